/*
 * Drives the merchant home screen by observing HomeViewModel live data and turning each emission
 * into views, list items, dialogs or navigation. Startup runs as a chain of callbacks. A non-blank
 * title loads an ad and then calls loadHomeBig. The version dialog leads to loadNotice, the notice
 * dialog to loadStartPage, and the start-page dialog to an auth check and loadLimit, whose result
 * may show supplement tips. Three UiAdapter lists are created in setupTopContent and filled or
 * patched later by observers. Item classes route taps to native routes or to the web activity,
 * with the agency user number appended to web URLs.
 */
package com.dallanex.merchant.fragment

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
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

import display.AdPersonalization
import model.BannerItem
import com.tech.android.base.uikit.R
import com.tech.android.base.uikit.banner.core.BannerAdapter
import com.tech.android.base.uikit.item.UiAdapter
import com.tech.android.base.uikit.item.UiViewHolder
import com.tech.android.base.uikit.pagegrid.PageGridLayoutManager
import com.dallanex.common.R as CommonR
import com.dallanex.common.download.DownloadManager
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.ui.dialog.UpdateVersionDialog
import com.dallanex.common.ui.view.LineDecoration
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.StoreLauncher
import com.dallanex.common.utils.formatAmount
import com.dallanex.common.utils.isHttpUrl
import com.dallanex.merchant.R as MerchantR
import com.dallanex.merchant.databinding.FragmentHomeBinding
import com.dallanex.merchant.main.MainActivity
import app.timing.ScreenUtils
import app.timing.MainThread
import app.dialogs.DialogHelper
import app.dialogs.CallbackOutlineProvider
import app.dialogs.loadResId
import app.dialogs.loadUrl
import app.dialogs.loadUrlWithFragment
import kotlinx.coroutines.launch
import logging.Logger
import app.model.BannerInfo
import app.model.BaseFunc
import app.model.MerchantMessage
import app.model.NotifyInfo
import app.model.SwitchMerchantInfo
import app.error.ApiException
import app.error.DownloadListener
import kotlin.jvm.internal.Ref
import app.model.VersionInfo
import app.ui.popup.BasePopupWindow
import ui.adapter.AdapterItem
import router.Router
import session.SessionManager
import web.H5UrlBuilder

/**
 * 首页
 */
class HomeFragment : BaseFragment() {

    /**
     * Layout resource for this screen; the binding and viewModel getters below cast the base
     * class's objects, so this layout must produce FragmentHomeBinding.
     */
    override val getLayoutId: Int
        get() = MerchantR.layout.fragment_home

    /**
     * Unchecked cast of the base binding; a different layout would make this throw
     * ClassCastException on first access.
     */
    override val binding: FragmentHomeBinding
        get() = super.binding as FragmentHomeBinding

    /**
     * onViewCreated calls bindViewModel with HomeViewModel before any binding or observer reads
     * this property, and this cast depends on that order.
     */
    override val viewModel: HomeViewModel
        get() = super.viewModel as HomeViewModel

    /**
     * Default function entries, cleared and refilled by setupFuncList so that repeated calls do
     * not duplicate them.
     */
    val funcList = mutableListOf<BaseFunc>()
    /**
     * Backs the paged grid in mainRecyclerView. Optional entries are added to or removed from it
     * by the task observer.
     */
    var funcAdapter: UiAdapter? = null
    /**
     * Backs the two-column gridRecyclerView and is filled with IncrItem rows from addedCfg. It
     * stays null until setupInfoList runs, and every use goes through a safe call.
     */
    var infoAdapter: UiAdapter? = null
    /**
     * Backs the vertical serviceRecyclerView and is filled with ImgFuncItem rows from banners.
     */
    var incrAdapter: UiAdapter? = null
    // Banner 广告id
    var adId: String? = null
    // 升级
    var downloadTask: DownloadManager? = null

    /**
     * Fixed grid entries. FuncItem navigates by routerPath when h5Url is empty and opens the web
     * activity otherwise, so entries like this one take the native route.
     */
    val termManager =
        BaseFunc("终端管理", "", MerchantR.drawable.mer_home_term_manager, routerPath = "/merchant/home/TermManagerMerActivity")
    val transFrozen =
        BaseFunc("交易冻结", "", MerchantR.drawable.mer_home_trans_frozen, routerPath = "/merchant/frozen/FrozenTransListActivity")
    val cardAuth =
        BaseFunc("磁条卡认证", "", MerchantR.drawable.mer_home_card_auth, routerPath = "/merchant/home/CardVerifyMerActivity")
    /**
     * Entries with an h5Url open in the web activity, with agencyUserSno appended by
     * appendAgencyUser.
     */
    val quotaRate =
        BaseFunc("额度费率", "", MerchantR.drawable.mer_home_quota_rate, "Y", h5Url = "https://h5.merchant.example/app-merchant/quotarate")
    val huiShang =
        BaseFunc("联动惠商", "", MerchantR.drawable.mer_home_hui_shang, routerPath = "/merchant/cash/HuiSManagerActivity")
    val receiveCode =
        BaseFunc("收单二维码", "", MerchantR.drawable.mer_home_receive_code, "Y", h5Url = "https://h5.merchant.example/app-merchant/manualReport")
    val createNewMerchant =
        BaseFunc("新建商户", "", MerchantR.drawable.mer_home_create_new, "Y", h5Url = "https://h5.merchant.example/app-merchant/merchantAddStepOne")

