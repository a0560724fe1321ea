/*
 * Eager singleton holding one fixed pool of two threads, shared by slot config fetches and report
 * sends, so at most two of these tasks run at once.
 */
package com.alratec.group.tool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** 聚合 SDK 后台任务（配置、上报）共用的线程池。 */
public final class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
