package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.MutexImpl;

// Stands for kotlinx.coroutines' MutexImpl (the real class); acquire locks it without an owner.
public class LockingMutex extends MutexImpl {
    public LockingMutex(boolean locked) {
        super(locked);
    }

    public Object acquire(Continuation continuation) {
        return lock(null, continuation);
    }
}
