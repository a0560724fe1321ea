/*
 * Wraps a third-party ad library behind one object. It keeps one splash ad at a time, and feed ads
 * in a map keyed by placement id. Each ad gets a Callbacks adapter that turns the library's
 * listener calls into the caller's lambdas. Old ads are destroyed before new ones replace them, so
 * callers need destroy or destroyAd only when leaving.
 */
package display

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.alratec.group.AdListener2
import com.alratec.group.OctopusGroup
import com.alratec.group.ad.NativeExpressAd
import com.alratec.group.ad.SplashAd2

/**
 * 应用的三方广告（聚合 SDK）：开屏、页面里的信息流广告位、个性化推荐开关。
 * 拿不到广告时经 onError 交回错误码，页面改用自己的横幅。
 */
object AdPersonalization {
    private const val SPLASH_TIMEOUT = 3000L
    private const val FEED_TIMEOUT = 5000L

    private var splash: SplashAd2? = null
    private val slots = HashMap<String, NativeExpressAd>()

    /** 开屏广告放在 container 里，加载到即展示。 */
    fun showSplash(
        activity: Activity, thirdId: String?, container: ViewGroup,
        onClose: () -> Unit, onError: (Int) -> Unit, onClick: () -> Unit, onShow: () -> Unit
    ) {
        destroy()
        var ad: SplashAd2? = null
        // ad is declared before it is built, so the load callback can call show() on this same
        // instance. A null thirdId becomes an empty id. Callbacks takes the error, show, click and
        // close handlers first and the load handler last.
        ad = SplashAd2(activity, thirdId ?: "", Callbacks(onError, onShow, onClick, onClose) { ad?.show() }, SPLASH_TIMEOUT)
        splash = ad
        ad.show(container)
    }

    fun destroy() {
        splash?.destroy()
        splash = null
    }

    /** 信息流广告：加载到的广告视图放进 container，再回调 onLoaded。 */
    fun loadAd(activity: Activity, thirdId: String?, container: ViewGroup, onError: (Int) -> Unit, onLoaded: () -> Unit = {}) {
        val id = thirdId ?: ""
        destroyAd(id)
        // Only the load callback matters here. A null view leaves the container as it was, but
        // onLoaded still runs.
        val ad = NativeExpressAd(activity, id, Callbacks(onError, {}, {}, {}) { view ->
            if (view != null) {
                container.removeAllViews()
                container.addView(view)
            }
            onLoaded()
        }, FEED_TIMEOUT)
        slots[id] = ad
        ad.setExpressSize(DisplayUtils.getScreenWidthDp(activity), 0f)
    }

    /** 回到页面时换一条已展示的广告。 */
    fun resume(thirdId: String) {
        // Refreshes only an ad in this slot that has finished loading. An unknown id, or an ad
        // that has not loaded, is ignored.
        slots[thirdId]?.takeIf { it.loaded }?.refresh()
    }

    fun destroyAd(thirdId: String) {
        slots.remove(thirdId)?.destroy()
    }

    fun setPersonalizedRecom(enabled: Boolean) {
        OctopusGroup.setPersonalizedRecom(enabled)
    }

    private class Callbacks(
        val onError: (Int) -> Unit, val onShow: () -> Unit, val onClick: () -> Unit, val onClose: () -> Unit,
        val onLoaded: (View?) -> Unit
    ) : AdListener2 {
        override fun onAdLoaded(view: View?) = onLoaded(view)
        override fun onAdFailedToLoad(errorCode: Int) = onError(errorCode)
        override fun onAdShown() = onShow()
        override fun onAdClicked() = onClick()
        override fun onAdClosed() = onClose()
        override fun onRewarded() {}
    }
}
