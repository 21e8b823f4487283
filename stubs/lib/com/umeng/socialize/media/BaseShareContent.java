// Stand-in for Umeng social SDK's BaseShareContent: one platform's share content, under the short
// method names its callers use: e(text), b(title), c(target URL), a(image).
package com.umeng.socialize.media;

public class BaseShareContent implements UMediaObject {

    public String text;
    public String title;
    public String targetUrl;
    public UMImage image;

    public void e(String text) {
        this.text = text;
    }

    public void b(String title) {
        this.title = title;
    }

    public void c(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void a(UMImage image) {
        this.image = image;
    }
}
