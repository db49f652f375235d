package unnamed;
// Stand-in for the ads SDK's QueryInfoGenerationCallback.

public interface QueryResultCallback {
    void onSuccess(Object queryInfo);

    void onFailure(String error);
}
