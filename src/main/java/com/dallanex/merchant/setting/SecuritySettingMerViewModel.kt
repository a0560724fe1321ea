package com.dallanex.merchant.setting

import com.dallanex.merchant.viewmodel.MerchantViewModel

/**
 * 安全设置ViewModel
 */
class SecuritySettingMerViewModel : MerchantViewModel()
