/*
 * Turns a reply body string into an app Response. Text that parses as a JSON object is read by
 * Gson as a DataResponse of the requested type, and its code, message, fail code and payload are
 * copied onto a fresh Response. Any other text gives a failure Response with code "1001", failCode
 * "1" and a fixed message. The raw text is stored on the result in every case.
 */
package app.network2

import app.http.Response
import app.http.ResponseParser
import com.google.gson.Gson
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

class GsonResponseParser : ResponseParser {
    private var gson = Gson()

    override fun <T> parse(rawData: String, dataType: Type): Response<T> {
        val res = Response<T>()
        try {
            if (isValidJson(rawData)) {
                // Builds the parameterized type DataResponse<dataType>, for example
                // DataResponse<String> when dataType is String, so that Gson can type the "object"
                // field.
                val type = `$Gson$Types`.newParameterizedTypeWithOwner(null, DataResponse::class.java, dataType)
                val data = gson.fromJson<DataResponse<T>>(rawData, type)
                res.setCode(data.getCode())
                res.setMsg(data.getMessage())
                res.setFailCode(data.getFailCode())
                res.setPayload(data.getData())
            } else {
                res.setCode("1001")
                res.setFailCode("1")
                res.setMsg("数据解析失败，请重试")
                res.setRaw(rawData)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            res.setCode("1001")
            res.setFailCode("1")
            res.setMsg("数据解析出错：" + e.message)
        }
        res.setRaw(rawData)
        return res
    }

    fun isValidJson(str: String): Boolean {
        try {
            // Only a JSON object passes this check; a JSON array or a bare value makes JSONObject
            // throw, so the method returns false.
            JSONObject(str)
        } catch (e: JSONException) {
            return false
        }
        return true
    }
}
