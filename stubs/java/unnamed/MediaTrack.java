// Stand-in for the media item of one ad in an ad group: where it is loaded from.
package unnamed;

import android.net.Uri;

public final class MediaTrack {
    public final Uri uri;

    public MediaTrack(Uri uri) {
        this.uri = uri;
    }
}
