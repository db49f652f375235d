package unnamed;

/** Play services' DynamiteModule.LoadingException. */
public final class ModuleLoadException extends Exception {
    public ModuleLoadException(String message) {
        super(message);
    }
}
