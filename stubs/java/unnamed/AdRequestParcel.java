package unnamed;
// Stand-in for the ads SDK's AdRequestParcel: the request fields sent to the ads service.

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestParcel {
    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final List keywords;
    public final boolean isTestDevice;
    public final int childDirected;
    public final boolean manualImpressions;
    public final String publisherId;
    public final Object searchParcel;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean designedForFamilies;
    public final Object adInfo;
    public final int underAgeOfConsent;
    public final String maxAdContentRating;
    public final List neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String adString;
    public final int bufferSize;
    public final long timestamp;
    public final long requestId;
    public final int requestType;

    public AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender, List keywords,
            boolean isTestDevice, int childDirected, boolean manualImpressions, String publisherId,
            Object searchParcel, Location location, String contentUrl, Bundle networkExtras,
            Bundle customTargeting, List categoryExclusions, String requestAgent, String requestPackage,
            boolean designedForFamilies, Object adInfo, int underAgeOfConsent, String maxAdContentRating,
            List neighboringContentUrls, int httpTimeoutMillis, String adString, int bufferSize,
            long timestamp, long requestId, int requestType) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.childDirected = childDirected;
        this.manualImpressions = manualImpressions;
        this.publisherId = publisherId;
        this.searchParcel = searchParcel;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.designedForFamilies = designedForFamilies;
        this.adInfo = adInfo;
        this.underAgeOfConsent = underAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
        this.bufferSize = bufferSize;
        this.timestamp = timestamp;
        this.requestId = requestId;
        this.requestType = requestType;
    }

    /** The parcel for a built request: its keywords, extras, content label and time stamp. */
    public static AdRequestParcel fromRequest(Context context, ShareRequest request) {
        return new AdRequestParcel(8, -1L, request.extras, -1, new ArrayList(request.tags), false, -1,
                false, null, null, null, request.label, request.options, new Bundle(),
                new ArrayList(request.groups), null, context.getPackageName(), false, null, -1, null,
                request.entries, 60000, request.id, request.priority, request.timestamp, 0L, -1);
    }
}
