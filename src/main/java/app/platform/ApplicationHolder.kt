/*
 * Keeps a process-wide Application reference and reads manifest meta-data through it. The app
 * getter fills the field lazily, and both meta readers go through that getter.
 */
package app.platform

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object ApplicationHolder {

    @JvmField
    var application: Application? = null

    /**
     * Caches the first successful reflective lookup in application. When reflection fails, it logs
     * the error, returns null and tries again on the next access. A value assigned to the field
     * directly skips reflection.
     */
    val app: Application?
        get() {
            if (application == null) {
                try {
                    application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")
                        .invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return application
        }

    fun getMetaString(tag: String): String? {
        try {
            val appInfo: ApplicationInfo = app!!.packageManager.getApplicationInfo(
                app!!.packageName,
                PackageManager.GET_META_DATA
            )
            // Bundle.getString returns null when the tag is absent, so a missing key and
            // NameNotFoundException both give null.
            return appInfo.metaData.getString(tag)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    fun getMetaInt(tag: String): String? {
        try {
            val appInfo: ApplicationInfo = app!!.packageManager.getApplicationInfo(
                app!!.packageName,
                PackageManager.GET_META_DATA
            )
            // Bundle.getInt yields 0 for a missing key, so an absent tag comes back as "0"; null
            // results only from NameNotFoundException.
            return appInfo.metaData.getInt(tag).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }
}
