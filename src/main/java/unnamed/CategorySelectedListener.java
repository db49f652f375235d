package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Create-project dialog: a system design category lists the design types (HLD, LLD) in the
 * language spinner; every other category lists the programming languages.
 */
public final class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    public final ArrayAdapter languages;
    public final ArrayAdapter designTypes;
    public final Spinner languageSpinner;

    public CategorySelectedListener(ArrayAdapter languages, ArrayAdapter designTypes, Spinner languageSpinner) {
        this.languages = languages;
        this.designTypes = designTypes;
        this.languageSpinner = languageSpinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        boolean design = String.valueOf(parent.getItemAtPosition(position)).toLowerCase().contains("design");
        ArrayAdapter wanted = design ? designTypes : languages;
        if (languageSpinner.getAdapter() != wanted) {
            languageSpinner.setAdapter(wanted);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
