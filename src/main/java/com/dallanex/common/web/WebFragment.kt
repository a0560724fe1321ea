/*
 * Hosts an X5 web view that loads a page with optional extra headers, cookies and user-agent text,
 * and bridges the page to the native title bar, a JavaScript handler and photo upload. Callers
 * build it with newInstance and then call the setters; the setters must run before onCreateView,
 * because that is where the handler, user agent, headers and cookies are read and the first load
 * starts. Page events go from WebClient into listeners installed on the XWebView, which pass them
 * on to the handler and the outside listeners. A page file-chooser request is kept in uploadFile
 * until it is answered through handleOnReceive, after the album, camera or cancel path.
 */
package com.dallanex.common.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.ui.dialog.PhotoChooseDialog
import com.dallanex.common.utils.PermissionMessages
import app.dialogs.DialogHelper
import logging.Logger
import app.activity.TitleBarView
import java.io.File

class WebFragment : BaseFragment() {
    companion object {
        const val URL = "url"

        const val REQUEST_EXTRA_TIP = "您禁止了存储权限，前往设置打开存储权限后使用"
        const val REQUEST_CAMERA_TIP = "您禁止了相机权限，前往设置打开相机权限后使用"
        const val REQUEST_CALL_TIP = "您禁止了拨打权限，前往设置打开拨打电话权限后使用"
        /**
         * Request codes that onActivityResult checks first; any other code goes to the JavaScript
         * handler.
         */
        const val REQUEST_CODE_PICK_IMAGE = 2004 // 选取图片的请求码
        const val REQUEST_CODE_TAKE_PHOTO = 2005 // 拍照的请求码
        /**
         * Name under which the JavaScript handler object is exposed to page scripts.
         */
        const val I_NAME = "android"

        fun newInstance(
            url: String?,
            titleBar: TitleBarView?,
        ): WebFragment {
            // 外部传递过来
            val args =
                Bundle().apply {
                    putString(URL, url)
                }
            return WebFragment().apply {
                arguments = args
                // The title bar is kept in a field, not in the arguments bundle, so only url comes
                // back when the fragment is recreated.
                this.titleBarView = titleBar
            }
        }
    }

    /**
     * Supplied through setJsHandler; it is bound to the view in onCreateView, so it must be set
     * before that call.
     */
    private var jsHandler: JsHandler? = null
    private var titleBarView: TitleBarView? = null

    private var progressBar: ProgressBar? = null
    private var webView: XWebView? = null

    /* 文件上传回调 */
    private var uploadFile: ValueCallback<Array<Uri>>? = null
    /**
     * Content URI of the file the camera was asked to write, read back when
     * REQUEST_CODE_TAKE_PHOTO returns.
     */
    private var takePhotoUri: Uri? = null

    /* 页面链接 */
    private var url: String? = null
    private var userAgent: String? = null
    /**
     * Extra request headers, used only for the first load in onCreateView.
     */
    private val headers = mutableMapOf<String, String?>()
    /**
     * Cookies synced for the first load; setToken stores its value here under the key "token".
     */
    private val cookies = mutableMapOf<String, String?>()
    private var pageBottomListener: PageBottomListener? = null
    private var pageFinishedListener: PageFinishedListener? = null
    private var urlChangedListener: XWebView.UrlChangedListener? = null

    override val getLayoutId get() = R.layout.fragment_web_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            url = arguments.getString(URL)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root =
                inflater
                    .inflate(
                        getLayoutId,
                        container,
                        false,
                    )
        progressBar = root.findViewById(R.id.progress_bar)
        webView = root.findViewById(R.id.web_view)

