package unnamed;

// Stands for the ads SDK's source of the expected release and debug certificates (hex DER; "" uses the built-in ones).
public interface SignatureSource {
    String getReleaseSignature();

    String getDebugSignature();
}
