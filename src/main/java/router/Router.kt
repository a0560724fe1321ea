/*
 * Wraps the ARouter singleton for the app. init must run first: it registers whichever route table
 * classes can be loaded and then starts ARouter, and only after that do inject and getService
 * reach ARouter's registry. toLogin bundles its arguments once and either hands them to
 * NavigationHelper with a target path chosen from the status, or only shows a toast.
 */
package router

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.Toast
import com.dallanex.common.utils.NavigationHelper
import java.io.Serializable
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由封装（ARouter）。init 先登记各模块的路由表，如同 arouter-register 插件写入的 register 调用，
 * 再初始化 ARouter；尚未编入的模块路由表登记时被跳过。
 */
object Router {
    /**
     * Short table names that init turns into full class names, e.g. "Root$$common" becomes
     * com.alibaba.android.arouter.routes.ARouter$$Root$$common; the backslash only keeps Kotlin
     * from reading $ as a template.
     */
    private val tables = listOf(
        "Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$common", "Providers\$\$common",
        "Root\$\$linkageplus", "Root\$\$merchant", "Root\$\$agent"
    )

    fun init(app: Application) {
        // The register method is looked up by reflection and made accessible, and invoke(null, …)
        // calls it as a static method with one class name at a time.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // The Class.forName check drops names whose class cannot be loaded, so register is only
        // invoked for tables that exist in the build.
        tables.map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }
            .filter { runCatching { Class.forName(it) }.isSuccess }
            .forEach { register.invoke(null, it) }
        // ARouter.init comes after every register call, so ARouter starts with those tables
        // already registered.
        ARouter.init(app)
    }

    /**
     * Returns the object itself, so Router.getInstance().inject(x) and Router.inject(x) are the
     * same call.
     */
    fun getInstance() = this

    fun inject(target: Any) = ARouter.getInstance().inject(target)

    /**
     * Result is nullable: callers must handle the case where ARouter finds no provider for the
     * class.
     */
    fun <T> getService(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    /**
     * 商户未通过认证时按认证状态引导：未认证去选择认证类型，被驳回去补充资料，人脸未认证或被驳回去人脸认证，
     * 审核中提示等待；fromPath 为认证完成后返回的页面
     */
    fun toLogin(fromPath: String, status: String, userInfo: Serializable?, activity: Activity) {
        // Every route gets both extras; userInfo may be null and is stored as null.
        val extras = Bundle().apply {
            putString("fromPath", fromPath)
            putSerializable("userInfo", userInfo)
        }
        // A status outside these values, such as an empty string, matches no branch, so nothing
        // opens and no toast shows.
        when (status) {
            "INIT" -> NavigationHelper.navigateTo(activity, "/merchant/auth/AuthTypeChooseActivity", extras)
            "AUDIT_REJECT" -> NavigationHelper.navigateTo(activity, "/merchant/auth/SupplementInfoActivity", extras)
            "FACE_INIT", "FACE_AUDIT_REJECT" -> {
                // The face branches reuse the common face page and add where to go after the check
                // and the check type, on top of fromPath and userInfo.
                extras.putString("targetPath", "/merchant/face/FaceLiveMerActivity")
                extras.putString("type", "CUST_INCR")
                NavigationHelper.navigateTo(activity, "/common/face/FaceIdActivity", extras)
            }
            "AUDITING", "FACE_AUDITING" -> Toast.makeText(activity, "认证审核中，请耐心等待", Toast.LENGTH_SHORT).show()
        }
    }
}
