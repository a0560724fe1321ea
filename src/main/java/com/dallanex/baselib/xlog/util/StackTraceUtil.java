/*
 * Trims a captured stack trace. getRealStackTrace drops every frame up to and including the
 * highest-index frame whose class name starts with a package prefix. getCropedRealStackTrace then
 * keeps at most maxDepth of the frames that remain. Each step copies into a new array.
 */
package com.dallanex.baselib.xlog.util;

public class StackTraceUtil {

    private static StackTraceElement[] cropStackTrace(StackTraceElement[] stackTrace, int maxDepth) {
        int realFrameCount = stackTrace.length;
        // A maxDepth of 0 or less means no limit: 10 frames with maxDepth 3 keep frames 0–2, and
        // with maxDepth 20 all 10 are kept.
        if (maxDepth > 0) {
            realFrameCount = Math.min(maxDepth, realFrameCount);
        }

        StackTraceElement[] cropedRealStack = new StackTraceElement[realFrameCount];
        System.arraycopy(stackTrace, 0, cropedRealStack, 0, realFrameCount);
        return cropedRealStack;
    }

    public static StackTraceElement[] getCropedRealStackTrace(StackTraceElement[] stackTrace, String suppressPackage, int maxDepth) {
        return cropStackTrace(getRealStackTrace(stackTrace, suppressPackage), maxDepth);
    }

    public static StackTraceElement[] getRealStackTrace(StackTraceElement[] stackTrace, String suppressPackage) {
        // 1. 逆向查找，找到非suppressPackage的第一个frame, ignoreDepth 就应该是实际frame的索引+1
        int ignoreDepth = 0;
        int allDepth = stackTrace.length;
        String className;

        // For [L.a, L.b, App.c] with prefix "L", index 1 is the first match going down, so
        // ignoreDepth is 2 and only [App.c] is left; a null prefix or no match drops nothing.
        for (int i = allDepth - 1; i >= 0; i--) {
            className = stackTrace[i].getClassName();
            if (suppressPackage != null && className.startsWith(suppressPackage)) {
                ignoreDepth = i + 1;
                break;
            }
        }

        // 2. 计算过滤掉ignore后的frame数量
        int realFrameCount = allDepth - ignoreDepth;
        StackTraceElement[] realStack = new StackTraceElement[realFrameCount];
        System.arraycopy(stackTrace, ignoreDepth, realStack, 0, realFrameCount);

        return realStack;
    }

}
