/*
 * Result callback that forwards a list of click URIs to a remote service and then may ping each
 * URI through the owner's Pinger. Mode 0 checks the primary domain lists and counts, at most once
 * per result, whether any URI matches; other modes use the secondary lists and skip the count. In
 * both modes a matching URI is pinged with the owner's tag parameter set to 1, and a non-matching
 * one is pinged bare only when the PING_UNTAGGED_URLS flag is on. Failures are sent to the remote
 * as an error string with code 2.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class ClickTrackingCallback
        implements ErrorListener2
{
    /**
     * 0 selects the primary path in both callbacks; every other value takes the secondary path.
     */
    public final byte mode;
    public final RemoteHolder remote;
    /**
     * Makes the pings happen even when the owner's own ping switch is off.
     */
    public final boolean forceSend;
    public final ResultOwner owner;

    public ClickTrackingCallback(ResultOwner owner, RemoteHolder remote, boolean forceSend, byte mode)
    {
        this.mode = mode;
        this.remote = remote;
        this.forceSend = forceSend;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result)
    {
        byte kind = mode;
        boolean send = forceSend;
        ResultOwner owner = this.owner;
        RemoteHolder remote = this.remote;

        switch (kind)
        {
            case 0:
                // The result must be a List of Uri; writeTypedList writes each element as a
                // Parcelable.
                List<Uri> uris = (List<Uri>) result;
                try
                {
                    ArrayList domains = owner.domains;
                    ArrayList excluded = owner.excludedPaths;
                    Pinger service = owner.pinger;

                    for (Uri uri : uris)
                    {
                        // The loop breaks on the first match, so matchCount rises by one per
                        // result however many URIs match; three matching URIs still add 1.
                        if (ResultOwner.shouldTag(uri, domains, excluded))
                        {
                            owner.matchCount.getAndIncrement();
                            break;
                        }
                    }

                    Parcel parcel = ((RemoteService) remote).obtainParcel();
                    // Code 1 carries the URI list; the pings run only after the send, so a
                    // RemoteException from the send skips every ping for this result.
                    parcel.writeTypedList(uris);
                    ((RemoteService) remote).send(parcel, 1);

                    boolean allowLegacy = owner.sendPings;
                    if (allowLegacy || send)
                    {
                        for (Uri uri : uris)
                        {
                            if (ResultOwner.shouldTag(uri, domains, excluded))
                            {
                                // A URI that passes the domain and path checks is pinged with
                                // tagParam=1 appended rather than as given.
                                String tagged1 = ResultOwner.appendParam(uri, owner.tagParam, "1").toString();
                                service.ping(tagged1, null, null, null);
                            }
                            else
                            {
                                Flag check = Flags.PING_UNTAGGED_URLS;
                                if (((Boolean) FlagRegistry.instance.store.get(check)).booleanValue())
                                {
                                    service.ping(uri.toString(), null, null, null);
                                }
                            }
                        }
                    }
                }
                catch (RemoteException ex)
                {
                    int level = AdLog.level;
                    AdLog.error("", ex);
                }
                return;

            default:
                ArrayList<Uri> clickUrls = (ArrayList<Uri>) result;
                boolean allowLegacy;
                try
                {
                    Parcel parcel = ((RemoteService) remote).obtainParcel();
                    parcel.writeTypedList(clickUrls);
                    ((RemoteService) remote).send(parcel, 1);
                    // Read only after a successful send; a RemoteException returns early, so no
                    // pings go out.
                    allowLegacy = owner.sendSecondaryPings;
                }
                catch (RemoteException ex)
                {
                    int level = AdLog.level;
                    AdLog.error("", ex);
                    return;
                }
                Pinger service = owner.pinger;

                if (allowLegacy || send)
                {
                    try
                    {
                        int count = clickUrls.size();
                        int idx = 0;
                        // A RemoteException from any ping leaves this loop, so the URIs after it
                        // are not pinged.
                        while (idx < count)
                        {
                            Uri uri = (Uri) clickUrls.get(idx);
                            // Same tagging rule as mode 0, but checked against the secondary
                            // domain and excluded-path lists.
                            if (ResultOwner.shouldTag(uri, owner.secondaryDomains, owner.secondaryExcludedPaths))
                            {
                                String tagged1 = ResultOwner.appendParam(uri, owner.tagParam, "1").toString();
                                service.ping(tagged1, null, null, null);
                            }
                            else
                            {
                                Flag check = Flags.PING_UNTAGGED_URLS;
                                if (((Boolean) FlagRegistry.instance.store.get(check)).booleanValue())
                                {
                                    service.ping(uri.toString(), null, null, null);
                                }
                            }
                            idx++;
                        }
                    }
                    catch (RemoteException ex)
                    {
                        int level = AdLog.level;
                        AdLog.error("", ex);
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
        byte kind = mode;
        RemoteHolder remote = this.remote;
        switch (kind)
        {
            case 0:
                try
                {
                    StringBuilder sb = new StringBuilder(16);
                    sb.append("Internal error: ");
                    // A null message is appended as the text "null"; the builder grows past its
                    // initial 16 characters as needed.
                    sb.append((Object) throwable.getMessage());
                    String msg = sb.toString();
                    // Code 2 carries the error string, distinct from code 1, which carries the URI
                    // list.
                    Parcel parcel = ((RemoteService) remote).obtainParcel();
                    parcel.writeString(msg);
                    ((RemoteService) remote).send(parcel, 2);
                }
                catch (RemoteException ex)
                {
                    int level = AdLog.level;
                    AdLog.error("", ex);
                }
                return;
            // Same steps as mode 0; failures are reported the same way whatever the mode.
            default:
                try
                {
                    StringBuilder sb = new StringBuilder(16);
                    sb.append("Internal error: ");
                    sb.append((Object) throwable.getMessage());
                    String msg = sb.toString();
                    Parcel parcel = ((RemoteService) remote).obtainParcel();
                    parcel.writeString(msg);
                    ((RemoteService) remote).send(parcel, 2);
                }
                catch (RemoteException ex)
                {
                    int level = AdLog.level;
                    AdLog.error("", ex);
                }
                return;
        }
    }
}