        val settings = webView!!.settings
        if (!TextUtils.isEmpty(userAgent) && settings != null) {
            // Appends the custom text to the default agent rather than replacing it, for example
            // "<default agent> MyApp".
            settings.userAgentString = settings.userAgentString + " " + userAgent
        }
        webView?.setWebChromeClient(chromeClient)
        webView?.setWebViewClient(getWebClient())
        // Without a handler, no JavaScript interface is added under I_NAME.
        if (jsHandler != null) {
            jsHandler!!.init(this, webView)
            webView?.addJavascriptInterface(jsHandler, I_NAME)
        }
        webView?.pageLoadStatusListener =
            object : XWebView.PageLoadStatusListener {
                // Called with false when a page starts loading and true when it finishes, by
                // WebClient.
                override fun onPageLoadStatus(pageLoaded: Boolean) {
                    if (jsHandler != null) {
                        jsHandler!!.setPageLoaded(pageLoaded)
                    }
                    if (pageFinishedListener != null) {
                        pageFinishedListener!!.onPageFinished(pageLoaded)
                    }
                }
            }
        webView?.urlChangedListener =
            object : XWebView.UrlChangedListener {
                // On each URL change the right title-bar button is cleared and the back action is
                // shown again, so a new page starts from that state.
                override fun onUrlChanged(url: String?) {
                    setRightBarButtonTitle("", null)
                    setBackEnable(true)
                    Logger.info("加载页面Url ： $url")
                    if (urlChangedListener != null) {
                        urlChangedListener!!.onUrlChanged(url)
                    }
                }
            }

        // A restored fragment reloads the saved history; only a fresh one syncs cookies first, so
        // that the first request carries them.
        if (savedInstanceState != null) {
            webView?.restoreState(savedInstanceState)
        } else {
            setCookiesInternal(url)
            webView?.loadUrl(url, headers)
        }

