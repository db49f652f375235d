package unnamed;

import kotlin.coroutines.Continuation;

// Stands for the owner of a two-argument suspend function that ResumableContinuation resumes.
public interface SuspendProcessor {
    Object process(Object first, Object second, Continuation continuation);
}
