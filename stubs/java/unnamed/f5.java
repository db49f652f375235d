package unnamed;

// The callback of one AI request: the reply text, or the reason it failed. A failure goes to u unless
// onFailure is overridden.
public interface f5 {
    void onSuccess(String text);

    default void onFailure(String reason) {
        u(reason);
    }

    default void u(String reason) {
    }
}