    // 积分商城
    val bonusMall =
        BaseFunc("积分商城", "", MerchantR.drawable.mer_home_bonus_mall, "Y", h5Url = "https://mall.example/app-mall/intelIndex?agencySno=360201")

    // 购物商城
    val shoppingMall =
        BaseFunc("购物商城", "", MerchantR.drawable.mer_home_shopping_mall, "Y", h5Url = "https://shop.example/?vccChannel=161217&sonVccChannel=2002468&tenantId=560761&ka=1")

    /**
     * Its h5Url starts empty and is overwritten from config.FYT_PLUS just before the task observer
     * adds it. The object is shared, so the value persists between emissions.
     */
    val lawService =
        BaseFunc("法援通", "", MerchantR.drawable.mer_home_func_fyt, "Y", h5Url = "")

    /**
     * Its h5Url is filled from config.HKZQ_PLUS when the task observer adds it.
     */
    val simCardZone =
        BaseFunc("号卡专区", "", MerchantR.drawable.mer_home_sim_card, "Y", h5Url = "")

    /**
     * Its h5Url is filled from config.APPLY_CREDIT_CARD_PLUS when the task observer adds it.
     */
    val creditCardZone =
        BaseFunc("申卡专区", "", MerchantR.drawable.mer_home_credit_card, "Y", h5Url = "")
    /**
     * Reloads balance, message banner and merchant list, and restarts the banner loop that onStop
     * halts.
     */
    override fun onPageRefresh() {
        viewModel.loadBalance()
        viewModel.loadMsgBanner()
        viewModel.loadMerchantList()
        binding.bannerView.startLoop()
    }
    /**
     * Binding and observers are wired before setupTopContent creates the adapters and before
     * initData starts loading. Observers use viewLifecycleOwner, so they detach with the view
     * rather than the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(HomeViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        viewModel.authLiveData.observe(viewLifecycleOwner) { req ->
            if (!req) {
                // A false auth result sends the user to login, passing the current status, user
                // info and the main activity route. The host activity must be MainActivity or the
                // cast throws.
                Router.toLogin("/merchant/main/MainActivity", viewModel.statusLiveData.value ?: "", viewModel.userInfoLiveData.value, activity as MainActivity)
            }
        }
        // A non-blank title is used as the ad id for showDownloadProgress. loadHomeBig runs only
        // from the ad-load callback, so it waits for the ad SDK to respond.
        viewModel.title.observe(viewLifecycleOwner) {
            if (!it!!.isBlank()) {
                showDownloadProgress(it) { viewModel.loadHomeBig() }
            }
        }
        // A null message, or one whose id was dismissed earlier, hides the notice bar (see
        // showMessage).
        viewModel.sysAd.observe(viewLifecycleOwner) { showMessage(it) }
        // Each customers emission rebuilds the banner and switches the ad container off again.
        viewModel.customers.observe(viewLifecycleOwner) { setupBanner(it!!) }
        viewModel.banners.observe(viewLifecycleOwner) { list ->
            if (list!!.isNotEmpty()) {
                // Replaces the service list. An empty emission is ignored, so the previous items
                // stay on screen.
                incrAdapter?.setItems(list.map { ImgFuncItem(it) }, true)
            }
        }
        viewModel.addedCfg.observe(viewLifecycleOwner) { list ->
            if (list!!.isNotEmpty()) {
                // Replaces the grid items. An empty list keeps the old items but hides the "more"
                // link.
                infoAdapter?.setItems(list.map { IncrItem(it) }, true)
            } else {
                binding.noticeMore.visibility = View.GONE
            }
        }
        // First link of the startup dialog chain: loadNotice runs only after the version dialog is
        // left by back or cancel. A mandatory update finishes the activity instead.
        viewModel.newVersion.observe(viewLifecycleOwner) { req -> checkVersion(req) { viewModel.loadNotice() } }
        // 通知
        viewModel.notice.observe(viewLifecycleOwner) { showNotifyDialog(it!!) { viewModel.loadStartPage() } }
        // Closing the start-page ad dialog, or pressing back on it, rechecks auth without forcing
        // login. loadLimit runs only when that check passes.
        viewModel.startPage.observe(viewLifecycleOwner) {
            loadMerchantAction(it) {
                lifecycleScope.launch { if (viewModel.checkUserAuth(false)) viewModel.loadLimit() }
            }
        }
        viewModel.limit.observe(viewLifecycleOwner) {
            // A null limit becomes two empty strings. showSupplementTips then clears the stored
            // status and shows no dialog.
            showSupplementTips(it?.tips ?: "", it?.perfectInfoType ?: "")
        }
        // Result of loadAccountInfo, which the two top icons call with HUIS_CODE or SHOUK_CODE.
        // Statuses not listed in the when block do nothing.
        viewModel.accountInfo.observe(viewLifecycleOwner) { report ->
            if (report != null) {
                when (report.reportStatus) {
                    "SUCCESS", "PART_SUCCESS" -> {
                        // Success opens the download activity when pageKey is either of those two
                        // keys. Any other pageKey opens the manager activity.
                        if ("HUIS_CODE" != viewModel.pageKey && "SHOUK_CODE" != viewModel.pageKey) {
                            NavigationHelper.navigateNewTask(requireContext(), "/merchant/cash/HuiSManagerActivity")
                        } else {
                            NavigationHelper.navigateNewTask(requireContext(), "/merchant/cash/HuiSQrcodeDownloadActivity")
                        }
                    }
                    "FAIL" -> showReportFailTips()
                    "INIT" -> showWithdrawTips()
                    "DOING", "FREEZE" -> showStatusDialog(report.reportStatus)
                    "WAIT_AUTH" -> showAuthTips()
                }
            }
        }
        // The card shows monthTransAmount as its value and monthSettleAmount as its title, each
        // formatted by formatAmount.
        viewModel.balance.observe(viewLifecycleOwner) {
            binding.bottomCardValue.text = formatAmount(it.monthTransAmount)
            binding.bottomCardTitle.text = formatAmount(it.monthSettleAmount)
        }
        // The eye icon is visible only while the status is "PROGRESS". A null value or any other
        // status hides it.
        viewModel.msgBanner.observe(viewLifecycleOwner) { progress ->
            if (progress != null && "PROGRESS" == progress.status) {
                // The listener is rebound on each emission so it always uses the latest amounts.
                binding.eyeIconOne.setOnClickListener(ReturnBackClickListener(Ref.LongRef(), progress, this))
                binding.eyeIconOne.visibility = View.VISIBLE
            } else {
                binding.eyeIconOne.visibility = View.GONE
            }
        }
        // Toggles optional grid entries from the task config. For each entry, an existing row is
        // looked up first. It is appended at the end when enabled and missing, and removed when
        // disabled and present. A null config removes all of them. Example: seven defaults with
        // the point mall enabled gives an insert at index 7; a later emission with it disabled
        // removes that row.
        viewModel.task.observe(viewLifecycleOwner) { config ->
            val bonusItem = funcAdapter?.getItems()?.firstOrNull {
                (it.original as BaseFunc).h5Url == "https://mall.example/app-mall/intelIndex?agencySno=360201"
            }
            // Lookups are repeated before each toggle because a preceding add or remove changes
            // the adapter's item list.
            if (config != null && config.isPointMall()) {
                if (bonusItem == null) {
                    funcAdapter?.addItemAt(funcAdapter?.itemCount ?: 0, FuncItem(bonusMall), true)
                }
            } else if (bonusItem != null) {
                funcAdapter?.removeItem(bonusItem)
            }

            // The shopping entry is matched by its fixed h5Url, as the bonus entry above is.
            val shoppingItem = funcAdapter?.getItems()?.firstOrNull {
                (it.original as BaseFunc).h5Url == "https://shop.example/?vccChannel=161217&sonVccChannel=2002468&tenantId=560761&ka=1"
            }
            if (config != null && config.isShoppingMallPlus()) {
                if (shoppingItem == null) {
                    funcAdapter?.addItemAt(funcAdapter?.itemCount ?: 0, FuncItem(shoppingMall), true)
                }
            } else if (shoppingItem != null) {
                funcAdapter?.removeItem(shoppingItem)
            }

            // The legal-service entry is matched by title because its URL comes from the config.
            val lawItem = funcAdapter?.getItems()?.firstOrNull { (it.original as BaseFunc).title == "法援通" }
            if (config != null && config.isFytPlusHttp()) {
                if (lawItem == null) {
                    // The URL is set only when the row is missing. A changed FYT_PLUS does not
                    // update a row that is already shown.
                    lawService.h5Url = config.FYT_PLUS
                    funcAdapter?.addItemAt(funcAdapter?.itemCount ?: 0, FuncItem(lawService), true)
                }
            } else if (lawItem != null) {
                funcAdapter?.removeItem(lawItem)
            }

            // The two card-zone entries are managed only when the session's agency user number
            // differs from this constant. For that one user, existing rows are left untouched.
            if ("806913804796549" != SessionManager.getSession()?.authResult?.agencyUserNo) {
                // Matched through a safe cast to FuncItem and its title, so rows of other item
                // types are skipped instead of failing a cast.
                val simItem = funcAdapter?.getItems()?.firstOrNull { (it as? FuncItem)?.item?.title == "号卡专区" }
                if (config != null && !config.HKZQ_PLUS.isNullOrBlank()) {
                    if (simItem == null) {
                        simCardZone.h5Url = config.HKZQ_PLUS
                        funcAdapter?.addItemAt(funcAdapter?.itemCount ?: funcList.size, FuncItem(simCardZone), true)
                    }
                } else if (simItem != null) {
                    funcAdapter?.removeItem(simItem)
                }

                val creditItem = funcAdapter?.getItems()?.firstOrNull { (it as? FuncItem)?.item?.title == "申卡专区" }
                if (config != null && !config.APPLY_CREDIT_CARD_PLUS.isNullOrBlank()) {
                    if (creditItem == null) {
                        creditCardZone.h5Url = config.APPLY_CREDIT_CARD_PLUS
                        funcAdapter?.addItemAt(funcAdapter?.itemCount ?: funcList.size, FuncItem(creditCardZone), true)
                    }
                } else if (creditItem != null) {
                    funcAdapter?.removeItem(creditItem)
                }
            }
        }

        // Creates the adapters and click handlers that the observers above rely on.
        setupTopContent()
        // Starts the initial loads whose results feed the observers registered above.
        viewModel.initData()
    }


    /**
     * Releases the ad loaded by showDownloadProgress, if one was requested.
     */
    override fun onDestroy() {
        adId?.let { AdPersonalization.destroyAd(it) }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the ad only when an ad id was recorded.
        adId?.let { AdPersonalization.resume(it) }
    }

