/*
 * Checks the app's HTTP path end to end against the local LendingServer. The cases are a
 * welcome-page fetch that parses, one the server refuses with its own code and message, one sent
 * to a port where nothing listens, and one whose answer is not JSON. Each case records what the
 * app's ResultCallback receives in a Delivered and waits until either result arrives. The teardown
 * undoes the refusal and the host override, so later tests see the normal server.
 */
package com.telvoto.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.bean.WelcomePage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.HashMap;

import lendingserver.LendingServer;

/** A call through api.HttpRequest reaches the stand-in and comes back through the app's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /** Keeps what the app's callback chain delivers. */
    static class Delivered implements ResultCallback {
        /**
         * Stays -1 until a result arrives; both result callbacks overwrite it.
         */
        int requestCode = -1;
        ApiResponse<?> succeeded;
        ApiResponse<?> failed;

        @Override
        public <T> void onReturnLoading(int requestCode) {
        }

        @Override
        public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> result) {
            this.requestCode = requestCode;
            succeeded = result;
        }

        @Override
        public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
            this.requestCode = requestCode;
            failed = result;
        }

        /**
         * Serves as the wait condition. It turns true once either result has come, and loading
         * notices alone never end it.
         */
        boolean done() {
            return succeeded != null || failed != null;
        }
    }

    private String host;

    /**
     * Uses request code 7 and since time 0, as the assertions on requestCode and on the since_time
     * parameter show. It returns only after a result arrives.
     */
    private Delivered fetchWelcomePages() {
        final Delivered delivered = new Delivered();
        WallpaperApi api = new WallpaperApi(RuntimeEnvironment.getApplication());
        api.setCallback(delivered);
        api.fetchWallpapers(7, 0);
        AppRun.waitUntil(delivered::done);
        return delivered;
    }

    @After
    public void restore() throws Exception {
        // The refusal is removed after every test, even where none was set, so it can't leak into
        // later fetches.
        AppRun.server().state.refusals.remove("/api/getWelcomePhoto");
        // host is only set by the closed-port test, so the other tests leave the property alone.
        if (host != null) {
            System.setProperty("telvoto.host", host);
        }
    }

    @Test
    public void welcomePagesComeBackParsedByTheAppsCallback() throws Exception {
        LendingServer server = AppRun.server();
        Delivered delivered = fetchWelcomePages();

        assertNull(delivered.failed);
        assertEquals(7, delivered.requestCode);
        WelcomePage page = (WelcomePage) delivered.succeeded.getDataList().get(0);
        assertEquals("http://127.0.0.1:" + server.port() + "/images/welcome.png", page.getDay_img_url());
        long now = System.currentTimeMillis();
        // The server's page must be current: now has to fall between its start and end times.
        assertTrue(page.getStart_time() < now && now < page.getEnd_time());
        assertEquals("0", delivered.succeeded.getParams().get("since_time"));
    }

    @Test
    public void refusedCallReachesOnReturnFailResultWithTheServersCodeAndMessage() throws Exception {
        AppRun.server().state.refusals.put("/api/getWelcomePhoto", new LendingServer.Refused(500017, "系统维护中"));
        Delivered delivered = fetchWelcomePages();

        assertNull(delivered.succeeded);
        assertEquals(500017, delivered.failed.getCode());
        assertEquals(500017, delivered.failed.getType());
        assertEquals("系统维护中", delivered.failed.getMessage());
    }

    @Test
    public void closedPortIsANoConnectionError() throws Exception {
        // The server is started before the property is read, so the value saved for restore is the
        // one in place while the server runs.
        AppRun.server();
        host = System.getProperty("telvoto.host");
        int port;
        // Port 0 lets the system pick a free port. Closing the socket leaves nothing listening
        // there, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("telvoto.host", "http://127.0.0.1:" + port);
        Delivered delivered = fetchWelcomePages();

        assertEquals(ApiResponse.STATE_FAILURE, delivered.failed.getCode());
        assertEquals(-9995, delivered.failed.getType());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.NoConnectionError), delivered.failed.getMessage());
    }

    @Test
    public void answerThatIsNotJsonIsAParseError() throws Exception {
        final Delivered delivered = new Delivered();
        // Bypasses WallpaperApi and uses request code 3 with empty params. The image path answers
        // with bytes that are not JSON.
        new HttpRequest().request(3, "http://127.0.0.1:" + AppRun.server().port() + "/images/welcome.png",
                delivered, new HashMap<String, String>());
        AppRun.waitUntil(delivered::done);

        assertEquals(3, delivered.requestCode);
        assertEquals(ApiResponse.STATE_FAILURE, delivered.failed.getCode());
        assertEquals("ParseError", delivered.failed.getMessage());
    }
}
