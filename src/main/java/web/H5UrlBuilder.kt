/*
 * Builds the supplement page address with custType inserted as-is as the perfectInfoType value.
 */
package web

object H5UrlBuilder {
    /** 补充资料页，按补充类型打开 */
    fun buildSupplementUrl(custType: String): String =
        "https://h5.merchant.example/app-merchant/supplementInfo?perfectInfoType=$custType"
}
