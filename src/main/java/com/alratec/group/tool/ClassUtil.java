/*
 * Answers through Class.forName, returning false on ClassNotFoundException.
 */
package com.alratec.group.tool;

/** 平台 SDK 是否打进了应用。 */
public final class ClassUtil {
    public static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
