// Stand-in for the ads SDK's provider of one request pipeline stage: gives the stage it stands for.
package unnamed;

public final class BuildUrlStep implements ValueProvider {
    public static final BuildUrlStep INSTANCE = new BuildUrlStep();

    @Override
    public Object get() {
        return RequestStage.BUILD_URL;
    }
}
