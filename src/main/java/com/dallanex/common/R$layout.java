/*
 * Holds integer IDs for layout resources, 2131492912 to 2131493225, as non-final static fields in
 * a class that cannot be instantiated; values rise in field order.
 */
package com.dallanex.common;

public final class R$layout {

    public static int activity_browser = 2131492912;

    public static int activity_face_id = 2131492924;

    /**
     * activity_list (2131492936) and fragment_list (2131493058) are separate layouts, as are
     * dialog_loading (2131493044) and layout_footer_loading (2131493109).
     */
    public static int activity_list = 2131492936;

    public static int activity_scan_code = 2131492957;

    public static int common_cust_tab_top = 2131493021;

    public static int core_sigle_item = 2131493022;

    /**
     * The dialog_ layouts run from 2131493040 to 2131493053. dialog_ad is 2131493041 and
     * dialog_image is 2131493043, so these IDs are not all consecutive.
     */
    public static int dialog_access_instruct = 2131493040;

    public static int dialog_ad = 2131493041;

    public static int dialog_image = 2131493043;

    public static int dialog_loading = 2131493044;

    public static int dialog_notify = 2131493045;

    public static int dialog_pay_password = 2131493046;

    public static int dialog_permission_desc = 2131493047;

    public static int dialog_photo_choose = 2131493048;

    public static int dialog_protocol = 2131493049;

    public static int dialog_slide_verify = 2131493050;

    public static int dialog_tips = 2131493051;

    public static int dialog_update = 2131493052;

    public static int dialog_withdraw = 2131493053;

    public static int fragment_list = 2131493058;

    public static int fragment_web_view = 2131493068;

    public static int func_popu_data_list = 2131493069;

    public static int item_func_label = 2131493075;

    public static int item_native_unified_ad_view = 2131493080;

    public static int item_version_info = 2131493081;

    public static int layout_empty_view = 2131493108;

    public static int layout_footer_loading = 2131493109;

    public static int layout_global_degrade = 2131493110;

    public static int popu_single_select = 2131493190;

    public static int utils_toast_2_view = 2131493222;

    public static int view_segment = 2131493225;

    private R$layout() {
    }
}
