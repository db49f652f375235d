/*
 * Continuation that, when resumed, stores the result, sets the sign bit of resultFlags and calls
 * the owner's process method with null arguments and itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends SuspendContinuation {

    public final SuspendProcessor owner;
    public Object firstArg;
    public SuspendProcessor stateHolder;
    public int resultFlags;
    public Object secondArg;
    public Object result;

    public ResumableContinuation(SuspendProcessor owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
