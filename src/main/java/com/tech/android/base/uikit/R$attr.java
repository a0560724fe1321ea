/*
 * Holds the integer IDs of the UI kit's custom attributes. R$styleable packs these IDs into
 * per-widget arrays such as Banner, XToolBar and pickerview, and its index constants locate each
 * attribute within those arrays.
 */
package com.tech.android.base.uikit;

public final class R$attr {
  public static int actionEnable = 2130968589;

  public static int action_back = 2130968613;

  public static int autoPlay = 2130968636;

  public static int canScroll = 2130968712;

  public static int default_banner = 2130968893;

  public static int fullScrenn = 2130969042;

  public static int intervalTime = 2130969103;

  public static int loop = 2130969246;

  public static int showLine = 2130969503;

  public static int subTitle = 2130969549;

  public static int subTitleAppearance = 2130969550;

  public static int subTitleEnable = 2130969551;

  public static int subTitleIamge = 2130969552;

  public static int subTitleType = 2130969553;

  /**
   * textColor and textSize are the only two entries of R$styleable.titleAppearance, at indices 0
   * and 1.
   */
  public static int textColor = 2130969643;

  public static int textSize = 2130969657;

  public static int title = 2130969679;

  public static int titleAppearance = 2130969680;

  public static int titleIamge = 2130969684;

  public static int titleType = 2130969696;

  public static int toolbarBotoomLineColor = 2130969698;

  /**
   * The seven wheelview attributes have consecutive IDs, 2130969777 to 2130969783, and
   * R$styleable.pickerview lists them in this same order.
   */
  public static int wheelview_dividerColor = 2130969777;

  public static int wheelview_dividerWidth = 2130969778;

  public static int wheelview_gravity = 2130969779;

  public static int wheelview_lineSpacingMultiplier = 2130969780;

  public static int wheelview_textColorCenter = 2130969781;

  public static int wheelview_textColorOut = 2130969782;

  public static int wheelview_textSize = 2130969783;

  private R$attr() {}
}
