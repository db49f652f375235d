package unnamed;

/** Stand-in for the ads SDK's signal source that holds the latest collected signals. */
public class SignalSource {

    public SignalBytes signals;
}
