/*
 * Holds integer IDs for drawable resources, from 2131230818 to 2131231490, as non-final static
 * fields in a class that cannot be instantiated, with values rising in field order. Bank images
 * come in two separate sets. One uses unprefixed names such as baoshang. The other is a core_bank_
 * set that runs contiguously from 2131231040 to 2131231089 and adds coloured backgrounds and a
 * default. A common_ group fills the contiguous range 2131231019 to 2131231039. A core_ group
 * follows straight after the bank set and ends at 2131231118.
 */
package com.dallanex.common;

public final class R$drawable {

    public static int agent_del_status = 2131230818;

    public static int app_login_protocol_tag = 2131230966;

    /**
     * bank_default (2131230982), core_bank_default (2131231046) and common_bank_card_default
     * (2131231022) are three distinct IDs, and choosing between them selects different resources.
     */
    public static int bank_default = 2131230982;

    /**
     * baoshang (2131230983) and core_bank_baoshang (2131231040) are separate IDs with no fixed
     * offset between the sets: the gap is 57 here but 35 for changan (2131231010) and
     * core_bank_changan (2131231045).
     */
    public static int baoshang = 2131230983;

    public static int beijing = 2131230984;

    /**
     * beijingnongshang has no core_bank_ field with the same suffix; the closest is
     * core_bank_beijingnongcun. fujiannongcun against core_bank_fujiannongxin and nanyue against
     * core_bank_nanao differ in the same way, so adding core_bank_ in front of an unprefixed name
     * does not always give a field in this class.
     */
    public static int beijingnongshang = 2131230985;

    public static int bg_wait_dialog = 2131230986;

    public static int bohai = 2131230987;

    public static int btn_gradient_bg = 2131230992;

    public static int changan = 2131231010;

    public static int common_account_banner_def = 2131231019;

    public static int common_authorization_page_default = 2131231020;

    /**
     * common_bank_ offers blue, green, red and yellow backgrounds, while core_bank_ offers blue,
     * purple, red and yellow. Green therefore exists only under common_ and purple only under
     * core_.
     */
    public static int common_bank_blue_bg = 2131231021;

    public static int common_bank_card_default = 2131231022;

    public static int common_bank_green_bg = 2131231023;

    public static int common_bank_red_bg = 2131231024;

    public static int common_bank_yellow_bg = 2131231025;

    public static int common_cust_tab_normal_bg = 2131231026;

    public static int common_cust_tab_sel_bg = 2131231027;

    public static int common_face_id_default = 2131231028;

    public static int common_face_identify_desc = 2131231029;

    /**
     * The ID card images form a back and front pair, 2131231030 and 2131231031, with back first in
     * text order.
     */
    public static int common_id_card_back_default = 2131231030;

    public static int common_id_card_front_default = 2131231031;

    /**
     * common_popu_cb_checked and common_popu_cb_default are two IDs named for checked and default,
     * with the consecutive values 2131231032 and 2131231033.
     */
    public static int common_popu_cb_checked = 2131231032;

    public static int common_popu_cb_default = 2131231033;

    public static int common_right_arr = 2131231034;

    public static int common_seekbar_bg = 2131231035;

    public static int common_small_logo = 2131231036;

    public static int common_text_copy = 2131231037;

    public static int common_updata_top_bg = 2131231038;

    public static int common_withdraw_banner_default = 2131231039;

    public static int core_bank_baoshang = 2131231040;

    public static int core_bank_beijing = 2131231041;

    public static int core_bank_beijingnongcun = 2131231042;

    /**
     * core_bank_blue_bg (2131231043) sits between core_bank_beijingnongcun and core_bank_bohai
     * because the core_bank_ run is ordered by suffix text. The four coloured backgrounds and
     * core_bank_default are therefore mixed in with the bank names rather than grouped together.
     */
    public static int core_bank_blue_bg = 2131231043;

    public static int core_bank_bohai = 2131231044;

    public static int core_bank_changan = 2131231045;

    public static int core_bank_default = 2131231046;

    public static int core_bank_dongguan = 2131231047;

    public static int core_bank_dongya = 2131231048;

    public static int core_bank_fujianhaixia = 2131231049;

    public static int core_bank_fujiannongxin = 2131231050;

    public static int core_bank_gongshang = 2131231051;

    public static int core_bank_guangda = 2131231052;

    public static int core_bank_guangfa = 2131231053;

    public static int core_bank_guangzhou = 2131231054;

    public static int core_bank_hanya = 2131231055;

    public static int core_bank_hebei = 2131231056;

