/*
 * Collects two inputs on the POS provider binding screen and forwards them to the phone-binding
 * page. The layout is bound first, then a BtnAvailableVM from obtainViewModel is set on the
 * binding, and then route arguments are injected. The submit and back clicks each pass through
 * their own 800 ms repeat-click guard.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.viewmodel.BtnAvailableVM
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.ActivityBindPosMerBinding
import app.activity2.obtainViewModel
import router.Router

/**
 * 绑定POS服务商
 */
@Route(path = "/user/BindPosMerActivity")
class BindPosMerActivity : BaseActivity() {

    override val binding: ActivityBindPosMerBinding
        get() = super.binding as ActivityBindPosMerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置当前页面布局
        bind(R.layout.activity_bind_pos_mer)

        binding.setViewModel(obtainViewModel(BtnAvailableVM::class.java))
        
        // 路由参数注入
        Router.getInstance().inject(this)

        binding.submitBtn.setOnClickListener(object : View.OnClickListener {

            // Each listener keeps its own timestamp starting at 0, so the first click always
            // passes.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 800 毫秒内的重复点击忽略
                val currentTime: Long = System.currentTimeMillis()
                val timeDiff: Long = currentTime - lastClickTime
                // The timestamp is refreshed even for ignored clicks. With clicks at 1000, 1500
                // and 2000 ms, only the first runs, because each later gap is 500 ms.
                lastClickTime = System.currentTimeMillis()
                if (timeDiff < 800) return
                goToBindPhoneForPosMer()
            }

        })

        binding.backIv.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 800 毫秒内的重复点击忽略
                val currentTime: Long = System.currentTimeMillis()
                val timeDiff: Long = currentTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff < 800) return
                onBackPressed()
            }

        })
    }

    /**
     * 跳转到绑定手机页面
     */
    private fun goToBindPhoneForPosMer() {
        // The phoneInput text goes out under the key "idcardNo" and the codeInput text under
        // "settleCardNo". Both are read without spaces and passed in a Bundle.
        val idcardNo = binding.phoneInput.textWithoutSpace
        val settleCardNo = binding.codeInput.textWithoutSpace
        val args = Bundle()
        args.putString("idcardNo", idcardNo)
        args.putString("settleCardNo", settleCardNo)
        NavigationHelper.navigateTo(this, "/user/BindPhoneForPosMerActivity", args)
    }

}
