package unnamed;

// Stands for the ads SDK's service registry singleton (B); h holds the reporter (field i) and the check i(...).
public final class f66 {
    public static final f66 B = new f66();
    public final Services h = new Services();

    // Stands for the registry's service holder.
    public static final class Services {
        public uw3 i;

        /** True when the given value is enabled for reporting; nothing is enabled without a reporter. */
        public boolean i(Object value) {
            return i != null && value != null;
        }
    }
}
