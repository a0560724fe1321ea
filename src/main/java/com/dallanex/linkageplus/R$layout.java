/*
 * Holds fourteen layout resource ids as static ints, sorted by name with values rising in step.
 */
package com.dallanex.linkageplus;

/**
 * Layout resources
 */
public final class R$layout {
  /**
   * These are the same fourteen layout names the binding mapper keys on; each is a layout id used
   * for inflation, distinct from the view ids in R$id.
   */
  public static int activity_bind_phone = 2131492907;

  public static int activity_bind_phone_for_pos_mer = 2131492908;

  public static int activity_bind_pos_mer = 2131492909;

  public static int activity_bind_pos_mer_succ = 2131492910;

  public static int activity_forgot_password_verify = 2131492926;

  public static int activity_login = 2131492939;

  public static int activity_modify_password = 2131492942;

  public static int activity_new_pay_password = 2131492948;

  public static int activity_register = 2131492953;

  public static int activity_set_new_password = 2131492960;

  public static int activity_welcome = 2131492980;

  public static int app_layout_login_content = 2131493011;

  public static int fragment_agent_login = 2131493055;

  public static int fragment_merchant_login = 2131493059;

  private R$layout() {
  }
}
