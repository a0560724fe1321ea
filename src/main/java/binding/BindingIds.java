/*
 * Binding variable ids; viewModel here is 1, not the 11 used in agent.BindingIds.
 */
package binding;

public class BindingIds {
  public static final int _all = 0;
  public static final int all = 0;
  public static final int a = 0;
  public static final int viewModel = 1;
  public static final int b = 1;
}
