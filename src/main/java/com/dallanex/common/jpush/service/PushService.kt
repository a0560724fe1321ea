package com.dallanex.common.jpush.service

import cn.jpush.android.service.JCommonService

/**
 * common service
 */
class PushService: JCommonService() {

}
