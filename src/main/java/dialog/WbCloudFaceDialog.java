/*
 * Wraps AlertDialog with chainable setters for the title, the message and the two buttons. Each
 * button forwards its click to the listener that is current when the click happens, so the
 * listener may be set before or after the buttons.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 刷脸 SDK 的确认对话框：标题、内容和两个按钮，点击结果交给 OnDialogClickListener。
 */
public class WbCloudFaceDialog extends AlertDialog {
    private OnDialogClickListener listener;

    public WbCloudFaceDialog(Context context) {
        super(context);
        // The dialog cannot be cancelled, so the back key and taps outside it do not close it. It
        // closes only through its buttons or a dismiss() call.
        setCancelable(false);
    }

    public WbCloudFaceDialog setTitleText(String title) {
        setTitle(title);
        return this;
    }

    public WbCloudFaceDialog setMessageText(String message) {
        setMessage(message);
        return this;
    }

    public WbCloudFaceDialog setPositiveText(String text) {
        setButton(BUTTON_POSITIVE, text, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no listener, the click does nothing beyond AlertDialog closing the dialog
                // itself.
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
        return this;
    }

    public WbCloudFaceDialog setNegativeText(String text) {
        setButton(BUTTON_NEGATIVE, text, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });
        return this;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
