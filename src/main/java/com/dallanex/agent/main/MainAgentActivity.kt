/*
 * Hosts the agent main screen as a routed activity that is also the PageHost for
 * MainActivityLogic. onCreate fills routed fields first and initializes the SDKs only when "init"
 * was requested. It then inflates the layout and builds the tab logic. onSaveInstanceState passes
 * the bundle on so the selected tab index is kept. Leaving the app takes two back presses within
 * two seconds, after which the process is ended.
 */
package com.dallanex.agent.main

import android.content.Intent
import android.os.Bundle
import android.os.Process
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.logic.MainActivityLogic
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.AppInitializer
import com.dallanex.common.utils.AppLogger
import app.dialogs.DialogHelper
import app.activity.PageHost
import router.Router
import session.SessionManager

/**
 *
 * @Description: 代理商版本的主页面
 */
@Route(path = "/agent/main/MainActivity")
class MainAgentActivity : BaseActivity(), PageHost {
    @Autowired(name = "init")
    @JvmField
    var initRequested: Boolean = false
    private var lastBackPressTime: Long = 0L
    private var activityLogic: MainActivityLogic? = null

    /**
     * Each activity result is also passed to every fragment currently attached, so fragments
     * inside the pager receive it too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Presses more than 2000 ms apart only show the toast and reset the timer. For example,
        // presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms show the toast again.
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
            showToast("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528")
            this.lastBackPressTime = System.currentTimeMillis()
            return
        }
        DialogHelper.dismissToast()
        AppLogger.closeAppender()

        finish()
        System.exit(0)
        Process.killProcess(Process.myPid())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initRequested is read, because injection is what copies the "init"
        // extra into that field.
        Router.getInstance().inject(this)
        if (this.initRequested) {
            AppInitializer.initSdks(application)
        }
        bind(R.layout.activity_main_agent)
        // Created after bind so its findViewById calls find the tab layout and pager.
        // savedInstanceState is null on a fresh start.
        this.activityLogic = MainActivityLogic(this, savedInstanceState)
        AppLogger.logApp("-------- save info data: agentNo = ${SessionManager.getSession()?.loginResult?.agentNo} ------------")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        this.activityLogic?.saveState(outState)
    }
}
