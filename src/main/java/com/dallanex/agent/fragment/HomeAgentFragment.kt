/*
 * Drives the agent home screen: it binds HomeAgentViewModel, observes its LiveData streams and
 * turns each emission into UI, such as an ad slot that gives way to a looping banner, a notice
 * bar, a value-added service grid, a policy drop-down and update, notification and verification
 * dialogs. A four-column function grid built in initUi shares its UiAdapter with the user-info
 * observer, which adds or removes one entry later. Most click handlers are wrapped by
 * debouncedClick and await checkUserAuth in lifecycleScope before opening a route or web page
 * through NavigationHelper. Ad, banner and download state live in fields so lifecycle callbacks
 * and dialog actions can reach them.
 */
package com.dallanex.agent.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.base.uikit.R as UikitR
import com.tech.android.base.uikit.item.UiAdapter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.FragmentHomeAgentBinding
import com.dallanex.common.R as CommonR
import com.dallanex.common.download.DownloadManager
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.ui.dialog.UpdateVersionDialog
import com.dallanex.common.ui.view.LineDecoration
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.StoreLauncher
import com.dallanex.common.utils.isHttpUrl
import app.dialogs.BasePopupWindow
import app.dialogs.DialogHelper
import app.dialogs.loadResId
import app.dialogs.loadUrl
import app.dialogs.loadUrlWithFragment
import display.AdPersonalization
import app.error.ApiException
import app.error.DownloadListener as ErrorDownloadListener
import kotlinx.coroutines.launch
import logging.Logger
import app.payment.model.BannerInfo
import app.payment.model.BaseFunc
import app.payment.model.NotifyInfo
import app.payment.model.PolicyInfo
import app.model.VersionInfo
import ui.adapter.AdapterItem
import session.SessionManager
import app.timing.MainThread
import app.timing.ScreenUtils

class HomeAgentFragment : BaseFragment() {
    /**
     * Set only by startDownload and kept so the update dialog's cancel action can stop the running
     * download; while no download has started it is null and that cancel does nothing through the
     * safe call.
     */
    private var downloader: DownloadManager? = null
    /**
     * Adapter of the function grid, created in initUi; the user-info observer later looks up, adds
     * and removes FuncItem entries in it, and its safe calls skip that work while it is still
     * null.
     */
    private var adapter: UiAdapter? = null

    /**
     * Returns url with an agencyUserSno query parameter taken from the current session's login
     * result, or url unchanged when either is null or empty. The separator depends on whether url
     * already has a query: with sno 42, page becomes page?agencyUserSno=42 and page?a=1 becomes
     * page?a=1&agencyUserSno=42. Used for banner and service-item targets.
     */
    private fun appendAgencyUserSno(url: String?): String? {
        val sessionManager = SessionManager.getSession()
        val agencyUserSno = sessionManager?.loginResult?.agencyUserSno

        if (TextUtils.isEmpty(agencyUserSno) || TextUtils.isEmpty(url)) {
            return url
        }

        // The non-null assertion holds because the empty check above has already returned on a
        // null url.
        return if (url!!.contains("?")) {
            "$url&agencyUserSno=$agencyUserSno"
        } else {
            "$url?agencyUserSno=$agencyUserSno"
        }
    }

    override val getLayoutId: Int
        get() = R.layout.fragment_home_agent

    /**
     * Both this and the viewModel override cast what the base class holds, so they only work after
     * bindViewModel has run in onViewCreated.
     */
    override val binding: FragmentHomeAgentBinding get() = super.binding as FragmentHomeAgentBinding

