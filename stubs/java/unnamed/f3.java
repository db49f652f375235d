package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

// Stands for AndroidX's ContentInfoCompat.Compat: the clip, source and flags of received content.
public interface f3 {
    ClipData d();

    int n();

    int c();

    ContentInfo g();
}
