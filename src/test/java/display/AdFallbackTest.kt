package display

import com.dallanex.merchant.merchantDevice
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AdFallbackTest {
    @Test fun homeShowsTheServersBannersWhenTheAdSlotHasNoAd() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val d = merchantDevice {
            StubServer.shared.store.thirdAds["HOME_PAGE"] = "887002"
            StubServer.shared.store.banners["HOME_PAGE_BIG"] = listOf(
                mapOf("appCode" to "PLUS", "id" to "21", "name" to "商户活动", "path" to "/static/banner/merchant-act.png", "createTime" to "2024-01-01 00:00:00", "pathType" to "IMG", "url" to ""))
        }
        println("SLOTS " + AdPersonalization::class.java.getDeclaredField("slots").apply { isAccessible = true }.get(AdPersonalization))
        d.tap("banner_img"); d.waitFor(1000)
        println(d.screen()); println(d.top!!.intent.extras!!.keySet().map { it + "=" + d.top!!.intent.extras!!.get(it) })
    }
}
