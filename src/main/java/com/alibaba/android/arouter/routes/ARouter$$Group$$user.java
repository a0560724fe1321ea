/*
 * Fills the router table for the user group with ten activity routes. Each entry is keyed by its
 * mixed-case path. RouteMeta.build receives the route type, the activity class, the path in lower
 * case and the group name. It also receives a map of parameter names to type codes, or null, plus
 * two fixed numbers shared by every entry. Each parameter map is an anonymous HashMap subclass
 * filled in its instance initializer.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dallanex.linkageplus.user.BindPhoneActivity;
import com.dallanex.linkageplus.user.BindPhoneForPosMerActivity;
import com.dallanex.linkageplus.user.BindPosMerActivity;
import com.dallanex.linkageplus.user.BindPosMerSuccActivity;
import com.dallanex.linkageplus.user.ForgotPasswordVerifyActivity;
import com.dallanex.linkageplus.user.LoginActivity;
import com.dallanex.linkageplus.user.ModifyPasswordActivity;
import com.dallanex.linkageplus.user.NewPayPasswordActivity;
import com.dallanex.linkageplus.user.RegisterActivity;
import com.dallanex.linkageplus.user.SetNewPasswordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A later put with the same key would replace the earlier RouteMeta, so each path appears
    // once.
    atlas.put("/user/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/user/bindphoneactivity", "user", new HashMap<String, Integer>() {{put("type", 8); put("unionId", 8); put("thirdType", 8); }}, -1, -2147483648));
    atlas.put("/user/BindPhoneForPosMerActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneForPosMerActivity.class, "/user/bindphoneforposmeractivity", "user", new HashMap<String, Integer>() {{put("idcardNo", 8); put("settleCardNo", 8); }}, -1, -2147483648));
    // A null map means the route declares no parameters, as with BindPosMerSuccActivity and
    // register.
    atlas.put("/user/BindPosMerActivity", RouteMeta.build(RouteType.ACTIVITY, BindPosMerActivity.class, "/user/bindposmeractivity", "user", null, -1, -2147483648));
    atlas.put("/user/BindPosMerSuccActivity", RouteMeta.build(RouteType.ACTIVITY, BindPosMerSuccActivity.class, "/user/bindposmersuccactivity", "user", null, -1, -2147483648));
    // Five parameters, each with code 8, the same count as SetNewPasswordActivity.
    atlas.put("/user/ForgotPasswordVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, ForgotPasswordVerifyActivity.class, "/user/forgotpasswordverifyactivity", "user", new HashMap<String, Integer>() {{put("fromPath", 8); put("targetPath", 8); put("type", 8); put("desc", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/user/ModifyPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/user/modifypasswordactivity", "user", new HashMap<String, Integer>() {{put("userAuth", 8); put("type", 8); put("pageTitle", 8); put("targetPath", 8); }}, -1, -2147483648));
    atlas.put("/user/NewPayPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, NewPayPasswordActivity.class, "/user/newpaypasswordactivity", "user", new HashMap<String, Integer>() {{put("fromPath", 8); put("type", 8); put("smsCode", 8); put("firstInput", 8); }}, -1, -2147483648));
    atlas.put("/user/SetNewPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SetNewPasswordActivity.class, "/user/setnewpasswordactivity", "user", new HashMap<String, Integer>() {{put("userName", 8); put("checkCode", 8); put("fromPath", 8); put("targetPath", 8); put("type", 8); }}, -1, -2147483648));
    // Here the key and the built path match because the path is already lower case; init is the
    // only parameter using code 0.
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", new HashMap<String, Integer>() {{put("init", 0); }}, -1, -2147483648));
    atlas.put("/user/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/register", "user", null, -1, -2147483648));
  }
}
