package unnamed;

/**
 * An AI chat session's reply callback: the reply (onSuccess, from f5) and the user's own messages.
 */
public interface ResponseCallback extends f5 {
    void onUserMessage(String text);
}
