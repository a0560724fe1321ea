/*
 * Hosts a scan view and delivers the first non-empty scanned value to a callback held in the
 * companion object, then closes. Because the callback is static, a caller sets it with
 * setScanCallback before starting the activity. The callback is cleared after one delivery or when
 * the activity finishes, so each callback fires at most once.
 */
package com.dallanex.common.scankit

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dallanex.common.R
import com.huawei.hms.hmsscankit.RemoteView

/**
 * 扫码页：标题取 SCAN_PAGE_TITLE，识别到的内容经 setScanCallback 的回调交回 (0, 内容)
 */
class ScanCodeActivity : AppCompatActivity() {
    companion object {
        /**
         * Shared by all instances and outliving any single activity, which is why it is cleared on
         * delivery and on finish.
         */
        private var scanCallback: ((Int, String) -> Unit)? = null

        fun setScanCallback(callback: (Int, String) -> Unit) {
            scanCallback = callback
        }
    }

    private lateinit var remoteView: RemoteView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_code)
        findViewById<TextView>(R.id.scan_code_title).text = intent.getStringExtra("SCAN_PAGE_TITLE")
        findViewById<android.view.View>(R.id.scan_back).setOnClickListener { finish() }
        remoteView = RemoteView.Builder().setContext(this).build()
        remoteView.setOnResultCallback { result ->
            val value = result.firstOrNull()?.originalValue
            // Results without a value are ignored, and scanning continues.
            if (!value.isNullOrEmpty()) {
                scanCallback?.invoke(0, value)
                // Cleared before finish, so a second result arriving before the activity closes is
                // not delivered.
                scanCallback = null
                finish()
            }
        }
        findViewById<FrameLayout>(R.id.scan_bar_area).addView(remoteView)
    }

    override fun onResume() {
        super.onResume()
        // The scan view follows the activity lifecycle, resumed and paused together with it.
        remoteView.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish clears the callback; a configuration change keeps it for the
        // recreated activity.
        if (isFinishing) {
            scanCallback = null
        }
    }
}
