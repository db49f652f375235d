// Stand-in for the ads SDK's provider of one request pipeline stage: gives the stage it stands for.
package unnamed;

public final class PreProcessStep implements ValueProvider {
    public static final PreProcessStep INSTANCE = new PreProcessStep();

    @Override
    public Object get() {
        return RequestStage.PRE_PROCESS;
    }
}
