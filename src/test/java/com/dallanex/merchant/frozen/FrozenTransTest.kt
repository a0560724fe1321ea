/*
 * Follows an appeal on a frozen transaction. It opens the item asking for materials, is refused on
 * an empty submit, then adds two photos and submits. The item then shows as in review, and its
 * sample image is saved.
 */
package com.dallanex.merchant.frozen

import com.dallanex.merchant.merchantDevice
import com.dallanex.merchant.takePhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.lastToast

@RunWith(RobolectricTestRunner::class)
class FrozenTransTest {
    @Test fun appealWithEvidence() {
        val d = merchantDevice()
        d.tap("交易冻结")
        d.waitFor(1500)
        assertTrue(d.screen().contains("交易异常，需提交资料"))
        d.tap("交易异常，需提交资料")
        d.tap("提交资料")
        // Without any photo the submit stops at this toast. The sample download later gets a 3000
        // ms wait before its toast is read.
        assertEquals("请上传资料", lastToast())
        d.tap("iv_id_card_front"); d.takePhoto()
        d.tap("iv_trans_voucher"); d.takePhoto()
        d.tap("提交资料")
        assertTrue(d.screen().contains("提交成功！"))
        d.tap("确定")
        d.waitFor(1500)
        assertTrue(d.screen().contains("审核中"))
        d.tap("审核中")
        d.tap("查看示例"); d.waitFor(3000)
        assertEquals("保存成功", lastToast())
    }
}
