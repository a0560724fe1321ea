/*
 * Lazily caches the process Application, obtained reflectively from
 * ActivityThread.currentApplication.
 */
package app.timing

import android.app.Application

object ApplicationHolder {

    private var application: Application? = null

    /**
     * 使用反射获取全局Application
     */
    fun getApplication(): Application? {
        // The lookup repeats on each call while the cache is empty. Any exception, including a
        // null result failing the non-null cast, is printed and leaves null.
        if (application == null) {
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val method = activityThreadClass.getMethod("currentApplication")
                application = method.invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return application
    }

}
