package unnamed;

import android.view.View;
import android.widget.TextView;

/** The simulation's command-line output panel: the last CLI text the page reported. */
public final class CliPanel {
    public final TextView output;

    public CliPanel(TextView output) {
        this.output = output;
    }

    public String captureState() {
        return output.getText().toString();
    }

    public void showCliText(String text) {
        output.setText(text);
        output.setVisibility(View.VISIBLE);
    }
}
