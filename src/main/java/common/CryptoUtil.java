/*
 * Makes a random key for each request and exposes it as Base64 text. Message bodies are encrypted
 * or decrypted with that same key using AES/ECB/PKCS5Padding, and decrypt then maps the JSON into
 * the requested class with Gson. The same key string must be passed to encrypt and to decrypt,
 * because no IV or other state is kept.
 */
package common;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import log.Logger;

/**
 * 报文加解密：每个请求一把随机 AES 密钥，报文体用它加密，密钥本身随请求送给服务端。
 */
public final class CryptoUtil {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateKey() {
        StringBuilder sb = new StringBuilder();
        // Sixteen picks from 62 ASCII characters give 16 UTF-8 bytes, which cipher() uses as a
        // 128-bit AES key. A key whose byte length is not 16, 24 or 32 makes cipher.init throw.
        for (int i = 0; i < 16; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 送给服务端的密钥形式；tag 只用于日志。
     */
    public static String encryptKey(String key, String tag) {
        Logger.debug("CryptoUtil", tag + " key generated");
        // Only the Base64 of the key bytes, with no line breaks, so a 16-character key becomes 24
        // characters ending in "==".
        return Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String encrypt(String plain, String key) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static <T> T decrypt(String enMsg, Class<T> clazz, String key) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(enMsg, Base64.NO_WRAP));
        return new Gson().fromJson(new String(plain, StandardCharsets.UTF_8), clazz);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
