/*
 * Shows an agent profile screen with a balance card, a fixed grid of order entries and a tools
 * grid whose account entries come and go with a service config. onViewCreated binds
 * ProfAgentViewModel and observes three LiveData values: check results open one of two blocking
 * dialogs, the service config reshapes the tools adapter, and the hide-balance flag swaps the eye
 * icon. Listeners and observers call companion helpers that take the fragment as an argument. Log
 * upload runs from uploadLocalLog through an async credential request to uploadLogFile.
 */
package com.dallanex.agent.fragment

import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import app.network3.ApiClient
import com.tech.android.base.uikit.item.UiAdapter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.FragmentProfAgentBinding
import com.dallanex.common.R as CommonR
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.utils.AppLogger
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import app.timing.ScreenUtils
import app.activity2.handleError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.payment.model.BaseFunc
import app.payment.model.OssCredential
import ui.adapter.AdapterItem
import app.dialogs.CallbackOutlineProvider
import app.dialogs.DialogHelper
import app.dialogs.loadResId
import app.dialogs.loadUrlWithFragment

class ProfAgentFragment : BaseFragment() {

    companion object {

        /**
         * Success path of the credential request; the credential may be null here, and
         * uploadLogFile returns early in that case.
         */
        private fun handleUploadRequest(fragment: ProfAgentFragment, filePath: String, ossCredential: OssCredential?) {
            fragment.uploadLogFile(ossCredential, filePath)
        }

        private fun handleUploadError(fragment: ProfAgentFragment, throwable: Throwable) {
            fragment.handleError(throwable)
        }

        private fun dismissRealNameDialog(dialog: TipsContentDialog) {
            dialog.dismissAllowingStateLoss()
        }

        /**
         * The callback given to navigateTo dismisses the dialog, so the non-cancelable dialog
         * stays open until navigation reports back. fromPath tells the auth page which screen sent
         * the user.
         */
        private fun openAuthPage(fragment: ProfAgentFragment, dialog: TipsContentDialog) {
            val bundle = Bundle().apply {
                putString("fromPath", "/agent/main/MainActivity")
            }
            NavigationHelper.navigateTo(fragment.requireContext(), "/agent/auth/AuthAgentActivity", bundle) {
                dismissAfterAuth(dialog)
            }
        }

        private fun dismissAfterAuth(dialog: TipsContentDialog) {
            dialog.dismissAllowingStateLoss()
        }

        private fun dismissSupplementDialog(dialog: TipsContentDialog) {
            dialog.dismissAllowingStateLoss()
        }

        /**
         * Passes the current remark LiveData value, which is null if the view model has not posted
         * one yet.
         */
        private fun openWebPage(fragment: ProfAgentFragment, dialog: TipsContentDialog) {
            NavigationHelper.openWebPageWithCallback(
                fragment.requireContext(),
                "/agent/web/WebAgentActivity",
                fragment.viewModel.getRemarkLiveData().value
            ) {
                dismissWebDialog(dialog)
            }
        }

        private fun dismissWebDialog(dialog: TipsContentDialog) {
            dialog.dismissAllowingStateLoss()
        }

        private fun triggerLogUpload(fragment: ProfAgentFragment) {
            fragment.uploadLocalLog()
        }

        private fun toggleEyeVisibility(fragment: ProfAgentFragment, view: View) {
            fragment.viewModel.toggleBalanceVisibility()
        }

        /**
         * Copies whatever text cardCountText shows at click time, then always shows the toast.
         */
        private fun copyToClipboard(fragment: ProfAgentFragment, view: View) {
            val text = fragment.binding.cardCountText.text
            FormatUtils.copyToClipboard(text)
            fragment.showToast("复制成功")
        }

        /**
         * Nothing happens for users. For others, an inactive account opens the real-name dialog
         * and skips the authorization check. An active but unauthorized account opens the
         * supplement dialog. An active, authorized account opens neither.
         */
        private fun checkAccountState(fragment: ProfAgentFragment, isUser: Boolean) {
            if (!isUser) {
                if (!fragment.viewModel.isAccountActive()) {
                    fragment.showRealNameDialog()
                } else if (!fragment.viewModel.isUserAuthorized()) {
                    fragment.showSupplementDialog()
                }
            }
        }

        /**
         * Each of the four account entries is found by its title, so a matching entry is never
         * added twice and is removed only when its flag is off. Only the first match is removed.
         * Each new entry goes in at index 0, so the entry handled last ends up first. If all four
         * flags turn on at once, the order becomes public, return, super-return, wallet, then the
         * service entries. If adapter is still null, every step does nothing.
         */
        private fun updateAccountItems(fragment: ProfAgentFragment, cfg: ProfAgentViewModel.ServiceConfig) {
            val existingWalletPlan = fragment.adapter?.getItems()?.find {
                (it as? FuncItem)?.original?.title == "钱包计划"
            }

            if (cfg.walletPlan) {
                if (existingWalletPlan == null) {
                    fragment.adapter?.addItemAt(0, fragment.FuncItem(fragment.viewModel.buildWalletPlanEntry()), true)
                }
            } else {
                if (existingWalletPlan != null) {
                    fragment.adapter?.removeItem(existingWalletPlan)
                }
            }

            // Each lookup runs again after the previous insert or removal, so it sees the current
            // list.
            val existingSuperReturn = fragment.adapter?.getItems()?.find {
                (it as? FuncItem)?.original?.title == "超返账户"
            }

            if (cfg.superReturn) {
                if (existingSuperReturn == null) {
                    fragment.adapter?.addItemAt(0, fragment.FuncItem(fragment.viewModel.buildSuperReturnEntry()), true)
                }
            } else {
                if (existingSuperReturn != null) {
                    fragment.adapter?.removeItem(existingSuperReturn)
                }
            }

            val existingReturnAccount = fragment.adapter?.getItems()?.find {
                (it as? FuncItem)?.original?.title == "返利账户"
            }

            if (cfg.returnAcc) {
                if (existingReturnAccount == null) {
                    fragment.adapter?.addItemAt(0, fragment.FuncItem(fragment.viewModel.buildReturnAccountEntry()), true)
                }
            } else {
                if (existingReturnAccount != null) {
                    fragment.adapter?.removeItem(existingReturnAccount)
                }
            }

            val existingPublicAccount = fragment.adapter?.getItems()?.find {
                (it as? FuncItem)?.original?.title == "公管账户"
            }

            if (cfg.publicAcc) {
                if (existingPublicAccount == null) {
                    fragment.adapter?.addItemAt(0, fragment.FuncItem(fragment.viewModel.buildPublicAccountEntry()), true)
                }
            } else {
                if (existingPublicAccount != null) {
                    fragment.adapter?.removeItem(existingPublicAccount)
                }
            }
        }

        /**
         * A true flag shows the open-eye drawable and false shows the closed one, on avatarIcon,
         * the same view that toggles the flag when clicked.
         */
        private fun updateEyeIcon(fragment: ProfAgentFragment, pressed: Boolean) {
            val icon = if (pressed) R.drawable.agent_prof_acc_eye_open else R.drawable.agent_prof_acc_eye_close
            fragment.binding.avatarIcon.setImageResource(icon)
        }

    }

