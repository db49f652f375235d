// Stand-in for an R8-merged Media3 lambda. Kind 18: the router takes a routing change on the executor's thread.
package unnamed;

import android.media.AudioRouting;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public DispatchTask(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Router) target).onRoutingChanged((AudioRouting) argument);
    }
}
