/*
 * Checks the more page's test screen against the local lending server. The test adds a fixed
 * account to the server state. The login button must then sign that account in and store its phone
 * and token, and the info button must request the user-info path. The @After step signs out and
 * deletes the account so later tests start without it.
 */
package com.telvoto.android.more;

import static org.junit.Assert.assertEquals;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.TelvoToMoreBackActivity;
import com.telvoto.android.util.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lendingserver.State;

/**
 * The more page's test screen (TelvoToMoreBackActivity: its login button signs in a fixed
 * test account and keeps its phone). No screen opens it; launched as the others are.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @After
    public void reset() throws Exception {
        // Sign-out comes first. The account is then removed under the state's lock, the same lock
        // the test holds while adding it.
        AppRun.signOut();
        synchronized (AppRun.server().state) {
            AppRun.server().state.usersByPhone.remove("13000000000");
        }
    }

    @Test
    public void theTestScreensLoginKeepsTheTestAccountsPhone() throws Exception {
        State.User tester;
        synchronized (AppRun.server().state) {
            tester = AppRun.server().state.addUser("13000000000", "<password>");
        }
        AppRun.start();
        TelvoToMoreBackActivity back = Robolectric.buildActivity(TelvoToMoreBackActivity.class).setup().get();
        back.findViewById(R.id.login).performClick();
        AppRun.waitUntil(() -> "13000000000".equals(DateUtils.getPhone()));
        assertEquals(tester.token, UserSession.getAccessToken());
        // its info button asks for the signed-in account
        java.util.List<String> calls = AppRun.server().calls;
        // Only calls recorded after this count are searched, so a user-info request made earlier
        // in the run cannot satisfy the wait.
        int before = calls.size();
        back.findViewById(R.id.getinfo).performClick();
        AppRun.waitUntil(() -> calls.subList(before, calls.size()).contains("/api/user/getUserInfo"));
    }
}
