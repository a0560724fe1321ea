/*
 * Builds and converts compact yyyyMMdd date strings: today, a date twenty years ahead, a fixed
 * long-term value, conversion to dotted yyyy.MM.dd, and splitting a dash-separated range into two
 * compact parts. Each call creates its own SimpleDateFormat in the default locale and time zone.
 */
package com.dallanex.common.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
    fun now(): Date = Calendar.getInstance().time

    @SuppressLint("SimpleDateFormat")
    fun getExpiryDate(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, 20)
        val expiry = calendar.time
        return SimpleDateFormat("yyyyMMdd").format(expiry)
    }

    fun getToday(): String {
        val now = now()
        return SimpleDateFormat("yyyyMMdd").format(now)
    }

    fun getLongTermDate(): String {
        return "20000101"
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: String): String {
        var targetDate  : String
        return try {
            // The literal 长期 skips parsing and is returned unchanged. Any text that cannot be
            // parsed as yyyyMMdd throws and lands in the catch, which returns an empty string.
            if("长期" ==date){
                return date
            }
            val format = SimpleDateFormat("yyyyMMdd").parse(date)
            val getDateString = SimpleDateFormat("yyyy.MM.dd")
            if(format!=null){
                targetDate=getDateString.format(format)
            }else{
                targetDate=""
            }
             targetDate
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * 分割日期区间
     */
    fun splitDateRange(
        str: String?,
        callback: (String, String) -> Unit
    ) {
        // Null or dash-free input never reaches the callback. Only the first two dash-separated
        // parts are used, and dots are removed, so a yyyy.MM.dd-yyyy.MM.dd range comes back as two
        // yyyyMMdd strings.
        if (str != null && str.contains("-")) {
            val dateParts = str.split("-")

            var start = dateParts[0]
            var end = dateParts[1]
            if (start.contains(".")) {
                start = start.replace(".", "")
            }
            if (end.contains(".")) {
                end = end.replace(".", "")
            }
            callback.invoke(start, end)

        }
    }

}
