/*
 * Integer ids for data-binding variables, one constant per name in alphabetical order from 1 to
 * 11; _all and all share 0, and viewModel is 11, as in BR.
 */
package agent;

public class BindingIds {
  public static final int _all = 0;
  public static final int all = 0;
  public static final int iconVisible = 1;
  public static final int itemBackground = 2;
  public static final int itemSubtitle = 3;
  public static final int itemTitle = 4;
  public static final int searchChanged = 5;
  public static final int searchTextVisible = 6;
  public static final int settingArrow = 7;
  public static final int settingTitle = 8;
  public static final int settingValue = 9;
  public static final int variableId = 10;
  public static final int viewModel = 11;
}