    public static int core_bank_hengfeng = 2131231057;

    public static int core_bank_huaxia = 2131231058;

    public static int core_bank_hubei = 2131231059;

    public static int core_bank_hubeinongxin = 2131231060;

    public static int core_bank_huifeng = 2131231061;

    public static int core_bank_huishang = 2131231062;

    public static int core_bank_jiangsu = 2131231063;

    public static int core_bank_jianshe = 2131231064;

    public static int core_bank_jiaotong = 2131231065;

    public static int core_bank_jinshang = 2131231066;

    public static int core_bank_minsheng = 2131231067;

    public static int core_bank_nanao = 2131231068;

    public static int core_bank_nanchang = 2131231069;

    public static int core_bank_nanjing = 2131231070;

    public static int core_bank_ningbo = 2131231071;

    public static int core_bank_ningxia = 2131231072;

    public static int core_bank_nongye = 2131231073;

    public static int core_bank_pingan = 2131231074;

    public static int core_bank_pufa = 2131231075;

    public static int core_bank_purple_bg = 2131231076;

    public static int core_bank_qingdao = 2131231077;

    public static int core_bank_red_bg = 2131231078;

    public static int core_bank_shanghai = 2131231079;

    public static int core_bank_suzhou = 2131231080;

    public static int core_bank_tianjin = 2131231081;

    public static int core_bank_xiamen = 2131231082;

    public static int core_bank_xian = 2131231083;

    public static int core_bank_xingye = 2131231084;

    public static int core_bank_yellow_bg = 2131231085;

    public static int core_bank_youzheng = 2131231086;

    public static int core_bank_zhaoshang = 2131231087;

    public static int core_bank_zhongguo = 2131231088;

    public static int core_bank_zhongxin = 2131231089;

    public static int core_clean_btn = 2131231090;

    public static int core_def_cb_normal = 2131231091;

    public static int core_default_btn_bg = 2131231092;

    /**
     * core_default_btn_enable and core_default_btn_normal (2131231093, 2131231094) are distinct
     * from core_default_btn_bg (2131231092) and from selector_common_btn_bg (2131231403).
     */
    public static int core_default_btn_enable = 2131231093;

    public static int core_default_btn_normal = 2131231094;

    public static int core_default_cb_bg = 2131231095;

    public static int core_default_rb_bg = 2131231096;

    public static int core_dialog_botttom_bg = 2131231097;

    public static int core_dialog_btn_bg = 2131231098;

    public static int core_filter_down_arr = 2131231099;

    public static int core_filter_up_arr = 2131231100;

    public static int core_fir_cb_checked = 2131231101;

    public static int core_input_cursor = 2131231102;

    public static int core_input_focus_bg = 2131231103;

    public static int core_input_item_bg = 2131231104;

    public static int core_input_normal_bg = 2131231105;

    public static int core_item_right_arr = 2131231106;

    public static int core_ocr_scan = 2131231107;

    /**
     * core_order_failed, core_order_processing and core_order_success have the consecutive IDs
     * 2131231108 to 2131231110, in that text order.
     */
    public static int core_order_failed = 2131231108;

    public static int core_order_processing = 2131231109;

    public static int core_order_success = 2131231110;

    public static int core_page_back = 2131231111;

    public static int core_page_top_bg = 2131231112;

    public static int core_search_query = 2131231113;

    public static int core_search_scan = 2131231114;

    public static int core_sec_cb_bg = 2131231115;

    public static int core_sec_cb_checked = 2131231116;

    public static int core_sel_rb_bg = 2131231117;

    public static int core_unpay_default = 2131231118;

    public static int dongguan = 2131231124;

    public static int dongya = 2131231125;

    public static int fujianhaixia = 2131231126;

    public static int fujiannongcun = 2131231127;

    public static int func_data_popu_bg = 2131231128;

    public static int gongshang = 2131231129;

    public static int guangda = 2131231130;

    public static int guangfa = 2131231131;

    public static int guangzhou = 2131231132;

    public static int hanya = 2131231133;

    public static int hebei = 2131231134;

    public static int hengfeng = 2131231135;

    public static int huaxia = 2131231136;

    public static int hubei = 2131231137;

    public static int hubeinongxin = 2131231138;

    public static int huifeng = 2131231139;

    public static int huishang = 2131231140;

    public static int ic_back_arrow_gray_bg = 2131231141;

    /**
     * ic_dialog_close (2131231143) and ic_dialog_update_close (2131231144) are separate drawable
     * IDs, not one image under two names.
     */
    public static int ic_dialog_close = 2131231143;

