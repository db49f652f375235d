package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

// Stands for Guava's LazyLogger (a class's java.util.logging Logger, made on first use) and an outlined log call.
public final class Logger2 {
    public final Class<?> owner;
    public final byte kind;
    private Logger logger;

    public Logger2(Class<?> owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public synchronized Logger get() {
        if (logger == null) logger = Logger.getLogger(owner.getName());
        return logger;
    }

    public static void logException(Throwable e) {
        Logger.getLogger(Logger2.class.getName()).log(Level.WARNING, e.toString(), e);
    }
}
