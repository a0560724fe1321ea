/*
 * Application entry point that runs the shared base initialization, then records the version
 * string.
 */
package com.dallanex.linkageplus

import com.dallanex.common.ui.component.BaseApplication

class LApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        initApp(this)
        initAppVersion("2.2.7")
    }
}
