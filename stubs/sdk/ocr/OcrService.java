// Stand-in for the OCR service that reads ID cards and bank cards for the app's card camera (the
// tree holds pieces of its SDK under ocr.net). There is no recognition cloud here: the service reads
// the text the phone's camera stores in its picture (a PNG iTXt chunk) and parses the card's fields
// from it, answering JSON as the cloud does. Recognition needs the token initAccessToken grants.
package ocr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ocr.net.DeviceInfo;

public class OcrService {
    public interface Listener {
        void onResult(String result);

        void onError(String message);
    }

    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
    private static final Pattern DATE = Pattern.compile("(\\d{4})[.\\-/年]?(\\d{2})[.\\-/月]?(\\d{2})");
    private static String token;

    /** Grants this install an access token, bound to the SDK's device id. */
    public static void initAccessToken(Context context, Listener listener) {
        token = "ocr-" + DeviceInfo.getUuid(context);
        listener.onResult(token);
    }

    /** Recognises a card ("idcard_front", "idcard_back" or "bankcard") in the picture; answers on the main thread. */
    public static void recognize(String type, File image, Listener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                if (token == null) throw new IOException("no access token");
                String result = fields(type, text(image)).toString();
                main.post(() -> listener.onResult(result));
            } catch (IOException | JSONException e) {
                main.post(() -> listener.onError(e.getMessage()));
            }
        }, "ocr").start();
    }

    /** The text the picture carries (its iTXt chunk, uncompressed); none when it is no PNG. */
    private static String text(File image) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(image))) {
            byte[] signature = new byte[8];
            in.readFully(signature);
            if (!Arrays.equals(signature, PNG)) return "";
            while (true) {
                int length = in.readInt();
                byte[] type = new byte[4];
                in.readFully(type);
                if (length < 0 || length > image.length()) return "";
                byte[] data = new byte[length];
                in.readFully(data);
                in.readInt(); // CRC
                String name = new String(type, StandardCharsets.US_ASCII);
                if (name.equals("IEND")) return "";
                if (!name.equals("iTXt")) continue;
                // keyword \0, compression flag and method, language \0, translated keyword \0, text
                int at = afterNul(data, afterNul(data, afterNul(data, 0) + 2));
                return new String(data, at, length - at, StandardCharsets.UTF_8);
            }
        }
    }

    private static int afterNul(byte[] data, int from) {
        while (data[from] != 0) from++;
        return from + 1;
    }

    private static JSONObject fields(String type, String text) throws JSONException {
        String t = text.replaceAll("(?<=\\d)\\s+(?=\\d)", "");
        JSONObject out = new JSONObject();
        if ("bankcard".equals(type)) {
            out.putOpt("bankCardNumber", find(t, "(?<!\\d)(\\d{15,19})(?!\\d)"));
            out.putOpt("bankName", find(t, "([\\u4e00-\\u9fa5]+银行)"));
        } else if ("idcard_front".equals(type)) {
            out.putOpt("idNumber", find(t, "(?<![\\dXx])(\\d{17}[\\dXx])(?![\\dXx])"));
            out.putOpt("name", find(t, "(?:姓名\\s*)?([\\u4e00-\\u9fa5·]{2,5})"));
        } else {
            List<String> dates = new ArrayList<>();
            for (Matcher m = DATE.matcher(t); m.find(); ) dates.add(m.group(1) + m.group(2) + m.group(3));
            if (!dates.isEmpty()) out.put("signDate", dates.get(0));
            out.putOpt("expiryDate", t.contains("长期") ? "长期" : dates.size() > 1 ? dates.get(1) : null);
        }
        return out;
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }
}
