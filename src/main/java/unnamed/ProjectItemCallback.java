package unnamed;

import com.calraren.algorithms.R;

/**
 * A tap on a project row: a locked project (past the free limit) shows the upgrade prompt,
 * any other opens its sandbox.
 */
public final class ProjectItemCallback {
    public final ProjectListController controller;

    public ProjectItemCallback(ProjectListController controller) {
        this.controller = controller;
    }

    public void onProject(ProjectItem project) {
        AppContext activity = controller.activity;
        if (project.locked) {
            PremiumGate.show(activity, null, activity.getString(R.string.project_limit_message, 1), null);
            return;
        }
        controller.openProject(project);
    }
}
