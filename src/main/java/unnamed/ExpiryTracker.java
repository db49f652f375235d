/*
 * Keeps a last-seen timestamp and copies it to every registered expiry holder when activation
 * turns on. The argument constructor stores the event, sends its key and body through the
 * connection client, and keeps the resulting future, transformed by a ResultFunction and guarded
 * by an ErrorCallback for any Exception, both on the event's executor. INSTANCE is built by the
 * no-argument constructor with a NullExpiry as its pending task.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ExpiryTracker implements ExpiryListener {
   public static final ExpiryTracker INSTANCE;
   public boolean enabled;
   public boolean pending;
   public Object lastSeen;
   public Object pendingTask;

   static {
      NullExpiry nullExpiry = new NullExpiry();
      ExpiryTracker tracker = new ExpiryTracker();
      tracker.pendingTask = nullExpiry;
      INSTANCE = tracker;
   }

   public ExpiryTracker(AiPanel service, ConnectionHolder resultOwner, RequestContext event) {
      super();
      this.enabled = false;
      this.pending = false;
      this.lastSeen = event;

      PendingValue resultFuture = ((ConnectionClient) resultOwner.client).request(event.key, event.body, null);
      ResultFunction callback = new ResultFunction(this, resultOwner, service, event, (byte)6);
      Executor executor = event.executor;
      this.pendingTask = FutureUtils.catching(FutureUtils.transform(resultFuture, callback, executor), Exception.class, new ErrorCallback(this, resultOwner), executor);
   }

   @Override
   public void setActive(boolean enabled) {
      // Acts only when pending goes from false to true, and the timestamp moves only forward: a
      // stored time later than now is kept.
      if (!this.pending && enabled) {
         Date now = new Date();
         Date last = (Date) this.lastSeen;
         if (last == null || now.after(last)) {
            this.lastSeen = now;
            if (this.enabled) {
               for (Iterator iterator = Collections.unmodifiableCollection(GoalReceiverRegistry.instance.entries).iterator(); iterator.hasNext();) {
                  ExpiryHolderWrapper entry = (ExpiryHolderWrapper) iterator.next();
                  Date current = (Date) this.lastSeen;
                  // Each holder receives its own clone, so no holder shares the tracker's Date.
                  entry.holder.setExpiry(current != null ? (Date) current.clone() : null);
               }
            }
         }
      }

      this.pending = enabled;
   }

   public ExpiryTracker() {
      super();
   }
}
