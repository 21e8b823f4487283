/*
 * Pins known outputs of the app's digests, ciphers and signing helpers, so a change in key, mode,
 * padding or text encoding shows up as a failed comparison. Each cipher is also round-tripped to
 * check that decryption undoes encryption. AES is checked only for the shape of its output, not
 * its value. The RSA case makes a fresh key pair on each run, so only sign-then-verify can be
 * asserted there.
 */
package com.telvoto.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.pay.utils.Base64;
import com.garlevel.pay.utils.Rsa;
import com.telvoto.android.data.AesCrypto;
import com.telvoto.android.http.SignUtils;
import com.welmebex.a.lib.DESTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Map;

/** The digests, ciphers and signatures the requests and the payment rest on. */
@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    @Test
    public void md5IsUpperCaseHexAndItsShortFormIsTheMiddle() throws Exception {
        // The well-known MD5 digest of "abc", written in upper-case hex rather than the usual
        // lower case.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Util.md5("abc"));
        // With 16, md5 keeps the 16 hex digits from index 8 to 23 of the full 32: 90015098 |
        // 3CD24FB0D6963F7D | 28E17F72.
        assertEquals("3CD24FB0D6963F7D", Md5Util.md5("abc", 16));
        // Only the fixed result is pinned; any change in how md5Thrice chains its digests changes
        // this value.
        assertEquals("8F354F270114BC87029306DB6B405E63", Md5Util.md5Thrice("abc"));
    }

    @Test
    public void desedeEncryptsParametersAndDecryptsThemBack() throws Exception {
        // A fixed ciphertext for a fixed input shows that encryption is deterministic under
        // DesCrypto's own key. The 11 digits pad to two 8-byte blocks, 16 bytes, which Base64
        // writes as 24 characters ending in ==.
        assertEquals("cjiVjalwJoj1ljXPIyy+bg==", DesCrypto.encrypt("13800000000"));
        assertEquals("13800000000", DesCrypto.decrypt(DesCrypto.encrypt("13800000000")));
        // Chinese text, a space and an ampersand all survive the round trip, so encrypt and
        // decrypt turn text into bytes the same way.
        assertEquals("中文 & text", DesCrypto.decrypt(DesCrypto.encrypt("中文 & text")));
    }

    @Test
    public void desWithTheKeyAsIvRoundTrips() throws Exception {
        // The result is trimmed before comparing, so trailing white space such as a line break is
        // not part of the check. The 5 bytes of "hello" pad to one 8-byte block, which is 12
        // Base64 characters.
        assertEquals("qq9soHpYszY=", DESTools.encrypt("testtest", "hello").trim());
        // decrypt is given the untrimmed ciphertext and must accept it as is.
        assertEquals("hello", DESTools.decrypt("testtest", DESTools.encrypt("testtest", "hello")));
        // The Max pair takes a second 8-character value besides the key; the test asserts only
        // that the two calls undo each other.
        assertEquals("hello", DESTools.Maxdecrypt("testtest", "12345678", DESTools.Maxencrypt("testtest", "12345678", "hello")));
        // Decrypting with a different key must return some other text rather than throw, since an
        // exception would fail the test.
        assertNotEquals("hello", DESTools.decrypt("wrongkey", DESTools.encrypt("testtest", "hello")));
    }

    @Test
    public void aesWithASeededKeyRoundTripsAsHex() throws Exception {
        String hex = AesCrypto.encryptString("seed", "gesture 1-5-9");
        // The 13 characters pad to one 16-byte AES block, written as 32 upper-case hex digits; the
        // value itself is not pinned.
        assertTrue(hex.matches("[0-9A-F]{32}"));
        assertEquals("gesture 1-5-9", AesCrypto.decryptString("seed", hex));
        // One upper-case hex pair per character: h is 68, e 65, l 6C, o 6F.
        assertEquals("68656C6C6F", AesCrypto.stringToHex("hello"));
        assertEquals("hello", AesCrypto.hexToString("68656C6C6F"));
    }

    @Test
    public void rsaSignatureChecksOnlyTheSignedContent() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        // Keys are passed to Rsa as Base64 text of Java's standard encodings, PKCS#8 for the
        // private key and X.509 for the public one.
        String privateKey = Base64.encode(keys.getPrivate().getEncoded());
        String publicKey = Base64.encode(keys.getPublic().getEncoded());

        String sign = Rsa.sign("amount=100&order=42", privateKey);
        assertTrue(Rsa.doCheck("amount=100&order=42", sign, publicKey));
        // Changing one value in the signed text makes the check fail.
        assertFalse(Rsa.doCheck("amount=900&order=42", sign, publicKey));
        assertFalse(Rsa.doCheck("amount=100&order=42", sign, ""));
    }

    @Test
    public void oauthBaseStringIsSortedAndPercentEncodedThenHmacSigned() {
        // The entries go in unsorted and with a repeated name. joinParams orders them by name and,
        // for equal names, by value (1 before x y), and it writes the space as %20, not +.
        String base = SignUtils.joinParams(Arrays.<Map.Entry<String, String>>asList(
                new SimpleEntry<String, String>("b", "2"), new SimpleEntry<String, String>("a", "x y"),
                new SimpleEntry<String, String>("a", "1")));
        assertEquals("a=1&a=x%20y&b=2", base);
        // The ~ stays as it is, while * and + are percent-encoded as %2A and %2B.
        assertEquals("c=~%2A%2B", SignUtils.joinParams(Arrays.<Map.Entry<String, String>>asList(
                new SimpleEntry<String, String>("c", "~*+"))));
        // HMAC-SHA1 gives 20 bytes, which is 28 Base64 characters; the fixed value pins both the
        // base string above and the key handling.
        assertEquals("xZXbhlC760tmwyUG5EW4lTsYNlZ=", SignUtils.hmacSha1Sign(base, "YOUR_CONSUMER_SECRET"));
    }
}
