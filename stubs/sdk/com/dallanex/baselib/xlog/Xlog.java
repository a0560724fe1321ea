// Stand-in for the base library's xlog appender (Mars xlog, native code): writes plain text lines to
// <logDir>/<prefix>_yyyyMMdd.xlog instead of the compressed, encrypted native format.
package com.dallanex.baselib.xlog;

import android.util.Log;

import com.dallanex.baselib.xlog.util.StackTraceUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    private boolean console;
    private long maxAliveSeconds;
    private String[] ignoreClassNames = new String[0];
    private int level;
    private String logDir;
    private String prefix;

    public void setConsoleLogOpen(long instance, boolean open) {
        console = open;
    }

    public void setMaxAliveTime(long instance, long seconds) {
        maxAliveSeconds = seconds;
    }

    public void setMaxFileSize(long instance, long bytes) {
        // the native appender splits files at this size; one file a day is kept here
    }

    public void setIgnoreClassName(String[] names) {
        ignoreClassNames = names;
    }

    void appenderOpen(int level, String logDir, String prefix) {
        this.level = level;
        this.logDir = logDir;
        this.prefix = prefix;
        File[] old = new File(logDir).listFiles();
        // Nothing is deleted unless setMaxAliveTime gave a positive age before this call, and
        // files are pruned only here, at open; Mars xlog instead applies a built-in default
        // maximum age.
        if (old == null || maxAliveSeconds <= 0) return;
        for (File f : old) {
            if (System.currentTimeMillis() - f.lastModified() > maxAliveSeconds * 1000) f.delete();
        }
    }

    void appenderClose() {
        logDir = null;
    }

    synchronized void write(int level, char mark, String tag, String msg) {
        if (console) Log.println(level + 2, tag, msg);
        if (logDir == null || level < this.level) return;
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (String ignored : ignoreClassNames) stack = StackTraceUtil.getRealStackTrace(stack, ignored);
        String caller = stack.length > 0 ? stack[0].getFileName() + ":" + stack[0].getLineNumber() : "";
        Date now = new Date();
        File file = new File(logDir, prefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(now) + ".xlog");
        file.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(file, true)) {
            w.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                    + " " + mark + "/" + tag + " [" + caller + "] " + msg + "\n");
        } catch (IOException e) {
            Log.w("Xlog", e);
        }
    }
}
