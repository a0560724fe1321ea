/*
 * Holds the one raw-resource ID, beep, in a non-instantiable class.
 */
package com.dallanex.common;

public final class R$raw {

    public static int beep = 2131755008;

    private R$raw() {
    }
}
