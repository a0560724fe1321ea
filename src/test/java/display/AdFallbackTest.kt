/*
 * Checks the home page when the HOME_PAGE_BIG ad slot is empty: it must show the banner the stub
 * server supplies, and tapping that banner must open its url in the web screen.
 */
package display

import com.dallanex.merchant.merchantDevice
import com.dallanex.merchant.web.WebMerchantActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AdFallbackTest {
    @Test fun homeShowsTheServersBannerWhenTheAdSlotHasNoAd() {
        val d = merchantDevice {
            // The url points at the stub server's own page, so the web screen's url extra can be
            // compared below.
            StubServer.shared.store.banners["HOME_PAGE_BIG"] = listOf(mapOf("appCode" to "PLUS", "id" to "21", "name" to "商户活动",
                "path" to "/static/banner/merchant-act.png", "createTime" to "2024-01-01 00:00:00", "pathType" to "IMG", "url" to StubServer.shared.url + "/static/web/page.html"))
        }
        assertNull(d.view("ad_container"))
        assertNotNull(d.view("banner"))
        d.tap("banner_img"); d.waitFor(1000)
        val web = d.top as WebMerchantActivity
        // startsWith lets the screen append anything after the page path.
        assertTrue(web.intent.getStringExtra("url")!!.startsWith(StubServer.shared.url + "/static/web/page.html"))
    }
}
