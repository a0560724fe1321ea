/*
 * Resolves data binding objects for this module's layouts. A layout resource id is turned into a
 * small local number, the root view's tag is checked against the tag string expected for that
 * layout, and the matching binding class is built around the view. Two static tables serve the
 * reverse directions: one maps tag strings back to layout resource ids, and one maps binding
 * variable ids to their names. Every table is filled in a static initializer when the class loads
 * and is only read by the override methods afterwards. Layouts or ids this class does not know
 * yield null or 0, and collectDependencies hands back two further mappers.
 */
package com.dallanex.agent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.databinding.ActivityAccRebateDetailBindingImpl;
import com.dallanex.agent.databinding.ActivityAccRebateListBindingImpl;
import com.dallanex.agent.databinding.ActivityAccountDetailAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityAgentInviteBindingImpl;
import com.dallanex.agent.databinding.ActivityAgentWillingnessIntroduceBindingImpl;
import com.dallanex.agent.databinding.ActivityAllocDetailAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityAuthAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityAuthSuccessBindingImpl;
import com.dallanex.agent.databinding.ActivityBalanceAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityChangeNewUserNameVerifyBindingImpl;
import com.dallanex.agent.databinding.ActivityChangeSettleInfoAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityChangeUserNameVerifyBindingImpl;
import com.dallanex.agent.databinding.ActivityForgotPwdAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityMsgCenterAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityMsgDetailAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityNewAccountDetailAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityOtherSettleInfoBindingImpl;
import com.dallanex.agent.databinding.ActivityRebateAgentDetailBindingImpl;
import com.dallanex.agent.databinding.ActivityRebateMerchantDetailBindingImpl;
import com.dallanex.agent.databinding.ActivityReportInfoAgentBindingImpl;
import com.dallanex.agent.databinding.ActivitySecuritySettingAgentBindingImpl;
import com.dallanex.agent.databinding.ActivitySettingAgentBindingImpl;
import com.dallanex.agent.databinding.ActivitySettleInfoAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityShareAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityTermActiveListBindingImpl;
import com.dallanex.agent.databinding.ActivityTermAllocAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityTermAllocRecordBindingImpl;
import com.dallanex.agent.databinding.ActivityTermAllocSubAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityTermBackListBindingImpl;
import com.dallanex.agent.databinding.ActivityTermBackSubAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityTermBbReturnAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityTermMultiSimListBindingImpl;
import com.dallanex.agent.databinding.ActivityTransAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityTransDetailAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityWithDrawResultAgentBindingImpl;
import com.dallanex.agent.databinding.ActivityWithdrawAgentBindingImpl;
import com.dallanex.agent.databinding.AgentLayoutTermSearchBindingImpl;
import com.dallanex.agent.databinding.AgentLayoutTermSettingBindingImpl;
import com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBindingImpl;
import com.dallanex.agent.databinding.AgentLayoutTransSearchBindingImpl;
import com.dallanex.agent.databinding.FragmentHomeAgentBindingImpl;
import com.dallanex.agent.databinding.FragmentProfAgentBindingImpl;
import com.dallanex.agent.databinding.FragmentServAgentBindingImpl;
import com.dallanex.agent.databinding.FragmentTermAgentBindingImpl;
import com.dallanex.agent.databinding.FragmentTermSimListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper, so the data binding runtime reaches this code only
 * through the overridden methods below. Instances hold no fields of their own; all lookups go
 * through the static tables, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 45 without gaps, one per layout. Starting at 1 matters:
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout this mapper does not handle. A new layout needs an unused number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a tag entry in InnerLayoutIdLookup, or one
   * of the lookup directions will miss it.
   */
  private static final int LAYOUT_ACTIVITYACCREBATEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYACCREBATELIST = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAILAGENT = 3;

  private static final int LAYOUT_ACTIVITYAGENTINVITE = 4;

  private static final int LAYOUT_ACTIVITYAGENTWILLINGNESSINTRODUCE = 5;

  private static final int LAYOUT_ACTIVITYALLOCDETAILAGENT = 6;

  private static final int LAYOUT_ACTIVITYAUTHAGENT = 7;

  private static final int LAYOUT_ACTIVITYAUTHSUCCESS = 8;

  private static final int LAYOUT_ACTIVITYBALANCEAGENT = 9;

  private static final int LAYOUT_ACTIVITYCHANGENEWUSERNAMEVERIFY = 10;

  private static final int LAYOUT_ACTIVITYCHANGESETTLEINFOAGENT = 11;

  private static final int LAYOUT_ACTIVITYCHANGEUSERNAMEVERIFY = 12;

  private static final int LAYOUT_ACTIVITYFORGOTPWDAGENT = 13;

  private static final int LAYOUT_ACTIVITYMSGCENTERAGENT = 14;

  private static final int LAYOUT_ACTIVITYMSGDETAILAGENT = 15;

  private static final int LAYOUT_ACTIVITYNEWACCOUNTDETAILAGENT = 16;

  private static final int LAYOUT_ACTIVITYOTHERSETTLEINFO = 17;

  private static final int LAYOUT_ACTIVITYREBATEAGENTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYREBATEMERCHANTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYREPORTINFOAGENT = 20;

  private static final int LAYOUT_ACTIVITYSECURITYSETTINGAGENT = 21;

  private static final int LAYOUT_ACTIVITYSETTINGAGENT = 22;

  private static final int LAYOUT_ACTIVITYSETTLEINFOAGENT = 23;

  private static final int LAYOUT_ACTIVITYSHAREAGENT = 24;

  private static final int LAYOUT_ACTIVITYTERMACTIVELIST = 25;

  private static final int LAYOUT_ACTIVITYTERMALLOCAGENT = 26;

  private static final int LAYOUT_ACTIVITYTERMALLOCRECORD = 27;

  private static final int LAYOUT_ACTIVITYTERMALLOCSUBAGENT = 28;

  private static final int LAYOUT_ACTIVITYTERMBACKLIST = 29;

  private static final int LAYOUT_ACTIVITYTERMBACKSUBAGENT = 30;

  private static final int LAYOUT_ACTIVITYTERMBBRETURNAGENT = 31;

  private static final int LAYOUT_ACTIVITYTERMMULTISIMLIST = 32;

  private static final int LAYOUT_ACTIVITYTRANSAGENT = 33;

  private static final int LAYOUT_ACTIVITYTRANSDETAILAGENT = 34;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULTAGENT = 35;

  private static final int LAYOUT_ACTIVITYWITHDRAWAGENT = 36;

  /**
   * These four layouts carry the agent_layout prefix instead of activity or fragment, but they are
   * numbered, looked up and bound in exactly the same way as the rest.
   */
  private static final int LAYOUT_AGENTLAYOUTTERMSEARCH = 37;

  private static final int LAYOUT_AGENTLAYOUTTERMSETTING = 38;

  private static final int LAYOUT_AGENTLAYOUTTRANSDISTRIBUTIONITEM = 39;

  private static final int LAYOUT_AGENTLAYOUTTRANSSEARCH = 40;

  /**
   * The fragment layouts close the numbering at 45, the same figure used as the initial capacity
   * of both layout tables below.
   */
  private static final int LAYOUT_FRAGMENTHOMEAGENT = 41;

  private static final int LAYOUT_FRAGMENTPROFAGENT = 42;

  private static final int LAYOUT_FRAGMENTSERVAGENT = 43;

  private static final int LAYOUT_FRAGMENTTERMAGENT = 44;

  private static final int LAYOUT_FRAGMENTTERMSIMLIST = 45;

  /**
   * Maps R.layout resource ids, which are large and scattered, to the compact numbers above, so
   * the switch in getDataBinder can branch on small constants. The initial capacity of 45 equals
   * the number of entries put in, one per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one layout resource with its own constant. If two lines shared a constant,
    // the switch would build the same binding class for both layouts. A layout left out of this
    // block is never bound here, because its lookup falls back to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acc_rebate_detail, LAYOUT_ACTIVITYACCREBATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acc_rebate_list, LAYOUT_ACTIVITYACCREBATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail_agent, LAYOUT_ACTIVITYACCOUNTDETAILAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_invite, LAYOUT_ACTIVITYAGENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_willingness_introduce, LAYOUT_ACTIVITYAGENTWILLINGNESSINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alloc_detail_agent, LAYOUT_ACTIVITYALLOCDETAILAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_agent, LAYOUT_ACTIVITYAUTHAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_success, LAYOUT_ACTIVITYAUTHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_agent, LAYOUT_ACTIVITYBALANCEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_new_user_name_verify, LAYOUT_ACTIVITYCHANGENEWUSERNAMEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_settle_info_agent, LAYOUT_ACTIVITYCHANGESETTLEINFOAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_name_verify, LAYOUT_ACTIVITYCHANGEUSERNAMEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pwd_agent, LAYOUT_ACTIVITYFORGOTPWDAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_center_agent, LAYOUT_ACTIVITYMSGCENTERAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_detail_agent, LAYOUT_ACTIVITYMSGDETAILAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_account_detail_agent, LAYOUT_ACTIVITYNEWACCOUNTDETAILAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_settle_info, LAYOUT_ACTIVITYOTHERSETTLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_agent_detail, LAYOUT_ACTIVITYREBATEAGENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_merchant_detail, LAYOUT_ACTIVITYREBATEMERCHANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_info_agent, LAYOUT_ACTIVITYREPORTINFOAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_setting_agent, LAYOUT_ACTIVITYSECURITYSETTINGAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_agent, LAYOUT_ACTIVITYSETTINGAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_info_agent, LAYOUT_ACTIVITYSETTLEINFOAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_agent, LAYOUT_ACTIVITYSHAREAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_active_list, LAYOUT_ACTIVITYTERMACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_alloc_agent, LAYOUT_ACTIVITYTERMALLOCAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_alloc_record, LAYOUT_ACTIVITYTERMALLOCRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_alloc_sub_agent, LAYOUT_ACTIVITYTERMALLOCSUBAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_back_list, LAYOUT_ACTIVITYTERMBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_back_sub_agent, LAYOUT_ACTIVITYTERMBACKSUBAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_bb_return_agent, LAYOUT_ACTIVITYTERMBBRETURNAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_multi_sim_list, LAYOUT_ACTIVITYTERMMULTISIMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans_agent, LAYOUT_ACTIVITYTRANSAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans_detail_agent, LAYOUT_ACTIVITYTRANSDETAILAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_result_agent, LAYOUT_ACTIVITYWITHDRAWRESULTAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_agent, LAYOUT_ACTIVITYWITHDRAWAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agent_layout_term_search, LAYOUT_AGENTLAYOUTTERMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agent_layout_term_setting, LAYOUT_AGENTLAYOUTTERMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agent_layout_trans_distribution_item, LAYOUT_AGENTLAYOUTTRANSDISTRIBUTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agent_layout_trans_search, LAYOUT_AGENTLAYOUTTRANSSEARCH);
    // Example: fragment_home_agent is stored against 41, so a later getDataBinder call with
    // R.layout.fragment_home_agent branches to the LAYOUT_FRAGMENTHOMEAGENT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_agent, LAYOUT_FRAGMENTHOMEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prof_agent, LAYOUT_FRAGMENTPROFAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serv_agent, LAYOUT_FRAGMENTSERVAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term_agent, LAYOUT_FRAGMENTTERMAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term_sim_list, LAYOUT_FRAGMENTTERMSIMLIST);
  }

  /**
   * Builds the binding for a layout with a single root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag on the view, then constructs the binding
   * class whose expected tag equals that tag. Example: R.layout.fragment_home_agent gives 41, the
   * view's tag must be the string layout/fragment_home_agent_0, and a FragmentHomeAgentBindingImpl
   * wrapping component and view is returned. An unknown layoutId skips all of this and yields null
   * without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table reads back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, so a 0 goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views from layouts outside this table
      // are never required to carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view is a hard error rather than a null result,
        // because the tag is the only check that the view really was inflated from the expected
        // layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern. It compares the tag to the expected string with
      // equals and returns a new binding on a match; otherwise it throws with the received tag in
      // the message. The switch has a case for each of the 45 constants, so every known layout
      // either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCREBATEDETAIL: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below; null was already rejected above.
          if ("layout/activity_acc_rebate_detail_0".equals(tag)) {
            return new ActivityAccRebateDetailBindingImpl(component, view);
          }
          // A tag that is present but names another layout, or carries a suffix other than _0,
          // ends here. For example, a tag of layout/activity_acc_rebate_list_0 on this layout
          // raises IllegalArgumentException instead of producing a binding.
          throw new IllegalArgumentException("The tag for activity_acc_rebate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCREBATELIST: {
          if ("layout/activity_acc_rebate_list_0".equals(tag)) {
            return new ActivityAccRebateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acc_rebate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDETAILAGENT: {
          if ("layout/activity_account_detail_agent_0".equals(tag)) {
            return new ActivityAccountDetailAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTINVITE: {
          if ("layout/activity_agent_invite_0".equals(tag)) {
            return new ActivityAgentInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTWILLINGNESSINTRODUCE: {
          if ("layout/activity_agent_willingness_introduce_0".equals(tag)) {
            return new ActivityAgentWillingnessIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_willingness_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLOCDETAILAGENT: {
          if ("layout/activity_alloc_detail_agent_0".equals(tag)) {
            return new ActivityAllocDetailAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alloc_detail_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHAGENT: {
          if ("layout/activity_auth_agent_0".equals(tag)) {
            return new ActivityAuthAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHSUCCESS: {
          if ("layout/activity_auth_success_0".equals(tag)) {
            return new ActivityAuthSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEAGENT: {
          if ("layout/activity_balance_agent_0".equals(tag)) {
            return new ActivityBalanceAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_agent is invalid. Received: " + tag);
        }
        // Exact string equality keeps this layout apart from activity_change_user_name_verify
        // further down, although the two names differ by only one word.
        case  LAYOUT_ACTIVITYCHANGENEWUSERNAMEVERIFY: {
          if ("layout/activity_change_new_user_name_verify_0".equals(tag)) {
            return new ActivityChangeNewUserNameVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_new_user_name_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGESETTLEINFOAGENT: {
          if ("layout/activity_change_settle_info_agent_0".equals(tag)) {
            return new ActivityChangeSettleInfoAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_settle_info_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEUSERNAMEVERIFY: {
          if ("layout/activity_change_user_name_verify_0".equals(tag)) {
            return new ActivityChangeUserNameVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user_name_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPWDAGENT: {
          if ("layout/activity_forgot_pwd_agent_0".equals(tag)) {
            return new ActivityForgotPwdAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pwd_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTERAGENT: {
          if ("layout/activity_msg_center_agent_0".equals(tag)) {
            return new ActivityMsgCenterAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGDETAILAGENT: {
          if ("layout/activity_msg_detail_agent_0".equals(tag)) {
            return new ActivityMsgDetailAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_detail_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWACCOUNTDETAILAGENT: {
          if ("layout/activity_new_account_detail_agent_0".equals(tag)) {
            return new ActivityNewAccountDetailAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_account_detail_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERSETTLEINFO: {
          if ("layout/activity_other_settle_info_0".equals(tag)) {
            return new ActivityOtherSettleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_settle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATEAGENTDETAIL: {
          if ("layout/activity_rebate_agent_detail_0".equals(tag)) {
            return new ActivityRebateAgentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate_agent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATEMERCHANTDETAIL: {
          if ("layout/activity_rebate_merchant_detail_0".equals(tag)) {
            return new ActivityRebateMerchantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate_merchant_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTINFOAGENT: {
          if ("layout/activity_report_info_agent_0".equals(tag)) {
            return new ActivityReportInfoAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_info_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYSETTINGAGENT: {
          if ("layout/activity_security_setting_agent_0".equals(tag)) {
            return new ActivitySecuritySettingAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGAGENT: {
          if ("layout/activity_setting_agent_0".equals(tag)) {
            return new ActivitySettingAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLEINFOAGENT: {
          if ("layout/activity_settle_info_agent_0".equals(tag)) {
            return new ActivitySettleInfoAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settle_info_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAGENT: {
          if ("layout/activity_share_agent_0".equals(tag)) {
            return new ActivityShareAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMACTIVELIST: {
          if ("layout/activity_term_active_list_0".equals(tag)) {
            return new ActivityTermActiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_active_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMALLOCAGENT: {
          if ("layout/activity_term_alloc_agent_0".equals(tag)) {
            return new ActivityTermAllocAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_alloc_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMALLOCRECORD: {
          if ("layout/activity_term_alloc_record_0".equals(tag)) {
            return new ActivityTermAllocRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_alloc_record is invalid. Received: " + tag);
        }
        // activity_term_alloc_sub_agent and activity_term_alloc_agent are separate layouts with
        // separate tags and binding classes. Pairing a tag with the other layout's class here
        // would still pass the tag check but return the wrong binding type.
        case  LAYOUT_ACTIVITYTERMALLOCSUBAGENT: {
          if ("layout/activity_term_alloc_sub_agent_0".equals(tag)) {
            return new ActivityTermAllocSubAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_alloc_sub_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMBACKLIST: {
          if ("layout/activity_term_back_list_0".equals(tag)) {
            return new ActivityTermBackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_back_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMBACKSUBAGENT: {
          if ("layout/activity_term_back_sub_agent_0".equals(tag)) {
            return new ActivityTermBackSubAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_back_sub_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMBBRETURNAGENT: {
          if ("layout/activity_term_bb_return_agent_0".equals(tag)) {
            return new ActivityTermBbReturnAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_bb_return_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMMULTISIMLIST: {
          if ("layout/activity_term_multi_sim_list_0".equals(tag)) {
            return new ActivityTermMultiSimListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_multi_sim_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSAGENT: {
          if ("layout/activity_trans_agent_0".equals(tag)) {
            return new ActivityTransAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSDETAILAGENT: {
          if ("layout/activity_trans_detail_agent_0".equals(tag)) {
            return new ActivityTransDetailAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_detail_agent is invalid. Received: " + tag);
        }
        // The expected tag keeps the with_draw spelling of this layout's resource name. It must
        // match that name exactly and is a different string from the activity_withdraw_agent tag
        // in the next case.
        case  LAYOUT_ACTIVITYWITHDRAWRESULTAGENT: {
          if ("layout/activity_with_draw_result_agent_0".equals(tag)) {
            return new ActivityWithDrawResultAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw_result_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAGENT: {
          if ("layout/activity_withdraw_agent_0".equals(tag)) {
            return new ActivityWithdrawAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_agent is invalid. Received: " + tag);
        }
        // The agent_layout cases work exactly like the activity cases: tag check, then a new
        // binding or an IllegalArgumentException.
        case  LAYOUT_AGENTLAYOUTTERMSEARCH: {
          if ("layout/agent_layout_term_search_0".equals(tag)) {
            return new AgentLayoutTermSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agent_layout_term_search is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENTLAYOUTTERMSETTING: {
          if ("layout/agent_layout_term_setting_0".equals(tag)) {
            return new AgentLayoutTermSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agent_layout_term_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENTLAYOUTTRANSDISTRIBUTIONITEM: {
          if ("layout/agent_layout_trans_distribution_item_0".equals(tag)) {
            return new AgentLayoutTransDistributionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agent_layout_trans_distribution_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENTLAYOUTTRANSSEARCH: {
          if ("layout/agent_layout_trans_search_0".equals(tag)) {
            return new AgentLayoutTransSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agent_layout_trans_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEAGENT: {
          if ("layout/fragment_home_agent_0".equals(tag)) {
            return new FragmentHomeAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFAGENT: {
          if ("layout/fragment_prof_agent_0".equals(tag)) {
            return new FragmentProfAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prof_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVAGENT: {
          if ("layout/fragment_serv_agent_0".equals(tag)) {
            return new FragmentServAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_serv_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMAGENT: {
          if ("layout/fragment_term_agent_0".equals(tag)) {
            return new FragmentTermAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term_agent is invalid. Received: " + tag);
        }
        // This is the last case. A constant with no case in this switch would fall out of it and
        // return null, even though the lookup table knew its layout.
        case  LAYOUT_FRAGMENTTERMSIMLIST: {
          if ("layout/fragment_term_sim_list_0".equals(tag)) {
            return new FragmentTermSimListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term_sim_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, because every case inside
    // the switch returns or throws.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. The tag is read from the first view of
   * the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout whose first view has no tag throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For every layout, known or not, the method therefore ends in
      // null once the tag check passes, and none of this module's layouts gets a binding through
      // the array form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag into a layout resource id using InnerLayoutIdLookup.
   * Example: layout/fragment_home_agent_0 gives R.layout.fragment_home_agent, the same layout
   * whose switch case accepts that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value this method returns for any tag it does not
    // know.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for any string that is not one of the 45 keys, including tags with
    // a wrong suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException; a miss becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 9 are defined: for
   * example, 9 gives vm and 0 gives _all. Any other id gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one works alongside: one from the androidx data binding base
   * adapters library and one from the com.dallanex.common package. A new list and new mapper
   * instances are created on every call. Layouts and variables that belong to those mappers are
   * not in this class's tables, so the lookups here return null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dallanex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables, keyed by the numeric ids that convertBrIdToString receives. The
   * initial capacity of 10 matches the ten entries put in.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is the _all entry. The remaining nine names, amount through vm, take ids 1 to 9 in
      // alphabetical order, so inserting a name in the middle would shift every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "color");
      sKeys.put(3, "count");
      sKeys.put(4, "icon");
      sKeys.put(5, "showScan");
      sKeys.put(6, "showScreen");
      sKeys.put(7, "title");
      sKeys.put(8, "type");
      sKeys.put(9, "vm");
    }
  }

  /**
   * Maps each expected tag string to its layout resource id for getLayoutId. Each key has the
   * layout/<name>_0 form that getDataBinder compares against, so both tables must list the same
   * string for the same layout, or a view could be bound yet its tag stay unknown to getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Example: this entry makes getLayoutId return R.layout.activity_acc_rebate_detail for
      // exactly the tag that the first switch case accepts.
      sKeys.put("layout/activity_acc_rebate_detail_0", R.layout.activity_acc_rebate_detail);
      sKeys.put("layout/activity_acc_rebate_list_0", R.layout.activity_acc_rebate_list);
      sKeys.put("layout/activity_account_detail_agent_0", R.layout.activity_account_detail_agent);
      sKeys.put("layout/activity_agent_invite_0", R.layout.activity_agent_invite);
      sKeys.put("layout/activity_agent_willingness_introduce_0", R.layout.activity_agent_willingness_introduce);
      sKeys.put("layout/activity_alloc_detail_agent_0", R.layout.activity_alloc_detail_agent);
      sKeys.put("layout/activity_auth_agent_0", R.layout.activity_auth_agent);
      sKeys.put("layout/activity_auth_success_0", R.layout.activity_auth_success);
      sKeys.put("layout/activity_balance_agent_0", R.layout.activity_balance_agent);
      sKeys.put("layout/activity_change_new_user_name_verify_0", R.layout.activity_change_new_user_name_verify);
      sKeys.put("layout/activity_change_settle_info_agent_0", R.layout.activity_change_settle_info_agent);
      sKeys.put("layout/activity_change_user_name_verify_0", R.layout.activity_change_user_name_verify);
      sKeys.put("layout/activity_forgot_pwd_agent_0", R.layout.activity_forgot_pwd_agent);
      sKeys.put("layout/activity_msg_center_agent_0", R.layout.activity_msg_center_agent);
      sKeys.put("layout/activity_msg_detail_agent_0", R.layout.activity_msg_detail_agent);
      sKeys.put("layout/activity_new_account_detail_agent_0", R.layout.activity_new_account_detail_agent);
      sKeys.put("layout/activity_other_settle_info_0", R.layout.activity_other_settle_info);
      sKeys.put("layout/activity_rebate_agent_detail_0", R.layout.activity_rebate_agent_detail);
      sKeys.put("layout/activity_rebate_merchant_detail_0", R.layout.activity_rebate_merchant_detail);
      sKeys.put("layout/activity_report_info_agent_0", R.layout.activity_report_info_agent);
      sKeys.put("layout/activity_security_setting_agent_0", R.layout.activity_security_setting_agent);
      sKeys.put("layout/activity_setting_agent_0", R.layout.activity_setting_agent);
      sKeys.put("layout/activity_settle_info_agent_0", R.layout.activity_settle_info_agent);
      sKeys.put("layout/activity_share_agent_0", R.layout.activity_share_agent);
      sKeys.put("layout/activity_term_active_list_0", R.layout.activity_term_active_list);
      sKeys.put("layout/activity_term_alloc_agent_0", R.layout.activity_term_alloc_agent);
      sKeys.put("layout/activity_term_alloc_record_0", R.layout.activity_term_alloc_record);
      sKeys.put("layout/activity_term_alloc_sub_agent_0", R.layout.activity_term_alloc_sub_agent);
      sKeys.put("layout/activity_term_back_list_0", R.layout.activity_term_back_list);
      sKeys.put("layout/activity_term_back_sub_agent_0", R.layout.activity_term_back_sub_agent);
      sKeys.put("layout/activity_term_bb_return_agent_0", R.layout.activity_term_bb_return_agent);
      sKeys.put("layout/activity_term_multi_sim_list_0", R.layout.activity_term_multi_sim_list);
      sKeys.put("layout/activity_trans_agent_0", R.layout.activity_trans_agent);
      sKeys.put("layout/activity_trans_detail_agent_0", R.layout.activity_trans_detail_agent);
      // The key keeps the with_draw spelling, matching the string accepted in the
      // LAYOUT_ACTIVITYWITHDRAWRESULTAGENT case.
      sKeys.put("layout/activity_with_draw_result_agent_0", R.layout.activity_with_draw_result_agent);
      sKeys.put("layout/activity_withdraw_agent_0", R.layout.activity_withdraw_agent);
      sKeys.put("layout/agent_layout_term_search_0", R.layout.agent_layout_term_search);
      sKeys.put("layout/agent_layout_term_setting_0", R.layout.agent_layout_term_setting);
      sKeys.put("layout/agent_layout_trans_distribution_item_0", R.layout.agent_layout_trans_distribution_item);
      sKeys.put("layout/agent_layout_trans_search_0", R.layout.agent_layout_trans_search);
      sKeys.put("layout/fragment_home_agent_0", R.layout.fragment_home_agent);
      sKeys.put("layout/fragment_prof_agent_0", R.layout.fragment_prof_agent);
      sKeys.put("layout/fragment_serv_agent_0", R.layout.fragment_serv_agent);
      sKeys.put("layout/fragment_term_agent_0", R.layout.fragment_term_agent);
      // This is the last of the 45 entries and corresponds to LAYOUT_FRAGMENTTERMSIMLIST. A layout
      // added to the switch but not here could be bound from a view, yet getLayoutId would return
      // 0 for its tag.
      sKeys.put("layout/fragment_term_sim_list_0", R.layout.fragment_term_sim_list);
    }
  }
}
