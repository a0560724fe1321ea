/*
 * Holds final, typed references to three views of one layout (an InputItemLayout, an
 * AppCompatTextView and the ConstraintLayout root), so callers reach them without lookups. Dirty
 * tracking and rebinding are left to a subclass.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.InputItemLayout;

public abstract class AgentLayoutTransSearchBinding extends ViewDataBinding {

  @NonNull
  public final InputItemLayout searchInput;

  @NonNull
  public final AppCompatTextView searchTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass passes views it has already found, and they are stored exactly as given, with no
   * null check.
   */
  public AgentLayoutTransSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputItemLayout searchInput, AppCompatTextView searchTv, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchTv = searchTv;
    this.rootLayout = rootLayout;
  }
}
