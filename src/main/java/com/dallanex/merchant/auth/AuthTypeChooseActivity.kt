/*
 * Lets the user choose enterprise or individual merchant authentication and routes to the matching
 * page, forwarding fromPath when it is present. ARouter injects fromPath in onCreate after the
 * layout is bound, so it is set before any click handler runs. Each choice debounces taps, posts
 * the navigation 200 ms later on the main thread, and passes a callback that finishes this screen.
 */
package com.dallanex.merchant.auth

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityAuthTypeChooseBinding
import app.timing.MainThread

@Route(path = "/merchant/auth/AuthTypeChooseActivity")
class AuthTypeChooseActivity : BaseActivity() {

    /**
     * Filled by ARouter injection from the route extras; it stays null when the caller passes
     * none.
     */
    @Autowired
    @JvmField
    var fromPath: String? = null

    override val binding: ActivityAuthTypeChooseBinding
        get() = super.binding as ActivityAuthTypeChooseBinding

    // region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_auth_type_choose)
        ARouter.getInstance().inject(this)

        binding.typeCompRb.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so debouncing is per button, not across both.
            private var lastClickTime = 0L
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                // A tap within 800 ms of the previous tap is ignored, yet the timestamp still
                // updates. For example, taps at 1000, 1500 and 2000 ms navigate only on the first,
                // because each later gap is 500 ms.
                if (timeDiff < 800) return
                this@AuthTypeChooseActivity.navigateToEnterpriseWeb()
            }
        })
        binding.typeIndRb.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff < 800) return
                this@AuthTypeChooseActivity.navigateToBaseInfo()
            }
        })
    }

    // endregion

    // region navigation

    private fun navigateToEnterpriseWeb() {
        // Navigation is posted to the main thread 200 ms later instead of running inside the
        // click.
        MainThread.postDelayed(200L) { openEnterpriseWebPage() }
    }

    private fun openEnterpriseWebPage() {
        val extras = Bundle()
        // fromPath is forwarded only when non-blank, so the target gets no key rather than an
        // empty value.
        if (!fromPath.isNullOrBlank()) {
            extras.putString("fromPath", fromPath)
        }
        // Opens the merchant web activity route with a fixed page address and an empty second
        // string. The trailing lambda is the callback that finishes this chooser.
        NavigationHelper.openWebPageWithCallback(
            this, "/merchant/web/WebMerchantActivity",
            "https://h5.merchant.example/app-merchant/enterpriseBasic", "", extras) { finishActivity() }
    }

    private fun finishActivity() { finish() }

    private fun navigateToBaseInfo() {
        MainThread.postDelayed(200L) { openBaseInfoPage() }
    }

    private fun openBaseInfoPage() {
        val extras = Bundle()
        if (!fromPath.isNullOrBlank()) {
            extras.putString("fromPath", fromPath)
        }
        // Uses the same extras rule as the web path, and its callback also closes this chooser.
        NavigationHelper.navigateTo(this, "/merchant/auth/AuthBaseInfoMerActivity", extras) {
            finishActivity()
        }
    }

    // endregion
}
