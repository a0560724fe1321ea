/*
 * Case-sensitive substring check; a null text returns false instead of throwing.
 */
package text

object TextMatchUtils {
    /** 文本中含有关键字 */
    fun matches(text: String?, key: String): Boolean = text?.contains(key) == true
}
