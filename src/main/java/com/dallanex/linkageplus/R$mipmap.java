/*
 * Static int ids for six mipmap images, sorted by name; the values are resource ids for lookup,
 * not image data, and the class can't be instantiated.
 */
package com.dallanex.linkageplus;

/**
 * Mipmap resources
 */
public final class R$mipmap {
  public static int app_plus_logo = 2131623979;

  public static int ic_launcher = 2131624032;

  public static int mer_bind_pos_idcard_no = 2131624080;

  public static int mer_bind_pos_pwd = 2131624081;

  public static int mer_bind_pos_settle_card_no = 2131624082;

  public static int start_page_logo = 2131624182;

  private R$mipmap() {
  }
}
