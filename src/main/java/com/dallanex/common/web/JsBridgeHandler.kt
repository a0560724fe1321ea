/*
 * Connects a web page in an XWebView to native features. Page script calls the JavascriptInterface
 * methods with JSON strings, getContent reads their fields, and replies go back as calls to named
 * JS functions through callJs. init must run first, because it captures the fragment, web view and
 * hosting BaseActivity that the other methods dereference. Camera, OCR, scanning, dialing and
 * album saving go through the activity's permission and camera helpers, and their callbacks build
 * the JSON replies. Face capture and willingness checks start in overridable hooks and are
 * answered in onActivityResult.
 */
package com.dallanex.common.web

import app.activity2.dismissLoading
import app.activity2.requestCamera
import app.activity2.requestCameraWithTips
import app.activity2.showLoading
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.dallanex.common.R
import com.dallanex.common.scankit.ScanHelper
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.BitmapBase64Encoder
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.PermissionMessages
import com.dallanex.common.utils.decodeBase64Bitmap
import com.dallanex.common.utils.saveToAlbum
import app.dialogs.DialogHelper
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.ocr.OcrHelper
import org.json.JSONException
import org.json.JSONObject
import app.timing.MainThread

open class JsBridgeHandler : JsHandler() {

    /**
     * These three fields stay null until init runs, so the methods that use !! on them assume init
     * has already been called.
     */
    private var mFragment: WebFragment? = null
    private var mWebView: XWebView? = null
    private var mActivity: BaseActivity? = null

    override fun getBaseUrl(): String? = null

    override fun init(fragment: WebFragment, webView: XWebView) {
        super.init(fragment, webView)
        mFragment = fragment
        // The nullable cast gives null for a detached fragment, but a host activity of any other
        // type throws ClassCastException, so the fragment must live inside a BaseActivity.
        mActivity = fragment.activity as BaseActivity?
        mWebView = webView
    }

    /**
     * Bridge methods run on a WebView background thread, so UI work is posted to the web view.
     * Missing fields read as empty strings. On a tap, openPage loads url, closePage finishes the
     * activity, clickAction calls onClickRightButton with an empty argument, and any other type
     * does nothing.
     */
    @JavascriptInterface
    fun setRightBarButtonTitle(jsonObj: String) {
        Logger.i("设置右上角功能： $jsonObj")
        val jsonObject = JSONObject(jsonObj)
        val name = getContent(jsonObject, "name")
        val type = getContent(jsonObject, "type")
        val url = getContent(jsonObject, "url")
        mWebView?.post {
            mFragment?.setRightBarButtonTitle(name) {
                if ("openPage" == type) {
                    mWebView?.post { mFragment?.loadNewPage(url) }
                } else if ("closePage" == type) {
                    mWebView?.post { pageFinish() }
                } else if ("clickAction" == type) {
                    callJs("onClickRightButton", "")
                }
            }
        }
    }

    /**
     * 通知页面档位切换：0 为 mer，其余为 low
     */
    fun checkSegment(seg: Int) {
        // Native code calls this method; the page cannot, since it has no bridge annotation. For
        // example, seg 2 sends onSegmentChange with {"key":"low"}.
        val obj = JSONObject()
        obj.put("key", if (seg == 0) "mer" else "low")
        callJs("onSegmentChange", obj.toString())
    }

    /**
     * A null param becomes empty, so the page receives method(''). The argument is always passed
     * as a single single-quoted JS string, so the page must parse JSON replies itself. Evaluation
     * is deferred through waitDo, which runs on the fragment's main-thread scope, so callers on
     * bridge threads can use it.
     */
    private fun callJs(method: String, param: String?) {
        val par = param ?: ""
        Logger.d("javascript:$method('$par')")
        // 转义反斜杠、引号及换行等字符，避免参数内容跳出 JS 字符串
        val safePar = escapeJsString(par)
        // mWebView is read only when the deferred block finally runs, and the script's return
        // value is ignored.
        waitDo { mWebView!!.evaluateJavascript("javascript:$method('$safePar')") { } }
    }

