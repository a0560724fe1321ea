/*
 * Stateless helpers for money and size formatting, date conversion, date-picker data, masking of
 * card, ID and name text, network error text and clipboard copying. The three range builders share
 * one pattern: each bound is parsed from a "yyyyMMdd" string with parseDate, its year, month or
 * day is read back through formatDate, and the years are walked from start to end with the first
 * and last years cut to the bounds. The hasLongTerm flag appends one trailing entry so the year,
 * month and day lists stay index-aligned. Every date method makes a fresh SimpleDateFormat with
 * the default locale and time zone, and parse errors propagate unless the method catches them.
 */
package com.dallanex.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.dallanex.common.ui.component.BaseApplication
import app.network2.HttpException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 格式化工具类
 */
object FormatUtils {
    /**
     * 判断是否安装了微信
     */
    fun isWeChatInstalled(): Boolean {
        return AppUtils.isAppInstalled("com.tencent.mm")
    }

    /**
     * 格式化金额，保留两位小数
     */
    fun formatAmount(amount: Float): String {
        // The pattern always prints two decimals and at least one integer digit, using
        // DecimalFormat's default HALF_EVEN rounding and the default locale's separators, so 0.5f
        // gives "0.50" and 1234.5f gives "1234.50".
        return DecimalFormat("##0.00").format(amount)
    }

    /**
     * 格式化区域金额，保留两位小数，并去除末尾的零
     */
    fun formatDecimal(amount: Float): String {
        val df = DecimalFormat("#.##")
        // HALF_UP replaces the default HALF_EVEN, and "#.##" drops trailing zeros, so 3.10f gives
        // "3.1" and 2.0f gives "2".
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(amount)
    }

    /**
     * 根据日期格式转换日期字符串
     */
    fun formatDate(date: Date, formatType: String): String {
        return SimpleDateFormat(formatType).format(date)
    }

    /**
     * 根据日期范围生成日期选择器的数据列表
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param hasLongTerm 是否包含长期选项
     * @return 日期选择器数据列表
     */
    fun buildDateRangeDays(
        startDate: String,
        endDate: String,
        hasLongTerm: Boolean
    ): List<List<List<String>>> {
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
        // instead of failing (month 13 becomes January of the next year). Text that cannot be
        // parsed at all throws ParseException out of this method.
        val startYear: Int = formatDate(parseDate(startDate, "yyyyMMdd"), "yyyy").toInt()
        val endYear: Int = formatDate(parseDate(endDate, "yyyyMMdd"), "yyyy").toInt()
        val startMonth: Int = formatDate(parseDate(startDate, "yyyyMMdd"), "MM").toInt()
        val endMonth: Int = formatDate(parseDate(endDate, "yyyyMMdd"), "MM").toInt()
        val startDay: Int = formatDate(parseDate(startDate, "yyyyMMdd"), "dd").toInt()
        val endDay: Int = formatDate(parseDate(endDate, "yyyyMMdd"), "dd").toInt()
        var year: Int
        val monthList = arrayListOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        val thirtyDayMonths = arrayListOf("04", "06", "09", "11")
        val dayList = arrayListOf(
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"
        )
        // The list has three levels: one entry per year, each holding one list per month in range,
        // each holding that month's day strings.
        val allList: MutableList<List<List<String>>> = ArrayList()
        year = startYear
        // If startYear is after endYear, the loop never runs and only the optional long-term entry
        // is returned; otherwise the break at endYear ends the loop.
        while (year <= endYear) {
            val pList: MutableList<List<String>> = ArrayList()
            // Months before startMonth in the first year and after endMonth in the last year are
            // skipped, so with start month 3 the first year's list begins at "03".
            for (month in monthList) {
                // 处理开始时间为同一年但月份比较小的情况
                if (year == startYear && month.toInt() < startMonth) {
                    continue
                }
                // 处理结束时间为同一年但月份比较大的情况
                if (year == endYear && month.toInt() > endMonth) {
                    continue
                }
                val cList: MutableList<String> = ArrayList()
                for (day in dayList) {
                    // 处理开始时间为同一年同一月的情况
                    if (year == startYear && month.toInt() == startMonth && day.toInt() < startDay) {
                        continue
                    }
                    // 处理结束时间为同一年同一月的情况
                    if (year == endYear && month.toInt() == endMonth && day.toInt() > endDay) {
                        continue
                    }
                    // 处理小月没有三十一日的情况
                    if (thirtyDayMonths.contains(month) && day.toInt() > 30) {
                        continue
                    }
                    // 处理闰年2月没有三十日的情况
                    if (month == "02" && year % 4 == 0 && day.toInt() > 29) {
                        continue
                    }
                    // 处理平年2月没有二十九日的情况
                    if (month == "02" && year % 4 != 0 && day.toInt() > 28) {
                        continue
                    }
                    // A day is kept only if it is on or after startDay in the start month and on
                    // or before endDay in the end month. It must also be at most 30 in April,
                    // June, September and November, and at most 29 in February when year % 4 == 0
                    // or 28 otherwise. For a year divisible by 4, February therefore yields "01"
                    // to "29".
                    cList.add(day)
                }
                pList.add(cList)
            }

            allList.add(pList)
            if (year == endYear) {
                break
            }
            year++
        }
        // The long-term slot is one month list holding one blank day, which lines up with the "长期"
        // entry that buildYearRange adds.
        if (hasLongTerm) {
            val pList: MutableList<List<String>> = ArrayList()
            val cList: MutableList<String> = ArrayList()
            cList.add("")
            pList.add(cList)
            allList.add(pList)
        }
        return allList
    }

