/*
 * Handles a storage permission result by starting the view model's save, or by showing a denial
 * toast.
 */
package com.dallanex.agent.prof

import com.dallanex.common.R

/**
 * 存储权限请求回调：有权限则开始保存，无权限则 Toast 提示。
 */
class StoragePermissionCallback(private val activity: AddOtherSettleInfoActivity) : (Boolean?) -> Unit {
    override fun invoke(hasPermission: Boolean?) {
        // A null result is treated as denied.
        if (hasPermission == true) {
            activity.viewModel.startSave()
        } else {
            activity.showToast(activity.getString(R.string.required_storage_failed))
        }
    }
}
