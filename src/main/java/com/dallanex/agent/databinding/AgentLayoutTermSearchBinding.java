/*
 * Declares the views of a search row (an icon, a text view, an input and a label inside a root
 * layout) and two nullable Boolean variables that control the icon's and the search text's
 * visibility. A subclass supplies the setters and the binding logic.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.InputItemLayout;

public abstract class AgentLayoutTermSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView searchTextView;

  @NonNull
  public final InputItemLayout searchInput;

  @NonNull
  public final AppCompatTextView searchLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null is allowed; the implementing binding treats null as false and hides the view.
   */
  @Bindable
  public Boolean mSearchTextVisible;

  @Bindable
  public Boolean mIconVisible;

  public AgentLayoutTermSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView searchTextView, InputItemLayout searchInput,
      AppCompatTextView searchLabel, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.searchTextView = searchTextView;
    this.searchInput = searchInput;
    this.searchLabel = searchLabel;
    this.rootLayout = rootLayout;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setSearchTextVisible(@Nullable Boolean searchTextVisible);

  public abstract void setIconVisible(@Nullable Boolean iconVisible);
}
