// Stand-in for the payment plugin's PayPluginAssist (the bank card payment control): no payment is
// made. startPay takes the trade number and answers as an installed plugin (0) whose payment was
// not made: getPayResult() says "fail" unless a test's own call to setPaidForTest(true) says
// "success". installPlugin installs nothing.
package com.payplugin;

import android.app.Activity;
import android.content.Context;

public class PayPluginAssist {

    public static final String PAY_RESULT_SUCCESS = "success";
    public static final String PAY_RESULT_FAIL = "fail";

    private static final int PLUGIN_VALID = 0;

    private static boolean paidForTest;
    private static String payResult;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        payResult = paidForTest ? PAY_RESULT_SUCCESS : PAY_RESULT_FAIL;
        return PLUGIN_VALID;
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
