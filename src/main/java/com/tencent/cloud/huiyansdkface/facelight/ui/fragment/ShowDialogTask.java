/*
 * Runnable that shows the retry dialog for a live-detection fragment, building it once and keeping
 * it on the fragment through FaceLiveFragment's static accessors. Its title and button texts come
 * from the verify manager's custom config and its message from this task. Title, tip and action
 * are not shown here; DialogCallback passes them on if the user quits.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import com.tencent.cloud.huiyansdkface.R;

import dialog.WbCloudFaceDialog;
import log.Logger;

class ShowDialogTask implements Runnable {

    final FaceLiveFragment fragment;
    final String message;
    final String title;
    final String tip;
    final String action;

    ShowDialogTask(FaceLiveFragment faceLiveFragment, String message, String title, String tip, String action) {
        fragment = faceLiveFragment;
        this.message = message;
        this.title = title;
        this.tip = tip;
        this.action = action;
    }

    @Override
    public void run() {
        // The dialog is built only when none is stored, so a later task reuses it and its message
        // is not replaced.
        if (FaceLiveFragment.getRetryDialog(fragment) == null) {
            if (fragment.getActivity() == null) {
                return;
            }
            // Any other stored dialog is closed and cleared before the retry dialog is made.
            if (FaceLiveFragment.getPreviousDialog(fragment) != null) {
                FaceLiveFragment.getPreviousDialog(fragment).dismiss();
                FaceLiveFragment.setPreviousDialog(fragment, null);
            }
            FaceLiveFragment.setRetryDialog(fragment, new WbCloudFaceDialog(fragment.getActivity())
                    .setTitleText(FaceLiveFragment.getVerifyManager(fragment).getCustomConfig().dialogTitle)                // title
                    .setMessageText(this.message) // msg
                    .setPositiveText(FaceLiveFragment.getVerifyManager(fragment).getCustomConfig().dialogPositiveText)
                    .setNegativeText(FaceLiveFragment.getVerifyManager(fragment).getCustomConfig().dialogNegativeText));
            FaceLiveFragment.getRetryDialog(fragment).getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            FaceLiveFragment.getRetryDialog(fragment).setOnDialogClickListener(new DialogCallback(this));
        }
        // Checked again after building: if the Activity is gone or finishing, the dialog stays
        // stored but is not shown.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }

        Logger.info(FaceLiveFragment.getLogTag(), "mDialog.show()");
        FaceLiveFragment.getRetryDialog(fragment).show();
    }

}
