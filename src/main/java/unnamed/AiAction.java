package unnamed;

// What an AI request asks for; it picks how the reply is offered.
public enum AiAction {
    EXPLAIN, BUG_FIX, OPTIMIZE, GENERATE
}
