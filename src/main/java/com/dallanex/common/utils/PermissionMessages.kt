package com.dallanex.common.utils

/**
 * description：权限信提示信息
 */
object PermissionMessages {

    /**
     * 拨打客服电话
     */
    val callPhonePermissionTip: String
        get() = "拨打客服电话需要访问您的拨打电话权限，允许将继续使用此功能，您如果拒绝开启，将无法使用此功能。"

    /**
     * 证件识别
     */
    val cameraPermissionTip: String
        get() = "证件识别需要访问您的相机权限，允许将继续使用此功能，您如果拒绝开启，将无法使用此功能。"

    /**
     * 下载模版
     */
    val downloadStoragePermissionTip: String
        get() = "下载模版需要访问您的存储权限，允许将继续使用此功能，您如果拒绝开启，将无法使用此功能。"

    /**
     * 保存图片
     */
    val saveImageStoragePermissionTip: String
        get() = "保存图片需要访问您的存储权限，允许将继续使用此功能，您如果拒绝开启，将无法使用此功能。"

    /**
     * 条形码扫描
     */
    val barcodeScanPermissionTip: String
        get() = "条形码扫描需要访问您的相机权限，允许将继续使用此功能，您如果拒绝开启，将无法使用此功能。"

    /**
     * 拍照上传
     */
    val photoUploadPermissionTip: String
        get() = "拍照上传需要访问您的相机权限，允许将继续使用此功能，您如果拒绝开启，将无法使用此功能。"

    /**
     * 上传图片
     */
    val uploadImageStoragePermissionTip: String
        get() = "上传图片需要访问您的存储权限，允许将继续使用此功能，您如果拒绝开启，将无法使用此功能。"
}
