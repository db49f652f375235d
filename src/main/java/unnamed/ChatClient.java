package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Connects a chat to its screen. owner is what the chat belongs to (a ChatSession for the mock
 * interview) and listener the screen that shows the messages (a FileLoader).
 */
public final class ChatClient {
    public final Object owner;
    public final Object listener;

    public ChatClient(Object owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /** Sends the candidate's answer into the interview. */
    public void forward(String text) {
        ((ChatSession) owner).sendAnswer(text);
    }

    public void showError(String message) {
        Context context = ((ChatSession) owner).context;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
