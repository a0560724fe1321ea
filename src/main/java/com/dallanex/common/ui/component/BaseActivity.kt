/*
 * Base activity that wires data-binding layouts, view models, permission requests and activity
 * results into callbacks for every subclass. A subclass calls bind or bindLayout to set its
 * content, then optionally bindViewModel, whose LiveData drives the loading indicator, toasts and
 * the login-expired prompt. The permission and result launchers are registered at construction,
 * and each keeps a single pending callback that the next request overwrites. onCreate locks day
 * mode and returns the app to WelcomeActivity unless BaseApplication.appState is 1, while
 * getResources pins fontScale to 1.
 */
package com.dallanex.common.ui.component

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dallanex.common.ui.dialog.PermissionDescDialog
import com.dallanex.common.utils.AppLogger
import com.dallanex.common.viewmodel.BaseVM
import app.dialogs.DialogHelper
import app.activity2.dismissLoading
import app.activity2.showLoading
import app.activity2.showLoginExpiredTips
import logging.Logger
import message.Msg
import app.network2.ApiException
import app.timing.StatusBarUtils
import java.lang.reflect.Method

abstract class BaseActivity : AppCompatActivity() {

    private var mPermissionDescDialog: PermissionDescDialog? = null

    private var _permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    private val startForPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            mPermissionDescDialog?.dismissAllowingStateLoss()
            // Granted only if every requested permission was granted, e.g. {CAMERA=true,
            // RECORD_AUDIO=false} gives false.
            val isGranted = it.values.all { granted -> granted }
            _permissionCallback?.invoke(isGranted)
        }

    private var _binding: ViewDataBinding? = null
    /**
     * Throws if read before bind or bindLayout has set the content view.
     */
    open val binding: ViewDataBinding
        get() = _binding!!

    fun bind(@LayoutRes layoutId: Int) {
        _binding = DataBindingUtil.setContentView(this, layoutId)
    }

    fun <T : BaseVM> bindLayout(clazz: Class<T>, @LayoutRes layoutId: Int): T {
        // Built straight from the factory rather than through a ViewModelProvider, so it is not
        // kept in this activity's ViewModelStore and each call yields a new instance.
        val viewModel = ViewModelProvider.NewInstanceFactory().create(clazz)
        _binding = DataBindingUtil.setContentView(this, layoutId)
        viewModel.liveData.observe(this) { onObserved(it) }
        return viewModel
    }

    open fun onObserved(msg: Msg) {}

    private var _viewModel: BaseViewModel? = null
    open val viewModel: BaseViewModel
        get() = _viewModel!!

    fun <T : BaseViewModel> bindViewModel(
        clazz: Class<T>,
        factory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
    ) {
        _viewModel = ViewModelProvider(this, factory)[clazz]
        // true shows the loading indicator and false hides it; a false on visibleData shows the
        // login-expired tips.
        viewModel.loadingData.observe(this) { if (it) showLoading() else dismissLoading() }
        viewModel.messageData.observe(this) { showToast(it) }
        viewModel.visibleData.observe(this) { if (!it) showLoginExpiredTips() }
    }

    /** 拨打电话**/
    fun callPhone(number: String) {
        // The number is percent-escaped before building the tel: URI, e.g. "#" becomes "%23";
        // ACTION_CALL dials directly and needs the CALL_PHONE permission at runtime.
        val uri: Uri = Uri.parse("tel:" + Uri.encode(number))
        val intent = Intent(Intent.ACTION_CALL, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /** toast显示**/
    fun showToast(msg: String?) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(msg)) return
        DialogHelper.showCenterToast(this, msg)
    }

    fun showToast(error: ApiException) = showToast(error.msg)

    /** 权限申请**/
    open fun requestPermission(callback: ((Boolean) -> Unit)? = null, vararg permission: String) {
        this._permissionCallback = callback
        startForPermission.launch(arrayOf(*permission))
    }

    /** 有说明的权限申请**/
    open fun requestPermission(
        explainRequestReason: String,
        callback: ((Boolean) -> Unit)? = null,
        vararg permission: String
    ) {
        this._permissionCallback = callback

        //获取是申请已有说明权限
        var hadPermissionGranted = false
        // Stops at the first permission not yet held, so the flag ends true only when all are
        // already granted.
        for (perm in permission) {
            hadPermissionGranted =
                ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED
            if (!hadPermissionGranted) break
        }

        // If anything is missing, the system prompt is launched with the explanation dialog shown
        // over it, and the result handler dismisses that dialog; otherwise the callback runs at
        // once with true.
        if (!hadPermissionGranted) {
            startForPermission.launch(arrayOf(*permission))
            mPermissionDescDialog = this.explainRequestReason(reason = explainRequestReason)
        } else _permissionCallback?.invoke(hadPermissionGranted)
    }

    /** 权限描述框**/
    private fun explainRequestReason(reason: String): PermissionDescDialog =
        DialogHelper.showPermissionDescDialog(this, reason)

    private var _callback: ((ActivityResult?) -> Unit)? = null

    /** 跳转页面**/
    fun startForResult(
        cls: Class<*>,
        extras: Bundle? = null,
        callback: ((ActivityResult?) -> Unit)? = null
    ) {
        val intent = Intent(this, cls)
        extras?.let { intent.putExtras(extras) }
        this._callback = callback
        startForResult.launch(intent)
    }

    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            _callback?.invoke(it)
        }

    /** 修改状态栏**/
    fun changeStatusBar(isDark: Boolean) {
        StatusBarUtils.applyStatusBar(this, isDark)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 锁定日间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Any appState other than 1, as set through BaseApplication.initConfig, restarts from
        // WelcomeActivity in a cleared task and finishes this activity before the status bar is
        // changed.
        if (BaseApplication.appState != 1) {
            val exitPackage = application
            Logger.log("重启应用")
            BaseApplication.openWelcome(exitPackage)
            finish()
            return
        }
        changeStatusBar(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.fontScale != 1f)
            // Reading resources runs the getResources override below for its side effect of
            // resetting a non-default fontScale.
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        //非默认值
        if (res != null && res.configuration.fontScale != 1f) {
            res.configuration.fontScale = 1f
            if (displayDensity > 0) res.configuration.densityDpi = displayDensity
            res.updateConfiguration(res.configuration, res.displayMetrics)
        }
        return res!!
    }

    /**
     * Computed once by reflectively calling getInitialDisplayDensity for the default display on
     * WindowManagerGlobal's window manager service; any exception yields -1, which getResources
     * skips.
     */
    private val displayDensity: Int by lazy {
        try {
            val clzz = Class.forName("android.view.WindowManagerGlobal")
            val mGetWMS: Method = clzz.getMethod("getWindowManagerService") //得到getWindowManagerService方法
            mGetWMS.isAccessible = true //设置为私有方法可以调用
            val wms = mGetWMS.invoke(clzz)
            val getMethod: Method =
                wms.javaClass.getMethod("getInitialDisplayDensity", Integer.TYPE)
            getMethod.isAccessible = true
            //执行wms.getInitialDisplayDensity(0)方法
            getMethod.invoke(wms, Display.DEFAULT_DISPLAY) as Int
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logPage("-->" + this::class.java.name)
    }
}
