// Stand-in for the payment plugin's PayPluginAssist (the bank card payment control): no payment is
// made. startPay takes the trade number and answers as an installed plugin (0) whose payment was
// not made: getPayResult() says "fail" unless a test's own call to setPaidForTest(true) says
// "success". Like the plugin, it hands the result to the activity that started it, as
// onActivityResult(10, RESULT_OK, data with "pay_result"), once the payment is over; a paid trade
// is first reported to the plugin's backend, the payment stand-in on this machine (system property
// telvoto.host, as the app's host). installPlugin installs nothing.
package com.payplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PayPluginAssist {

    public static final String PAY_RESULT_SUCCESS = "success";
    public static final String PAY_RESULT_FAIL = "fail";

    private static final int PLUGIN_VALID = 0;

    private static boolean paidForTest;
    private static String payResult;

    public static int startPay(final Activity activity, String spId, String sysProvider, final String orderInfo, String mode) {
        final boolean paid = paidForTest;
        payResult = paid ? PAY_RESULT_SUCCESS : PAY_RESULT_FAIL;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = paid && reportPaid(orderInfo) ? PAY_RESULT_SUCCESS : PAY_RESULT_FAIL;
                payResult = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(activity, result);
                    }
                });
            }
        }).start();
        return PLUGIN_VALID;
    }

    /** Tells the backend the trade was paid; false if it does not take it. */
    private static boolean reportPaid(String tn) {
        try {
            URL url = new URL(System.getProperty("telvoto.host", "http://127.0.0.1:8089") + "/upmp/pay");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("tn=" + URLEncoder.encode(tn, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return answer.contains("\"code\":200");
        } catch (Exception e) {
            return false;
        }
    }

    /** The plugin's activity result, as the started activity receives it. */
    private static void deliver(Activity activity, String result) {
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, 10, Activity.RESULT_OK, data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void installPlugin(Context context) {
    }

    /** The result of the last startPay, or null before any. */
    public static String getPayResult() {
        return payResult;
    }

    /** For tests only: makes the following payments answer paid (true) or unpaid (false). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }
}
