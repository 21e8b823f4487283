/*
 * Base activity for the ui2 screens. It registers each instance in ActivityStack on create and
 * removes it on destroy, shows one loading dialog guarded by a lock, and builds confirm dialogs
 * from shared layouts. Every pause stores the current time, and every resume compares the new time
 * with that stored pause time. After more than two minutes away, or when
 * TelvoToActivity.sessionExpired is already set, and only if an access token and a value saved
 * under the phone both exist, it opens GesturePassWordLoginActivity. Static flags such as
 * pullGesturePassword and backAble are shared with other screens for that handoff.
 */
package com.telvoto.android.ui.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.GesturePassWordLoginActivity;
import com.telvoto.android.ui.TelvoToActivity;
import com.telvoto.android.ui.widget2.Loadingview;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.ShareUtils;
import com.telvoto.android.util.StringUtils;
import com.umeng.analytics.MobclickAgent;

public class Ui2_BaseActivity extends FragmentActivity {
    
    /**
     * Lock for showProgress and dismissProgress, so that checking, creating and clearing
     * dialogLoading happen as one step.
     */
    private Object object = new Object();
    public static String shoppingCarCount = "0";
    public static String cur_provider = "";
    /**
     * Reset to false at the start of every onResume and set to true only when onResume launches
     * the gesture screen.
     */
    public static boolean pullGesturePassword = false;
    private static boolean onRestart = false;
    /**
     * Cleared when the gesture screen is launched; nothing in this class sets it back to true.
     */
    public static boolean backAble = true;

    /**
     * Holds at most one loading dialog per activity; it is null again after a successful
     * dismissProgress.
     */
    private Dialog dialogLoading;

    /**
     * Returns early while a loading dialog is visible, so repeated calls do not stack dialogs; a
     * new one is built otherwise but shown only if the activity is not finishing.
     */
    public void showProgress() {
        synchronized (object) {
            if (dialogLoading != null && dialogLoading.isShowing()) {
                return;
            }
            dialogLoading = new Dialog(this, R.style.MyDialog);
            dialogLoading.setContentView(new Loadingview(this));
            dialogLoading.setCanceledOnTouchOutside(false);
            if (!isFinishing()) {
                dialogLoading.show();
            }
        }
    }

