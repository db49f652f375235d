/*
 * Thread factory with three behaviours chosen by kind. Kind 0 asks the JDK default factory for a
 * thread and prefixes its name with "punch". Kind 1 wraps each runnable in a QueuedRunnable before
 * handing it to the delegate factory. Any other kind creates a plain Thread named by the delegate
 * string.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
   public final byte kind;
   public final Object delegate;

   public WrappingThreadFactory() {
      this.kind = 0;
      this.delegate = Executors.defaultThreadFactory();
   }

   public WrappingThreadFactory(Object delegate, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      byte kind = this.kind;
      Object delegate = this.delegate;
      switch(kind) {
      case 0:
         Thread thread = ((ThreadFactory)delegate).newThread(runnable);
         // A null thread from the delegate is logged and returned as null rather than renamed.
         if(thread != null) {
            thread.setName("punch".concat(String.valueOf(thread.getName())));
         } else {
            AdLog.error("Default ThreadFactory returned null thread");
            thread = null;
         }

         return thread;
      case 1:
         QueuedRunnable wrapped = new QueuedRunnable(runnable, (byte)4);
         return ((ThreadFactory)delegate).newThread(wrapped);
      default:
         String tag = ConstantsHolder.TAG;
         return new Thread(runnable, (String)delegate);
      }
   }
}
