package unnamed;

/** Stand-in for the ads SDK's callback that receives a created ad. */
public interface AdCallback {

    void onReady(Object ad);
}
