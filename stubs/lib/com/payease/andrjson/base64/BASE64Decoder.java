// Stand-in for the payment codec's BASE64Decoder: standard Base64 (RFC 4648) with java.util.Base64;
// line breaks in the input are skipped.
package com.payease.andrjson.base64;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String data) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
