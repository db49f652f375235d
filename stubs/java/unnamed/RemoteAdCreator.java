// Stand-in for the ads SDK's remote client API that creates ad managers.
package unnamed;

public interface RemoteAdCreator {
    Object createInterstitial(WrappedObject context, AdSizeSpec size, String adUnitId, AdRequestConfig adapterCreator, int version);
}
