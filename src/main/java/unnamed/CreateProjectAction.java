/*
 * Reads the dialog's name and its two spinner choices, and creates the project through the
 * controller's dbHelper. It then closes the dialog, reloads the project list and opens the stored
 * project by the id it got back.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.calraren.algorithms.R;

/**
 * The create button of dialog_create_project: a blank name is refused; otherwise the project is
 * stored, the list reloads and the new project opens.
 */
public final class CreateProjectAction implements View.OnClickListener {
    public final byte kind;
    public final ProjectListController controller;
    public final EditText nameInput;
    public final Spinner categorySpinner;
    public final Spinner languageSpinner;
    public final Dialog dialog;

    public CreateProjectAction(ProjectListController controller, EditText nameInput, Spinner categorySpinner, Spinner languageSpinner, Dialog dialog, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.nameInput = nameInput;
        this.categorySpinner = categorySpinner;
        this.languageSpinner = languageSpinner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Trimming first makes a name of only spaces count as blank, so it is refused with an
        // error on the field and the dialog stays open.
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError(controller.activity.getString(R.string.project_name_required));
            return;
        }
        // String.valueOf turns a missing category selection into the text "null", while a missing
        // language becomes the empty string.
        String category = String.valueOf(categorySpinner.getSelectedItem());
        Object language = languageSpinner.getSelectedItem();
        long id = controller.dbHelper.createProject(name, category, language != null ? language.toString() : "");
        dialog.dismiss();
        controller.loadProjects();
        // The project is read back by its id after the reload, and it opens only when that lookup
        // finds it.
        ProjectItem created = controller.dbHelper.getProject(id);
        if (created != null) {
            controller.openProject(created);
        }
    }
}
