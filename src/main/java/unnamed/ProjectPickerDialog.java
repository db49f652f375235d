/*
 * Reads every project's id and name into two parallel lists, newest update first, then shows them
 * as a single-choice list. A tap loads the full project by id and hands it to the listener. One
 * helper instance serves both the listing and the later lookup, and it is closed when the dialog
 * is dismissed.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/** Lists the saved sandbox projects; the current one is checked. */
public final class ProjectPickerDialog {
    public static void show(Activity activity, String currentName, ProjectPickListener listener) {
        ProjectDatabaseHelper db = new ProjectDatabaseHelper(activity);
        // ids and names are filled in the same loop, so position which in the dialog maps to the
        // same project in both lists.
        ArrayList<Long> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        Cursor cursor = db.getReadableDatabase().rawQuery("SELECT * FROM projects ORDER BY updated_at DESC", null);
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(cursor.getColumnIndexOrThrow("")));
            names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        cursor.close();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.project_picker_title)
                .setSingleChoiceItems(names.toArray(new String[0]), names.indexOf(currentName), (dialog, which) -> {
                    dialog.dismiss();
                    // The project is loaded again by id so the listener gets its code and
                    // timestamps, and a row deleted in the meantime is skipped through the null
                    // check.
                    ProjectItem project = db.getProject(ids.get(which));
                    if (project != null) {
                        listener.onProjectPicked(project);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(d -> db.close())
                .show();
    }
}
