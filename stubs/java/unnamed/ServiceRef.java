package unnamed;

/** Stand-in for a Play services remote service reference (signal services of the ads SDK). */
public class ServiceRef {

    public final String name;

    public ServiceRef(String name) {
        this.name = name;
    }
}
