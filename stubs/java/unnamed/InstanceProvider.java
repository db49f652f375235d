package unnamed;

/** Stand-in for a dagger Provider of the data transport and ads runtimes. */
public interface InstanceProvider extends ValueProvider {

    Object get();
}
