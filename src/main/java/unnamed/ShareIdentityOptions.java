/*
 * Static helper that sets the share-identity flag on the given ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ShareIdentityOptions {

    public static void setShareIdentity(ActivityOptions options, boolean shareIdentity) {
        options.setShareIdentityEnabled(shareIdentity);
    }
}
