/*
 * Checks the welcome screen: the privacy consent dialog, the splash banner with its countdown, and
 * the forced update that blocks startup. Consent is remembered once given, so a relaunch skips the
 * dialog until the app version changes. Each test resets the shared stub server and then shapes
 * what the welcome screen receives through its store and publish.
 */
package com.dallanex.linkageplus

import android.content.ComponentName
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.core.content.FileProvider
import com.dallanex.linkageplus.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device
import stubs.device.Installer
import stubs.device.Market
import stubs.server.StubServer
import stubs.server.publish
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    private val server = StubServer.shared.apply { reset() }
    private val app get() = RuntimeEnvironment.getApplication() as LApplication

    @Test
    fun consentIsAskedOnFirstStartAndAgainForAnotherAppInfo() {
        val device = Device(server).launch()
        val terms = device.view("tv_read_protocol") as TextView
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(terms) }
        // The first clickable span in the terms text opens the privacy page.
        device.settle()
        assertTrue(device.top!!.intent.getStringExtra("url")!!.endsWith("/privacy"))
        // Two backs leave the privacy page and return to the consent dialog.
        device.back()
        device.back()
        assertTrue(device.top is WelcomeActivity && device.view("同意") != null)
        device.tap("不同意")
        // Refusing closes the app, which leaves no top screen.
        assertNull(device.top)
        device.launch().tap("同意")
        assertTrue(device.top is LoginActivity)
        device.close()
        device.launch()
        assertNull(device.view("同意"))
        device.close()
        // Setting a different app version makes the consent dialog appear again on a fresh device.
        app.initAppVersion("2.2.8")
        assertNotNull(Device(server).launch().view("同意"))
    }

    @Test
    fun noAdFallsBackToTheBannerWithCountdownAndSkip() {
        val device = Device(server).launch().apply { tap("同意") }
        device.close()
        device.launch()
        // With a banner in the store, the countdown starts at 4s, and pass_go skips straight to
        // login.
        assertEquals("4s", (device.view("tv_count_down") as TextView).text.toString())
        device.tap("pass_go")
        assertTrue(device.top is LoginActivity)
        // With no banners, the welcome screen is still on top after 2 seconds and gives way to
        // login by 3 seconds.
        server.store.banners.clear()
        device.close()
        device.launch().waitFor(2000)
        assertTrue(device.top is WelcomeActivity)
        device.waitFor(1000)
        assertTrue(device.top is LoginActivity)
    }

    @Test
    fun aNewerVersionHoldsTheAppAtAForcedUpdateThatDownloadsThePackage() {
        server.publish("9.0.0", forced = true)
        val device = Device(server).launch().apply { tap("同意") }
        assertTrue(device.top is WelcomeActivity)
        assertNotNull(device.view("修复已知问题"))
        // A forced update offers no close button and is still shown after the activity is
        // recreated.
        assertNull(device.view("iv_dialog_close"))
        device.top!!.recreate(); device.settle()
        assertNotNull(device.view("修复已知问题"))
        // With the market activity removed, tapping update downloads a 256 KiB package and opens
        // the installer with a FileProvider uri for that file.
        shadowOf(app.packageManager).removeActivity(ComponentName("phone.market", Market::class.java.name))
        device.tap("btn_ok")
        device.waitFor(2000)
        val apk = File(app.getExternalFilesDir(null), "apk/app-release.apk")
        assertEquals(256 * 1024L, apk.length())
        assertEquals(FileProvider.getUriForFile(app, app.packageName + ".provider", apk), (device.top as Installer).intent.data)
    }
}