        // 页面到底部事件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView?.apply {
                setOnScrollChangeListener { _, _, _, _, _ ->
                    if (!this@WebFragment.webView!!.canScrollVertically(1)) {
                        if (pageBottomListener != null) {
                            pageBottomListener!!.onPageBottom(true)
                        }
                    }
                }
            }
        } else {
            // lower api
            if (pageBottomListener != null) {
                // Below API 23 there is no scroll listener, so the bottom event is reported once,
                // right away.
                pageBottomListener!!.onPageBottom(true)
            }
        }
        return root
    }

    private fun setCookiesInternal(url: String?) {
        // Pushes the collected cookies for this URL before loading; it does nothing more than hand
        // them to WebUtils.
        WebUtils.syncCookies(activity, url, cookies)
    }

    fun setRightBarButtonTitle(text: String, listener: View.OnClickListener?) {
        titleBarView?.changeSubTitle(text, listener)
    }

    fun setBackWithFunc(
        interceptBack: Boolean,
        backRunnable: (() -> Unit)?,
    ) {
        titleBarView?.setBackWithFunc(interceptBack, backRunnable)
    }

    fun setToken(token: String?) {
        // The token is only used if this is called before the first load in onCreateView.
        cookies["token"] = token
    }

    fun setCookies(cookies: Map<String, String?>?) {
        if (cookies == null) return
        // Merges with earlier cookies, so a key set before, such as "token", is overwritten only
        // when it is present in the new map.
        this.cookies.putAll(cookies)
    }

    fun loadNewPage(loadUrl: String?) {
        if (loadUrl != null) {
            // Loads the URL without the stored headers or a cookie sync.
            webView!!.loadUrl(loadUrl)
        }
    }

    fun setHeaders(headers: Map<String, String?>?) {
        // Replaces the whole header set; passing null leaves it empty.
        this.headers.clear()
        if (headers == null) return
        this.headers.putAll(headers)
    }

    fun setUrlChangedListener(urlChangedListener: XWebView.UrlChangedListener) {
        this.urlChangedListener = urlChangedListener
    }

    fun setOnPageFinishedListener(pageFinishedListener: PageFinishedListener) {
        this.pageFinishedListener = pageFinishedListener
    }

    fun setOnPageBottomListener(pageBottomListener: PageBottomListener) {
        this.pageBottomListener = pageBottomListener
    }

    fun setJsHandler(jsHandler: JsHandler?) {
        this.jsHandler = jsHandler
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Album result: the picked URI comes from the result intent's data.
        if (REQUEST_CODE_PICK_IMAGE == requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    val uri = data.data
                    if (uri != null && uploadFile != null) {
                        handleOnReceive(arrayOf(uri))
                        uploadFile?.onReceiveValue(arrayOf(uri))
                    } else {
                        handleOnReceive()
                    }
                } catch (e: Exception) {
                    handleOnReceive()
                    e.printStackTrace()
                }
            } else {
                handleOnReceive()
            }
        } else if (REQUEST_CODE_TAKE_PHOTO == requestCode) {
            // Camera result: the intent carries no URI, because the photo was written to
            // takePhotoUri.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (takePhotoUri != null && uploadFile != null) {
                        handleOnReceive(arrayOf(takePhotoUri!!))
                    } else {
                        handleOnReceive()
                    }
                } catch (e: Exception) {
                    handleOnReceive()
                    e.printStackTrace()
                }
            } else {
                handleOnReceive()
            }
        } else {
            // Any other request code is forwarded to the JavaScript handler.
            jsHandler?.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onBackPressed() {
        // When the title bar hides its back action, a back press is ignored completely.
        if (titleBarView != null && !titleBarView!!.isShowActionBack) {
            return
        }
        // Steps back through web history first; only at the first page is the view destroyed and
        // the activity finished with RESULT_OK.
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            destroyWebView()
            val activity: Activity? = activity
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK)
            }
            activity?.finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the web view's history so that onCreateView can restore it.
        webView?.saveState(outState)
    }

    override fun onDestroy() {
        destroyWebView()
        titleBarView = null
        super.onDestroy()
    }

    private fun destroyWebView() {
        // Can run twice, from onBackPressed and then onDestroy; any exception from destroy is
        // caught and printed.
        try {
            webView?.let {
                it.removeAllViews()
                it.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setBackEnable(enable: Boolean) {
        titleBarView?.showActionBack(enable)
    }

    fun getWebClient(): WebViewClient {
        // Returns a new client on every call.
        return WebClient()
    }

    private val chromeClient: WebChromeClient =
        object : WebChromeClient() {
            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int,
            ) {
                // 0 and 100 both hide the bar; a value such as 45 shows it at 45.
                if (newProgress == 0 || newProgress == 100) {
                    progressBar!!.visibility = View.GONE
                } else {
                    progressBar!!.progress = newProgress
                    progressBar!!.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }

            /**
             * 界面加载后显示标题栏
             */
            override fun onReceivedTitle(
                view: WebView?,
                title: String?,
            ) {
                if (!TextUtils.isEmpty(title)) {
                    val url: String = view!!.url
                    if (!url.contains(title!!) && "网页无法打开" != title) {
                        titleBarView?.changeTitle(title)
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?,
            ): Boolean {
                // Keeps the page callback until the album, camera or cancel path answers it.
                uploadFile = filePathCallback
                DialogHelper.showPhotoChooseDialog(this@WebFragment)
                    .setListener(
                        object : PhotoChooseDialog.OnPhotoChooseListener {
                            override fun onAlbumClick(dialog: PhotoChooseDialog?) {
                                openAlbum("image/*")
                                dialog?.dismissAllowingStateLoss()
                            }

                            override fun onCameraClick(dialog: PhotoChooseDialog?) {
                                takePhoto()
                                dialog?.dismissAllowingStateLoss()
                            }

                            override fun onCancelClick(dialog: PhotoChooseDialog?) {
                                cancelDialog()
                                dialog?.dismissAllowingStateLoss()
                            }
                        },
                    )
                // Returning true tells the view that the fragment will answer filePathCallback
                // itself.
                return true
            }
        }

    inner class WebClient : WebViewClient() {
            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean,
            ) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // Routes each history change into the listener installed in onCreateView, which
                // updates the title bar and notifies the outside listener.
                if (webView?.urlChangedListener != null) {
                    webView?.urlChangedListener?.onUrlChanged(url)
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                sslErrorHandler: SslErrorHandler?,
                sslError: SslError?,
            ) {
                // Any SSL error cancels the load; no certificate is accepted.
                sslErrorHandler?.cancel()
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                super.onPageFinished(view, url)
                if (webView?.pageLoadStatusListener != null) {
                    webView?.pageLoadStatusListener!!.onPageLoadStatus(true)
                }
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                if (webView?.pageLoadStatusListener != null) {
                    webView?.pageLoadStatusListener!!.onPageLoadStatus(false)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                try {
                    // A missing request or URL becomes an empty string and is left to the default
                    // handling.
                    val url: String = request?.url?.toString() ?: ""
                    if (url.isBlank()) {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                    if (url.startsWith("intent://")) {
                        // Parses the intent URI, then clears component and selector and adds the
                        // BROWSABLE category so that only an implicit, browsable match can be
                        // started.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory("android.intent.category.BROWSABLE")
                        intent.component = null
                        intent.selector = null
                        val resolves =
                            requireActivity().packageManager
                                .queryIntentActivities(intent, 0)
                        val numbers = resolves.size
                        if (numbers > 0) {
                            startActivity(intent)
                        }
                        return true
                    } else if (url.endsWith(".apk")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        return true
                    } else if (url.startsWith("http")) {
                        return super.shouldOverrideUrlLoading(view, request)
                    } else {
                        // Other schemes, such as tel: or mailto:, are handed to the system.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    // Errors from parsing or starting an activity fall through to the default
                    // handling below.
                    e.printStackTrace()
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

    fun openAlbum(mimeType: String) {
        // From Android 13 the image-read permission is READ_MEDIA_IMAGES; earlier versions ask for
        // READ_EXTERNAL_STORAGE, and both branches are otherwise the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (this.activity is BaseActivity) {
                val activity = this.activity as BaseActivity
                activity.requestPermission(
                    PermissionMessages.uploadImageStoragePermissionTip,
                    { granted ->
                        if (granted == true) {
                            val intent = Intent(Intent.ACTION_PICK)
                            intent.type = mimeType
                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
                        } else {
                            showToast(getString(R.string.required_storage_failed))
                            // A denied permission answers the page callback with no files, so the
                            // page is not left waiting.
                            handleOnReceive()
                        }
                    },
                    *arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                )
            }
        } else {
            if (this.activity is BaseActivity) {
                val activity = this.activity as BaseActivity
                activity.requestPermission(
                    PermissionMessages.uploadImageStoragePermissionTip,
                    { granted ->
                        if (granted == true) {
                            val intent = Intent(Intent.ACTION_PICK)
                            intent.type = mimeType
                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
                        } else {
                            showToast(getString(R.string.required_storage_failed))
                            handleOnReceive()
                        }
                    },
                    *arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                )
            }
        }
    }

    fun takePhoto() {
        if (this.activity is BaseActivity) {
            val activity = this.activity as BaseActivity
            activity.requestPermission(
                PermissionMessages.photoUploadPermissionTip,
                { granted ->
                    if (granted == true) {
                        // 创建一个拍照意图对象用于捕获图片
                        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // 创建一个文件用于保存照片
                        val photoName = "" + System.currentTimeMillis() + ".jpg"
                        val path = "" + context?.getExternalFilesDir(null) + "/"
                        val file =
                            File(path + photoName)
                        // The file is exposed through a FileProvider content URI so the camera app
                        // can write to it.
                        takePhotoUri =
                            FileProvider.getUriForFile(
                                requireContext(),
                                "com.dallanex.linkageplus.provider",
                                file,
                            )
                        // With EXTRA_OUTPUT the camera writes the full image to this URI, which
                        // onActivityResult then reads back.
                        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri)
                        // 启动意图以捕获图片
                        startActivityForResult(takePhotoIntent, REQUEST_CODE_TAKE_PHOTO)
                    } else {
                        showToast(getString(R.string.required_camera_failed))
                        handleOnReceive()
                    }
                },
                *arrayOf(Manifest.permission.CAMERA),
            )
        }
    }

    /**
     * 处理文件上传
     *
     * @param uris 选择的文件
     */
    private fun handleOnReceive(uris: Array<Uri>? = null) {
        // Each pending chooser is answered once: null reports that nothing was chosen, and
        // clearing the field keeps a later result from reaching a callback that was already
        // answered.
        uploadFile?.onReceiveValue(uris)
        uploadFile = null
    }

    fun cancelDialog() {
        // Cancelling the dialog answers the pending chooser with no files.
        handleOnReceive()
    }

    interface PageFinishedListener {
        /**
         * pageLoaded is false when loading starts and true when it finishes.
         */
        fun onPageFinished(pageLoaded: Boolean)
    }

    interface PageBottomListener {
        fun onPageBottom(b: Boolean)
    }

    fun addUserAgent(userAgent: String?) {
        // Only read in onCreateView, so it must be set before the view is created.
        this.userAgent = userAgent
    }
}
