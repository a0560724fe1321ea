/*
 * Holds string resource ids as static ints, with names in alphabetical order and values ascending;
 * the private constructor makes the class only a holder.
 */
package com.dallanex.linkageplus;

/**
 * String resources
 */
public final class R$string {
  /**
   * Each value is an id that Context.getString or Resources.getString turns into text for the
   * current configuration; the field never holds the text itself.
   */
  public static int agent = 2131820578;

  public static int agent_login = 2131820582;

  public static int agree_protocol_desc = 2131820588;

  public static int app_login_top_desc = 2131820596;

  public static int app_name = 2131820597;

  public static int confirm_new_pwd = 2131820630;

  public static int forgot_pwd = 2131820683;

  public static int forgot_pwd_title = 2131820684;

  public static int forgot_pwd_verify_desc = 2131820685;

  public static int merchant = 2131820820;

  public static int merchant_login = 2131820821;

  public static int modify_pwd = 2131820829;

  /**
   * The new_pay_pwd entries are four separate ids, 2131820871 to 2131820874, so the first and
   * "again" variants of desc and hint each resolve on their own.
   */
  public static int new_pay_pwd_again_desc = 2131820871;

  public static int new_pay_pwd_again_hint = 2131820872;

  public static int new_pay_pwd_desc = 2131820873;

  public static int new_pay_pwd_hint = 2131820874;

  public static int new_pwd = 2131820875;

  public static int new_pwd_hint = 2131820876;

  public static int origin_pwd = 2131820893;

  public static int origin_pwd_hint = 2131820894;

  public static int phone_input_hint = 2131820907;

  public static int phone_input_sample_hint = 2131820908;

  public static int pwd_input_hint = 2131820923;

  public static int register = 2131820927;

  public static int register_right_now = 2131820928;

  public static int save_user_info = 2131820944;

  public static int set_new_pwd_title = 2131820972;

  public static int verify_code_input_hint = 2131821210;

  private R$string() {
  }
}
