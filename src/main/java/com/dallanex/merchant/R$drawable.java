/*
 * Holds the integer IDs of drawable resources, one public static int field per image or shape.
 * Code passes these IDs to Android resource APIs such as getDrawable or ImageView.setImageResource
 * to load the matching asset. The fields are not final, so they are not compile-time constants and
 * cannot serve as switch case labels; compare them with if chains instead. Every value here starts
 * with 0x7f08, which places all of them in one resource type. The private constructor leaves the
 * class usable only through its static fields.
 */
package com.dallanex.merchant;

public final class R$drawable {
    /**
     * An ID packs three parts in the Android resource format: 0x7f0801fb splits into package byte
     * 0x7f, type byte 0x08 and entry index 0x01fb (507). The lookup throws
     * Resources.NotFoundException if the app's built resource table has no entry at that index.
     */
    public static int mer_acc_cashback = 0x7f0801fb;
    public static int mer_acc_settlement = 0x7f0801fc;
    public static int mer_auth_base_info_top = 0x7f0801fd;
    public static int mer_auth_qualification_info_top = 0x7f0801fe;
    public static int mer_auth_settle_info_top = 0x7f0801ff;
    public static int mer_auth_verify_info_top = 0x7f080200;
    public static int mer_home_banner_default = 0x7f080201;
    public static int mer_home_banner_mask = 0x7f080202;
    public static int mer_home_bonus_mall = 0x7f080203;
    public static int mer_home_card_auth = 0x7f080204;
    public static int mer_home_collection_code = 0x7f080205;
    public static int mer_home_create_new = 0x7f080206;
    public static int mer_home_credit_card = 0x7f080207;
    public static int mer_home_func_fyt = 0x7f080208;
    public static int mer_home_hui_shang = 0x7f080209;
    public static int mer_home_huis_code = 0x7f08020a;
    public static int mer_home_notice_bg = 0x7f08020b;
    public static int mer_home_notice_close = 0x7f08020c;
    public static int mer_home_notice_tag = 0x7f08020d;
    public static int mer_home_quota_rate = 0x7f08020e;
    public static int mer_home_receive_code = 0x7f08020f;
    public static int mer_home_settle_arr = 0x7f080210;
    public static int mer_home_shopping_mall = 0x7f080211;
    public static int mer_home_sim_card = 0x7f080212;
    public static int mer_home_switch_arrow_down = 0x7f080213;
    public static int mer_home_switch_arrow_right = 0x7f080214;
    public static int mer_home_term_manager = 0x7f080215;
    public static int mer_home_total_settle = 0x7f080216;
    public static int mer_home_total_trans = 0x7f080217;
    public static int mer_home_trans_arr = 0x7f080218;
    public static int mer_home_trans_content_bg = 0x7f080219;
    public static int mer_home_trans_frozen = 0x7f08021a;
    public static int mer_home_trans_top_bg = 0x7f08021b;
    public static int mer_item_question_down_arr = 0x7f08021c;
    public static int mer_item_question_right_arr = 0x7f08021d;
    /**
     * The _default and _select drawables, like the _def and _sel pairs further down, are distinct
     * IDs one apart and neither value encodes a state. Code that moves a view between them must
     * set the other field explicitly.
     */
    public static int mer_item_shape_point_default = 0x7f08021e;
    public static int mer_item_shape_point_select = 0x7f08021f;
    public static int mer_page_grid_indi_def = 0x7f080220;
    public static int mer_page_grid_indi_sel = 0x7f080221;
    public static int mer_prof_acc_arr = 0x7f080222;
    /**
     * eye_close and eye_open are separate entries, 0x0223 and 0x0224. A view showing one of them
     * keeps it until code sets the other ID.
     */
    public static int mer_prof_acc_eye_close = 0x7f080223;
    public static int mer_prof_acc_eye_open = 0x7f080224;
    public static int mer_prof_bottom_func_bg = 0x7f080225;
    public static int mer_prof_default_head = 0x7f080226;
    public static int mer_prof_notification = 0x7f080227;
    public static int mer_prof_report_progress = 0x7f080228;
    public static int mer_prof_setting = 0x7f080229;
    public static int mer_prof_top_func_bg = 0x7f08022a;
    public static int mer_service_top_bg = 0x7f08022b;
    public static int mer_settle_change_btn_bg = 0x7f08022c;
    public static int mer_settle_indentify_block_bg = 0x7f08022d;
    public static int mer_settle_item_bg = 0x7f08022e;
    public static int mer_sub_item_bg = 0x7f08022f;
    public static int mer_term_info_img = 0x7f080230;
    public static int mer_trans_cycle_d0 = 0x7f080231;
    public static int mer_trans_cycle_d1 = 0x7f080232;
    public static int mer_trans_description_img = 0x7f080233;
    public static int mer_trans_scenario_img = 0x7f080234;
    public static int mer_trans_statistics_bg = 0x7f080235;
    public static int mer_trans_voucher_img = 0x7f080236;
    public static int merchant_acc_date_down_arr = 0x7f080237;
    public static int merchant_acc_detail_date_bg = 0x7f080238;
    public static int merchant_cashier_default = 0x7f080239;
    public static int merchant_com_type = 0x7f08023a;
    public static int merchant_ind_type = 0x7f08023b;
    public static int merchant_instore_default = 0x7f08023c;
    public static int merchant_prof_about_us = 0x7f08023d;
    public static int merchant_prof_acc_bg = 0x7f08023e;
    public static int merchant_prof_item_right_arr = 0x7f08023f;
    public static int merchant_prof_my_info = 0x7f080240;
    public static int merchant_prof_right_security = 0x7f080241;
    public static int merchant_prof_service_hotline = 0x7f080242;
    public static int merchant_prof_settle_info = 0x7f080243;
    public static int merchant_prof_top_bg = 0x7f080244;
    public static int merchant_prof_up_amount = 0x7f080245;
    public static int merchant_prof_user_status = 0x7f080246;
    public static int merchant_shop_type = 0x7f080247;
    /**
     * The tab icons come in def/sel pairs with consecutive IDs, 0x7f080248 and 0x7f080249 for
     * home. Adding one to a def ID happens to give its sel partner in this table, but entry
     * indexes change when resources are added or removed, so always name the field.
     */
    public static int merchant_tab_home_def = 0x7f080248;
    public static int merchant_tab_home_sel = 0x7f080249;
    public static int merchant_tab_prof_def = 0x7f08024a;
    public static int merchant_tab_prof_sel = 0x7f08024b;
    public static int merchant_tab_serv_def = 0x7f08024c;
    public static int merchant_tab_serv_sel = 0x7f08024d;
    public static int merchant_term_filter_checked_bg = 0x7f08024e;
    public static int merchant_term_filter_default_bg = 0x7f08024f;
    public static int merchant_term_filter_input_bg = 0x7f080250;
    public static int merchant_the_door_default = 0x7f080251;
    public static int merchant_type_comp_bg = 0x7f080252;
    public static int merchant_type_comp_checked = 0x7f080253;
    public static int merchant_type_comp_default = 0x7f080254;
    public static int merchant_type_ind_bg = 0x7f080255;
    public static int merchant_type_ind_checked = 0x7f080256;
    public static int merchant_type_ind_default = 0x7f080257;
    public static int merchant_withdraw_result_block_bg = 0x7f080258;

    /**
     * Private and empty, so the class can't be instantiated and serves only its static fields.
     */
    private R$drawable() {
    }
}
