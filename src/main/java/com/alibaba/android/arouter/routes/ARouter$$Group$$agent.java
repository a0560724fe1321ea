/*
 * Registers the screens of the "agent" group in a lookup table keyed by path string. The router
 * passes its route map to loadInto, which adds one RouteMeta per screen. Each RouteMeta holds the
 * destination activity class, a lowercase copy of the key, the group name "agent", a map from
 * extra names to integer type codes (or null), and the same two trailing ints, -1 and -2147483648.
 * Later lookups match only the exact key strings written here, and several keys differ from their
 * class names, so navigation code must use the keys as they stand.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dallanex.agent.account.AccountDetailAgentActivity;
import com.dallanex.agent.account.BalanceAgentActivity;
import com.dallanex.agent.account.NewAccountDetailAgentActivity;
import com.dallanex.agent.account.ReportInfoAgentActivity;
import com.dallanex.agent.account.WithDrawResultAgentActivity;
import com.dallanex.agent.account.WithdrawAgentActivity;
import com.dallanex.agent.auth.AuthAgentActivity;
import com.dallanex.agent.auth.AuthSuccessActivity;
import com.dallanex.agent.auth.BankNameAgentActivity;
import com.dallanex.agent.face.FaceLiveAgentActivity;
import com.dallanex.agent.main.MainAgentActivity;
import com.dallanex.agent.msg.MsgCenterAgentActivity;
import com.dallanex.agent.msg.MsgDetailAgentActivity;
import com.dallanex.agent.prof.AddOtherSettleInfoActivity;
import com.dallanex.agent.prof.ChangeSettleInfoAgentActivity;
import com.dallanex.agent.prof.SettleInfoAgentActivity;
import com.dallanex.agent.rebate.AccRebateDetailActivity;
import com.dallanex.agent.rebate.AccRebateListActivity;
import com.dallanex.agent.rebate.RebateMerchantDetailActivity;
import com.dallanex.agent.setting.ChangeNewUserNameVerifyActivity;
import com.dallanex.agent.setting.ChangeUserNameVerifyActivity;
import com.dallanex.agent.setting.ForgotPwdAgentActivity;
import com.dallanex.agent.setting.SecuritySettingAgentActivity;
import com.dallanex.agent.setting.SettingAgentActivity;
import com.dallanex.agent.share.AgentInviteActivity;
import com.dallanex.agent.share.ShareAgentActivity;
import com.dallanex.agent.superrebate.AccSuperRebateDetailActivity;
import com.dallanex.agent.superrebate.AccSuperRebateListActivity;
import com.dallanex.agent.superrebate.SuperRebateAgentDetailActivity;
import com.dallanex.agent.term.AllocDetailAgentActivity;
import com.dallanex.agent.term.TermActiveListActivity;
import com.dallanex.agent.term.TermAllocAgentActivity;
import com.dallanex.agent.term.TermAllocRecordAgentActivity;
import com.dallanex.agent.term.TermAllocSubAgentActivity;
import com.dallanex.agent.term.TermBBReturnAgentActivity;
import com.dallanex.agent.term.TermBackListActivity;
import com.dallanex.agent.term.TermBackSubAgentActivity;
import com.dallanex.agent.term.TermMultiSimListActivity;
import com.dallanex.agent.trans.TransAgentActivity;
import com.dallanex.agent.trans.TransDetailAgentActivity;
import com.dallanex.agent.web.WebAgentActivity;
import com.dallanex.agent.web.WebAgentWithoutToolbarActivity;
import com.dallanex.agent.willingness.WillingnessIntroduceActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so every call to loadInto writes the same entries again, and the group can be
 * loaded into more than one map.
 */
