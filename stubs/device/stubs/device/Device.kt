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
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.view.animation.AnimationUtils
import android.view.WindowManager
import android.webkit.WebView
import android.widget.AbsSeekBar
import android.widget.Checkable
import android.widget.EditText
import android.widget.NumberPicker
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
import org.robolectric.shadows.ShadowChoreographer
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
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlin.math.sin

/** What the user names is there, but the finger cannot do that to it. */
class Unreachable(message: String) : Exception(message)

class Device(val server: StubServer) {
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>() // controller, request code
    private val app get() = RuntimeEnvironment.getApplication()

    val top: Activity? get() = stack.lastOrNull()?.first?.get()

    /** Starts the launcher activity, as a tap on the app's icon does. */
    fun launch(): Device {
        RuntimeEnvironment.setQualifiers(SCREEN) // the phone's screen, also under a test
        // a new boot: FileProvider keeps the file roots of an earlier test's app in a static cache
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // and the animation clock keeps the last time an earlier test's app read from it: time would run backwards
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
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
        draw()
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
        if (v is NumberPicker) parts += "\"${v.shown()}\" of " + v.values().let { if (it.size > 31) "${it.first()}…${it.last()}" else it.joinToString("|") }
        if (v is TextView) {
            val text = v.text?.toString().orEmpty()
            if (text.isNotEmpty()) parts += "\"${text.replace("\n", "\\n")}\""
            else if (v is EditText && !v.hint.isNullOrEmpty()) parts += "hint=\"${v.hint}\""
        }
        if (!v.isEnabled) parts += "[disabled]"
        if (v is Checkable) parts += if (v.isChecked) "[checked]" else "[unchecked]"
        val worth = parts.size > 1 || v.hasOnClickListeners()
        if (!v.getGlobalVisibleRect(Rect())) parts += if (v.width > 0 && v.height > 0) "[off screen]" else "[no size]"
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
        if (v is ViewGroup && v !is NumberPicker) for (i in 0 until v.childCount) dump(v.getChildAt(i), d, out)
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

    /** Finds a view by id name or visible text, in the top-most window first, the last one on the visible screen of several (`key @n` names the n-th, in screen order). */
    fun view(key: String): View? {
        val nth = Regex("(.+) @(\\d+)").matchEntire(key)
        if (nth != null) return matches(nth.groupValues[1]).getOrNull(nth.groupValues[2].toInt() - 1)
        return matches(key).let { all -> all.lastOrNull { it.getGlobalVisibleRect(Rect()) } ?: all.lastOrNull() }
    }

    /** The finger taps [key] where it shows on the screen (on the words of [key] within a longer text, e.g. a link). */
    fun tap(key: String): Boolean {
        val v = view(key) ?: return openNotification(key)
        val (x, y) = reach(v) ?: run {
            // no finger can land where the layout leaves it no place: it is clicked as a tap would click it
            var c: View? = v
            while (c != null && !c.isClickable && !c.hasOnClickListeners()) c = c.parent as? View
            (c ?: v).takeIf { it.isEnabled }?.performClick()
            settle()
            return true
        }
        val tv = v as? TextView
        val words = key.replace(Regex(" @\\d+$"), "")
        val at = tv?.text?.toString()?.takeIf { it != words }?.indexOf(words) ?: -1
        val layout = tv?.layout
        if (at >= 0 && layout != null) {
            val line = layout.getLineForOffset(at)
            val window = IntArray(2).also { tv.getLocationInWindow(it) }
            val left = window[0] + tv.totalPaddingLeft - tv.scrollX + layout.getPrimaryHorizontal(at).toInt()
            val right = if (layout.getLineForOffset(at + words.length - 1) == line) window[0] + tv.totalPaddingLeft - tv.scrollX + layout.getPrimaryHorizontal(at + words.length - 1).toInt() else left
            touch(v, (left + right) / 2 + 2f, window[1] + tv.totalPaddingTop - tv.scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f)
        } else touch(v, x, y)
        settle()
        return true
    }

    /** The user swipes [key] (or what scrolls inside it: a web page, a list) up to its end; a view that does not scroll is brought into view. */
    fun scroll(key: String): Boolean {
        val target = view(key) ?: return false
        val v = find(target) { c -> c is WebView || c.canScrollVertically(1) }
        if (v != null) v.scrollBy(0, 100000)
        else if (!target.requestRectangleOnScreen(Rect(0, 0, target.width, target.height), true) && !target.getGlobalVisibleRect(Rect())) return false
        settle()
        return true
    }

    fun type(key: String, text: String): Boolean {
        val v = view(key) ?: return false
        val edit = (if (v is EditText) v else find(v) { it is EditText }) as? TextView ?: return false
        if (!edit.isEnabled) throw Unreachable("\"$key\" is disabled: it takes no typing")
        reach(edit)
        edit.requestFocus()
        edit.text = text
        settle()
        return true
    }

    /** The back key: the focused window (the top-most dialog or popup, else the activity) handles it as its own key. */
    fun back() {
        val focused = windows().lastOrNull { ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) focused?.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle()
    }

    companion object {
        /** The phone's screen: 720 x 1280 pixels. */
        const val SCREEN = "w360dp-h640dp-xhdpi"
    }

    /** Lays out and draws every window, frame by frame, until what moves on it (a page sliding into place) comes to rest. */
    private fun draw() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()) // a frame passes: what moves steps on
            follow()
            val dirty = windows().filter { it.isDirty && it.width > 0 && it.height > 0 }
            if (dirty.isEmpty()) return
            for (w in dirty) w.draw(Canvas(Bitmap.createBitmap(w.width, w.height, Bitmap.Config.ARGB_8888)))
        }
    }

    /** Every view of the top-most window that has one whose id name or whole text is [key] (else whose text holds it), in screen order. */
    private fun matches(key: String): List<View> {
        fun all(root: View, match: (View) -> Boolean): List<View> =
            if (!root.isShown || aside(root)) emptyList()
            else listOfNotNull(root.takeIf(match)) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), match) } } ?: emptyList())
        for (w in windows().asReversed()) {
            all(w) { idName(it) == key }.ifEmpty { all(w) { it is TextView && it.text?.toString() == key } }.let { if (it.isNotEmpty()) return it }
        }
        for (w in windows().asReversed()) all(w) { it is TextView && it.text?.toString()?.contains(key) == true }.let { if (it.isNotEmpty()) return it }
        return emptyList()
    }

    /**
     * Where on its window the finger reaches [v]: the middle of its part on the screen. Null where its layout leaves it no
     * place a finger or a scroll could reach (no size, or past the end of a page that does not scroll).
     */
    private fun reach(v: View): Pair<Float, Float>? {
        val r = Rect()
        if (v.getGlobalVisibleRect(r) && !r.isEmpty) return r.exactCenterX() to r.exactCenterY()
        if (v.width == 0 || v.height == 0) return null
        val box = bounds(v)
        // the nearest parent it lies outside of clips it: does that one scroll it into view?
        val clip = generateSequence(v.parent as? View) { it.parent as? View }.firstOrNull { !Rect.intersects(bounds(it), box) } ?: return null
        val beside = box.bottom > bounds(clip).top && box.top < bounds(clip).bottom
        if (if (beside) clip.canScrollHorizontally(1) || clip.canScrollHorizontally(-1) else clip.canScrollVertically(1) || clip.canScrollVertically(-1)) throw Unreachable("${(v as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: idName(v) ?: v.javaClass.simpleName} is off the visible screen: scroll to it first")
        return null
    }

    private fun bounds(v: View): Rect = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** One finger on [v]'s window: down at (x, y), through [moves], up where the last one ends; [v]'s window dispatches each event through its views. */
    private fun touch(v: View, x: Float, y: Float, moves: List<Pair<Float, Float>> = emptyList()) {
        val root = v.rootView
        val down = SystemClock.uptimeMillis()
        var time = down
        fun send(action: Int, px: Float, py: Float) {
            val event = MotionEvent.obtain(down, time, action, px, py, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            root.dispatchTouchEvent(event)
            event.recycle()
            time += 16
        }
        send(MotionEvent.ACTION_DOWN, x, y)
        for ((mx, my) in moves) send(MotionEvent.ACTION_MOVE, mx, my)
        val (ux, uy) = moves.lastOrNull() ?: (x to y)
        repeat(if (moves.isEmpty()) 0 else 15) { send(MotionEvent.ACTION_MOVE, ux, uy) } // holds still a while before lifting: no fling
        send(MotionEvent.ACTION_UP, ux, uy)
    }

    /** The finger presses the thumb of the slider [key] and drags it to the end of its track. */
    fun drag(key: String): Boolean {
        val bar = view(key)?.let { find(it) { c -> c is AbsSeekBar } } as? AbsSeekBar ?: return false
        reach(bar) ?: return false
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val thumb = bar.thumb.bounds
        val x = at[0] + bar.paddingLeft - bar.thumbOffset + thumb.exactCenterX()
        val y = at[1] + bar.height / 2f
        val end = at[0] + bar.width.toFloat()
        touch(bar, x, y, (1..20).map { x + (end - x) * it / 20 to y })
        settle()
        return true
    }

    /** The finger turns the wheel that shows [shown] until it shows [value] (a wheel turns one item per row height it is dragged). */
    fun wheel(shown: String, value: String): Boolean {
        val picker = windows().asReversed().firstNotNullOfOrNull { w -> find(w) { it is NumberPicker && it.shown() == shown } } as? NumberPicker ?: return false
        val to = picker.values().indexOf(value).takeIf { it >= 0 } ?: throw Unreachable("the wheel has no \"$value\"")
        val (x, y) = reach(picker) ?: return false
        val row = NumberPicker::class.java.getDeclaredField("mSelectorElementHeight").apply { isAccessible = true }.getInt(picker)
        val slop = ViewConfiguration.get(picker.context).scaledTouchSlop + 1f
        val rows = to - (picker.value - picker.minValue) // the finger moves up to bring later items in
        if (rows == 0) return true
        val moves = (0..rows.absoluteValue * 4).map { x to y - rows.sign * slop - (rows * row * it / (rows.absoluteValue * 4f)).roundToInt() }
        touch(picker, x, y, moves)
        settle()
        return true
    }

    private fun NumberPicker.values(): List<String> = displayedValues?.toList() ?: (minValue..maxValue).map { it.toString() }

    private fun NumberPicker.shown(): String = values().getOrNull(value - minValue) ?: value.toString()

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
