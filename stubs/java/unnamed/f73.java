package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** Stand-in for AndroidX Browser's CustomTabsIntent: the view intent and its start options. */
public final class f73 {

    public final Object intent;
    public final Bundle startAnimationBundle;
    public final byte kind;

    public f73(Object intent, Bundle startAnimationBundle, byte kind) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
        this.kind = kind;
    }

    public void launchUrl(Context context, Uri url) {
        android.content.Intent view = (android.content.Intent) intent;
        view.setData(url);
        context.startActivity(view, startAnimationBundle);
    }
}
