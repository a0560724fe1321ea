/*
 * Lets page logic use views, resources, fragments and the status bar without depending on a
 * concrete Activity class.
 */
package app.activity;

import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.FragmentManager;

/** 主页面逻辑类所需的宿主页面（由 BaseActivity 提供实现） */
public interface PageHost {
    void changeStatusBar(boolean isDark);

    Resources getResources();

    <T extends View> T findViewById(int id);

    FragmentManager getSupportFragmentManager();
}
