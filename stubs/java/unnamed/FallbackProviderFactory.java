// Stands for the WebView support library's IncompatibleApkWebViewProviderFactory (kind 1): a WebView
// without support library glue reports no features.
package unnamed;

public final class FallbackProviderFactory implements ProviderFactoryWrapper {
    public final byte kind;

    public FallbackProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public String[] getWebViewFeatures() {
        return new String[0];
    }
}
