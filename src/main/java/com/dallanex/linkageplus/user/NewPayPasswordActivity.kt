/*
 * Collects a six-digit pay password in two passes of the same screen. The first instance, opened
 * without firstInput, forwards the typed digits to a new instance of this route along with
 * fromPath, type and smsCode. That second instance compares the new entry with firstInput and, on
 * a match, calls setPayPassword. setPayPassword picks the agent or merchant API by payType, then
 * shows a toast and navigates to fromPath. ARouter fills the @Autowired fields during onCreate.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import agentapi.AgentApi
import app.account.api.AccountApi
import app.activity2.handleError
import app.network2.LambdaCallback
import app.network3.ApiClient
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.ActivityNewPayPasswordBinding

/**
 * This path is also the target of the first pass, which reopens this screen in confirmation mode.
 */
@Route(path = "/user/NewPayPasswordActivity")
class NewPayPasswordActivity : BaseActivity() {

  @JvmField
  @Autowired
  var fromPath: String? =null

  @JvmField
  @Autowired(name = "type")
  var payType: String? = null

  @JvmField
  @Autowired(name = "smsCode")
  var smsCode: String? = null

  /**
   * 首次输入密码
   */
  @JvmField
  @Autowired
  var firstInput: String? = null

  override val binding: ActivityNewPayPasswordBinding get() =
    super.binding as ActivityNewPayPasswordBinding

  /**
   * On success it shows a toast and opens fromPath; errors from either API go to handleError.
   */
  fun setPayPassword(newPayPassword: String) {
    if ("AGENT_PAYPWD" == payType) {
      val service = ApiClient.createService(AgentApi::class.java)
      service.setPayPassword(newPayPassword, smsCode ?: "")
        .enqueue(LambdaCallback(
          {
            showToast("支付密码设置成功")
            NavigationHelper.navigate(
              this, fromPath!!)
          },
          {
            handleError(it)
          }
        ))
    } else if ("MERCHANT_PAYPWD" == payType) {
      val service = api.h5.ApiClient.create(AccountApi::class.java)
      service.setPayPassword(newPayPassword, smsCode ?: "")
        .enqueue(LambdaCallback(
          {
            showToast("支付密码设置成功")
            NavigationHelper.navigate(
              this, fromPath!!)
          },
          { handleError(it) }
        ))

    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bind(R.layout.activity_new_pay_password)
    // Runs after bind and before the title texts below read firstInput, so the injected values are
    // in place when they are read.
    ARouter.getInstance().inject(this)
    // 800ms 内的重复点击不做处理
    var lastClickTime = 0L
    binding.backButton.setOnClickListener {
      val interval = System.currentTimeMillis() - lastClickTime
      lastClickTime = System.currentTimeMillis()
      if (interval < 800L) {
        return@setOnClickListener
      }
      onBackPressed()
    }
    binding.errorTipText.text = ""
    binding.keyboard.attachEditText(binding.passwordInputView)

    // An empty or null firstInput shows the first-entry texts; otherwise the re-entry texts are
    // shown.
    binding.titleText.text = getString(if (firstInput.isNullOrEmpty()) R.string.new_pay_pwd_desc else R.string.new_pay_pwd_again_desc)
    binding.passwordTitle.text = getString(if (firstInput.isNullOrEmpty()) R.string.new_pay_pwd_hint else R.string.new_pay_pwd_again_hint)

    binding.passwordInputView.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        s?.let {
          // Only a complete six-character entry triggers anything; shorter text is ignored.
          if (it.length == 6) {
            if (firstInput!=null) {
              // 重复输入流程
              if (TextUtils.equals(it.toString(), firstInput)) {
                setPayPassword(firstInput!!)
              } else {
                // The entry stays in the field and no request is sent.
                binding.errorTipText.setText("再次输入不一致，请重新输入")
              }
            } else {
              // The keys match the @Autowired names, so the new instance receives them as
              // fromPath, firstInput, payType and smsCode.
              val data = Bundle()
              data.putString("fromPath", fromPath)
              data.putString("firstInput", it.toString())
              data.putString("type", payType)
              data.putString("smsCode", smsCode)
              NavigationHelper.navigateTo(
                this@NewPayPasswordActivity,
                "/user/NewPayPasswordActivity", data)

            }
          }

        }
      }

    })
  }
}
