/*
 * Singleton that loads face quality thresholds for one scene from an asset file on demand and
 * keeps the last loaded scene. load replaces the stored config, and getConfig returns it wrapped
 * in QualityConfig. That wrapper's getters read numbers from the scene object each time they are
 * called.
 */
package quality;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 人脸质量检测阈值：从 assets 的 quality_config.json 读取指定场景（sceneType 为场景序号，
 * 对应 JSON 中 "scene_<sceneType>" 对象）的阈值；文件缺失或解析失败时 getConfig 为 null。
 */
public class QualityConfigManager {
    private static final QualityConfigManager instance = new QualityConfigManager();
    private QualityConfig config;

    public static QualityConfigManager getInstance() {
        return instance;
    }

    public void load(Context context, int sceneType) {
        // Cleared first, so a failed load never leaves the previous scene's thresholds in place.
        config = null;
        if (context == null) return;
        // try-with-resources closes the asset stream on every path.
        try (InputStream in = context.getAssets().open("quality_config.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // For sceneType 3 the key is scene_3. getJSONObject throws when the key is absent, and
            // the catch then leaves config as null.
            config = new QualityConfig(new JSONObject(out.toString("UTF-8")).getJSONObject("scene_" + sceneType));
        } catch (Exception e) {
            // Errors are only printed and nothing is rethrown.
            e.printStackTrace();
        }
    }

    public QualityConfig getConfig() {
        return config;
    }

    public static class QualityConfig {
        private final JSONObject json;

        QualityConfig(JSONObject json) {
            this.json = json;
        }

        private float value(String key) {
            // optDouble yields NaN when the key is missing or not a number, so an absent threshold
            // reads as NaN and any comparison with it is false.
            return (float) json.optDouble(key);
        }

        /**
         * Each getter maps to one JSON key; for example, getBrightness reads minIllum and
         * getBrightnessMax reads maxIllum.
         */
        public float getBlurness() { return value("blur"); }
        public float getBrightness() { return value("minIllum"); }
        public float getBrightnessMax() { return value("maxIllum"); }
        public float getOcclusionLeftEye() { return value("leftEyeOcclusion"); }
        public float getOcclusionRightEye() { return value("rightEyeOcclusion"); }
        public float getOcclusionNose() { return value("noseOcclusion"); }
        public float getOcclusionMouth() { return value("mouseOcclusion"); }
        public float getOcclusionLeftContour() { return value("leftContourOcclusion"); }
        public float getOcclusionRightContour() { return value("rightContourOcclusion"); }
        public float getOcclusionChin() { return value("chinOcclusion"); }
        public float getHeadPitch() { return value("pitch"); }
        public float getHeadYaw() { return value("yaw"); }
        public float getHeadRoll() { return value("roll"); }
    }
}
