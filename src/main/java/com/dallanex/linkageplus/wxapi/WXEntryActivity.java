/*
 * Reuses ShareSDK's WeChat callback handling unchanged and declares nothing of its own.
 */
package com.dallanex.linkageplus.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
}
