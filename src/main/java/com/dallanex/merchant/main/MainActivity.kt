/*
 * Hosts the main merchant screen. On creation it injects route arguments, optionally initialises
 * SDKs, inflates the layout and hands tab and pager handling to MainActivityLogic, which it also
 * asks to save the selected tab. It forwards activity results to its fragments and exits the app
 * on a second back press within two seconds.
 */
package com.dallanex.merchant.main

import android.content.Intent
import android.os.Bundle
import app.activity.PageHost
import app.dialogs.DialogHelper
import router.Router
import session.SessionManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.AppInitializer
import com.dallanex.common.utils.AppLogger
import com.dallanex.merchant.R
import com.dallanex.merchant.logic.MainActivityLogic

@Route(path = "/merchant/main/MainActivity")
class MainActivity : BaseActivity(), PageHost {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment the support FragmentManager holds directly, so
        // fragments that started activities through this host also receive it.
        for (f in supportFragmentManager.fragments) {
            f.onActivityResult(requestCode, resultCode, data)
        }
    }

    private var lastBackPressTime = 0L

    override fun onBackPressed() {
        // Example: a press at 10,000 ms shows the toast and records that time. A second press at
        // 11,500 ms is 1,500 ms later, which is not over 2000, so the app exits. A press at 12,500
        // ms would instead show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast("再按一次退出应用")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            DialogHelper.dismissToast()
            AppLogger.closeAppender()
            finish()
            System.exit(0)
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    @Autowired(name = "init")
    @JvmField
    var initRequested = false

    private var logic: MainActivityLogic? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection fills initRequested from the "init" route argument, so it must come before the
        // check below.
        Router.getInstance().inject(this);

        if (initRequested) {
            AppInitializer.initSdks(application)
        }

        bind(R.layout.activity_main)

        // Created after bind because MainActivityLogic looks up the tab layout and pager views
        // from this layout.
        logic = MainActivityLogic(this, savedInstanceState)

        save()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        logic?.saveState(outState)
    }


    private fun save() {
        // Logs the session's customerNo, which prints as null when there is no session or no auth
        // result.
        AppLogger.logApp("-------- save info data: customerNo = ${SessionManager.getSession()?.authResult?.customerNo} ------------")
    }
}
