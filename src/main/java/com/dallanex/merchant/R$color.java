/*
 * Maps each color resource name to the integer ID that Android uses to look up its value.
 */
package com.dallanex.merchant;

public final class R$color {
    public static int color_14213c = 0x7f06003b;
    public static int color_2c62f7 = 0x7f06003f;
    public static int color_7e4af9 = 0x7f060048;
    public static int color_f3 = 0x7f06005e;
    public static int color_fa = 0x7f060060;

    private R$color() {
    }
}
