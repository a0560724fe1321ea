package com.dallanex.merchant.main

import com.dallanex.common.utils.CacheStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class MerExploreTmpTest {
    @Test fun boot() {
        StubServer.shared.reset()
        CacheStore.putDeviceString("PLUS", "TRUE")
        org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: android.app.Activity, b: android.os.Bundle?) {
                println("CREATED " + a.javaClass.simpleName + " " + a.intent)
                if (a.javaClass.simpleName == "MainActivity") Exception("MAIN").printStackTrace(System.out)
                (a as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentStopped(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) {
                        if (f is com.dallanex.common.ui.dialog.NotifyDialog) Exception("NOTIFY STOPPED").printStackTrace(System.out)
                    }
                }, true)
            }
            override fun onActivityStarted(a: android.app.Activity) {}
            override fun onActivityResumed(a: android.app.Activity) {}
            override fun onActivityPaused(a: android.app.Activity) {}
            override fun onActivityStopped(a: android.app.Activity) {}
            override fun onActivitySaveInstanceState(a: android.app.Activity, b: android.os.Bundle) {}
            override fun onActivityDestroyed(a: android.app.Activity) {}
        })
        val d = Device(StubServer.shared).launch()
        d.tap("btn_ok"); d.waitFor(4000)
        d.type("login_phone_input", "13800000001"); d.type("login_pwd_input", "pass1234"); d.tap("login_agree_protocol_cb"); d.tap("login_action")
        println("DIALOGS=" + org.robolectric.shadows.ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + ":" + it.isShowing + ":" + (it.findViewById<android.view.View>(com.dallanex.common.R.id.tv_notify_content) != null) })
        for (i in 0 until 6) { d.waitFor(300); println(d.screen().lines().filter { it.startsWith("window") || it.contains("dialog") || it.startsWith("toast") || it.startsWith("activity") || it.contains("notify") }) }
        val act = d.top as androidx.fragment.app.FragmentActivity
        println("FRAGS=" + act.supportFragmentManager.fragments + " children=" + act.supportFragmentManager.fragments.map { it.childFragmentManager.fragments })
        println("NID=" + CacheStore.getDeviceString("MERCHANT_NOTIFICATION_ID"))
        d.back(); println(d.screen().lines().filter { it.startsWith("window") || it.contains("dialog") || it.startsWith("toast") })
    }
}
