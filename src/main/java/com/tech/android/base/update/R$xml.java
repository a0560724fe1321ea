/*
 * Holds the integer resource ID of one XML resource for the update package.
 */
package com.tech.android.base.update;

public final class R$xml {
    public static int install_file = 2132017158;
    private R$xml() {
    }
}
