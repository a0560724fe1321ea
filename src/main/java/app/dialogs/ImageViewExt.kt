/*
 * Glide image-loading shortcuts for ImageView. A placeHolder of -1 means no placeholder. The first
 * two functions tie the request to the given fragment. loadUrl ties it to the view and does
 * nothing when the view's context resolves to no activity, or to one that is destroyed or
 * finishing.
 */
package app.dialogs

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import app.timing.ActivityUtils
import com.bumptech.glide.Glide

fun ImageView.loadResId(fragment: Fragment, @DrawableRes resId: Int) {
    Glide.with(fragment).load(resId).into(this)
}

fun ImageView.loadUrlWithFragment(fragment: Fragment, url: String, @DrawableRes placeHolder: Int) {
    // -1 is the "no placeholder" value and the default in loadUrl.
    if (placeHolder == -1) {
        Glide.with(fragment).load(url).into(this)
    } else {
        Glide.with(fragment).load(url).placeholder(placeHolder).into(this)
    }
}


fun ImageView.loadUrl(url: String, @DrawableRes placeHolder: Int = -1) {
    // Application or other non-activity contexts also return here, because isActivityDestroyed
    // treats a missing activity as destroyed.
    if (ActivityUtils.isActivityDestroyed(context)) {
        return
    }
    if (placeHolder == -1) {
        Glide.with(this).load(url).into(this)
    } else {
        Glide.with(this).load(url).placeholder(placeHolder).into(this)
    }
}
