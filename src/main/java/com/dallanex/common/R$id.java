/*
 * Holds integer IDs for named items such as btn_ok and web_view, from 2131296327 to 2131298000, as
 * non-final static fields in a class that cannot be instantiated; values rise in field order with
 * gaps. Because they are not final, they are not compile-time constants and cannot appear as
 * switch case labels, so matching on them takes if/else comparisons.
 */
package com.dallanex.common;

public final class R$id {

    public static int action_face = 2131296327;

    public static int activity_amount_tv = 2131296348;

    public static int ad_image = 2131296351;

    public static int ad_video = 2131296355;

    public static int amount = 2131296380;

    public static int animation_view = 2131296383;

    public static int banner = 2131296481;

    public static int bottomLine = 2131296497;

    /**
     * btn_cancel, btn_close and btn_ok are separate from tv_cancel (2131297754), close_iv
     * (2131296593) and iv_dialog_close (2131296932). Each of these names carries its own ID.
     */
    public static int btn_cancel = 2131296503;

    public static int btn_close = 2131296504;

    public static int btn_install = 2131296506;

    public static int btn_ok = 2131296507;

    public static int btn_read_protocol = 2131296510;

    public static int card = 2131296518;

    public static int cl_notify_tips = 2131296571;

    public static int cl_update_down = 2131296583;

    public static int cl_update_tips = 2131296584;

    public static int close_iv = 2131296593;

    public static int confirm_btn = 2131296599;

    /**
     * content (2131296607) and content_Loading (2131296609) are separate IDs, and the capital L in
     * content_Loading is part of the name.
     */
    public static int content = 2131296607;

    public static int content_Loading = 2131296609;

    public static int cust_tab_content = 2131296622;

    public static int desc_title_tv = 2131296640;

    public static int desc_tv = 2131296641;

    public static int eLink = 2131296691;

    public static int empty_action = 2131296697;

    public static int empty_icon = 2131296698;

    public static int empty_text = 2131296699;

    public static int empty_view = 2131296700;

    /**
     * fast (2131296725), normal (2131297172) and slow (2131297534) sit far apart because IDs
     * follow name order. The same goes for leftToRight (2131296995) and topToBottom (2131297685).
     */
    public static int fast = 2131296725;

    public static int fl_title = 2131296743;

    public static int fragment_container = 2131296761;

    public static int idcard = 2131296872;

    public static int indicator_rg = 2131296893;

    public static int invitationCode = 2131296907;

    public static int iv_dialog_close = 2131296932;

    public static int iv_dialog_img = 2131296933;

    public static int iv_read_tag = 2131296943;

    public static int keyboard = 2131296985;

    public static int leftToRight = 2131296995;

    public static int left_rb = 2131296998;

    public static int ll_protocol_read_record = 2131297031;

    public static int marketing_view = 2131297072;

    public static int normal = 2131297172;

    public static int password = 2131297200;

    public static int password_tv = 2131297202;

    public static int phone = 2131297216;

    public static int policy_cb = 2131297221;

    public static int policy_name_tv = 2131297222;

    public static int progress_bar = 2131297301;

    public static int recycler_view = 2131297338;

    public static int refresh_layout = 2131297339;

    public static int result_amount_tv = 2131297350;

    public static int right_rb = 2131297371;

    public static int rim = 2131297373;

    public static int scan_area = 2131297392;

    public static int scan_back = 2131297393;

    public static int scan_bar_area = 2131297394;

    public static int scan_code_gallery = 2131297395;

    public static int scan_code_title = 2131297396;

    public static int scan_des = 2131297397;

    public static int scan_flash = 2131297398;

    public static int scan_flash_desc = 2131297399;

    public static int service_amount_tv = 2131297495;

    public static int slide_verify = 2131297533;

    public static int slow = 2131297534;

    public static int status_bar_title = 2131297571;

    public static int tip_tv = 2131297667;

    /**
     * title (2131297669) shares its name with R$attr.title (2130969679) but not its value.
     * title_bar, title_desc and title_tv are further separate IDs at 2131297671, 2131297673 and
     * 2131297677.
     */
    public static int title = 2131297669;

    public static int title_bar = 2131297671;

    public static int title_desc = 2131297673;

    public static int title_tv = 2131297677;

    public static int tool_bar = 2131297682;

    public static int topToBottom = 2131297685;

    public static int tv_album = 2131297738;

    public static int tv_camera = 2131297753;

    public static int tv_cancel = 2131297754;

    public static int tv_content = 2131297759;

    /**
     * tv_dialog_content (2131297768) and tv_dialog_content_sec (2131297769) are adjacent but
     * distinct, and tv_dialog_title follows directly at 2131297770.
     */
    public static int tv_dialog_content = 2131297768;

    public static int tv_dialog_content_sec = 2131297769;

    public static int tv_dialog_title = 2131297770;

    public static int tv_down_desc = 2131297771;

    public static int tv_down_progress = 2131297772;

    public static int tv_notify_content = 2131297788;

    public static int tv_policy_desc = 2131297796;

    public static int tv_read_protocol = 2131297800;

    public static int tv_slide_desc = 2131297822;

    public static int tv_tip_desc = 2131297849;

    public static int tv_top = 2131297851;

    public static int tv_verify_desc = 2131297888;

    /**
     * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView take the contiguous
     * values 2131297903 to 2131297906 in that text order, not in any spatial order.
     */
    public static int utvBottomIconView = 2131297903;

    public static int utvLeftIconView = 2131297904;

    public static int utvRightIconView = 2131297905;

    public static int utvTopIconView = 2131297906;

    public static int v_blank = 2131297907;

    /**
     * v_horizontal_line (2131297908) and v_vertical_line (2131297909) follow v_blank (2131297907)
     * without a gap.
     */
    public static int v_horizontal_line = 2131297908;

    public static int v_vertical_line = 2131297909;

    public static int verifyCode = 2131297910;

    public static int weChat = 2131297995;

    public static int web_view = 2131297996;

    public static int withdraw_amount_tv = 2131298000;

    private R$id() {
    }
}
