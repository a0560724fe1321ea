/*
 * Groups the UI kit's custom attributes into six arrays, each with index constants named
 * Array_attribute. A styled attribute set obtained with one of these arrays is read by passing the
 * matching index constant. An index has meaning only against its own array, so Banner_autoPlay and
 * TabLayout_tabBackground are both 0 but point at different attributes.
 */
package com.tech.android.base.uikit;

public final class R$styleable {
  /**
   * The Banner indices 0 to 3 follow the Banner array. For example, index 2 holds 2130969103, the
   * value of R$attr.intervalTime.
   */
  public static int Banner_autoPlay = 0;

  public static int Banner_default_banner = 1;

  public static int Banner_intervalTime = 2;

  public static int Banner_loop = 3;

  /**
   * Tabs styling attributes
   */
  public static int TabLayout_tabBackground = 0;

  /**
   * The 26 TabLayout indices run from 0 to 25 against the TabLayout array. Its IDs ascend but skip
   * 2130969594 and 2130969596, so tabRippleColor at 21 holds 2130969593 and tabSelectedTextColor
   * at 22 holds 2130969595. None of these IDs is a field of this package's R$attr.
   */
  public static int TabLayout_tabContentStart = 1;

  public static int TabLayout_tabGravity = 2;

  public static int TabLayout_tabIconTint = 3;

  public static int TabLayout_tabIconTintMode = 4;

  public static int TabLayout_tabIndicator = 5;

  public static int TabLayout_tabIndicatorAnimationDuration = 6;

  public static int TabLayout_tabIndicatorAnimationMode = 7;

  public static int TabLayout_tabIndicatorColor = 8;

  public static int TabLayout_tabIndicatorFullWidth = 9;

  public static int TabLayout_tabIndicatorGravity = 10;

  public static int TabLayout_tabIndicatorHeight = 11;

  public static int TabLayout_tabInlineLabel = 12;

  public static int TabLayout_tabMaxWidth = 13;

  public static int TabLayout_tabMinWidth = 14;

  public static int TabLayout_tabMode = 15;

  public static int TabLayout_tabPadding = 16;

  public static int TabLayout_tabPaddingBottom = 17;

  public static int TabLayout_tabPaddingEnd = 18;

  public static int TabLayout_tabPaddingStart = 19;

  public static int TabLayout_tabPaddingTop = 20;

  public static int TabLayout_tabRippleColor = 21;

  public static int TabLayout_tabSelectedTextColor = 22;

  public static int TabLayout_tabTextAppearance = 23;

  public static int TabLayout_tabTextColor = 24;

  public static int TabLayout_tabUnboundedRipple = 25;

  /**
   * TabTopLayout holds canScroll at index 0 and fullScrenn at index 1, matching R$attr's values
   * 2130968712 and 2130969042.
   */
  public static int TabTopLayout_canScroll = 0;

  public static int TabTopLayout_fullScrenn = 1;

  /**
   * The 13 XToolBar indices follow the XToolBar array. For example, title at 8 is 2130969679 and
   * toolbarBotoomLineColor at 12 is 2130969698, the R$attr values for those names.
   */
  public static int XToolBar_actionEnable = 0;

  public static int XToolBar_action_back = 1;

  public static int XToolBar_showLine = 2;

  public static int XToolBar_subTitle = 3;

  public static int XToolBar_subTitleAppearance = 4;

  public static int XToolBar_subTitleEnable = 5;

  public static int XToolBar_subTitleIamge = 6;

  public static int XToolBar_subTitleType = 7;

  public static int XToolBar_title = 8;

  public static int XToolBar_titleAppearance = 9;

  public static int XToolBar_titleIamge = 10;

  public static int XToolBar_titleType = 11;

  public static int XToolBar_toolbarBotoomLineColor = 12;

  /**
   * The values in each array ascend, and the index constants number them in that order, so
   * inserting a value in the middle of an array means renumbering every index after it.
   */
  public static int[] Banner = new int[] { 2130968636, 2130968893, 2130969103, 2130969246 };

  public static int[] TabLayout = new int[] { 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969595, 2130969597, 2130969598, 2130969599 };

  public static int[] TabTopLayout = new int[] { 2130968712, 2130969042 };

  public static int[] XToolBar = new int[] { 2130968589, 2130968613, 2130969503, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969679, 2130969680, 2130969684, 2130969696, 2130969698 };

  public static int[] pickerview = new int[] { 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783 };

  /**
   * The seven pickerview indices map 0 to 6 onto wheelview_dividerColor through
   * wheelview_textSize, which have the consecutive IDs 2130969777 to 2130969783.
   */
  public static int pickerview_wheelview_dividerColor = 0;

  public static int pickerview_wheelview_dividerWidth = 1;

  public static int pickerview_wheelview_gravity = 2;

  public static int pickerview_wheelview_lineSpacingMultiplier = 3;

  public static int pickerview_wheelview_textColorCenter = 4;

  public static int pickerview_wheelview_textColorOut = 5;

  public static int pickerview_wheelview_textSize = 6;

  public static int titleAppearance_textColor = 0;

  public static int titleAppearance_textSize = 1;

  public static int[] titleAppearance = new int[] { 2130969643, 2130969657 };

  private R$styleable() {}
}