    /**
     * Casts the base class's view model. It works only after bindViewModel has registered a
     * ProfAgentViewModel; otherwise the cast throws.
     */
    override val viewModel: ProfAgentViewModel
        get() = super.viewModel as ProfAgentViewModel

    override val binding: FragmentProfAgentBinding
        get() = super.binding as FragmentProfAgentBinding

    /**
     * Holds the tools grid adapter that updateAccountItems edits. The order grid's adapter is
     * local to initUI and is not kept here.
     */
    var adapter: UiAdapter? = null

    /**
     * The user cannot dismiss this dialog by back press or outside touch; only its cancel action
     * or the auth callback closes it.
     */
    private fun showRealNameDialog() {
        DialogHelper.showFragmentTipsDialog(
            fragment = this,
            title = "实名认证",
            content = "用户信息未完善，为了您的账户和资金安全，请进行实名认证"
        )
            .setCancelAction { dismissRealNameDialog(it) }
            .setOkButton("确定") { openAuthPage(this, it) }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
    }

    private fun showSupplementDialog() {
        // No dialog is shown while the mobile LiveData has no value; its value becomes the dialog
        // body, centered.
        viewModel.getMobileLiveData().value?.let { info ->
            DialogHelper.showFragmentTipsDialog(this, "补录信息", info, Gravity.CENTER)
                .setCancelAction { dismissSupplementDialog(it) }
                .setOkButton("确定") { openWebPage(this, it) }
                .setCancelableFlag(false)
                .setCanceledOnTouchOutsideFlag(false)
        }
    }