    public static int ic_dialog_update_close = 2131231144;

    public static int ic_input_layout_bg = 2131231145;

    public static int ic_input_type_phone = 2131231146;

    public static int ic_input_verify_code = 2131231147;

    public static int ic_left_arrow = 2131231149;

    public static int ic_notify_bg = 2131231157;

    /**
     * ic_switch_checked (2131231158) and ic_switch_normal (2131231159) are separate IDs.
     * selector_voice_switch (2131231407) is a third, and the only one of the three under
     * selector_.
     */
    public static int ic_switch_checked = 2131231158;

    public static int ic_switch_normal = 2131231159;

    public static int ic_toast_success = 2131231160;

    public static int ic_update_down_bg = 2131231161;

    public static int icon_key_delete = 2131231162;

    public static int icon_overtime = 2131231163;

    /**
     * img_empty_data, img_empty_notify, img_net_time_out, img_page_lost and img_search_empty fill
     * the contiguous range 2131231172 to 2131231176.
     */
    public static int img_empty_data = 2131231172;

    public static int img_empty_notify = 2131231173;

    public static int img_net_time_out = 2131231174;

    public static int img_page_lost = 2131231175;

    public static int img_search_empty = 2131231176;

    public static int jiangsu = 2131231194;

    public static int jianshe = 2131231195;

    public static int jiaotong = 2131231196;

    public static int jinshang = 2131231197;

    public static int keyboard_other_bg = 2131231207;

    public static int minsheng = 2131231321;

    public static int nanchang = 2131231335;

    public static int nanjing = 2131231336;

    public static int nanyue = 2131231337;

    public static int ningbo = 2131231339;

    public static int ningxia = 2131231340;

    public static int nongye = 2131231341;

    public static int pingan = 2131231371;

    public static int pufa = 2131231372;

    public static int qingdao = 2131231373;

    public static int scan_code_back = 2131231375;

    /**
     * scan_code_light_off (2131231376) and scan_code_light_on (2131231377) are two separate IDs.
     * The scan_code_ group runs contiguously from scan_code_back at 2131231375 to
     * scan_code_tips_bg at 2131231380.
     */
    public static int scan_code_light_off = 2131231376;

    public static int scan_code_light_on = 2131231377;

    public static int scan_code_line_draw = 2131231378;

    public static int scan_code_photo = 2131231379;

    public static int scan_code_tips_bg = 2131231380;

    /**
     * seek_thumb (2131231401) and seekbar_thumb_unpress (2131231402) are different IDs despite
     * their similar names, and common_seekbar_bg (2131231035) belongs to the common_ group
     * instead.
     */
    public static int seek_thumb = 2131231401;

    public static int seekbar_thumb_unpress = 2131231402;

    public static int selector_common_btn_bg = 2131231403;

    public static int selector_msg_indicator = 2131231404;

    public static int selector_trans_filter_btn = 2131231406;

    public static int selector_voice_switch = 2131231407;

    public static int shadow_w_r5 = 2131231409;

    public static int shanghai = 2131231410;

    public static int shape_blue_r17 = 2131231411;

    public static int shape_btn_stroke_bg = 2131231412;

    public static int shape_btn_white_stroke = 2131231413;

    public static int shape_divider_gray_line = 2131231414;

    public static int shape_divider_line = 2131231415;

    public static int shape_f8_r8 = 2131231417;

    /**
     * shape_gradient_bg (2131231418) and shape_gradient_bg_disable (2131231419) are adjacent but
     * distinct, and btn_gradient_bg (2131230992) is a third, unrelated ID.
     */
    public static int shape_gradient_bg = 2131231418;

    public static int shape_gradient_bg_disable = 2131231419;

    public static int shape_grey_r17 = 2131231420;

    public static int shape_input_cursor = 2131231421;

    public static int shape_progressbar_mini = 2131231424;

    public static int shape_rectangle_red = 2131231425;

    public static int shape_red_point = 2131231426;

    public static int shape_tab_unselected_bg = 2131231428;

    public static int shape_toast_bg = 2131231429;

    public static int shape_white_top_r12 = 2131231430;

    public static int suzhou = 2131231450;

    public static int tianjin = 2131231453;

    public static int xiamen = 2131231484;

    public static int xian = 2131231485;

    public static int xingye = 2131231486;

    public static int youzheng = 2131231487;

    public static int zhaoshang = 2131231488;

    public static int zhongguo = 2131231489;

    public static int zhongxin = 2131231490;

    private R$drawable() {
    }
}
