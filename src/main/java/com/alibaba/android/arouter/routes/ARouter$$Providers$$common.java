/*
 * Registers DegradeServiceProvider as a provider keyed by the full name of the DegradeService
 * interface, with route path /degrade/global/service in the degrade group and no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import v7.DegradeServiceProvider;

public class ARouter$$Providers$$common implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceProvider.class, "/degrade/global/service", "degrade", null, -1, -2147483648));
  }
}
