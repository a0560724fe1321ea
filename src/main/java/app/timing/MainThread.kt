/*
 * Schedules Runnables on one main-looper Handler, created when this object is first used.
 */
package app.timing

import android.os.Handler
import android.os.Looper
import android.os.Message

object MainThread {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun post(r: Runnable) {
        mainHandler.post(r)
    }

    /**
     * 往主线程消息队列的队首添加一条消息，使其先于队列中已有的消息执行。
     */
    fun postAtFrontOfQueue(r: Runnable) {
        // The Runnable becomes the message callback, so it runs ahead of the messages already
        // queued.
        mainHandler.sendMessageAtFrontOfQueue(Message.obtain(mainHandler, r));
    }

    /**
     * The delay is in milliseconds, as Handler.postDelayed expects.
     */
    fun postDelayed(delay: Long, r: Runnable) {
        mainHandler.postDelayed(r, delay)
    }

    fun runOnUiThread(r: Runnable) {
        // On the main thread the Runnable runs synchronously before this returns. From any other
        // thread it is only queued.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run()
        } else {
            mainHandler.post(r)
        }
    }

}
