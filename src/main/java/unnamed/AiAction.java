package unnamed;

// What an AI request asks for; it picks how the reply is offered and which tool's credits it costs.
public enum AiAction {
    EXPLAIN(AiFeature.EXPLAIN), BUG_FIX(AiFeature.FIND_BUGS), TRANSLATE(AiFeature.TRANSLATE),
    OPTIMIZE(AiFeature.OPTIMIZE), GENERATE(AiFeature.GENERATE);

    public final AiFeature feature;

    AiAction(AiFeature feature) {
        this.feature = feature;
    }
}
