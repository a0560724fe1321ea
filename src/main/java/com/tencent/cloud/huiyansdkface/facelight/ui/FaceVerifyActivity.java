/*
 * Hosts the face flow in the window's content area and swaps pages with switchFragment. onCreate
 * shows the live page, and the live page later calls switchFragment to replace itself with the
 * result page.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.ui.fragment.FaceLiveFragment;
import com.tencent.cloud.huiyansdkface.facelight.ui.fragment.FaceResultFragment;

import manager.FaceVerifyManager;

/**
 * 刷脸流程的页面：先是刷脸（意愿）页，结束后换成结果页。
 */
public class FaceVerifyActivity extends Activity {

    public enum FragmentType { FaceLiveFragment, FaceResultFragment }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 没有登录过的会话（例如进程被回收后重建）无法继续
        if (FaceVerifyManager.getInstance().getWillService() == null) {
            finish();
            return;
        }
        // Only on a fresh start. After recreation the fragment manager restores the current page,
        // and adding one here would replace it with a new live page.
        if (savedInstanceState == null) {
            switchFragment(FragmentType.FaceLiveFragment, null);
        }
    }

    public void switchFragment(FragmentType type, Bundle bundle) {
        Fragment fragment = type == FragmentType.FaceLiveFragment ? new FaceLiveFragment() : new FaceResultFragment();
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets a switch started by a late network callback go through
        // after the activity has saved its state, instead of throwing.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }
}
