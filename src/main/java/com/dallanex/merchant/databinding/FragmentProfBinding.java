/*
 * Declares the profile screen's binding base: final references to the profile layout's views plus
 * a bindable ProfViewModel slot, with setViewModel left to a concrete subclass. The subclass
 * constructor hands the views over in constructor-parameter order, which differs from the field
 * order, and each is stored in the field of the same name. No expression evaluation or view
 * updating happens in this class; ViewDataBinding receives localFieldCount for the subclass's
 * observed fields.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dallanex.merchant.fragment.ProfViewModel;

/**
 * Extends ViewDataBinding directly, so rebind scheduling and observer registration come from that
 * class, not from code here.
 */
public abstract class FragmentProfBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView25;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView6;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView2;
  @NonNull
  public final android.widget.LinearLayout linearLayout3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView maskIconImageView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView18;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView10;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noTextView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout profAcceptClAcc;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView15;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView7;
  /**
   * Typed as plain View, so users of the binding get only View methods on it without a cast.
   */
  @NonNull
  public final android.view.View view1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView20;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView13;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView3;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView11;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView9;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView13;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView8;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView20;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView15;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView8;
  /**
   * The first view parameter of the constructor even though it is declared near the middle of the
   * field list; field position says nothing about parameter position.
   */
  @NonNull
  public final android.widget.LinearLayout linearLayout1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView19;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profFaceTv;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView21;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profAccActionTv;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout profFaceClAcc;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView14;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameTextView;
  /**
   * The only field typed as FontTextView; every other view field uses an AppCompat,
   * ConstraintLayout or framework type.
   */
  @NonNull
  public final com.dallanex.common.ui.view.FontTextView amountTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView4;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView22;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView12;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView10;
  @NonNull
  public final android.widget.LinearLayout linearLayout2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView14;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profRealTv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView17;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView23;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView16;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView16;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView18;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView5;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView7;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView12;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView24;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView11;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;
  @Bindable
  public ProfViewModel mViewModel;
  /**
   * Takes the views in one long positional list whose order (linearLayout1, textView1, imageView1,
   * ...) differs from the field order above. A subclass must pass them exactly in this order,
   * because many parameters share a type, such as AppCompatImageView, and a swapped pair would
   * compile and land in the wrong fields without any cast error.
   */
  public FragmentProfBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout linearLayout1, androidx.appcompat.widget.AppCompatTextView textView1, androidx.appcompat.widget.AppCompatImageView imageView1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, androidx.appcompat.widget.AppCompatImageView imageView2, androidx.appcompat.widget.AppCompatTextView textView2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.appcompat.widget.AppCompatImageView imageView3, com.dallanex.common.ui.view.FontTextView amountTextView, androidx.appcompat.widget.AppCompatTextView textView3, androidx.appcompat.widget.AppCompatImageView maskIconImageView, androidx.appcompat.widget.AppCompatImageView imageView5, androidx.appcompat.widget.AppCompatTextView textView4, androidx.appcompat.widget.AppCompatTextView nameTextView, androidx.appcompat.widget.AppCompatTextView noTextView, androidx.appcompat.widget.AppCompatImageView imageView6, androidx.appcompat.widget.AppCompatTextView textView7, androidx.appcompat.widget.AppCompatImageView imageView7, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.appcompat.widget.AppCompatImageView imageView8, androidx.appcompat.widget.AppCompatTextView textView8, androidx.appcompat.widget.AppCompatImageView imageView9, androidx.appcompat.widget.AppCompatImageView imageView10, androidx.appcompat.widget.AppCompatTextView profAccActionTv, androidx.appcompat.widget.AppCompatImageView imageView11, androidx.constraintlayout.widget.ConstraintLayout profAcceptClAcc, androidx.appcompat.widget.AppCompatImageView imageView12, androidx.appcompat.widget.AppCompatTextView textView10, androidx.appcompat.widget.AppCompatImageView imageView13, android.widget.LinearLayout linearLayout2, androidx.appcompat.widget.AppCompatTextView textView11, androidx.appcompat.widget.AppCompatImageView imageView14, androidx.constraintlayout.widget.ConstraintLayout profFaceClAcc, androidx.appcompat.widget.AppCompatImageView imageView15, androidx.appcompat.widget.AppCompatTextView textView12, androidx.appcompat.widget.AppCompatTextView textView13, androidx.appcompat.widget.AppCompatImageView imageView16, androidx.constraintlayout.widget.ConstraintLayout constraintLayout6, androidx.appcompat.widget.AppCompatImageView imageView17, androidx.appcompat.widget.AppCompatTextView textView14, androidx.appcompat.widget.AppCompatImageView imageView18, androidx.appcompat.widget.AppCompatTextView textView15, androidx.appcompat.widget.AppCompatImageView imageView19, androidx.constraintlayout.widget.ConstraintLayout constraintLayout7, androidx.appcompat.widget.AppCompatImageView imageView20, androidx.appcompat.widget.AppCompatTextView textView16, androidx.appcompat.widget.AppCompatImageView imageView21, androidx.appcompat.widget.AppCompatTextView profFaceTv, androidx.appcompat.widget.AppCompatImageView imageView22, androidx.constraintlayout.widget.ConstraintLayout constraintLayout8, androidx.appcompat.widget.AppCompatImageView imageView23, androidx.appcompat.widget.AppCompatTextView textView18, android.widget.LinearLayout linearLayout3, androidx.appcompat.widget.AppCompatTextView profRealTv, androidx.appcompat.widget.AppCompatImageView imageView24, androidx.constraintlayout.widget.ConstraintLayout constraintLayout9, androidx.appcompat.widget.AppCompatImageView imageView25, androidx.appcompat.widget.AppCompatTextView textView20, android.view.View view1) {
    // Must come first as Java requires; localFieldCount tells the base class how many observed
    // fields to track, like the 3 passed by the home binding.
    super(bindingComponent, root, localFieldCount);
    // Each parameter is copied unchanged into its same-named field; no view is looked up, tagged
    // or checked here.
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.constraintLayout1 = constraintLayout1;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.constraintLayout2 = constraintLayout2;
    this.imageView3 = imageView3;
    this.amountTextView = amountTextView;
    this.textView3 = textView3;
    this.maskIconImageView = maskIconImageView;
    this.imageView5 = imageView5;
    this.textView4 = textView4;
    this.nameTextView = nameTextView;
    this.noTextView = noTextView;
    this.imageView6 = imageView6;
    this.textView7 = textView7;
    this.imageView7 = imageView7;
    this.constraintLayout3 = constraintLayout3;
    this.imageView8 = imageView8;
    this.textView8 = textView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.profAccActionTv = profAccActionTv;
    this.imageView11 = imageView11;
    this.profAcceptClAcc = profAcceptClAcc;
    this.imageView12 = imageView12;
    this.textView10 = textView10;
    this.imageView13 = imageView13;
    this.linearLayout2 = linearLayout2;
    this.textView11 = textView11;
    this.imageView14 = imageView14;
    this.profFaceClAcc = profFaceClAcc;
    this.imageView15 = imageView15;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.imageView16 = imageView16;
    this.constraintLayout6 = constraintLayout6;
    this.imageView17 = imageView17;
    this.textView14 = textView14;
    this.imageView18 = imageView18;
    this.textView15 = textView15;
    this.imageView19 = imageView19;
    this.constraintLayout7 = constraintLayout7;
    this.imageView20 = imageView20;
    this.textView16 = textView16;
    this.imageView21 = imageView21;
    this.profFaceTv = profFaceTv;
    this.imageView22 = imageView22;
    this.constraintLayout8 = constraintLayout8;
    this.imageView23 = imageView23;
    this.textView18 = textView18;
    this.linearLayout3 = linearLayout3;
    this.profRealTv = profRealTv;
    this.imageView24 = imageView24;
    this.constraintLayout9 = constraintLayout9;
    this.imageView25 = imageView25;
    this.textView20 = textView20;
    // Once this last assignment runs, all final fields are set, so a subclass constructor may use
    // any of them after its super call returns.
    this.view1 = view1;
  }
  /**
   * Abstract, so each concrete binding decides how to store the model and when to request a
   * rebind; the parameter is nullable, so a null model is allowed input.
   */
  public abstract void setViewModel(@Nullable ProfViewModel mViewModel) ;

}
