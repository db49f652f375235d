/*
 * A fold step that counts how many elements of one FlowContext are the very elements that the
 * owner's context store resolves for the same key. It takes the running count and the next
 * element, and it returns the new count. Job elements are matched by ancestry instead of by
 * identity, and a job mismatch throws. Any other mismatch returns Integer.MIN_VALUE.
 */
package unnamed;

public final class EmissionCounter implements Accumulator {

    public final EmissionOwner owner;

    public EmissionCounter(EmissionOwner emissionOwner) {
        this.owner = emissionOwner;
    }

    @Override
    public final Object accumulate(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        FlowContext ctx = (FlowContext) obj2;
        FlowKey key = ctx.getKey();
        FlowContext flowContext = this.owner.contexts.resolve(key);
        if (key == FlowJob.KEY) {
            FlowJob job = (FlowJob) flowContext;
            FlowJob job2 = (FlowJob) ctx;
            // Walk up through child jobs until the expected job or a non-child job is reached
            while (job2 != job && job2 instanceof ChildJob) {
                ChildJob childJob = (ChildJob) job2;
                JobHandle handle = (JobHandle)
                        UnsafeQueueOps.UNSAFE.getObjectVolatile(childJob, FlowJob.PARENT_OFFSET);
                // The parent link is read with a volatile Unsafe load. A null handle ends the walk
                // at null.
                job2 = handle != null ? handle.getParent() : null;
            }
            if (job2 == job) {
                // When both jobs are null they still match, but the count stays as it was.
                return job != null ? intValue + 1 : intValue;
            }
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + job2 + ", expected child of " + job
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString());
        }
        if (ctx == flowContext) {
            return intValue + 1;
        }
        return Integer.MIN_VALUE;
    }
}
