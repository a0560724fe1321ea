// Stand-in for ShareSDK (Mob): the signed-in account of a platform.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;

    void putUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
