/*
 * Wraps DES in CBC mode with PKCS5 padding and exchanges ciphertext as Base64 text. Every call
 * builds a fresh key and cipher from the given strings, so no cipher state carries over between
 * calls, although the key bytes are written to a shared static field. Failures are printed and
 * reported as an empty string rather than thrown. The Max variants take the key and the IV as
 * separate strings, while the others derive both from the one key string.
 */
package com.welmebex.a.lib;

import com.payease.andrjson.base64.BASE64Decoder;
import com.payease.andrjson.base64.BASE64Encoder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESTools {
    private static Cipher encryptCipher;
    private static Cipher decryptCipher;
    private static byte[] SECRETKEY;
    private static final String ALGORITHM = "DES/CBC/PKCS5Padding";
    private static Random ran = new Random();
    private static BASE64Decoder base64de = new BASE64Decoder();
    private static BASE64Encoder base64en = new BASE64Encoder();

    /**
     * Decrypts a fixed sample with a fixed key and prints the result after "--"; nothing after the
     * dashes means decryption failed.
     */
    public static void main(String[] args) throws IOException, ParseException {
        String b1 = "6RliLJkxVck=";
        String a1 = "testtest";

        String bb = decrypt(a1, b1);
        System.out.println("--" + bb);

    }


    /**
     * 返回 2006 年 4 月的最大天数（参数未使用）
     *
     * @param accountingDate 未使用
     * @throws ParseException
     */
    public static int getActualMaximum(String accountingDate) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM");
        Calendar cd = Calendar.getInstance();
        // The parsed month is fixed, so the result is always 30 whatever argument is passed.
        cd.setTime(formatter.parse("200604"));
        return cd.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * The key string must encode to exactly 8 bytes: DESKeySpec needs at least 8 and uses the
     * first 8, and the same bytes also form the IV, which DES/CBC requires to be exactly 8. A
     * 7-byte key fails in DESKeySpec and a 9-byte key fails in init, and both return an empty
     * string.
     */
    public static String encrypt(String secretKey, String encryptText) {
        SECRETKEY = secretKey.getBytes();
        String encryptedStr = "";
        try {
            DESKeySpec keySpec = new DESKeySpec(SECRETKEY);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            IvParameterSpec iv = new IvParameterSpec(SECRETKEY);
            Cipher encryptCipher = Cipher.getInstance(ALGORITHM);
            encryptCipher.init(Cipher.ENCRYPT_MODE, key, iv);
            // Plaintext bytes use the platform default charset, and PKCS5 padding rounds the
            // output up to a multiple of 8, so 5 bytes become 8 and 8 bytes become 16 before the
            // Base64 step.
            byte[] encryptedText = encryptCipher.doFinal(encryptText.getBytes());
            encryptedStr = base64en.encode(encryptedText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedStr;
    }

    /**
     * Reverses encrypt under the same 8-byte key rule and decodes the result with the platform
     * default charset; a wrong key or damaged input usually fails the padding check and gives an
     * empty string.
     */
    public static String decrypt(String secretKey, String decryptString) throws UnsupportedEncodingException {
        SECRETKEY = secretKey.getBytes();
        String value = "";
        try {
            DESKeySpec keySpec = new DESKeySpec(SECRETKEY);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            IvParameterSpec iv = new IvParameterSpec(SECRETKEY);
            Cipher decryptCipher = Cipher.getInstance(ALGORITHM);
            decryptCipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] decryptText = decryptCipher.doFinal(base64de.decodeBuffer(decryptString));
            value = new String(decryptText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static String decrypt1(String secretKey, String decryptString) throws UnsupportedEncodingException {
        // Differs from decrypt only in encoding the key as GB2312; an unsupported charset throws
        // here, outside the try, instead of returning empty. For ASCII keys the bytes match those
        // of decrypt on a platform whose default charset is ASCII-compatible.
        SECRETKEY = secretKey.getBytes("GB2312");
        String value = "";
        try {
            DESKeySpec keySpec = new DESKeySpec(SECRETKEY);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            IvParameterSpec iv = new IvParameterSpec(SECRETKEY);
            Cipher decryptCipher = Cipher.getInstance(ALGORITHM);
            decryptCipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] decryptText = decryptCipher.doFinal(base64de.decodeBuffer(decryptString));
            value = new String(decryptText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Key and IV come from separate strings: secretKey needs at least 8 bytes and only its first 8
     * are used, while MaxkeyS must be exactly 8 bytes. Maxdecrypt needs the same pair to recover
     * the text.
     */
    public static String Maxencrypt(String secretKey, String MaxkeyS, String encryptText) {

        String encryptedStr = "";
        try {
            DESKeySpec keySpec = new DESKeySpec(secretKey.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            IvParameterSpec iv = new IvParameterSpec(MaxkeyS.getBytes());
            Cipher encryptCipher = Cipher.getInstance(ALGORITHM);
            encryptCipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] encryptedText = encryptCipher.doFinal(encryptText.getBytes());
            encryptedStr = base64en.encode(encryptedText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedStr;
    }

    /**
     * Same length rules as Maxencrypt. A wrong key usually gives an empty string, but a wrong IV
     * only garbles the first 8 bytes of output, because CBC uses the IV for the first block alone.
     */
    public static String Maxdecrypt(String secretKey, String MaxkeyS, String decryptString) {

        String value = "";
        try {
            DESKeySpec keySpec = new DESKeySpec(secretKey.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            IvParameterSpec iv = new IvParameterSpec(MaxkeyS.getBytes());
            Cipher decryptCipher = Cipher.getInstance(ALGORITHM);
            decryptCipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] decryptText = decryptCipher.doFinal(base64de.decodeBuffer(decryptString));
            value = new String(decryptText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }


}
