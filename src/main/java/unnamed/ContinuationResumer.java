package unnamed;

public final class ContinuationResumer extends ContinuationBase {
   public SuspendHelper saved;
   public Object result;
   public int label;
   public final SuspendHelper owner;

   public ContinuationResumer(SuspendHelper owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
