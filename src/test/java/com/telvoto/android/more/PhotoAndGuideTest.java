/*
 * Drives three flows against the local lending server. A borrow with two groups of papers is added
 * and followed from the home list through its detail and data screens into the photo viewer. The
 * splash picture is downloaded on one start and shown by a later splash. The four-page guide
 * reveals its start button only on its last page. Only the photo test stores a borrow in the
 * field, and the @After step takes it out of the server state.
 */
package com.telvoto.android.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.api.WallpaperApi;
import com.telvoto.android.ui.FreshActivity;
import com.telvoto.android.ui.PhotoViewActivity;
import com.telvoto.android.ui.StartupActivity;
import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.ui.ui2.NewMainActivity;
import com.telvoto.android.ui.ui2.Ui2_BorrowDataActivity;
import com.telvoto.android.ui.ui2.Ui2_BorrowDetailsActivity;
import com.telvoto.android.ui.widget.PhotoViewItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lendingserver.State;

/** The photo viewer of a borrower's papers, the welcome picture of the splash, the newcomer guide. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAndGuideTest {

    private State.Borrow borrow;

    @After
    public void removeTheBorrow() throws Exception {
        if (borrow != null) {
            synchronized (AppRun.server().state) {
                AppRun.server().state.borrows.remove(borrow.id);
            }
        }
    }

    /**
     * Builds one paper entry as the server lists it: a name plus an image path under the material
     * folder, kept in insertion order. For example, paper(n, "house") yields a path ending in
     * house.png.
     */
    static Map<String, String> paper(String name, String picture) {
        Map<String, String> image = new LinkedHashMap<String, String>();
        image.put("name", name);
        image.put("imagePath", "/images/material/" + picture + ".png");
        return image;
    }

    @Test
    public void theBorrowersPapersOpenInThePhotoViewer() throws Exception {
        State state = AppRun.server().state;
        synchronized (state) {
            // The first group holds two pictures and the second holds one; the grid and pager
            // counts checked below depend on exactly this layout.
            borrow = new State.Borrow(state.nextId(), "资料借款", new BigDecimal(50000), new BigDecimal(10));
            borrow.materials.add(Arrays.asList(paper("身份证正面", "idcard"), paper("身份证反面", "idcard")));
            borrow.materials.add(Arrays.asList(paper("房产证", "house")));
            state.borrows.put(borrow.id, borrow);
        }
        Activity main = AppRun.start();
        ListView home = (ListView) main.findViewById(R.id.dataList);
        // More rows than headers means at least one borrow row has arrived.
        AppRun.waitUntil(() -> home.getAdapter() != null && home.getAdapter().getCount() > home.getHeaderViewsCount());
        ListAdapter rows = home.getAdapter();
        int position = 0;
        // Skips headers and rows of other types until an ItemInfo row carries this borrow's title.
        while (!(rows.getItem(position) instanceof ItemInfo) || !borrow.title.equals(((ItemInfo) rows.getItem(position)).getTitle())) {
            position++;
        }
        rows.getView(position, null, home).performClick();
        Ui2_BorrowDetailsActivity detail = AppRun.follow(main, Ui2_BorrowDetailsActivity.class);
        AppRun.waitUntil(() -> ((TextView) detail.findViewById(R.id.hide_title)).length() > 0);
        detail.findViewById(R.id.borrowe_detail).performClick();
        Ui2_BorrowDataActivity data = AppRun.follow(detail, Ui2_BorrowDataActivity.class);

        // one cell a group, named by its first paper; the second group starts at the third picture
        GridView grid = (GridView) data.findViewById(R.id.image_detail);
        // Two groups give two cells; cell 1 is the second group, labelled by its first paper's
        // name.
        assertEquals(2, grid.getAdapter().getCount());
        View house = grid.getAdapter().getView(1, null, grid);
        assertEquals("房产证", AppRun.texts(house).trim());
        house.performClick();
        PhotoViewActivity viewer = AppRun.follow(data, PhotoViewActivity.class);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.cloudPhotoView);
        // The pager spans every picture of every group, 2 + 1 = 3. It opens at index 2 because the
        // tapped group begins after the first group's pictures at 0 and 1.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());

        // the picture arrives from the stand-in: the loading overlay goes
        PhotoViewItem page = null;
        // Only attached pages are children of the pager; the loop keeps the one whose texts name
        // the tapped paper.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (AppRun.texts(pager.getChildAt(i)).contains("房产证")) {
                page = (PhotoViewItem) pager.getChildAt(i);
            }
        }
        final PhotoViewItem shown = page;
        assertNotNull(shown);
        // Picasso hands finished pictures over in batches, after a delay on the (paused) clock
        AppRun.waitUntil(() -> {
            // Each poll advances the paused main looper by 250 ms so delayed deliveries can run;
            // without it the overlay would never hide.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return shown.findViewById(R.id.photo_loading).getVisibility() == View.GONE;
        });
        assertEquals(View.GONE, shown.getTopImage().getVisibility());
        assertEquals(800, ((BitmapDrawable) shown.getBottomImage().getDrawable()).getBitmap().getWidth());

        // a tap closes the viewer
        shown.getBottomImage().performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void theWelcomePictureFetchedAtOneStartShowsAtTheNext() throws Exception {
        // The picture is cached on external storage, so storage must read as mounted before the
        // app starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppRun.start();
        String url = "http://127.0.0.1:" + AppRun.server().port() + "/images/welcome.png";
        File saved = new File(WallpaperApi.getCacheFilePath(url));
        // The download runs in the background; a non-empty file means the splash built next can
        // read it.
        AppRun.waitUntil(() -> saved.length() > 0);

        StartupActivity splash = Robolectric.buildActivity(StartupActivity.class).setup().get();
        ImageView background = (ImageView) splash.findViewById(R.id.iv_bg);
        assertEquals(480, ((BitmapDrawable) background.getDrawable()).getBitmap().getWidth());
    }

    /** The newcomer guide: no screen opens it; launched as a start would. */
    @Test
    public void theGuideEndsOnTheHomeScreen() throws Exception {
        // Only the server is started, not the app, because the guide is launched directly as the
        // first screen.
        AppRun.server();
        FreshActivity guide = Robolectric.buildActivity(FreshActivity.class).setup().get();
        ViewPager pages = (ViewPager) guide.findViewById(R.id.guidePages);
        View start = guide.findViewById(R.id.pointButton);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(View.GONE, start.getVisibility());
        // Index 3 is the last of four pages: the button shows there, hides again on page 2, and
        // shows once more before the click.
        pages.setCurrentItem(3);
        assertEquals(View.VISIBLE, start.getVisibility());
        pages.setCurrentItem(2);
        assertEquals(View.GONE, start.getVisibility());
        pages.setCurrentItem(3);
        start.performClick();
        AppRun.follow(guide, NewMainActivity.class);
        assertTrue(guide.isFinishing());
    }
}
