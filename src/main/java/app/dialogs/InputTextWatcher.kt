/*
 * Only onTextChanged does any work: every change calls TitleInputItemLayout.restartDelay for the
 * wrapped layout, while the before and after hooks are empty.
 */
package app.dialogs

import android.text.Editable
import android.text.TextWatcher
import com.dallanex.common.ui.view.TitleInputItemLayout

/**
 * 输入变化时重新开始等待，停顿后由 LayoutTextHandler 检查内容
 */
class InputTextWatcher(private val layout: TitleInputItemLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        TitleInputItemLayout.restartDelay(layout)
    }

    override fun afterTextChanged(s: Editable?) {}
}
