/*
 * An update-notes dialog that lists the release text line by line and can switch to a download
 * panel with a progress bar and an install button. In init, the constructor arguments feed the
 * base fragment's cancel and key settings. The click handlers delegate to the supplied callbacks.
 * onViewCreated caches the progress views in fields. updateProgress and showDownloadProgress then
 * drive those fields through safe calls, so calling either before the view exists changes nothing.
 */
package com.dallanex.common.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.numberprogressbar.NumberProgressBar
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseDialogFragment
import logging.Logger

/**
 * cancelable2 sets both the base cancel flag and whether the close icon is shown.
 */
class UpdateVersionDialog constructor(
    /**
     * 允许取消dialog
     */
    private val cancelable2: Boolean = true,
    private val onConfirm: ((UpdateVersionDialog) -> Unit)? = null,
    listener: DialogInterface.OnKeyListener? = null,
    private val onInstall: ((UpdateVersionDialog) -> Unit)? = null

) : BaseDialogFragment(R.layout.dialog_update) {
    init {
        setCancelableFlag(cancelable = cancelable2)
        // Touching outside never cancels, whatever cancelable2 says.
        setCanceledOnTouchOutsideFlag(false)
        setKeyListener(listener)
    }

    private var content: String? = null
    private var cancelCallback: (() -> Unit)? = null
    private var installButton: AppCompatButton? = null
    private var downloadLayout: ConstraintLayout? = null
    private var tipsLayout: ConstraintLayout? = null
    private var progressBar: NumberProgressBar? = null
    private var progressText: TextView? = null

    /**
     * Read-only view of the cancel flag passed to the constructor.
     */
    val cancelable get() = cancelable2

    /**
     * Closes the fragment's Dialog, if one exists, and then runs cancelCallback.
     */
    private fun dismissWithCallback(dialog: UpdateVersionDialog, view: View) {
        dialog.dialog?.dismiss()
        dialog.cancelCallback?.invoke()
    }

    /**
     * With no onConfirm this click does nothing and the dialog stays open; the same holds for
     * onInstall below.
     */
    private fun onConfirmClick(dialog: UpdateVersionDialog, view: View) {
        dialog.onConfirm?.invoke(dialog)
    }

    private fun onInstallClick(dialog: UpdateVersionDialog, view: View) {
        dialog.onInstall?.invoke(dialog)
    }

    fun setCancelCallback(callback: () -> Unit): UpdateVersionDialog {
        this.cancelCallback = callback
        return this;
    }

    fun setContent(content: String): UpdateVersionDialog {
        this.content = content
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivClose: ImageView = view.findViewById(R.id.iv_dialog_close)

        val btnOk: AppCompatButton = view.findViewById(R.id.btn_ok)
        installButton = view.findViewById(R.id.btn_install)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        tipsLayout = view.findViewById(R.id.cl_update_tips)
        downloadLayout = view.findViewById(R.id.cl_update_down)
        progressBar = view.findViewById(R.id.progress_bar)
        progressText = view.findViewById(R.id.tv_down_progress)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter starts with null items, which counts as zero rows until setItems is called.
        val adapter = UpVersionAdapter(null, requireContext())
        recyclerView.adapter = adapter
        // A failure while building the list is printed, and the list then stays empty.
        try {
            if (!TextUtils.isEmpty(content)) {
                Logger.log("update version info : $content")
                val list = ArrayList<String>()
                // Lines are split on newline characters and empty ones are dropped; "Fix A", a
                // blank line and "Fix B" give two rows.
                for (s in content!!.split("\n")) {
                    if (!TextUtils.isEmpty(s)) {
                        list.add(s)
                    }
                }
                adapter.setItems(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A non-cancellable dialog hides the close icon, leaving no built-in way to close it from
        // this view.
        if (cancelable2) {
            ivClose.visibility = View.VISIBLE
        } else {
            ivClose.visibility = View.GONE
        }
        ivClose.setOnClickListener {
            dismissWithCallback(this@UpdateVersionDialog, it)
        }
        btnOk.setOnClickListener {
            onConfirmClick(this@UpdateVersionDialog, it)
        }
        installButton?.setOnClickListener {
            onInstallClick(this@UpdateVersionDialog, it)
        }
    }


    inner class UpVersionAdapter constructor(private var items: List<String>?, private val context: Context) :
        RecyclerView.Adapter<UpVersionAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Rows are inflated with no parent view.
            val v = View.inflate(context, R.layout.item_version_info, null)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            items?.let {
                holder.textView.text = items!![position]
            }
        }

        override fun getItemCount(): Int {
            // A null list reports zero rows.
            return if (items != null) items!!.size else 0
        }

        fun setItems(items: List<String>?) {
            this.items = items
            // Replaces the whole list and rebinds every row.
            notifyDataSetChanged()
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.tv_content)
        }
    }

    /**
     * 更新进度条
     *
     * @param progress     进度值
     * @param progressDesc 进度文字描述
     */
    fun updateProgress(progress: Int, progressDesc: String) {
        progressBar?.progress = progress
        progressText?.text = progressDesc
        // At 100 or more the install button appears and the progress text becomes INVISIBLE,
        // keeping its space; at 99, say, the button is GONE and the text shows.
        if (progress >= 100) {
            installButton?.visibility = View.VISIBLE
            progressText?.visibility = View.INVISIBLE
        } else {
            installButton?.visibility = View.GONE
            progressText?.visibility = View.VISIBLE
        }
    }

    /**
     * 展示下载进度ui
     */
    fun showDownloadProgress() {
        // Swaps the tips panel for the download panel; nothing in this class switches back.
        downloadLayout?.visibility = View.VISIBLE
        tipsLayout?.visibility = View.GONE
    }
}