    /**
     * 根据日期范围生成月份列表
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param hasLongTerm 是否包含长期选项
     * @return 月份列表
     */
    fun buildMonthRange(startDate: String, endDate: String, hasLongTerm: Boolean): List<List<String>> {
        val startYear: Int = formatDate(parseDate(startDate, "yyyyMMdd"), "yyyy").toInt()
        val endYear: Int = formatDate(parseDate(endDate, "yyyyMMdd"), "yyyy").toInt()
        val startMonth: Int = formatDate(parseDate(startDate, "yyyyMMdd"), "MM").toInt()
        val endMonth: Int = formatDate(parseDate(endDate, "yyyyMMdd"), "MM").toInt()
        var year: Int
        val monthList = arrayListOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        val allList: MutableList<List<String>> = ArrayList()
        year = startYear
        while (year <= endYear) {
            val cList: MutableList<String> = ArrayList()
            // The trimming is the same as in buildDateRangeDays: with start month 10 and end month
            // 2 of the next year, the lists are "10" to "12" and then "01" to "02".
            for (s in monthList) {
                // 处理开始时间为同一年但月份比较小的情况
                if (year == startYear && s.toInt() < startMonth) {
                    continue
                }
                // 处理结束时间为同一年但月份比较大的情况
                if (year == endYear && s.toInt() > endMonth) {
                    continue
                }

                cList.add(s)
            }

            allList.add(cList)
            if (year == endYear) {
                break
            }
            year++
        }
        if (hasLongTerm) {
            val cList: MutableList<String> = ArrayList()
            cList.add("")
            allList.add(cList)
        }
        return allList
    }

    /**
     * 根据日期范围生成年份列表
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param hasLongTerm 是否包含长期选项
     * @return 年份列表
     */
    fun buildYearRange(startDate: String, endDate: String, hasLongTerm: Boolean): List<String> {
        val startYear: Int = formatDate(parseDate(startDate, "yyyyMMdd"), "yyyy").toInt()
        val endYear: Int = formatDate(parseDate(endDate, "yyyyMMdd"), "yyyy").toInt()
        var year: Int

        val allList: MutableList<String> = ArrayList()
        year = startYear
        while (year <= endYear) {
            // Each year is labelled with the suffix "年", so a start and end two years apart give
            // three labels.
            allList.add("${year}年")
            if (year == endYear) {
                break
            }
            year++
        }
        if (hasLongTerm) {
            allList.add("长期")
        }
        return allList
    }

    /**
     * 获取当前日期，格式为：yyyy-MM-dd
     * @return 当前日期字符串，格式为：yyyy-MM-dd
     */
    fun getTodayDate(): String {
        return formatDate(Date(), "yyyy-MM-dd")
    }

    /**
     * 获取当前日期的紧凑格式，不包含连接符，格式为：yyyyMMdd
     * @return 当前日期的紧凑字符串
     */
    fun getTodayCompact(): String {
        return formatDate(Date(), "yyyyMMdd")
    }

    /**
     * 获取当前月份的字符串，格式为：yyyy-MM
     * @return 当前月份的字符串
     */
    fun getCurrentMonth(): String {
        return formatDate(Date(), "yyyy-MM")
    }

    /**
     * 将字节数格式化为带单位（B、K、M）的字符串
     * @param size 字节数
     * @return 格式化后的字符串
     */
    fun formatSize(size: Int): String {
        // Both thresholds are strict: exactly 1048576 bytes becomes "1024.00K" and exactly 1024
        // bytes stays "1024B", while 1536 gives "1.50K" and 3145728 gives "3.00M".
        if (size > 1048576) {
            return formatAmount(size / 1048576f) + "M"
        }
        if (size > 1024) {
            return formatAmount(size / 1024f) + "K"
        }
        return "${size}B"
    }

