/*
 * Routes a recording row's actions to its screen: open goes to RecordingsScreen.play, which
 * applies the pro check, and the popup deletes the file.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import com.calraren.algorithms.R;

import java.io.File;

/**
 * What a recording row does: open plays it, the menu offers deleting it.
 */
public final class RecordingListener {
    public final RecordingsScreen screen;

    public RecordingListener(RecordingsScreen screen) {
        this.screen = screen;
    }

    public final void open(File file, String title) {
        screen.play(file, title);
    }

    public final void showMenu(View anchor, File file) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        // The menu holds only this item, so any click deletes; refresh then rebuilds the list
        // without the row.
        menu.getMenu().add(R.string.recording_delete);
        menu.setOnMenuItemClickListener(item -> {
            file.delete();
            screen.refresh();
            return true;
        });
        menu.show();
    }
}