    /**
     * If dismiss throws, the error is printed and dialogLoading keeps its reference, because the
     * null assignment comes after dismiss.
     */
    public void dismissProgress() {
        synchronized (object) {
            if (dialogLoading != null) {
                try {
                    dialogLoading.dismiss();
                    dialogLoading = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so that ActivityStack.finishAll, used by exitlogin, also closes this screen.
        ActivityStack.activities.add(this);
        // dialogError must be non-null for initDialog and initDialogListener to show anything;
        // onDestroy sets it back to null, after which those calls do nothing.
        dialogError = new Dialog(this);
          
        MobclickAgent.setDebugMode(true);
        // Automatic activity duration tracking is turned off, while session reporting goes through
        // MobclickAgent.onResume and onPause below.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);
    }

    private long inTime;
    private long outTime;

    @Override
    protected void onResume() {
        super.onResume();
        
        MobclickAgent.onResume(this);
        
        // The resume time is saved, and the check below uses the pause time DateUtils stored at
        // the last onPause.
        inTime = System.currentTimeMillis();
        DateUtils.saveResumeTime(this, inTime);
        Ui2_BaseActivity.pullGesturePassword = false;

        // A screen that sets skipGestureCheck gets exactly one resume without the check, because
        // the flag is consumed here.
        if (GesturePassWordLoginActivity.skipGestureCheck) {// skip
            GesturePassWordLoginActivity.skipGestureCheck = false;
            return;
        }

        // Example: 121000 ms between the stored pause and this resume exceeds the 120000 ms limit,
        // so the session is marked expired. After 90000 ms it is cleared and the method returns,
        // unless the flag was already true.
        if ((inTime - DateUtils.getPauseTime(this) > (2 * 60 * 1000)) || TelvoToActivity.sessionExpired) {// normal to show
            TelvoToActivity.sessionExpired = true;
        } else {// just come back time less than 2 minutes
            TelvoToActivity.sessionExpired = false;
            return;
        }

        if (TelvoToActivity.sessionExpired) {
            String token = PreferenceStore.getAccessToken();
            // Without a stored access token there is no login to protect, so the flag is cleared
            // and no gesture screen opens.
            if (!StringUtils.isNotEmpty(token)) {
                TelvoToActivity.sessionExpired = false;
                return;
            }

            // The value checked here is the gesture password saved under the user's phone; if it is
            // empty the gesture screen is not shown and the flag is reset.
            String userId = DateUtils.readValue(DateUtils.getPhone(), this);
            if (!StringUtils.isNotEmpty(userId)) {
                TelvoToActivity.sessionExpired = false;
                return;
            }

            // to show pop
            Ui2_BaseActivity.pullGesturePassword = true;
            // Back is disabled and gesture setup is disallowed before the screen starts, so
            // GesturePassWordLoginActivity finds these flags already set when it opens.
            Ui2_BaseActivity.backAble = false;
            GesturePassWordLoginActivity.gestureSetupAllowed = false;
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), GesturePassWordLoginActivity.class);
            startActivity(intent);
            
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onRestart = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        
        MobclickAgent.onPause(this);
        
        // Saved on every pause so that the next onResume can measure how long the app was away.
        outTime = System.currentTimeMillis();
        DateUtils.savePauseTime(this, outTime);
    }

    /**
     * 显示提示信息
     * 
     * @param text 提示信息
     */
    public void showPromptToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the session, finishes every activity registered in ActivityStack, shows the
     * invalid_access_token text and starts NewMainActivity. Ui2_BorrowDataActivity calls this for
     * response code 400002.
     */
    public void exitlogin() {
        UserManager.getInstance().clearSession();
        ActivityStack.finishAll();
        Toast.makeText(Ui2_BaseActivity.this, R.string.invalid_access_token, Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        intent.setClass(this, NewMainActivity.class);
        startActivity(intent);
    }

    /**
     * Only one such dialog is kept in the dialog field: any previous one is dismissed before the
     * new one replaces it. The icon view is hidden, and DialogConfirmListener receives
     * dismissCallBack.
     */
    public void initText_ButtonDialog(String msg, boolean dismissCallBack) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(Ui2_BaseActivity.this);
        View view = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
        ImageView progress = (ImageView) view.findViewById(R.id.icon);
        progress.setVisibility(View.GONE);

        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(msg);
        content.setTextColor(getResources().getColor(R.color.black));
        Button ok = (Button) view.findViewById(R.id.ok);
        ok.setOnClickListener(new DialogConfirmListener(this, dismissCallBack));
        builder.setView(view);
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = builder.show();
    }

    /**
     * With isFalse true only the ok button remains, and it gets BaseErrorDialogCloseListener.
     * Otherwise cancel is visible and ok gets BaseActivityDismissClickListener wrapping the
     * caller's listener. An empty cancel or ok text keeps the layout's own label.
     */
    public void initDialogListener(SpannableString msg, String cancel, String ok, final View.OnClickListener listener,
            boolean isFalse) {
        if (dialogError != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(Ui2_BaseActivity.this);
            View view = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);

            TextView content = (TextView) view.findViewById(R.id.title);
            content.setText(msg);

            Button ok_f = (Button) view.findViewById(R.id.cancel);
            if (!TextUtils.isEmpty(cancel)) {
                ok_f.setText(cancel);
            }
            ok_f.setOnClickListener(new BaseErrorDismissClickListener(this));
            Button ok_t = (Button) view.findViewById(R.id.ok);
            if (!TextUtils.isEmpty(ok)) {
                ok_t.setText(ok);
            }
            if (isFalse) {
                ok_f.setVisibility(View.GONE);
                ok_t.setOnClickListener(new BaseErrorDialogCloseListener(this));
            } else {
                ok_f.setVisibility(View.VISIBLE);
                ok_t.setOnClickListener(new BaseActivityDismissClickListener(this, listener));
            }
            builder.setView(view);
            // The shown dialog replaces dialogError, so the field stays non-null for later calls.
            dialogError = builder.show();
        }
    }

    /**
     * Same as the variant above, except that the cancel label always comes from the layout.
     */
    public void initDialogListener(SpannableString msg, String ok, final View.OnClickListener listener, boolean isFalse) {
        if (dialogError != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(Ui2_BaseActivity.this);
            View view = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);

            TextView content = (TextView) view.findViewById(R.id.title);
            content.setText(msg);

            Button ok_f = (Button) view.findViewById(R.id.cancel);
            ok_f.setOnClickListener(new BaseErrorDismissClickListener(this));
            Button ok_t = (Button) view.findViewById(R.id.ok);
            if (!TextUtils.isEmpty(ok)) {
                ok_t.setText(ok);
            }
            if (isFalse) {
                ok_f.setVisibility(View.GONE);
                ok_t.setOnClickListener(new BaseErrorDialogCloseListener(this));
            } else {
                ok_f.setVisibility(View.VISIBLE);
                ok_t.setOnClickListener(new BaseActivityDismissClickListener(this, listener));
            }
            builder.setView(view);
            dialogError = builder.show();
        }
    }

