/*
 * Maps each permission name to its four prompt texts and keeps insertion order, since it extends
 * LinkedHashMap. add is a plain put, so adding the same permission twice replaces the earlier
 * item.
 */
package api;

import java.util.LinkedHashMap;

/**
 * 刷脸需要的权限及各自的提示文案。
 */
public class PermissionList extends LinkedHashMap<String, PermissionList.PermissionItem> {

    public void add(String permission, PermissionItem item) {
        put(permission, item);
    }

    public static class PermissionItem {
        public final String open;
        public final String tip;
        public final String setup;
        public final String deny;

        public PermissionItem(String open, String tip, String setup, String deny) {
            this.open = open;
            this.tip = tip;
            this.setup = setup;
            this.deny = deny;
        }
    }
}
