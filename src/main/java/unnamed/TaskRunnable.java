/*
 * Task that calls addDefaultItem on a SelectionListWrapper for kinds 0 and 1, and on a
 * SelectionHolder's wrapper for any other kind. A target of the wrong type throws
 * ClassCastException.
 */
package unnamed;

public final class TaskRunnable implements Task {
   public final byte kind;
   public final Object target;

   public TaskRunnable(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object target = this.target;

      switch(kind) {
      case 0:
         ((SelectionListWrapper)target).addDefaultItem();
         break;
      case 1:
         ((SelectionListWrapper)target).addDefaultItem();
         break;
      default:
         ((SelectionHolder)target).wrapper.addDefaultItem();
      }

   }
}
