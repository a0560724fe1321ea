/*
 * Constant integer ids that name binding variables, starting at zero.
 */
package generated;

public class BindingIds {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
