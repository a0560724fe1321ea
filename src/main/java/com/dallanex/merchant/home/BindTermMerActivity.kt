/*
 * Binds a payment terminal to the merchant from a typed or scanned serial number, and leaves the
 * checking and binding to BindTermMerViewModel. The bind button calls queryTerm. If the view model
 * publishes introData, the willingness intro screen opens with request code 202, and the posSn in
 * its OK result is passed to bindTerm. When bindSuccessData emits true, a dialog that cannot be
 * dismissed sets RESULT_OK and closes the screen. Scanning asks for camera permission and writes
 * the code into termSn, the same field queryTerm reads.
 */
package com.dallanex.merchant.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.R as CommonR
import com.dallanex.common.scankit.ScanHelper
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.PermissionMessages
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityBindTermMerBinding
import app.dialogs.DialogHelper
import app.activity2.showLoading
import app.model.CheckBindTerm

@Route(path = "/merchant/home/BindTermMerActivity")
class BindTermMerActivity : BaseActivity() {
    override val binding: ActivityBindTermMerBinding get() {
        return super.binding as ActivityBindTermMerBinding
    }

    override val viewModel: BindTermMerViewModel get() {
        return super.viewModel as BindTermMerViewModel
    }

    private fun initUI() {
        // Each button has its own timestamp, so a tap on one button does not block the other.
        var lastScanClickTime = 0L
        binding.termSnScan.setOnClickListener {
            // Ignore clicks within 800 ms of the previous one
            val now = System.currentTimeMillis()
            val interval = now - lastScanClickTime
            lastScanClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            this@BindTermMerActivity.requestPermission(
                PermissionMessages.barcodeScanPermissionTip,
                { granted ->
                    if (granted == true) {
                        ScanHelper.startBarcodeScan(this@BindTermMerActivity) { _, value ->
                            viewModel.termSn.set(value)
                        }
                    } else {
                        this@BindTermMerActivity.showToast(
                            this@BindTermMerActivity.getString(
                                CommonR.string.required_camera_failed
                            )
                        )
                    }
                },
                Manifest.permission.CAMERA
            )
        }
        var lastBindClickTime = 0L
        binding.actionBind.setOnClickListener {
            // Ignore clicks within 800 ms of the previous one
            val now = System.currentTimeMillis()
            val interval = now - lastBindClickTime
            lastBindClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            // The view model checks for an empty serial number and sets the loading state.
            viewModel.queryTerm()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 202 matches the request code used for the willingness screen.
        // Binding uses the posSn extra that screen returns. A missing or empty extra binds
        // nothing.
        if (requestCode == 202 && resultCode == RESULT_OK && data != null) {
            val posSn: String? = data.getStringExtra("posSn")
            if (!TextUtils.isEmpty(posSn)) {
                // Loading is shown here because bindTerm does not set it; onBindSucceeded clears
                // it.
                showLoading()
                viewModel.bindTerm(posSn ?: "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and viewModel getters cast values held by the base class, so bind and
        // bindViewModel must run before any use of them, including in initUI.
        bind(R.layout.activity_bind_term_mer)
        bindViewModel(BindTermMerViewModel::class.java)
        binding.setViewModel(viewModel)
        // Fires when the terminal check returns "Y" and the intro screen must be shown before
        // binding.
        viewModel.introData.observe(
            this, (Observer<CheckBindTerm?> { this@BindTermMerActivity.openWillingnessIntroduce(it!!) })
        )
        // The observer also receives false, but showBindSuccessDialog acts only on true.
        viewModel.bindSuccessData.observe(
            this,
            (Observer<Boolean> { this@BindTermMerActivity.showBindSuccessDialog(it) })
        )
        initUI()
    }

    /**
     * The serial number goes under the "posSn" key, the same key onActivityResult reads from the
     * result.
     */
    private fun openWillingnessIntroduce(checkBindTerm: CheckBindTerm) {
        val bundle = Bundle()
        bundle.putString("question", checkBindTerm.question)
        bundle.putString("answer", checkBindTerm.answer)
        bundle.putString("variableValue", checkBindTerm.variableValue)
        bundle.putString("posSn", checkBindTerm.sn)
        NavigationHelper.navigateTo(
            this,
            "/merchant/willingness/WillingnessIntroduceActivity",
            bundle,
            requestCode = 202
        )
    }

    /**
     * The dialog has no cancel button, ignores outside touches and uses a key listener that
     * returns true for every key. OK is the only way out: it sets RESULT_OK, finishes the activity
     * and dismisses the dialog.
     */
    private fun showBindSuccessDialog(flag: Boolean) {
        if (flag) {
            DialogHelper.showTipsDialog(this, "提示", "绑定成功！", Gravity.CENTER)
                .setCancelAction(View.GONE)
                .setOkButton { dialog ->
                    this@BindTermMerActivity.setResult(RESULT_OK)
                    this@BindTermMerActivity.finish()
                    dialog.dismissAllowingStateLoss()
                }
                .setCancelableFlag(false)
                .setCanceledOnTouchOutsideFlag(false)
                .setKeyListener({ d, keyCode, keyEvent ->  true })
        }
    }
}
