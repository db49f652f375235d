package unnamed;

// Stands for the ads SDK's callback that receives the app signature digest ("" when unavailable).
public interface SignatureCallback {
    void onResult(String digest);
}
