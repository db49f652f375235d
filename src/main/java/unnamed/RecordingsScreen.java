/*
 * Lists the .mp4 files in the app's recordings folder, newest first, in the recordings
 * RecyclerView and shows an empty-state view when there are none. refresh calls files and rebuilds
 * the adapter each time. play opens PlaybackActivity only when either the screen's own pro flag or
 * the AppSettings flag is set, checked anew on each call.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.playback.PlaybackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** Saved visualization recordings (files/recordings/*.mp4), newest first; a tap plays one. */
public final class RecordingsScreen {
    public final AppContext context;
    public final View root;
    public boolean proEnabled;
    public final Navigator navigator;
    public final RecordingLockHolder lockHolder;

    public RecordingsScreen(AppActivityBase context, View root, boolean isPro, Navigator navigator) {
        // The cast fails at runtime unless the activity passed in is also an AppContext.
        this.context = (AppContext) context;
        this.root = root;
        this.proEnabled = isPro;
        this.navigator = navigator;
        this.lockHolder = new RecordingLockHolder(this);
    }

    public ArrayList<File> files() {
        // listFiles returns null when the folder does not exist, which yields an empty list; the
        // suffix check is case-sensitive.
        File[] found = new File(context.getFilesDir(), "recordings").listFiles();
        ArrayList<File> files = new ArrayList<>();
        if (found != null) {
            for (File file : found) if (file.getName().endsWith(".mp4")) files.add(file);
        }
        Collections.sort(files, new Newest());
        return files;
    }

    public void refresh() {
        ArrayList<File> files = files();
        RecyclerView list = (RecyclerView) root.findViewById(R.id.recordingsList);
        if (list != null) {
            // A new adapter is built on every refresh, so a deleted or added file shows up only
            // after this is called again.
            list.setAdapter(new MediaAdapter(files, proEnabled || AppSettings.getInstance().isPro, new RecordingListener(this),
                    new RecordingListener(this), new PanelAction(this, (byte) 23)));
        }
        View empty = root.findViewById(R.id.recordingsEmptyState);
        if (empty != null) empty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void play(File file, String title) {
        if (!proEnabled && !AppSettings.getInstance().isPro) {
            ProDialogs.showLocked(context, context.getString(R.string.pro_feature),
                    context.getString(R.string.recording_locked_message), new ScreenAction(navigator.activity, (byte) 1));
            return;
        }
        context.startActivity(new Intent(context, PlaybackActivity.class)
                .putExtra("extra_video_path", file.getAbsolutePath())
                .putExtra("extra_video_title", title));
    }

    public void back() {
        navigator.activity.goToProgressTab();
    }

    public static final class Newest implements java.util.Comparator<File> {
        @Override
        public int compare(File a, File b) {
            // Arguments are reversed so the larger timestamp sorts first: a=100, b=200 gives a
            // positive result, placing b before a.
            return Long.compare(b.lastModified(), a.lastModified());
        }
    }
}
