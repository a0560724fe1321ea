/*
 * Walks merchant onboarding from a merchant seeded with authStatus "INIT" or "AUDIT_REJECT". The
 * individual path runs through business info, then ID photos whose held text the camera stub reads
 * into the form, then the settlement card. It ends with the store at AUDITING and holding the card
 * number. Other tests check that the enterprise path opens a web page carrying a return path, that
 * the settlement step refuses without identity data, and that a rejected merchant must re-upload
 * the rejected photo.
 */
package com.dallanex.merchant.auth

import com.dallanex.linkageplus.user.text
import com.dallanex.merchant.merchantDevice
import com.dallanex.merchant.open
import com.dallanex.merchant.takePhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.lastToast
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * A getter, so each read looks up merchants[0] in the store as it is at that moment, after
     * merchantDevice has reset and seeded it.
     */
    private val me get() = StubServer.shared.store.merchants[0]

    @Test fun individualMerchantOnboardsStepByStep() {
        val d = merchantDevice { it.info["authStatus"] = "INIT" }
        d.tap("个体商户"); d.waitFor(1500)
        d.type("auth_full_name_input", "李四便利店")
        d.tap("auth_business_scope_cl"); d.waitFor(1000)
        d.tap("超市、便利店"); d.waitFor(1000)
        d.tap("auth_business_address_cl"); d.waitFor(1000)
        d.tap("确定"); d.waitFor(1000); d.tap("确定"); d.waitFor(1000)
        d.type("auth_address_detail_input", "长安街1号")
        d.tap("提交"); d.waitFor(1500)
        d.tap("auth_idcard_front_iv"); d.takePhoto("姓名 李四 公民身份号码 110105199003071230")
        assertEquals("李四", d.text("auth_name_input"))
        assertEquals("110105199003071230", d.text("auth_idcard_no_input").replace(" ", ""))
        d.tap("auth_idcard_back_iv"); d.takePhoto("有效期限 2020.01.01-2040.01.01")
        assertEquals("2020.01.01", d.text("valid_start_text"))
        assertEquals("2040.01.01", d.text("valid_end_text"))
        // The number read from the card, ending in 0, is refused; the same number ending in 9 lets
        // 下一步 pass.
        d.tap("下一步"); d.waitFor(1500)
        assertEquals("身份证号码不正确", lastToast())
        d.type("auth_idcard_no_input", "110105199003071239")
        d.tap("下一步"); d.waitFor(1500)
        d.tap("auth_bank_card_iv"); d.takePhoto("6217 0000 0000 0000 020")
        assertEquals("6217000000000000020", d.text("auth_bank_card_no_input").replace(" ", ""))
        d.type("auth_settle_phone_input", "13900002222")
        d.tap("提交"); d.waitFor(1500)
        d.tap("下一步"); d.waitFor(2000)
        assertEquals("AUDITING", me.info["authStatus"])
        assertEquals("6217000000000000020", me.mer.incr["bankAccountNo"])
    }

    @Test fun enterpriseMerchantOnboardsOnTheWebPageWithTheReturnPath() {
        val d = merchantDevice { it.info["authStatus"] = "INIT" }
        d.tap("企业商户"); d.waitFor(1500)
        // Only intent extras are checked here: url must end with /enterpriseBasic and fromPath
        // must name the main activity route.
        assertTrue(d.top!!.intent.getStringExtra("url")!!.endsWith("/enterpriseBasic"))
        assertEquals("/merchant/main/MainActivity", d.top!!.intent.getStringExtra("fromPath"))
    }

    @Test fun settlementStepWaitsForIdentity() {
        // The route goes straight to the settlement screen and skips the identity step, so submit
        // is refused.
        val d = merchantDevice { it.info["authStatus"] = "INIT" }.open("/merchant/auth/AuthSettleInfoMerActivity")
        d.tap("auth_bank_card_iv"); d.takePhoto("6217000000000000020")
        d.type("auth_settle_phone_input", "13900002222")
        d.tap("提交"); d.waitFor(1500)
        assertEquals("请先填写身份信息", lastToast())
    }

    @Test fun rejectedMerchantSupplementsPhotos() {
        val d = merchantDevice {
            // rejectCode "mtz" goes with the door-photo reason, and next_step_button demands that
            // photo before it submits.
            it.info["authStatus"] = "AUDIT_REJECT"; it.info["rejectCode"] = listOf("mtz"); it.info["rejectReason"] = "门头照不清晰"
        }
        assertTrue(d.screen().contains("驳回原因：门头照不清晰"))
        d.tap("next_step_button")
        assertEquals("请重新上传门店门头照", lastToast())
        d.tap("door_photo_icon"); d.takePhoto()
        d.tap("next_step_button"); d.waitFor(1500)
        assertEquals("提交成功！", lastToast())
        assertEquals("AUDITING", me.info["authStatus"])
    }
}
