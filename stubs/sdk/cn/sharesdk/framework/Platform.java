// Stand-in for ShareSDK (Mob): a social platform. There is no WeChat or QQ here: sign-in answers
// later (as the real SDK does) with the account configured for the platform (system property
// "sharesdk.<name>.userId"; WeChat defaults to the stub server's seeded "wx-agent-0001", others to
// "<name>-user-0001", which no account is bound to); a share completes.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public static class ShareParams extends HashMap<String, Object> {
        public void setShareType(int type) { put("shareType", type); }
        public void setTitle(String title) { put("title", title); }
        public void setText(String text) { put("text", text); }
        public void setImageUrl(String url) { put("imageUrl", url); }
        public void setUrl(String url) { put("url", url); }
        public void setTitleUrl(String url) { put("titleUrl", url); }
    }

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        final String key = getName();
        answer(ACTION_USER_INFOR, () -> {
            String userId = System.getProperty("sharesdk." + key + ".userId",
                    "Wechat".equals(key) ? "wx-agent-0001" : key.toLowerCase() + "-user-0001");
            db.putUserId(userId);
            HashMap<String, Object> res = new HashMap<>();
            res.put("userID", userId);
            return res;
        });
    }

    public void share(final ShareParams params) {
        answer(ACTION_SHARE, () -> new HashMap<>(params));
    }

    private interface Result {
        HashMap<String, Object> get();
    }

    private void answer(final int action, final Result result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            HashMap<String, Object> res = result.get();
            if (listener != null) listener.onComplete(this, action, res);
        });
    }
}
