package unnamed;

// Outcome of a background job: a null error on success.
public interface ResultCallback2 {
    void onResult(String error, boolean success);
}