    /**
     * Each item spans 1 of the grid's 4 columns, so both grids show four entries per row.
     */
    inner class FuncItem(val item: BaseFunc) : AdapterItem<BaseFunc, UiViewHolder>(item) {
        override fun getViewType(): Int = R.layout.agent_item_func
        override fun getSpanSize(): Int = 1

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val icon = holder.getView<ImageView>(R.id.func_img)
            val name = holder.getView<TextView>(R.id.func_desc)
            // Both branches force imageResId non-null, so an item without a resource id throws
            // when bound. An empty imagePath loads the resource; otherwise the URL is loaded and
            // the resource id is passed along too.
            if (TextUtils.isEmpty(item.imagePath)) {
                icon?.loadResId(this@ProfAgentFragment, item.imageResId!!)
            } else {
                icon?.loadUrlWithFragment(this@ProfAgentFragment, item.imagePath!!, item.imageResId!!)
            }
            name?.text = item.title

            // The listener is set again on every bind, so a recycled holder always acts for the
            // item it currently shows.
            holder.containerView.setOnClickListener {
                onFuncClick(this@ProfAgentFragment, this, it)
            }
        }

        private fun onFuncClick(fragment: ProfAgentFragment, item: FuncItem, view: View) {
            // The action runs in the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed. Each click creates a new FuncLauncher.
            fragment.lifecycleScope.launch {
                FuncLauncher().launchFuncAction(item.item, fragment)
            }
        }
    }


    override val getLayoutId: Int
        get() = R.layout.fragment_prof_agent

    override fun onPageRefresh() {
        // Requests balance and service data again; the results come back through the observed
        // LiveData, not as a return value.
        viewModel.queryAccBalanceAndService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the viewModel getter is used, because that getter casts whatever the
        // base class has bound.
        bindViewModel(ProfAgentViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and do not pile up when it is recreated. LiveData delivers values only once the owner is
        // started, which happens after initUI has set adapter.
        viewModel.getCheckedResultLiveData().observe(viewLifecycleOwner) { checkAccountState(this, it) }
        viewModel.serviceConfigLive.observe(viewLifecycleOwner) { updateAccountItems(this, it) }
        viewModel.hideBalanceLive.observe(viewLifecycleOwner) { updateEyeIcon(this, it) }
        initUI()
    }

    private fun initUI() {
        // The balance card is clipped to an 18dp rounded rectangle. The outline is computed from
        // the view's size whenever it is asked for, so it follows layout changes.
        binding.rootLayout.apply {
            val stroke = this@ProfAgentFragment.resources.getColor(CommonR.color.color_5d)
            val radius = ScreenUtils.dpToPx(18f, resources)
            clipToOutline = true
            outlineProvider = CallbackOutlineProvider { view: View, outline: Outline ->
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
            // elevation and translationZ are both set to 1dp, so the shadow is drawn at a total Z
            // of 2dp.
            val elevation = ScreenUtils.dpToPx(1f, resources).toFloat()
            this.elevation = elevation
            translationZ = elevation
            // outlineSpotShadowColor exists only from API 28, so older devices keep the default
            // shadow color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineSpotShadowColor = stroke
            }
        }

        // Same treatment as the card, but with a 4dp corner radius; toolsLayout below uses the
        // same settings.
        binding.serviceLayout.apply {
            val stroke = this@ProfAgentFragment.resources.getColor(CommonR.color.color_5d)
            val radius = ScreenUtils.dpToPx(4f, resources)
            clipToOutline = true
            outlineProvider = CallbackOutlineProvider { view: View, outline: Outline ->
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
            val elevation = ScreenUtils.dpToPx(1f, resources).toFloat()
            this.elevation = elevation
            translationZ = elevation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineSpotShadowColor = stroke
            }
        }

        binding.toolsLayout.apply {
            val stroke = this@ProfAgentFragment.resources.getColor(CommonR.color.color_5d)
            val radius = ScreenUtils.dpToPx(4f, resources)
            clipToOutline = true
            outlineProvider = CallbackOutlineProvider { view: View, outline: Outline ->
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
            val elevation = ScreenUtils.dpToPx(1f, resources).toFloat()
            this.elevation = elevation
            translationZ = elevation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineSpotShadowColor = stroke
            }
        }

        // The order entries are built once here and never change afterwards; no observer touches
        // this adapter.
        val orderAdapter = UiAdapter(requireContext()).apply {
            val orderUiItems = viewModel.buildOrderEntries().map { FuncItem(it) }
            addItems(orderUiItems, true)
        }

        binding.serviceRecycler.apply {
            // grid that never scrolls on its own
            layoutManager = object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = orderAdapter
        }

        // Assigned before any LiveData value arrives, so updateAccountItems adds and removes on
        // top of the initial service entries.
        adapter = UiAdapter(requireContext()).apply {
            val uiItems = viewModel.buildServiceEntries().map { FuncItem(it) }
            addItems(uiItems, true)
        }
        binding.toolsRecycler.apply {
            layoutManager = object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollVertically(): Boolean = false
            }
            // Qualified with the fragment because a plain adapter inside apply would refer to the
            // RecyclerView's own property.
            adapter = this@ProfAgentFragment.adapter
        }

        // Starts the log upload chain.
        binding.cardArrowIcon.setOnClickListener {
            triggerLogUpload(this)
        }

        binding.footerIcon.setOnClickListener {
            NavigationHelper.navigateTo(requireContext(), "/agent/prof/SettingAgentActivity", Bundle()) {}
        }

        // Only flips the flag in the view model; the icon changes when hideBalanceLive calls
        // updateEyeIcon.
        binding.avatarIcon.setOnClickListener({ toggleEyeVisibility(this, it) })
        binding.rootLayout.setOnClickListener {
            NavigationHelper.navigateTo(requireContext(), "/agent/account/BalanceActivity", Bundle()) {}
        }
        binding.serviceText.setOnClickListener {
            // Opens the order page in the web activity, passing the URL and page title in the
            // bundle.
            NavigationHelper.navigateTo(requireContext(), "/agent/web/WebAgentActivity", Bundle().apply { putString("url", "https://h5.agentpay.example/app-agent/myOrder"); putString("title", "我的订单") }) {}
        }
        binding.notifyIcon.setOnClickListener({
            copyToClipboard(this, it)
        })
    }

    /**
     * Returns quietly when no log file path exists. Otherwise it requests upload parameters for
     * the APP_FILE_LOG type asynchronously and passes the result, or any error, to the companion
     * helpers.
     */
    fun uploadLocalLog() {
        AppLogger.logApp("upload local log")
        val filePath = AppLogger.getLogFilePath(requireContext())
        if (filePath.isNullOrBlank()) {
            return
        }
        val api = ApiClient.createService(GatewayApi::class.java)
        val call = api.queryAliyunParams("APP_FILE_LOG")
        call.enqueue(LambdaCallback<OssCredential>(
            onSuccess = { credential -> handleUploadRequest(this, filePath, credential) },
            onFailure = { throwable -> handleUploadError(this, throwable) }
        ))
    }

    fun uploadLogFile(credential: OssCredential?, filePath: String?) {
        // A null credential ends the upload without any message.
        if (credential == null) return
        // Work runs on the IO dispatcher in the fragment's lifecycleScope, so it is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
        }
    }

}
