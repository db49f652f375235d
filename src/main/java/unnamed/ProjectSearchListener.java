/*
 * Connects the search field to the project list: only afterTextChanged acts, calling applyFilter
 * once per edit after the new text is in place, while the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Re-filters the project list as the search text changes. */
public final class ProjectSearchListener implements TextWatcher {
    public final ProjectListController projects;
    public final byte kind;

    public ProjectSearchListener(ProjectListController projects, byte kind) {
        this.projects = projects;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        projects.applyFilter();
    }
}
