// Stand-in for ShareSDK (Mob): reported when the WeChat app is not installed.
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Throwable {
}
