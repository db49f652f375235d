// Stand-in for the ads SDK's signal tasks R8 merged: kind 3 the last collected signals, kind 4 the app's
// package name, kind 5 the app's version name. Each result is computed on the executor.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class CollectedSignalTask implements SignalTask {
    public final byte kind;
    public final TaskExecutor executor;
    public final RequestInfoProvider.Info info;
    public final Object source;
    public final Object extra;

    public CollectedSignalTask(TaskExecutor executor, SignalSource source, RequestInfoProvider.Info info, String extra, byte kind) {
        this(kind, executor, info, source, extra);
    }

    public CollectedSignalTask(Context context, TaskExecutor executor, RequestInfoProvider.Info info, Object config) {
        this((byte) 4, executor, info, context, config);
    }

    public CollectedSignalTask(TaskExecutor executor, RequestInfoProvider.Info info, PackageInfo packageInfo, Object signals, byte kind) {
        this(kind, executor, info, packageInfo, signals);
    }

    private CollectedSignalTask(byte kind, TaskExecutor executor, RequestInfoProvider.Info info, Object source, Object extra) {
        this.kind = kind;
        this.executor = executor;
        this.info = info;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public PendingValue compute() {
        PendingValue result = new PendingValue();
        executor.execute(() -> result.set(new SignalResult(value(), kind)));
        return result;
    }

    private Object value() {
        switch (kind) {
            case 3:
                return ((SignalSource) source).signals;
            case 4:
                return ((Context) source).getPackageName();
            default:
                return source == null ? null : ((PackageInfo) source).versionName;
        }
    }

    @Override
    public int getPriority() {
        return kind;
    }
}
