package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Sends one prompt to the AI service on the calling thread and hands the reply, or the failure
 * text, to the callback on the main thread, where a reply costs the feature's credits.
 */
public final class AiRequestTask implements Runnable {
    public final Context context;
    public final AiFeature feature;
    public final String prompt;
    public final f5 callback;
    public final byte kind;

    public AiRequestTask(Context context, AiFeature feature, String prompt, f5 callback, byte kind) {
        this.context = context;
        this.feature = feature;
        this.prompt = prompt;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String reply = AiService.complete(prompt);
            main.post(() -> {
                CreditsHelper.charge(context, feature);
                callback.onSuccess(reply);
            });
        } catch (Exception e) {
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            main.post(() -> callback.onFailure(message));
        }
    }
}