    /**
     * Plain String form of the previous method, with the same button rules.
     */
    public void initDialogListener(String msg, String ok, final View.OnClickListener listener, boolean isFalse) {
        if (dialogError != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(Ui2_BaseActivity.this);
            View view = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);
            TextView content = (TextView) view.findViewById(R.id.title);
            content.setText(msg);
            Button ok_f = (Button) view.findViewById(R.id.cancel);
            ok_f.setOnClickListener(new BaseErrorDismissClickListener(this));
            Button ok_t = (Button) view.findViewById(R.id.ok);
            if (!TextUtils.isEmpty(ok)) {
                ok_t.setText(ok);
            }
            if (isFalse) {
                ok_f.setVisibility(View.GONE);
                ok_t.setOnClickListener(new BaseErrorDialogCloseListener(this));

            } else {
                ok_f.setVisibility(View.VISIBLE);
                ok_t.setOnClickListener(new BaseActivityDismissClickListener(this, listener));
            }
            builder.setView(view);
            dialogError = builder.show();
        }
    }

    /**
     * When isFalse is false, the ok button gets DialogOpenIntentListener with the given intent.
     * With isFalse true the intent is not used, so null is accepted.
     */
    public void initDialog(String msg, String ok, final Intent intent, boolean isFalse) {
        if (dialogError != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(Ui2_BaseActivity.this);
            View view = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);
            TextView content = (TextView) view.findViewById(R.id.title);
            content.setText(msg);
            Button ok_f = (Button) view.findViewById(R.id.cancel);
            ok_f.setOnClickListener(new BaseErrorDismissClickListener(this));
            Button ok_t = (Button) view.findViewById(R.id.ok);
            if (!TextUtils.isEmpty(ok)) {
                ok_t.setText(ok);
            }
            if (isFalse) {
                ok_f.setVisibility(View.GONE);
                ok_t.setOnClickListener(new BaseErrorDialogCloseListener(this));

            } else {
                ok_f.setVisibility(View.VISIBLE);
                ok_t.setOnClickListener(new DialogOpenIntentListener(this, intent));
            }
            builder.setView(view);
            dialogError = builder.show();
        }
    }

    /**
     * Two-button form: cancel stays visible and ok is tied to the intent.
     */
    public void initDialog(String msg, String ok, final Intent intent) {
        initDialog(msg, ok, intent, false);
    }

    /**
     * Last dialog built by initText_ButtonDialog; it is dismissed before a new one is shown.
     */
    AlertDialog dialog;
    Dialog dialogError;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.activities.remove(this);
        // The share board lives in static ShareUtils state, so it is dismissed here rather than
        // left open after this activity is destroyed.
        if (ShareUtils.isShareBoardShown) {
            ShareUtils.shareController.dismiss();
        }
        // From here on, initDialog and initDialogListener return without showing anything.
        dialogError = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open share board and consumes the key; otherwise default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ShareUtils.isShareBoardShown) {
                ShareUtils.shareController.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
