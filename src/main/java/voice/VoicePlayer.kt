/*
 * Keeps one TextToSpeech engine in shared fields. The first speak, or a speak after a failed init,
 * builds the engine and queues the text in pending. The init callback speaks the queued texts in
 * order with a Chinese locale, or marks the engine failed, and empties the queue either way.
 */
package voice

import android.speech.tts.TextToSpeech
import com.dallanex.common.ui.component.BaseApplication
import java.util.Locale

/**
 * 语音播报（到账提醒）：系统文字转语音，引擎就绪前的播报排队等候
 */
object VoicePlayer {
    private var tts: TextToSpeech? = null
    private var ready = false
    private var failed = false
    private val pending = ArrayList<String>()

    fun speak(text: String) {
        if (ready) {
            // The text doubles as its utterance id; QUEUE_ADD plays after anything already
            // speaking.
            tts?.speak(text, TextToSpeech.QUEUE_ADD, null, text)
            return
        }
        pending.add(text)
        if (tts == null || failed) {
            // Without a current application the text stays in pending, and is spoken once a later
            // call builds the engine.
            val app = BaseApplication.currentApp ?: return
            // Shuts the failed engine down before replacing it.
            tts?.shutdown()
            failed = false
            tts = TextToSpeech(app) { status ->
                ready = status == TextToSpeech.SUCCESS
                failed = !ready
                if (ready) {
                    tts?.language = Locale.CHINESE
                    pending.forEach { tts?.speak(it, TextToSpeech.QUEUE_ADD, null, it) }
                }
                // Runs on failure too, so texts queued for a failed engine are dropped and not
                // retried.
                pending.clear()
            }
        }
    }
}
