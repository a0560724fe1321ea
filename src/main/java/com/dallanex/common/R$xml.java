/*
 * Holds two XML-resource IDs in a non-instantiable class.
 */
package com.dallanex.common;

public final class R$xml {

    public static int download_install_provider_paths = 2132017154;

    public static int gs_keyboard_number_pay = 2132017157;

    private R$xml() {
    }
}
