/*
 * Runs the two resume check screens. The state field picks which layout sections bindState shows,
 * and id picks the view id for this screen's mode. Text reaches onText from the file picker or
 * from submitPaste. A null text shows an error; any other text goes to SwitchTask. Mode 0 then
 * calls parseText, which shows the loading state and sends a prompt to the AI service on a new
 * thread. Mode 1 calls parseVerifiedText, which scores the text here and lists a tip for each
 * check the text fails.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The two resume check screens. Mode 0: AI resume review (the text goes to the AI service and
 * DataHolder shows the findings). Mode 1: ATS checker (the text is scored here). Both take the
 * text from a picked PDF or DOCX or from the paste box. States: 0 upload, 1 paste, 2 loading,
 * 4 results, 9 error.
 */
public final class CareerTabScreen implements TextStyles.Receiver {
    /**
     * Each section name found anywhere in the lowercased text adds 8 points; each missing one adds
     * a tip that names it.
     */
    public static final String[] SECTIONS = {"experience", "education", "skills", "projects", "summary"};
    /**
     * Each verb found as a whole word counts once, whatever its number of occurrences; at most
     * five count, at 4 points each.
     */
    public static final String[] VERBS = {"led", "built", "designed", "developed", "improved", "reduced", "increased",
            "launched", "managed", "created", "implemented", "optimized", "delivered"};

    public final AppContext context;
    public final View rootView;
    public final TextStyles picker;
    public final byte mode;
    /**
     * Holds one of 0, 1, 2, 4 or 9 and is set before each bindState call, which reads it.
     */
    public int state;
    public Runnable onBack;

    public CareerTabScreen(AppActivityBase activity, View rootView, TextStyles picker, byte mode) {
        this.context = (AppContext) activity;
        this.rootView = rootView;
        this.picker = picker;
        this.mode = mode;
    }

    /**
     * Returns the first argument for mode 0 and the second for any other mode.
     */
    public int id(int review, int ats) {
        return mode == 0 ? review : ats;
    }