    override val viewModel: HomeAgentViewModel get() = super.viewModel as HomeAgentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before any use of viewModel below, because the getter casts the value the base
        // class holds after this call.
        bindViewModel(HomeAgentViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // Adds or removes the terminal purchase entry depending on the agent config
        viewModel.getUserInfoLiveData().observe(viewLifecycleOwner) { config ->
            val purchaseItem = adapter?.getItems()?.find {
                (it as? FuncItem)?.original?.title == "终端采购"
            }
            // The entry is added only when no item with that title exists, so repeated emissions
            // do not duplicate it, and it is removed again once the config stops being eligible.
            if (config.isEligibleAgent()) {
                if (purchaseItem == null) {
                    val itemList = listOf<AdapterItem<*, *>>(FuncItem(viewModel.getTerminalShopItem()))
                    adapter?.addItems(itemList, true)
                }
            } else if (purchaseItem != null) {
                adapter?.removeItem(purchaseItem)
            }
        }
        // A non-blank title is used as the ad slot id for showAd; home items are fetched only from
        // the ad's error callback, and when they arrive showBanner hides the ad container and
        // shows the banner instead.
        viewModel.title.observe(viewLifecycleOwner) {
            if (!it.isBlank()) showAd(it) {
                viewModel.fetchHomeItems()
            }
        }
        viewModel.messageItem.observe(viewLifecycleOwner) {
            showNotice(it)
        }
        viewModel.homeItems.observe(viewLifecycleOwner) {
            showBanner(it)
        }
        viewModel.agentItems.observe(viewLifecycleOwner) {
            showIncrements(it)
        }
        viewModel.advert.observe(viewLifecycleOwner) {
            showUpdateDialog(it)
        }
        viewModel.notice.observe(viewLifecycleOwner) {
            showNotification(it ?: return@observe)
        }
        // The drop-down opens only when there is more than one policy to choose from; an empty or
        // single-entry list is ignored.
        viewModel.policyList.observe(viewLifecycleOwner) {
            if (it.size <= 1) return@observe
            showPolicyPopup(it)
        }
        // A true result needs no action. Otherwise an inactive account gets the real-name dialog,
        // and the supplement dialog appears only for an active but unauthorized account, so at
        // most one of the two is shown per emission.
        viewModel.getCheckedResultLiveData().observe(viewLifecycleOwner) {
            if (it) return@observe
            if (!viewModel.isAccountActive()) {
                showRealNameDialog()
            } else if (!viewModel.isUserAuthorized()) {
                showSupplementDialog()
            }
        }
        // Runs after all observers are registered; because LiveData delivers values only once the
        // view lifecycle is started, the adapter created here exists before the user-info observer
        // first runs.
        initUi()
        viewModel.initData()
    }

    // Ignores clicks that come within [interval] ms of the previous one
    private fun debouncedClick(interval: Long, action: () -> Unit): View.OnClickListener {
        // Each returned listener keeps its own timestamp, starting at zero so the first click
        // always runs. Every click, ignored or not, resets it: with 800 ms, clicks at 1000, 1500
        // and 2400 run, skip (500 elapsed) and run (900 elapsed since 1500).
        var lastClickTime = 0L
        return View.OnClickListener {
            val now = System.currentTimeMillis()
            val elapsed = now - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (elapsed >= interval) action()
        }
    }

