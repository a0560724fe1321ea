/*
 * Static probes that report device hardware, build and live-state values, each gated by a field
 * name that must be in SdkConfig's enabledFields set. A disabled field yields "" for strings and
 * -1 for ints. Values that stay fixed while running (build fields, CPU, memory, total disk,
 * emulator verdict) are computed once and stored in the shared PropertyCache under the same key,
 * so later calls return the stored value, including an empty result from a failed read. Volatile
 * readings such as charging, screen, lock, foreground, free disk, plug and battery level skip the
 * cache and query the system on every call. getMachineType builds on getEmulatorState and
 * getHwVersion builds on getMake, so turning off the inner field changes the outer result.
 */
package com.jd.ad.sdk.device;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.text.format.Formatter;

import com.jd.ad.sdk.cache.PropertyCache;
import com.jd.ad.sdk.utils.ContextHolder;
import com.jd.ad.sdk.utils.RomBrands;
import com.jd.ad.sdk.utils.SystemUtils;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {
    /**
     * 获取机器 开发板型
     */
    public static String getBoard() {
        // Each getter checks its own key in enabledFields before touching the cache, so disabling
        // a field hides even a value that was cached earlier.
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("board")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        // A cached value wins over Build, so the Build field is read only on the first enabled
        // call.
        if (propertyCache.contains("board", true)) {
            return (String) propertyCache.get("board");
        }
        String board = Build.BOARD;
        propertyCache.put("board", board);
        return board;
    }

    /**
     * 获取机器 bootloader
     */
    public static String getBootloader() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("bootloader")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("bootloader", true)) {
            return (String) propertyCache.get("bootloader");
        }
        String bootloader = Build.BOOTLOADER;
        propertyCache.put("bootloader", bootloader);
        return bootloader;
    }

    /**
     * 获取cpu型号/名称
     */
    public static String getCpuType() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("cpuType")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("cpuType", true)) {
            return propertyCache.getString("cpuType");
        }
        String cpuTypeStr = "";
        try {
            // SUPPORTED_ABIS lists ABIs in order of preference, so index 0 is the primary one,
            // e.g. arm64-v8a; an empty or missing array leaves "".
            String[] ABIS = android.os.Build.SUPPORTED_ABIS;
            if (null != ABIS && ABIS.length > 0) {
                cpuTypeStr = ABIS[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is cached even when empty, so a failed lookup is not retried.
        PropertyCache.Holder.INSTANCE.put("cpuType", cpuTypeStr);
        return cpuTypeStr;
    }

    /**
     * 获取机器硬件名称
     */
    public static String getHardware() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("hardware")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("hardware", true)) {
            return propertyCache.getString("hardware");
        }
        String hardware = Build.HARDWARE;
        propertyCache.put("hardware", hardware);
        return hardware;
    }

    /**
     * -1：无效设备，或是无效上下文
     * 0: 放电
     * 1: 充电中
     */
    public static int getChargingState(Context context) {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("rc")) {
            return -1;
        }
        if (context == null) {
            return -1;
        }
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast just returns
        // the latest battery intent without subscribing to future ones.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), null, null);
        // A missing status extra gives -1, which matches neither case below and so yields 0.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int chargingState = 0;
        // A full battery that is still on power counts as charging, so both CHARGING and FULL map
        // to 1.
        if (status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL) {
            chargingState = 1;
        }
        return chargingState;
    }

    /**
     * 1: 表示锁屏
     * 0：表示未锁屏
     * -1：未开启采集或上下文为空
     */
    public static int getKeyguardState(Context context) {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("sl")) {
            return -1;
        }
        if (context == null) {
            return -1;
        }
        KeyguardManager keyguardManager =
                (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Not cached: lock state can change at any moment, so every call asks KeyguardManager
        // again.
        if (keyguardManager.inKeyguardRestrictedInputMode()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 获取机器类型
     */
    public static String getMachineType() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("machineType")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("machineType", true)) {
            return propertyCache.getString("machineType");
        }
        // 根据模拟器检测结果判断机器类型
        String valueS = "phone";
        // If the "em" field is disabled, getEmulatorState returns -1 rather than 1, so machineType
        // falls back to "phone".
        if (getEmulatorState() == 1) {
            valueS = "模拟器";
        }
        // The label is cached, so a later change to the em setting does not alter a machineType
        // that is already stored.
        propertyCache.put("machineType", valueS);
        return valueS;
    }

    /**
     * Android 设备制造商名称(品牌)
     * 小米机型，就是Xiaomi
     */
    public static String getMake() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("make")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("make", true)) {
            return propertyCache.getString("make");
        }
        String make = android.os.Build.MANUFACTURER;
        propertyCache.put("make", make);
        return make;
    }

    /**
     * -1：无效设备，或是无效上下文
     * 0: 屏幕为息灭屏
     * 1: 开屏
     */
    public static int getScreenState(Context context) {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("sof")) {
            return -1;
        }
        if (context == null) {
            return -1;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Read fresh on each call because screen state changes, unlike the cached build values.
        boolean isScreenOn = powerManager.isScreenOn();
        if (isScreenOn) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 获取最大cpu频率（千赫兹，一般取f0最大频率）
     */
    public static String getMaxCpuFrequency() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("maxCpuFrequency")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("maxCpuFrequency", true)) {
            return propertyCache.getString("maxCpuFrequency");
        }
        // Whatever SystemUtils.readFile returns, including for an unreadable file, is cached
        // unparsed, so the file is not read again.
        String maxFre = SystemUtils.readFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
        propertyCache.put("maxCpuFrequency", maxFre);
        return maxFre;
    }

    /**
     * 获取最小cpu频率（千赫兹，一般取f0最小频率）
     */
    public static String getMinCpuFrequency() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("minCpuFrequency")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("minCpuFrequency", true)) {
            return propertyCache.getString("minCpuFrequency");
        }
        // Same as the maximum, but read from cpuinfo_min_freq of cpu0.
        String minFre = SystemUtils.readFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq");
        propertyCache.put("minCpuFrequency", minFre);
        return minFre;
    }

    /**
     * 获取机型
     */
    public static String getModel() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("model")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("model", true)) {
            return propertyCache.getString("model");
        }
        String model = Build.MODEL;
        propertyCache.put("model", model);
        return model;
    }

    /**
     * 获取cpu核心数
     */
    public static int getPhysicalCpu() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("physicalCpu")) {
            return -1;
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("physicalCpu", true)) {
            return propertyCache.getInt("physicalCpu");
        }
        // availableProcessors counts processors visible to the runtime, not physical cores, and
        // only the first count is kept in the cache.
        int processorCount = Runtime.getRuntime().availableProcessors();
        propertyCache.put("physicalCpu", processorCount);
        return processorCount;
    }

    /**
     * 获取内存RAM运行内存大小
     */
    public static String getSysMemory() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("sysMemory")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("sysMemory", true)) {
            return propertyCache.getString("sysMemory");
        }
        FileReader fr = null;
        BufferedReader br = null;
        String sysMemory = "";
        try {
            fr = new FileReader("/proc/meminfo");
            br = new BufferedReader(fr, 4096);
            // The first line of /proc/meminfo is the MemTotal entry, e.g. "MemTotal:  3887104 kB".
            String line = br.readLine();
            // Splitting on whitespace puts the number at index 1; an empty or null first line
            // throws and leaves sysMemory empty.
            String memoryInfo = line.split("\\s+")[1];
            double num = 0d;
            if (memoryInfo != null) {
                float memTotal = Float.valueOf(memoryInfo);
                // Dividing kB by 1024*1024 gives GB: 3887104 / 1048576 ≈ 3.707.
                memTotal /= (1024 * 1024);
                num = new Float(memTotal).doubleValue();// 内存
                // Locale.US forces a '.' separator so parseDouble below can read the text back; a
                // comma locale would make it throw. 3.707 formats to "3.71" and ends as "3.71 GB",
                // while a round 4.00 parses back to 4.0 and prints "4.0 GB".
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                num = Double.parseDouble(df.format(num));
            }
            sysMemory = (num + " GB");
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Any parse error lands here, leaving sysMemory as "", which is still cached below.
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        propertyCache.put("sysMemory", sysMemory);
        return sysMemory;
    }

    /**
     * 0: 表示app在后台没有活跃状态
     * 1：表示app在前台活跃状态
     */
    public static int getAppForegroundState() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("af")) {
            return -1;
        }
        // Uses the stored application context instead of a parameter; when there is none, it
        // reports 0, not -1.
        Context context = ContextHolder.getContext();
        if (context == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();
        // Only the entry whose process name equals the package name decides the answer, and the
        // first match returns.
        for (ActivityManager.RunningAppProcessInfo appProcess : lists) {
            if (appProcess.processName.equals(context.getPackageName())) {
                // 100 is the value of RunningAppProcessInfo.IMPORTANCE_FOREGROUND; any other
                // importance, e.g. 200 for visible, counts as background.
                if (appProcess.importance == 100) {
                    return 1;
                }
                return 0;
            }
        }
        // No matching process also reads as background.
        return 0;
    }

    /**
     * 获取机器当前是否是模拟器
     * 1：模拟器
     * 0：非模拟器
     */
    public static int getEmulatorState() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("em")) {
            return -1;
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("em", true)) {
            return propertyCache.getInt("em");
        }
        int state = 0;//0:非模拟器 1：模拟器
        // Any one of these Build heuristics marks the device as an emulator, e.g. a FINGERPRINT
        // starting with "generic" or a PRODUCT exactly "sdk"; BRAND and DEVICE must both start
        // with "generic" to count.
        if (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "sdk".equals(Build.PRODUCT)) {
            state = 1;
        }
        // The verdict is cached, so the heuristics run once.
        propertyCache.put("em", state);
        return state;
    }

    /**
     * 获取系统构建ID
     */
    public static String getHwMachine() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("hwMachine")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("hwMachine", true)) {
            return (String) propertyCache.get("hwMachine");
        }
        String id = android.os.Build.ID;
        propertyCache.put("hwMachine", id);
        return id;
    }

    /**
     * 获取手机硬件属性的机型，设备参数,用户工业设计名
     */
    public static String getHwModel() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("hwModel")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("hwModel", true)) {
            return propertyCache.getString("hwModel");
        }
        String device = android.os.Build.DEVICE;
        propertyCache.put("hwModel", device);
        return device;
    }

    /**
     * 获取硬件（HW）版本名称
     */
    public static String getHwVersion() {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("hwv")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        if (propertyCache.contains("hwv", true)) {
            return propertyCache.getString("hwv");
        }
        // getMake honours its own "make" flag, so when that field is disabled this gets "" and the
        // default property below is used.
        String currMake = DeviceInfo.getMake();
        String FLAG_HARDWARE_VER = "";
        // 按厂商选择读取的系统属性
        if (currMake.equalsIgnoreCase(RomBrands.meizuBrands[0])) {
            FLAG_HARDWARE_VER = "ro.meizu.hardware.version";
        } else if (currMake.equalsIgnoreCase(RomBrands.productBrands[0])) {
            FLAG_HARDWARE_VER = "ro.product.hardwareversion";
        } else if (currMake.equalsIgnoreCase(RomBrands.buildBrands[0])) {
            FLAG_HARDWARE_VER = "ro.build.hardware.version";
        } else if (currMake.equalsIgnoreCase(RomBrands.romBrands[0])) {
            FLAG_HARDWARE_VER = "ro.rom.version";
        } else if (currMake.equalsIgnoreCase(RomBrands.oppoBrands[0])) {
            FLAG_HARDWARE_VER = "ro.build.version.opporom";
        } else {
            FLAG_HARDWARE_VER = "ro.boot.hardware.revision";
        }
        try {
            // SystemProperties is not a public API, so it is reached by reflection; get(key, def)
            // returns def, here "", when the property is unset.
            Class cls = Class.forName("android.os.SystemProperties");
            Method ad = cls.getMethod("get", new Class[]{String.class, String.class});
            String def = "";
            // get is static, so the class object passed as receiver is ignored; currMake is reused
            // to hold the result.
            currMake = (String) ad.invoke(cls, FLAG_HARDWARE_VER, def);
        } catch (Exception e) {
            // Any reflection failure yields "", which is cached like a real value.
            currMake = "";
        }
        propertyCache.put("hwv", currMake);
        return currMake;
    }

    /**
     * 获取剩余磁盘空间
     */
    public static String getFreeDiskSpace(Context context) {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("freeDiskSpace")) {
            return "";
        }
        if (context == null) {
            return "";
        }
        File dataDirectory = Environment.getDataDirectory();
        StatFs stateFs = new StatFs(dataDirectory.getPath());
        // The cast to long before multiplying avoids int overflow: 4096-byte blocks times
        // 1,000,000 free blocks is 4,096,000,000, past Integer.MAX_VALUE. Not cached, since free
        // space changes.
        return Formatter.formatFileSize(context,
                (long) stateFs.getBlockSize() * stateFs.getAvailableBlocks());
    }

    /**
     * 获取是否插电
     */
    public static int getPlugged(Context mContext) {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("plugged")) {
            return -1;
        }
        if (mContext == null) {
            return -1;
        }
        JSONObject batteryInfoJson = SystemUtils.getBatteryInfo(mContext);
        // optInt returns 0 when the key is absent, so a missing plugged value reads as 0 rather
        // than -1.
        return batteryInfoJson.optInt("plugged");
    }

    /**
     * 获取系统磁盘总大小
     */
    public static String getSysDiskSize(Context context) {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("sysDiskSize")) {
            return "";
        }
        PropertyCache propertyCache = PropertyCache.Holder.INSTANCE;
        // The cache is checked before the null context test, so a stored size is returned even
        // when context is null.
        if (propertyCache.contains("sysDiskSize", true)) {
            return propertyCache.getString("sysDiskSize");
        }
        if (context == null) {
            return "";
        }
        File dataDirectory = Environment.getDataDirectory();
        StatFs stateFs = new StatFs(dataDirectory.getPath());
        // Total size uses getBlockCount where free space uses getAvailableBlocks; formatFileSize
        // turns the byte count into a readable string for the context's locale.
        String availableData = Formatter.formatFileSize(context,
                (long) stateFs.getBlockSize() * stateFs.getBlockCount());
        propertyCache.put("sysDiskSize", availableData);
        return availableData;
    }

    /**
     * 获取 剩余电量
     */
    public static int getBatteryLevel(Context mContext) {
        if (!SdkConfig.Holder.INSTANCE.enabledFields.contains("remainingBatteryLevel")) {
            return -1;
        }
        if (mContext == null) {
            return -1;
        }
        JSONObject batteryInfoJson = SystemUtils.getBatteryInfo(mContext);
        // Reads the same battery JSON as getPlugged; a missing level becomes 0.
        return batteryInfoJson.optInt("level");
    }
}
