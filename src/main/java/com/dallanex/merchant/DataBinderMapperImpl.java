/*
 * Turns inflated layout root views into this module's generated binding classes, and turns layout
 * tags and binding ids back into layout ids and names. The two-view path starts in getDataBinder:
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local index from 1 to 44. A switch on that
 * index checks the root view's tag string and builds the matching BindingImpl. getLayoutId does
 * the reverse, going from a tag to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static, filled once in static
 * initializers and shared by every instance, and the methods only read them.
 */
package com.dallanex.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.merchant.databinding.ActivityAuthBaseInfoMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityAuthQualificationInfoBindingImpl;
import com.dallanex.merchant.databinding.ActivityAuthSettleInfoMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityAuthTypeChooseBindingImpl;
import com.dallanex.merchant.databinding.ActivityAuthVerifyInfoMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityBalanceMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityBindTermMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityCardVerifyMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityChangeCorpSettleInfoMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityChangeMerNewUserNameBindingImpl;
import com.dallanex.merchant.databinding.ActivityChangeMerUserNameBindingImpl;
import com.dallanex.merchant.databinding.ActivityChangeSettleInfoMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityChangeSettleWayBindingImpl;
import com.dallanex.merchant.databinding.ActivityChangeSettleWayVerifyMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityForgotPwdMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityFrozenTransDetailBindingImpl;
import com.dallanex.merchant.databinding.ActivityFrozenTransListBindingImpl;
import com.dallanex.merchant.databinding.ActivityHuisAccBalanceBindingImpl;
import com.dallanex.merchant.databinding.ActivityHuisAccDetailBindingImpl;
import com.dallanex.merchant.databinding.ActivityHuisManagerBindingImpl;
import com.dallanex.merchant.databinding.ActivityHuisQrcodeDownloadBindingImpl;
import com.dallanex.merchant.databinding.ActivityHuisSettleInfoBindingImpl;
import com.dallanex.merchant.databinding.ActivityListMsgBindingImpl;
import com.dallanex.merchant.databinding.ActivityListWithQueryBindingImpl;
import com.dallanex.merchant.databinding.ActivityMsgDetailMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityNewAccountDetailBindingImpl;
import com.dallanex.merchant.databinding.ActivityRecordDetailMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityReportInfoMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityReturnBackAccBindingImpl;
import com.dallanex.merchant.databinding.ActivitySecuritySettingBindingImpl;
import com.dallanex.merchant.databinding.ActivitySettingMerBindingImpl;
import com.dallanex.merchant.databinding.ActivitySettleDetailMerBindingImpl;
import com.dallanex.merchant.databinding.ActivitySettleInfoMerBindingImpl;
import com.dallanex.merchant.databinding.ActivitySupplementInfoBindingImpl;
import com.dallanex.merchant.databinding.ActivityTermManagerMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityTransRecordMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityWillingnessIntroduceBindingImpl;
import com.dallanex.merchant.databinding.ActivityWithdrawMerBindingImpl;
import com.dallanex.merchant.databinding.ActivityWithdrawResultMerBindingImpl;
import com.dallanex.merchant.databinding.FragmentHomeBindingImpl;
import com.dallanex.merchant.databinding.FragmentProfBindingImpl;
import com.dallanex.merchant.databinding.FragmentQuestionListBindingImpl;
import com.dallanex.merchant.databinding.FragmentRecordListBindingImpl;
import com.dallanex.merchant.databinding.FragmentServBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module. It maps layout ids to their generated
 * {@link ViewDataBinding} classes and lists the {@link DataBinderMapper DataBinderMappers}
 * of the libraries it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no state of its own, because every table it reads is static, so separate instances
   * behave the same.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Maps an R.layout id to the small index used as a case label in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so index 0 means "not a layout of this
   * module". That is why the indexes start at 1. The capacity 44 equals the number of entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);
  
  static {
    // Each index here must equal a case label in getDataBinder. Adding a layout takes three
    // matching edits: an entry here, a case in the switch and a key in InnerLayoutIdLookup.
    // Example: R.layout.activity_balance_mer maps to 6, case 6 expects the tag
    // "layout/activity_balance_mer_0", and it builds ActivityBalanceMerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_base_info_mer, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_qualification_info, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_settle_info_mer, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_type_choose, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_verify_info_mer, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_mer, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_term_mer, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_verify_mer, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_corp_settle_info_mer, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mer_new_user_name, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mer_user_name, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_settle_info_mer, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_settle_way, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_settle_way_verify_mer, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pwd_mer, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frozen_trans_detail, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frozen_trans_list, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huis_acc_balance, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huis_acc_detail, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huis_manager, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huis_qrcode_download, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huis_settle_info, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_msg, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_with_query, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_detail_mer, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_account_detail, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail_mer, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_info_mer, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_back_acc, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_setting, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_mer, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_detail_mer, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_info_mer, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplement_info, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_manager_mer, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans_record_mer, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_willingness_introduce, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_mer, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result_mer, 39);
    // The fragment layouts take the last five indexes, 40 to 44, after the 39 activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prof, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_list, 43);
    // 44 is the highest index, and each value from 1 to 44 appears once, so no two layouts share a
    // switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serv, 44);
  }
  
  /**
   * Builds the binding for a single root view. It first turns layoutId into a local index, then
   * requires a non-null tag, then lets the switch check the tag and construct the class. It
   * returns null only when layoutId is not one of the 44 layouts in INTERNAL_LAYOUT_ID_LOOKUP, and
   * it throws when the layout is known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any unknown id, yields 0 here, because SparseIntArray.get
    // defaults to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to return null, so a view
    // without a tag only causes an exception for this module's own layouts.
    if(localizedLayoutId > 0) {
      // The tag on the root view is expected to be the string "layout/<layout name>_0". The switch
      // compares it with a literal for each layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // This runs before the switch, so a missing tag fails with this message rather than with
        // the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default case, but every index the lookup can return from 1 to 44 has a
      // case here. Each case either returns a binding or throws, so control leaves the switch only
      // when the index has no case.
      switch(localizedLayoutId) {
        case  1: {
          // The equals call is made on the literal, so a tag that is not a String simply compares
          // false and reaches the throw below, with no ClassCastException.
          if ("layout/activity_auth_base_info_mer_0".equals(tag)) {
            return new ActivityAuthBaseInfoMerBindingImpl(component, view);
          }
          // The message includes the received tag, which shows when a view inflated from one
          // layout was passed with the id of another.
          throw new IllegalArgumentException("The tag for activity_auth_base_info_mer is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_auth_qualification_info_0".equals(tag)) {
            return new ActivityAuthQualificationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_qualification_info is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_auth_settle_info_mer_0".equals(tag)) {
            return new ActivityAuthSettleInfoMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_settle_info_mer is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_auth_type_choose_0".equals(tag)) {
            return new ActivityAuthTypeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_type_choose is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_auth_verify_info_mer_0".equals(tag)) {
            return new ActivityAuthVerifyInfoMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_verify_info_mer is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_balance_mer_0".equals(tag)) {
            return new ActivityBalanceMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_mer is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_bind_term_mer_0".equals(tag)) {
            return new ActivityBindTermMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_term_mer is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_card_verify_mer_0".equals(tag)) {
            return new ActivityCardVerifyMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_verify_mer is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_change_corp_settle_info_mer_0".equals(tag)) {
            return new ActivityChangeCorpSettleInfoMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_corp_settle_info_mer is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_change_mer_new_user_name_0".equals(tag)) {
            return new ActivityChangeMerNewUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mer_new_user_name is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_change_mer_user_name_0".equals(tag)) {
            return new ActivityChangeMerUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mer_user_name is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_change_settle_info_mer_0".equals(tag)) {
            return new ActivityChangeSettleInfoMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_settle_info_mer is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_change_settle_way_0".equals(tag)) {
            return new ActivityChangeSettleWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_settle_way is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_change_settle_way_verify_mer_0".equals(tag)) {
            return new ActivityChangeSettleWayVerifyMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_settle_way_verify_mer is invalid. Received: " + tag);
        }
        // Cases 1 to 39 cover the activity layouts in the same order as the lookup table. Each
        // case pairs a tag string with one BindingImpl constructor.
        case  15: {
          if ("layout/activity_forgot_pwd_mer_0".equals(tag)) {
            return new ActivityForgotPwdMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pwd_mer is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_frozen_trans_detail_0".equals(tag)) {
            return new ActivityFrozenTransDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frozen_trans_detail is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_frozen_trans_list_0".equals(tag)) {
            return new ActivityFrozenTransListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frozen_trans_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_huis_acc_balance_0".equals(tag)) {
            return new ActivityHuisAccBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huis_acc_balance is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_huis_acc_detail_0".equals(tag)) {
            return new ActivityHuisAccDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huis_acc_detail is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_huis_manager_0".equals(tag)) {
            return new ActivityHuisManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huis_manager is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_huis_qrcode_download_0".equals(tag)) {
            return new ActivityHuisQrcodeDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huis_qrcode_download is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_huis_settle_info_0".equals(tag)) {
            return new ActivityHuisSettleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huis_settle_info is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_list_msg_0".equals(tag)) {
            return new ActivityListMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_msg is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_list_with_query_0".equals(tag)) {
            return new ActivityListWithQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_with_query is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_msg_detail_mer_0".equals(tag)) {
            return new ActivityMsgDetailMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_detail_mer is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_new_account_detail_0".equals(tag)) {
            return new ActivityNewAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_account_detail is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_record_detail_mer_0".equals(tag)) {
            return new ActivityRecordDetailMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_detail_mer is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_report_info_mer_0".equals(tag)) {
            return new ActivityReportInfoMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_info_mer is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_return_back_acc_0".equals(tag)) {
            return new ActivityReturnBackAccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_back_acc is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_security_setting_0".equals(tag)) {
            return new ActivitySecuritySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_setting_mer_0".equals(tag)) {
            return new ActivitySettingMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_mer is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_settle_detail_mer_0".equals(tag)) {
            return new ActivitySettleDetailMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settle_detail_mer is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_settle_info_mer_0".equals(tag)) {
            return new ActivitySettleInfoMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settle_info_mer is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_supplement_info_0".equals(tag)) {
            return new ActivitySupplementInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplement_info is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_term_manager_mer_0".equals(tag)) {
            return new ActivityTermManagerMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_manager_mer is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_trans_record_mer_0".equals(tag)) {
            return new ActivityTransRecordMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_record_mer is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_willingness_introduce_0".equals(tag)) {
            return new ActivityWillingnessIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_willingness_introduce is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_withdraw_mer_0".equals(tag)) {
            return new ActivityWithdrawMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_mer is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_withdraw_result_mer_0".equals(tag)) {
            return new ActivityWithdrawResultMerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_result_mer is invalid. Received: " + tag);
        }
        // Case 40 starts the fragment layouts and follows the same check-then-construct pattern as
        // the activity cases.
        case  40: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_prof_0".equals(tag)) {
            return new FragmentProfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prof is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_question_list_0".equals(tag)) {
            return new FragmentQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_record_list_0".equals(tag)) {
            return new FragmentRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_list is invalid. Received: " + tag);
        }
        // The last case, 44, matches the highest index in INTERNAL_LAYOUT_ID_LOOKUP.
        case  44: {
          if ("layout/fragment_serv_0".equals(tag)) {
            return new FragmentServBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_serv is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for a layoutId that maps to 0 in the lookup table, meaning a layout this
    // mapper does not resolve.
    return null;
  }

  /**
   * Variant for layouts whose root inflates to several views. Only the first view's tag is read.
   * The switch has no cases, so for any known layout the method returns null after the tag check.
   * For an unknown layout it returns null without reading a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty guard must come before views[0] is read. Otherwise a null array would
    // throw a NullPointerException and an empty one an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method, so 0 again means the layout is not in this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] carries the tag checked here, and the tags of the other views in the array
      // are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still throws here, even though the empty
        // switch below would return null anyway.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a tag string to its R.layout id. Example:
   * "layout/fragment_home_0" returns R.layout.fragment_home. It returns 0 for a null tag and for
   * any tag not among the 44 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled before the map lookup and gives the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and the next line checks for that before
    // unboxing to int, which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under a binding id in InnerBrLookup. Only ids 0 and 1 have
   * names, and SparseArray.get returns null for every other id, so callers can receive null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module depends on. Each call returns a new list holding new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.dallanex.common module. Layouts declared there are resolved by that mapper,
    // not by the tables in this class.
    result.add(new com.dallanex.common.DataBinderMapperImpl());
    // The order of the list is the order of the add calls: the library mapper first, then the
    // common module mapper.
    return result;
  }

  /**
   * Maps binding ids to variable names, using a SparseArray with int keys.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2, and exactly two entries are added in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is stored under the name "_all".
      sKeys.put(0, "_all");
      // Id 1 is stored under the name "vm", the only named variable in this table besides "_all".
      sKeys.put(1, "vm");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Its keys must match, character for
   * character, the literals compared in getDataBinder's cases. A tag that is accepted there but
   * missing here would build a binding yet give 0 from getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity 44 equals the number of keys put below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form the switch compares
      // against. The value is the matching R.layout id, written with its full package name.
      sKeys.put("layout/activity_auth_base_info_mer_0", com.dallanex.merchant.R.layout.activity_auth_base_info_mer);
      sKeys.put("layout/activity_auth_qualification_info_0", com.dallanex.merchant.R.layout.activity_auth_qualification_info);
      sKeys.put("layout/activity_auth_settle_info_mer_0", com.dallanex.merchant.R.layout.activity_auth_settle_info_mer);
      sKeys.put("layout/activity_auth_type_choose_0", com.dallanex.merchant.R.layout.activity_auth_type_choose);
      sKeys.put("layout/activity_auth_verify_info_mer_0", com.dallanex.merchant.R.layout.activity_auth_verify_info_mer);
      sKeys.put("layout/activity_balance_mer_0", com.dallanex.merchant.R.layout.activity_balance_mer);
      sKeys.put("layout/activity_bind_term_mer_0", com.dallanex.merchant.R.layout.activity_bind_term_mer);
      sKeys.put("layout/activity_card_verify_mer_0", com.dallanex.merchant.R.layout.activity_card_verify_mer);
      sKeys.put("layout/activity_change_corp_settle_info_mer_0", com.dallanex.merchant.R.layout.activity_change_corp_settle_info_mer);
      sKeys.put("layout/activity_change_mer_new_user_name_0", com.dallanex.merchant.R.layout.activity_change_mer_new_user_name);
      sKeys.put("layout/activity_change_mer_user_name_0", com.dallanex.merchant.R.layout.activity_change_mer_user_name);
      sKeys.put("layout/activity_change_settle_info_mer_0", com.dallanex.merchant.R.layout.activity_change_settle_info_mer);
      sKeys.put("layout/activity_change_settle_way_0", com.dallanex.merchant.R.layout.activity_change_settle_way);
      sKeys.put("layout/activity_change_settle_way_verify_mer_0", com.dallanex.merchant.R.layout.activity_change_settle_way_verify_mer);
      sKeys.put("layout/activity_forgot_pwd_mer_0", com.dallanex.merchant.R.layout.activity_forgot_pwd_mer);
      sKeys.put("layout/activity_frozen_trans_detail_0", com.dallanex.merchant.R.layout.activity_frozen_trans_detail);
      sKeys.put("layout/activity_frozen_trans_list_0", com.dallanex.merchant.R.layout.activity_frozen_trans_list);
      sKeys.put("layout/activity_huis_acc_balance_0", com.dallanex.merchant.R.layout.activity_huis_acc_balance);
      sKeys.put("layout/activity_huis_acc_detail_0", com.dallanex.merchant.R.layout.activity_huis_acc_detail);
      sKeys.put("layout/activity_huis_manager_0", com.dallanex.merchant.R.layout.activity_huis_manager);
      sKeys.put("layout/activity_huis_qrcode_download_0", com.dallanex.merchant.R.layout.activity_huis_qrcode_download);
      sKeys.put("layout/activity_huis_settle_info_0", com.dallanex.merchant.R.layout.activity_huis_settle_info);
      sKeys.put("layout/activity_list_msg_0", com.dallanex.merchant.R.layout.activity_list_msg);
      sKeys.put("layout/activity_list_with_query_0", com.dallanex.merchant.R.layout.activity_list_with_query);
      sKeys.put("layout/activity_msg_detail_mer_0", com.dallanex.merchant.R.layout.activity_msg_detail_mer);
      sKeys.put("layout/activity_new_account_detail_0", com.dallanex.merchant.R.layout.activity_new_account_detail);
      sKeys.put("layout/activity_record_detail_mer_0", com.dallanex.merchant.R.layout.activity_record_detail_mer);
      sKeys.put("layout/activity_report_info_mer_0", com.dallanex.merchant.R.layout.activity_report_info_mer);
      sKeys.put("layout/activity_return_back_acc_0", com.dallanex.merchant.R.layout.activity_return_back_acc);
      sKeys.put("layout/activity_security_setting_0", com.dallanex.merchant.R.layout.activity_security_setting);
      sKeys.put("layout/activity_setting_mer_0", com.dallanex.merchant.R.layout.activity_setting_mer);
      sKeys.put("layout/activity_settle_detail_mer_0", com.dallanex.merchant.R.layout.activity_settle_detail_mer);
      sKeys.put("layout/activity_settle_info_mer_0", com.dallanex.merchant.R.layout.activity_settle_info_mer);
      sKeys.put("layout/activity_supplement_info_0", com.dallanex.merchant.R.layout.activity_supplement_info);
      sKeys.put("layout/activity_term_manager_mer_0", com.dallanex.merchant.R.layout.activity_term_manager_mer);
      sKeys.put("layout/activity_trans_record_mer_0", com.dallanex.merchant.R.layout.activity_trans_record_mer);
      sKeys.put("layout/activity_willingness_introduce_0", com.dallanex.merchant.R.layout.activity_willingness_introduce);
      sKeys.put("layout/activity_withdraw_mer_0", com.dallanex.merchant.R.layout.activity_withdraw_mer);
      sKeys.put("layout/activity_withdraw_result_mer_0", com.dallanex.merchant.R.layout.activity_withdraw_result_mer);
      // The five fragment keys close the table, in the same order as indexes 40 to 44 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_home_0", com.dallanex.merchant.R.layout.fragment_home);
      sKeys.put("layout/fragment_prof_0", com.dallanex.merchant.R.layout.fragment_prof);
      sKeys.put("layout/fragment_question_list_0", com.dallanex.merchant.R.layout.fragment_question_list);
      sKeys.put("layout/fragment_record_list_0", com.dallanex.merchant.R.layout.fragment_record_list);
      // The last of the 44 keys, which pairs with case 44 in getDataBinder.
      sKeys.put("layout/fragment_serv_0", com.dallanex.merchant.R.layout.fragment_serv);
    }
  }
}