    override fun onStop() {
        super.onStop()
        // Halts auto-scroll while hidden. onPageRefresh and setupBanner start it again.
        binding.bannerView.stopLoop()
    }
    /**
     * Styles the top card with rounded corners and a tinted shadow, builds the three lists and
     * wires the top-level click handlers.
     */
    private fun setupTopContent() {
        val view = binding.extraLayoutOne
        val color = resources.getColor(CommonR.color.color_5d)
        val radiusPx = ScreenUtils.dpToPx(4f, view.resources)

        // 1. 圆角裁剪
        val roundProvider = CallbackOutlineProvider { v, outline ->
            outline.setRoundRect(0, 0, v.width, v.height, radiusPx.toFloat())
        }
        // Without clipToOutline the provider's rounded rectangle would only shape the shadow, not
        // clip the content.
        view.clipToOutline = true
        view.outlineProvider = roundProvider

        // 2. 阴影效果
        val elevationValue = ScreenUtils.dpToPx(1f, view.resources).toFloat()
        // Elevation and translationZ both get 1dp, which gives a total Z of 2dp for the shadow.
        view.elevation = elevationValue
        view.translationZ = elevationValue
        // outlineSpotShadowColor exists only from API 28, so older devices keep the default shadow
        // colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            view.outlineSpotShadowColor = color
        }

