/*
 * Calls through which page code changes the title, the right-hand subtitle action and the back
 * action, including a Kotlin Function0 back handler.
 */
package app.activity;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 网页容器的标题栏：WebFragment 通过它改标题、右侧按钮和返回键
 */
public interface TitleBarView {
    void setBackWithFunc(boolean enabled, Function0<Unit> callback);

    boolean isShowActionBack();

    void showActionBack(boolean show);

    void changeSubTitle(String title, View.OnClickListener listener);

    void changeTitle(String title);
}
