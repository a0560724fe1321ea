/*
 * Sends a URL-encoded form as an HTTP POST on a background thread and reports the response text or
 * the error through a callback. A caller fills a FormBody from fields and files, whose contents
 * are Base64-encoded in chunks, wraps it with a URL string in an UploadRequest, gets an UploadTask
 * from createTask and calls start. The URL object is only set by parseUrl, which therefore has to
 * run before start; otherwise getUrl returns null, openConnection throws and the error reaches
 * onFailure. Timeouts are taken from HttpConfig when the request is created. A single static file
 * reader is shared by every FormBody.
 */
package ocr.net;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpUploader {

    /**
     * Both methods run on the task's own thread, not the caller's, so a receiver that touches the
     * UI has to switch threads itself.
     */
    public interface UploadCallback {
        void onSuccess(String response);

        void onFailure(Throwable throwable);
    }

    public static class UploadTask implements Runnable {
        public UploadCallback callback;
        public Thread thread;
        public UploadRequest request;

        public UploadTask(UploadRequest request) {
            this.request = request;
        }

        /**
         * The callback is stored before the thread starts because run reads it; returns this for
         * chaining, and calling it twice starts a second thread for the same request.
         */
        public UploadTask start(UploadCallback callback) {
            this.callback = callback;
            thread = new Thread(this);
            thread.start();
            return this;
        }

        /**
         * Request properties can only be set before the connection is opened, which is why run
         * calls this before writing the body.
         */
        public final void setHeaders(HttpURLConnection connection, Map<String, String> headers) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }

        /**
         * Reads the whole response in 512-char pieces with the default charset and hands it to
         * onSuccess; an IOException, including the one getInputStream throws for HTTP error
         * statuses, goes to onFailure instead.
         */
        public void readResponse(HttpURLConnection connection) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuffer buffer = new StringBuffer();
                char[] buff = new char[512];
                int len;
                while ((len = reader.read(buff)) != -1) {
                    buffer.append(new String(buff, 0, len));
                }
                callback.onSuccess(buffer.toString());
                reader.close();
            } catch (IOException e) {
                callback.onFailure(e);
            }
        }

        @Override
        public void run() {
            // An exception recorded by parseUrl ends the task at once through onFailure, and no
            // connection is opened.
            Exception error = request.getError();
            if (error != null) { // url 有误
                callback.onFailure(error);
                return;
            }
            HttpURLConnection connection = null;
            try {
                URL url = request.getUrl();
                byte[] body = request.getBodyBytes();
                connection = (HttpURLConnection) url.openConnection();
                setHeaders(connection, request.getHeaders());
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(request.getConnectTimeout());
                connection.setReadTimeout(request.getReadTimeout());
                connection.setDoOutput(true);
                connection.setDoInput(true);
                // getOutputStream connects implicitly, so the method, headers, timeouts and
                // doOutput have to be set before this line.
                connection.getOutputStream().write(body);
                readResponse(connection);
            } catch (Throwable e) {
                e.printStackTrace();
                callback.onFailure(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * Built from the URL as text; parseUrl turns it into a URL or records the exception in error,
     * which run checks first.
     */
    public static class UploadRequest {
        public String urlString;
        public URL url;
        public Map<String, String> headers;
        public FormBody body;
        public Exception error;
        public int connectTimeout;
        public int readTimeout;

        public UploadRequest(String url, FormBody body) {
            urlString = url;
            this.body = body;
            headers = new HashMap<>();
            error = null;
            // Timeouts are copied from the HttpConfig singleton at construction, so later config
            // changes do not reach an existing request.
            connectTimeout = HttpConfig.getInstance().getConnectTimeout();
            readTimeout = HttpConfig.getInstance().getReadTimeout();
        }

        public void parseUrl() {
            try {
                this.url = new URL(urlString);
            } catch (Exception e) {
                error = e;
            }
        }

        public byte[] getBodyBytes() {
            return body.toBytes();
        }

        public Exception getError() {
            return error;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public int getReadTimeout() {
            return readTimeout;
        }

        public URL getUrl() {
            return url;
        }

        /**
         * Headers live in a HashMap, so adding a name twice keeps the last value and the order
         * sent is not fixed.
         */
        public void addHeader(String name, String value) {
            headers.put(name, value);
        }
    }

    public static class FormBody {
        public static String CHARSET = "UTF-8";
        /**
         * One static reader serves every FormBody; addFiles opens each file on it and reads to end
         * of file, which also closes the stream.
         */
        public static FileChunkReader CHUNK_READER = new FileChunkReader();
        /**
         * Number of name=value pairs already in body, used so that every pair after the first gets
         * a leading '&'.
         */
        public int count = 0;
        public StringBuffer body;

        public FormBody() {
            body = new StringBuffer();
        }

        /**
         * Java guarantees UTF-8 support, so the empty-array fallback is not reached in practice.
         */
        public byte[] toBytes() {
            byte[] result = new byte[0];
            try {
                result = String.valueOf(body).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Appends text verbatim, without encoding, an '&' separator or a count update, so the
         * caller must format it.
         */
        public void append(String text) {
            body.append(text);
        }

        /**
         * Each file becomes one pair whose value is its Base64 text read in 24 KB chunks; 24576
         * bytes is a multiple of 3, so a full chunk has no '=' padding and chunks join into one
         * Base64 string, e.g. a 30 KB file gives 32768 plus 8192 characters before URL encoding.
         */
        public void addFiles(Map<String, File> files) {
            StringBuffer buffer = new StringBuffer();
            if (files != null) {
                for (Map.Entry<String, File> fileEntry : files.entrySet()) {
                    String name = fileEntry.getKey();
                    File file = fileEntry.getValue();

                    try {
                        name = URLEncoder.encode(name, CHARSET);
                        CHUNK_READER.open(file);
                        // The '&' is written only after open succeeds, so a missing file adds
                        // nothing for itself before the exception.
                        if (this.count > 0) {
                            this.body.append("&");
                        }
                        this.body.append(name + "=");
                        byte[] chunk;
                        while ((chunk = CHUNK_READER.readChunk()) != null) {
                            buffer.append(new String(chunk));
                            this.body.append(URLEncoder.encode(new String(chunk), CHARSET));
                        }
                        // Counted only after the whole file was read; an IOException while reading
                        // escapes as RuntimeException from readChunk.
                        this.count++;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A missing file aborts the whole call; pairs already appended for earlier
                        // entries remain in body.
                        throw new IllegalArgumentException(e);
                    }
                }
            }
        }

        /**
         * Each entry becomes name=value with both parts URL-encoded in UTF-8, e.g. name "a b" with
         * value "x&y" becomes a+b=x%26y.
         */
        public void addFields(Map<String, String> fields) {
            if (fields != null) {
                for (Map.Entry<String, String> fieldEntry : fields.entrySet()) {
                    if (this.count > 0) {
                        this.body.append("&");
                    }
                    String name = fieldEntry.getKey();
                    String value = fieldEntry.getValue();

                    try {
                        name = URLEncoder.encode(name, CHARSET);
                        value = URLEncoder.encode(value, CHARSET);
                        this.body.append(name + "=" + value);
                        this.count++;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 创建上传任务
     *
     * @param request 请求消息描述实例
     * @return 返回创建好的任务实例
     */
    public UploadTask createTask(UploadRequest request) {
        // Only wraps the request; nothing is sent until start is called on the returned task.
        return new UploadTask(request);
    }
}
