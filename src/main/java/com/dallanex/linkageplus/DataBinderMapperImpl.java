/*
 * Maps an inflated root view plus a layout resource id to the matching binding object for fourteen
 * layouts. It also answers the reverse lookups: from tag string to layout id, and from numeric
 * property id to name. getDataBinder first turns the resource id into a local number from 1 to 14
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. InnerLayoutIdLookup holds the same tag
 * strings in the other direction, so both tables and the switch must list the same layouts.
 * collectDependencies returns other mappers for layouts not handled here.
 */
package com.dallanex.linkageplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.linkageplus.databinding.ActivityBindPhoneBindingImpl;
import com.dallanex.linkageplus.databinding.ActivityBindPhoneForPosMerBindingImpl;
import com.dallanex.linkageplus.databinding.ActivityBindPosMerBindingImpl;
import com.dallanex.linkageplus.databinding.ActivityBindPosMerSuccBindingImpl;
import com.dallanex.linkageplus.databinding.ActivityForgotPasswordVerifyBindingImpl;
import com.dallanex.linkageplus.databinding.ActivityLoginBindingImpl;
import com.dallanex.linkageplus.databinding.ActivityModifyPasswordBindingImpl;
import com.dallanex.linkageplus.databinding.ActivityNewPayPasswordBindingImpl;
import com.dallanex.linkageplus.databinding.ActivityRegisterBindingImpl;
import com.dallanex.linkageplus.databinding.ActivitySetNewPasswordBindingImpl;
import com.dallanex.linkageplus.databinding.ActivityWelcomeBindingImpl;
import com.dallanex.linkageplus.databinding.AppLayoutLoginContentBindingImpl;
import com.dallanex.linkageplus.databinding.FragmentAgentLoginBindingImpl;
import com.dallanex.linkageplus.databinding.FragmentMerchantLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout this mapper doesn't know.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONEFORPOSMER = 2;

  private static final int LAYOUT_ACTIVITYBINDPOSMER = 3;

  private static final int LAYOUT_ACTIVITYBINDPOSMERSUCC = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDVERIFY = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYNEWPAYPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYSETNEWPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYWELCOME = 11;

  private static final int LAYOUT_APPLAYOUTLOGINCONTENT = 12;

  private static final int LAYOUT_FRAGMENTAGENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTMERCHANTLOGIN = 14;

  /**
   * Keyed by layout resource id, valued by local number. It holds 14 entries, matching its initial
   * capacity, and is filled once when the class loads, before any lookup can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_for_pos_mer, LAYOUT_ACTIVITYBINDPHONEFORPOSMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_pos_mer, LAYOUT_ACTIVITYBINDPOSMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_pos_mer_succ, LAYOUT_ACTIVITYBINDPOSMERSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_verify, LAYOUT_ACTIVITYFORGOTPASSWORDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_pay_password, LAYOUT_ACTIVITYNEWPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_password, LAYOUT_ACTIVITYSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout_login_content, LAYOUT_APPLAYOUTLOGINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_login, LAYOUT_FRAGMENTAGENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_login, LAYOUT_FRAGMENTMERCHANTLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view is an error there, while
      // unknown layouts never touch the tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The local numbers can be case labels because they are private static final int constants.
      // Every case either returns or throws, so none falls through to the null below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          // Calling equals on the literal means a non-String tag can't throw here; an Integer tag,
          // for instance, just fails the match and reaches the IllegalArgumentException.
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONEFORPOSMER: {
          if ("layout/activity_bind_phone_for_pos_mer_0".equals(tag)) {
            return new ActivityBindPhoneForPosMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_for_pos_mer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPOSMER: {
          if ("layout/activity_bind_pos_mer_0".equals(tag)) {
            return new ActivityBindPosMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_pos_mer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPOSMERSUCC: {
          if ("layout/activity_bind_pos_mer_succ_0".equals(tag)) {
            return new ActivityBindPosMerSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_pos_mer_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORDVERIFY: {
          if ("layout/activity_forgot_password_verify_0".equals(tag)) {
            return new ActivityForgotPasswordVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPAYPASSWORD: {
          if ("layout/activity_new_pay_password_0".equals(tag)) {
            return new ActivityNewPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWPASSWORD: {
          if ("layout/activity_set_new_password_0".equals(tag)) {
            return new ActivitySetNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUTLOGINCONTENT: {
          if ("layout/app_layout_login_content_0".equals(tag)) {
            return new AppLayoutLoginContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_login_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTLOGIN: {
          if ("layout/fragment_agent_login_0".equals(tag)) {
            return new FragmentAgentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTLOGIN: {
          if ("layout/fragment_merchant_login_0".equals(tag)) {
            return new FragmentMerchantLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_login is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layout id missing from the lookup, signalling that this mapper doesn't
    // handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can arise.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key yields a null Integer, which is turned into 0 here instead of being unboxed,
    // since unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get defaults to null, so any id outside 0 to 10 returns null; for example, 10
    // gives "vm" and 11 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dallanex.agent.DataBinderMapperImpl());
    result.add(new com.dallanex.common.DataBinderMapperImpl());
    result.add(new com.dallanex.merchant.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numeric property ids 0 to 10 mapped to names in alphabetical order, with 0 given to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "color");
      sKeys.put(3, "count");
      sKeys.put(4, "icon");
      sKeys.put(5, "isAgent");
      sKeys.put(6, "showScan");
      sKeys.put(7, "showScreen");
      sKeys.put(8, "title");
      sKeys.put(9, "type");
      sKeys.put(10, "vm");
    }
  }

  /**
   * Tag string to layout resource id. Its 14 keys are exactly the strings tested in getDataBinder,
   * so adding a layout means updating this map, INTERNAL_LAYOUT_ID_LOOKUP, a local constant and a
   * switch case together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_phone_for_pos_mer_0", R.layout.activity_bind_phone_for_pos_mer);
      sKeys.put("layout/activity_bind_pos_mer_0", R.layout.activity_bind_pos_mer);
      sKeys.put("layout/activity_bind_pos_mer_succ_0", R.layout.activity_bind_pos_mer_succ);
      sKeys.put("layout/activity_forgot_password_verify_0", R.layout.activity_forgot_password_verify);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_new_pay_password_0", R.layout.activity_new_pay_password);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_set_new_password_0", R.layout.activity_set_new_password);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/app_layout_login_content_0", R.layout.app_layout_login_content);
      sKeys.put("layout/fragment_agent_login_0", R.layout.fragment_agent_login);
      sKeys.put("layout/fragment_merchant_login_0", R.layout.fragment_merchant_login);
    }
  }
}
