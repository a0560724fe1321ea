/*
 * Holds a logo and background integer pair as a Serializable value type.
 */
package com.dallanex.common.utils

import java.io.Serializable

data class BankInfo(val logo:Int, val bg:Int): Serializable
