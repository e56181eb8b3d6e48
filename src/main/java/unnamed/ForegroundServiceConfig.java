/*
 * Mutable set of notification settings for a foreground service, built only through the marker
 * constructor. It is filled by assigning its public fields, which start as null, 0 or false.
 * toString prints every field and puts the two channel strings in single quotes.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundServiceConfig {

    public Notification notification;
    public int notificationId;

    public String notificationChannelId;

    public String notificationChannelName;
    public boolean needRecreateChannelId;

    private ForegroundServiceConfig() {
    }

    public ForegroundServiceConfig(ConfigMarker marker) {
        this();
    }

    @Override
    public final String toString() {
        return "ForegroundServiceConfig{notificationId=" + this.notificationId + ", notificationChannelId='" + this.notificationChannelId + "', notificationChannelName='" + this.notificationChannelName + "', notification=" + this.notification + ", needRecreateChannelId=" + this.needRecreateChannelId + "}";
    }
}
