/*
 * Function-reference singleton of arity 2 for MutexHelpers.lockWithoutOwner. invoke casts the
 * mutex to LockingMutex and returns its acquire result. Any other Mutex implementation throws
 * ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockFunction extends FunctionRef implements Accumulator {
   public static final MutexLockFunction LOCK_WITHOUT_OWNER = new MutexLockFunction(2, MutexHelpers.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

   public MutexLockFunction(int arity, Class<?> owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object mutexArg, Object continuationArg) {
      Mutex mutex = (Mutex)mutexArg;
      SuspendContinuation continuation = (SuspendContinuation)continuationArg;
      return ((LockingMutex)mutex).acquire(continuation);
   }
}
