// Stands for the WebView support library's WebViewProviderFactory: the features the WebView provider reports.
package unnamed;

public interface ProviderFactoryWrapper {
    String[] getWebViewFeatures();
}
