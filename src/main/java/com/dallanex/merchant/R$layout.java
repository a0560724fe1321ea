/*
 * Maps layout resource names to the integer IDs that code passes to setContentView or
 * LayoutInflater.inflate to build a screen, a fragment's view or a list row. Every value starts
 * with 0x7f0c, so all of them share one resource type. The fields are mutable statics, not
 * constants, and inflate throws Resources.NotFoundException for an ID with no entry in the built
 * resource table.
 */
package com.dallanex.merchant;

public final class R$layout {
    /**
     * activity_auth_base_info_mer = 0x7f0c0023 decodes as package 0x7f, type 0x0c and entry 0x0023
     * (35). The view IDs this layout declares are looked up with fields from the id table, not
     * from here.
     */
    public static int activity_auth_base_info_mer = 0x7f0c0023;
    public static int activity_auth_qualification_info = 0x7f0c0024;
    public static int activity_auth_settle_info_mer = 0x7f0c0025;
    public static int activity_auth_type_choose = 0x7f0c0027;
    public static int activity_auth_verify_info_mer = 0x7f0c0028;
    public static int activity_balance_mer = 0x7f0c002a;
    public static int activity_bind_term_mer = 0x7f0c002f;
    public static int activity_card_verify_mer = 0x7f0c0031;
    public static int activity_change_corp_settle_info_mer = 0x7f0c0032;
    public static int activity_change_mer_new_user_name = 0x7f0c0033;
    public static int activity_change_mer_user_name = 0x7f0c0034;
    public static int activity_change_settle_info_mer = 0x7f0c0037;
    public static int activity_change_settle_way = 0x7f0c0038;
    public static int activity_change_settle_way_verify_mer = 0x7f0c0039;
    public static int activity_forgot_pwd_mer = 0x7f0c0040;
    public static int activity_frozen_trans_detail = 0x7f0c0041;
    public static int activity_frozen_trans_list = 0x7f0c0042;
    public static int activity_huis_acc_balance = 0x7f0c0043;
    public static int activity_huis_acc_detail = 0x7f0c0044;
    public static int activity_huis_manager = 0x7f0c0045;
    public static int activity_huis_qrcode_download = 0x7f0c0046;
    public static int activity_huis_settle_info = 0x7f0c0047;
    public static int activity_list_msg = 0x7f0c0049;
    public static int activity_list_with_query = 0x7f0c004a;
    public static int activity_main = 0x7f0c004c;
    public static int activity_msg_detail_mer = 0x7f0c0051;
    public static int activity_new_account_detail = 0x7f0c0052;
    public static int activity_record_detail_mer = 0x7f0c0058;
    public static int activity_report_info_mer = 0x7f0c005b;
    public static int activity_return_back_acc = 0x7f0c005c;
    public static int activity_security_setting = 0x7f0c005e;
    public static int activity_setting_mer = 0x7f0c0062;
    public static int activity_settle_detail_mer = 0x7f0c0063;
    public static int activity_settle_info_mer = 0x7f0c0065;
    public static int activity_supplement_info = 0x7f0c0067;
    public static int activity_term_manager_mer = 0x7f0c006f;
    public static int activity_trans_record_mer = 0x7f0c0073;
    public static int activity_willingness_introduce = 0x7f0c0075;
    public static int activity_withdraw_mer = 0x7f0c0078;
    public static int activity_withdraw_result_mer = 0x7f0c0079;
    /**
     * The activity_, fragment_, item_ and mer_ prefixes are part of the names only. The values are
     * all of the same type, so nothing in an ID tells a screen layout from a row layout.
     */
    public static int fragment_home = 0x7f0c00c0;
    public static int fragment_prof = 0x7f0c00c4;
    public static int fragment_question_list = 0x7f0c00c6;
    public static int fragment_record_list = 0x7f0c00c7;
    public static int fragment_serv = 0x7f0c00c8;
    /**
     * A row layout passed to inflate together with a parent should use attachToRoot false inside
     * an adapter. This lets the adapter's container, not the inflater, add the view.
     */
    public static int item_bank_mer = 0x7f0c00d1;
    public static int item_frozen_trans = 0x7f0c00d2;
    public static int item_home_func = 0x7f0c00d4;
    public static int item_mer_acc_balance = 0x7f0c00d5;
    public static int item_merchent_info = 0x7f0c00d6;
    public static int item_msg_mer = 0x7f0c00d7;
    public static int mer_item_question = 0x7f0c0109;
    public static int mer_item_record = 0x7f0c010a;
    public static int mer_item_term_info = 0x7f0c010b;
    public static int mer_popu_merchant_list = 0x7f0c010c;
    public static int merchant_filter_range_content = 0x7f0c010d;
    public static int merchant_item_balance_detail = 0x7f0c010e;
    public static int merchant_item_base_func = 0x7f0c010f;
    public static int merchant_item_incr = 0x7f0c0110;
    public static int merchant_popu_filter_content = 0x7f0c0111;
    public static int view_filter_item = 0x7f0c0168;

    private R$layout() {
    }
}
