package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/** Fills a dialog spinner with labels in the app's spinner style and selects one. */
public final class SpinnerSetup {
    public static void bind(AppContext context, Spinner spinner, ArrayList<String> labels, int selection) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.custom_spinner_item, labels);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(Math.min(selection, labels.size() - 1));
    }
}
