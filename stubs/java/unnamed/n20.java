package unnamed;

/** Stand-in for Play services DynamiteModule.LoadingException. */
public class n20 extends Exception {

    public n20(String message) {
        super(message);
    }
}
