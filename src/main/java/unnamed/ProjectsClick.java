/*
 * Routes the projects tab buttons by kind: any kind other than 2 opens the create dialog, and kind
 * 2 clears the search text.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

/** Projects tab buttons: 0 and 1 create a project, 2 clear the search. */
public final class ProjectsClick implements View.OnClickListener {
    public final ProjectListController projects;
    public final byte kind;

    public ProjectsClick(ProjectListController projects, byte kind) {
        this.projects = projects;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 2) {
            projects.showCreateProjectDialog();
            return;
        }
        // The input is cleared only when both the search bar and its input exist, and applyFilter
        // runs either way so the list shows every project again.
        if (projects.searchBar != null && projects.searchBar.input != null) ((EditText) projects.searchBar.input).setText("");
        projects.applyFilter();
    }
}
