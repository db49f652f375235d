package unnamed;

/** ML Kit's module load outcomes for logging. */
public enum ModuleLoadStatus {
    NO_ERROR,
    OPTIONAL_MODULE_NOT_AVAILABLE,
    OPTIONAL_MODULE_INIT_ERROR
}
