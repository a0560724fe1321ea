/*
 * Uses a fresh DesCipher on each call and turns any exception into an empty string, so an empty
 * result may mean failure.
 */
package com.dallanex.common.utils

object SafeCipher {

    fun decrypt(encData: String): String {
        return try {
            DesCipher().decryptHex(encData)
        } catch (e: Exception) {
            ""
        }
    }

    fun encrypt(data: String): String {
        return try {
            DesCipher().encryptToHex(data)
        } catch (e: Exception) {
            ""
        }
    }
}
