/*
 * Multipart form variant of HttpRequest: parts are appended to one builder in the order of the
 * calls, and execute sends the built body instead of a JSON body.
 */
package http;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * multipart 形式的 POST：文件部分按加入的顺序在前，JSON 部分在后。
 */
public class MultipartRequest extends HttpRequest {
    private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);

    MultipartRequest(OkHttpHolder holder, String url) {
        super(holder, url);
    }

    public MultipartRequest addFilePart(String name, String fileName, byte[] data, String type) {
        // A null content type falls back to application/octet-stream.
        parts.addFormDataPart(name, fileName, RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), data));
        return this;
    }

    public MultipartRequest addJsonPart(Object json) {
        // Added with no name or headers of its own.
        parts.addPart(RequestBody.create(JSON, GSON.toJson(json)));
        return this;
    }

    @Override
    RequestBody requestBody() {
        // OkHttp refuses to build a multipart body with no parts, so at least one add call must
        // come before execute.
        return parts.build();
    }
}
