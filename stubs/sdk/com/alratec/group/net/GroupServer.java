/*
 * Stands in for the ad aggregator's cloud (slot configuration and event reports), which cannot be
 * had here. It answers "no ad": a slot's configuration has no buyers. Reports are kept in memory.
 */
package com.alratec.group.net;

import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.report.AdReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupServer {
    private static final List<AdReport> REPORTS = Collections.synchronizedList(new ArrayList<AdReport>());

    public static AdSlotsBean getSlotConfig(String appId, String slotId, boolean personalized) {
        return new AdSlotsBean();
    }

    public static void report(AdReport report) {
        REPORTS.add(report);
    }
}
