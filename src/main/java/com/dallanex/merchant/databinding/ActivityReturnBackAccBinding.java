/*
 * Holds typed references to the views of a return-back account screen, including a NumProgressBar
 * and the amount and description texts. A generated subclass finds the views and passes them to
 * the protected constructor, which sets up the base class and then stores each view in a final
 * field. No bindable variable is declared, so the views are filled from outside through these
 * fields.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.NumProgressBar;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityReturnBackAccBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final NumProgressBar numProgressBar;

  @NonNull
  public final TextView returnBackAmountDesc;

  @NonNull
  public final TextView returnBackAmountTv;

  @NonNull
  public final TextView returnBackDesc1;

  @NonNull
  public final TextView returnBackDesc2;

  @NonNull
  public final TextView returnBackNowAmountDesc;

  @NonNull
  public final TextView returnBackNowAmountTv;

  @NonNull
  public final TextView returnBackProgressDesc;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * Seven TextView parameters sit in a row, so an order mismatch with the subclass's call would
   * compile yet put each text in the wrong view.
   */
  protected ActivityReturnBackAccBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, NumProgressBar numProgressBar,
      TextView returnBackAmountDesc, TextView returnBackAmountTv, TextView returnBackDesc1,
      TextView returnBackDesc2, TextView returnBackNowAmountDesc, TextView returnBackNowAmountTv,
      TextView returnBackProgressDesc, View statusBarTitle, XToolBar toolBar) {
    // The base class must be set up before the fields; _localFieldCount is the number of
    // observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.numProgressBar = numProgressBar;
    this.returnBackAmountDesc = returnBackAmountDesc;
    this.returnBackAmountTv = returnBackAmountTv;
    this.returnBackDesc1 = returnBackDesc1;
    this.returnBackDesc2 = returnBackDesc2;
    this.returnBackNowAmountDesc = returnBackNowAmountDesc;
    this.returnBackNowAmountTv = returnBackNowAmountTv;
    this.returnBackProgressDesc = returnBackProgressDesc;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }
}
