/*
 * Holds integer IDs for color resources as non-final static fields in a class that cannot be
 * instantiated. Values rise in field order from 2131099684 to 2131100396, with gaps, so
 * neighbouring names do not imply consecutive IDs. Each field holds an identifier and is not
 * itself a color value.
 */
package com.dallanex.common;

public final class R$color {

    public static int black = 2131099684;

    public static int color_03 = 2131099702;

    public static int color_03DAC5 = 2131099703;

    public static int color_07C160 = 2131099704;

    public static int color_0f50f9 = 2131099705;

    public static int color_13 = 2131099706;

    public static int color_23 = 2131099708;

    public static int color_26 = 2131099709;

    public static int color_28 = 2131099710;

    public static int color_333 = 2131099712;

    public static int color_48 = 2131099713;

    public static int color_4a = 2131099714;

    public static int color_5d = 2131099715;

    public static int color_6200EE = 2131099716;

    public static int color_666 = 2131099717;

    public static int color_75 = 2131099719;

    public static int color_8c = 2131099721;

    public static int color_999 = 2131099722;

    public static int color_9b = 2131099723;

    public static int color_D10000 = 2131099724;

    public static int color_FF991F = 2131099725;

    public static int color_FFF = 2131099726;

    public static int color_bd = 2131099727;

    public static int color_bf = 2131099728;

    public static int color_d33 = 2131099729;

    public static int color_d6 = 2131099730;

    public static int color_dd = 2131099731;

    public static int color_eb = 2131099732;

    public static int color_ec1740 = 2131099733;

    public static int color_ed = 2131099734;

    public static int color_ee = 2131099735;

    public static int color_eee = 2131099736;

    public static int color_eff2f7 = 2131099737;

    public static int color_f00 = 2131099738;

    public static int color_f1 = 2131099739;

    public static int color_f1530a = 2131099740;

    public static int color_f23939 = 2131099741;

    public static int color_fe = 2131099745;

    public static int color_fe5d7c = 2131099746;

    public static int color_fff8fa = 2131099747;

    public static int gradient_red_color = 2131099794;

    public static int gradient_red_color_99 = 2131099795;

    /**
     * main_red_color and main_red_color_99 are two distinct IDs, 2131100125 and 2131100126;
     * gradient_red_color and gradient_red_color_99 form the same kind of pair at 2131099794 and
     * 2131099795.
     */
    public static int main_red_color = 2131100125;

    public static int main_red_color_99 = 2131100126;

    /**
     * selector_msg_text and selector_trans_nav_color are color IDs, while the similarly named
     * selector_msg_indicator and selector_trans_filter_btn are drawable IDs in R$drawable.
     */
    public static int selector_msg_text = 2131100313;

    public static int selector_trans_nav_color = 2131100314;

    public static int white = 2131100396;

    private R$color() {
    }
}
