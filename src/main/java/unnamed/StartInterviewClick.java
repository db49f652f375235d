/*
 * Hands the job description box's text, trimmed, to InterviewSetupScreen.start when clicked.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

/** Starts the mock interview with the typed job description. */
public final class StartInterviewClick implements View.OnClickListener {
    public final InterviewSetupScreen screen;
    public final EditText jobDescription;
    public final byte kind;

    public StartInterviewClick(InterviewSetupScreen screen, EditText jobDescription, byte kind) {
        this.screen = screen;
        this.jobDescription = jobDescription;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // A missing field gives "", and trimming means a box holding only spaces also starts with
        // an empty description.
        screen.start(jobDescription == null ? "" : jobDescription.getText().toString().trim());
    }
}
