/*
 * A frame layout that receives media content and an image scale type. Each setter records that it
 * was called and notifies its optional callback. setMediaContent then asks the content's delegate
 * to attach this view, and removes all children whenever the delegate declines or a remote call
 * fails.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaView extends FrameLayout {
    public boolean mediaContentSet;
    public u02 mediaContentCallback;
    public ImageView.ScaleType scaleType;
    public boolean scaleTypeSet;
    public zl4 scaleTypeCallback;

    public MediaView(Context context) {
        super(context);
    }

    public final gr0 getMediaContent() {
        return null;
    }

    public final void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleTypeSet = true;
        this.scaleType = scaleType;
        zl4 callback = this.scaleTypeCallback;
        // The scale type is stored whether or not a callback is registered.
        if (callback != null) {
            callback.C(scaleType);
        }
    }

    public final void setMediaContent(gr0 mediaContent) {
        this.mediaContentSet = true;
        u02 callback = this.mediaContentCallback;
        if (callback != null) {
            callback.z();
        }
        if (mediaContent != null) {
            try {
                hz2 delegate = mediaContent.zzb();
                if (delegate != null) {
                    boolean z = true;
                    // z mirrors mediaContent.a(). When it is true, the delegate's V0 is tried;
                    // otherwise U is tried only if zza() is also true.
                    if (!mediaContent.a()) {
                        z = false;
                    }
                    if (!z) {
                        if (!mediaContent.zza()) {
                            // Children are removed when no attach is attempted or when the
                            // delegate returns false.
                            removeAllViews();
                        } else if (!delegate.U(new d01(this))) {
                            removeAllViews();
                        }
                    } else if (!delegate.V0(new d01(this))) {
                        removeAllViews();
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException from the content or its delegate also clears the children, and
                // it is logged with an empty message.
                removeAllViews();
                iw3.g("", e);
                return;
            }
        }
    }
}
