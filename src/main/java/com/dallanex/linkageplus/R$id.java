/*
 * Holds this package's view id values as public static ints, one per view name, with names in
 * alphabetical order and values rising in the same order. The private constructor keeps the class
 * from being instantiated, so every field is read statically. The fields are not final, so their
 * values are read at run time rather than inlined into callers, and they can't be used as switch
 * case labels.
 */
package com.dallanex.linkageplus;

/**
 * ID resources
 */
public final class R$id {
  /**
   * Each value is only an id: it is passed to lookups such as View.findViewById and never holds a
   * view itself.
   */
  public static int action_back_iv = 2131296310;

  public static int action_bind_phone = 2131296319;

  public static int action_detail = 2131296325;

  public static int action_verify_code = 2131296343;

  public static int agent_login_title = 2131296360;

  public static int agent_top_frame_iv = 2131296373;

  public static int app_wel_ad = 2131296385;

  public static int bind_phone_action = 2131296489;

  public static int bind_phone_input = 2131296490;

  public static int bind_phone_title = 2131296491;

  public static int bind_phone_top_iv = 2131296492;

  public static int bind_phone_verify_input = 2131296493;

  public static int bind_pos_mer_succ = 2131296494;

  public static int bottom_wel_logo = 2131296498;

  public static int cl_app_wel_ad = 2131296563;

  public static int cl_wel_ad = 2131296585;

  public static int confirm_new_pwd_input = 2131296601;

  public static int confirm_new_pwd_ll = 2131296602;

  public static int confirm_new_pwd_title = 2131296603;

  public static int confirm_pwd_input = 2131296604;

  public static int error_tip_tv = 2131296709;

  /**
   * The four fake_* titles take the consecutive values 2131296721 through 2131296724, so the _2
   * variants are separate ids, not aliases of the first two.
   */
  public static int fake_agent_login_title = 2131296721;

  public static int fake_agent_login_title_2 = 2131296722;

  public static int fake_mer_login_title = 2131296723;

  public static int fake_mer_login_title_2 = 2131296724;

  public static int fl_ads = 2131296736;

  public static int forgot_password_desc_tv = 2131296750;

  public static int forgot_pwd_phone_input = 2131296755;

  public static int forgot_pwd_title = 2131296756;

  public static int forgot_pwd_tv = 2131296757;

  public static int forgot_pwd_verify_input = 2131296758;

  public static int forgot_pwd_verify_top_iv = 2131296759;

  public static int forgot_verify_action = 2131296760;

  public static int go_login = 2131296790;

  public static int input_again_pwd = 2131296895;

  public static int input_first_pwd = 2131296897;

  public static int input_id_card = 2131296898;

  public static int input_mer_settle_card = 2131296899;

  public static int input_phone_num = 2131296900;

  public static int input_verify_code = 2131296904;

  public static int iv_action_back = 2131296925;

  public static int iv_icon = 2131296936;

  public static int keyboard = 2131296985;

  /**
   * layout_agent_login and layout_mer_login are view ids, distinct from layout resource ids like
   * fragment_agent_login. Both kinds are plain ints, so passing one where the other belongs still
   * compiles.
   */
  public static int layout_agent_login = 2131296988;

  public static int layout_mer_login = 2131296989;

  public static int login_action = 2131297057;

  public static int login_agree_protocol_cb = 2131297058;

  public static int login_content_vp = 2131297059;

  public static int login_phone_input = 2131297060;

  public static int login_protocol_ll = 2131297061;

  public static int login_protocol_tv = 2131297062;

  public static int login_pwd_input = 2131297063;

  /**
   * login_save_info_cb, _ll and _tv are three separate ids, 2131297064 to 2131297066, one for each
   * view.
   */
  public static int login_save_info_cb = 2131297064;

  public static int login_save_info_ll = 2131297065;

  public static int login_save_info_tv = 2131297066;

  public static int login_type_indicator_iv = 2131297067;

  public static int mer_top_frame_iv = 2131297095;

  public static int merchant_login_title = 2131297098;

  public static int merchant_pos_bind_action = 2131297099;

  public static int merchant_register_action = 2131297100;

  public static int merchant_register_title = 2131297101;

  public static int modify_pwd_action = 2131297111;

  public static int modify_pwd_block = 2131297113;

  public static int new_pay_pwd_title = 2131297163;

  public static int new_pay_pwd_top_iv = 2131297164;

  public static int new_pwd_action = 2131297165;

  public static int new_pwd_input = 2131297166;

  public static int new_pwd_line = 2131297167;

  public static int new_pwd_ll = 2131297168;

  public static int new_pwd_title = 2131297169;

  public static int origin_pwd_input = 2131297185;

  public static int origin_pwd_ll = 2131297186;

  public static int origin_pwd_title = 2131297187;

  public static int pass_go = 2131297199;

  public static int password_tv = 2131297202;

  public static int qq_login_action = 2131297306;

  public static int register_action = 2131297340;

  public static int register_phone_input = 2131297341;

  public static int register_verify_code_input = 2131297342;

  public static int set_new_pwd_title = 2131297496;

  public static int set_new_pwd_top_iv = 2131297497;

  /**
   * findViewById returns null when no view in the searched hierarchy carries one of these ids.
   */
  public static int status_bar_title = 2131297571;

  public static int tool_bar = 2131297682;

  public static int top_bg_iv = 2131297686;

  public static int top_desc_tv = 2131297687;

  public static int top_logo_iv = 2131297688;

  public static int tv_app_desc = 2131297743;

  public static int tv_app_name = 2131297744;

  public static int tv_count_down = 2131297761;

  public static int tv_pay_password_title = 2131297793;

  public static int tv_tip_desc = 2131297849;

  public static int wx_login_action = 2131298007;

  /**
   * Private and empty, so the class exists only as a holder of static fields.
   */
  private R$id() {
  }
}
