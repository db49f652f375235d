package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

// Stands for emoji2's EmojiCompat singleton: load state and the callbacks waiting for it.
public final class InitRegistry {
    private static final InitRegistry INSTANCE = new InitRegistry();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set callbacks = new HashSet();
    // 0 loading, 1 loaded, 2 failed, 3 not started; no emoji font is bundled, so loading never starts.
    public int loadState = 3;

    public static InitRegistry getInstance() {
        return INSTANCE;
    }

    /** The current load state. */
    public int getContext() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }
}
