/*
 * Collects request parameters as BasicNameValuePair entries and encrypts each value with DesCrypto
 * before it is stored.
 */
package com.telvoto.android.api;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

import com.telvoto.android.util.DesCrypto;

public class ListResult<NameValuePair> extends ArrayList {
    @Override
    public boolean add(Object object) {
        // Sends a plain add through addParam, so no value is appended without passing the token
        // check; an argument that is not a NameValuePair fails the cast.
        return addParam((org.apache.http.NameValuePair) object);
    }

    public boolean addParam(org.apache.http.NameValuePair nameValuePair) {
        String strKey = nameValuePair.getName();
        String strValue = nameValuePair.getValue();

        BasicNameValuePair basicNameValuePair = null;
        try {
            // the access token is sent as is, every other value encrypted
            if ("access_token".equals(strKey)) {
                basicNameValuePair = new BasicNameValuePair(strKey, strValue);
            } else {
                basicNameValuePair = new BasicNameValuePair(strKey, DesCrypto.encrypt(strValue));

            }

        } catch (Exception e) {
            // If encryption throws, the trace is printed and null is appended in place of the
            // pair.
            e.printStackTrace();
        }

        return super.add(basicNameValuePair);
    }
}
