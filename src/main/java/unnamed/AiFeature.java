/*
 * Fixed list of AI tools, each with a credit-history key, display text, credit cost, category and
 * Pro flag; AiAction maps each request type to one of these.
 */
package unnamed;

/** The AI tools listed on the AI screen, in menu order: code tools, learning tools, career tools. */
public enum AiFeature {
    EXPLAIN("explain", "Explain code", "A plain-language walkthrough of the code in the editor", 1, Category.CODE, false),
    FIND_BUGS("bugs", "Find bugs", "Points out mistakes in the code and how to fix them", 2, Category.CODE, false),
    TRANSLATE("translate", "Translate code", "Rewrites the code in another language", 2, Category.CODE, false),
    OPTIMIZE("optimize", "Optimize", "Suggests a faster or leaner version of the code", 3, Category.CODE, true),
    GENERATE("generate", "Generate code", "Writes code from a short description", 3, Category.CODE, true),
    STEP("step", "Explain a step", "Explains the current step of a visualization", 1, Category.LEARN, false),
    CHATBOT("chat", "Topic chatbot", "Answers questions about the open topic", 1, Category.LEARN, false),
    QUIZ("quiz", "Quiz me", "Asks questions about the open topic", 2, Category.LEARN, false),
    RESUME_REVIEW("resume", "AI resume review", "Reviews a resume and lists what to improve", 5, Category.CAREER, true),
    BULLETS("bullets", "Bullet writer", "Turns a task into a strong resume bullet", 2, Category.CAREER, false),
    INTERVIEW("interview", "Mock interview", "A practice interview with feedback", 5, Category.CAREER, true);

    public enum Category {
        CODE("Code"),
        LEARN("Learning"),
        CAREER("Career");

        /**
         * Section heading text for the tools in this category.
         */
        public final String label;

        Category(String label) {
            this.label = label;
        }
    }

    /** Key stored in the credit history entries ("f"). */
    public final String key;
    public final String label;
    public final String description;
    /**
     * Credits one use costs; the values here run from 1 to 5, and AiActivityItem records the
     * amount charged.
     */
    public final int cost;
    public final Category category;
    /**
     * True for OPTIMIZE, GENERATE, RESUME_REVIEW and INTERVIEW only; all other tools have it
     * false.
     */
    public final boolean proOnly;

    AiFeature(String key, String label, String description, int cost, Category category, boolean proOnly) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.cost = cost;
        this.category = category;
        this.proOnly = proOnly;
    }
}
