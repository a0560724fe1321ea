// Stand-in for the Aliyun OSS Android SDK: uploads a file with an HTTP PUT. When the system
// property gateway.url is set (the stub server), the object goes to <gateway.url>/oss/<bucket>/<key>;
// otherwise to <bucket>.<endpoint host>/<key> as OSS addresses it. The STS token goes along in the
// x-oss-security-token header.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Map;

public class OSSClient implements OSS {
    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentials;
    private final ClientConfiguration conf;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentials, ClientConfiguration conf) {
        this.endpoint = endpoint;
        this.credentials = credentials;
        this.conf = conf;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        String gateway = System.getProperty("gateway.url");
        String url;
        if (gateway != null) {
            url = gateway + "/oss/" + request.getBucketName() + "/" + request.getObjectKey();
        } else {
            URI e = URI.create(endpoint);
            url = e.getScheme() + "://" + request.getBucketName() + "." + e.getHost() + "/" + request.getObjectKey();
        }
        for (int attempt = 0; ; attempt++) {
            try {
                return put(url, request);
            } catch (IOException e) {
                if (attempt >= conf.maxErrorRetry) throw new ClientException(e);
            }
        }
    }

    private PutObjectResult put(String url, PutObjectRequest request) throws IOException, ServiceException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(conf.connectionTimeout);
        c.setReadTimeout(conf.socketTimeout);
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("x-oss-security-token", credentials.getSecurityToken());
        // Sends the access key id alone as "OSS <id>", unlike the OSS SDK, which signs each
        // request with the access key secret and sends "OSS <id>:<signature>".
        c.setRequestProperty("Authorization", "OSS " + credentials.getAccessKeyId());
        if (request.getMetadata() != null) {
            for (Map.Entry<String, String> h : request.getMetadata().getHeaders().entrySet()) {
                c.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        try (InputStream in = new FileInputStream(request.getUploadFilePath()); OutputStream out = c.getOutputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        int status = c.getResponseCode();
        String requestId = c.getHeaderField("x-oss-request-id");
        if (status / 100 != 2) {
            InputStream err = c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (err != null) {
                byte[] buf = new byte[1024];
                for (int n; (n = err.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            // The error code here is the HTTP status as text, and the raw body goes in unparsed,
            // unlike the OSS SDK, which takes the code and message from the XML error body.
            throw new ServiceException(status, String.valueOf(status), requestId, body.toString("UTF-8"));
        }
        return new PutObjectResult(status, requestId);
    }
}
