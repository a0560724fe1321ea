/*
 * Extension functions on BaseActivity that manage one loading dialog found by the fragment tag
 * "loading", turn errors into toasts or a login-expired dialog, open the camera after a permission
 * request, and create view models. showLoading calls dismissLoading first, and handleError also
 * dismisses the loading dialog before it shows anything. An ApiException with code "98" and
 * failCode "1001" leads to showLoginExpiredTips, whose OK button and back key both call logout,
 * which clears the session and restarts at the login route. The camera helpers pass the
 * "mapResult" extra of an OK result to the caller's callback.
 */
package app.activity2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialogs.DialogHelper
import app.network2.ApiException
import app.scan.CameraHelper
import app.ocr.OcrHelper
import session.SessionManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.common.R
import com.dallanex.common.camera.CommonCamera
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.dialog.LoadingDialog
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.PermissionMessages

/**
* Dismiss loading dialog.
*/
fun BaseActivity.dismissLoading() {
    // Fragment manager calls can throw after the state is saved, so any exception is printed and
    // ignored instead of propagated.
    try {
        if (!supportFragmentManager.isDestroyed) {
            val fragment = supportFragmentManager.findFragmentByTag("loading")
            // The cast assumes any fragment tagged "loading" is a LoadingDialog, and
            // dismissAllowingStateLoss lets the dismissal go through after onSaveInstanceState.
            if (fragment != null && (fragment as LoadingDialog).isAdded) {
                fragment.dismissAllowingStateLoss()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
* Logout and navigate to login.
*/
fun BaseActivity.logout() {
    SessionManager.clearSession()
    // NEW_TASK with CLEAR_TASK clears the current task, so the login screen starts fresh and back
    // cannot return to the logged-out screens.
    ARouter.getInstance()
        .build("/user/login")
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .navigation()
}

/**
* Handle error and show tips.
*/
fun BaseActivity.handleError(throwable: Throwable) {
    dismissLoading()
    if (throwable is ApiException) {
        // Only code "98" together with failCode "1001" counts as an expired login, and every other
        // ApiException becomes a toast.
        if (throwable.code == "98" && throwable.failCode == "1001") {
            showLoginExpiredTips()
        } else {
            showToast(throwable)
        }
    } else {
        // Throwables that are not ApiException are turned into a message by
        // FormatUtils.getNetworkErrorMessage.
        showToast(FormatUtils.getNetworkErrorMessage(throwable))
    }
}

/**
* Show loading dialog.
*/
fun BaseActivity.showLoading() {
    // Dismissing first takes down a dialog that is already showing before the lookup below.
    dismissLoading()
    try {
        if (!supportFragmentManager.isDestroyed) {
            // Flushing pending transactions lets the tag lookup see the dismissal and any pending
            // add, not a stale state.
            supportFragmentManager.executePendingTransactions()
            var fragment = supportFragmentManager.findFragmentByTag("loading")
            if (fragment == null) {
                fragment = LoadingDialog()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(fragment, "loading")
                transaction.commitAllowingStateLoss()
            } else if (!(fragment as LoadingDialog).isAdded) {
                // A LoadingDialog that is found but not added is reused and added again under the
                // same tag.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(fragment, "loading")
                transaction.commitAllowingStateLoss()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
* Show login expired dialog.
*/
fun BaseActivity.showLoginExpiredTips() {
    try {
        // Nothing is shown while a fragment tagged "tips" already exists.
        if (supportFragmentManager.findFragmentByTag("tips") == null) {
            DialogHelper.showTipsDialog(
                this,
                "登录异常提示",
                "登录已失效！",
                Gravity.CENTER
            )
                .setCancelAction(View.GONE)
                .setOkButton { tipsContentDialog ->
                    logout()
                    // logout runs before the dialog is dismissed.
                    tipsContentDialog.dismissAllowingStateLoss()
                }
                .setCancelableFlag(false)
                .setCanceledOnTouchOutsideFlag(false)
                .setKeyListener { dialogInterface, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        // Releasing the back key acts like OK, and returning true consumes the
                        // event for this non-cancelable dialog.
                        logout()
                        dialogInterface.dismiss()
                        return@setKeyListener true
                    }
                    // Other keys and key-down events are not consumed.
                    false
                }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
* Load the OCR token, then ask for the camera permission and open the camera for [contentType].
*/
fun BaseActivity.requestCameraWithTips(contentType: String, callback: (String, HashMap<String, String>?) -> Unit) {
    // The permission request and camera run only after the OCR access token loads; on failure,
    // value holds the message shown as a toast.
    OcrHelper.loadAccessToken(this) { isSuccess, value ->
        if (isSuccess) {
            requestPermission(
                PermissionMessages.cameraPermissionTip,
                { success ->
                    if (success == true) {
                        // OcrHelper.buildOcrBundle sets up CommonCamera for contentType, and the
                        // result delivered to the lambda may be null.
                        startForResult(CommonCamera::class.java, OcrHelper.buildOcrBundle(this, contentType)) {
                            it?.let {
                                if (it.resultCode == Activity.RESULT_OK) {
                                    // Only RESULT_OK reaches callback, so a cancel calls nothing;
                                    // the "mapResult" extra is cast without a check and may be
                                    // null.
                                    callback(contentType, it.data?.getSerializableExtra("mapResult") as HashMap<String, String>?)
                                }
                            }
                        }
                    } else {
                        // A denied camera permission ends with this toast, and callback is not
                        // called.
                        showToast(getString(R.string.required_camera_failed))
                    }
                },
                Manifest.permission.CAMERA
            )

        } else {
            showToast(value)
        }
    }

}


/**
* Ask for the camera permission and open the camera, passing its result map to [callback].
*/
fun BaseActivity.requestCamera(contentType: String, callback: (String, HashMap<String, String>?) -> Unit) {
    // No OCR token is loaded here, and the bundle comes from CameraHelper without contentType,
    // which is only passed back to callback.
    requestPermission(
        PermissionMessages.photoUploadPermissionTip,
        {success->
            if (success == true) {
                startForResult(CommonCamera::class.java, CameraHelper.buildCameraBundle(this)) {
                    it?.let {
                        if (it.resultCode == Activity.RESULT_OK) {
                            callback(contentType, it.data?.getSerializableExtra("mapResult") as HashMap<String, String>?)
                        }
                    }
                }
            } else {
                showToast(getString(R.string.required_camera_failed))
            }
        },
        Manifest.permission.CAMERA
    )
}

/**
* Create a view model of [modelClass] with a new-instance factory.
*/
fun <T : ViewModel> BaseActivity.obtainViewModel(modelClass: Class<T>): T {
    // NewInstanceFactory builds the instance, which is kept in the activity's ViewModelStore, so
    // it survives configuration changes.
    return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(modelClass)
}
