/*
 * Splash ad slot that builds a per-partner splash worker, shows it at most once and can file a
 * separate exposure report. Unlike the native and reward slots, every worker gets the
 * constructor's timeoutMs rather than the entry's sleep time. JD and CSJ workers also receive
 * width and height from the setters, which default to 0. request logs the splash request and sends
 * report event "2".
 */
package com.alratec.group.ad;

import android.content.Context;

import com.alratec.group.AdListener2;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.model.AppEventId;
import com.alratec.group.report.AdReport;
import com.alratec.group.report.ReportManager;
import com.alratec.group.tool.ThreadPoolManager;
import com.alratec.group.work.AdWorker;
import com.alratec.group.work.splash.CsjSplashWorker;
import com.alratec.group.work.splash.GdtSplashWorker;
import com.alratec.group.work.splash.JdSplashWorker;
import com.alratec.group.work.splash.KsSplashWorker;
import com.alratec.group.work.splash.OctopusSplashWorker;
import com.alratec.group.work.splash.QumengSplashWorker;

import java.util.List;

public class SplashAd2 extends AdWorkerListener {

    /**
     * Read only by createAdWork for the JD and CSJ workers, so set these before workers are built.
     */
    private int height;
    private int width;

    public SplashAd2(Context context, String slotId, AdListener2 listener, long timeoutMs) {
        super(context, slotId, listener, timeoutMs);
    }

    public void show() {
        // The shown flag turns repeat calls into no-ops, and a destroyed slot or a missing worker
        // also blocks showing. onShown runs only after worker.showAd returns.
        if (!destroyed && worker != null && !shown) {
            worker.showAd();
            shown = true;
            onShown();
        }
    }

    public void reportExposure() {
        // The report is built and queued on the shared thread pool, so this method returns at
        // once. The timestamp is taken when the task runs, not when reportExposure is called.
        ThreadPoolManager.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Identity comes from AdManager's static appId and its device id; the other fields
                // are left empty.
                ReportManager.getInstance(appContext).addReport(new AdReport(
                        AdManager.appId,
                        "",
                        "200.500",
                        "",
                        AdManager.getInstance().getDeviceId(),
                        "",
                        "",
                        String.valueOf(System.currentTimeMillis()),
                        ""
                ));
            }
        });
    }

    @Override
    public void request() {
        // 上报APP信息
        AppEventId.getInstance(appContext).setAppSplashRequest(slotId);
        if (adReport != null) {
            adReport.reportEvent("2");
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public AdWorker createAdWork(AdSlotsBean.ForwardBean forwardBean, String parnterName, AdSlotsBean.BuyerBean buyerBean, List<AdSlotsBean.RenderViewBean> renderViewBeans, AdWorker errorWork) {
        AdWorker worker = errorWork;
        // Case-sensitive match. Unknown names keep errorWork, and a null name throws
        // NullPointerException.
        switch (parnterName) {
            case "QM":
                // QM, JD, CSJ and GDT workers also get the slot's posId; OCTOPUS and KS workers do
                // not.
                worker = new QumengSplashWorker(context, posId, timeoutMs, buyerBean, forwardBean, this);
                break;
            case "JD":
                worker = new JdSplashWorker(context, posId, timeoutMs, buyerBean, forwardBean, width, height, this);
                break;
            case "OCTOPUS":
                worker = new OctopusSplashWorker(context, timeoutMs, buyerBean, forwardBean, this);
                break;
            case "KS":
                worker = new KsSplashWorker(context, timeoutMs, buyerBean, forwardBean, this);
                break;
            case "CSJ":
                worker = new CsjSplashWorker(context, posId, timeoutMs, buyerBean, forwardBean, width, height, this);
                break;
            case "GDT":
                worker = new GdtSplashWorker(context, posId, timeoutMs, buyerBean, forwardBean, this);
                break;
        }
        return worker;
    }

}
