/*
 * Callable that makes one remote call on a BillingConnection's bound service and returns either
 * the service's reply or an error bundle from y53.c when the service is missing or the call
 * throws. The fields are fixed at construction and copied to locals at the start of call.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable
{
    public final Bundle extras;
    public final String argument;
    public final int apiVersion;
    public final BillingConnection service;
    public final String action;

    public ServiceCallTask
    (
        BillingConnection service,
        int apiVersion,
        String action,
        String argument,
        FeatureDelegate searchRequest,
        Bundle searchParams
    )
    {
        this.service = service;
        this.apiVersion = apiVersion;
        this.action = action;
        this.argument = argument;
        this.extras = searchParams;
    }

    /* call() - Invokes the remote service and turns failures into an error bundle */
    @Override
    public final Object call()
    {
        final BillingConnection service = this.service;
        final int apiVersion = this.apiVersion;
        final String action = this.action;
        final String argument = this.argument;
        final Bundle extras = this.extras;

        Bundle result;

        try
        {
            SearchService iColorDrawable;
            // Only the read of service.service happens under the lock; the remote call runs after
            // the lock is released, so a slow call does not hold it.
            synchronized (service.lock)
            {
                iColorDrawable = service.service;
            }

            // With no bound service the result is code 107 with ao3.j, and no remote call is made.
            if (iColorDrawable == null)
                return y53.c(107, ao3.j);

            String packageName = service.context.getPackageName();

            return iColorDrawable.fetchWithOptions
            (
                apiVersion,
                packageName,
                action,
                argument,
                extras
            );
        }
        catch (DeadObjectException ex)
        {
            // DeadObjectException is caught ahead of the general Exception clause, as Java
            // requires for a subclass; both yield code 5, but this one uses ao3.j and the other
            // ao3.h.
            String deadRemoteDetails =
                rl3.a(ex);
            result = y53.c(5, ao3.j);

            // Details from rl3.a are attached only when they are non-null.
            if (deadRemoteDetails != null)
                result.putString("ADDITIONAL_LOG_DETAILS", deadRemoteDetails);
        }
        catch (Exception ex)
        {
            String deadRemoteDetails =
                rl3.a(ex);
            result = y53.c(5, ao3.h);

            if (deadRemoteDetails != null)
                result.putString("ADDITIONAL_LOG_DETAILS", deadRemoteDetails);
        }

        return result;
    }
}
