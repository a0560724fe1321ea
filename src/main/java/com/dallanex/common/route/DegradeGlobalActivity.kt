/*
 * Activity registered as an ARouter route that applies the status bar style, then shows the global
 * degrade layout with its EmptyView set to the page_no_find_desc string.
 */
package com.dallanex.common.route

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.timing.StatusBarUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.R
import com.dallanex.common.ui.view.EmptyView

@Route(path = "/degrade/global/activity")
class DegradeGlobalActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyStatusBar(
            this,
            true
        )
        setContentView(R.layout.layout_global_degrade)
        // This must follow setContentView, because findViewById searches the inflated content.
        findViewById<EmptyView>(R.id.empty_view).setText(getString(R.string.page_no_find_desc))
    }

}
