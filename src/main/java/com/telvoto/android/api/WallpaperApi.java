/*
 * Caches welcome-screen wallpaper entries and picks the image to show now. loadFromFile and
 * saveToFile move a list of WelcomePage entries to and from a private app file named "wallpapers",
 * stored as JSON under the key "wallpaper". getWallpaperBitmap reads that list, sorts it by start
 * time and decodes a cached image file whose path comes from getCacheFilePath. fetchWallpapers
 * sends a request whose result passes through WallpaperCallback to the callback held by BaseApi.
 */
package com.telvoto.android.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telvoto.android.bean.WelcomePage;
import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.config.AppCache;
import com.telvoto.android.logging.Logger;
import com.telvoto.android.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WallpaperApi extends BaseApi {

    private static final String TAG = "WallpaperApi";

    public WallpaperApi(Context c) {
        super(c);
    }

    /**
     * Returns null when the stored list is empty, when no entry's window contains the current
     * time, or when none of the matching image files decodes. Both window ends are inclusive, so
     * an entry with start 1000 and end 2000 matches at now 1000 and at now 2000.
     */
    public Bitmap getWallpaperBitmap() {
        ArrayList<WelcomePage> list = new ArrayList<WelcomePage>();
        loadFromFile(list);
        // The ascending order set here is what lets the backward loop below try the
        // latest-starting entry first.
        sortByStartTime(list);
        int length = list.size();
        if (length > 0) {
            long now = System.currentTimeMillis();
            Bitmap bm = null;
            ArrayList<WelcomePage> pages = new ArrayList<WelcomePage>();
            WelcomePage item;
            // keep only pictures whose time window contains now
            for (int i = 0; i < length; i++) {
                item = list.get(i);
                long startT = item.getStart_time();
                long endT = item.getEnd_time();
                if (startT <= now && endT >= now) {
                    pages.add(item);
                }
            }
            // load cached file, latest start time first
            String url;
            // For matching entries starting at 100, 300 and 200, the sort gives 100, 200, 300, so
            // the 300 entry's file is tried first. Earlier ones are tried only if decodeFile
            // returns null, as it does for a missing or undecodable file.
            for (int i = (pages.size() - 1); i >= 0; i--) {
                url = pages.get(i).getDay_img_url();
                bm = BitmapFactory.decodeFile(getCacheFilePath(url));
                if (bm != null) {
                    return bm;
                }
            }
        }
        return null;
    }

    /**
     * URL-encodes the image URL so characters such as slash and colon become percent escapes, puts
     * it under AppCache.getDir() with a ".wallpaper" suffix, and then passes the result through
     * StringUtils.toFileName.
     */
    public static String getCacheFilePath(String url) {
        String path = AppCache.getDir();
        path += URLEncoder.encode(url);
        path += (".wallpaper");
        return StringUtils.toFileName(path);
    }

    public static void sortByStartTime(ArrayList<WelcomePage> list) {
        Collections.sort(list, new WelcomePageStartTimeComparator());
    }

    /**
     * A null or empty list writes nothing, so the previous file stays as it was. Otherwise
     * MODE_PRIVATE replaces the whole file with {"wallpaper": [...]}, holding one object per entry
     * from buildJson.
     */
    public void saveToFile(ArrayList<WelcomePage> list) {
        if (list != null) {
            int length = list.size();
            if (length > 0) {
                JSONObject json = new JSONObject();
                JSONArray objs = new JSONArray();
                for (int i = 0; i < length; i++) {
                    objs.put(list.get(i).buildJson());
                }
                try {
                    json.putOpt("wallpaper", objs);
                } catch (JSONException e) {
                    Logger.logException(TAG, e);
                }
                String content = json.toString();
                try {
                    OutputStream outputStream;
                    outputStream = context.openFileOutput("wallpapers", Context.MODE_PRIVATE);
                    // getBytes uses the platform default charset, the same one loadFromFile uses
                    // when it rebuilds the string.
                    outputStream.write(content.getBytes());
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    Logger.logException(TAG, e);
                }
            }
        }
    }

    /**
     * Appends parsed entries to the caller's list without clearing it. A missing file leaves the
     * list unchanged. The file is read whole in 512-byte chunks before parsing, and an absent or
     * JSON-null "wallpaper" key adds nothing.
     */
    public void loadFromFile(ArrayList<WelcomePage> list) {
        try {
            FileInputStream inputStream = context.openFileInput("wallpapers");
            int READ_BYTE = 512;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[READ_BYTE];
            int read = 0;
            try {
                while ((read = inputStream.read(buffer)) != -1) {
                    bos.write(buffer, 0, read);
                }
            } finally {
                inputStream.close();
            }
            bos.close();
            String content = new String(bos.toByteArray());
            JSONObject json = new JSONObject(content);
            if (json != null && !json.isNull("wallpaper")) {
                JSONArray objs = json.getJSONArray("wallpaper");
                for (int i = 0; i < objs.length(); i++) {
                    WelcomePage item = new WelcomePage();
                    item.parseJson(objs.optJSONObject(i));
                    list.add(item);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            Logger.logException(TAG, e);
        } catch (JSONException e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * sinceT is sent as the decimal string of since_time, and the response is handled by a new
     * WallpaperCallback that wraps this object.
     */
    public void fetchWallpapers(int requestID, long sinceT) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("since_time", sinceT + "");
        ResultCallback callback = new WallpaperCallback(this);
        HttpRequest request = new HttpRequest();
        request.request(requestID, ApiUrls.welcomePhotoUrl(), callback, params);
    }

}
