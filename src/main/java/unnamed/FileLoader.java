package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.calraren.algorithms.R;

/**
 * Reads a picked text file off the UI thread (SwitchTask tag 18) into its target view. As an AI
 * client's listener it shows the replies and evaluations in the same view.
 */
public final class FileLoader {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TextView target;
    public String contents;

    public FileLoader(Context context, TextView target) {
        this.context = context;
        this.target = target;
    }

    public void load(Uri uri) {
        new Thread(new SwitchTask(this, uri, (byte) 18)).start();
    }

    public void onText(String text, boolean fromModel) {
        handler.post(new LoadResultRunnable(this, text, (byte) 2));
    }

    public void onEvaluation(Object evaluation) {
        q3 result = (q3) evaluation;
        handler.post(new LoadResultRunnable(this, context.getString(R.string.interview_evaluation_format, result.score, result.summary), (byte) 2));
    }
}
