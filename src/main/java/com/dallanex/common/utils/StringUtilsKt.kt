/*
 * String helpers for display and checks: data URI prefixing, phone and URL validation, money and
 * amount formatting, phone masking and space handling.
 */
package com.dallanex.common.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.regex.Pattern

fun String?.toImageDataUri(): String {
    if (this == null)
        return ""
    return "data:image/*;base64," + this
}

/**
 * 校验手机号格式
 */
fun isValidPhone(phone: String?): Boolean {
    // After spaces are stripped, the whole input must be 1 followed by ten digits, so 138 0013
    // 8000 passes; null becomes empty and fails.
    val regex = "^1\\d{10}$"
    val input = stripSpaces(phone)
    return Pattern.matches(regex, input)
}

fun isHttpUrl(url: String?): Boolean {
    if (url == null) return false
    val regex = "^(http|https)://.*$"
    return Pattern.matches(regex, url)
}

fun formatMoney(amount: String?): String {
    if (amount.isNullOrBlank()) return "0.00"

    // BigDecimal throws on non-numeric text; 1234567.5 formats as 1,234,567.50.
    val df = DecimalFormat(",##0.00")
    val bigDecimal = BigDecimal(amount)
    return df.format(bigDecimal)
}

fun formatAmount(amount: String?): String {
    if (amount.isNullOrBlank()) return ""

    // Keeps at most two decimals and drops trailing zeros, so 12.50 gives 12.5 and 12.00 gives 12.
    val df = DecimalFormat("##0.##")
    val bigDecimal = BigDecimal(amount)
    return df.format(bigDecimal)
}

/**
 * 简化手机号展示（使用*隐藏一部分）
 * @param str 手机号
 */
fun maskPhone(str: String?): String = when {
    TextUtils.isEmpty(str) -> ""
    // Input shorter than 11 characters is returned unmasked. Longer input keeps the first three
    // characters and characters 8 to 11 and drops the rest, so 13812345678 becomes 138****5678.
    str!!.length < 11 -> str
    else -> str.substring(0, 3) + "****" + str.substring(7, 11)
}

fun stripSpaces(input: String?): String {
    if (input.isNullOrEmpty()) return ""
    return input.replace(" ", "").trim()
}

fun countVisibleChars(input: String?): Int {
    if (input.isNullOrEmpty()) return 0
    return TextUtils.getTrimmedLength(input.replace(" ", ""))
}
