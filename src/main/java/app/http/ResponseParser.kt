/*
 * Parses raw reply text into a Response whose payload has dataType.
 */
package app.http

import java.lang.reflect.Type

interface ResponseParser {
    fun <T> parse(rawData: String, dataType: Type): Response<T>
}