    private fun escapeJsString(value: String): String {
        // The extra 16 of capacity leaves room for escape characters, and the builder still grows
        // if more are needed.
        val sb = StringBuilder(value.length + 16)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * The argument is ignored; pageFinish does its own posting to the UI thread.
     */
    @JavascriptInterface
    fun closeCurrentPage(obj: String?) {
        Logger.i("关闭当前页面")
        pageFinish()
    }

    /**
     * A front direction requests ID_CARD_RS and a back direction requests ID_CARD_WS, and the
     * matching handleOcrResult branch builds the reply. Any other value, including a missing
     * direction, only shows a toast.
     */
    @JavascriptInterface
    fun takePhotoForIdCard(jsonObj: String) {
        val js = JSONObject(jsonObj)
        val direction = getContent(js, ID_CARD_DIRECTION)
        if ("front" == direction) {
            mActivity?.requestCameraWithTips("ID_CARD_RS") { contentType, info ->
                handleOcrResult(contentType, info)
            }

        } else if ("back" == direction) {
            mActivity?.requestCameraWithTips("ID_CARD_WS") { contentType, info ->
                handleOcrResult(contentType, info)
            }

        } else {
            toast("不支持的类型")
        }

    }

    /**
     * The input is only logged, and the result comes back to the page as getBankCardInfo.
     */
    @JavascriptInterface
    fun takePhotoForBankCard(jsonObj: String) {
        Logger.i("takePhotoForBankCard:$jsonObj")
        mActivity?.requestCameraWithTips("BANK_CARD") { contentType, info ->
            handleOcrResult(contentType, info)
        }
    }

    /**
     * Set by takePhotoOfDefault and read when a TYPE_GENERAL or TYPE_ALBUM result arrives, where
     * it becomes the JSON key for the image. A second request made before the first result arrives
     * replaces it.
     */
    private var targetPhototKey: String? = null

    @JavascriptInterface
    fun takePhotoOfDefault(jsonObj: String) {
        Logger.i("默认拍照： $jsonObj")
        // A missing key field stores an empty string, so the reply becomes {"":"<base64>"}.
        targetPhototKey = getContent(JSONObject(jsonObj), KEY)
        mActivity?.requestCamera("TYPE_GENERAL") { contentType, info -> handleOcrResult(contentType, info) }
    }

    /**
     * Passes the camera info to OcrHelper. On success it compresses the image at the returned path
     * to Base64 inside the activity's lifecycle scope, then sends a reply whose JS function and
     * fields depend on type. On failure it toasts the message. Without an activity nothing
     * happens, and a type that matches no branch sends nothing.
     */
    private fun handleOcrResult(type: String, info: HashMap<String, String>?) {
        val activity  = mActivity ?: return
        OcrHelper.recognizeLocalImage(
            activity ,info,
            { path ->
                mActivity!!.lifecycleScope.launch {
                    val base64String = BitmapBase64Encoder.compressToBase64(path)
                    // An empty encoding ends the coroutine, so the page gets no callback at all
                    // for that capture.
                    if (TextUtils.isEmpty(base64String)) return@launch
                    val returnObj = JSONObject()
                    when (type) {
                        "ID_CARD_RS" -> {
                            // org.json removes a key whose value is null, so a field missing from
                            // info is left out of the reply rather than sent as null.
                            returnObj.put("姓名", info?.get("name"))
                            returnObj.put("身份证号", info?.get("idcardNo"))
                            returnObj.put("image", base64String)
                            callJs(
                                "getIdCardFrontInfo",
                                returnObj.toString()
                            )
                        }

                        "ID_CARD_WS" -> {
                            // String? plus String turns a missing part into the text null; for
                            // example, a start of A with no end gives "A-null".
                            returnObj.put("有效期限", info?.get("vaildStart") + "-" + info?.get("vaildEnd"))
                            returnObj.put("image", base64String)
                            callJs(
                                "getIdCardBackInfo",
                                returnObj.toString()
                            )
                        }

                        "BANK_CARD" -> {
                            returnObj.put("银行名称", info?.get("bankName"))
                            returnObj.put("银行卡号", info?.get("bankCardNo"))
                            returnObj.put("image", base64String)
                            callJs(
                                "getBankCardInfo",
                                returnObj.toString()
                            )
                        }

                        "TYPE_GENERAL" -> {
                            // TYPE_GENERAL and TYPE_ALBUM send the same reply shape: getPhotoBase,
                            // with the image under the saved key.
                            returnObj.put(targetPhototKey, base64String)
                            callJs("getPhotoBase", returnObj.toString())
                        }

                        "TYPE_ALBUM" -> {
                            returnObj.put(targetPhototKey, base64String)
                            callJs("getPhotoBase", returnObj.toString())
                        }
                    }
                }
            },
            { msg -> toast(msg) }
        )
    }

    /**
     * A missing key yields "", so callers compare against literals without null checks. A present
     * non-string value is coerced to text by org.json.
     */
    private fun getContent(obj: JSONObject, key: String): String {
        return if (obj.has(key)) obj.getString(key) else ""
    }

    /**
     * The json argument is ignored. Camera permission is requested with an explanatory tip, and a
     * non-empty scan result is sent as getBarcodeResult with {"no": result}.
     */
    @JavascriptInterface
    fun scanBarcode(json: String) {
        mActivity?.requestPermission(PermissionMessages.barcodeScanPermissionTip,
            {
                // it == true treats both false and null as a denial.
                if (it == true) {
                    ScanHelper.startBarcodeScan(mActivity!!) { _, s ->
                        if (!TextUtils.isEmpty(s)) {
                            val returnObj = JSONObject()
                            returnObj.put("no", s)
                            mWebView!!.post { callJs("getBarcodeResult", returnObj.toString()) }
                        }
                    }
                } else {
                    toast(REQUEST_CAMERA_TIP)
                }
            }, Manifest.permission.CAMERA)
    }

    /**
     * Works like scanBarcode, but replies with getQrcodeResult. On denial it shows a string
     * resource, or an empty toast if the activity is gone.
     */
    @JavascriptInterface
    fun scanQrcode(json: String) {
        mActivity?.requestPermission(PermissionMessages.barcodeScanPermissionTip,
            {
                if (it == true) {
                    ScanHelper.startQrCodeScan(mActivity!!){ _ , s ->
                        if (!TextUtils.isEmpty(s)) {
                            val returnObj = JSONObject()
                            returnObj.put("no", s)
                            mWebView!!.post { callJs("getQrcodeResult", returnObj.toString()) }
                        }
                    }
                } else {
                    toast(mActivity?.getString(R.string.required_camera_failed) ?: "")
                }
            }, Manifest.permission.CAMERA)
    }

    /**
     * The value of the "key" field is copied; when that field is missing, an empty string is
     * copied.
     */
    @JavascriptInterface
    fun copyText(jsonObj: String) {
        val obj = JSONObject(jsonObj)
        val key = getContent(obj, KEY)
        FormatUtils.copyToClipboard(key)
    }

    /**
     * Only the exact text "true" enables the back button; "1" or "TRUE" disable it.
     */
    @JavascriptInterface
    fun setBackEnable(enable: String) {
        mWebView!!.post { mFragment!!.setBackEnable("true" == enable) }
    }

    /**
     * This method and setBackBarButtonHiden are argument-free shortcuts for setBackEnable(true)
     * and setBackEnable(false).
     */
    @JavascriptInterface
    fun setBackBarButtonShow() {
        mWebView!!.post { mFragment!!.setBackEnable(true) }
    }

    @JavascriptInterface
    fun setBackBarButtonHiden() {
        mWebView!!.post { mFragment!!.setBackEnable(false) }
    }

    /**
     * The handler given to the fragment finishes the page only when func is "close"; for any other
     * func it does nothing.
     */
    @JavascriptInterface
    fun setBackWithFunc(jsonObj: String) {
        val js = JSONObject(jsonObj)
        val enable = getContent(js, "enable")
        val func = getContent(js, "func")
        mWebView!!.post {
            mFragment!!.setBackWithFunc("true" == enable) {
                if ("close" == func) {
                    pageFinish()
                }
            }
        }
    }

    /**
     * Dialing needs CALL_PHONE. Once it is granted, a confirmation dialog shows the number, and
     * only the OK button dials; on denial a settings hint is toasted.
     */
    @JavascriptInterface
    fun callPhoneNumber(jsonObj: String) {
        val obj = JSONObject(jsonObj)
        val no = getContent(obj, "no")
        mActivity?.requestPermission(PermissionMessages.callPhonePermissionTip,
            {
                if (it == true) {
                    DialogHelper.showTipsDialog(
                        mActivity!!,
                        "是否拨打",
                        no,
                        Gravity.CENTER
                    ).setOkButton("拨打", View.VISIBLE) { dialog ->
                        dialog.dismissAllowingStateLoss()
                        // The dialog is dismissed with the state-loss variant first, so dismissal
                        // cannot throw after the activity has saved its state.
                        mActivity?.callPhone(no)
                    }
                } else {
                    toast(REQUEST_CALL_TIP)
                }
            }, Manifest.permission.CALL_PHONE)
    }


    /**
     * The input is ignored. After the slide check succeeds, slideVerifySuccess is sent 1000 ms
     * later and the dialog, which may be null, is then dismissed.
     */
    @JavascriptInterface
    fun openSlideVerify(jsonObj: String) {
        mActivity?.let { activity ->
            DialogHelper.showSlideVerifyDialog(activity) { dialog ->
                MainThread.postDelayed(1000) {
                    callJs("slideVerifySuccess", "")
                    dialog?.dismissAllowingStateLoss()
                }
            }
        }


    }

    /**
     * Malformed JSON is only logged. A non-empty url is opened with ACTION_VIEW in a new task.
     */
    @JavascriptInterface
    fun openOuterBrowser(obj: String?) {
        try {
            val js = JSONObject(obj)
            val url = getContent(js, "url")
            Logger.i("外链：$url")
            if (FormatUtils.isNotEmpty(url)) {
                mWebView!!.post {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mActivity!!.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        toast("无法打开链接")
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the base64 field into a bitmap and saves it to the album. Android 13 and later skip
     * the storage permission request; older versions save only after WRITE_EXTERNAL_STORAGE is
     * granted.
     */
    @JavascriptInterface
    fun saveB64ToAlbum(data: String) {
        try {
            val js = JSONObject(data)
            val b64Str = getContent(js, "base64")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mActivity?.lifecycleScope?.launch {
                    val bitmap = decodeBase64Bitmap(b64Str)
                    if (mActivity == null || bitmap == null) {
                        toast("下载失败，请重试")
                    } else {
                        // The file is named datamarket_<millis>.jpg. A null Uri from saveToAlbum
                        // means the save failed and is reported as such.
                        val timeMillis = System.currentTimeMillis()
                        val safeUri = bitmap.saveToAlbum(
                            mActivity!!, "datamarket_$timeMillis.jpg")
                        toast(if (safeUri == null) "保存失败" else "保存成功")
                    }
                }
            } else {
                mActivity?.requestPermission(PermissionMessages.saveImageStoragePermissionTip,
                    {
                        if (it == true) {
                            mActivity?.lifecycleScope?.launch {
                                val bitmap = decodeBase64Bitmap(b64Str)
                                if (mActivity == null || bitmap == null) {
                                    toast("下载失败，请重试")
                                } else {
                                    val timeMillis = System.currentTimeMillis()
                                    val safeUri = bitmap.saveToAlbum(
                                        mActivity!!, "datamarket_$timeMillis.jpg")
                                    toast(if (safeUri == null) "保存失败" else "保存成功")
                                }
                            }
                        } else {
                            toast(REQUEST_EXTRA_TIP)
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } catch (e: Exception) {
            // The try covers parsing and scheduling only; code inside the launched coroutine runs
            // later, outside this catch.
            e.printStackTrace()
        }
    }

    /**
     * 保存二维码图片
     * name 文件名前缀
     * url   二维码内容
     */
    @JavascriptInterface
    fun saveQrcodeImg(jsonObj: String) {
        // An empty name still produces a file, named "_<millis>.jpg".
        val js = JSONObject(jsonObj)
        val name = getContent(js, "name")
        val qrcodeUrl = getContent(js, "url")
        if (TextUtils.isEmpty(qrcodeUrl)) {
            toast("url为空不能生成图片")
            return
        }
        Logger.i("待下载Qrcode url = $qrcodeUrl")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // The QR bitmap is 800 by 800 pixels. A null bitmap skips saving and toasts
                // failure. This branch runs on the bridge thread, while the older-version branch
                // runs inside the permission callback.
                val bitmap = ScanHelper.buildQrBitmap(qrcodeUrl, 800, 800)
                val timeMillis = System.currentTimeMillis()
                val safeUri = bitmap?.let {
                    it.saveToAlbum(
                        mActivity!!, "$name" + "_" + "$timeMillis.jpg")
                }
                toast(if (safeUri == null) "保存失败" else "保存成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mActivity?.requestPermission(PermissionMessages.saveImageStoragePermissionTip,
                {
                    if (it == true) {
                        try {
                            val bitmap = ScanHelper.buildQrBitmap(qrcodeUrl, 800, 800)
                            val timeMillis = System.currentTimeMillis()
                            val safeUri = bitmap?.let { res ->
                                res.saveToAlbum(
                                    mActivity!!, "$name" + "_" + "$timeMillis.jpg")
                            }
                            toast(if (safeUri == null) "保存失败" else "保存成功")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        toast(REQUEST_EXTRA_TIP)
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * The argument is unused; the cached supplement status is overwritten with an empty string.
     */
    @JavascriptInterface
    fun supplementInfoSucc(obj: String) {
        CacheStore.putString(MER_SUPPLEMENT_STATUS, "")
    }

    /**
     * A missing dest field reaches goDestPage as an empty string.
     */
    @JavascriptInterface
    fun goOrigPage(data: String) {
        val js = JSONObject(data)
        goDestPage(getContent(js, "dest"))
    }

    /**
     * A no-op hook that subclasses override to route to a destination page.
     */
    open fun goDestPage(dest: String) {}

    /**
     * An empty type does nothing. Otherwise startFaceId runs on the UI thread, with tip passed as
     * its second argument.
     */
    @JavascriptInterface
    fun takeFaceActive(jsonObj: String) {
        val js = JSONObject(jsonObj)
        val type = getContent(js, "type")
        val tip = getContent(js, "tip")
        if (!TextUtils.isEmpty(type)) mWebView?.post { startFaceId(type,tip) }
    }

    /**
     * Only RESULT_OK with non-null data is handled. A face result needs a non-empty path and sends
     * getFaceResult, and a willingness result needs a non-empty posSn and sends
     * willingnessCheckResult. Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_TAKE_FACE_ID && resultCode == Activity.RESULT_OK && data != null) {
            val path = data.getStringExtra("path")
            val type = data.getStringExtra("type")
            if (!TextUtils.isEmpty(path)) {
                val returnObj = JSONObject()
                returnObj.put("path", path)
                // A null type is dropped from the JSON by put, so the page then receives only
                // path.
                returnObj.put("type", type)
                callJs("getFaceResult", returnObj.toString())
            }
        } else if (requestCode == WILLINGNESS_CHECK && resultCode == Activity.RESULT_OK && data != null) {
            val posSn = data.getStringExtra("posSn")
            if (!TextUtils.isEmpty(posSn)) {
                val returnObj = JSONObject()
                returnObj.put("posSn", posSn)
                callJs("willingnessCheckResult", returnObj.toString())
            }
        }
    }

    /**
     * A no-op hook. Its results are handled only when they come back with RC_TAKE_FACE_ID.
     */
    open fun startFaceId(type: String, isAgree: String? = "") {}

    /**
     * The page can call this directly. It posts to the UI thread, then sets RESULT_OK before
     * finishing, so the activity that started this one sees success.
     */
    @JavascriptInterface
    fun pageFinish() {
        mWebView?.post {
            mActivity!!.setResult(Activity.RESULT_OK)
            mActivity!!.finish()
        }
    }

    /**
     * Missing fields become "". The hook is called directly rather than posted, so an override
     * runs on the bridge thread. Note that the answer field maps to answer and variableValue maps
     * to variableValue.
     */
    @JavascriptInterface
    fun willingnessCheck(jsonObj: String) {
        val js = JSONObject(jsonObj)
        val ownerNo = getContent(js, "ownerNo")
        val question = getContent(js, "question")
        val value = getContent(js, "answer")
        val sn = getContent(js, "variableValue")
        val posSn = getContent(js, "posSn")
        startWillingnessCheck(ownerNo, question, value, sn, posSn)
    }




    /**
     * Invalid JSON is only logged; the dialog is shown on the UI thread with title and message,
     * either of which may be empty.
     */
    @JavascriptInterface
    fun tips(obj: String?) {
        try {
            val js = JSONObject(obj)
            val title = getContent(js, "title")
            val msg = getContent(js, "message")
            mWebView!!.post {  DialogHelper.showFragmentTipsDialog(mFragment!!, title, msg)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A no-op hook; willingness results are matched in onActivityResult by the WILLINGNESS_CHECK
     * request code.
     */
    open fun startWillingnessCheck(
        ownerNo: String?,
        question: String?,
        answer: String?,
        variableValue: String?,
        posSn: String
    ) {
    }

    private fun toast(msg: String) {
        DialogHelper.showCenterToast(mActivity, msg)
    }

    private fun showProgress() {
        mFragment!!.showLoading()
    }

    private fun closeProgress() {
        mFragment!!.dismissLoading()
    }

    /**
     * 等待页面加载完成后执行回调，最多等待 20 次，每次 500ms
     */
    private fun waitDo(callBack: () -> Unit) {
        // With no fragment, or one that is not alive, the callback is dropped silently. Otherwise
        // the page is polled and the callback runs as soon as it reports loaded, or after the last
        // wait regardless. For example, a page that loads at 1.2 s is seen at the third check, at
        // 1.5 s. The pending work is cancelled if the fragment's lifecycle scope ends.
        val host = mFragment ?: return
        if (!host.isAlive()) return
        host.lifecycleScope.launch {
            var count = 0
            while (!isPageLoaded() && count < 20) {
                delay(500)
                count++
            }
            callBack.invoke()
        }
    }

    /**
     * The REQUEST_*_TIP strings are toasted when a permission is denied. MER_SUPPLEMENT_STATUS is
     * the CacheStore key cleared by supplementInfoSucc.
     */
    companion object {
        private const val ID_CARD_DIRECTION = "direction"
        private const val KEY = "key"
        private const val MER_SUPPLEMENT_STATUS = "MER_SUPPLEMENT_STATUS"
        private const val REQUEST_CAMERA_TIP = "您禁止了相机权限，前往设置打开相机权限后使用"
        private const val REQUEST_CALL_TIP = "您禁止了拨打权限，前往设置打开拨打电话权限后使用"
        private const val REQUEST_EXTRA_TIP = "您禁止了存储权限，前往设置打开存储权限后使用"

        /**
         * This code is public so overriding face flows can launch with the code that
         * onActivityResult matches.
         */
        const val RC_TAKE_FACE_ID = 0xA1
        private const val WILLINGNESS_CHECK = 0xB5
    }
}
