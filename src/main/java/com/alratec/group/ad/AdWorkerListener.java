/*
 * Runs one ad slot on the main thread. show fetches the slot config on the shared pool and hands
 * it back through the main-looper handler. start then builds one worker per buyer with the
 * subclass's createAdWork and starts them, and workers report back through the on* methods. The
 * pending, loaded and failed flags are shared between the timeout runnable and the worker
 * callbacks. The generation counter lets only the latest show apply its config. destroy stops the
 * workers and turns later show calls into no-ops.
 */
package com.alratec.group.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alratec.group.AdListener2;
import com.alratec.group.OctopusGroup;
import com.alratec.group.common.ChannelUtil;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.model.RequestInfo;
import com.alratec.group.net.GroupServer;
import com.alratec.group.report.AdReport;
import com.alratec.group.report.ReportManager;
import com.alratec.group.tool.ThreadPoolManager;
import com.alratec.group.work.AdWorker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一个广告位：向聚合平台取配置，为每个买方建平台 worker 去请求，第一个加载到的平台胜出；
 * 所有平台都失败或超时时，以最后的错误码报加载失败。回调都在主线程。
 */
public abstract class AdWorkerListener {
    /** 配置里没有任何买方。 */
    public static final int ERROR_NO_FILL = 10000;
    /** 超时还没有平台加载到广告。 */
    public static final int ERROR_TIMEOUT = 10001;

    public final Context context;
    public final Context appContext;
    public final String slotId;
    public final String posId;
    public final String appId;
    /**
     * Whole-slot timeout in milliseconds, counted from start rather than from show.
     */
    public final long timeoutMs;
    public final AdReport adReport;
    /**
     * The winning worker, set in onAdLoaded and cleared by destroyWorkers.
     */
    public AdWorker worker;
    public ViewGroup container;
    public boolean loaded;
    public boolean destroyed;
    /**
     * Workers read this through hasOtherWorkerShown; in this class only reload writes it, setting
     * it to false.
     */
    public boolean shown;
    private AdListener2 listener;
    /**
     * Keyed by worker channel name, so a later worker with the same name replaces the earlier
     * value at its original position.
     */
    private final Map<String, AdWorker> workers = new LinkedHashMap<>();
    /**
     * Carries both the config hand-off and the timeout, so removeCallbacksAndMessages(null)
     * cancels both at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int mode;
    /**
     * Workers that have not answered yet; set in start and counted down on each failure.
     */
    private int pending;
    private int lastError = ERROR_NO_FILL;
    private int generation;
    private boolean failed;

    public AdWorkerListener(Context context, String slotId, AdListener2 listener, long timeoutMs) {
        this.context = context;
        this.appContext = context.getApplicationContext();
        this.slotId = slotId;
        this.posId = slotId;
        this.appId = AdManager.appId;
        this.listener = listener;
        this.timeoutMs = timeoutMs;
        // Collects device info before any request is built.
        RequestInfo info = RequestInfo.getInstance(appContext);
        if (!info.isInit) {
            info.init();
        }
        adReport = ReportManager.getInstance(appContext).slot(slotId);
    }

    /** 记下请求事件。 */
    public abstract void request();

    /**
     * Returning null skips that buyer, and it does not count toward pending.
     */
    public abstract AdWorker createAdWork(AdSlotsBean.ForwardBean forwardBean, String parnterName, AdSlotsBean.BuyerBean buyerBean,
                                          List<AdSlotsBean.RenderViewBean> renderViewBeans, AdWorker errorWork);

