/*
 * Continuation frame for a suspending call in SuspendHelper: on resume it stores the result, sets
 * the sign bit of label and runs owner.execute with itself.
 */
package unnamed;

public final class ContinuationResumer extends SuspendContinuation {
   public SuspendHelper saved;
   public Object result;
   public int label;
   public final SuspendHelper owner;

   public ContinuationResumer(SuspendHelper owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
