/*
 * Opens or creates the projects database at version 1, creates its table on first open, and offers
 * an insert with timestamps and a lookup by key. Readers get a fresh ProjectItem built column by
 * column.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The sandbox projects database: one table "projects". Its key column carries the name the
 * readers use as it stands.
 */
public final class ProjectDatabaseHelper extends SQLiteOpenHelper {
    public ProjectDatabaseHelper(Context context) {
        // The version is 1 and onUpgrade is empty, so a schema change needs a version bump with
        // migration steps in onUpgrade.
        super(context, "projects.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key column is an autoincrementing integer primary key, so each inserted project gets
        // a new id that a deleted project's id is never reused for.
        db.execSQL("CREATE TABLE projects (\"\" INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, category TEXT,"
                + " sub_language TEXT, code TEXT, created_at INTEGER, updated_at INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Inserts a project with empty code and returns its id. */
    public long createProject(String name, String category, String subLanguage) {
        // Both timestamps take the same instant, so a newly created project has equal created and
        // updated times.
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("category", category);
        values.put("sub_language", subLanguage);
        values.put("code", "");
        values.put("created_at", now);
        values.put("updated_at", now);
        // insert returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert("projects", null, values);
    }

    /** The project with this id, or null. */
    public ProjectItem getProject(long id) {
        // The id is passed as a bound argument in its string form rather than joined into the SQL
        // text.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM projects WHERE \"\" = ?", new String[]{String.valueOf(id)});
        try {
            // An empty result means no project has this id, and that is the only case that returns
            // null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndexOrThrow throws if a column is missing, so renaming a column in
            // onCreate breaks this read.
            return new ProjectItem(cursor.getLong(cursor.getColumnIndexOrThrow("")),
                    cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("category")),
                    cursor.getString(cursor.getColumnIndexOrThrow("sub_language")),
                    cursor.getString(cursor.getColumnIndexOrThrow("code")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("created_at")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("updated_at")));
        } finally {
            // The cursor is closed in finally, so it is released on the null return and on any
            // exception too.
            cursor.close();
        }
    }
}
