package sdkjson;

import com.google.gson.Gson;

/**
 * SDK 的 JSON 序列化。
 */
public class JsonMapper {
    private final Gson gson = new Gson();

    public String toJson(Object o) {
        return gson.toJson(o);
    }
}
