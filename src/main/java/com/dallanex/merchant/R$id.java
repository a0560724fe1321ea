/*
 * Lists the integer view IDs that code hands to findViewById to reach widgets declared in layouts;
 * each is a public static int in the Android resource format with type byte 0x09. The same ID may
 * be declared in several layouts. A lookup searches only the hierarchy it is called on and returns
 * the first match there. The fields are mutable statics rather than constants, which rules them
 * out as switch case labels. The private constructor leaves only static access.
 */
package com.dallanex.merchant;

public final class R$id {
    /**
     * action_back_iv = 0x7f090036 decodes as package 0x7f, type 0x09 and entry 0x0036 (54).
     * findViewById returns null rather than throwing when the searched hierarchy has no view with
     * this ID, so a caller must handle that case before using the result.
     */
    public static int action_back_iv = 0x7f090036;
    /**
     * Each action_ field matches a view only if a layout declares an id with exactly the same
     * name. Renaming a field here without the matching layout change leaves no view to find.
     */
    public static int action_bind = 0x7f09003e;
    public static int action_change_bank_info = 0x7f090041;
    public static int action_confirm = 0x7f090042;
    public static int action_logout = 0x7f09004a;
    public static int action_next_step = 0x7f090050;
    public static int action_replay_settle = 0x7f090051;
    public static int action_replay_withdraw = 0x7f090052;
    public static int action_report = 0x7f090053;
    public static int action_verify = 0x7f090056;
    public static int action_verify_code = 0x7f090057;
    public static int action_willingness = 0x7f090058;
    public static int action_withdraw = 0x7f090059;
    /**
     * ad_container and ad_personalized_recom_cb are entries 0x005e and 0x0060. A lookup against a
     * layout that declares neither of them returns null.
     */
    public static int ad_container = 0x7f09005e;
    public static int ad_personalized_recom_cb = 0x7f090060;
    /**
     * The auth_ fields run from 0x7f090086 to 0x7f0900c9 and mostly come in cl, input and title
     * sets that share a middle word. Each member of a set is its own ID, so swapping one suffix
     * for another resolves a different view, or null if that layout lacks it.
     */
    public static int auth_address_detail_cl = 0x7f090086;
    public static int auth_address_detail_input = 0x7f090087;
    public static int auth_address_detail_title = 0x7f090088;
    public static int auth_bank_card_desc = 0x7f090089;
    public static int auth_bank_card_iv = 0x7f09008a;
    public static int auth_bank_card_name_arr = 0x7f09008b;
    public static int auth_bank_card_name_cl = 0x7f09008c;
    public static int auth_bank_card_name_input = 0x7f09008d;
    public static int auth_bank_card_name_title = 0x7f09008e;
    public static int auth_bank_card_no_cl = 0x7f09008f;
    public static int auth_bank_card_no_input = 0x7f090090;
    public static int auth_bank_card_no_title = 0x7f090091;
    public static int auth_bank_sub_name_arr = 0x7f090092;
    public static int auth_bank_sub_name_cl = 0x7f090093;
    public static int auth_bank_sub_name_input = 0x7f090094;
    public static int auth_bank_sub_name_title = 0x7f090095;
    public static int auth_base_info_ll = 0x7f090096;
    public static int auth_base_info_top = 0x7f090097;
    public static int auth_base_info_top_bg = 0x7f090098;
    public static int auth_business_address_arr = 0x7f090099;
    public static int auth_business_address_cl = 0x7f09009a;
    public static int auth_business_address_input = 0x7f09009b;
    public static int auth_business_address_title = 0x7f09009c;
    public static int auth_business_scope_arr = 0x7f09009d;
    public static int auth_business_scope_cl = 0x7f09009e;
    public static int auth_business_scope_input = 0x7f09009f;
    public static int auth_business_scope_title = 0x7f0900a0;
    public static int auth_enp_base_info_tip = 0x7f0900a1;
    public static int auth_full_name_cl = 0x7f0900a2;
    public static int auth_full_name_input = 0x7f0900a3;
    public static int auth_full_name_title = 0x7f0900a4;
    /**
     * The idcard front and back fields are not adjacent and not in front-then-back order:
     * auth_idcard_back_iv is 0x7f0900a6 and auth_idcard_front_iv is 0x7f0900a8. No arithmetic
     * between them yields the other field.
     */
    public static int auth_idcard_back_desc = 0x7f0900a5;
    public static int auth_idcard_back_iv = 0x7f0900a6;
    public static int auth_idcard_front_desc = 0x7f0900a7;
    public static int auth_idcard_front_iv = 0x7f0900a8;
    public static int auth_idcard_no_cl = 0x7f0900a9;
    public static int auth_idcard_no_input = 0x7f0900aa;
    public static int auth_idcard_no_title = 0x7f0900ab;
    public static int auth_name_cl = 0x7f0900ad;
    public static int auth_name_input = 0x7f0900ae;
    public static int auth_name_title = 0x7f0900af;
    public static int auth_qualification_cashier_desc = 0x7f0900b0;
    public static int auth_qualification_cashier_iv = 0x7f0900b1;
    public static int auth_qualification_info_cl = 0x7f0900b2;
    public static int auth_qualification_info_top = 0x7f0900b3;
    public static int auth_qualification_info_top_bg = 0x7f0900b4;
    public static int auth_qualification_instore_desc = 0x7f0900b5;
    public static int auth_qualification_instore_iv = 0x7f0900b6;
    public static int auth_qualification_the_door_desc = 0x7f0900b7;
    public static int auth_qualification_the_door_iv = 0x7f0900b8;
    public static int auth_refuse_info_tv = 0x7f0900b9;
    public static int auth_settle_info_cl = 0x7f0900bb;
    public static int auth_settle_info_content_cl = 0x7f0900bc;
    public static int auth_settle_info_top = 0x7f0900bd;
    public static int auth_settle_info_top_bg = 0x7f0900be;
    public static int auth_settle_phone_cl = 0x7f0900bf;
    public static int auth_settle_phone_input = 0x7f0900c0;
    public static int auth_settle_phone_title = 0x7f0900c1;
    public static int auth_supplement_content_cl = 0x7f0900c5;
    public static int auth_valid_date_ll = 0x7f0900c6;
    public static int auth_verify_info_cl = 0x7f0900c7;
    public static int auth_verify_info_content_cl = 0x7f0900c8;
    public static int auth_verify_info_top_bg = 0x7f0900c9;
    /**
     * bank_card_ has its own cl, input, scan and title IDs, as do the parallel id_card_, name_ and
     * term_sn_ sets. A screen holding several such rows looks up each member by its own field,
     * because the prefix and the suffix together fix the value.
     */
    public static int bank_card_cl = 0x7f0900d3;
    public static int bank_card_input = 0x7f0900d6;
    public static int bank_card_scan = 0x7f0900df;
    public static int bank_card_title = 0x7f0900e0;
    public static int banner = 0x7f0900e1;
    public static int btn_all_amount = 0x7f0900f6;
    public static int cash_card_content = 0x7f090108;
    public static int cb_account_settle = 0x7f090109;
    public static int cb_bank_card_settle = 0x7f09010a;
    /**
     * change_phone_ and change_settle_way_ each have an _input and a _verify_input member with
     * separate IDs, for example change_phone_input 0x7f090117 and change_phone_verify_input
     * 0x7f09011c. Reading both values therefore takes two lookups.
     */
    public static int change_phone_input = 0x7f090117;
    public static int change_phone_num_arr = 0x7f090118;
    public static int change_phone_num_ll = 0x7f090119;
    public static int change_phone_num_space = 0x7f09011a;
    public static int change_phone_num_title = 0x7f09011b;
    public static int change_phone_verify_input = 0x7f09011c;
    public static int change_settle_way_arr = 0x7f09011d;
    public static int change_settle_way_ll = 0x7f09011e;
    public static int change_settle_way_phone_input = 0x7f09011f;
    public static int change_settle_way_space = 0x7f090120;
    public static int change_settle_way_title = 0x7f090121;
    public static int change_settle_way_verify_input = 0x7f090122;
    public static int check_version_arr = 0x7f090123;
    public static int check_version_ll = 0x7f090124;
    public static int check_version_name = 0x7f090125;
    public static int check_version_space = 0x7f090126;
    public static int check_version_title = 0x7f090127;
    /**
     * The cl_ IDs, from 0x7f090131 to 0x7f09014a, reuse words found in later iv_ and tv_ fields,
     * as in cl_trans_voucher, iv_trans_voucher and tv_trans_voucher_desc. Sharing a word does not
     * link the values, so each view in such a set is fetched separately.
     */
    public static int cl_ad = 0x7f090131;
    public static int cl_all_amount = 0x7f090132;
    public static int cl_bank_card = 0x7f090134;
    public static int cl_flow_id = 0x7f090135;
    public static int cl_frozen_reason = 0x7f090136;
    public static int cl_frozen_time = 0x7f090137;
    public static int cl_frozen_type = 0x7f090138;
    public static int cl_id_card_front = 0x7f090139;
    public static int cl_qrcode_content = 0x7f09013c;
    public static int cl_reject_reason = 0x7f09013d;
    public static int cl_remark = 0x7f09013e;
    public static int cl_trans_amount = 0x7f09013f;
    public static int cl_trans_card = 0x7f090140;
    public static int cl_trans_description = 0x7f090141;
    public static int cl_trans_profit_agent = 0x7f090142;
    public static int cl_trans_scenario_one = 0x7f090143;
    public static int cl_trans_scenario_two = 0x7f090144;
    public static int cl_trans_statistics_content = 0x7f090145;
    public static int cl_trans_voucher = 0x7f090146;
    public static int cl_withdraw_content = 0x7f09014a;
    public static int commit_verify_code = 0x7f090154;
    public static int confirm_btn = 0x7f090157;
    public static int container = 0x7f09015e;
    /**
     * The capital L is part of the identifier. Java names are case-sensitive, so this field
     * matches only a layout id declared with the same casing.
     */
    public static int content_Loading = 0x7f090161;
    public static int delete_user_arr = 0x7f09017a;
    public static int delete_user_ll = 0x7f09017b;
    public static int delete_user_space = 0x7f09017c;
    public static int delete_user_title = 0x7f09017d;
    public static int desc_title_tv = 0x7f090180;
    public static int divider_top = 0x7f0901a3;
    public static int empty_view = 0x7f0901bc;
    public static int end_et = 0x7f0901c0;
    public static int expanded_layout = 0x7f0901cd;
    public static int fl_content = 0x7f0901e2;
    public static int fl_list_content = 0x7f0901e5;
    /**
     * forgot_pwd_ and forgot_pay_pwd_ are unrelated sets despite the shared start.
     * forgot_pwd_title is 0x7f0901f4 and forgot_pay_pwd_title is 0x7f0901f2.
     */
    public static int forgot_password_desc_tv = 0x7f0901ee;
    public static int forgot_pay_pwd_arr = 0x7f0901ef;
    public static int forgot_pay_pwd_ll = 0x7f0901f0;
    public static int forgot_pay_pwd_space = 0x7f0901f1;
    public static int forgot_pay_pwd_title = 0x7f0901f2;
    public static int forgot_pwd_phone_input = 0x7f0901f3;
    public static int forgot_pwd_title = 0x7f0901f4;
    public static int forgot_pwd_verify_input = 0x7f0901f6;
    public static int forgot_pwd_verify_top_iv = 0x7f0901f7;
    public static int frozen_mode_title = 0x7f0901fd;
    public static int frozen_mode_tv = 0x7f0901fe;
    public static int frozen_reason_title = 0x7f0901ff;
    public static int frozen_reason_tv = 0x7f090200;
    /**
     * Each frozen_trans_ value ID sits one entry below its _title partner, for example
     * frozen_trans_amount 0x7f090201 and frozen_trans_amount_title 0x7f090202. This adjacency
     * follows the order of the names, so code must not compute one ID from the other.
     */
    public static int frozen_trans_amount = 0x7f090201;
    public static int frozen_trans_amount_title = 0x7f090202;
    public static int frozen_trans_mode = 0x7f090203;
    public static int frozen_trans_mode_title = 0x7f090204;
    public static int frozen_trans_reason = 0x7f090205;
    public static int frozen_trans_reason_title = 0x7f090206;
    public static int frozen_trans_rejection = 0x7f090207;
    public static int frozen_trans_rejection_title = 0x7f090208;
    public static int frozen_trans_release = 0x7f090209;
    public static int frozen_trans_release_title = 0x7f09020a;
    public static int frozen_trans_status = 0x7f09020b;
    public static int frozen_trans_status_title = 0x7f09020c;
    public static int frozen_trans_time = 0x7f09020d;
    public static int frozen_trans_time_title = 0x7f09020e;
    public static int func_desc = 0x7f09020f;
    public static int func_img = 0x7f090210;
    /**
     * The home_ IDs span 0x7f090225 to 0x7f090256 and include parallel settle and trans sets:
     * home_total_settle_amount/_arr/_iv/_tv at 0x7f090244 to 0x7f090247, and home_total_trans_ at
     * 0x7f090248 to 0x7f09024b. The two sets are four entries apart, but code must name the fields
     * rather than rely on that offset.
     */
    public static int home_banner_mask = 0x7f090225;
    public static int home_base_func_rv = 0x7f090226;
    public static int home_collection_code_iv = 0x7f090227;
    public static int home_collection_code_tv = 0x7f090228;
    public static int home_current_merchant = 0x7f09022a;
    public static int home_current_name = 0x7f09022b;
    public static int home_current_no = 0x7f09022c;
    public static int home_fab = 0x7f09022d;
    public static int home_huis_code_iv = 0x7f09022f;
    public static int home_huis_code_tv = 0x7f090230;
    public static int home_increase_func_rv = 0x7f090231;
    public static int home_page_grid_indicator = 0x7f090234;
    public static int home_scroll_content = 0x7f09023b;
    public static int home_serv_func_rv = 0x7f09023c;
    public static int home_service_online_fab = 0x7f09023d;
    public static int home_settle_statistics_cl = 0x7f09023e;
    public static int home_switch_arrow = 0x7f090241;
    public static int home_top_content_cl = 0x7f090243;
    public static int home_total_settle_amount = 0x7f090244;
    public static int home_total_settle_arr = 0x7f090245;
    public static int home_total_settle_iv = 0x7f090246;
    public static int home_total_settle_tv = 0x7f090247;
    public static int home_total_trans_amount = 0x7f090248;
    public static int home_total_trans_arr = 0x7f090249;
    public static int home_total_trans_iv = 0x7f09024a;
    public static int home_total_trans_tv = 0x7f09024b;
    public static int home_trans_and_settle_black = 0x7f09024d;
    public static int home_trans_and_settle_line = 0x7f09024e;
    public static int home_trans_content = 0x7f090250;
    public static int home_trans_statistics_cl = 0x7f090253;
    public static int home_trans_top_tv = 0x7f090256;
    /**
     * hui_s_ and huis_ are different prefixes with different fields. hui_s_acc_desc and
     * huis_code_desc, for instance, are separate IDs.
     */
    public static int hui_s_acc_desc = 0x7f09025a;
    public static int hui_s_qrcode_wx_iv = 0x7f09025b;
    public static int hui_s_qrcode_zfb_iv = 0x7f09025c;
    public static int huis_code = 0x7f09025d;
    public static int huis_code_desc = 0x7f09025e;
    public static int huis_code_title = 0x7f09025f;
    public static int id_card_cl = 0x7f090263;
    public static int id_card_input = 0x7f090265;
    public static int id_card_scan = 0x7f090266;
    public static int id_card_title = 0x7f090267;
    public static int idcard_cb = 0x7f090269;
    public static int img_func = 0x7f090277;
    public static int img_id_card_back = 0x7f090279;
    public static int img_id_card_front = 0x7f09027a;
    public static int img_incr = 0x7f09027b;
    /**
     * input_start_date and input_end_date are distinct from start_et and end_et further down. The
     * two pairs have separate IDs, and only the pair a layout declares can be found in it.
     */
    public static int input_end_date = 0x7f090280;
    public static int input_search_word = 0x7f090285;
    public static int input_split = 0x7f090286;
    public static int input_start_date = 0x7f090287;
    public static int input_with_draw_amount = 0x7f090289;
    public static int item_code_download = 0x7f090295;
    public static int item_huis_wallet = 0x7f090297;
    public static int item_report_query = 0x7f090298;
    public static int item_settle_info = 0x7f090299;
    public static int iv_bank_logo = 0x7f0902a0;
    public static int iv_bank_unpay_tag = 0x7f0902a1;
    public static int iv_id_card_front = 0x7f0902a9;
    public static int iv_mail = 0x7f0902ac;
    public static int iv_msg_close = 0x7f0902ad;
    public static int iv_notify = 0x7f0902ae;
    public static int iv_result_status = 0x7f0902b0;
    public static int iv_settle_status = 0x7f0902b2;
    public static int iv_term = 0x7f0902b6;
    public static int iv_trans_card = 0x7f0902b8;
    public static int iv_trans_description = 0x7f0902b9;
    public static int iv_trans_scenario_one = 0x7f0902bb;
    public static int iv_trans_scenario_two = 0x7f0902bc;
    public static int iv_trans_status = 0x7f0902bd;
    public static int iv_trans_voucher = 0x7f0902be;
    public static int iv_type = 0x7f0902bf;
    public static int iv_type_arrive = 0x7f0902c0;
    public static int iv_type_img = 0x7f0902c1;
    /**
     * Short generic IDs such as line, container, empty_view, recycler_view and view_pager can be
     * declared in any number of layouts. When two included layouts share one, the lookup returns
     * the first match found, so the caller must search from the right parent view.
     */
    public static int line = 0x7f0902e8;
    public static int live_auth = 0x7f0902ef;
    public static int ll_account_settle = 0x7f0902f9;
    public static int ll_bank_card_settle = 0x7f0902fc;
    public static int ll_content_block = 0x7f090300;
    public static int ll_huis_func = 0x7f090301;
    public static int ll_items_content = 0x7f090302;
    public static int ll_list_content = 0x7f090303;
    public static int ll_msg = 0x7f090304;
    public static int ll_notify = 0x7f090305;
    public static int ll_query_content = 0x7f090308;
    public static int ll_settle_card_no = 0x7f090309;
    /**
     * ll_settle_cycle (0x7f09030b) and ll_settle_cyle (0x7f09030c) are two distinct IDs, as are
     * tv_settle_cycle and tv_settle_cyle further down. Each addresses only the view declared with
     * that exact name.
     */
    public static int ll_settle_cycle = 0x7f09030b;
    public static int ll_settle_cyle = 0x7f09030c;
    public static int ll_settle_flow_id = 0x7f09030d;
    public static int ll_settle_info = 0x7f09030e;
    public static int ll_settle_time = 0x7f09030f;
    public static int ll_settle_type = 0x7f090310;
    public static int ll_term_server_fee = 0x7f090313;
    public static int ll_trans_amount = 0x7f090315;
    public static int ll_trans_card_no = 0x7f090316;
    public static int ll_trans_fee = 0x7f090317;
    public static int ll_trans_fee_1 = 0x7f090318;
    public static int ll_trans_flow_id = 0x7f090319;
    public static int ll_trans_incr_fee = 0x7f09031a;
    public static int ll_trans_incr_fee_1 = 0x7f09031b;
    public static int ll_trans_sim_fee = 0x7f09031c;
    public static int ll_trans_time = 0x7f09031d;
    public static int ll_trans_type = 0x7f09031e;
    public static int main_view_pager = 0x7f09032e;
    public static int merchant_desc_content = 0x7f090348;
    public static int merchant_desc_title = 0x7f090349;
    public static int merchat_info_ll = 0x7f09034e;
    public static int modify_pwd_arr = 0x7f090358;
    public static int modify_pwd_ll = 0x7f09035a;
    public static int modify_pwd_space = 0x7f09035b;
    public static int modify_pwd_title = 0x7f09035c;
    public static int name_cl = 0x7f09037e;
    public static int name_input = 0x7f09037f;
    public static int name_scan = 0x7f090380;
    public static int name_title = 0x7f090381;
    public static int num_progress_bar = 0x7f090398;
    public static int pager_indicator = 0x7f0903a9;
    /**
     * personal_info_ and personal_info_share_ are separate sets with their own arr, list, ll and
     * space IDs. For example, personal_info_list is 0x7f0903b8 and personal_info_share_list is
     * 0x7f0903bb.
     */
    public static int personal_info_arr = 0x7f0903b7;
    public static int personal_info_list = 0x7f0903b8;
    public static int personal_info_ll = 0x7f0903b9;
    public static int personal_info_share_arr = 0x7f0903ba;
    public static int personal_info_share_list = 0x7f0903bb;
    public static int personal_info_share_ll = 0x7f0903bc;
    public static int personal_info_share_space = 0x7f0903bd;
    public static int personal_info_space = 0x7f0903be;
    public static int policy_cb = 0x7f0903c5;
    public static int policy_name_tv = 0x7f0903c6;
    public static int popu_close = 0x7f0903ca;
    public static int popu_rv = 0x7f0903cb;
    public static int popu_title = 0x7f0903cc;
    /**
     * The prof_ rows repeat a five-part pattern with consecutive IDs: the bare name, then _arr,
     * _cl, _iv and _title, as in prof_about_us 0x7f0903cf through prof_about_us_title 0x7f0903d3.
     * The bare name is an ID of its own, not an alias for any of the four suffixed fields.
     */
    public static int prof_about_us = 0x7f0903cf;
    public static int prof_about_us_arr = 0x7f0903d0;
    public static int prof_about_us_cl = 0x7f0903d1;
    public static int prof_about_us_iv = 0x7f0903d2;
    public static int prof_about_us_title = 0x7f0903d3;
    public static int prof_acc_action = 0x7f0903d4;
    public static int prof_acc_arr_iv = 0x7f0903d5;
    public static int prof_acc_balance_tv = 0x7f0903d6;
    public static int prof_acc_check_tv = 0x7f0903d7;
    public static int prof_acc_eye_iv = 0x7f0903d8;
    public static int prof_acc_iv = 0x7f0903d9;
    public static int prof_acc_title = 0x7f0903da;
    public static int prof_agent_name_tv = 0x7f0903db;
    public static int prof_agent_no_tv = 0x7f0903dd;
    public static int prof_head_iv = 0x7f0903df;
    public static int prof_hotline = 0x7f0903e0;
    public static int prof_hotline_arr = 0x7f0903e1;
    public static int prof_hotline_cl = 0x7f0903e2;
    public static int prof_hotline_iv = 0x7f0903e3;
    public static int prof_hotline_title = 0x7f0903e4;
    public static int prof_merchant_no_copy = 0x7f0903e5;
    public static int prof_merchant_type = 0x7f0903e6;
    public static int prof_my_info = 0x7f0903e7;
    public static int prof_my_info_arr = 0x7f0903e8;
    public static int prof_my_info_cl = 0x7f0903e9;
    public static int prof_my_info_iv = 0x7f0903ea;
    public static int prof_my_info_title = 0x7f0903eb;
    public static int prof_notification_iv = 0x7f0903ec;
    public static int prof_other_func_ll = 0x7f0903f3;
    public static int prof_report_progress = 0x7f0903f9;
    public static int prof_report_progress_arr = 0x7f0903fa;
    public static int prof_report_progress_cl = 0x7f0903fb;
    public static int prof_report_progress_iv = 0x7f0903fc;
    public static int prof_report_progress_title = 0x7f0903fd;
    public static int prof_right_security = 0x7f0903fe;
    public static int prof_right_security_arr = 0x7f0903ff;
    public static int prof_right_security_cl = 0x7f090400;
    public static int prof_right_security_iv = 0x7f090401;
    public static int prof_right_security_title = 0x7f090402;
    public static int prof_setting_iv = 0x7f090403;
    public static int prof_settle_info = 0x7f090404;
    public static int prof_settle_info_arr = 0x7f090405;
    public static int prof_settle_info_cl = 0x7f090406;
    public static int prof_settle_info_iv = 0x7f090407;
    public static int prof_settle_info_title = 0x7f090408;
    public static int prof_top_iv = 0x7f090409;
    public static int prof_up_amount = 0x7f09040a;
    public static int prof_up_amount_arr = 0x7f09040b;
    public static int prof_up_amount_cl = 0x7f09040c;
    public static int prof_up_amount_iv = 0x7f09040d;
    public static int prof_up_amount_title = 0x7f09040e;
    public static int prof_user_func_ll = 0x7f09040f;
    public static int prof_user_status = 0x7f090410;
    public static int prof_user_status_arr = 0x7f090411;
    public static int prof_user_status_cl = 0x7f090412;
    public static int prof_user_status_iv = 0x7f090413;
    public static int prof_user_status_title = 0x7f090414;
    public static int qr_code_img = 0x7f09041b;
    public static int qr_code_mer_no = 0x7f09041c;
    public static int qrcode_content = 0x7f09041d;
    public static int qrcode_content_title = 0x7f09041e;
    public static int recycler_view = 0x7f09043a;
    public static int refresh_layout = 0x7f09043b;
    public static int reject_reason_title = 0x7f09043f;
    public static int reject_reason_tv = 0x7f090440;
    public static int remark_title = 0x7f090442;
    public static int remark_tv = 0x7f090443;
    public static int reset_btn = 0x7f090444;
    public static int return_back_amount_desc = 0x7f090448;
    public static int return_back_amount_tv = 0x7f090449;
    public static int return_back_desc_1 = 0x7f09044a;
    public static int return_back_desc_2 = 0x7f09044b;
    public static int return_back_now_amount_desc = 0x7f09044c;
    public static int return_back_now_amount_tv = 0x7f09044d;
    public static int return_back_progress_desc = 0x7f09044e;
    /**
     * The security_setting_, check_version_, delete_user_, forgot_pay_pwd_, modify_pwd_ and
     * voice_play_ sets each have ll, space and title members. The IDs within a set are not always
     * consecutive; modify_pwd_arr 0x7f090358 and modify_pwd_ll 0x7f09035a, for example, are not
     * adjacent.
     */
    public static int security_setting_arr = 0x7f0904a0;
    public static int security_setting_ll = 0x7f0904a1;
    public static int security_setting_space = 0x7f0904a2;
    public static int security_setting_title = 0x7f0904a3;
    public static int serv_top_bg = 0x7f0904c9;
    public static int server_question_cl = 0x7f0904d5;
    public static int server_title = 0x7f0904d6;
    public static int settle_identify_block = 0x7f0904e2;
    public static int settle_info_block = 0x7f0904e5;
    public static int space_v = 0x7f090504;
    public static int start_et = 0x7f09051e;
    public static int status_bar_title = 0x7f090523;
    public static int status_title = 0x7f090524;
    public static int status_tv = 0x7f090525;
    public static int tab_bottom_layout = 0x7f090530;
    public static int tab_top_layout = 0x7f090533;
    public static int term_sn_input = 0x7f090556;
    public static int term_sn_ll = 0x7f090557;
    public static int term_sn_scan = 0x7f090558;
    public static int tool_bar = 0x7f090592;
    /**
     * The trans_*_title and trans_*_tv fields come in pairs, such as trans_flow_title 0x7f0905a4
     * and trans_flow_tv 0x7f0905a5. The trans_amount_ set has four members (desc_tv, title,
     * title_tv and tv), so use whichever one the searched layout declares.
     */
    public static int trans_amount_desc_tv = 0x7f09059c;
    public static int trans_amount_title = 0x7f09059e;
    public static int trans_amount_title_tv = 0x7f09059f;
    public static int trans_amount_tv = 0x7f0905a0;
    public static int trans_count_tv = 0x7f0905a2;
    public static int trans_flow_title = 0x7f0905a4;
    public static int trans_flow_tv = 0x7f0905a5;
    public static int trans_pan_title = 0x7f0905a8;
    public static int trans_pan_tv = 0x7f0905a9;
    public static int trans_time_title = 0x7f0905b0;
    public static int trans_time_tv = 0x7f0905b1;
    /**
     * The tv_ block is the largest run. Many of its names exist both bare and with _desc, for
     * example tv_trans_fee 0x7f090643 and tv_trans_fee_desc 0x7f090646. Each of the two is a
     * separate view, so updating one never changes the other.
     */
    public static int tv_acc_type_sel = 0x7f0905c5;
    public static int tv_account_balance = 0x7f0905c6;
    public static int tv_account_settle_desc = 0x7f0905c7;
    public static int tv_amount = 0x7f0905cc;
    public static int tv_amount_limit_desc = 0x7f0905cd;
    public static int tv_amount_unit_yuan = 0x7f0905ce;
    public static int tv_balance_desc = 0x7f0905d2;
    public static int tv_bank_card_info = 0x7f0905d4;
    public static int tv_bank_card_settle_desc = 0x7f0905d5;
    public static int tv_bank_name = 0x7f0905d6;
    public static int tv_bank_no = 0x7f0905d7;
    public static int tv_card_no = 0x7f0905db;
    public static int tv_card_no_desc = 0x7f0905dc;
    public static int tv_check_example = 0x7f0905dd;
    public static int tv_current_month = 0x7f0905e4;
    public static int tv_date_sel = 0x7f0905e6;
    public static int tv_flow_id = 0x7f0905ed;
    public static int tv_flow_id_desc = 0x7f0905ee;
    public static int tv_home_serv_desc = 0x7f0905ef;
    public static int tv_id_card_back_desc = 0x7f0905f1;
    public static int tv_id_card_front_desc = 0x7f0905f2;
    public static int tv_id_card_no = 0x7f0905f3;
    public static int tv_list_current_month = 0x7f0905f4;
    public static int tv_msg_content = 0x7f0905f8;
    public static int tv_msg_time = 0x7f0905f9;
    public static int tv_msg_title = 0x7f0905fa;
    public static int tv_name = 0x7f0905fb;
    public static int tv_notify_desc = 0x7f0905fd;
    public static int tv_other_serv_desc = 0x7f0905fe;
    public static int tv_plus_amount = 0x7f090602;
    public static int tv_plus_amount_desc = 0x7f090603;
    public static int tv_question_content = 0x7f090605;
    public static int tv_question_title = 0x7f090606;
    public static int tv_range_title = 0x7f090607;
    public static int tv_result_desc = 0x7f090609;
    public static int tv_screen_condition = 0x7f09060b;
    public static int tv_search = 0x7f09060c;
    public static int tv_settle_amount = 0x7f09060d;
    public static int tv_settle_card_no = 0x7f09060e;
    public static int tv_settle_card_no_desc = 0x7f09060f;
    public static int tv_settle_cycle = 0x7f090613;
    public static int tv_settle_cycle_desc = 0x7f090614;
    public static int tv_settle_cyle = 0x7f090615;
    public static int tv_settle_cyle_desc = 0x7f090616;
    public static int tv_settle_flow_id = 0x7f090617;
    public static int tv_settle_flow_id_desc = 0x7f090618;
    public static int tv_settle_status_desc = 0x7f090619;
    public static int tv_settle_time = 0x7f09061a;
    public static int tv_settle_time_desc = 0x7f09061b;
    public static int tv_settle_type = 0x7f09061c;
    public static int tv_settle_type_desc = 0x7f09061d;
    public static int tv_status = 0x7f090620;
    public static int tv_sub_amount = 0x7f090626;
    public static int tv_sub_amount_desc = 0x7f090627;
    public static int tv_term_desc = 0x7f09062f;
    public static int tv_term_server_fee = 0x7f090633;
    public static int tv_term_server_fee_desc = 0x7f090634;
    public static int tv_term_sn = 0x7f090635;
    public static int tv_term_type = 0x7f090636;
    public static int tv_time = 0x7f090637;
    public static int tv_time_desc = 0x7f090638;
    public static int tv_tip_desc = 0x7f090639;
    /**
     * tv_trans_amount (0x7f09063c) differs from trans_amount_tv (0x7f0905a0). Both word orders
     * exist, each with its own value.
     */
    public static int tv_trans_amount = 0x7f09063c;
    public static int tv_trans_amount_desc = 0x7f09063d;
    public static int tv_trans_card_desc = 0x7f09063e;
    public static int tv_trans_card_no = 0x7f09063f;
    public static int tv_trans_card_no_desc = 0x7f090640;
    public static int tv_trans_description_desc = 0x7f090642;
    /**
     * tv_trans_fee and tv_trans_fee_1 are separate IDs, like the incr_fee pair below, and each has
     * its own _desc partner. The _1 suffix is part of the name, so each field must be addressed
     * directly.
     */
    public static int tv_trans_fee = 0x7f090643;
    public static int tv_trans_fee_1 = 0x7f090644;
    public static int tv_trans_fee_1_desc = 0x7f090645;
    public static int tv_trans_fee_desc = 0x7f090646;
    public static int tv_trans_flow_id = 0x7f090647;
    public static int tv_trans_flow_id_desc = 0x7f090648;
    public static int tv_trans_incr_fee = 0x7f090649;
    public static int tv_trans_incr_fee_1 = 0x7f09064a;
    public static int tv_trans_incr_fee_1_desc = 0x7f09064b;
    public static int tv_trans_incr_fee_desc = 0x7f09064c;
    public static int tv_trans_scenario_one_desc = 0x7f090651;
    public static int tv_trans_scenario_two_desc = 0x7f090652;
    public static int tv_trans_sim_fee = 0x7f090653;
    public static int tv_trans_sim_fee_desc = 0x7f090654;
    public static int tv_trans_status_desc = 0x7f090655;
    public static int tv_trans_time = 0x7f090656;
    public static int tv_trans_time_desc = 0x7f090657;
    public static int tv_trans_type = 0x7f090658;
    public static int tv_trans_type_desc = 0x7f090659;
    public static int tv_trans_voucher_desc = 0x7f09065a;
    public static int tv_transfer_amount = 0x7f09065b;
    public static int tv_type_desc = 0x7f09065c;
    public static int tv_type_time = 0x7f09065d;
    public static int tv_willingness_agree = 0x7f090661;
    public static int tv_with_draw_desc = 0x7f090662;
    public static int tv_withdraw_agree = 0x7f090663;
    public static int type_choose_rg = 0x7f090666;
    public static int type_comp_rb = 0x7f090667;
    public static int type_ind_rb = 0x7f090668;
    /**
     * The field below, 0x7f090669, continues the numeric run after type_ind_rb 0x7f090668 even
     * though its name does not follow in alphabetical order. Field order in this table therefore
     * says nothing reliable about name order.
     */
    public static int dallanex_card_tag = 0x7f090669;
    public static int v_blank = 0x7f090673;
    public static int view_line = 0x7f09067b;
    public static int view_pager = 0x7f09067e;
    public static int voice_play_cb = 0x7f090685;
    public static int voice_play_ll = 0x7f090686;
    public static int voice_play_space = 0x7f090687;
    public static int voice_play_title = 0x7f090688;
    public static int willingness_protocol = 0x7f0906ce;
    public static int withdraw_info_tv = 0x7f0906d1;
    public static int withdraw_protocol = 0x7f0906d2;

    /**
     * Private and empty, so the class only serves its static fields.
     */
    private R$id() {
    }
}
