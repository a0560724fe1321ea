/*
 * Passes each (contentType, uploadInfo) call straight to the activity's static submitPageContent,
 * with the held activity first.
 */
package com.dallanex.agent.prof

/**
 * 页面内容回调：将 (contentType, uploadInfo) 交给 Activity 处理。
 */
class PageContentSubmitter(private val activity: AddOtherSettleInfoActivity) : (String, HashMap<String, String>?) -> Unit {
    override fun invoke(contentType: String, uploadInfo: HashMap<String, String>?) {
        AddOtherSettleInfoActivity.submitPageContent(activity, contentType, uploadInfo)
    }
}
