// Stand-in for Umeng social SDK's MailShareContent: the e-mail share content; a(String) sets the
// mail subject.
package com.umeng.socialize.media;

public class MailShareContent extends BaseShareContent {

    public void a(String subject) {
        this.title = subject;
    }
}
