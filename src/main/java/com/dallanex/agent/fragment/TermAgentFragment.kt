/*
 * Shows terminal summary counts from TermAgentViewModel and sends the user to terminal-related
 * screens. On view creation it binds the view model to the data-binding layout, observes the
 * check-result and term-list LiveData, then wires the click listeners in initUI. Each action
 * listener drops taps that come within 800 ms of the previous one. It then waits in lifecycleScope
 * for checkUserAuth, and only on true does it navigate, passing a count read from the current term
 * info or "0". A false check result opens either a real-name dialog or a supplement dialog, while
 * the SIM action loads a list whose emission, not the click itself, opens the multi-SIM screen.
 */
package com.dallanex.agent.fragment

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialogs.CallbackOutlineProvider
import app.dialogs.DialogHelper
import app.timing.ScreenUtils
import com.google.gson.Gson
import com.dallanex.agent.R
import com.dallanex.agent.databinding.FragmentTermAgentBinding
import com.dallanex.common.R as CommonR
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.utils.NavigationHelper
import kotlinx.coroutines.launch

class TermAgentFragment : BaseFragment() {

    /**
     * Narrows the base class's view model with an unchecked cast, which throws if the base holds
     * an instance of another type.
     */
    override val viewModel: TermAgentViewModel
        get() = super.viewModel as TermAgentViewModel

    override val binding: FragmentTermAgentBinding
        get() = super.binding as FragmentTermAgentBinding

    /**
     * One Gson instance is reused for every serialization of the SIM list.
     */
    private val gson: Gson = Gson()

    override val getLayoutId: Int
        get() = R.layout.fragment_term_agent

    /**
     * Reloading term info refreshes the counts that the action listeners later read from
     * getTermInfo and pass to the child screens.
     */
    override fun onPageRefresh() {
        viewModel.loadTermInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 绑定 ViewModel 到布局
        bindViewModel(TermAgentViewModel::class.java)
        // Runs after bindViewModel so the layout receives the bound instance; the lifecycle owner
        // lets layout expressions observe LiveData.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // Only a false result acts, and the real-name check wins: an account that is both inactive
        // and unauthorized sees only the real-name dialog. When both checks pass, nothing is
        // shown.
        viewModel.getCheckedResultLiveData().observe(viewLifecycleOwner){
            if (!it){
                if(!viewModel.isAccountActive()) {
                    showRealNameDialog()
                }
                else if(!viewModel.isUserAuthorized()) {
                    showSupplementDialog()
                }
            }
        }
        // Emits after the SIM item's loadTermList, so opening the list screen depends on this
        // observer and not on the click handler.
        viewModel.getTermList().observe(viewLifecycleOwner){
            openMultiSimList(it)
        }
        initUI()
    }

    /**
     * simCount falls back to "0" while term info is unloaded or null. An empty list adds no "list"
     * key at all, so the receiving screen sees a missing entry rather than a JSON "[]".
     */
    private fun openMultiSimList(simList : List<*>){
        val bundle = Bundle()
        bundle.putString("simCount", viewModel.getTermInfo().value?.canSimNum ?: "0")
        if (simList.isNotEmpty()) {
            var jsonString: String = gson.toJson(simList)
            bundle.putString("list", jsonString)
        }
        NavigationHelper.navigateTo(
            context = requireContext(),
            path = "/agent/term/TermMultiSimListActivity",
            bundle = bundle
        )
    }

    private fun showSupplementDialog(){
        // The dialog appears only when the mobile LiveData holds a non-null value, which becomes
        // the dialog message. The page URL comes from the remark LiveData and may be null.
        viewModel.getMobileLiveData().value?.let {
            DialogHelper
                .showFragmentTipsDialog(this,"补录信息",it, Gravity.CENTER)
                .setCancelAction { dismissTipsDialog(it) }
                .setOkButton("确定") {
                    NavigationHelper.openWebPageWithCallback(
                        context = requireContext(),
                        path = "/agent/web/WebAgentActivity",
                        url = viewModel.getRemarkLiveData().value
                    ) {
                        // The tips dialog is dismissed once the web page callback fires, not when
                        // OK is pressed.
                        dismissTipsDialog(it)
                    }
                }
                .setCancelableFlag(false)
                .setCanceledOnTouchOutsideFlag(false)
        }
    }

