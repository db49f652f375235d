// Stand-in for the ads SDK's provider of one request pipeline stage: gives the stage it stands for.
package unnamed;

public final class HttpStep implements ValueProvider {
    public static final HttpStep INSTANCE = new HttpStep();

    @Override
    public Object get() {
        return RequestStage.HTTP;
    }
}
