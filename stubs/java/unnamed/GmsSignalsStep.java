// Stand-in for the ads SDK's provider of one request pipeline stage: gives the stage it stands for.
package unnamed;

public final class GmsSignalsStep implements ValueProvider {
    public static final GmsSignalsStep INSTANCE = new GmsSignalsStep();

    @Override
    public Object get() {
        return RequestStage.GMS_SIGNALS;
    }
}
