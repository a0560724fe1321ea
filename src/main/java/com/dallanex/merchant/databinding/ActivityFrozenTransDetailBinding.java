/*
 * Holds final, typed references to the views of one screen layout, plus one bindable view-model
 * slot, so screen code can reach each view through a field instead of looking it up by id. A
 * concrete subclass builds the view objects, passes them to the protected constructor and
 * implements setViewModel. Callers then read the public fields and getViewModel. This class never
 * writes mViewModel itself, so getViewModel returns only what a subclass has stored there, and
 * null before that.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.merchant.frozen.FrozenTransDetailViewModel;
import com.tech.android.base.uikit.toolbar.XToolBar;

/**
 * Abstract because setViewModel has no body here; ViewDataBinding supplies the rebinding
 * machinery, and this class adds only the view fields, the view-model slot and the constructor
 * that fills them.
 */
public abstract class ActivityFrozenTransDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton submitButton;

  /**
   * The fourteen ConstraintLayout fields, transPanLayout through transVoucherLayout, are typed as
   * ConstraintLayout, so code can change their visibility or constraints without a cast.
   */
  @NonNull
  public final ConstraintLayout transPanLayout;

  @NonNull
  public final ConstraintLayout transFlowLayout;

  @NonNull
  public final ConstraintLayout frozenReasonLayout;

  @NonNull
  public final ConstraintLayout transTimeLayout;

  @NonNull
  public final ConstraintLayout frozenModeLayout;

  @NonNull
  public final ConstraintLayout idCardFrontLayout;

  @NonNull
  public final ConstraintLayout rejectReasonLayout;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final ConstraintLayout transAmountLayout;

  @NonNull
  public final ConstraintLayout transCardLayout;

  @NonNull
  public final ConstraintLayout transDescriptionLayout;

  @NonNull
  public final ConstraintLayout transScenarioOneLayout;

  @NonNull
  public final ConstraintLayout transScenarioTwoLayout;

  @NonNull
  public final ConstraintLayout transVoucherLayout;

  /**
   * The TextViews mostly come in ...Title and ...Value pairs; that pairing exists only in the
   * names, since this class links no title to its value.
   */
  @NonNull
  public final TextView frozenModeTitle;

  @NonNull
  public final TextView frozenModeValue;

  @NonNull
  public final TextView frozenReasonTitle;

  @NonNull
  public final TextView frozenReasonValue;

  /**
   * The six ImageView fields, ivIdCardFront through ivTransVoucher, each share a name with a
   * tv...Desc TextView declared further down; again the link is by name only.
   */
  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivTransCard;

  @NonNull
  public final ImageView ivTransDescription;

  @NonNull
  public final ImageView ivTransScenarioOne;

  @NonNull
  public final ImageView ivTransScenarioTwo;

  @NonNull
  public final ImageView ivTransVoucher;

  @NonNull
  public final TextView rejectReasonTitle;

  @NonNull
  public final TextView rejectReasonValue;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView remarkValue;

  /**
   * Typed as a plain View, so only View methods are available on statusBarTitle without a cast.
   */
  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView transAmountTitle;

  @NonNull
  public final TextView transAmountValue;

  @NonNull
  public final TextView transFlowTitle;

  @NonNull
  public final TextView transFlowValue;

  @NonNull
  public final TextView transPanTitle;

  @NonNull
  public final TextView transPanValue;

  @NonNull
  public final TextView transTimeTitle;

  @NonNull
  public final TextView transTimeValue;

  @NonNull
  public final TextView tvCheckExample;

  @NonNull
  public final TextView tvIdCardFrontDesc;

  @NonNull
  public final TextView tvTransCardDesc;

  @NonNull
  public final TextView tvTransDescriptionDesc;

  @NonNull
  public final TextView tvTransScenarioOneDesc;

  @NonNull
  public final TextView tvTransScenarioTwoDesc;

  @NonNull
  public final TextView tvTransVoucherDesc;

  @Bindable
  protected FrozenTransDetailViewModel mViewModel;

  /**
   * Parameters follow the field declaration order exactly. Many neighbours share a type, such as
   * the fourteen ConstraintLayouts and long runs of TextViews, so two swapped arguments still
   * compile but leave fields pointing at the wrong views. _localFieldCount is forwarded to
   * ViewDataBinding, which uses it as the number of observable fields it tracks.
   */
  protected ActivityFrozenTransDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton submitButton, ConstraintLayout transPanLayout,
      ConstraintLayout transFlowLayout, ConstraintLayout frozenReasonLayout,
      ConstraintLayout transTimeLayout, ConstraintLayout frozenModeLayout,
      ConstraintLayout idCardFrontLayout, ConstraintLayout rejectReasonLayout,
      ConstraintLayout remarkLayout, ConstraintLayout transAmountLayout,
      ConstraintLayout transCardLayout, ConstraintLayout transDescriptionLayout,
      ConstraintLayout transScenarioOneLayout, ConstraintLayout transScenarioTwoLayout,
      ConstraintLayout transVoucherLayout, TextView frozenModeTitle, TextView frozenModeValue,
      TextView frozenReasonTitle, TextView frozenReasonValue, ImageView ivIdCardFront,
      ImageView ivTransCard, ImageView ivTransDescription, ImageView ivTransScenarioOne,
      ImageView ivTransScenarioTwo, ImageView ivTransVoucher, TextView rejectReasonTitle,
      TextView rejectReasonValue, TextView remarkTitle, TextView remarkValue, View statusBarTitle,
      TextView statusTitle, TextView statusValue, XToolBar toolBar, TextView transAmountTitle,
      TextView transAmountValue, TextView transFlowTitle, TextView transFlowValue,
      TextView transPanTitle, TextView transPanValue, TextView transTimeTitle,
      TextView transTimeValue, TextView tvCheckExample, TextView tvIdCardFrontDesc,
      TextView tvTransCardDesc, TextView tvTransDescriptionDesc, TextView tvTransScenarioOneDesc,
      TextView tvTransScenarioTwoDesc, TextView tvTransVoucherDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one constructor argument into the final field of the same name; no view is
    // looked up again afterwards.
    this.submitButton = submitButton;
    this.transPanLayout = transPanLayout;
    this.transFlowLayout = transFlowLayout;
    this.frozenReasonLayout = frozenReasonLayout;
    this.transTimeLayout = transTimeLayout;
    this.frozenModeLayout = frozenModeLayout;
    this.idCardFrontLayout = idCardFrontLayout;
    this.rejectReasonLayout = rejectReasonLayout;
    this.remarkLayout = remarkLayout;
    this.transAmountLayout = transAmountLayout;
    this.transCardLayout = transCardLayout;
    this.transDescriptionLayout = transDescriptionLayout;
    this.transScenarioOneLayout = transScenarioOneLayout;
    this.transScenarioTwoLayout = transScenarioTwoLayout;
    this.transVoucherLayout = transVoucherLayout;
    this.frozenModeTitle = frozenModeTitle;
    this.frozenModeValue = frozenModeValue;
    this.frozenReasonTitle = frozenReasonTitle;
    this.frozenReasonValue = frozenReasonValue;
    this.ivIdCardFront = ivIdCardFront;
    this.ivTransCard = ivTransCard;
    this.ivTransDescription = ivTransDescription;
    this.ivTransScenarioOne = ivTransScenarioOne;
    this.ivTransScenarioTwo = ivTransScenarioTwo;
    this.ivTransVoucher = ivTransVoucher;
    this.rejectReasonTitle = rejectReasonTitle;
    this.rejectReasonValue = rejectReasonValue;
    this.remarkTitle = remarkTitle;
    this.remarkValue = remarkValue;
    this.statusBarTitle = statusBarTitle;
    this.statusTitle = statusTitle;
    this.statusValue = statusValue;
    this.toolBar = toolBar;
    this.transAmountTitle = transAmountTitle;
    this.transAmountValue = transAmountValue;
    this.transFlowTitle = transFlowTitle;
    this.transFlowValue = transFlowValue;
    this.transPanTitle = transPanTitle;
    this.transPanValue = transPanValue;
    this.transTimeTitle = transTimeTitle;
    this.transTimeValue = transTimeValue;
    this.tvCheckExample = tvCheckExample;
    this.tvIdCardFrontDesc = tvIdCardFrontDesc;
    this.tvTransCardDesc = tvTransCardDesc;
    this.tvTransDescriptionDesc = tvTransDescriptionDesc;
    this.tvTransScenarioOneDesc = tvTransScenarioOneDesc;
    this.tvTransScenarioTwoDesc = tvTransScenarioTwoDesc;
    this.tvTransVoucherDesc = tvTransVoucherDesc;
  }

  public abstract void setViewModel(@Nullable FrozenTransDetailViewModel viewModel);

  /**
   * Returns mViewModel as it stands, with no copy and no lookup. It is null until something has
   * stored a view model.
   */
  @Nullable
  public FrozenTransDetailViewModel getViewModel() {
    return mViewModel;
  }
}
