// Stand-in for AndroidX's InputContentInfoCompat implementation: a content URI, its description and link.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    Uri getUri();

    ClipDescription getDescription();

    Uri getRedirectUri();

    Object getNothing();

    void release();
}