    /**
     * dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss raises after
     * the host's state is saved.
     */
    private fun dismissTipsDialog(dialog: TipsContentDialog) {
        dialog.dismissAllowingStateLoss()
    }

    private fun showRealNameDialog(){
        // The dialog is made non-cancelable below, so the user can leave it only through its
        // cancel action or the OK button.
        DialogHelper.showFragmentTipsDialog(this,"实名认证", "用户信息未完善，为了您的账户和资金安全，请进行实名认证")
            .setCancelAction { dismissPasswordDialog(it) }
            .setOkButton("确定") {
                val bundle = Bundle()
                // Gives the auth screen the main activity's route as fromPath.
                bundle.putString("fromPath", "/agent/main/MainActivity")
                NavigationHelper.navigateTo(
                    context = requireContext(),
                    path = "/agent/auth/AuthAgentActivity",
                    bundle = bundle
                ) {
                    dismissAuthDialog(it)
                }
            }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
    }

    /**
     * Same dismissal as dismissTipsDialog, used by the real-name dialog's cancel action.
     */
    private fun dismissPasswordDialog(dialog: TipsContentDialog) {
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Same dismissal again, run from the navigation callback after the auth screen is opened.
     */
    private fun dismissAuthDialog(dialog: TipsContentDialog) {
        dialog.dismissAllowingStateLoss()
    }

    private fun initUI() {
        // The > 0 test below passes only for color ints whose alpha byte is under 0x80, because
        // higher alpha makes the Int negative. outlineAmbientShadowColor needs API 28, hence the
        // SDK check.
        val shadowColor = resources.getColor(CommonR.color.color_5d)
        binding.summaryLayout.apply {
            // 圆角半径
            val radius = ScreenUtils.dpToPx(18f, resources)
            // The outline runs radius pixels past the bottom edge, so after clipping only the top
            // corners look rounded. For example, with height 300 px and radius 54 px the rect
            // spans 0..354 and the bottom arcs fall outside the view.
            clipToOutline = true

            // 应用 CallbackOutlineProvider，底部圆角延伸到视图之外
            outlineProvider = CallbackOutlineProvider { view, outline ->
                outline?.setRoundRect(
                    0,
                    0,
                    view?.width ?: 0,
                    (view?.height ?: 0) + radius,
                    radius.toFloat()
                )
            }
            // A 2 dp elevation casts a shadow shaped by the custom outline.
            elevation = ScreenUtils.dpToPx(2f, resources).toFloat()
            if (shadowColor > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineAmbientShadowColor = shadowColor
            }
        }

        // 查询终端总台数
        var lastTotalClickTime = 0L
        // Each listener keeps its own timestamp, starting at 0, so the first tap passes. The
        // timestamp updates even on a dropped tap: taps at 1000, 1500 and 2400 ms drop the second
        // (500 ms gap) and accept the third (900 ms gap).
        binding.totalMore.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastTotalClickTime
            lastTotalClickTime = System.currentTimeMillis()
            // 800ms 内的重复点击忽略
            if (interval < 800L) {
                return@setOnClickListener
            }
            // The coroutine runs in the fragment's lifecycleScope, and the web page opens only
            // when checkUserAuth returns true.
            lifecycleScope.launch {
                if (viewModel.checkUserAuth()){
                    NavigationHelper.openWebPageWithRequestCode(
                        context = requireContext(),
                        path = "/agent/web/WebAgentActivity",
                        url = "https://h5.portal.example/app-agent/statistics",
                        "终端统计"
                    )
                }
            }

        }

        // 查询终端激活台数
        var lastActiveClickTime = 0L
        // Its timestamp is separate from the other buttons', so taps on different buttons never
        // debounce each other.
        binding.activeMore.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastActiveClickTime
            lastActiveClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            lifecycleScope.launch {
                if (viewModel.checkUserAuth()){
                    NavigationHelper.openWebPageWithRequestCode(
                        context = requireContext(),
                        path = "/agent/web/WebAgentActivity",
                        url = "https://h5.portal.example/app-agent/posSum",
                        "终端激活统计"
                    )
                }
            }
        }

