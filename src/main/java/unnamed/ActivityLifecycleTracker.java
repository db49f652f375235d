/*
 * Singleton that folds resume callbacks from several activities into one lifecycle. onResumed
 * counts resumes and acts only when the count reaches one: the first time it emits ON_RESUME
 * through the registry, and after that it cancels the queued resumeRunnable instead. getLifecycle
 * exposes that registry.
 */
package unnamed;

import android.os.Handler;

public final class ActivityLifecycleTracker
        implements LifecycleOwner
{

    public final androidx.lifecycle.a lifecycleRegistry;
    public boolean firstResume;
    public boolean pendingPause;
    public Handler handler;
    public final PanelAction resumeRunnable;
    public final CallbackDispatcher pauseRunnable;
    public static final ActivityLifecycleTracker INSTANCE;
    public int startedCount;
    public int resumedCount;

    static
    {
        INSTANCE = new ActivityLifecycleTracker();
    }

    public ActivityLifecycleTracker()
    {
        this.firstResume = true;
        this.pendingPause = true;

        androidx.lifecycle.a registry = new androidx.lifecycle.a(this);
        lifecycleRegistry = registry;
        resumeRunnable = new PanelAction(this, (byte) 17);
        pauseRunnable = new CallbackDispatcher(this, (byte) 14);
    }

    public final void onResumed()
    {
        resumedCount++;
        // A further resume while one is already counted, such as the count going from 1 to 2, only
        // bumps the counter.
        if (resumedCount != 1) return;
        if (firstResume)
        {
            lifecycleRegistry.e(LifecycleEvent.ON_RESUME);
            firstResume = false;
        }
        else
        {
            Handler handler = this.handler;
            // Fails with NullPointerException if handler is still unset.
            handler.getClass();
            handler.removeCallbacks(resumeRunnable);
        }
    }

    @Override
    public final TaskCallback getLifecycle()
    {
        return lifecycleRegistry;
    }
}
