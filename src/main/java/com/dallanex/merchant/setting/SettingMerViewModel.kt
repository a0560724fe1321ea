package com.dallanex.merchant.setting

import com.dallanex.merchant.viewmodel.MerchantViewModel

/**
 * 设置页
 */
class SettingMerViewModel : MerchantViewModel()
