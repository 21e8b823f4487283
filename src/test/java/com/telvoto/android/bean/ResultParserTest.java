/*
 * Checks how ResultParser turns an ApiResponse into a BeanRresult. parse builds a response from
 * optional JSON plus a type and a message, then calls parese. The tests cover a success envelope,
 * a server refusal, and a response with no JSON at all; the last also checks that showErrorToast
 * shows the kept message.
 */
package com.telvoto.android.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.bean.parser.BeanRresult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** How a reply's envelope is read, on success and on each kind of failure. */
@RunWith(RobolectricTestRunner.class)
public class ResultParserTest {

    private static BeanRresult parse(String json, int type, String message) throws Exception {
        ApiResponse<Object> response = new ApiResponse<Object>();
        // With null json, setJson is never called, which is how the transport-failure case is
        // built.
        if (json != null) {
            response.setJson(new JSONObject(json));
        }
        response.setType(type);
        response.setMessage(message);
        return new ResultParser().parese(response);
    }

    @Test
    public void successKeepsDataMessageAndServerTime() throws Exception {
        BeanRresult result = parse("{\"code\":200,\"data\":{\"id\":7},\"message\":\"ok\",\"info\":\"i\",\"systemTime\":1700000000000}", 0, "");
        assertTrue(result._isSuess());
        assertEquals("200", result._getCode());
        // data comes back as its JSON text, and systemTime as a string of the number.
        assertEquals("{\"id\":7}", result._getData());
        assertEquals("ok", result._getMessage());
        assertEquals("1700000000000", result._getSystemTime());
        // With no message key, info fills the message; a code given as the string "200" still
        // counts as success.
        assertEquals("i", parse("{\"code\":\"200\",\"info\":\"i\",\"data\":[]}", 0, "")._getMessage());
    }

    @Test
    public void serverRefusalPrefersInfoThenTheResponsesMessage() throws Exception {
        BeanRresult refused = parse("{\"code\":400002,\"message\":\"please log in\",\"info\":\"登录已失效\"}", 400002, "please log in");
        assertFalse(refused._isSuess());
        assertEquals("400002", refused._getCode());
        // When both keys are present, info wins over message.
        assertEquals("登录已失效", refused._getMessage());
        assertEquals("余额不足", parse("{\"code\":500,\"message\":\"余额不足\",\"data\":{}}", 500, "余额不足")._getMessage());
    }

    @Test
    public void transportFailureTakesTheTypeAsCodeAndShowsItsMessage() throws Exception {
        ResultParser parser = new ResultParser();
        ApiResponse<Object> response = new ApiResponse<Object>();
        // No JSON is set, so the code can only come from the type: -9995 turns into "-9995".
        response.setType(-9995);
        response.setMessage("No connection");
        BeanRresult result = parser.parese(response);
        assertFalse(result._isSuess());
        assertEquals("-9995", result._getCode());
        assertEquals("No connection", result._getMessage());
        // The toast shows the message kept from the last parese call on this parser.
        parser.showErrorToast();
        assertEquals("No connection", ShadowToast.getTextOfLatestToast());
    }
}
