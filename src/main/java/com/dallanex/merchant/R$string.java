package com.dallanex.merchant;

/**
 * Maps string resource names to the integer IDs that code passes to getString or setText. The text
 * returned is the version for the current locale. Every value starts with 0x7f11, and the private
 * constructor blocks instantiation.
 */
public final class R$string {
    /**
     * The _path names are ordinary string IDs. getString returns their text like any other entry
     * here.
     */
    public static int bank_card_path = 0x7f11003d;
    public static int call_permission_tip = 0x7f110044;
    public static int camera_permission_tip = 0x7f110048;
    public static int check = 0x7f110052;
    public static int extral_permission_tip = 0x7f11007c;
    public static int face_id_title = 0x7f11007f;
    public static int faceid_tip_desc = 0x7f110081;
    public static int home_func_huis_code = 0x7f1100a5;
    public static int home_func_receive_code = 0x7f1100a6;
    public static int home_total_settle = 0x7f1100a7;
    public static int home_total_trans = 0x7f1100a8;
    public static int id_card_back_path = 0x7f1100b2;
    public static int id_card_front_path = 0x7f1100b3;
    public static int mer_commit = 0x7f11010f;
    public static int mer_fronzen_trans_tip = 0x7f110110;
    public static int mer_next_step = 0x7f110111;
    public static int mer_term_return_active = 0x7f110112;
    public static int mer_withdraw_serv_agreement = 0x7f110113;
    public static int other_path = 0x7f11015f;
    public static int withdraw = 0x7f1102ab;

    private R$string() {
    }
}
