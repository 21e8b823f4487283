// The start command (README): starts the lending server stand-in, launches the app's StartupActivity
// under Robolectric, lets the splash end, waits for the home lists and prints what the home screen
// shows, then what it shows scrolled down to the lists; writes screenshots under the build dir
// where native graphics draw. Its name keeps it out of surefire's default includes, so `mvn verify`
// does not run it:
//   mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package lendingserver;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity main = AppRun.start();
        // The count of dataList's adapter includes the header and footer views, so the wait ends
        // only once at least one real data row has arrived. With one header and one footer, the
        // count must reach 3.
        final ListView list = (ListView) main.findViewById(R.id.dataList);
        AppRun.waitUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // The carousel's pictures load on their own, so they get a separate wait, which never
        // fails the run.
        waitForCarousel(main);
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " (stand-in on 127.0.0.1:" + AppRun.server().port() + ")");
        System.out.println(AppRun.texts(root));
        screenshot(root, "home.png");

        // Position getHeaderViewsCount() is the first data row. setSelection brings it to the top,
        // but the list moves only after a layout pass, hence the wait on getFirstVisiblePosition.
        list.setSelection(list.getHeaderViewsCount());
        AppRun.waitUntil(() -> list.getFirstVisiblePosition() >= list.getHeaderViewsCount());
        System.out.println("== scrolled down to the lists");
        System.out.println(AppRun.texts(root));
        screenshot(root, "home-lists.png");
        // The calls are copied to a list first and then into a LinkedHashSet, which keeps each
        // distinct call once, in first-seen order.
        System.out.println("== calls the stand-in answered: "
                + new LinkedHashSet<String>(new ArrayList<String>(AppRun.server().calls)));
    }

    /** Gives the carousel's pictures a few seconds to arrive from the stand-in. */
    private static void waitForCarousel(Activity main) throws InterruptedException {
        ViewPager pager = (ViewPager) main.findViewById(R.id.top_event);
        // A 5-second deadline checked every 50 ms, so about 100 passes. If the pager is missing or
        // no picture arrives, the loop just runs out and the caller goes on.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper on each pass runs whatever was posted, such as a loaded
            // picture being set, before the check.
            ShadowLooper.idleMainLooper();
            // Ready means the pager's first child is an ImageView that already holds a drawable.
            if (pager != null && pager.getChildCount() > 0 && pager.getChildAt(0) instanceof ImageView
                    && ((ImageView) pager.getChildAt(0)).getDrawable() != null) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private static void screenshot(View root, String name) {
        try {
            // Bitmap.createBitmap throws when the root has zero width or height; that, and any
            // native drawing failure, ends up in the catch below.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, which under Maven is the project
            // root, so the files land in target; mkdirs creates that directory if it is missing.
            File png = new File("target", name);
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        } catch (Throwable e) {
            System.out.println("no screenshot: native graphics can't draw here (" + e + ")");
        }
    }
}
