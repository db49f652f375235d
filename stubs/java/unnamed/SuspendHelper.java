package unnamed;

import kotlin.coroutines.Continuation;

// Stands for the owner of a one-argument suspend function that ContinuationResumer resumes.
public interface SuspendHelper {
    Object execute(Continuation continuation);
}
