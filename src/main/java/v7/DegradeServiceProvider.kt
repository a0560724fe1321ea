/*
 * Registered as ARouter's degrade service at its route path. init keeps no state. onLost ignores
 * the lost postcard and opens the same fallback route with the context it is given.
 */
package v7

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 全局降级服务：路径找不到时打开页面不存在的提示页
 */
@Route(path = "/degrade/global/service")
class DegradeServiceProvider : DegradeService {
    override fun init(context: Context?) {}

    override fun onLost(context: Context?, postcard: Postcard?) {
        ARouter.getInstance().build("/degrade/global/activity").navigation(context)
    }
}
