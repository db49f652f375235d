/*
 * Drives a project list screen backed by a SQLite projects table. loadProjects reads every row
 * into ProjectItem objects in allProjects and then calls applyFilter, which narrows them by the
 * search text and shows the list, an empty view or a no-match placeholder, reusing the adapter
 * with a diff once it exists. openProject builds a sandbox path from a project's id and hands it
 * to the navigator's activity, while showCreateProjectDialog opens either the creation form or a
 * premium gate. The sortByName flag shapes ordering, locking and the creation limit together.
 */
package unnamed;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.Locale;

public final class ProjectListController
{
    public RecyclerView recyclerView;
    public DialogHolder adapter;
    public TextView countText;
    public Holder searchBar;
    public View emptyView;
    public View progressView;
    public View placeholderView;
    /**
     * Besides choosing name order over creation order, a false value turns on locking of later
     * projects and the one-project creation limit.
     */
    public boolean sortByName;
    /**
     * Unfiltered result of the last load; it stays null until loadProjects runs, and while null
     * applyFilter does nothing.
     */
    public ArrayList allProjects;

    public final View rootView;
    public final Navigator navigator;
    public final ProjectDatabaseHelper dbHelper;
    public final AppContext activity;

    public ProjectListController(AppContext activity, View rootView, boolean sortByName, Navigator navigator)
    {
        this.activity = activity;
        this.rootView = rootView;
        this.sortByName = sortByName;
        this.navigator = navigator;
        this.dbHelper = new ProjectDatabaseHelper(activity);
    }

    /* applyFilter() - Applies the search query and updates the list, the count and the empty states */
    public final void applyFilter()
    {
        if (allProjects == null)
            return;

        // An empty query keeps every project; otherwise the input is trimmed and lower-cased with
        // Locale.US, as the fields are, so matching ignores case.
        String query = "";
        if (searchBar != null && searchBar.input != null)
            query = ((EditText) searchBar.input).getText().toString().trim().toLowerCase(Locale.US);

        ArrayList filteredList = new ArrayList();

        for (Object item : allProjects)
        {
            ProjectItem v = (ProjectItem) item;

            if (query.isEmpty())
            {
                filteredList.add(v);
            }
            else
            {
                boolean matchName = v.name != null && v.name.toLowerCase(Locale.US).contains(query);
                boolean matchCategory = v.category != null && v.category.toLowerCase(Locale.US).contains(query);
                boolean matchLanguage = v.subLanguage != null && v.subLanguage.toLowerCase(Locale.US).contains(query);

                // Substring match on any of three fields; example: query "py" keeps an item whose
                // subLanguage is "Python" even if its name is "Sorter".
                if (matchName || matchCategory || matchLanguage)
                    filteredList.add(v);
            }
        }

        if (countText != null)
            countText.setText(String.valueOf(filteredList.size()));

        if (filteredList.isEmpty())
        {
            recyclerView.setVisibility(View.GONE);

            // Separates having no data at all (emptyView) from having data that matched nothing
            // (placeholderView).
            boolean noProjectsAtAll = allProjects.isEmpty();
            if (emptyView != null)
                emptyView.setVisibility(noProjectsAtAll ? View.VISIBLE : View.GONE);
            if (placeholderView != null)
                placeholderView.setVisibility(noProjectsAtAll ? View.GONE : View.VISIBLE);
        }
        else
        {
            DialogHolder currentAdapter = adapter;
            if (currentAdapter != null)
            {
                if (emptyView != null)
                    emptyView.setVisibility(View.GONE);
                if (placeholderView != null)
                    placeholderView.setVisibility(View.GONE);

                recyclerView.setVisibility(View.VISIBLE);

                DialogHolder currentAdapterRef = adapter;

                // The diff must be calculated before the adapter's items are replaced, because the
                // callback is built from the adapter that still holds the old list; dispatching
                // afterwards applies the old-to-new changes to the view.
                DiffResult diffResult = DiffCalculator.calculate(new ProjectDiffCallback(currentAdapterRef, filteredList, (byte) 1));

                ArrayList list = (ArrayList) currentAdapterRef.items;
                list.clear();
                list.addAll(filteredList);

                diffResult.dispatchUpdatesTo(currentAdapterRef);
            }
            else
            {
                if (emptyView != null)
                    emptyView.setVisibility(View.GONE);
                if (placeholderView != null)
                    placeholderView.setVisibility(View.GONE);

                recyclerView.setVisibility(View.VISIBLE);

                // The first non-empty result creates the adapter, and later calls reuse it through
                // the diff path.
                adapter = new DialogHolder(filteredList, new ProjectItemCallback(this));
                recyclerView.setAdapter(adapter);
            }
        }

        // Progress is hidden on both the empty and the non-empty paths, but not when allProjects
        // is null.
        if (progressView != null)
            progressView.setVisibility(View.GONE);
    }

