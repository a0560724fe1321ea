/*
 * A non-cancellable slide-to-verify dialog: dragging the SlidingVerification slider to its maximum
 * counts as success, and anything short of that is undone when the finger lifts. On every progress
 * change, the listener swaps tv_slide_desc and tv_top and recolours the description's gradient.
 * When tracking stops after a partial drag, the listener calls reset on the slider. On success the
 * slider is locked and control passes to onVerified, or the dialog closes if none was given.
 */
package com.dallanex.common.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.dallanex.common.R
import com.dallanex.common.slideverify.GradientTextView
import com.dallanex.common.slideverify.SlidingVerification
import com.dallanex.common.ui.component.BaseDialogFragment

class SlideVerifyDialog(val onVerified: ((SlideVerifyDialog) -> Unit)? = null) :
    BaseDialogFragment(R.layout.dialog_slide_verify) {

    init {
        setCanceledOnTouchOutsideFlag(false)
        setCancelableFlag(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnClose: ImageView = view.findViewById(R.id.btn_close)
        val tvSlideDesc: GradientTextView = view.findViewById(R.id.tv_slide_desc)
        val tvTop: TextView = view.findViewById(R.id.tv_top)
        val slideVerify: SlidingVerification = view.findViewById(R.id.slide_verify)

        slideVerify.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int, fromUser: Boolean,
            ) {
                // Progress at or past max is clamped and the bar is disabled, so the user cannot
                // drag it back after success.
                if (seekBar.progress >= seekBar.max) {
                    seekBar.progress = seekBar.max
                    seekBar.isEnabled = false
                    tvSlideDesc.visibility = View.GONE
                    tvTop.visibility = View.VISIBLE
                    // invoke returns Unit, which is never null, so dismiss runs only when
                    // onVerified is null; a supplied callback must close the dialog itself.
                    onVerified?.invoke(this@SlideVerifyDialog) ?: dismiss()
                } else {
                    tvSlideDesc.visibility = View.VISIBLE
                    tvTop.visibility = View.GONE
                }
                // Progress 0 or 1 keeps the idle white-to-grey gradient; from 2 upward it turns
                // red-to-white.
                if (seekBar.progress > 1) {
                    tvSlideDesc.setGradientColors(
                        Color.parseColor("#EC1740"), Color.parseColor("#FFFFFF")
                    )
                } else {
                    tvSlideDesc.setGradientColors(
                        Color.parseColor("#FFFFFF"), Color.parseColor("#DFDFDF")
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // A release below max, for example 80 of 100, calls reset, so only a full drag
                // verifies.
                if (seekBar.progress < seekBar.max) {
                    slideVerify.reset()
                }
            }

        })

        btnClose.setOnClickListener { closeDialog() }
    }

    private fun closeDialog() {
        dismiss()
    }
}
