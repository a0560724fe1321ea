/*
 * Drives the merchant app through binding terminal SN10000002 up to the face SDK's will check. It
 * then checks two outcomes: a spoken answer completes the binding, and silence fails it with a
 * toast.
 */
package com.dallanex.merchant.willingness

import com.dallanex.merchant.merchantDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device
import stubs.device.lastToast

@RunWith(RobolectricTestRunner::class)
class WillingnessTest {
    /** Home → 终端管理 → bind SN10000002 → the will page of the face SDK, its question played. */
    private fun willPage(): Device {
        // Each waitFor advances the looper clock. The asserts between them pin the page's timed
        // steps: the question shows first, "正在播报" appears 2000 ms later, and "请回答问题" appears 3000
        // ms after that.
        val d = merchantDevice()
        d.tap("终端管理"); d.waitFor(1500)
        d.tap("绑定终端"); d.waitFor(1000)
        d.type("term_sn", "SN10000002"); d.tap("action_bind"); d.waitFor(1500)
        d.tap("开始认证")
        d.tap("同意并继续"); d.tap("willingness_protocol"); d.tap("开始认证"); d.waitFor(2000)
        assertTrue(d.screen().contains("意愿核身") && d.screen().contains("您是否本人申请绑定该终端？"))
        d.waitFor(2000)
        assertTrue(d.screen().contains("正在播报"))
        d.waitFor(3000)
        assertTrue(d.screen().contains("请回答问题"))
        return d
    }

    @Test fun answeredWillBindsTheTerminal() {
        val d = willPage()
        // speak makes the microphone yield a voice for 1500 ms of the phone's clock. The further
        // 4000 ms gives the check time to end in "验证成功".
        d.speak(1500); d.waitFor(4000)
        assertTrue(d.screen().contains("验证成功"))
        d.tap("完成"); d.waitFor(3000)
        assertTrue(d.screen().contains("绑定成功！"))
        d.tap("确定"); d.waitFor(1500)
        assertTrue(d.screen().contains("SN10000002"))
    }

    @Test fun silenceFailsTheWill() {
        val d = willPage()
        d.waitFor(6000)
        assertTrue(d.screen().contains("验证失败"))
        d.tap("exit_button"); d.waitFor(2000)
        assertEquals("没有检测到麦克风声音", lastToast())
        // screen() begins with the top activity's class name, so this asserts that leaving the
        // failed check returns to that screen.
        assertTrue(d.screen().contains("WillingnessIntroduceActivity"))
    }
}
