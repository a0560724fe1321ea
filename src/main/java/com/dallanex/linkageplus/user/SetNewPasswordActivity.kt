/*
 * Screen that collects a new password and hands it to SetNewPasswordViewModel, together with the
 * type, userName and checkCode taken from the launching intent. The view model publishes a Boolean
 * result, and on true the activity navigates onward. ARouter injects the route arguments in
 * onCreate, after binding and view model setup, so the fields stay null until then. They are read
 * only later, inside the click handlers and the result observer.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.ActivitySetNewPasswordBinding

@Route(path = "/user/SetNewPasswordActivity")
class SetNewPasswordActivity : BaseActivity() {

    @JvmField @Autowired var userName: String? = null

    @JvmField @Autowired var checkCode: String? = null

    @JvmField @Autowired var fromPath: String? = null

    @JvmField @Autowired var targetPath: String? = null

    /**
     * Passed unchanged to onSubmit, where it selects which account request is sent.
     */
    @JvmField @Autowired var type: String? = null

    override val binding: ActivitySetNewPasswordBinding
        get() = super.binding as ActivitySetNewPasswordBinding

    override val viewModel: SetNewPasswordViewModel
        get() = super.viewModel as SetNewPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_set_new_password)
        bindViewModel(SetNewPasswordViewModel::class.java)
        binding.setViewModel(viewModel)
        ARouter.getInstance().inject(this)
        // When both fromPath and targetPath are non-blank, both navigations run, fromPath first. A
        // false result does nothing.
        viewModel.result.observe(this) { result ->
            if (result) {
                if (!fromPath.isNullOrBlank()) {
                    NavigationHelper.navigate(this, fromPath!!)
                }
                if (!targetPath.isNullOrBlank()) {
                    NavigationHelper.navigate(this, targetPath!!)
                }
            }
        }
        initUI()
    }

    private fun initUI() {
        // Clicks within 800 ms of the previous one are ignored
        binding.backImageView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                val elapsedTime = currentClickTime - lastClickTime
                // The time is recorded even for ignored clicks. Taps at 0, 500 and 1000 ms are all
                // ignored after the first, because each gap is 500 ms. The first tap passes
                // because lastClickTime starts at 0.
                lastClickTime = System.currentTimeMillis()
                if (elapsedTime < 800L) {
                    return
                }
                onBackPressed()
            }
        })
        // Same debounce as the back button, with its own lastClickTime.
        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                val elapsedTime = currentClickTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (elapsedTime < 800L) {
                    return
                }
                viewModel.onSubmit(type, userName, checkCode)
            }
        })
    }
}
