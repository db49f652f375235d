package unnamed;

// Stands for kotlinx.coroutines' Mutex file class, named only as the owner of MutexLockFunction's reference.
public final class MutexHelpers {
}
