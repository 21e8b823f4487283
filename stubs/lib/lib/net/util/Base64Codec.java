// Stand-in for the lib.net HTTP library's Base64Codec: standard Base64 (RFC 4648) with
// java.util.Base64; decode skips line breaks.
package lib.net.util;

import java.util.Base64;

public class Base64Codec {

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static byte[] decode(byte[] data) {
        return Base64.getMimeDecoder().decode(data);
    }
}
