package com.dallanex.common.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File

/**
 * 拍照页：由系统相机拍摄到 outputFilePath，结果以 "mapResult"（图片路径 iamgePath、类型 contentType）返回
 */
class CommonCamera : AppCompatActivity() {
    private val takePicture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val path = intent.getStringExtra("outputFilePath") ?: ""
        if (it.resultCode == Activity.RESULT_OK && File(path).length() > 0) {
            val map = hashMapOf("iamgePath" to path, "contentType" to (intent.getStringExtra("contentType") ?: ""))
            setResult(Activity.RESULT_OK, Intent().putExtra("mapResult", map))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val file = File(intent.getStringExtra("outputFilePath") ?: return finish())
        file.parentFile?.mkdirs()
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        takePicture.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
    }
}