        // 初始化item
        setupFuncList()
        // Both secondary lists start empty until the banners and addedCfg observers fill them.
        setupIncrList()
        setupInfoList()

        // 点击事件
        binding.eyeIconTwo.setOnClickListener { viewModel.loadAccountInfo("HUIS_CODE") }
        // Each icon passes its own key to loadAccountInfo, and the accountInfo observer branches
        // on that key through pageKey.
        binding.messageIcon.setOnClickListener { viewModel.loadAccountInfo("SHOUK_CODE") }
        // openTransRecord runs in lifecycleScope, so it is cancelled if the view lifecycle ends
        // first.
        binding.extraLayoutTwo.setOnClickListener {
            lifecycleScope.launch { openTransRecord() }
        }
        binding.topCardLayout.setOnClickListener {
            lifecycleScope.launch { openTransRecordTab() }
        }
        // Empty listener: the bottom card reacts to taps but does nothing.
        binding.bottomCardLayout.setOnClickListener { }
        // The merchant switcher opens only after the merchant list has loaded. A null value
        // ignores the tap.
        binding.shortcutLayout.setOnClickListener {
            viewModel.merchants.value?.let { list ->
                showSwitchPopup(list, SelectItemListener(this))
            }
        }
    }

    // banner
    private fun setupBanner(list: List<BannerInfo>){
        // The reverse of showDownloadProgress: the banner becomes visible and the ad container is
        // removed from layout.
        binding.bannerView.visibility = View.VISIBLE
        binding.adContainer.visibility = View.GONE
        binding.bannerView.apply {
            setScrollDuration(1200)
            setAutoPlay(true)
            setOnBannerClickListener(::onBannerItemClick)
            // A missing imgUrl becomes an empty string, so the default drawable is shown.
            setBindAdapter { holder, item, _ ->
                val iv = holder.getView<ImageView>(R.id.banner_img)
                iv!!.loadUrl(item.imgUrl.orEmpty(), MerchantR.drawable.mer_home_banner_default)
            }
            setBannerData(list)
            startLoop()
        }
    }

    /**
     * Banner items are cast to BannerInfo. Paths that isHttpUrl rejects are ignored.
     */
    private fun onBannerItemClick(
        holder: BannerAdapter.ViewHolder,
        item: BannerItem,
        position: Int
    ) {
        val info = item as BannerInfo
        if (isHttpUrl(info.path)) {
            val tempUrl = appendAgencyUser(info.path)
            NavigationHelper.openWebPage(requireContext(), "/merchant/web/WebMerchantActivity", tempUrl, info.name)
        }
    }

    /**
     * Adds the session's agency user number as agencyUserSno. Example: "page" becomes
     * "page?agencyUserSno=N" and "page?a=1" becomes "page?a=1&agencyUserSno=N". A missing number
     * or empty url returns the input unchanged, and nothing is encoded or deduplicated.
     */
    private fun appendAgencyUser(url: String?): String? {
        val session = SessionManager.getSession()
        val agencyUserNo = session?.authResult?.agencyUserNo

        if (agencyUserNo.isNullOrEmpty() || url.isNullOrEmpty()) return url

        return if (url.contains("?")) "$url&agencyUserSno=$agencyUserNo" else "$url?agencyUserSno=$agencyUserNo"
    }

    /**
     * An empty url just closes the dialog. Otherwise the task is stored in downloadTask so the
     * cancel callback in checkVersion can stop it.
     */
    private fun startDownload(url: String, dialog: UpdateVersionDialog) {
        if(TextUtils.isEmpty(url)){
            dialog.dismissAllowingStateLoss()
            return
        }

        downloadTask = DownloadManager(requireContext(), url, false, object : DownloadListener {
            override fun onProgress(progress: Int, currentSize: Int, totalSize: Int) = dialog.updateProgress(progress, FormatUtils.formatProgress(currentSize, totalSize))
            override fun onFinish() {}
            override fun onError(error: ApiException) {
                showToast("更新下载失败，请稍后重试")
                // Only a cancelable (optional-update) dialog is closed on error. A mandatory
                // dialog stays open after the toast.
                if (dialog.cancelable) dialog.dismissAllowingStateLoss()
            }
        })
        downloadTask?.start()
    }
    /**
     * Called with true when the switcher popup opens and false when it is dismissed.
     */
    fun setArrow(isUp: Boolean) {
        binding.topCardIcon.setImageResource(if (isUp) MerchantR.drawable.mer_home_switch_arrow_down else MerchantR.drawable.mer_home_switch_arrow_right)
    }

    /**
     * Builds the seven default entries into a paged grid. The page listener keeps pageIndicator in
     * sync.
     */
    fun setupFuncList() {
        funcList.clear()
        funcList.add(termManager)
        funcList.add(transFrozen)
        funcList.add(cardAuth)
        funcList.add(quotaRate)
        funcList.add(huiShang)
        funcList.add(receiveCode)
        funcList.add(createNewMerchant)

        val layoutManager = PageGridLayoutManager(2, 4, 0)
        layoutManager.setPageListener(object : PageGridLayoutManager.PageListener {
            override fun onPageSelected(old: Int, page: Int) {
                binding.pageIndicator.selectItem(page)
            }
            override fun onPageScrolled(count: Int) {
                // initIndicator is posted through MainThread.post, which defers it until after the
                // layout pass that reported the page count.
                MainThread.post {
                    binding.pageIndicator.initIndicator(count)
                }
            }
        })
        layoutManager.setEnabled(true)
        binding.mainRecyclerView.layoutManager = layoutManager
        funcAdapter = UiAdapter(requireContext())
        binding.mainRecyclerView.adapter = funcAdapter
        funcAdapter?.setItems(funcList.map { FuncItem(it) }, true)
    }
    /**
     * Vertical list. It stays empty until the banners observer supplies items.
     */
    fun setupIncrList() {
        binding.serviceRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        incrAdapter = UiAdapter(requireContext())
        binding.serviceRecyclerView.adapter = incrAdapter

        incrAdapter?.clearItems()
    }
    /**
     * Two-column grid. It stays empty until the addedCfg observer supplies items.
     */
    fun setupInfoList() {
        binding.gridRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        infoAdapter = UiAdapter(requireContext())
        binding.gridRecyclerView.adapter = infoAdapter

        infoAdapter?.clearItems()
    }

    /**
     * Picking a merchant calls l and then dismisses the popup. Dismissal by any route resets the
     * arrow.
     */
    private fun showSwitchPopup(list: List<SwitchMerchantInfo>, l: (SwitchMerchantInfo) -> Unit) {
        val pop = buildPopup(list) { popu, item ->
            l(item)
            popu.dismiss()
        }
        pop.setOnDismissListener {
            setArrow(false)
        }
        if (pop.isShowing.not()) {
            setArrow(true)
            pop.showAsDropDown(binding.shortcutLayout)
        }

    }
    /**
     * Full-width, wrap-content dropdown listing the merchants. Tapping the blank area or the close
     * icon dismisses it.
     */
    fun buildPopup(funcList: List<SwitchMerchantInfo>, f: ((PopupWindow, SwitchMerchantInfo) -> Unit)?): PopupWindow {
        return object : BasePopupWindow(requireContext()) {

            override fun getLayoutResId(): Int = MerchantR.layout.mer_popu_merchant_list

            override fun getPopupHeight(): Int {
                val rect = Rect()
                binding.shortcutLayout.getGlobalVisibleRect(rect)
                return ViewGroup.LayoutParams.WRAP_CONTENT
            }

            override fun getPopupWidth() = ViewGroup.LayoutParams.MATCH_PARENT

            override fun bindContent(contentView: View?) {
                contentView?.findViewById<View?>(MerchantR.id.v_blank)?.setOnClickListener { dismiss() }
                contentView?.findViewById<AppCompatImageView?>(MerchantR.id.popu_close)?.setOnClickListener { dismiss() }

                val rv = contentView?.findViewById<RecyclerView?>(MerchantR.id.popu_rv)
                rv?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                rv?.addItemDecoration(LineDecoration(requireContext(), RecyclerView.VERTICAL, ScreenUtils.dpToPx(26f, resources)))

                val adapter = UiAdapter(requireContext())
                rv?.adapter = adapter
                adapter.clearItems()

                val merList = ArrayList<MerchantInfoItem>()
                // Each row's callback clears the flag on the current row, sets it on the row whose
                // custNo matches, refreshes both rows and then calls f. The SwitchMerchantInfo
                // objects come from the caller's list, so the new flag stays in that list.
                funcList.forEach { info ->
                    merList.add(MerchantInfoItem(info) { picked ->
                        // 取消当前选中的商户
                        val current = merList.firstOrNull { it.item.currCustFlag }
                        current?.item?.currCustFlag = false
                        current?.let { adapter.refreshItem(it) }
                        // 选中点击的商户
                        val target = merList.firstOrNull { it.item.custNo == picked.custNo }
                        target?.item?.currCustFlag = true
                        target?.let { adapter.refreshItem(it) }
                        f?.invoke(this, picked)
                    })
                }
                adapter.setItems(merList, true)
            }
        }
    }

    /**
     * A null info or any upType except "MANDATORY" makes the dialog cancelable. Confirm tries the
     * app store first and downloads upUrl only when openStore returns false. The last callback
     * cancels any running downloadTask, and both cancel and optional back continue with a.
     */
    fun checkVersion(it: VersionInfo?, a: () -> Unit) {
        val isCancel = "MANDATORY" != it?.upType
        DialogHelper.showFragmentUpdateVersionDialog(
            this,
            it?.content ?: "",
            isCancel,
            { dialog ->
                if (!StoreLauncher.openStore(requireContext(), "", it?.marketName ?: "")) {
                    dialog.showDownloadProgress()
                    startDownload(it?.upUrl ?: "", dialog)
                }
            },
            { dialog, keyCode, event ->
                when {
                    // With a mandatory update, back finishes the whole activity so the app cannot
                    // be used without updating.
                    !isCancel && event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK -> {
                        activity?.finish(); true
                    }
                    isCancel && event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK -> {
                        dialog.dismiss(); a(); true
                    }
                    else -> { false }
                }
            },
            { downloadTask?.cancel() }
        ).setCancelCallback { a() }
    }
    /**
     * A null or empty list returns without calling a, so the chain stops there and loadLimit is
     * not requested.
     */
    fun loadMerchantAction(list: List<BannerInfo>?, a: () -> Unit) {
        if (list.isNullOrEmpty()) return

        DialogHelper.showAdDialog(this, list) { tipsDialog, i ->
            val item = list[i.toInt()]
            // Tapped ads open their path in the web activity only when the path is not empty. The
            // dialog stays open.
            if (FormatUtils.isNotEmpty(item.path)) {
                NavigationHelper.openWebPage(requireContext(), "/merchant/web/WebMerchantActivity", item.path)
            }
        }.setCloseListener { a() }
            .setKeyListener { dialog, keyCode, event ->
                if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                    a()
                    true
                } else {
                    false
                }
            }
    }

    // 通知
    fun showNotifyDialog(d: NotifyInfo, a: () -> Unit) {
        // The notice id is stored before the dialog shows, so it is recorded even if the dialog is
        // never confirmed. Confirm or back continues with a.
        CacheStore.putDeviceString(KEY_NOTIFY_ID, d.id)
        DialogHelper.showNotifyDialog(this, d.content).setOnConfirmListener { a() }
            .setKeyListener { dialog, keyCode, event ->
                if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                    a()
                    true
                } else {
                    false
                }
            }
    }

    /**
     * The report-failure, withdraw and auth tips are non-cancelable, and each OK button opens the
     * aggregation web page.
     */
    fun showReportFailTips() {
        DialogHelper.showFragmentTipsDialog(this, "提示", "报备失败，请查看原因并重新报备", Gravity.CENTER)
            .setOkButton("查看原因") { showAggregationDialog(it) }
            .setCancelableFlag(false)
    }

    fun showWithdrawTips() {
        DialogHelper.showFragmentTipsDialog(this, "提示", "请您进行商户报备", Gravity.CENTER)
            .setOkButton("去报备") { showAggregationDialog(it) }
            .setCancelableFlag(false)
    }

    fun showStatusDialog(msgStatus: String?) {
        // "DOING" shows the in-progress text. Any other status, FREEZE included, shows the
        // disabled text.
        val msg = if (TextUtils.equals("DOING", msgStatus)) "报备中...\n请耐心等待" else "已停用\n请联系客服"
        DialogHelper.showFragmentTipsDialog(this, "提示", msg, Gravity.CENTER)
            .setOkButton("知道了") { dismissTips(it) }
            .setCancelAction(View.GONE)
            .setCancelableFlag(false)
    }

    fun showAuthTips() {
        DialogHelper.showFragmentTipsDialog(this, "提示", "请您进行授权", Gravity.CENTER)
            .setOkButton("去授权") { showAggregationDialog(it) }
            .setCancelableFlag(false)
    }

    // 补充条款
    fun showSupplementTips(msg: String, custType: String) {
        // The stored status is the message only for IND_CUST_MTZ customers with a non-blank
        // message. Every other case stores an empty string.
        if (TextUtils.equals("IND_CUST_MTZ", custType) && !msg.isBlank()) {
            CacheStore.putString("MER_SUPPLEMENT_STATUS", msg)
        } else {
            CacheStore.putString("MER_SUPPLEMENT_STATUS", "")
        }
        // The dialog shows for any non-blank message, whatever the custType. Back can close it,
        // but a touch outside cannot.
        if (!msg.isBlank()) {
            DialogHelper.showFragmentTipsDialog(this, "提示", msg, Gravity.START)
                .setOkButton("去完善") { showSupplementDialog(it, custType) }
                .setCancelableFlag(true).setCanceledOnTouchOutsideFlag(false)
        }
    }

    /**
     * Row for the banners list: loads imgUrl with the default drawable, and a tap opens an http
     * path with agencyUserSno appended.
     */
    inner class ImgFuncItem(val item: BannerInfo) : AdapterItem<BannerInfo, UiViewHolder>(item) {
        override fun getViewType() = MerchantR.layout.item_home_func

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val imgFunc = holder.getView<ImageView>(MerchantR.id.img_func)
            imgFunc?.loadUrlWithFragment(this@HomeFragment, item.imgUrl ?: "", MerchantR.drawable.mer_home_banner_default)
            holder.containerView.setOnClickListener {
                if (isHttpUrl(item.path)) {
                    NavigationHelper.openWebPage(requireContext(), "/merchant/web/WebMerchantActivity", appendAgencyUser(item.path), item.name)
                }
            }
        }
    }

    /**
     * Grid cell for a BaseFunc. A blank url shows imageResId directly; a non-blank url loads with
     * imageResId as placeholder. A tap takes routerPath when h5Url is empty and the web page
     * otherwise.
     */
    inner class FuncItem(val item: BaseFunc) : AdapterItem<BaseFunc, UiViewHolder>(item) {
        override fun getViewType() = MerchantR.layout.merchant_item_base_func

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val imgFunc = holder.getView<ImageView>(MerchantR.id.func_img)
            val funcDesc = holder.getView<TextView>(MerchantR.id.func_desc)
            val url = item.url
            if (url != null && url.isBlank()) {
                imgFunc?.loadResId(this@HomeFragment, item.imageResId!!)
            } else {
                imgFunc?.loadUrlWithFragment(this@HomeFragment, item.url!!, item.imageResId!!)
            }
            funcDesc?.text = if (TextUtils.isEmpty(item.title)) "" else item.title
            holder.containerView.setOnClickListener {
                if (TextUtils.isEmpty(item.h5Url)) {
                    // A null routerPath is passed as an empty route.
                    NavigationHelper.navigateNewTask(requireContext(), item.routerPath ?: "")
                } else {
                    NavigationHelper.openWebPage(requireContext(), "/merchant/web/WebMerchantActivity", appendAgencyUser(item.h5Url), item.title ?: "")
                }
            }
        }

        /**
         * Each function takes one grid span.
         */
        override fun getSpanSize(): Int = 1
    }

    /**
     * Switcher row: the current merchant is shown bold and dark with a checked box, others normal
     * and gray. A tap calls checkCallback with this row's item.
     */
    inner class MerchantInfoItem(val item: SwitchMerchantInfo, val checkCallback: (SwitchMerchantInfo) -> Unit) :
        AdapterItem<SwitchMerchantInfo, UiViewHolder>(item) {

        override fun getViewType() = MerchantR.layout.item_merchent_info

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val merName = holder.getView<AppCompatTextView>(MerchantR.id.policy_name_tv)
            val merChecked = holder.getView<AppCompatImageView>(MerchantR.id.policy_cb)
            // The label concatenates custName and suffixData.
            merName?.text = item.custName + item.suffixData
            if (item.currCustFlag) {
                merName?.setTextColor(Color.parseColor("#232323"))
                merName?.setTypeface(null, Typeface.BOLD)
                merChecked?.setImageResource(CommonR.drawable.common_popu_cb_checked)
            } else {
                merName?.setTextColor(Color.parseColor("#515151"))
                merName?.setTypeface(null, Typeface.NORMAL)
                merChecked?.setImageResource(CommonR.drawable.common_popu_cb_default)
            }
            holder.containerView.setOnClickListener { checkCallback(item) }
        }

    }

    /**
     * Row for the addedCfg grid, with the same image and tap rules as ImgFuncItem.
     */
    inner class IncrItem(val item: BannerInfo) : AdapterItem<BannerInfo, UiViewHolder>(item) {
        override fun getViewType() = MerchantR.layout.merchant_item_incr

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val incrIcon = holder.getView<ImageView>(MerchantR.id.img_incr)
            incrIcon?.loadUrlWithFragment(this@HomeFragment, item.imgUrl ?: "", MerchantR.drawable.mer_home_banner_default)
            holder.containerView.setOnClickListener {
                if (isHttpUrl(item.path)) {
                    NavigationHelper.openWebPage(requireContext(), "/merchant/web/WebMerchantActivity", appendAgencyUser(item.path), item.name)
                }
            }
        }

        override fun getSpanSize(): Int = 1
    }

    /**
     * The notice bar stays hidden for a null message or for the id stored under merchantMsgId.
     * Closing stores the id, so the same message is not shown again on this device. A message with
     * a new id shows again.
     */
    fun showMessage(a: MerchantMessage?) {
        if (null == a || a.id == CacheStore.getDeviceString("merchantMsgId")) {
            binding.noticeLayout.visibility = View.GONE
        } else {
            binding.noticeMarquee.text = a.content
            binding.noticeLayout.visibility = View.VISIBLE
            binding.extraIconOne.setOnClickListener {
                CacheStore.putDeviceString("merchantMsgId", a.id)
                binding.noticeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Loads an ad for the given id rather than a download. The banner is made invisible, keeping
     * its space, and adId is recorded for the resume and destroy calls. The callback logs the code
     * it receives and then runs a.
     */
    private fun showDownloadProgress(path: String, a: (() -> Unit)?) {
        binding.bannerView.visibility = View.INVISIBLE
        binding.adContainer.visibility = View.VISIBLE
        adId = path
        val activity = requireActivity()
        val adContainer = binding.adContainer
        AdPersonalization.loadAd(
            activity,
            path,
            adContainer,
            { code ->
                Logger.d("ZhangYu AD SDK HomePage thirdID = $path errorCode = $code")
                a?.invoke()
            }
        )
    }

    /**
     * An empty url returns. Otherwise the page opens in the web activity with agencyUserSno
     * appended and msg, or an empty string, as title.
     */
    private fun loadNotifyState(url: String?, msg: String?, isCancel: Boolean) {
        if (TextUtils.isEmpty(url) ) {
            return
        }
        lifecycleScope.launch {
            NavigationHelper.openWebPage(requireContext(), "/merchant/web/WebMerchantActivity", appendAgencyUser(url), msg ?: "")
        }
    }

    /**
     * Opens the fixed aggregation page and then closes the tips dialog without state checks.
     */
    private fun showAggregationDialog(viewDialog: TipsContentDialog) {
        NavigationHelper.openWebPage(requireContext(),"/merchant/web/WebMerchantActivity", "https://h5.merchant.example/app-merchant/aggregationPay", "联动惠商")
        viewDialog.dismissAllowingStateLoss()
    }
    private fun dismissTips(viewDialog: TipsContentDialog) { viewDialog.dismissAllowingStateLoss() }

    /**
     * The page URL is built by H5UrlBuilder from custType, and a null custType becomes an empty
     * string.
     */
    private fun showSupplementDialog(viewDialog: TipsContentDialog, custType: String?) {
        NavigationHelper.openWebPage(requireContext(),"/merchant/web/WebMerchantActivity", H5UrlBuilder.buildSupplementUrl(custType ?: ""), "完善信息")
        viewDialog.dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Device-store key under which showNotifyDialog saves the shown notice's id.
         */
        private const val KEY_NOTIFY_ID = "MERCHANT_NOTIFICATION_ID"
    }

}
