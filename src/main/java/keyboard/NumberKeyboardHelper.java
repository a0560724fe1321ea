/*
 * Connects a KeyboardView to one EditText at a time. The constructor installs the number layout
 * and registers itself as the listener, attachTo chooses the target field, and onKey edits that
 * field's text at the cursor. Press, release, text and swipe events are ignored.
 */
package keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;

import com.dallanex.common.R;

/**
 * 数字安全键盘：加载数字键盘布局，把按键写入绑定的输入框（数字键输入，删除键删掉光标前一位）
 */
public class NumberKeyboardHelper implements KeyboardView.OnKeyboardActionListener {
    private EditText editText;

    public NumberKeyboardHelper(Context context, KeyboardView keyboardView) {
        keyboardView.setKeyboard(new Keyboard(context, R.xml.gs_keyboard_number_pay));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    public void attachTo(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Key presses before attachTo are ignored.
        if (editText == null) return;
        Editable text = editText.getText();
        // getSelectionStart is -1 when the field has no cursor; clamping to 0 makes edits happen
        // at the start in that case.
        int start = Math.max(editText.getSelectionStart(), 0);
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // When the cursor is at the start of the text, delete does nothing.
            if (text != null && start > 0) text.delete(start - 1, start);
        } else if (primaryCode >= '0' && primaryCode <= '9' && text != null) {
            text.insert(start, String.valueOf((char) primaryCode));
        }
    }

    @Override public void onPress(int primaryCode) { }
    @Override public void onRelease(int primaryCode) { }
    @Override public void onText(CharSequence text) { }
    @Override public void swipeLeft() { }
    @Override public void swipeRight() { }
    @Override public void swipeDown() { }
    @Override public void swipeUp() { }
}
