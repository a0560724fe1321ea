/*
 * Base for full-screen fragments that sit inside a shared outer layout with a title bar and a
 * LinearLayout container. onCreateView inflates the outer layout, stores the inflater and
 * container, finds the title bar and then calls the subclass's setupViews. Subclasses add their
 * own layout with addLayoutView and look up views inside the container with findView or
 * findClickView. Clicks on views from findClickView go to this fragment's onClick, which
 * subclasses override.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TitleBar;

import log.Logger;

/**
 * 业务fragment父类 需重写抽象函数{@link #setupViews()}，完成自定义代码
 * 外层布局为基础布局wbcf_base_fragment_layout，里层布局为子类自定义布局，在重写时填入，通过addLayoutView完成自定义布局的引入
 */

public abstract class BaseFragment2 extends Fragment implements View.OnClickListener {

    /**
     * 标题
     */
    public TitleBar titleBar;
    public LinearLayout container;
    public LayoutInflater inflater;

    /**
     * 重写这个设置UI相关代码
     */
    public abstract void setupViews();

    /**
     * The cast is unchecked, so a wrong type only fails where the caller assigns the result;
     * container must already be set by onCreateView.
     */
    public <T> T findView(int id) {
        return (T) container.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findClickView(int id) {
        // The id must exist in the container, or findViewById returns null and setOnClickListener
        // throws.
        T view = (T) container.findViewById(id);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {

    }


    public View addLayoutView(int viewId) {
        // The layout is inflated without a parent, so MATCH_PARENT params are set by hand before
        // adding it; the container is returned, not the new view.
        View view = inflater.inflate(viewId, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(view);
        return container;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // attachToRoot is false because the framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        this.container = (LinearLayout) view.findViewById(R.id.wbcf_contain);
        titleBar = findView(R.id.wbcf_title_bar);
        // Called last, since subclasses rely on inflater, container and titleBar being set.
        setupViews();
        return view;
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public int getColorSafe(int colorRes) {
        // Resources need an attached Activity, so a detached fragment gets 0 here and an empty
        // string below instead.
        if (isAdded()) {
            return getResources().getColor(colorRes);
        } else {
            Logger.warn("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return 0;
        }
    }

    public String getStringSafe(int stringRes) {
        if (isAdded()) {
            return getString(stringRes);
        } else {
            Logger.warn("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }
    }
}
