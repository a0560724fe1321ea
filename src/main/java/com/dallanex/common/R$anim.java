/*
 * Holds integer IDs for six animation resources as static fields; the private constructor keeps
 * the class from being instantiated.
 */
package com.dallanex.common;

public final class R$anim {

    public static int decelerate_factor = 2130771992;

    public static int decelerate_low_factor = 2130771993;

    public static int slide_in_left = 2130772007;

    public static int slide_in_right = 2130772008;

    public static int slide_out_left = 2130772009;

    public static int slide_out_right = 2130772010;

    private R$anim() {
    }
}
