/*
 * Registers the "degrade" group with two routes under /degrade/global/ and no parameter maps.
 * RouteType separates them: ACTIVITY for DegradeGlobalActivity and PROVIDER for
 * DegradeServiceProvider. Each key also serves as its path argument, and each put replaces any
 * existing entry under that key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dallanex.common.route.DegradeGlobalActivity;

import java.util.Map;

import v7.DegradeServiceProvider;

public class ARouter$$Group$$degrade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/degrade/global/activity", RouteMeta.build(RouteType.ACTIVITY, DegradeGlobalActivity.class, "/degrade/global/activity", "degrade", null, -1, -2147483648));
    atlas.put("/degrade/global/service", RouteMeta.build(RouteType.PROVIDER, DegradeServiceProvider.class, "/degrade/global/service", "degrade", null, -1, -2147483648));
  }
}
