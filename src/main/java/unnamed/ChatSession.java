package unnamed;

import android.content.Context;

import com.calraren.algorithms.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A mock interview. Each turn sends the transcript and the candidate's latest words to the AI;
 * the reply (the next question) comes back through a ProgressRepository callback, which records
 * both turns, shows the question and speaks it. finish asks the AI for an evaluation, which comes
 * back through DataHolder kind 8. States: 9 waiting for the interviewer, 8 evaluated.
 */
public final class ChatSession {
    public final Context context;
    // What the interview is about: level, type, and the job description and resume when given.
    public final String config;
    public final History history = new History();
    public final NarrationController narration;
    public ChatClient client;
    public boolean closed;
    public int state;

    private static final String[] LEVELS = {"junior", "mid-level", "senior"};
    private static final String[] TYPES = {"technical", "coding", "behavioral", "low-level design", "high-level design"};

    /** level 1 to 3 (junior, mid, senior); type 1 to 5 (technical, coding, behavioral, LLD, HLD). */
    public ChatSession(Context context, int level, int type, String jobDescription, String resumeText) {
        this.context = context;
        StringBuilder text = new StringBuilder("Interview a ").append(LEVELS[Math.max(1, Math.min(3, level)) - 1])
                .append(" candidate. Interview type: ").append(TYPES[Math.max(1, Math.min(5, type)) - 1]).append('.');
        if (jobDescription != null && !jobDescription.trim().isEmpty()) {
            text.append("\nJob description:\n").append(jobDescription.trim());
        }
        if (resumeText != null && !resumeText.trim().isEmpty()) {
            text.append("\nCandidate resume:\n").append(resumeText.trim());
        }
        this.config = text.toString();
        this.narration = new NarrationController(context, context.getSharedPreferences("dsalgo_settings", 0));
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Asks for the first question about the configured role. */
    public void start() {
        send(config);
    }

    public void sendAnswer(String text) {
        if (!closed) {
            send(text);
        }
    }

    private void send(String text) {
        setState(9);
        String prompt = history.toJson() + "\n\n" + text;
        new Thread(new AiRequestTask(context, AiFeature.INTERVIEW, prompt, new ProgressRepository(text, this, (byte) 30), (byte) 3)).start();
    }

    /** Ends the interview and asks for its evaluation as JSON. */
    public void finish() {
        if (closed) {
            return;
        }
        closed = true;
        narration.stopSpeaking();
        String prompt = context.getString(R.string.interview_eval_prompt) + "\n\n" + history.toJson();
        new Thread(new AiRequestTask(context, AiFeature.INTERVIEW, prompt, new DataHolder(this, (byte) 8), (byte) 3)).start();
    }

    /** The transcript as user and model turns. */
    public static final class History {
        public final JSONArray turns = new JSONArray();

        public void append(String role, String text) {
            JSONObject turn = new JSONObject();
            try {
                turn.put("role", role);
                turn.put("text", text);
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
            turns.put(turn);
        }

        public String toJson() {
            return turns.toString();
        }
    }
}
