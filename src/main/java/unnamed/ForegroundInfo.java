/*
 * Value object pairing a notification id, a foreground service type and a Notification, with
 * equality and hashing over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mNotificationId;
    public final Notification mNotification;
    public final int mForegroundServiceType;

    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) object;
        if (this.mNotificationId != foregroundInfo.mNotificationId) {
            return false;
        }
        if (this.mForegroundServiceType != foregroundInfo.mForegroundServiceType) {
            return false;
        }
        // Checked last, after the cheaper int comparisons; mNotification must be non-null here and
        // in hashCode.
        return this.mNotification.equals(foregroundInfo.mNotification);
    }

    @Override
    public int hashCode() {
        // Example: id 2 and type 3 give (2*31+3)*31 = 2015, plus the notification's hash; objects
        // that are equal match on all three inputs, so they hash alike.
        return this.mNotification.hashCode() + (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31);
    }

    @Override
    public String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId
                + ", mForegroundServiceType=" + this.mForegroundServiceType
                + ", mNotification=" + this.mNotification + "}";
    }
}
