/*
 * Stand-in for the phone (the device shell): runs on Robolectric, boots the app from its manifest
 * (the real Application, the launcher activity), keeps the task's activity stack as Android
 * would (started activities, finish, results, CLEAR_TOP/CLEAR_TASK), and shows the screen as text.
 * Its user allows the permissions the app asks for; its speaker plays sounds, its microphone hears
 * silence but while the user speaks. It shows the notifications posted and says what the app gives
 * its speech engine; its camera, app market and installer are in PhoneApps.
 * The stub server runs in the same JVM and `gateway.url` points the app at it.
 */
package stubs.device

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JCommonService
import com.alibaba.android.arouter.launcher.ARouter
import com.huawei.hms.hmsscankit.RemoteView
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.FileDescriptor
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import stubs.server.StubServer
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import java.util.Collections
import java.util.WeakHashMap
import kotlin.math.sin

class Device(val server: StubServer) {
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>() // controller, request code
    private val app get() = RuntimeEnvironment.getApplication()

    val top: Activity? get() = stack.lastOrNull()?.first?.get()

    /** Starts the launcher activity, as a tap on the app's icon does. */
    fun launch(): Device {
        // a new boot: FileProvider keeps the file roots of an earlier test's app in a static cache
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // the speaker plays a WAV for as long as it lasts; the microphone hears what the user says
        DataSource.setFileDescriptorTransform { fd, offset ->
            "$fd$offset".also { key -> wavMillis(fd)?.let { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(key), ShadowMediaPlayer.MediaInfo(it, 0)) } }
        }
        ShadowAudioRecord.setSourceProvider { Microphone(it) }
        Phone.install(app)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw IllegalStateException("the manifest names no launcher activity")
        start(intent, -1)
        settle()
        return this
    }

    private fun wavMillis(fd: FileDescriptor): Int? {
        val channel = FileInputStream(fd).channel // not closed: the fd stays the player's
        val head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).also { channel.read(it, 0) }
        if (head.getInt(0) != 0x46464952) return null // "RIFF"
        return ((channel.size() - 44) * 1000 / head.getInt(28)).toInt()
    }

    /** Until when (the phone's clock) the user speaks into the microphone. */
    @Volatile private var voiceUntil = 0L

    /** The user speaks into the microphone for ms. */
    fun speak(ms: Long) {
        voiceUntil = SystemClock.uptimeMillis() + ms
        waitFor(ms)
    }

    /** 16-bit PCM as the phone's clock runs: silence, or a voice while the user speaks. */
    private inner class Microphone(record: AudioRecord) : ShadowAudioRecord.AudioRecordSource {
        private val app = this@Device.app
        private val bytesPerSecond = record.sampleRate * record.channelCount * 2L
        private val start = SystemClock.uptimeMillis()
        private var read = 0L

        override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
            val at = start + read * 1000 / bytesPerSecond
            while (SystemClock.uptimeMillis() < at + size * 1000 / bytesPerSecond) {
                if (RuntimeEnvironment.getApplication() !== app) return AudioRecord.ERROR_DEAD_OBJECT
                Thread.sleep(2)
            }
            val voice = at < voiceUntil
            for (i in 0 until size / 2) {
                val s = if (voice) (3000 * sin(i * 0.1)).toInt() else 0
                data[offset + 2 * i] = s.toByte()
                data[offset + 2 * i + 1] = (s shr 8).toByte()
            }
            read += size
            return size
        }
    }

    /** The user allows what the app asks for in the system's permission dialog. */
    private fun allow(request: Intent) {
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: emptyArray()
        shadowOf(app).grantPermissions(*names)
        shadowOf(top).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size)))
    }

    private fun start(intent: Intent, requestCode: Int) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return allow(intent)
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null) {
            println("(no activity answers $intent)")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) destroy(stack.removeAt(stack.size - 1).first)
        } else if (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val at = stack.indexOfLast { it.first.get().javaClass == cls }
            if (at >= 0) {
                while (stack.size > at + 1) destroy(stack.removeAt(stack.size - 1).first)
                val existing = stack[at].first
                if (flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                    existing.newIntent(intent)
                    existing.get().intent = intent
                    existing.restart().resume()
                    return
                }
                destroy(stack.removeAt(at).first)
            }
        }
        stack.lastOrNull()?.first?.let { if (!it.get().isFinishing) it.pause().stop() }
        stack += Robolectric.buildActivity(cls, intent).setup() to requestCode
    }

    private fun destroy(c: ActivityController<out Activity>) {
        runCatching { c.pause().stop().destroy() }
    }

    /** Runs the main looper and real background work for a while, then follows what happened. */
    fun settle(realMs: Long = 300) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + realMs
        do {
            looper.idle()
            follow()
            Thread.sleep(15)
        } while (System.currentTimeMillis() < end)
        looper.idle()
        follow()
    }

    /** Advances the clock by ms (timers, countdowns) while background work runs. */
    fun waitFor(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100)
            looper.idleFor(Duration.ofMillis(step))
            follow()
            Thread.sleep(10)
            left -= step
        }
        settle()
    }

    /** Launches started activities, removes finished ones and hands results back. */
    private fun follow() {
        var changed = true
        while (changed) {
            changed = false
            // every start is logged in both lists, newest last: start them oldest first
            val plain = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            val codes = top?.let { t -> generateSequence { shadowOf(t).nextStartedActivityForResult }.toList().asReversed().takeLast(plain.size) }
            for ((i, intent) in plain.withIndex()) {
                start(intent, codes?.getOrNull(i)?.requestCode ?: -1)
                changed = true
            }
            val finished = stack.indexOfLast { it.first.get().isFinishing }
            if (finished >= 0) {
                val (controller, requestCode) = stack.removeAt(finished)
                val child = controller.get()
                destroy(controller)
                val parent = stack.getOrNull(finished - 1)?.first
                if (parent != null && finished == stack.size) {
                    if (requestCode >= 0) {
                        shadowOf(parent.get()).callOnActivityResult(requestCode, shadowOf(child).resultCode, shadowOf(child).resultIntent)
                    }
                    parent.restart().resume()
                }
                changed = true
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every window on screen, bottom first: the top activity, then its dialogs and popups (the activities under it are covered). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        fun activityOf(c: Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.let { activityOf(it.baseContext) }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).filter { it.isShown && (it === top?.window?.peekDecorView() || activityOf(it.context) === top) }
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun describe(v: View): String? {
        val parts = ArrayList<String>()
        parts += v.javaClass.simpleName
        idName(v)?.let { parts += "#$it" }
        if (v is TextView) {
            val text = v.text?.toString().orEmpty()
            if (text.isNotEmpty()) parts += "\"${text.replace("\n", "\\n")}\""
            else if (v is EditText && !v.hint.isNullOrEmpty()) parts += "hint=\"${v.hint}\""
        }
        if (!v.isEnabled) parts += "[disabled]"
        if (v is Checkable) parts += if (v.isChecked) "[checked]" else "[unchecked]"
        val worth = parts.size > 1 || v.hasOnClickListeners()
        return if (worth) parts.joinToString(" ") else null
    }

    /** Off the screen's side, as the other pages of a pager are. */
    private fun aside(v: View): Boolean {
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        return v.width > 0 && (at[0] >= v.resources.displayMetrics.widthPixels || at[0] + v.width <= 0)
    }

    private fun dump(v: View, depth: Int, out: StringBuilder) {
        if (v.visibility != View.VISIBLE || aside(v)) return
        val line = describe(v)
        var d = depth
        if (line != null) {
            out.append("  ".repeat(depth)).append(line).append('\n')
            d++
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d, out)
    }

    fun screen(): String {
        val out = StringBuilder()
        val activity = top
        out.append("activity: ").append(activity?.javaClass?.name ?: "(none: the app is closed)").append('\n')
        val wins = windows()
        for (w in wins) {
            if (activity != null && w === activity.window.decorView) dump(w, 1, out)
        }
        for (w in wins) {
            if (activity == null || w !== activity.window.decorView) {
                if (stack.none { it.first.get().window.decorView === w }) {
                    out.append("window: ").append(w.javaClass.simpleName).append('\n')
                    dump(w, 1, out)
                }
            }
        }
        notifications().forEach { out.append("notification: ").append(it.second).append('\n') }
        toast()?.let { out.append("toast: ").append(it).append('\n') }
        return out.toString()
    }

    fun toast(): String? = lastToast()

    private fun find(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown || aside(root)) return null
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) find(root.getChildAt(i), match)?.let { return it }
        return if (match(root)) root else null
    }

    /** Finds a view by id name or visible text, in the top-most window first. */
    fun view(key: String): View? {
        for (w in windows().asReversed()) {
            find(w) { idName(it) == key }?.let { return it }
            find(w) { it is TextView && it.text?.toString() == key }?.let { return it }
        }
        for (w in windows().asReversed()) {
            find(w) { it is TextView && it.text?.toString()?.contains(key) == true }?.let { return it }
        }
        return null
    }

    fun tap(key: String): Boolean {
        var v: View? = view(key) ?: return openNotification(key)
        while (v != null && !v.isClickable && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view(key))!!.performClick()
        settle()
        return true
    }

    /** The user swipes [key] (or what scrolls inside it: a web page, a list) up to its end. */
    fun scroll(key: String): Boolean {
        val v = view(key)?.let { find(it) { c -> c is WebView || c.canScrollVertically(1) } } ?: return false
        v.scrollBy(0, 100000)
        settle()
        return true
    }

    fun type(key: String, text: String): Boolean {
        val v = view(key) ?: return false
        val edit = (if (v is EditText) v else find(v) { it is EditText }) as? TextView ?: return false
        edit.requestFocus()
        edit.text = text
        settle()
        return true
    }

    fun back() {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        val shown = dialog?.window?.peekDecorView()?.let { it in windows() } == true
        if (shown) dialog!!.onBackPressed() else top?.onBackPressed()
        settle()
    }

    /** Navigates through the app's own router, as a push or a web page does. */
    fun route(path: String, extras: Map<String, String>) {
        val card = ARouter.getInstance().build(path)
        extras.forEach { (k, v) -> card.withString(k, v) }
        card.navigation(top ?: app)
        settle()
    }

    fun shot(file: File): String {
        val root = windows().lastOrNull() ?: return "nothing on screen"
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "wrote ${file.path} (${bmp.width}x${bmp.height})"
    }

    // ---- The phone's camera, relaunch, push, page scripts ----

    init {
        hold(null)
    }

    /** The user holds up [text] (a plain card carrying it; null: nothing) to the camera and the scanner. */
    fun hold(text: String?) {
        Phone.held = text
        RemoteView.show(text)
        (top as? Camera)?.show()
        if (top != null) settle()
    }

    /** Closes the app and starts it again from its launcher; its data stays. */
    fun relaunch() {
        close()
        launch()
    }

    /** The push cloud delivers a message (the JSON the app's receiver reads) to the app's JPush. */
    fun push(json: String) {
        val data = JSONObject(json)
        JCommonService.deliver(app, NotificationMessage().apply {
            notificationTitle = data.optString("title")
            notificationContent = data.optString("content")
            notificationExtras = json
        })
        settle()
    }

    /** Posted notifications: id and "title: text". */
    private fun notifications(): List<Pair<Int, String>> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications.map {
            it.id to "${it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.notification.extras.getCharSequence(Notification.EXTRA_TEXT)}"
        }

    /** Taps the notification showing [key]. */
    private fun openNotification(key: String): Boolean {
        val manager = app.getSystemService(NotificationManager::class.java)
        val id = notifications().firstOrNull { key in it.second }?.first ?: return false
        val n = manager.activeNotifications.first { it.id == id }.notification
        n.contentIntent?.send()
        if (n.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(id)
        settle()
        return true
    }

    private val ttsStarted = Collections.newSetFromMap(WeakHashMap<TextToSpeech, Boolean>())
    private var spoken = 0

    /** What the phone's speech engine said since the last call (it starts when the app first asks for it). */
    fun speech(): List<String> {
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return emptyList()
        if (ttsStarted.add(tts)) {
            spoken = 0
            shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        }
        val said = shadowOf(tts).spokenTextList
        return said.drop(spoken).also { spoken = said.size }
    }

    private fun page(): WebView? = windows().asReversed().firstNotNullOfOrNull { w -> find(w) { it is WebView } as WebView? }

    /** The open page's script calls its bridge, e.g. `android.scanQrcode` with "{}", on the bridge's own thread. */
    fun js(call: String, arg: String): String? {
        val web = page() ?: return "no web page on screen"
        val bridge = shadowOf(web).getJavascriptInterface(call.substringBefore('.')) ?: return "the page has no bridge \"${call.substringBefore('.')}\""
        val method = bridge.javaClass.methods.firstOrNull { it.name == call.substringAfter('.') && it.isAnnotationPresent(JavascriptInterface::class.java) }
            ?: return "the bridge has no method \"${call.substringAfter('.')}\""
        var failure: Throwable? = null
        Thread({
            try {
                method.invoke(bridge, *(if (method.parameterCount == 0) emptyArray() else arrayOf(arg)))
            } catch (e: InvocationTargetException) {
                failure = e.targetException
            }
        }, "JavaBridge").apply { start(); join(10000) }
        settle()
        return failure?.let { "the page's script got an error: $it" }
    }

    private val pageSeen = WeakHashMap<WebView, String?>()

    /** The last script the bridge evaluated in the open page, once, with long data cut short. */
    fun pageCalls(): String? {
        val web = page() ?: return null
        val script = shadowOf(web).lastEvaluatedJavascript
        if (pageSeen.containsKey(web) && pageSeen[web] == script) return null
        pageSeen[web] = script
        return script?.replace(Regex("[A-Za-z0-9+/=\\\\]{120,}")) { "<${it.value.length} chars>" }
    }

    fun close() {
        while (stack.isNotEmpty()) destroy(stack.removeAt(stack.size - 1).first)
    }
}

/** The text of the last toast, also when the app draws it in a view of its own. */
fun lastToast(): String? {
    val latest = ShadowToast.getLatestToast() ?: return null
    ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
    val texts = ArrayList<String>()
    fun collect(v: View) {
        if (v is TextView && !v.text.isNullOrEmpty()) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    latest.view?.let { collect(it) }
    return texts.joinToString(" ").ifEmpty { null }
}
