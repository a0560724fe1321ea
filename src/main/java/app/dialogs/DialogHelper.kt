/*
 * Builds and shows the app's toasts, dialog fragments and wheel pickers, and runs a shake
 * animation on a view. Each dialog helper builds a new dialog and configures it through chained
 * setters or its constructor. It then shows the dialog under a fixed tag, on either the activity's
 * supportFragmentManager or a fragment's childFragmentManager, and returns it so the caller keeps
 * a handle. showSlideVerifyDialog may instead skip the dialog and return null. The tags are the
 * only shared state: dismissLoading and showProtocolDialog look up an earlier dialog by tag before
 * a new one is shown, and several methods reuse one tag. Toasts go through ToastUtils and pickers
 * through the bigkoo pickerview classes, and both are shown at once.
 */
package app.dialogs

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.ui.dialog.AccessInstructDialog
import com.dallanex.common.ui.dialog.AdDialog
import com.dallanex.common.ui.dialog.ImageContentDialog
import com.dallanex.common.ui.dialog.LoadingDialog
import com.dallanex.common.ui.dialog.NotifyDialog
import com.dallanex.common.ui.dialog.PayPasswordDialog
import com.dallanex.common.ui.dialog.PermissionDescDialog
import com.dallanex.common.ui.dialog.PhotoChooseDialog
import com.dallanex.common.ui.dialog.ProtocolDialog
import com.dallanex.common.ui.dialog.SlideVerifyDialog
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.ui.dialog.UpdateVersionDialog
import com.dallanex.common.ui.dialog.WithdrawDialog
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.MmkvStore
import model.BannerItem

/**
 * Holds no fields, so repeated calls share nothing but the fragment tags.
 */
object DialogHelper {

    /**
     * 居中toast
     */
    fun showCenterToast(context: Context?, msg: CharSequence?) {
        // Delegates to showToastWithGravity, so a null or empty msg shows nothing, and context
        // must be non-null once msg has text.
        showToastWithGravity(context, Gravity.CENTER, msg)
    }

    /**
     * 自己定义toast
     */
    fun showDarkSuccessToast(context: Context?, msg: String?) {
        // Does not check msg for emptiness, and context is dereferenced with !!, so a null context
        // throws before any toast is built.
        ToastUtils.make().setMode(ToastUtils.MODE.DARK)
            .setTopIcon(R.drawable.ic_toast_success)
            .setTextColor(context!!.resources!!.getColor(R.color.color_FFF))
            .setGravity(Gravity.CENTER, 0, 0)
            .show(msg)
    }

    /**
     * 成功提示toast
     */
    fun showToast(messages: String, id: Int = -1) {
        // id defaults to -1, which picks R.drawable.ic_toast_success; any other value is used as
        // the top icon resource. The text color is parsed from a literal, so no Context is needed,
        // and the long duration is requested.
        ToastUtils.make().setMode(ToastUtils.MODE.DARK)
            .setTopIcon(if (id==-1) R.drawable.ic_toast_success else id)
            .setTextColor(Color.parseColor("#FFFFFF"))
            .setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(true)
            .show(messages)
    }

    fun dismissToast() {
        // Cancels the toast currently shown through ToastUtils, which is where every toast built
        // in this object goes.
        ToastUtils.cancel()
    }

