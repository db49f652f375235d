package unnamed;

public final class ExceptionThrower implements BiAction {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();
    static {
        Settings.finish(Settings.bind(ConfigMessage.class, Settings.tag(Settings.bind(ConfigMessage.class,
                Settings.tag(Settings.bind(ConfigMessage.class, new ArgumentHolder(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object o, Object o1) {
        // Every call throws, built from the first argument; the second is ignored.
        throw Settings.notSupported(o);
    }
}
