/*
 * Turns a link string into a screen launch: telvoto links are matched by the text after the
 * scheme, and http or https links open in the web view. The constants name the recognised hosts,
 * and the *_URL fields build links for them, some ending in a query key that expects a value
 * appended. openLink picks a target activity and extras from the host and query parameters, starts
 * it, and does nothing for links it cannot match.
 */
package com.telvoto.android.ui.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;

import com.telvoto.android.ui.BankActivity;
import com.telvoto.android.ui.FeedbackActivity;
import com.telvoto.android.ui.RealNameVerifyActivity;
import com.telvoto.android.ui.RecommendActivity;
import com.telvoto.android.ui.WebViewActivity;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.ShareUtils;

public class DeepLinkRouter {

    /**
     * Checked before SCHEME_PREFIX, which it begins with; the other order would leave the text up
     * to the slash in the tail, so no host would match.
     */
    public static final String FULL_SCHEME_PREFIX = "telvoto://com.gozap.telvoto/";
    public static final String SCHEME_PREFIX = "telvoto://";

    public static final String HTTP_SCHEME = "http";

    public static final String BORROW_HOST = "borrow";
    public static final String BORROW_DETAIL_HOST = "borrowDetail";

    public static final String FUND_PLAN_HOST = "fundPlan";
    public static final String FUND_DETAIL_HOST = "fundDetail";

    public static final String TRANSFER_HOST = "transfer";
    public static final String DEBT_DETAIL_HOST = "debtDetail";
    public static final String URL_PARAM = "url";

    public static final String DIRECT_HOST = "direct";
    public static final String NOTICE_HOST = "notice";
    public static final String MY_DEBT_HOST = "myDebt";
    public static final String MY_FUND_HOST = "myFund";
    public static final String MY_ASSERT_HOST = "myAssert";
    public static final String BACK_AMOUNT_HOST = "backAmount";
    public static final String INVEST_FRIEND_HOST = "investFriend";
    public static final String FEED_HOST = "feed";
    public static final String AUTHENTICATION_HOST = "authentication";
    public static final String MANAGE_CARD_HOST = "manageCard";
    public static final String SHARE_HOST = "share";
    public static final String JQH_LIST_HOST = "jqhlist";
    public static final String NOTICE_DETAIL_HOST = "noticDetail";
    public static final String INDEX_HOST = "index";
    public static final String REGISTER_HOST = "regiser";
    public static final String LOGIN_HOST = "login";

    public static String BORROW_DETAIL_URL = SCHEME_PREFIX+BORROW_DETAIL_HOST+"?borrowId=";
    public static String FUND_DETAIL_URL = SCHEME_PREFIX+FUND_DETAIL_HOST+"?planId=";
    public static String DEBT_DETAIL_URL = SCHEME_PREFIX+DEBT_DETAIL_HOST+"?id=";
    public static String DIRECT_URL = SCHEME_PREFIX+DIRECT_HOST+"?url=";

    public static String NOTICE_URL = SCHEME_PREFIX+NOTICE_HOST;
    public static String MY_DEBT_URL = SCHEME_PREFIX+MY_DEBT_HOST;
    public static String MY_FUND_URL = SCHEME_PREFIX+MY_FUND_HOST;
    public static String MY_ASSERT_URL = SCHEME_PREFIX+MY_ASSERT_HOST;
    public static String BACK_AMOUNT_URL = SCHEME_PREFIX+BACK_AMOUNT_HOST;
    public static String INVEST_FRIEND_URL = SCHEME_PREFIX+INVEST_FRIEND_HOST;
    public static String FEED_URL = SCHEME_PREFIX+FEED_HOST;
    public static String AUTHENTICATION_URL = SCHEME_PREFIX+AUTHENTICATION_HOST;
    public static String MANAGE_CARD_URL = SCHEME_PREFIX+MANAGE_CARD_HOST;
    public static String SHARE_URL = SCHEME_PREFIX+SHARE_HOST;
    /**
     * Written with a capital L unlike JQH_LIST_HOST; openLink matches that host ignoring case, so
     * links built from this field still reach the list screen.
     */
    public static String JQH_LIST_URL = SCHEME_PREFIX+"jqhList";
    public static String NOTICE_DETAIL_URL = SCHEME_PREFIX+NOTICE_DETAIL_HOST;
    public static String INDEX_URL = SCHEME_PREFIX+INDEX_HOST;
    public static String REGISTER_URL = SCHEME_PREFIX+REGISTER_HOST;
    public static String LOGIN_URL = SCHEME_PREFIX+LOGIN_HOST;