    fun dismissLoading(activity: FragmentActivity) {
        // Pending transactions run first, so a dialog shown earlier in the same frame is found. A
        // destroyed manager refuses to run them.
        if (!activity.supportFragmentManager.isDestroyed) {
            activity.supportFragmentManager.executePendingTransactions()
        }
        // The lookup uses the tag that showLoadingDialog uses. Any fragment stored under "loading"
        // must be a DialogFragment, or the cast below throws.
        val loadingDialog = activity.supportFragmentManager.findFragmentByTag("loading")
        // isAdded filters out a dialog that is not attached. dismissAllowingStateLoss lets the
        // dismissal commit even after the activity has saved its state.
        if (loadingDialog != null && (loadingDialog as DialogFragment).isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    fun showAccessInstructDialog(
        activity: AppCompatActivity,
        hander: ((AccessInstructDialog) -> Unit)?
    ): AccessInstructDialog {
        // The handler is handed to the constructor; apply runs show on the new instance and still
        // returns it.
        return AccessInstructDialog(hander).apply {
            show(activity.supportFragmentManager, "access_instruct")
        }
    }

    fun showAdDialog(fragment: BaseFragment, imgUrl: List<BannerItem>,bannerClickListener: ((AdDialog, Int) -> Unit)?): AdDialog {
        // setBannerClickListener returns the AdDialog, so apply shows that same instance. Using
        // the fragment's childFragmentManager ties the dialog to the fragment rather than the
        // activity.
        return AdDialog(imgUrl).setBannerClickListener(bannerClickListener).apply {
            show(fragment.childFragmentManager, "ad")
        }
    }

    /**
     * 选择城市
     */
    fun showCityPicker(
        activity: Activity?,
        options1Items: List<String>,
        options2Items: List<String>?,
        options3Items: List<String>?,
        listener: OnOptionsSelectListener?,
        changeListener: OnOptionsSelectChangeListener,
    ): OptionsPickerView<String> {
        // listener receives the confirmed selection, while changeListener fires as the wheels
        // move. setSelectOptions(0, 0) starts the first two wheels at index 0.
        val pickerBuilder = OptionsPickerBuilder(activity, listener)
            .setTitleText("城市选择")
            .setSelectOptions(0, 0)
            .setTitleColor(Color.parseColor("#666666"))
            .setTitleSize(16)
            .setTitleBgColor(0)
            .setSubmitColor(Color.parseColor("#EC1740"))
            .setCancelColor(Color.parseColor("#EC1740"))
            .setTextColorCenter(Color.parseColor("#EC1740"))
            .setContentTextSize(15)
            .setDividerColor(Color.parseColor("#F3F3F3"))
            .setLineSpacingMultiplier(2f)
            .setOptionsSelectChangeListener(changeListener)

        // Built for String items, matching the three String lists handed to setNPicker.
        val pickerViewCity = pickerBuilder.build<String>()
        //设置外部布局
        pickerViewCity.getDialogContainerLayout().setBackgroundResource(R.drawable.shape_white_top_r12)
        //设置数据
        pickerViewCity.setNPicker(options1Items, options2Items, options3Items)
        // setNPicker, on the line above, takes the three lists as separate wheels, and the second
        // and third may be null. showDateTimePicker's setPicker takes nested lists instead.
        pickerViewCity.show()

        return pickerViewCity
    }

    /**
     * 选日期
     */
    fun showDatePicker(
        activity: Activity?,
        options1Items: List<String>?,
        bgId: Int,
        listener: OnOptionsSelectListener?
    ): OptionsPickerView<*> {
        // Builds PickerOptions directly rather than through OptionsPickerBuilder, so each option
        // is assigned by field name; context is the activity passed in.
        val pickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS).apply {
            context = activity
            textColorCancel = 0
            textContentTitle = "日期查询"
            textContentConfirm = "确定"
            textContentCancel = "取消"
            textColorTitle = Color.parseColor("#666666")
            textSizeTitle = 16
            bgColorTitle = 0
            textSizeSubmitCancel = 14
            textColorConfirm = Color.parseColor("#EC1740")
            textColorCancel = Color.parseColor("#EC1740")
            textColorCenter = Color.parseColor("#EC1740")
            textSizeContent = 15
            dividerColor = Color.parseColor("#F3F3F3")
            lineSpacingMultiplier = 2f
            this.optionsSelectListener = listener
        }

        val pvOptions = OptionsPickerView<String>(pickerOptions)
        // Only a positive resource id replaces the container background; 0 or a negative value
        // keeps the picker's default.
        if (bgId > 0)
            pvOptions.getDialogContainerLayout().setBackgroundResource(bgId)
        // One wheel is filled from options1Items, which may be null by its type.
        pvOptions.setPicker(options1Items)

        pvOptions.show()
        return pvOptions
    }

    /**
     * 选择年月日
     */
    fun showDateTimePicker(
        activity: Activity?,
        title: String?,
        yearList: List<String>,
        monthList: List<MutableList<String>>,
        options3Items: List<MutableList<MutableList<String>>>?,
        selectList: IntArray,
        listener: OnOptionsSelectListener?,
    ): OptionsPickerView<String> {
        // selectList must hold at least three entries, read as the starting indexes of the three
        // wheels. For example, intArrayOf(2, 0, 14) starts at yearList[2], that year's first month
        // and that month's fifteenth entry. The first label is empty, so the year wheel shows no
        // unit.
        val pickerBuilder = OptionsPickerBuilder(activity, listener)
            .setTitleText(title)
            .setSelectOptions(selectList[0], selectList[1], selectList[2])
            .setTitleColor(Color.parseColor("#666666"))
            .setTitleSize(16)
            .setTitleBgColor(0)
            .setSubmitColor(Color.parseColor("#EC1740"))
            .setCancelColor(Color.parseColor("#EC1740"))
            .setTextColorCenter(Color.parseColor("#EC1740"))
            .setContentTextSize(15)
            .setDividerColor(Color.parseColor("#F3F3F3"))
            .setLabels("", "月", "日")              //单位
            .setLineSpacingMultiplier(2f)

        val pickerViewCity = pickerBuilder.build<String>()
        //设置外部布局
        pickerViewCity.getDialogContainerLayout().setBackgroundResource(R.drawable.shape_white_top_r12)
        //设置数据
        pickerViewCity.setPicker(yearList, monthList, options3Items)
        // setPicker, on the line above, links the wheels by index: monthList[i] belongs to
        // yearList[i], and options3Items[i][j] belongs to that month. The nested sizes must
        // therefore line up with their parent lists.
        pickerViewCity.show()

        return pickerViewCity
    }

    fun showImageDialog(
        activity: AppCompatActivity,
        Img: Drawable,
        content: String
    ): ImageContentDialog {
        // setImage and setContent return the dialog, so the chain ends on the instance that apply
        // shows.
        return ImageContentDialog().setImage(Img).setContent(content).apply {
            show(activity.supportFragmentManager, "image")
        }
    }

    fun showLoadingDialog(activity: FragmentActivity): LoadingDialog {
        // Dismissing first removes a loading dialog already shown under "loading", so repeated
        // calls dismiss the earlier dialog before the next one is added.
        dismissLoading(activity)
        return LoadingDialog().apply {
            show(activity.supportFragmentManager, "loading")
        }
    }

    fun showNotifyDialog(fragment: BaseFragment, content: String): NotifyDialog {
        // setContent returns the dialog; it is shown on the fragment's child manager under
        // "notify".
        return NotifyDialog().setContent(content).apply {
            show(fragment.childFragmentManager, "notify")
        }
    }

    fun showPayPasswordDialog(activity: BaseActivity): PayPasswordDialog {
        return PayPasswordDialog().apply {
            show(activity.supportFragmentManager, "pay")
        }
    }

    fun showPermissionDescDialog(activity: FragmentActivity, content: String): PermissionDescDialog {
        // setDesc returns the dialog, so apply shows the configured instance.
        return PermissionDescDialog().setDesc(content).apply {
            show(activity.supportFragmentManager, "permissionDesc")
        }
    }

    fun showPhotoChooseDialog(fragment: BaseFragment): PhotoChooseDialog {
        return PhotoChooseDialog().apply {
            show(fragment.childFragmentManager, "photoChoose")
        }
    }

    fun showProtocolDialog(
        activity: AppCompatActivity,
        onCancel: ((ProtocolDialog) -> Unit)?,
        onConfirm: ((ProtocolDialog) -> Unit)?,
        onLinkClick: ((String) -> Unit)?
    ): ProtocolDialog {
        return ProtocolDialog(onCancel, onConfirm, onLinkClick).apply {
            // Looks up a protocol dialog that is already shown. let receives null when there is
            // none, and the is check below fails for null, so nothing is dismissed then.
            activity.supportFragmentManager
                .findFragmentByTag("protocol")
                .let {
                    if (it is DialogFragment && it.isAdded)
                        it.dismissAllowingStateLoss()
                }
            // Inside apply, show is called on the new ProtocolDialog, after dismissal of the old
            // one has been requested.
            show(activity.supportFragmentManager, "protocol")
        }
    }

    fun showSlideVerifyDialog(
        activity: AppCompatActivity,
        handler: ((SlideVerifyDialog?) -> Unit)?
    ): SlideVerifyDialog? {
        // Skips the slide check when the string stored under "SEND_VERIDY_CODE" equals
        // FormatUtils.getTodayDate(). In that case the handler runs at once with null and the
        // method returns null, so callers must accept both a null result and a null argument.
        // Otherwise the same handler goes to the dialog's constructor.
        return if (MmkvStore.getString("SEND_VERIDY_CODE") == FormatUtils.getTodayDate()) {
            handler?.invoke(null)
            null
        } else {
            SlideVerifyDialog(handler).apply {
                show(activity.supportFragmentManager, "slide_verify")
            }
        }
    }

    fun showTipsDialog(
        activity: AppCompatActivity,
        title: String,
        content: String,
        contentAlignment: Int = Gravity.START,
        contentColor: Int = -1,
    ): TipsContentDialog {
        // contentColor defaults to -1 and is passed on unchanged together with View.VISIBLE. This
        // method and showTipsDialogWithDesc share the tag "tips".
        return TipsContentDialog()
            .setTitle(title)
            .setContent(content, contentAlignment, View.VISIBLE, contentColor)
            .apply { show(activity.supportFragmentManager, "tips") }
    }

    fun showTipsDialogWithDesc(
        activity: AppCompatActivity,
        title: String,
        content: String,
        contentAlignment: Int = Gravity.START,
        contentColor: Int = -1,
        contentDesc: String,
        contentDescColor: Int = -1
    ): TipsContentDialog {
        // Same as showTipsDialog, plus a visible secondary line whose color also defaults to -1.
        return TipsContentDialog()
            .setTitle(title)
            .setContent(content, contentAlignment, View.VISIBLE, contentColor)
            .setSecondaryContent(contentDesc, contentDescColor, View.VISIBLE)
            .apply { show(activity.supportFragmentManager, "tips") }
    }

    fun showFragmentTipsDialog(
        fragment: BaseFragment,
        title: String,
        content: String,
        contentAlignment: Int = Gravity.START
    ):
            TipsContentDialog {
        // Uses the two-argument setContent, so no color or visibility is passed; the dialog is
        // shown on the fragment's child manager under "tips".
        return TipsContentDialog()
            .setTitle(title)
            .setContent(content, contentAlignment)
            .apply { show(fragment.childFragmentManager, "tips") }
    }

    fun showUpdateVersionDialog(
        activity: AppCompatActivity,
        content: String,
        cancelable: Boolean,
        onConfirm: ((UpdateVersionDialog) -> Unit)?,
        keyListener: DialogInterface.OnKeyListener?,
        onInstall: ((UpdateVersionDialog) -> Unit)?
    ): UpdateVersionDialog {
        // cancelable, onConfirm, keyListener and onInstall are handed to the dialog's
        // constructor. Only content is set afterwards.
        return UpdateVersionDialog(cancelable, onConfirm, keyListener, onInstall)
            .setContent(content)
            .apply { show(activity.supportFragmentManager, "update") }
    }

    fun showFragmentUpdateVersionDialog(
        fragment: BaseFragment,
        content: String,
        cancelable: Boolean,
        onConfirm: ((UpdateVersionDialog) -> Unit)?,
        keyListener: DialogInterface.OnKeyListener?,
        onInstall: ((UpdateVersionDialog) -> Unit)?
    ): UpdateVersionDialog {
        // Built the same way as in showUpdateVersionDialog, but shown on the fragment's
        // childFragmentManager under the same "update" tag.
        return UpdateVersionDialog(cancelable, onConfirm, keyListener, onInstall)
            .setContent(content)
            .apply { show(fragment.childFragmentManager, "update") }

    }

    fun showWithdrawDialog(activity: BaseActivity): WithdrawDialog {
        // Shown on the activity's manager under "withdraw".
        return WithdrawDialog().apply {
            show(activity.supportFragmentManager, "withdraw")
        }
    }


    fun shakeView(
        view: View?,
        scaleMin: Float,
        scaleMax: Float,
        rotateAngle: Float,
        duration: Long
    ) {
        // A null view returns without animating.
        view ?: return
        // The scale keyframes are fractions of the duration: 1 at the start, scaleMin at a
        // quarter, scaleMax held from half to three quarters, then back to 1. For example,
        // duration 800 with scaleMin 0.9 and scaleMax 1.1 gives 0.9 at 200 ms and 1.1 from 400 to
        // 600 ms.
        val holderScaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, scaleMin),
            Keyframe.ofFloat(0.5f, scaleMax),
            Keyframe.ofFloat(0.75f, scaleMax),
            Keyframe.ofFloat(1f, 1f)
        )
        // Y uses the same keyframes as X, so the view scales evenly.
        val holderScaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, scaleMin),
            Keyframe.ofFloat(0.5f, scaleMax),
            Keyframe.ofFloat(0.75f, scaleMax),
            Keyframe.ofFloat(1f, 1f)
        )
        // Rotation alternates between -rotateAngle and rotateAngle every tenth of the duration,
        // with nine swings from 0.1 to 0.9, and starts and ends at 0. With rotateAngle 5 and
        // duration 1000, the view is at -5 degrees at 100 ms, 5 at 200 ms, and so on to -5 at 900
        // ms.
        val holderRotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -rotateAngle),
            Keyframe.ofFloat(0.2f, rotateAngle),
            Keyframe.ofFloat(0.3f, -rotateAngle),
            Keyframe.ofFloat(0.4f, rotateAngle),
            Keyframe.ofFloat(0.5f, -rotateAngle),
            Keyframe.ofFloat(0.6f, rotateAngle),
            Keyframe.ofFloat(0.7f, -rotateAngle),
            Keyframe.ofFloat(0.8f, rotateAngle),
            Keyframe.ofFloat(0.9f, -rotateAngle),
            Keyframe.ofFloat(1f, 0f)
        )
        // One animator drives all three holders, so scale and rotation share a single timeline and
        // duration.
        ObjectAnimator.ofPropertyValuesHolder(view, holderScaleX, holderScaleY, holderRotation)
            .apply {
                // this.duration is the animator's property; the unqualified name on the right
                // resolves to the parameter.
                this.duration = duration
            }.start()
    }

    /***
     *
     * @param gravity  位置  Gravity.TOP ，Gravity.BOTTOM
     * @param msg      提示信息
     */
    fun showToastWithGravity(context: Context?, gravity: Int, msg: CharSequence?) {
        // TextUtils.isEmpty is true for both null and "", so such messages are dropped before
        // context is touched.
        if (TextUtils.isEmpty(msg)) return
        // The background and text color come from resources; gravity accepts any Gravity constant,
        // with zero offsets.
        ToastUtils.make().setBgResource(R.drawable.shape_toast_bg)
            .setTextColor(context!!.resources!!.getColor(R.color.color_FFF))
            .setGravity(gravity, 0, 0)
            .show(msg)
    }
}
