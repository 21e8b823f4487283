// Stand-in for the payment codec's BASE64Encoder: standard Base64 (RFC 4648) with java.util.Base64.
package com.payease.andrjson.base64;

import java.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
