/*
 * Holds everything needed to build one ad manager and gives the AdCreationTask base three ways to
 * get it, all sharing the fields set once in the constructor. The first reports a local load and
 * returns an empty placeholder. The second builds locally through the builder's factory. The third
 * hands a wrapped context to a RemoteAdCreator.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class AdLoaderTask extends AdCreationTask {
    public final ComponentBuilder adManagerCreator;
    public final Context context;
    public final String adUnitId;
    public final AdRequestConfig adRequest;
    public final AdSizeSpec adSize;

    public AdLoaderTask(ComponentBuilder adManagerCreator, Context context, AdSizeSpec adSize, String adUnitId, AdRequestConfig adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // Only the builder is null-checked; the context, size, unit id and request are stored as
        // given.
        Objects.requireNonNull(adManagerCreator);
        this.adManagerCreator = adManagerCreator;
    }

    @Override
    public final Object createPlaceholder() {
        ComponentBuilder.reportLocalLoad(this.context, "interstitial");
        return new EmptyAdManager();
    }

    @Override
    public final Object loadAd() {
        // The builder's managerFactory is cast to AdManagerFactory, so a factory of another type
        // fails here with ClassCastException; the trailing 2 is passed unchanged.
        return ((AdManagerFactory) this.adManagerCreator.managerFactory).createManager(this.context, this.adSize, this.adUnitId, this.adRequest, 2);
    }

    @Override
    public final Object loadAdFromRemote(RemoteAdCreator remoteAdCreator) {
        // The context is wrapped in a WrappedObject before it reaches the remote creator, and the
        // numeric constant is passed through unchanged.
        return remoteAdCreator.createInterstitial(new WrappedObject(this.context), this.adSize, this.adUnitId, this.adRequest, 263305000);
    }
}