    public void setSectionVisible(int viewId, boolean visible) {
        View view = rootView.findViewById(viewId);
        // Views missing from the layout are skipped.
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the parts of the current state. */
    public void bindState() {
        setSectionVisible(id(R.id.aiReviewUploadState, R.id.atsUploadState), state == 0);
        setSectionVisible(id(R.id.aiReviewPasteInsteadBtn, R.id.atsPasteInsteadBtn), state == 0);
        setSectionVisible(id(R.id.aiReviewPasteState, R.id.atsPasteState), state == 1);
        setSectionVisible(id(R.id.aiReviewLoadingState, R.id.atsLoadingState), state == 2);
        // States 4 and 9 share the results section; showError puts its message in that section's
        // summary line and empties its list.
        setSectionVisible(id(R.id.aiReviewResultsState, R.id.atsResultsState), state == 4 || state == 9);
    }

    public void pickFile() {
        picker.pick(this);
    }

    /** Picked or pasted text goes through SwitchTask, which rejects unreadable text and parses the rest. */
    @Override
    public void onText(String text) {
        if (text == null) {
            showError(context.getString(R.string.resume_file_unreadable));
            return;
        }
        new SwitchTask(this, text, mode == 0 ? (byte) 1 : (byte) 3).run();
    }

    public void showPaste() {
        state = 1;
        bindState();
    }

    public void submitPaste() {
        EditText input = (EditText) rootView.findViewById(id(R.id.aiReviewPasteInput, R.id.atsPasteInput));
        String text = input == null ? "" : input.getText().toString().trim();
        // Blank or whitespace-only input is ignored, and the screen stays in the paste state.
        if (text.isEmpty()) return;
        onText(text);
    }

    public void reset() {
        state = 0;
        EditText input = (EditText) rootView.findViewById(id(R.id.aiReviewPasteInput, R.id.atsPasteInput));
        // Clears the paste box, so going back to paste starts with an empty box.
        if (input != null) input.setText("");
        bindState();
    }

    public void showError(String message) {
        state = 9;
        bindState();
        TextView summary = (TextView) rootView.findViewById(id(R.id.aiReviewResultSummary, R.id.atsScoreText));
        if (summary != null) summary.setText(message);
        LinearLayout list = (LinearLayout) rootView.findViewById(id(R.id.aiReviewFindingsList, R.id.atsTipsList));
        if (list != null) list.removeAllViews();
    }

    /** Mode 0: asks the AI service for a review; DataHolder shows the answer. */
    public void parseText(String text) {
        // State 2 shows only the loading section while the request runs on its own thread.
        state = 2;
        bindState();
        String prompt = "Review this resume. Answer only with JSON {\"summary\": string, \"findings\": "
                + "[{\"area\": string, \"issue\": string, \"suggestion\": string, \"good\": boolean}]}.\n\n" + text;
        new Thread(new AiRequestTask(context, AiFeature.RESUME_REVIEW, prompt, new DataHolder(new DataHolder(this, (byte) 0), (byte) 0), (byte) 3)).start();
    }

    /** Mode 1: scores the text for contact details, sections, action verbs, numbers and length. */
    public void parseVerifiedText(String text) {
        String lower = text.toLowerCase(Locale.US);
        ArrayList<String> tips = new ArrayList<>();
        int score = 0;
        // The (?s) flag lets . match newlines, so the pattern is found anywhere in a multi-line
        // resume.
        if (lower.matches("(?s).*[\\w.+-]+@[\\w-]+\\.[\\w.]+.*")) score += 10; else tips.add(context.getString(R.string.ats_tip_email));
        // Needs a digit, at least seven digits, spaces or hyphens, and then a closing digit, so
        // "555 123 4567" counts but "12-34" does not.
        if (lower.matches("(?s).*\\+?\\d[\\d -]{7,}\\d.*")) score += 10; else tips.add(context.getString(R.string.ats_tip_phone));
        for (String section : SECTIONS) {
            if (lower.contains(section)) score += 8;
            else tips.add(context.getString(R.string.ats_tip_section_format, section));
        }
        int verbs = 0;
        for (String verb : VERBS) if (lower.matches("(?s).*\\b" + verb + "\\b.*")) verbs++;
        // Example: six verbs found give min(6, 5) * 4 = 20 points; two verbs give 8 points and
        // also add the verb tip.
        score += Math.min(verbs, 5) * 4;
        if (verbs < 3) tips.add(context.getString(R.string.ats_tip_verbs));
        // A percentage such as "30%" or a dollar amount such as "$ 5" earns the metrics points.
        if (lower.matches("(?s).*\\d+\\s*%.*") || lower.matches("(?s).*\\$\\s*\\d.*")) score += 10;
        else tips.add(context.getString(R.string.ats_tip_metrics));
        // Counts words in the original text; a count from 250 to 900 inclusive earns 10 points.
        int words = text.trim().split("\\s+").length;
        if (words >= 250 && words <= 900) score += 10; else tips.add(context.getString(R.string.ats_tip_length));
        // The parts add up to at most 10+10+40+20+10+10 = 100. Example: email, no phone, three
        // sections, four verbs, a 20% figure and 300 words score 10+0+24+16+10+10 = 70, with tips
        // for the phone and the two missing sections.
        score = Math.min(score, 100);
        state = 4;
        bindState();
        // Uses the ATS ids directly, because only mode 1 scores text here.
        TextView scoreText = (TextView) rootView.findViewById(R.id.atsScoreText);
        if (scoreText != null) scoreText.setText(context.getString(R.string.ats_score_format, score));
        LinearLayout list = (LinearLayout) rootView.findViewById(R.id.atsTipsList);
        if (list != null) {
            list.removeAllViews();
            for (String tip : tips) {
                TextView row = new TextView(context);
                row.setText("\u2022  " + tip);
                // Each tip row gets 4 dp of space above and below.
                row.setPadding(0, DimenUtil.dpToPx(context, 4), 0, DimenUtil.dpToPx(context, 4));
                list.addView(row);
            }
        }
    }
}
