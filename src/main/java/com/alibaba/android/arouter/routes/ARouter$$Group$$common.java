/*
 * Registers one activity route in the "common" group, /common/face/FaceIdActivity. It declares six
 * extras, each with code 8, and uses the same trailing -1 and Integer.MIN_VALUE arguments, so
 * other screens reach FaceIdActivity through this key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dallanex.common.faceid.FaceIdActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/face/FaceIdActivity", RouteMeta.build(RouteType.ACTIVITY, FaceIdActivity.class, "/common/face/faceidactivity", "common", new HashMap<String, Integer>() {{put("fromPath", 8); put("titleDesc", 8); put("typeDesc", 8); put("jsonData", 8); put("targetPath", 8); put("type", 8); }}, -1, -2147483648));
  }
}