public class ARouter$$Group$$agent implements IRouteGroup {
  /**
   * Uses only Map.put, so an entry already in atlas under the same key is replaced. The method
   * never reads, clears or null-checks the map, and a null atlas fails on the first put. The order
   * of the put calls has no effect on lookups.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled in its instance initializer. Its
    // keys are the extra names the screen takes, and its values are the library's type codes. In
    // the library's build signature, the last two arguments are the priority (-1) and the extra
    // int (-2147483648, which is Integer.MIN_VALUE). Every route in this file passes that same
    // pair.
    atlas.put("/agent/account/AccRebateDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AccRebateDetailActivity.class, "/agent/account/accrebatedetailactivity", "agent", new HashMap<String, Integer>() {{put("bizType", 8); put("createTime", 8); put("transAmt", 8); put("transOrder", 8); }}, -1, -2147483648));
    // The key places this screen under /agent/account although its class sits in the rebate
    // package. Only the key matters for lookup.
    atlas.put("/agent/account/AccRebateListActivity", RouteMeta.build(RouteType.ACTIVITY, AccRebateListActivity.class, "/agent/account/accrebatelistactivity", "agent", new HashMap<String, Integer>() {{put("aviBalDep", 8); }}, -1, -2147483648));
    // The class comes from the superrebate package, but its key is under /agent/account. It takes
    // the same four extras as the AccRebateDetailActivity route above.
    atlas.put("/agent/account/AccSuperRebateDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AccSuperRebateDetailActivity.class, "/agent/account/accsuperrebatedetailactivity", "agent", new HashMap<String, Integer>() {{put("bizType", 8); put("createTime", 8); put("transAmt", 8); put("transOrder", 8); }}, -1, -2147483648));
    atlas.put("/agent/account/AccSuperRebateListActivity", RouteMeta.build(RouteType.ACTIVITY, AccSuperRebateListActivity.class, "/agent/account/accsuperrebatelistactivity", "agent", new HashMap<String, Integer>() {{put("aviBalSup", 8); }}, -1, -2147483648));
    // This route and the next both declare the single extra capitalPool.
    atlas.put("/agent/account/AccountDetailAgentActivity", RouteMeta.build(RouteType.ACTIVITY, AccountDetailAgentActivity.class, "/agent/account/accountdetailagentactivity", "agent", new HashMap<String, Integer>() {{put("capitalPool", 8); }}, -1, -2147483648));
    // The key ends in BalanceActivity while the class is BalanceAgentActivity. A lookup of
    // "/agent/account/BalanceAgentActivity" finds no entry.
    atlas.put("/agent/account/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceAgentActivity.class, "/agent/account/balanceactivity", "agent", new HashMap<String, Integer>() {{put("capitalPool", 8); }}, -1, -2147483648));
    // The key is spelled DebateMerchantDetailActivity and points at RebateMerchantDetailActivity.
    // Callers must use this exact spelling.
    atlas.put("/agent/account/DebateMerchantDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RebateMerchantDetailActivity.class, "/agent/account/debatemerchantdetailactivity", "agent", new HashMap<String, Integer>() {{put("depositAmount", 8); put("posSn", 8); put("agentName", 8); put("customerNo", 8); put("customerName", 8); }}, -1, -2147483648));
    // A null parameter map means the route declares no extra names.
    atlas.put("/agent/account/NewAccountDetailAgentActivity", RouteMeta.build(RouteType.ACTIVITY, NewAccountDetailAgentActivity.class, "/agent/account/newaccountdetailagentactivity", "agent", null, -1, -2147483648));
    // The key says OtherSettleInfoActivity and sits under /agent/account, while the class is
    // AddOtherSettleInfoActivity in the prof package.
    atlas.put("/agent/account/OtherSettleInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AddOtherSettleInfoActivity.class, "/agent/account/othersettleinfoactivity", "agent", new HashMap<String, Integer>() {{put("fromPath", 8); put("jsonData", 8); put("facePath", 8); }}, -1, -2147483648));
    // Declares five extras, each with code 8, including accountType and aviBal, which the withdraw
    // route also declares.
    atlas.put("/agent/account/ReportInfoAgentActivity", RouteMeta.build(RouteType.ACTIVITY, ReportInfoAgentActivity.class, "/agent/account/reportinfoagentactivity", "agent", new HashMap<String, Integer>() {{put("bankAccountName", 8); put("identityNo", 8); put("accountType", 8); put("bankAccountNo", 8); put("aviBal", 8); }}, -1, -2147483648));
    // The key uses SuperDebate, while the class is SuperRebateAgentDetailActivity.
    atlas.put("/agent/account/SuperDebateAgentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SuperRebateAgentDetailActivity.class, "/agent/account/superdebateagentdetailactivity", "agent", new HashMap<String, Integer>() {{put("posSn", 8); put("keepOnAgentNo", 8); put("agentNo", 8); put("instanceDesc", 8); put("agentName", 8); }}, -1, -2147483648));
    // With ten extras, this is the largest parameter map in the group, and every value is 8.
    atlas.put("/agent/account/WithDrawResultAgentActivity", RouteMeta.build(RouteType.ACTIVITY, WithDrawResultAgentActivity.class, "/agent/account/withdrawresultagentactivity", "agent", new HashMap<String, Integer>() {{put("fromPath", 8); put("amount", 8); put("withdrawalMethod", 8); put("statusDesc", 8); put("bankCardNo", 8); put("userNo", 8); put("transOrder", 8); put("withdrawTime", 8); put("ownerUserNo", 8); put("status", 8); }}, -1, -2147483648));
    // The key ends in WithdrawActivity, not WithdrawAgentActivity. It declares the capitalPool,
    // accountType and aviBal extras.
    atlas.put("/agent/account/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawAgentActivity.class, "/agent/account/withdrawactivity", "agent", new HashMap<String, Integer>() {{put("capitalPool", 8); put("accountType", 8); put("aviBal", 8); }}, -1, -2147483648));
    // fromPath appears on many routes in this group. Here it is the only extra declared.
    atlas.put("/agent/auth/AuthAgentActivity", RouteMeta.build(RouteType.ACTIVITY, AuthAgentActivity.class, "/agent/auth/authagentactivity", "agent", new HashMap<String, Integer>() {{put("fromPath", 8); }}, -1, -2147483648));
    atlas.put("/agent/auth/AuthSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, AuthSuccessActivity.class, "/agent/auth/authsuccessactivity", "agent", new HashMap<String, Integer>() {{put("fromPath", 8); }}, -1, -2147483648));
    atlas.put("/agent/auth/BankNameAgentActivity", RouteMeta.build(RouteType.ACTIVITY, BankNameAgentActivity.class, "/agent/auth/banknameagentactivity", "agent", null, -1, -2147483648));
    // Shares fromPath and jsonData with the OtherSettleInfoActivity route, and adds type.
    atlas.put("/agent/face/FaceLiveAgentActivity", RouteMeta.build(RouteType.ACTIVITY, FaceLiveAgentActivity.class, "/agent/face/faceliveagentactivity", "agent", new HashMap<String, Integer>() {{put("fromPath", 8); put("jsonData", 8); put("type", 8); }}, -1, -2147483648));
    // init is the only extra in this file with type code 0, and every other code here is 8 or 9.
    // The key says MainActivity while the class is MainAgentActivity.
    atlas.put("/agent/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainAgentActivity.class, "/agent/main/mainactivity", "agent", new HashMap<String, Integer>() {{put("init", 0); }}, -1, -2147483648));
    // The path segment is "massage", not "msg" as on the next route. Both routes still belong to
    // group "agent", and each is found only by its own key.
    atlas.put("/agent/massage/MsgCenterAgentActivity", RouteMeta.build(RouteType.ACTIVITY, MsgCenterAgentActivity.class, "/agent/massage/msgcenteragentactivity", "agent", null, -1, -2147483648));
    // Declares toolbar, time, title and content, all with code 8.
    atlas.put("/agent/msg/MsgDetailAgentActivity", RouteMeta.build(RouteType.ACTIVITY, MsgDetailAgentActivity.class, "/agent/msg/msgdetailagentactivity", "agent", new HashMap<String, Integer>() {{put("toolbar", 8); put("time", 8); put("title", 8); put("content", 8); }}, -1, -2147483648));
    // Declares idCardNo, name and id.
    atlas.put("/agent/prof/ChangeSettleInfoAgentActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeSettleInfoAgentActivity.class, "/agent/prof/changesettleinfoagentactivity", "agent", new HashMap<String, Integer>() {{put("idCardNo", 8); put("name", 8); put("id", 8); }}, -1, -2147483648));
    // The key places SettingAgentActivity under /agent/prof, although the class comes from the
    // setting package.
    atlas.put("/agent/prof/SettingAgentActivity", RouteMeta.build(RouteType.ACTIVITY, SettingAgentActivity.class, "/agent/prof/settingagentactivity", "agent", null, -1, -2147483648));
    atlas.put("/agent/prof/SettleInfoAgentActivity", RouteMeta.build(RouteType.ACTIVITY, SettleInfoAgentActivity.class, "/agent/prof/settleinfoagentactivity", "agent", null, -1, -2147483648));
    // This route and the next take no declared extras.
    atlas.put("/agent/setting/ChangeNewUserNameVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeNewUserNameVerifyActivity.class, "/agent/setting/changenewusernameverifyactivity", "agent", null, -1, -2147483648));
    atlas.put("/agent/setting/ChangeUserNameVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeUserNameVerifyActivity.class, "/agent/setting/changeusernameverifyactivity", "agent", null, -1, -2147483648));
    // Declares fromPath, targetPath and title. targetPath also appears on the common group's face
    // screen.
    atlas.put("/agent/setting/ForgotPwdAgentActivity", RouteMeta.build(RouteType.ACTIVITY, ForgotPwdAgentActivity.class, "/agent/setting/forgotpwdagentactivity", "agent", new HashMap<String, Integer>() {{put("fromPath", 8); put("targetPath", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/agent/setting/SecuritySettingAgentActivity", RouteMeta.build(RouteType.ACTIVITY, SecuritySettingAgentActivity.class, "/agent/setting/securitysettingagentactivity", "agent", null, -1, -2147483648));
    // Both share routes declare no extras.
    atlas.put("/agent/share/AgentInviteActivity", RouteMeta.build(RouteType.ACTIVITY, AgentInviteActivity.class, "/agent/share/agentinviteactivity", "agent", null, -1, -2147483648));
    atlas.put("/agent/share/ShareAgentActivity", RouteMeta.build(RouteType.ACTIVITY, ShareAgentActivity.class, "/agent/share/shareagentactivity", "agent", null, -1, -2147483648));
    // Declares flowNo and title.
    atlas.put("/agent/term/AllocDetailAgentActivity", RouteMeta.build(RouteType.ACTIVITY, AllocDetailAgentActivity.class, "/agent/term/allocdetailagentactivity", "agent", new HashMap<String, Integer>() {{put("flowNo", 8); put("title", 8); }}, -1, -2147483648));
    // Each term route from here takes a count extra named for its screen (actCount, allocCount,
    // returnBackCount, backCount, simCount). The allocation record and allocation detail routes
    // are the exceptions.
    atlas.put("/agent/term/TermActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, TermActiveListActivity.class, "/agent/term/termactivelistactivity", "agent", new HashMap<String, Integer>() {{put("actCount", 8); }}, -1, -2147483648));
    atlas.put("/agent/term/TermAllocAgentActivity", RouteMeta.build(RouteType.ACTIVITY, TermAllocAgentActivity.class, "/agent/term/termallocagentactivity", "agent", new HashMap<String, Integer>() {{put("allocCount", 8); }}, -1, -2147483648));
    atlas.put("/agent/term/TermAllocRecordAgentActivity", RouteMeta.build(RouteType.ACTIVITY, TermAllocRecordAgentActivity.class, "/agent/term/termallocrecordagentactivity", "agent", new HashMap<String, Integer>() {{put("title", 8); }}, -1, -2147483648));
    // posSns uses code 9 rather than 8. posSns has code 9 on both routes that declare it, this one
    // and TermBackSubAgentActivity.
    atlas.put("/agent/term/TermAllocSubAgentActivity", RouteMeta.build(RouteType.ACTIVITY, TermAllocSubAgentActivity.class, "/agent/term/termallocsubagentactivity", "agent", new HashMap<String, Integer>() {{put("posSns", 9); }}, -1, -2147483648));
    atlas.put("/agent/term/TermBBReturnAgentActivity", RouteMeta.build(RouteType.ACTIVITY, TermBBReturnAgentActivity.class, "/agent/term/termbbreturnagentactivity", "agent", new HashMap<String, Integer>() {{put("returnBackCount", 8); }}, -1, -2147483648));
    // Declares backCount, termFeeType and sourceAgentNo.
    atlas.put("/agent/term/TermBackListActivity", RouteMeta.build(RouteType.ACTIVITY, TermBackListActivity.class, "/agent/term/termbacklistactivity", "agent", new HashMap<String, Integer>() {{put("backCount", 8); put("termFeeType", 8); put("sourceAgentNo", 8); }}, -1, -2147483648));
    // Mixes codes in one map: backCount is 8 and posSns is 9.
    atlas.put("/agent/term/TermBackSubAgentActivity", RouteMeta.build(RouteType.ACTIVITY, TermBackSubAgentActivity.class, "/agent/term/termbacksubagentactivity", "agent", new HashMap<String, Integer>() {{put("backCount", 8); put("posSns", 9); }}, -1, -2147483648));
    // list is declared with code 8, the same as simCount.
    atlas.put("/agent/term/TermMultiSimListActivity", RouteMeta.build(RouteType.ACTIVITY, TermMultiSimListActivity.class, "/agent/term/termmultisimlistactivity", "agent", new HashMap<String, Integer>() {{put("simCount", 8); put("list", 8); }}, -1, -2147483648));
    atlas.put("/agent/trans/TransAgentActivity", RouteMeta.build(RouteType.ACTIVITY, TransAgentActivity.class, "/agent/trans/transagentactivity", "agent", null, -1, -2147483648));
    // Declares agentNo, customerNo, direct and the two time bounds transTimeStart and
    // transTimeEnd.
    atlas.put("/agent/trans/TransDetailAgentActivity", RouteMeta.build(RouteType.ACTIVITY, TransDetailAgentActivity.class, "/agent/trans/transdetailagentactivity", "agent", new HashMap<String, Integer>() {{put("agentNo", 8); put("transTimeEnd", 8); put("direct", 8); put("customerNo", 8); put("transTimeStart", 8); }}, -1, -2147483648));
    // Neither web route declares extras. They differ only in key and class.
    atlas.put("/agent/web/WebAgentActivity", RouteMeta.build(RouteType.ACTIVITY, WebAgentActivity.class, "/agent/web/webagentactivity", "agent", null, -1, -2147483648));
    atlas.put("/agent/web/WebAgentWithoutToolbarActivity", RouteMeta.build(RouteType.ACTIVITY, WebAgentWithoutToolbarActivity.class, "/agent/web/webagentwithouttoolbaractivity", "agent", null, -1, -2147483648));
    // Declares five extras, all with code 8, including posSn and merchantNo.
    atlas.put("/agent/willingness/WillingnessIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, WillingnessIntroduceActivity.class, "/agent/willingness/willingnessintroduceactivity", "agent", new HashMap<String, Integer>() {{put("posSn", 8); put("question", 8); put("answer", 8); put("variableValue", 8); put("merchantNo", 8); }}, -1, -2147483648));
  }
}