    /**
     * Wires the header and card click handlers and builds the function grid. Every handler except
     * the notification icon first awaits checkUserAuth in lifecycleScope and does nothing when it
     * returns false. The policy layout only requests the list; the popup itself opens from the
     * policyList observer.
     */
    private fun initUi() {
        binding.profNotificationIcon.setOnClickListener(debouncedClick(800) {
            NavigationHelper.navigateTo(
                requireContext(),
                "/agent/massage/MsgCenterAgentActivity"
            )
        })

        binding.profPolicyLayout.setOnClickListener(debouncedClick(800) {
            lifecycleScope.launch {
                val isAuth = viewModel.checkUserAuth()
                if (isAuth) viewModel.fetchPolicyList()
            }
        })

        adapter = UiAdapter(requireContext())
        val itemList = ArrayList<AdapterItem<*, *>>()
        viewModel.getAgentCards().forEach {
            itemList.add(FuncItem(it))
        }
        adapter?.addItems(itemList, true)
        // Four columns, with vertical scrolling turned off so the grid itself never scrolls.
        binding.homeFuncRecycler.layoutManager =
            object : GridLayoutManager(this.requireContext(), 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.homeFuncRecycler.adapter = adapter

        binding.merchantIncreaseIcon.setOnClickListener(debouncedClick(800) {
            lifecycleScope.launch {
                val isAuth = viewModel.checkUserAuth()
                if (isAuth) {
                    // 检查是否需要显示入网须知
                    if (viewModel.isInstructionShown()) {
                        openWebPage(
                            "https://h5.portal.example/app-agent/merchantsType",
                            "商户入网"
                        )
                    } else {
                        DialogHelper.showAccessInstructDialog(requireActivity() as BaseActivity) {
                            viewModel.markInstructionShown()
                            openWebPage(
                                "https://h5.portal.example/app-agent/merchantsType",
                                "商户入网"
                            )
                            it.dismissAllowingStateLoss()
                        }
                    }
                }
            }
        })

        binding.merchantQueryIcon.setOnClickListener(debouncedClick(800) {
            lifecycleScope.launch {
                val isAuth = viewModel.checkUserAuth()
                if (isAuth) openWebPage(
                    "https://h5.portal.example/app-agent/merchantList",
                    "商户查询"
                )
            }
        })

        binding.homeTransCard.setOnClickListener(debouncedClick(800) {
            lifecycleScope.launch {
                val isAuth = viewModel.checkUserAuth()
                if (isAuth) NavigationHelper.navigateTo(requireContext(), "/agent/trans/TransAgentActivity")
            }
        })

        binding.homeProfitCard.setOnClickListener(debouncedClick(800) {
            lifecycleScope.launch {
                val isAuth = viewModel.checkUserAuth()
                if (isAuth) openWebPage(
                    "https://h5.portal.example/app-agent/profitCount",
                    "收益统计"
                )
            }
        })

        binding.homeFab.setOnClickListener(debouncedClick(800) {
            lifecycleScope.launch {
                val isAuth = viewModel.checkUserAuth()
                if (isAuth) openWebPage("https://h5.portal.example/app-agent/dataIntegration", "")
            }
        })
    }

    /**
     * Id last passed to showAd; onResume and onDestroy forward it to AdPersonalization so they act
     * on the same ad.
     */
    private var adId: String = ""

    /**
     * Hides the banner (INVISIBLE keeps its space) and shows the ad container the ad loads into.
     * onClose runs only from the load error callback, where the caller uses it to fall back to
     * fetching home items.
     */
    private fun showAd(thirdId: String, onClose: (() -> Unit)?) {
        binding.banner.visibility = View.INVISIBLE
        binding.adContainer.visibility = View.VISIBLE
        adId = thirdId
        AdPersonalization.loadAd(
            requireActivity(),
            thirdId,
            binding.adContainer,
            { errorCode: Int ->
                Logger.log("ZhangYu AD SDK Agent HomePage thirdID = $thirdId errorCode = $errorCode")
                onClose?.invoke()
            })
    }

    /**
     * Releases the ad before the base class tears the fragment down.
     */
    override fun onDestroy() {
        AdPersonalization.destroyAd(adId)
        super.onDestroy()
    }

    /**
     * Refreshes statistics and restarts the banner loop that onStop halts.
     */
    override fun onPageRefresh() {
        viewModel.fetchStatisticsData()
        binding.banner.startLoop()
    }

    override fun onResume() {
        super.onResume()
        AdPersonalization.resume(adId)
    }

    override fun onStop() {
        super.onStop()
        binding.banner.stopLoop()
    }

    private fun showRealNameDialog() {
        DialogHelper.showFragmentTipsDialog(this, "实名认证", "用户信息未完善，为了您的账户和资金安全，请进行实名认证")
            .setCancelAction { it.dismissAllowingStateLoss() }
            .setOkButton("确定") {
                // Passes the main activity route as fromPath and dismisses the dialog from the
                // navigation callback; the two flags below keep back presses and outside touches
                // from closing the dialog.
                val bundle = Bundle()
                bundle.putString("fromPath", "/agent/main/MainActivity")
                NavigationHelper.navigateTo(
                    requireContext(),
                    "/agent/auth/AuthAgentActivity",
                    bundle
                ) { it.dismissAllowingStateLoss() }
            }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
    }

    private fun showSupplementDialog() {
        val content = viewModel.getMobileLiveData().value
        if (content != null) {
            // Shown only when the mobile LiveData holds a value, which becomes the dialog text;
            // confirming opens the remark LiveData value as a web page and dismisses the dialog
            // from the callback, and the flags keep it from being cancelled otherwise.
            DialogHelper.showFragmentTipsDialog(this, "补录信息", content, 17)
                .setCancelAction { it.dismissAllowingStateLoss() }
                .setOkButton("确定") { dialog ->
                    NavigationHelper.openWebPageWithCallback(
                        requireContext(),
                        "/agent/web/WebAgentActivity",
                        viewModel.getRemarkLiveData().value
                    ) { dialog.dismissAllowingStateLoss() }
                }
                .setCancelableFlag(false)
                .setCanceledOnTouchOutsideFlag(false)
        }
    }

    /**
     * Shows the banner in place of the ad container and sets a fresh click handler and image
     * binder before the data is set and the loop starts. A click opens a web page only when the
     * item's path passes isHttpUrl, with agencyUserSno appended; other items do nothing. A missing
     * image url falls back to the default banner drawable.
     */
    private fun showBanner(it: List<BannerInfo>) {
        binding.banner.visibility = View.VISIBLE
        binding.adContainer.visibility = View.GONE
        binding.banner.setScrollDuration(1200)
        binding.banner.setAutoPlay(true)
        binding.banner.setOnBannerClickListener { viewHolder, bannerMo, position ->
            val info = bannerMo as BannerInfo
            if (isHttpUrl(info.path)) {
                NavigationHelper.openWebPage(
                    requireContext(),
                    "/agent/web/WebAgentActivity",
                    appendAgencyUserSno(info.path),
                    info.name
                )
            }
        }
        binding.banner.setBindAdapter { viewHolder, bannerMo, position ->
            (viewHolder.getView(UikitR.id.banner_img) as ImageView).loadUrl(
                bannerMo.imgUrl ?: "", R.drawable.agent_banner_default
            )
        }
        binding.banner.setBannerData(it)
        binding.banner.startLoop()
    }

    /**
     * Hides the service section for an empty list; otherwise each call builds a new two-column
     * grid and adapter, replacing whatever the previous emission set.
     */
    fun showIncrements(it: List<BannerInfo>) {
        if (it.isEmpty()) {
            binding.zzfwContainer.visibility = View.GONE
        } else {
            binding.zzfwContainer.visibility = View.VISIBLE
            binding.zzfwRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
            val adapter = UiAdapter(requireContext())
            val itemList = ArrayList<AdapterItem<*, *>>()
            it.forEach { itemList.add(IncrItem(it)) }
            adapter.addItems(itemList, true)
            binding.zzfwRecycler.adapter = adapter
        }
    }

    /**
     * true selects the down arrow shown while the popup is open, false the right arrow restored on
     * dismiss.
     */
    fun setPolicyArrow(up: Boolean) {
        binding.profitEmptyIcon.setImageResource(
            if (up) R.drawable.agent_prof_policy_down_arr else R.drawable.agent_prof_policy_right_arr
        )
    }

    /**
     * Builds a full-width, content-high popup listing data, with the entry whose policyName equals
     * policy marked checked. Tapping the blank area or the close icon dismisses it; tapping a row
     * moves the check mark and passes the popup and the chosen policy to onSelect.
     */
    fun createPolicyPopup(
        policy: String, data: List<PolicyInfo>,
        onSelect: ((PopupWindow, PolicyInfo) -> Unit)?
    ): PopupWindow {
        return object : BasePopupWindow(requireContext()) {
            override fun getLayoutId(): Int {
                return R.layout.agent_popu_policy_list
            }

            /**
             * The popup sizes to its list.
             */
            override fun getPopupHeight(): Int {
                val upLocation = Rect()
                binding.profPolicyLayout.getGlobalVisibleRect(upLocation)
                return ViewGroup.LayoutParams.WRAP_CONTENT
            }

            override fun getPopupWidth(): Int {
                return ViewGroup.LayoutParams.MATCH_PARENT
            }

            override fun bindView(rootView: View?) {
                val vBlack: View? = rootView?.findViewById(R.id.v_blank)
                val ivClose: AppCompatImageView? = rootView?.findViewById(R.id.policy_popu_close)
                vBlack?.setOnClickListener {
                    dismiss()
                }
                ivClose?.setOnClickListener {
                    dismiss()
                }

                val recyclerView: RecyclerView? = rootView?.findViewById(R.id.popu_rv)
                recyclerView?.layoutManager = LinearLayoutManager(this@HomeAgentFragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                recyclerView?.addItemDecoration(LineDecoration(requireContext(), LinearLayoutManager.VERTICAL, ScreenUtils.dpToPx(26.0f, resources)))
                val adapter = UiAdapter(requireContext())
                recyclerView?.adapter = adapter
                adapter.clearItems()

                val items = ArrayList<AdapterItem<*, *>>()
                data.forEachIndexed { index, bean ->
                    bean.checked = bean.policyName == policy
                    // The callback reads items only when a row is tapped, after the loop has
                    // filled the list. It unchecks whichever entry is checked, checks the one with
                    // the same policyId and refreshes just those two rows, so exactly one mark
                    // stays visible without rebinding the list.
                    val checkCallback: (PolicyInfo) -> Unit = { item: PolicyInfo ->
                        items.find { (it.original as PolicyInfo?)?.checked == true }?.let {
                            (it.original as PolicyInfo?)?.checked = false
                            adapter.refreshItem(it)
                        }
                        items.find { (it.original as PolicyInfo?)?.policyId == item.policyId }?.let {
                            (it.original as PolicyInfo?)?.checked = true
                            adapter.refreshItem(it)
                        }
                        onSelect?.invoke(this, item)
                    }
                    items.add(PolicyItem(bean, checkCallback))
                }
                adapter.addItems(items, true)
            }
        }
    }

    /**
     * The current selection comes from getSelectedPolicy, with null treated as an empty name.
     * Choosing a policy calls switchPolicy with its id and dismisses the popup, and the dismiss
     * listener turns the arrow back.
     */
    fun showPolicyPopup(detailList: List<PolicyInfo>) {
        val policy = viewModel.getSelectedPolicy().value
        val policyPop = createPolicyPopup(policy ?: "", detailList) { popup, it ->
            viewModel.switchPolicy(it.policyId)
            popup.dismiss()
        }
        policyPop.setOnDismissListener { this@HomeAgentFragment.setPolicyArrow(false) }
        // A freshly created popup is never showing yet, so each call turns the arrow down and
        // anchors the popup below the policy layout.
        if (!policyPop.isShowing) {
            this@HomeAgentFragment.setPolicyArrow(true)
            policyPop.showAsDropDown(binding.profPolicyLayout)
        }
    }

    /**
     * Row for one policy; the check icon follows item.checked, and a debounced tap hands the item
     * to checkCallback.
     */
    inner class PolicyItem(val item: PolicyInfo, val checkCallback: (PolicyInfo) -> Unit) :
        AdapterItem<PolicyInfo, UiViewHolder>(item) {
        override fun getViewType(): Int {
            return R.layout.agent_item_policy
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val tvPolicyName: AppCompatTextView? =
                holder.getView(R.id.policy_name_tv)
            val ivPolicySelect: AppCompatImageView? =
                holder.getView(R.id.policy_cb)
            tvPolicyName?.text = item.policyName
            ivPolicySelect?.setImageResource(
                if (item.checked == true) CommonR.drawable.common_popu_cb_checked
                else CommonR.drawable.common_popu_cb_default
            )
            holder.containerView.setOnClickListener(debouncedClick(800) {
                checkCallback.invoke(this.item)
            })
        }
    }

    /**
     * A null notice hides the bar. Otherwise the marquee shows its content, and closing it hides
     * the bar and stores the notice id in device storage under AGENT_MSG_ID.
     */
    fun showNotice(it: NotifyInfo?) {
        if (it != null) {
            binding.notifyMarquee.text = it.content
            binding.closeMsgIcon.setOnClickListener(debouncedClick(800) {
                binding.notifyLayout.visibility = View.GONE
                CacheStore.putDeviceString("AGENT_MSG_ID", it.id)
            })
        }
        binding.notifyLayout.visibility = if (it == null) View.GONE else View.VISIBLE
    }

    /**
     * The id is stored under AGENT_NOTIFICATION_ID before the dialog opens. Both dismissal and
     * releasing the back key run checkUserAuth; the back event is consumed by returning true,
     * while other keys return false and pass through.
     */
    fun showNotification(it: NotifyInfo) {
        CacheStore.putDeviceString("AGENT_NOTIFICATION_ID", it.id)
        DialogHelper.showNotifyDialog(this, it.content)
            .also { it.dismissCallback = {
                lifecycleScope.launch {
                    viewModel.checkUserAuth()
                }
            } }
            .setKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        lifecycleScope.launch {
                            viewModel.checkUserAuth()
                        }
                        return@setKeyListener true
                    }
                }
                false
            }
    }

    /**
     * Only upType MANDATORY makes the dialog non-cancelable. Confirming first tries the store with
     * marketName; if that returns false, the dialog switches to progress and downloads upUrl. Back
     * on a mandatory dialog finishes the host activity; on an optional one it dismisses and calls
     * checkSysNotification, which dismissCallback also calls. The third callback cancels any
     * running download.
     */
    fun showUpdateDialog(it: VersionInfo) {
        val isCancelable = !"MANDATORY".equals(it.upType)

        DialogHelper.showFragmentUpdateVersionDialog(
            this,
            it.content ?: "",
            isCancelable,
            { dialog ->
                if (!StoreLauncher.openStore(
                        requireContext(),
                        "",
                        it.marketName ?: ""
                    )
                ) {
                    dialog.showDownloadProgress()
                    startDownload(it.upUrl ?: "", dialog)
                }
            },
            { dialog, keyCode, event ->
                if (!isCancelable && event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        this@HomeAgentFragment.activity?.finish()
                        return@showFragmentUpdateVersionDialog true
                    }
                }

                if (isCancelable && event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss()
                        viewModel.checkSysNotification()
                        return@showFragmentUpdateVersionDialog true
                    }
                }
                false
            }, {
                downloader?.cancel()
            }).also { it.dismissCallback = {
            viewModel.checkSysNotification()
        } }
    }

    /**
     * Forwards download events to the update dialog. A non-cancelable dialog stays open through
     * finish, full progress and errors; only cancelable ones are closed here.
     */
    private class DownloadListener(private val dialog: UpdateVersionDialog) :
        ErrorDownloadListener {
        override fun onFinish() {
            if (dialog.cancelable) dialog.dismiss()
        }

        override fun onProgress(progress: Int, currentSize: Int, totalSize: Int) {
            // The progress text update is posted to MainThread, and negative progress values are
            // skipped; a cancelable dialog closes once progress reaches 100.
            if (progress >= 0) MainThread.post {
                dialog.updateProgress(progress, FormatUtils.formatProgress(currentSize, totalSize))
            }
            if (progress == 100 && dialog.cancelable) dialog.dismiss()
        }

        override fun onError(error: ApiException) {
            DialogHelper.showToast("更新下载失败，请稍后重试")
            if (dialog.cancelable) dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Replaces the downloader field so the dialog's cancel action targets this download.
     */
    private fun startDownload(url: String, it: UpdateVersionDialog) {
        downloader = DownloadManager(requireContext(), url, false, DownloadListener(it))
        downloader?.start()
    }

    /**
     * Does nothing for an empty url, and a null title becomes an empty string. The url is opened
     * as given, without appending agencyUserSno.
     */
    fun openWebPage(
        url: String,
        title: String?,
        parameter: Boolean = true
    ) {
        if (TextUtils.isEmpty(url)) return
        NavigationHelper.openWebPage(
            requireContext(),
            "/agent/web/WebAgentActivity",
            url,
            title ?: ""
        )
    }

    /**
     * Service tile for a BannerInfo: it loads imgUrl with a default drawable and on a debounced
     * tap opens path with agencyUserSno appended and name as title. A null path opens nothing,
     * since appendAgencyUserSno returns it and let skips null; an empty path is stopped by
     * openWebPage.
     */
    inner class IncrItem(val item: BannerInfo) :
        AdapterItem<BannerInfo, UiViewHolder>(item) {
        override fun getViewType(): Int {
            return R.layout.agent_item_incr
        }

        override fun getSpanSize() = 1

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val image: ImageView? = holder.getView(R.id.img_incr)
            image?.loadUrlWithFragment(
                this@HomeAgentFragment,
                this.item.imgUrl ?: "",
                R.drawable.agent_home_service_default
            )
            holder.containerView.setOnClickListener(debouncedClick(800) {
                appendAgencyUserSno(this.item.path)?.let { openWebPage(it, item.name) }
            })
        }
    }

    /**
     * Function grid tile. imageResId must be non-null in both branches: it is the image when
     * imagePath is empty and the fallback otherwise. Clicks are not debounced; items with
     * checkAuth wait for checkUserAuth, then open url as a web page when isWebPage, or else
     * navigate to routerPath, with null becoming an empty route.
     */
    inner class FuncItem(val item: BaseFunc) :
        AdapterItem<BaseFunc, UiViewHolder>(item) {
        override fun getViewType() = R.layout.agent_item_func
        override fun getSpanSize() = 1

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val ivFuncImg: ImageView? = holder.getView(R.id.func_img)
            val tvFuncDesc: TextView? = holder.getView(R.id.func_desc)

            if (TextUtils.isEmpty(this.item.imagePath)) {
                ivFuncImg?.loadResId(this@HomeAgentFragment, this.item.imageResId!!)
            } else {
                ivFuncImg?.loadUrlWithFragment(
                    this@HomeAgentFragment,
                    this.item.imagePath!!,
                    this.item.imageResId!!
                )
            }

            tvFuncDesc?.text = item.title

            holder.containerView.setOnClickListener {
                lifecycleScope.launch {
                    if (item.checkAuth) {
                        val isAuth = viewModel.checkUserAuth()
                        if (!isAuth) return@launch
                    }

                    if (item.isWebPage)
                        NavigationHelper.openWebPage(
                            requireContext(),
                            "/agent/web/WebAgentActivity",
                            this@FuncItem.item.url,
                            this@FuncItem.item.title ?: ""
                        )
                    else
                        NavigationHelper.navigateTo(
                            requireContext(),
                            this@FuncItem.item.routerPath ?: ""
                        )
                }
            }
        }
    }

}