    /* openProject(ProjectItem v) - Navigates to the sandbox view for the selected project using a custom entry */
    public final void openProject(ProjectItem v)
    {
        // Example: id 7 gives "project-sandbox?id=7"; the same path is the entry key and the
        // browse target.
        final String path = "project-sandbox?id=" + v.id;
        // A null sub-language becomes an empty string, so ContentItem never receives null there.
        final String subLanguage = v.subLanguage != null ? v.subLanguage : "";

        ContentItem entry = new ContentItem
        (
            path,
            v.name,
            v.icon(),
            v.colorStart(),
            v.colorEnd(),
            v.category,
            subLanguage
        );

        MainContentController sm = navigator.activity;
        sm.screenStack.clearQueue();
        sm.screenStack.pushItem("projects");
        sm.browseByCategory(path, entry);
    }

    /* loadProjects() - Fetches all projects from the database and binds the data to the list */
    public final void loadProjects()
    {
        boolean isByName = sortByName;
        ArrayList data = new ArrayList();

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // sortByName picks case-insensitive name order; otherwise rows come oldest first by
        // created_at.
        String orderBy = isByName
            ? "SELECT * FROM projects ORDER BY name COLLATE NOCASE ASC"
            : "SELECT * FROM projects ORDER BY created_at ASC";

        Cursor cursor = db.rawQuery(orderBy, null);

        if (cursor.moveToFirst())
        {
            do
            {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(""));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                String category = cursor.getString(cursor.getColumnIndexOrThrow("category"));
                String subLanguage = cursor.getString(cursor.getColumnIndexOrThrow("sub_language"));
                String code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
                long createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("created_at"));
                long updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"));

                ProjectItem proj = new ProjectItem(id, name, category, subLanguage, code, createdAt, updatedAt);
                data.add(proj);
            }
            while (cursor.moveToNext());
        }
        // Closed only after every row has been copied into a ProjectItem.
        cursor.close();

        allProjects = data;

        // Under creation-time order index 0 is the oldest project; example: with three projects,
        // index 0 stays open and indexes 1 and 2 are locked. Name order does no locking.
        if (!sortByName && allProjects.size() > 1)
        {
            /* Every project after the first one is marked as locked */
            for (int i = 1; i < allProjects.size(); i++)
                ((ProjectItem) allProjects.get(i)).locked = true;
        }

        // Re-applies the current search text to the fresh data.
        applyFilter();
    }

    /* showCreateProjectDialog() - Displays the project creation dialog with category and language inputs */
    public final void showCreateProjectDialog()
    {
        // The limit applies only when sortByName is false; COUNT(*) reads the table itself rather
        // than allProjects, so it holds even before any load.
        if (!sortByName)
        {
            int projectCount = 0;
            SQLiteDatabase limitDb = dbHelper.getReadableDatabase();
            Cursor countCursor = limitDb.rawQuery("SELECT COUNT(*) FROM projects", null);
            if (countCursor.moveToFirst())
                projectCount = countCursor.getInt(0);
            countCursor.close();

            if (projectCount >= 1)
            {
                // At one or more projects the premium gate appears instead, with 1 filled into the
                // limit message, and no dialog opens.
                PremiumGate.show(activity, null, activity.getString(R.string.project_limit_message, 1), new NavigatorAction(navigator, (byte) 20));
                return;
            }
        }

        Dialog dialog = DialogUtils.createDialog(activity, R.layout.dialog_create_project);

        EditText etName = (EditText) dialog.findViewById(R.id.dialogProjectName);
        Spinner spCategory = (Spinner) dialog.findViewById(R.id.dialogProjectCategory);
        Spinner spLanguage = (Spinner) dialog.findViewById(R.id.dialogProjectLanguage);
        View btnCancel = dialog.findViewById(R.id.btnDialogCancel);
        View btnCreate = dialog.findViewById(R.id.btnDialogCreate);

        String[] categories = activity.getResources().getStringArray(R.array.project_categories);
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(activity, R.layout.custom_spinner_item, categories);
        categoryAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spCategory.setAdapter(categoryAdapter);

        String[] languages = activity.getResources().getStringArray(R.array.project_languages);
        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(activity, R.layout.custom_spinner_item, languages);
        langAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);

        String[] designLanguages = activity.getResources().getStringArray(R.array.project_system_design_types);
        ArrayAdapter<String> designLangAdapter = new ArrayAdapter<>(activity, R.layout.custom_spinner_item, designLanguages);
        designLangAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);

        // The language spinner starts on the language list; designLangAdapter is set on no spinner
        // here and only reaches the category listener.
        spLanguage.setAdapter(langAdapter);
        spCategory.setOnItemSelectedListener(new CategorySelectedListener(langAdapter, designLangAdapter, spLanguage));

        // Both buttons are null-checked before wiring; the create action gets this controller, the
        // three inputs and the dialog.
        if (btnCancel != null)
            btnCancel.setOnClickListener(new DialogDismissListener(dialog, (byte) 27));
        if (btnCreate != null)
            btnCreate.setOnClickListener(new CreateProjectAction(this, etName, spCategory, spLanguage, dialog, (byte) 1));
        dialog.show();
    }
}
