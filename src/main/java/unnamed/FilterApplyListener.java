/*
 * Reads the dialog's controls into the shared filters object, closes the dialog and only then runs
 * onApply, so the reload sees the new values.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.calraren.algorithms.R;

/** Apply button of the catalog filter dialog: stores the chosen sort, tier and filters, then reloads. */
public final class FilterApplyListener implements View.OnClickListener {
    public final TextRecognitionDelegate filters;
    public final RadioGroup sortGroup;
    public final RadioGroup tierGroup;
    public final CheckBox bookmarkCheckbox;
    public final boolean spaceFilterShown;
    public final CheckBox spaceCheckbox;
    public final Dialog dialog;
    public final Runnable onApply;

    public FilterApplyListener(TextRecognitionDelegate filters, RadioGroup sortGroup, RadioGroup tierGroup,
            CheckBox bookmarkCheckbox, boolean spaceFilterShown, CheckBox spaceCheckbox, Dialog dialog, Runnable onApply) {
        this.filters = filters;
        this.sortGroup = sortGroup;
        this.tierGroup = tierGroup;
        this.bookmarkCheckbox = bookmarkCheckbox;
        this.spaceFilterShown = spaceFilterShown;
        this.spaceCheckbox = spaceCheckbox;
        this.dialog = dialog;
        this.onApply = onApply;
    }

    @Override
    public void onClick(View view) {
        // Only sortAlpha maps to ALPHA; any other checked button, or none, means DEFAULT.
        filters.renderer = sortGroup.getCheckedRadioButtonId() == R.id.sortAlpha ? "ALPHA" : "DEFAULT";
        // tierFree maps to FREE and tierPro to ""; any other id, including -1 when nothing is
        // checked, falls to ALL.
        int tier = tierGroup.getCheckedRadioButtonId();
        // "" is the tier the filter reads as premium-only.
        filters.state = tier == R.id.tierFree ? "FREE" : tier == R.id.tierPro ? "" : "ALL";
        filters.bookmarkOnly = bookmarkCheckbox.isChecked();
        // The space filter turns on only when its row was shown, the checkbox exists and it is
        // checked, so a hidden checkbox's state is ignored.
        filters.spaceFilterOn = spaceFilterShown && spaceCheckbox != null && spaceCheckbox.isChecked();
        dialog.dismiss();
        onApply.run();
    }
}
