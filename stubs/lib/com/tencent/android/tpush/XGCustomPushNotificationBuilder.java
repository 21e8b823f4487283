// Stand-in for Tencent XG push SDK's XGCustomPushNotificationBuilder: the look of push notifications
// (sound, defaults, flags, custom layout, icon). XGNotifaction.doNotify uses its sound, defaults,
// flags and icon; the layout ids are kept as given.
package com.tencent.android.tpush;

import android.net.Uri;

public class XGCustomPushNotificationBuilder {

    Uri sound;
    int defaults;
    int flags;
    int layoutId;
    int layoutTextId;
    int layoutIconId;
    int layoutIconDrawableId;
    Integer icon;

    public XGCustomPushNotificationBuilder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public XGCustomPushNotificationBuilder setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public XGCustomPushNotificationBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public XGCustomPushNotificationBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public XGCustomPushNotificationBuilder setLayoutTextId(int layoutTextId) {
        this.layoutTextId = layoutTextId;
        return this;
    }

    public XGCustomPushNotificationBuilder setLayoutIconId(int layoutIconId) {
        this.layoutIconId = layoutIconId;
        return this;
    }

    public XGCustomPushNotificationBuilder setLayoutIconDrawableId(int layoutIconDrawableId) {
        this.layoutIconDrawableId = layoutIconDrawableId;
        return this;
    }

    public XGCustomPushNotificationBuilder setIcon(Integer icon) {
        this.icon = icon;
        return this;
    }
}
