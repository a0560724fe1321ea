/*
 * Registers two provider routes in the "arouter" group, autowired and interceptor. They are bound
 * to WillFragment and InterceptorProvider, with no parameter maps and the same -1 and
 * Integer.MIN_VALUE trailing arguments. Each key also serves unchanged as its path argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import w.InterceptorProvider;
import w.WillFragment;

public class ARouter$$Group$$arouter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/arouter/service/autowired", RouteMeta.build(RouteType.PROVIDER, WillFragment.class, "/arouter/service/autowired", "arouter", null, -1, -2147483648));
    atlas.put("/arouter/service/interceptor", RouteMeta.build(RouteType.PROVIDER, InterceptorProvider.class, "/arouter/service/interceptor", "arouter", null, -1, -2147483648));
  }
}
