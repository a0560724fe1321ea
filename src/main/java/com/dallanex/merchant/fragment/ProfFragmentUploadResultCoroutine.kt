/*
 * Uploads a local file to the named OSS bucket and object using temporary credentials, and logs
 * the file name when the result code is "200".
 */
package com.dallanex.merchant.fragment

import com.dallanex.common.ui.component.BaseApplication
import com.dallanex.common.utils.OssUploader
import app.model.OssCredentials
import logging.Logger

suspend fun uploadResultCoroutine(
    params: OssCredentials,
    filePath: String,
) {
    // Null credential fields become empty strings, and the context is null when no current app is
    // set.
    val client = OssUploader.createClient(
        BaseApplication.currentApp?.applicationContext,
        params.accessKeyId ?: "",
        params.accessKeySecret ?: "",
        params.securityToken ?: "",
    )

    val res = OssUploader.upload(
        client,
        params.bucketName ?: "",
        params.fileName ?: "",
        filePath,
    )

    if ("200" == res.code) {
        Logger.log("${params.fileName} 文件上传成功~ ")
    }
}
