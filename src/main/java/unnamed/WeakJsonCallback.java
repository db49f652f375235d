/*
 * Forwards a JSON result or an error message to an eb3 held only through a WeakReference, so this
 * callback does not keep the target alive. Once the target has been collected, each call instead
 * logs an rl_gc_cleanup event with functionName when a reporter exists.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class WeakJsonCallback implements d13 {
   public final WeakReference targetRef;
   public final String functionName;

   public WeakJsonCallback(n03 owner, WeakReference targetRef, String functionName) {
      this.targetRef = targetRef;
      this.functionName = functionName;
   }

   @Override
   public final void a(JSONObject result) {
      eb3 target = (eb3)this.targetRef.get();
      if (target != null) {
         target.a(result);
         return;
      }
      // The target was garbage collected; report the cleanup.
      uw3 reporter = f66.B.h.i;
      if (reporter != null) {
         jf2 event = reporter.a();
         event.w("action", "rl_gc_cleanup");
         event.w("fn", this.functionName);
         event.D();
      }
   }

   @Override
   public final void y(String message) {
      eb3 target = (eb3)this.targetRef.get();
      if (target != null) {
         // Errors reach the target wrapped in ed.
         target.c(new ed(message));
         return;
      }
      // The target was garbage collected; report the cleanup.
      uw3 reporter = f66.B.h.i;
      if (reporter != null) {
         jf2 event = reporter.a();
         event.w("action", "rl_gc_cleanup");
         event.w("fn", this.functionName);
         event.D();
      }
   }
}
