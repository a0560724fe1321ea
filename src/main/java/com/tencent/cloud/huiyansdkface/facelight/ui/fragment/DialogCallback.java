/*
 * Handles the two buttons of the retry dialog that ShowDialogTask builds, reading the fragment and
 * texts from that task. Try again dismisses the dialog, reports an event, marks the fragment as
 * retrying, sets its state controller to state 2 and requests the flash resource again. Quit
 * reports an event and finishes the fragment with the task's title, tip, message and action.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import dialog.WbCloudFaceDialog;
import log.Logger;
import common.EventReporter;

class DialogCallback implements WbCloudFaceDialog.OnDialogClickListener {

    private final ShowDialogTask task;

    DialogCallback(ShowDialogTask showDialogTask) {
        task = showDialogTask;
    }

    @Override
    public void onPositiveClick() {
        Logger.info(FaceLiveFragment.getLogTag(), "click try again");
        if (FaceLiveFragment.getRetryDialog(task.fragment) != null) {
            FaceLiveFragment.getRetryDialog(task.fragment).dismiss();
        }

        EventReporter.getInstance().report(task.fragment.getActivity(), "facepage_get_flash_res_retry", null,   null);
        FaceLiveFragment.setRetrying(task.fragment, true);
        FaceLiveFragment.getStateController(task.fragment).setState(2);
        FaceLiveFragment.requestFlashResource(task.fragment);
    }


    @Override
    public void onNegativeClick() {
        EventReporter.getInstance().report(task.fragment.getActivity(), "facepage_get_flash_res_quit",   null,   null);
        FaceLiveFragment.finishWithError(task.fragment, task.title, task.tip, task.message, task.action);
    }

}
