package unnamed;

import java.util.ArrayList;

/**
 * One quiz question: its text, options and the index of the right option.
 */
public final class QuizQuestion {
    public String question;
    public ArrayList options;
    public int answer;
    public String explanation;
}
