package com.dallanex.common.utils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {
    public static String defaultKey = "YOUR_DES_KEY";
    public Cipher encryptCipher = null;
    public Cipher decryptCipher = null;

    public DesCipher() throws Exception {
        this(defaultKey);
    }

    /**
     * 将byte数组转换为表示16进制值的字符串， 如：byte[]{8,18}转换为：0812， 和hexToBytes(String strIn)
     * 互为可逆的转换过程
     *
     * @param arrB 需要转换的byte数组
     * @return 转换后的字符串
     * @throws Exception 本方法不处理任何异常，所有异常全部抛出
     */
    public static String bytesToHex(byte[] arrB) throws Exception {
        int iLen = arrB.length;
        // 每个byte用两个字符才能表示，所以字符串的长度是数组长度的两倍
        StringBuffer sb = new StringBuffer(iLen * 2);
        for (int i = 0; i < iLen; i++) {
            int intTmp = arrB[i];
            // 把负数转换为正数
            while (intTmp < 0) {
                intTmp = intTmp + 256;
            }
            // 小于0F的数需要在前面补0
            if (intTmp < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(intTmp, 16));
        }
        return sb.toString();
    }

    /**
     * 将表示16进制值的字符串转换为byte数组， 和bytesToHex(byte[] arrB)
     * 互为可逆的转换过程
     *
     * @param strIn 需要转换的字符串
     * @return 转换后的byte数组
     * @throws Exception 本方法不处理任何异常，所有异常全部抛出
     */
    public static byte[] hexToBytes(String strIn) throws Exception {
        byte[] arrB = strIn.getBytes();
        int iLen = arrB.length;

        // 两个字符表示一个字节，所以字节数组长度是字符串长度除以2
        byte[] arrOut = new byte[iLen / 2];
        for (int i = 0; i < iLen; i = i + 2) {
            String strTmp = new String(arrB, i, 2);
            arrOut[i / 2] = (byte) Integer.parseInt(strTmp, 16);
        }
        return arrOut;
    }

    /**
     * 功 能：密码解密
     * 参 数：String data 加密后的16进制字符串
     * 返回值：decryptStr 解密后的字符串
     */
    public String decryptHex(String data) throws Exception {
        byte[] decryptData = decryptBytes(hexToBytes(data));
        String decryptStr = new String(decryptData);
        return decryptStr;
    }

    public byte[] decryptBytes(byte[] data) throws Exception {
        return decryptCipher.doFinal(data);
    }

    /**
     * 功 能：密码加密
     * 参 数：String passwd 要加密的密码
     * 返回值：String s 加密后的16进制字符串
     */
    public String encryptToHex(String passwd) throws Exception {
        byte[] encryptData = encryptBytes(passwd.getBytes());
        String s = bytesToHex(encryptData);
        return s;
    }

    public byte[] encryptBytes(byte[] data) throws Exception {
        return encryptCipher.doFinal(data);
    }

    /**
     * 功 能：生成密匙Key
     * 参 数：byte[] arrBTmp 构成该字符串的字符数组
     * 返回值：Key 生成的密匙
     */
    public final Key toDesKey(byte[] arrBTmp) throws Exception {
        byte[] arrB = new byte[8]; // 创建一个空的8字节数组（默认值为0）

        // 将原始字节数组截取或补齐为8字节
        for (int i = 0; i < arrBTmp.length && i < arrB.length; i++) {
            arrB[i] = arrBTmp[i];
        }

        // 生成密匙
        Key key = new javax.crypto.spec.SecretKeySpec(arrB, "DES");

        return key;
    }

    /**
     * 功 能：构造方法
     * 参 数：String sKey 密码的字符串
     */
    public DesCipher(String sKey) throws Exception {
        Key key = toDesKey(sKey.getBytes());

        encryptCipher = Cipher.getInstance("DES");
        encryptCipher.init(Cipher.ENCRYPT_MODE, key);

        decryptCipher = Cipher.getInstance("DES");
        decryptCipher.init(Cipher.DECRYPT_MODE, key);
    }


}
