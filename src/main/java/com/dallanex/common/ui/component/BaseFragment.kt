/*
 * Base fragment that inflates getLayoutId through data binding in onCreateView and connects an
 * optional view model's LiveData to the loading indicator, toasts and the login-expired prompt.
 * Both binding and viewModel are lazy and cache whatever the backing field holds when first read.
 * onPageRefresh runs whenever the fragment becomes visible, either on resume or when shown again
 * after being hidden.
 */
package com.dallanex.common.ui.component

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dallanex.common.utils.AppLogger
import app.dialogs.DialogHelper
import app.activity2.dismissLoading
import app.activity2.showLoading
import app.activity2.showLoginExpiredTips
import logging.Logger
import app.network2.ApiException

abstract class BaseFragment : Fragment() {
    @get:LayoutRes
    abstract val getLayoutId: Int
    private var _binding: ViewBinding? = null
    /**
     * First read happens in onCreateView right after bind, so the cached value is the inflated
     * binding.
     */
    open val binding: ViewBinding? by lazy { _binding }

    fun bind(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layoutId: Int) {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
    }

    private var _viewModel: BaseViewModel? = null
    open val viewModel: BaseViewModel? by lazy { _viewModel }

    fun <T : BaseViewModel> bindViewModel(
        clazz: Class<T>,
        factory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
    ) {
        // Observers use viewLifecycleOwner, so this must be called between onCreateView and
        // onDestroyView; they are removed when the view is destroyed.
        _viewModel = ViewModelProvider(this, factory)[clazz]
        viewModel?.loadingData?.observe(viewLifecycleOwner) { if (it) showLoading() else dismissLoading() }
        viewModel?.messageData?.observe(viewLifecycleOwner) { showToast(it) }
        // The login-expired prompt appears only when the host is a BaseActivity.
        viewModel?.visibleData?.observe(viewLifecycleOwner) { if (!it) (activity as? BaseActivity)?.showLoginExpiredTips() }
    }

    /**判断容器是否存在或页面是否已添加**/
    open fun isAlive(): Boolean = !this.isRemoving && !this.isDetached && this.activity != null

    fun onActivityResult(result: ActivityResult) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind(inflater, container, getLayoutId)
        return binding?.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Logger.log("${javaClass}  onHiddenChanged not hidden -> refresh data")
            onPageRefresh()
        }
    }

    /** 页面刷新 包含显示或重新加载数据  **/
    open fun onPageRefresh() {}


    override fun onResume() {
        super.onResume()
        // Hidden fragments, as in show/hide setups, skip the refresh here; onHiddenChanged
        // refreshes them once shown.
        if (!isHidden) {
            Logger.log("${javaClass}  onResume -> refresh data")
            onPageRefresh()
        }
        AppLogger.logPage("-->" + this::class.java.name)
    }

    fun showToast(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        // requireContext throws if the fragment is not attached.
        DialogHelper.showCenterToast(requireContext(), msg)
    }

    fun showToast(msg: ApiException) = showToast(msg.msg)
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