    /**
     * url must be non-null, as startsWith is called on it directly. A link that is neither http
     * nor telvoto, or a telvoto link with nothing after the scheme, leaves tail null or empty and
     * returns without starting anything.
     */
    public static void openLink(Context context, String url){
        String tail=null;
        Intent intent=new Intent();
        // App links are routed by what follows the scheme; plain http links open in the web view
        if (url.startsWith(FULL_SCHEME_PREFIX)){
            tail=url.substring(FULL_SCHEME_PREFIX.length());
        }else if(url.startsWith(SCHEME_PREFIX)){
            tail=url.substring(SCHEME_PREFIX.length());
        }else if (url.startsWith(HTTP_SCHEME)){
            intent.setClass(context,WebViewActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
            return;
        }
        if (!TextUtils.isEmpty(tail)){
            // The sanitizer parses the full link, not the tail; unregistered parameters must be
            // allowed, since none is registered and getValue would otherwise return null for every
            // key read below.
            UrlQuerySanitizer sanitizer=new UrlQuerySanitizer(url);
            sanitizer.setAllowUnregisteredParamaters(true);

            if (tail.startsWith(BORROW_HOST)||tail.startsWith(BORROW_DETAIL_HOST)){
                String id=sanitizer.getValue("borrowId");
                intent.setClass(context, Ui2_BorrowDetailsActivity.class);
                intent.putExtra("id", id);
            }else if (tail.startsWith(FUND_PLAN_HOST)||tail.startsWith(FUND_DETAIL_HOST)){
                String id=sanitizer.getValue("planId");
                intent.setClass(context,Ui2_LongjubaoDetailsActivity.class);
                intent.putExtra("id", id);
            }else if (tail.startsWith(TRANSFER_HOST)||tail.startsWith(DEBT_DETAIL_HOST)){
                String id=sanitizer.getValue("id");
                intent.setClass(context,Ui2_TransferDebtDetailsActivity.class);
                intent.putExtra("id", id);
            }else if (tail.startsWith(DIRECT_HOST)){
                // The web view opens the address held in the url parameter, not the link itself.
                String directUrl=sanitizer.getValue(URL_PARAM);
                intent.setClass(context,WebViewActivity.class);
                intent.putExtra("url", directUrl);
            }else if (tail.startsWith(NOTICE_HOST)){
                intent.setClass(context, Ui2_MessageListActivity.class);
            }else if (tail.startsWith(MY_DEBT_HOST)){
                intent.setClass(context, Ui2_MyDebtActivity.class);
            }else if (tail.startsWith(MY_FUND_HOST)){
                intent.setClass(context, Ui2_MyLJBActivity.class);
            }else if (tail.startsWith(MY_ASSERT_HOST)){
                intent.setClass(context,Ui2_MyAssertActivity.class);
            }else if (tail.startsWith(BACK_AMOUNT_HOST)){
                intent.setClass(context,Ui2_AssertReportListActivity.class);
            }else if (tail.startsWith(INVEST_FRIEND_HOST)){
                intent.setClass(context,RecommendActivity.class);
            }else if (tail.startsWith(FEED_HOST)){
                intent.setClass(context,FeedbackActivity.class);
            }else if (tail.startsWith(AUTHENTICATION_HOST)){
                intent.setClass(context,RealNameVerifyActivity.class);
            }else if (tail.startsWith(MANAGE_CARD_HOST)){
                intent.setClass(context,BankActivity.class);
            }else if (tail.startsWith(SHARE_HOST)){
                // Share links open no screen: the parameters go to ShareUtils.share and the method
                // returns. context must be an Activity here, or the cast throws
                // ClassCastException.
                String shareUrl=sanitizer.getValue("url");
                String title=sanitizer.getValue("title");
                String shareImage=sanitizer.getValue("image");
                String comment=sanitizer.getValue("content");
                ShareUtils.share((Activity) context, title, comment, shareUrl, shareImage);
                return;
            }else if (tail.regionMatches(true, 0, JQH_LIST_HOST, 0, JQH_LIST_HOST.length())){
                intent.setClass(context,ListActivity.class);
                intent.putExtra("BizType", "borrowMoney");
            }else if (tail.startsWith(NOTICE_DETAIL_HOST)){
                String id=sanitizer.getValue("id");
                intent.putExtra("id", id);
                intent.setClass(context,Ui2_MessageLastDetailsActivity.class);
            }else if (tail.startsWith(INDEX_HOST)){
                ActivityStack.finishAll();
                intent.setClass(context,NewMainActivity.class);
            }else if (tail.startsWith(REGISTER_HOST)){
                intent.setClass(context,TelvoToRegisterActivity.class);
            }else if (tail.startsWith(LOGIN_HOST)){
                intent.setClass(context,TelvoToLoginActivity.class);
            }

            // A tail that matched no host leaves the intent without a component, so nothing is
            // started.
            if (intent.getComponent()!=null){
                context.startActivity(intent);
            }
        }

    }
}
