package com.alratec.group.ad;

/**
 * 标记一个平台的 worker 参与广告位的竞价。
 */
public interface AdWorker {
}
