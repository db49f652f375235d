package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The add button of dialog_add_prep_list: saves a new, empty custom list under the typed name
 * (a blank name gets the default title) and shows the lists.
 */
public final class DialogAddListener implements View.OnClickListener {
    public final byte kind;
    public final PrepSearchController controller;
    public final TextView nameInput;
    public final boolean isPro;
    public final Dialog dialog;

    public DialogAddListener(PrepSearchController controller, TextView nameInput, boolean isPro, Dialog dialog, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.nameInput = nameInput;
        this.isPro = isPro;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = nameInput != null ? nameInput.getText().toString().trim() : "";
        controller.repository.createPrepList("custom", name, new ArrayList());
        dialog.dismiss();
        controller.panel.showPrepLists(controller.buildLists(isPro));
    }
}
