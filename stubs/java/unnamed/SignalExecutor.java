// Stand-in for the ads SDK's background executor for signal collection.
package unnamed;

import java.util.concurrent.Executor;

public interface SignalExecutor extends Executor {
}
