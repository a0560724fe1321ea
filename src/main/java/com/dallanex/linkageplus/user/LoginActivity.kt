/*
 * Hosts the login screen as a two-page ViewPager2, with a merchant login fragment at position 0
 * and an agent login fragment at position 1. onCreate reads the routed init flag, binds the layout
 * and fills the fragment array, and only then installs the adapter, because createFragment reads
 * that array. The two title views move the pager. A page-change callback that hides the soft
 * keyboard is attached only between onResume and onPause. showInitialPasswordTips clears the
 * session and shows a blocking dialog that leads to the password change screen.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import android.util.SparseArray
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.dialogs.DialogHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.utils.AppInitializer
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.ActivityLoginBinding
import com.dallanex.linkageplus.user.fragment.FragmentAgentLogin
import com.dallanex.linkageplus.user.fragment.FragmentMerchantLogin
import com.dallanex.linkageplus.view.ZoomOutPageTransformer
import session.SessionManager
import router.Router

@Route(path = "/user/login")
class LoginActivity : BaseActivity() {
    
    @JvmField
    @Autowired(name = "init")
    var isInit = false

    /**
     * Pager pages keyed by position, filled by initFragments and read by
     * FragmentAdapter.createFragment.
     */
    private val fragments: SparseArray<BaseFragment> by lazy {
        SparseArray<BaseFragment>(2)
    }

    /**
     * One lazily created instance, so the unregister in onPause removes the same object that
     * onResume registered.
     */
    private val callback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                hideKeyboard()
                super.onPageSelected(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Injection has to run before isInit is read; otherwise the flag is still false and SDK
        // setup is skipped.
        Router.getInstance().inject(this)
        if (isInit) AppInitializer.initSdks(application)

        // Sets up the binding that every later use of binding depends on.
        bind(R.layout.activity_login)
        changeStatusBar(false)

        // Must come before the adapter is set, since createFragment dereferences the array with !!
        // and throws on a missing position.
        initFragments()

        // 设置缩放动画效果
        binding.loginContentVp.setPageTransformer(ZoomOutPageTransformer())

        val adapter =
            FragmentAdapter(supportFragmentManager, lifecycle)
        binding.loginContentVp.adapter = adapter

        // Tapping the title of the page already shown does nothing; otherwise the pager scrolls
        // smoothly to page 0.
        binding.merchantLoginTitle.setOnClickListener {
            if (binding.loginContentVp.currentItem == 0) return@setOnClickListener
            binding.loginContentVp.setCurrentItem(0, true)
        }

        binding.agentLoginTitle.setOnClickListener {
            if (binding.loginContentVp.currentItem == 1) return@setOnClickListener
            binding.loginContentVp.setCurrentItem(1, true)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.loginContentVp.unregisterOnPageChangeCallback(callback)
    }

    override fun onResume() {
        super.onResume()
        binding.loginContentVp.registerOnPageChangeCallback(callback)
    }


    /**
     * 获得类型安全的布局对象 View Binding 对象
     */
    override val binding: ActivityLoginBinding get() {
        // Works only after bind(R.layout.activity_login) in onCreate has run.
        return super.binding as ActivityLoginBinding
    }

    /**
     * 收回键盘
     */
    fun hideKeyboard() {
        // Hiding needs the window token of the focused view, so with nothing focused there is
        // nothing to hide.
        if (currentFocus != null) {
            val ip = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            ip.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    private fun initFragments() {
        fragments.put(0, FragmentMerchantLogin())
        fragments.put(1, FragmentAgentLogin())
    }


    fun showInitialPasswordTips(type: String) {
        // Read before clearSession so the auth value outlives the cleared session and can be
        // passed on to the password change screen along with type.
        val userAuth = SessionManager.getUserAuth()
        SessionManager.clearSession()
        // The dialog cannot be cancelled, ignores outside touches and its key listener reports
        // every key as handled, so the modify-password button is the only way out.
        DialogHelper.showTipsDialog(
            this, "提示", "当前登录密码为初始密码，为了您的账户和资金安全，请修改密码"
        )
            .setCancelButton("修改密码") { dialog ->
                val bundle = Bundle().apply {
                    putString("userAuth", userAuth)
                    putString("type", type)
                }
                NavigationHelper.navigateTo(this, "/user/ModifyPasswordActivity", bundle)
                dialog.dismissAllowingStateLoss()
            }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setKeyListener { dialog, keyCode, event ->
                true
            }
    }

    inner class FragmentAdapter(fa: FragmentManager, lc: Lifecycle) :
        FragmentStateAdapter(fa, lc) {
        override fun createFragment(position: Int): Fragment {
            // Returns the pre-built instance for this position, which is 0 or 1 given the fixed
            // item count.
            return fragments[position]!!
        }

        override fun getItemCount(): Int {
            // Fixed to match the two keys put by initFragments.
            return 2
        }
    }

    companion object
}
