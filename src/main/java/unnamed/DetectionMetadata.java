package unnamed;

import android.content.Context;

/**
 * Merged holder; kind picks the role. 0: the challenge list filters ("ALL", "FREE", "SOLVED",
 * "UNSOLVED", a difficulty or a category name). 1: the context of the home search. 2: a pending
 * scan whose state is completed once. 3: a provider handing out the value it holds.
 */
public final class DetectionMetadata {
    public final int kind;
    public String accessFilter = "ALL";
    public String solvedFilter = "ALL";
    public String difficultyFilter = "ALL";
    public String categoryFilter = "ALL";
    public String searchQuery = "";
    public Context context;
    public Object progressRepository;
    public Object state;
    public Object value;
    public boolean completed;

    public DetectionMetadata(int kind) {
        this.kind = kind;
    }

    public DetectionMetadata(Context context) {
        this(1);
        this.context = context;
    }

    public DetectionMetadata(Object state, Object value) {
        this(state != null ? 2 : 3);
        this.state = state;
        this.value = value;
    }

    public void resetFilters() {
        accessFilter = solvedFilter = difficultyFilter = categoryFilter = "ALL";
        searchQuery = "";
    }

    public void complete() {
        completed = true;
    }

    public Object get() {
        return value;
    }
}
