/*
 * initIndicator sets the number of pages, and onPageSelected reports the current page together
 * with that count.
 */
package indicator;

import android.view.View;

/**
 * 分页指示器：get 返回要加入页面的 View
 */
public interface PageIndicator<T extends View> {
    T get();

    void initIndicator(int count);

    void onPageSelected(int current, int count);
}