        // 终端管理
        var lastManagerClickTime = 0L
        binding.managerItem.rootLayout.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastManagerClickTime
            lastManagerClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            lifecycleScope.launch {
                if (viewModel.checkUserAuth()){
                    NavigationHelper.openWebPageWithRequestCode(
                        context = requireContext(),
                        path = "/agent/web/WebAgentActivity",
                        url = "https://h5.portal.example/app-agent/newPosList",
                        "终端管理"
                    )
                }
            }
        }

        // 下发机具
        var lastTransferClickTime = 0L
        binding.transferItem.rootLayout.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastTransferClickTime
            lastTransferClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }

            lifecycleScope.launch {
                if (viewModel.checkUserAuth()){
                    val bundle = Bundle()

                    // canAllotNum becomes "0" if term info has not loaded yet.
                    bundle.putString(
                        "allocCount",
                        viewModel.getTermInfo().value?.canAllotNum ?: "0"
                    )
                    NavigationHelper.navigateTo(
                        context = requireContext(),
                        path = "/agent/term/TermAllocAgentActivity",
                        bundle = bundle
                    )
                }
            }
        }

        // 回拨下机具
        var lastReturnClickTime = 0L
        binding.returnItem.rootLayout.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastReturnClickTime
            lastReturnClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }

            lifecycleScope.launch {
                if (viewModel.checkUserAuth()){
                    val bundle = Bundle()
                    // canBackNum falls back to "0" the same way.
                    bundle.putString(
                        "backCount",
                        viewModel.getTermInfo().value?.canBackNum ?: "0"
                    )
                    NavigationHelper.navigateTo(
                        context = requireContext(),
                        path = "/agent/term/TermBackSubAgentActivity",
                        bundle = bundle
                    )
                }
            }
        }

        // 机具激活
        var lastActiveFeeClickTime = 0L
        binding.activeFeeItem.rootLayout.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastActiveFeeClickTime
            lastActiveFeeClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }

            lifecycleScope.launch {
                if (viewModel.checkUserAuth()){
                    val bundle = Bundle()
                    // The activatable count falls back to "0" when term info is absent.
                    bundle.putString(
                        "actCount",
                        viewModel.getTermInfo().value?.canActNum ?: "0"
                    )
                    NavigationHelper.navigateTo(
                        context = requireContext(),
                        path = "/agent/term/TermActiveListActivity",
                        bundle = bundle
                    )
                }
            }
        }

        // SIM下发机具
        var lastSimClickTime = 0L
        binding.simItem.rootLayout.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastSimClickTime
            lastSimClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            lifecycleScope.launch {
                if (viewModel.checkUserAuth()){
                    // Only starts loading here; navigation happens in the getTermList observer
                    // once the list arrives.
                    viewModel.loadTermList()

                }
            }
        }

        // 补签返回
        var lastBbReturnClickTime = 0L
        binding.bbReturnItem.rootLayout.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastBbReturnClickTime
            lastBbReturnClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }

            lifecycleScope.launch {
                if (viewModel.checkUserAuth()){
                    val bundle = Bundle()
                    // canBbfNum is passed under the returnBackCount key, falling back to "0".
                    bundle.putString(
                        "returnBackCount",
                        viewModel.getTermInfo().value?.canBbfNum ?: "0"
                    )
                    NavigationHelper.navigateTo(
                        context = requireContext(),
                        path = "/agent/term/TermBBReturnAgentActivity",
                        bundle = bundle
                    )
                }
            }
        }

    }

}
