// Stands for AndroidX core's ContentInfoCompat over the platform ContentInfo it wraps.
package unnamed;

import android.view.ContentInfo;

public final class ContentPayload {
    public final ContentInfo content;

    public ContentPayload(ContentInfo content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ContentInfoCompat{" + content + "}";
    }
}
