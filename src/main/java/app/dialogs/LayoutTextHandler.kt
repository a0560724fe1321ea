/*
 * Handles a message only if its what matches the layout's message id and the layout has an input
 * item. Even then it calls the text-changed listener only when the space-stripped text is at least
 * 14 characters. All state is read through TitleInputItemLayout accessors at the time the message
 * is handled.
 */
package app.dialogs

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.dallanex.common.ui.view.TitleInputItemLayout

/**
 * 收到对应消息且输入内容去除空格后不少于14位时，回调当前输入内容
 */
class LayoutTextHandler(val layout:TitleInputItemLayout) :Handler(){
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (TitleInputItemLayout.getMessageWhat(layout)==msg.what&&TitleInputItemLayout.getInputItem(layout)!=null) {
            // Example: "1234 5678 9012 34" strips to 14 characters and fires the listener.
            // Thirteen characters, or null text (counted as length 0), do not fire it.
            if (!TextUtils.isEmpty(TitleInputItemLayout.getInputItem(layout)?.textWithoutSpace)&& (TitleInputItemLayout.getInputItem(layout)?.textWithoutSpace?.length?:0)>= 14){
                TitleInputItemLayout.getTextChangedListener(layout)?.let {
                    val string=TitleInputItemLayout.getInputItem(layout)?.textWithoutSpace?:""
                    it.invoke(string)
                }
            }
        }
    }
}
