/*
 * Stand-in for the apps every phone has besides this one, answering the intents the app sends:
 * the camera (ACTION_IMAGE_CAPTURE, and its album for ACTION_PICK), the app market (market://) and
 * the package installer (an APK to view). What the user holds up to the camera is [Phone.held].
 */
package stubs.device

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object Phone {
    /** What the user holds up to the camera (null: nothing). */
    var held: String? = null

    /** Installs the camera, market and installer, each answering its intents. */
    fun install(context: Context) {
        val pm = shadowOf(context.packageManager)
        fun app(cls: Class<out Activity>, pkg: String, vararg filters: IntentFilter) {
            val component = ComponentName(pkg, cls.name)
            pm.addActivityIfNotPresent(component)
            filters.forEach { pm.addIntentFilterForActivity(component, it.apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
        }
        app(Camera::class.java, "phone.camera", IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE),
            IntentFilter(Intent.ACTION_PICK).apply { addDataType("image/*") })
        app(Market::class.java, "phone.market", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market") })
        app(Installer::class.java, "phone.installer", IntentFilter(Intent.ACTION_VIEW).apply {
            addDataScheme("content"); addDataScheme("file"); addDataType("application/vnd.android.package-archive")
        })
    }

    /** A plain card picture carrying [text], as a PNG that also keeps the text (iTXt "Description"). */
    fun picture(text: String?): ByteArray {
        val w = 856
        val h = 540
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply {
            drawColor(Color.rgb(0xE8, 0xEC, 0xF2))
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 44f }
            val lines = ArrayList<String>()
            for (word in (text ?: "").split(' ')) {
                val last = lines.lastOrNull()
                if (last != null && paint.measureText("$last $word") <= w - 80) lines[lines.size - 1] = "$last $word" else lines += word
            }
            lines.forEachIndexed { i, line -> drawText(line, 40f, 90f + 60f * i, paint) }
        }
        val pixels = IntArray(w * h).also { bmp.getPixels(it, 0, w, 0, 0, w, h) }
        val rows = ByteArrayOutputStream()
        DeflaterOutputStream(rows).buffered().use { out ->
            for (y in 0 until h) {
                out.write(0) // no filter
                for (x in 0 until w) pixels[y * w + x].let { out.write(it shr 16); out.write(it shr 8); out.write(it) }
            }
        }
        val png = ByteArrayOutputStream()
        val data = DataOutputStream(png)
        fun chunk(type: String, body: ByteArray) {
            val typed = type.toByteArray(Charsets.US_ASCII) + body
            data.writeInt(body.size)
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(byteArrayOf(8, 2, 0, 0, 0)).array()) // 8-bit RGB
        if (text != null) chunk("iTXt", "Description".toByteArray() + ByteArray(5) + text.toByteArray(Charsets.UTF_8))
        chunk("IDAT", rows.toByteArray())
        chunk("IEND", ByteArray(0))
        return png.toByteArray()
    }
}

/** Lays out a plain page: its title, lines of text and an optional button. */
private fun Activity.page(title: String, lines: List<String>, button: String? = null, onTap: () -> Unit = {}) {
    setContentView(LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(32, 32, 32, 32)
        setBackgroundColor(Color.WHITE)
        addView(TextView(context).apply { text = title; textSize = 20f })
        lines.forEach { line -> addView(TextView(context).apply { text = line }) }
        button?.let { addView(Button(context).apply { text = it; setOnClickListener { onTap() } }) }
    })
}

/** The phone's camera: its finder shows what the user holds up; the shutter (拍照) writes the picture where the app asked. */
class Camera : Activity() {
    private val pick get() = intent.action == Intent.ACTION_PICK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show()
    }

    fun show() = page(if (pick) "相册" else "相机", listOf("取景：" + (Phone.held ?: "（空）")), if (pick) "选取" else "拍照") { shoot() }

    private fun shoot() {
        val picture = Phone.picture(Phone.held)
        if (pick) {
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMG_${System.currentTimeMillis()}.png")
            file.parentFile?.mkdirs()
            file.writeBytes(picture)
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        } else {
            val uri = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) ?: return finish()
            contentResolver.openOutputStream(uri)!!.use { it.write(picture) }
            setResult(RESULT_OK)
        }
        finish()
    }
}

/** The app market: shows the page of the app it was asked for. */
class Market : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page("应用市场", listOf("应用：" + (intent.data?.getQueryParameter("id") ?: intent.dataString)))
    }
}

/** The package installer: shows the package it was handed (read through the app's grant). */
class Installer : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val size = contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes().size }
        page("安装应用", listOf("安装包：${intent.data?.lastPathSegment}（${size / 1024} KB）"))
    }
}
