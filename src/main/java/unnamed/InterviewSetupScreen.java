/*
 * Holds the mock interview choices and starts a session from them. Level and type are 1-based and
 * default to 2 and 1; selecting one marks only the matching button in LEVELS or TYPES. The resume
 * comes back through onText after pickResume. start builds a ChatSession from the current choices
 * and wires the send and finish buttons to it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calraren.algorithms.R;

/**
 * Mock interview setup: level (1 junior, 2 mid, 3 senior), type (1 technical, 2 coding,
 * 3 behavioral, 4 LLD, 5 HLD), an optional resume and a job description. Start hands them to a
 * new interview session and starts it; the interviewer's questions show below the form.
 */
public final class InterviewSetupScreen implements TextStyles.Receiver {
    public static final int[] LEVELS = {R.id.levelJunior, R.id.levelMid, R.id.levelSenior};
    public static final int[] TYPES = {R.id.typeTechnical, R.id.typeCoding, R.id.typeBehavioral, R.id.typeLld, R.id.typeHld};

    public final Context context;
    public final View container;
    public final TextStyles picker;
    public View content;
    public Runnable onBack;
    public int level = 2;
    public int type = 1;
    public String resumeText;
    public ChatSession session;

    public InterviewSetupScreen(AppActivityBase activity, View container, TextStyles picker) {
        this.context = activity;
        this.container = container;
        this.picker = picker;
    }

    public void reset() {
        resumeText = null;
        session = null;
        // Without inflated content, only the state is cleared.
        if (content == null) return;
        TextView resume = (TextView) content.findViewById(R.id.resumeUploadStatus);
        if (resume != null) resume.setText(R.string.interview_resume_optional);
    }

    public void selectLevel(int level) {
        this.level = level;
        // i + 1 matches the 1-based level, e.g. level 3 selects levelSenior.
        for (int i = 0; i < LEVELS.length; i++) content.findViewById(LEVELS[i]).setSelected(i + 1 == level);
    }

    public void selectType(int type) {
        this.type = type;
        for (int i = 0; i < TYPES.length; i++) content.findViewById(TYPES[i]).setSelected(i + 1 == type);
    }

    public void pickResume() {
        // The screen passes itself to the picker as its receiver.
        picker.pick(this);
    }

    @Override
    public void onText(String text) {
        resumeText = text;
        TextView resume = (TextView) content.findViewById(R.id.resumeUploadStatus);
        if (resume != null) {
            // A null text means the file could not be read; resumeText is then null, and start
            // passes null for it.
            resume.setText(text == null ? R.string.resume_file_unreadable : R.string.interview_resume_attached);
        }
    }

    public void start(String jobDescription) {
        session = new ChatSession(context, level, type, jobDescription, resumeText);
        session.client = new ChatClient(session, new FileLoader(context, (TextView) content.findViewById(R.id.interviewQuestion)));
        session.start();
        EditText answer = (EditText) content.findViewById(R.id.interviewAnswerInput);
        // Each call to start replaces the button listeners, so they act on the newest session; the
        // answer field is cleared after its text is forwarded.
        content.findViewById(R.id.btnSendAnswer).setOnClickListener(v -> {
            session.client.forward(answer.getText().toString());
            answer.setText("");
        });
        content.findViewById(R.id.btnFinishInterview).setOnClickListener(v -> session.finish());
    }
}