    /**
     * 格式化进度，形如 已完成/总大小
     * @param current 已完成的字节数
     * @param total 总字节数
     * @return 格式化后的进度字符串
     */
    fun formatProgress(current: Int, total: Int): String {
        // For example, 512 of 2048 bytes gives "512B/2.00K".
        return formatSize(current) + "/" + formatSize(total)
    }

    /**
     * 将时间字符串解析为日期对象
     * @param time 时间字符串
     * @param format 时间格式
     * @return 解析出的日期对象
     */
    fun parseDate(time: String, format: String): Date {
        val sdr = SimpleDateFormat(format)
        // DateFormat.parse throws ParseException instead of returning null, and it may parse only
        // a leading part of the text and ignore what follows.
        return sdr.parse(time)!!
    }

    /**
     * 将毫秒级的时间戳格式化为按指定格式展示的时间字符串
     * @param mills 毫秒级的时间戳
     * @param formatType 格式化字符串
     * @return 格式化后的时间字符串
     */
    fun formatMillis(mills: String, formatType: String): String? {
        // A non-numeric string throws NumberFormatException, which is not caught here. The result
        // is never null, even though the return type is nullable.
        val millis = mills.toLong()
        val date = Date(millis)
        return formatDate(date, formatType)
    }

    /**
     * 格式化短日期时间
     * @param dateTime 日期时间字符串，格式为 yyyy-MM-dd HH:mm:ss
     * @return 格式化后的日期时间字符串，格式为 MM-dd HH:mm
     */
    fun formatShortDateTime(dateTime: String?): String? {
        // Null gives an empty string, and any parse failure is swallowed by the catch and also
        // gives an empty string.
        if (dateTime == null) {
            return ""
        }
        try {
            val oldDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val b = oldDateFormat.parse(dateTime)!!
            return formatDate(b, "MM-dd HH:mm")
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * 格式化短日期时间，如果失败则返回原始时间
     * @param dateTime 日期时间字符串，格式为 yyyy-MM-dd HH:mm:ss
     * @return 格式化后的日期时间字符串，格式为 MM-dd HH:mm，如果失败则返回原始字符串
     */
    fun formatShortDateTimeOrOriginal(dateTime: String?): String? {
        // Unlike formatShortDateTime, a value that fails to parse is handed back unchanged, while
        // null still gives an empty string.
        try {
            if (dateTime == null) {
                return ""
            }
            val oldDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val b = oldDateFormat.parse(dateTime)!!
            return formatDate(b, "MM-dd HH:mm")
        } catch (e: Exception) {
            e.printStackTrace()
            return dateTime
        }
    }

    /**
     * 格式化月份
     * @param month 日期时间字符串，格式为 yyyy-MM
     * @return 格式化后的月份字符串，格式为 MM月
     */
    fun formatMonth(month: String): String? {
        // Parse errors propagate, and a month part of 03 gives "03月".
        return formatDate(parseDate(month, "yyyy-MM"), "MM月")
    }

    /**
     * 格式化有效期为 yyyy.MM.dd 格式或长期字符串
     * @param dateTime 日期时间字符串，格式为 yyyyMMdd 或 长期
     * @return 格式化后的日期字符串，格式为 yyyy.MM.dd 或 长期
     */
    fun formatValidDate(dateTime: String?): String? {
        try {
            // The "长期" check comes first, so that literal is returned as is. After it, null or
            // empty gives "", eight-digit yyyyMMdd text becomes yyyy.MM.dd, and anything that
            // throws gives "".
            if ("长期" == dateTime) {
                return dateTime
            }
            if (TextUtils.isEmpty(dateTime)) {
                return ""
            }

            val oldDateFormat = SimpleDateFormat("yyyyMMdd")
            val b = oldDateFormat.parse(dateTime)!!
            return formatDate(b, "yyyy.MM.dd")
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 获取APP应用信息
     * @return APP应用信息
     */
    val appInfo: String
        get() {
            return BaseApplication.getAppInfoText()
        }

    /**
     * 对银行卡后四位进行格式化，保留后四位
     * @param cardNumber 银行卡号
     * @return 处理后的银行卡号
     */
    fun getLastFour(cardNumber: String?): String? {
        // TextUtils.isEmpty is true for null, so the !! is reached only with a non-null value.
        // Fewer than four characters give "", and "123456789" gives "6789".
        if (TextUtils.isEmpty(cardNumber) ||
            cardNumber!!.length < 4
        ) {
            return ""
        }
        return cardNumber.substring(cardNumber.length - 4)
    }

    // 创建一个方法来获取网络错误消息
    fun getNetworkErrorMessage(throwable: Throwable): String {
        val errorMsg: String
        // HttpException is tested first, and its code is appended to the message. Any type not
        // listed falls through to the generic text.
        if (throwable is HttpException) {
            errorMsg = "网络请求失败，错误码" + throwable.code
        } else if (throwable is ConnectException) {
            errorMsg = "网络连接失败"
        } else if (throwable is SocketTimeoutException) {
            errorMsg = "网络连接超时"
        } else {
            errorMsg = "网络错误"
        }
        return errorMsg
    }

    // 创建一个方法来判断是否是字符串 "true"
    fun isTrueString(value: String?): Boolean {
        if (TextUtils.isEmpty(value)) {
            return false
        }
        // Case is ignored but whitespace is not, so "TRUE" is true and " true" is false.
        return value.equals("true", ignoreCase = true)
    }

    // 创建一个方法来判断字符串是否不为空
    fun isNotEmpty(value: String?): Boolean {
        return !TextUtils.isEmpty(value)
    }

    // 拷贝到剪切板
    fun copyToClipboard(text: CharSequence) {
        // If getApplication() or the service lookup yields null, the cast to the non-null
        // ClipboardManager throws.
        val clipboard =
            BaseApplication.getApplication()?.applicationContext?.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
    }

    // 金额精度处理
    fun formatMoney(amount: String?): String {
        // Null or empty gives "0.00". BigDecimal keeps the decimal value exact and DecimalFormat
        // rounds it HALF_EVEN, so "2.345" gives "2.34" and "2.355" gives "2.36". Text that
        // BigDecimal cannot read throws NumberFormatException.
        if (TextUtils.isEmpty(amount)) return "0.00"
        // 将字符串转换为 BigDecimal
        val decimalAmount = BigDecimal(amount)
        // 使用 DecimalFormat 格式化输出，保留两位小数
        return DecimalFormat("##0.00").format(decimalAmount)
    }

    // 根据开关状态返回实际余额或掩码
    fun maskBalance(balance: String, showBalance: Boolean): String {
        // 判断开关状态
        return if (showBalance) {
            com.dallanex.common.utils.formatMoney(balance)  // 显示结果
        } else {
            "******"  // 隐藏
        }
    }

    // 根据卡号隐藏中间几位改为*号
    fun maskCardNumber(cardNumber: String?): String {
        // 判断相关条件判断，确定是否满足操作要求
        if (TextUtils.isEmpty(cardNumber) ||
            cardNumber!!.length < 16
        ) {
            // Null, empty or shorter than 16 characters gives "". Otherwise the first 6 and last 4
            // characters stay and the rest becomes length − 10 stars, so 16 characters show 6
            // stars and 19 show 9.
            return ""
        }
        // 调用 replaceRange 方法把中间的位数改为*号
        return cardNumber.replaceRange(6, cardNumber.length - 4, "*".repeat(cardNumber.length - 10)).toString()
    }

    // 隐藏证件号码中间部分
    fun maskIdNumber(idNumber: String?): String {
        // 判断相关条件判断，确定是否满足操作要求
        if (TextUtils.isEmpty(idNumber) ||
            idNumber!!.length < 10
        ) {
            // Null, empty or shorter than 10 characters gives "". Otherwise exactly four stars go
            // between the first 6 and last 4 characters whatever the length, so an 18-character
            // number comes out 14 characters long and a 10-character one loses nothing.
            return ""
        }
        // 取前六个字符
        val prefix = idNumber.substring(0, 6)
        // 取后四个字符
        val suffix = idNumber.substring(idNumber.length - 4)
        // 替换中间部分为*
        return "$prefix****$suffix"
    }

    // 隐藏姓名
    fun maskName(name: String?): String {
        // 判断相关条件判断，确定是否满足操作要求
        if (TextUtils.isEmpty(name) ||
            name!!.length < 2
        ) {
            // Null, empty or a single character gives "". Two characters keep the first plus "*",
            // and longer names keep the first and last with a single star between, so three- and
            // five-character names both come out three characters long.
            return ""
        }
        // 处理姓名的隐藏逻辑
        if (name.length == 2) {
            // 如果只有两个字符，只显示第一个字符和星号
            return name.substring(0, 1) + "*"
        } else {
            // 否则，显示第一个字符和最后一个字符
            return name.substring(0, 1) + "*" + name.substring(name.length - 1)
        }
    }
}
