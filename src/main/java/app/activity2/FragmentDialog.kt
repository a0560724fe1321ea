/*
 * Fragment versions of the loading and error helpers, using childFragmentManager, so the "loading"
 * dialog belongs to this fragment. showLoading dismisses any current dialog first, then adds one
 * through DialogFragment.show. handleError passes the expired-login case to the host
 * BaseActivity's showLoginExpiredTips and turns other errors into toasts.
 */
package app.activity2

import androidx.fragment.app.DialogFragment
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.ui.dialog.LoadingDialog
import com.dallanex.common.utils.FormatUtils
import app.network2.ApiException

/**
* Dismiss loading dialog.
*/
fun BaseFragment.dismissLoading() {
    try {
        if (!childFragmentManager.isDestroyed) {
            val fragment = childFragmentManager.findFragmentByTag("loading")
            if (fragment != null && (fragment as DialogFragment).isAdded) {
                fragment.dismissAllowingStateLoss()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
* Handle error and show tips.
*/
fun BaseFragment.handleError(throwable: Throwable) {
    try {
        dismissLoading()
        if (throwable is ApiException) {
            // If the host is not a BaseActivity, an expired-login error falls through to an
            // ordinary toast.
            if (throwable.code == "98" && throwable.failCode == "1001" && activity is BaseActivity) {
                (activity as BaseActivity).showLoginExpiredTips()
            } else {
                showToast(throwable)
            }
        } else {
            showToast(FormatUtils.getNetworkErrorMessage(throwable))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
* Show loading dialog.
*/
fun BaseFragment.showLoading() {
    dismissLoading()
    try {
        if (!childFragmentManager.isDestroyed) {
            // Flushing the pending dismissal lets the lookup below see the current fragments.
            childFragmentManager.executePendingTransactions()
            var fragment = childFragmentManager.findFragmentByTag("loading")
            if (fragment == null) {
                fragment = LoadingDialog()
                // show commits normally, so calling it after the state is saved can throw, and the
                // catch below handles that.
                fragment.show(childFragmentManager, "loading")
            } else if (!(fragment as LoadingDialog).isAdded) {
                fragment.show(childFragmentManager, "loading")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