    /** 开始请求；开屏广告展示在 container 里，信息流广告的视图由 onAdLoaded 交给调用方。 */
    public void show(ViewGroup container) {
        if (destroyed) {
            return;
        }
        this.container = container;
        request();
        final boolean personalized = OctopusGroup.isPersonalizedRecom();
        // A config that arrives after a later show or reload carries a stale generation and is
        // dropped by the posted check.
        final int gen = ++generation;
        ThreadPoolManager.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final AdSlotsBean config = GroupServer.getSlotConfig(appId, slotId, personalized);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen == generation) {
                            start(config);
                        }
                    }
                });
            }
        });
    }

    private void start(AdSlotsBean config) {
        if (destroyed) {
            return;
        }
        mode = config.mode;
        for (AdSlotsBean.ForwardBean forward : config.forwards) {
            for (AdSlotsBean.BuyerBean buyer : forward.buyers) {
                AdWorker w = createAdWork(forward, ChannelUtil.getChannel(buyer.getId()), buyer, forward.renderViews, null);
                if (w != null) {
                    workers.put(w.getChannelName(), w);
                }
            }
        }
        // Example: two buyers that both map to a "CSJ" worker leave one map entry, so pending is
        // 1; an empty map fails with ERROR_NO_FILL and posts no timeout.
        pending = workers.size();
        if (pending == 0) {
            fail(ERROR_NO_FILL);
            return;
        }
        // The timeout is posted before any worker starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    fail(ERROR_TIMEOUT);
                }
            }
        }, timeoutMs);
        for (AdWorker w : workers.values()) {
            w.startRequest();
        }
    }

    public void reload() {
        // Tearing down first also cancels the old timeout and any queued start; pending is
        // recomputed by the next start.
        destroyWorkers();
        loaded = false;
        shown = false;
        failed = false;
        show(container);
    }

    public void destroy() {
        destroyed = true;
        // Cleared so that no callback reaches the caller after destroy.
        listener = null;
        destroyWorkers();
    }

    private void destroyWorkers() {
        handler.removeCallbacksAndMessages(null);
        for (AdWorker w : workers.values()) {
            w.destroyAd();
        }
        workers.clear();
        worker = null;
    }

    private void fail(int code) {
        // Cancels the timeout; the failed flag keeps a second failure silent, such as a late
        // worker failure after the timeout.
        handler.removeCallbacksAndMessages(null);
        if (listener != null && !failed) {
            listener.onAdFailedToLoad(code);
        }
        failed = true;
    }

    public Map<String, AdWorker> getWorkerMap() {
        return workers;
    }

    /** 已加载、等着展示的广告数。 */
    public int getPendingCount() {
        return loaded ? 1 : 0;
    }

    public int getMode() {
        return mode;
    }

    /** 一个平台加载到了广告：第一个胜出，其余平台收到竞价失败。 */
    public void onAdLoaded(String channel, View view) {
        if (loaded || destroyed || failed) {
            return;
        }
        loaded = true;
        // If channel is not a map key, worker stays null and every worker gets a loss notice.
        worker = workers.get(channel);
        handler.removeCallbacksAndMessages(null);
        for (AdWorker w : workers.values()) {
            if (w != worker) {
                w.sendLossNotice(0);
            }
        }
        if (listener != null) {
            listener.onAdLoaded(view);
        }
    }

    /** 一个平台没有广告；全部没有时广告位加载失败。 */
    public void onAdFailed(String channel, int code) {
        lastError = code;
        // Example: three workers failing with 10151 bring pending from 3 to 0, and the slot fails
        // with 10151, the last code seen.
        if (--pending <= 0 && !loaded && !destroyed) {
            fail(lastError);
        }
    }

    public void onAdShown(String channel) {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    public void onAdClicked(String channel) {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void onAdClosed(String channel) {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public void onRewarded() {
        if (listener != null) {
            listener.onRewarded();
        }
    }

    public void onShowError(int code) {
        // A show error reaches the caller as a load failure with the worker's code, such as 10140
        // from AdWorker.showAd.
        if (listener != null) {
            listener.onAdFailedToLoad(code);
        }
    }

    /** 广告位的一次展示。 */
    public void onShown() {
        // Sent through the slot template, which copies its identity fields and stamps the current
        // time.
        adReport.reportEvent("slot.show");
    }
}
