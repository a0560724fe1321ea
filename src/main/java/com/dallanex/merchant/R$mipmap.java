/*
 * Maps mipmap image names to the integer IDs that code passes to getDrawable or setImageResource.
 * Android picks the variant that fits the screen density at load time. Every value starts with
 * 0x7f0e, so this table is separate from the drawable one. An image stored as a mipmap is
 * reachable only through a field here, and the lookup throws Resources.NotFoundException if the
 * entry is absent.
 */
package com.dallanex.merchant;

public final class R$mipmap {
    /**
     * mer_acc_act_retrun = 0x7f0e0089 decodes as package 0x7f, type 0x0e and entry 0x0089 (137).
     * The field name must match the resource file name exactly, spelling included.
     */
    public static int mer_acc_act_retrun = 0x7f0e0089;
    public static int mer_acc_return_wd = 0x7f0e008a;
    public static int mer_acc_sm_enter = 0x7f0e008b;
    public static int mer_acc_sm_withdraw = 0x7f0e008c;
    public static int mer_acc_trans_return_back = 0x7f0e008d;
    public static int mer_account_record_default = 0x7f0e008e;
    public static int mer_auth_supplement_info_tip = 0x7f0e008f;
    public static int mer_home_popu_close = 0x7f0e0093;
    public static int mer_home_popu_top = 0x7f0e0094;
    public static int mer_home_return_back_bg = 0x7f0e0095;
    public static int mer_huis_acc_settlement = 0x7f0e0096;
    public static int mer_huis_acc_settlement_withdraw = 0x7f0e0097;
    public static int mer_huis_acc_transfer = 0x7f0e0098;
    public static int mer_huis_code_download = 0x7f0e0099;
    public static int mer_huis_d1_settlement_withdraw = 0x7f0e009a;
    public static int mer_huis_qrcode_download_bg = 0x7f0e009b;
    public static int mer_huis_qrcode_download_bottom = 0x7f0e009c;
    public static int mer_huis_qrcode_wx = 0x7f0e009d;
    public static int mer_huis_qrcode_zfb = 0x7f0e009e;
    public static int mer_huis_report_query = 0x7f0e009f;
    public static int mer_huis_settle_info = 0x7f0e00a0;
    public static int mer_huis_wallet = 0x7f0e00a1;
    public static int mer_huis_wx_cash = 0x7f0e00a2;
    public static int mer_huis_zfb_cash = 0x7f0e00a3;
    public static int mer_right_arrow_prof = 0x7f0e00a4;
    public static int mer_service_online = 0x7f0e00a5;
    public static int mer_settle_detail_bg = 0x7f0e00a6;
    public static int mer_settle_enter_acc = 0x7f0e00a7;
    public static int mer_settle_info_unpay_tag = 0x7f0e00a8;
    public static int mer_settle_succ = 0x7f0e00a9;
    public static int mer_settle_type = 0x7f0e00aa;
    public static int mer_settle_with_draw = 0x7f0e00ab;
    public static int mer_small_query = 0x7f0e00ac;
    public static int mer_trans_detail = 0x7f0e00ad;
    public static int mer_trans_settle = 0x7f0e00ae;
    public static int mer_trans_sjp = 0x7f0e00af;
    public static int mer_trans_th = 0x7f0e00b0;
    public static int mer_trans_ylqr = 0x7f0e00b1;
    public static int mer_trans_ysf = 0x7f0e00b2;
    public static int mer_type_alipay = 0x7f0e00b3;
    public static int mer_type_default = 0x7f0e00b4;
    public static int mer_type_swip = 0x7f0e00b5;
    public static int mer_type_wx = 0x7f0e00b6;
    public static int mer_with_draw = 0x7f0e00b7;
    /**
     * The fail, process and succ images are consecutive entries 0x00b8 to 0x00ba. Code showing a
     * result state must choose the field itself, because no value encodes the state.
     */
    public static int mer_withdraw_fail = 0x7f0e00b8;
    public static int mer_withdraw_process = 0x7f0e00b9;
    public static int mer_withdraw_succ = 0x7f0e00ba;
    public static int return_back_progress_bg = 0x7f0e00d3;

    private R$mipmap() {
    }
}
