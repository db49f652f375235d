/*
 * Packs many unrelated jobs into one class: a resume score card, cheat-sheet and quiz screens, a
 * camera-or-gallery picker, staggered icon animations, two timed-text cue tracks, a cached table
 * of streaming media source factories, native ad asset wrapping, tracking-URL pings, a remote
 * signals request, ad load result callbacks and a key-parameter check. Each constructor sets the
 * byte kind and fills the five Object slots with whatever its role needs, and most instance
 * methods cast those slots back to the types that role stored. A method therefore works only on an
 * instance built by the matching constructor. The callbacks onSuccess, onFailure and release
 * branch on kind to choose their path.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BaseInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.media3.exoplayer.source.MediaSource;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppScreenController implements InstanceProvider, CueTrack, LegacyCueTrack, ViewAttachListener,
        ErrorListener2, ServiceConnectionCallbacks, ServiceConnectionFailedListener {

// Selects which of the merged roles this instance plays.
public final byte kind;
/**
 * One of five untyped slots. The constructor used decides what each slot holds, and a method that
 * casts a slot to a type its constructor did not store fails with ClassCastException.
 */
public Object holder;
public Object source;
public Object handler;
public Object target;
public Object extra;

public AppScreenController()
{
    // Leaves all five slots null, so this instance suits only methods that read no slot, such as
    // the empty detach.
    kind = 24;
}

/**
 * Inflates the ATS score card and keeps its parts for computeResumeScore: holder is the card view,
 * source the percent TextView, handler the ProgressBar, and target the regular-weight font
 * returned by FontLoader.
 */
public AppScreenController(Context context)
{
    kind = 1;
    View view = LayoutInflater.from(context).inflate(R.layout.view_resume_ats_score, null, false);
    holder = view;
    float density = context.getResources().getDisplayMetrics().density;
    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
    float horizontal = 16.0F * density;
    // Margins are given in dp and scaled by density, so at density 2.0 this yields 32 px left and
    // right, 24 px top and 8 px bottom. The -1 and -2 in the params are MATCH_PARENT width and
    // WRAP_CONTENT height.
    params.setMargins(Math.round(horizontal), Math.round(12.0F * density), Math.round(horizontal), Math.round(density * 4.0F));
    view.setLayoutParams(params);
    source = (TextView) view.findViewById(R.id.atsScorePercent);
    handler = (ProgressBar) view.findViewById(R.id.atsProgressBar);
    View viewButton = view.findViewById(R.id.atsViewBtn);
    // The view button is optional in the layout. Without it the card still shows the score but has
    // no click action.
    if (viewButton != null) {
        viewButton.setOnClickListener(new ActionClickListener(this, context, (byte) 1));
    }
    FontLoader.load(context, R.font.space_grotesk_bold);
    target = FontLoader.load(context, R.font.space_grotesk);
}

/**
 * Stores two service references and the version info. The application context is preferred, and
 * the given context is kept only when getApplicationContext returns null.
 */
public AppScreenController(Context context, ServiceRef primary, ServiceRef secondary, VersionInfo info)
{
    kind = 14;
    source = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.handler = primary;
    this.holder = secondary;
    extra = null;
    this.target = info;
}

/**
 * Starts a remote signals request. The two request ids go into holder and handler, a dedicated
 * HandlerThread into extra, the client into source, and a LinkedBlockingQueue into target, where
 * the connection callbacks put either the result or an empty message.
 */
public AppScreenController(Context context, String primaryId, String secondaryId)
{
    kind = 22;
    this.holder = primaryId;
    this.handler = secondaryId;
    // The thread must be started before getLooper is called, because getLooper returns null for a
    // thread that has not started. onServiceConnected quits it.
    HandlerThread thread = new HandlerThread("GassClient");
    extra = thread;
    thread.start();
    RemoteServiceClient client = new GassServiceClient(9200000, this, this, context, thread.getLooper());
    source = client;
    target = new LinkedBlockingQueue<>();
    // connect runs last, after target is set, so a callback that arrives early still finds the
    // queue it writes into.
    client.connect();
}

/**
 * Prepares the sub-icon animation role with empty view and AnimatorSet arrays, so cancelAnimations
 * needs no null check before the first startAnimations. handler posts to the main looper, and
 * extra is the delayed task that startAnimations schedules.
 */
public AppScreenController(ViewGroup container)
{
    kind = 9;
    source = new View[0];
    holder = new AnimatorSet[0];
    handler = new Handler(Looper.getMainLooper());
    extra = new HideTask(this, (byte) 12);
    this.target = container;
}

/**
 * Generic constructor for roles that need no setup. The five values go into their slots in
 * parameter order and kind picks the role, as create does with kind 23.
 */
public AppScreenController(Object sourceValue, Object holderValue, Object handlerValue, Object targetValue,
        Object extraValue, byte kind)
{
    this.kind = kind;
    source = sourceValue;
    holder = holderValue;
    handler = handlerValue;
    target = targetValue;
    extra = extraValue;
}

/**
 * Same as the previous constructor but with extra first. The marker argument is ignored and only
 * makes this overload's signature distinct.
 */
public AppScreenController(Object extraValue, Object sourceValue, Object holderValue, Object handlerValue,
        Object targetValue, byte kind, boolean marker)
{
    this.kind = kind;
    source = sourceValue;
    holder = holderValue;
    handler = handlerValue;
    target = targetValue;
    extra = extraValue;
}

/**
 * Builds a kind-12 timed-text track from a parsed cue tree. target is the map that getCuesAt reads
 * by region id to get each CueRegion, extra maps image keys to Base64 image data, and handler is a
 * read-only view of the other map, which is passed to applyStyles.
 */
public AppScreenController(CueNode node, HashMap regions, HashMap styles, HashMap images)
{
    this.kind = 12;
    this.source = node;
    this.target = styles;
    this.extra = images;
    this.handler = Collections.unmodifiableMap(regions);
    TreeSet tS = new TreeSet<>();
    int i = 0;
    // The TreeSet sorts and removes duplicates from the times the tree reports, so holder ends up
    // as a strictly ascending long array. For example, times 5, 2, 5 become [2, 5].
    node.collectEventTimes(tS, false);
    long[] jArr = new long[tS.size()];
    Iterator it = tS.iterator();
    while (it.hasNext()) {
        jArr[i] = (Long) it.next();
        i++;
    }
    this.holder = jArr;
}

public AppScreenController(AppActivityBase activity, View root)
{
    kind = 2;
    this.source = activity;
    this.holder = root;
}

public AppScreenController(AppActivityBase activity, View root, PrepActionHost host)
{
    kind = 0;
    this.source = activity;
    this.holder = root;
    this.handler = host;
}

public AppScreenController(AppActivityBase activity, Object holderValue, Object handlerValue, Object targetValue,
        byte kind)
{
    this.kind = kind;
    source = activity;
    holder = holderValue;
    handler = handlerValue;
    target = targetValue;
}

/**
 * Same construction as the kind-12 constructor, but for the LegacyCueNode tree that cuesAt reads.
 * holder again ends up as sorted, distinct event times.
 */
public AppScreenController(LegacyCueNode node, HashMap regions, HashMap styles, HashMap images)
{
    this.kind = 10;
    this.source = node;
    this.target = styles;
    this.extra = images;
    this.handler = Collections.unmodifiableMap(regions);
    TreeSet tS = new TreeSet<>();
    int i = 0;
    node.collectEventTimes(tS, false);
    long[] jArr = new long[tS.size()];
    Iterator it = tS.iterator();
    while (it.hasNext()) {
        jArr[i] = (Long) it.next();
        i++;
    }
    this.holder = jArr;
}

/**
 * Media factory role. holder is the cache of source factories keyed by content type, which
 * getMediaSourceFactory fills, and handler starts as a second empty map.
 */
public AppScreenController(MediaFactoryHost host, ExtractorSettings settings)
{
    kind = 5;
    this.source = host;
    this.extra = settings;
    this.holder = new HashMap<>();
    this.handler = new HashMap<>();
}

/**
 * Wraps a native ad mapper: holder collects the image wrappers, extra the mute-reason wrappers,
 * handler the icon wrapper or null, and target a fresh VideoState. Each remote read sits in its
 * own try, so a RemoteException from one read only logs and the others still run.
 */
public AppScreenController(NativeAdMapper mapper)
{
    kind = 13;
    holder = new ArrayList<>();
    target = new VideoState();
    extra = new ArrayList<>();
    this.source = mapper;
    NativeImage icon = null;
    try {
        List images = mapper.getImages();
        if (images != null) {
            for (Object item : images) {
                NativeImageApi image;
                // Only IBinder entries are used. A binder with a matching local interface in this
                // process is used directly, any other binder is wrapped in NativeImageProxy, and
                // entries of other types are skipped.
                if (item instanceof IBinder) {
                    IBinder binder = (IBinder) item;
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                    if (local instanceof NativeImageApi) {
                        image = (NativeImageApi) local;
                    } else {
                        image = new NativeImageProxy(binder);
                    }
                } else {
                    image = null;
                }
                if (image != null) {
                    ((ArrayList) holder).add(new NativeImage(image));
                }
            }
        }
    } catch (RemoteException e) {
        AdLog.error("", e);
    }
    try {
        List reasons = ((NativeAdMapper) this.source).getMuteReasons();
        if (reasons != null) {
            for (Object item : reasons) {
                MuteReasonApi reason;
                if (item instanceof IBinder) {
                    // As with the images, entries that are not binders are dropped, and
                    // asInterface turns each binder into the mute-reason interface.
                    reason = MuteReasonStub.asInterface((IBinder) item);
                } else {
                    reason = null;
                }
                if (reason != null) {
                    ((ArrayList) extra).add(new MuteReason(reason));
                }
            }
        }
    } catch (RemoteException e) {
        AdLog.error("", e);
    }
    try {
        // A null icon, or a RemoteException while reading it, leaves handler null.
        NativeImageApi iconImage = ((NativeAdMapper) this.source).getIcon();
        if (iconImage != null) {
            icon = new NativeImage(iconImage);
        }
    } catch (RemoteException e) {
        AdLog.error("", e);
    }
    handler = icon;
    try {
        if (((NativeAdMapper) this.source).getAttribution() != null) {
            new AttributionWrapper(((NativeAdMapper) this.source).getAttribution(), (byte) 0);
        }
    } catch (RemoteException e) {
        AdLog.error("", e);
    }
}

private final void reset()
{
}

/**
 * Builds the placeholder SignalsMessage, with code 32768, that goes on the queue when the
 * connection fails, is suspended, or the exchange throws.
 */
public static SignalsMessage createEmptyProto() {
    SignalsMessageBuilder builder = SignalsMessage.newBuilder();
    builder.setCode(32768L);
    return (SignalsMessage) builder.build();
}

/**
 * Walks the tree depth first and collects every view tagged sub_icon_box, in layout order. A
 * tagged view is added but not searched further, so boxes nested inside a box are not collected.
 */
public static void collectSubIconBoxes(ViewGroup container, ArrayList out2) {
    for (int k = 0; k < container.getChildCount(); k++) {
        View child = container.getChildAt(k);
        if ("sub_icon_box".equals(child.getTag())) {
            out2.add(child);
        } else if (child instanceof ViewGroup) {
            collectSubIconBoxes((ViewGroup) child, out2);
        }
    }
}

/**
 * Builds one animator that moves scaleX and scaleY together over the same range, so the view
 * scales evenly. The caller starts it or adds it to a set.
 */
public static ObjectAnimator scaleAnimator(View v, float from, float to, long durationMs,
                                           BaseInterpolator interpolator) {
    ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(v,
            PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
    anim.setDuration(durationMs);
    anim.setInterpolator(interpolator);
    return anim;
}

/**
 * Checks key parameters and wraps them in a kind-23 instance: source holds typeUrl, holder the
 * value, handler the key material kind, target the prefix kind and extra idRequirement.
 */
public static AppScreenController create(String typeUrl, xf5 value, KeyMaterialKind keyMaterialType,
                                         PrefixKind outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
    PrefixKind raw = PrefixKind.RAW;

    // idRequirement must be present exactly when the prefix kind is not RAW. Either mismatch goes
    // to Failures.failSecurity, and null is returned if that call comes back.
    if (idRequirement != null && outputPrefixType == raw) {
        Failures.failSecurity("Cannot set idRequirement for OutputPrefixType RAW");
        return null;
    }
    if (idRequirement == null && outputPrefixType != raw) {
        Failures.failSecurity("Cannot have null idRequirement unless OutputPrefixType is RAW");
        return null;
    }

    // Every character must lie between '!' and '~', the printable ASCII range without space, so a
    // space, tab or accented letter fails. For "a b" the error names position 1.
    for (int position = 0; position < typeUrl.length(); position++) {
        char ch = typeUrl.charAt(position); if (ch < '!' || ch > '~') {
            StringBuilder message = new StringBuilder(typeUrl.length() + 50 + String.valueOf(position).length());
            message.append("typeURL ");
            message.append(typeUrl);
            message.append(" contains non-ascii character at position ");
            message.append(position);
            throw new GeneralSecurityException(message.toString());
        }
    }

    return new AppScreenController(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement, (byte) 23);
}

/**
 * Sends a first ping attempt with no delay. A null URI, or an empty one while the empty-URL flag
 * is on, resolves at once to PERMANENT_FAILURE. So does a RejectedExecutionException or
 * NullPointerException thrown while submitting.
 */
public PendingValue fetchCached(String uri) {
    PingStatus failed = PingStatus.PERMANENT_FAILURE;
    if (uri != null) {
        Flag rejectEmpty = Flags.rejectEmptyPingUrls; if (!((Boolean) FlagRegistry.instance.store.read(rejectEmpty)) || !uri.isEmpty()) {
            try {
                return sendRequest(1, 0L, uri);
            } catch (RejectedExecutionException | NullPointerException ignored) {
                return FutureUtils.immediate(failed);
            }
        }
    }
    return FutureUtils.immediate(failed);
}
/**
 * Sends attempt number reportType, either now or after receiveDelay ms, and returns its status
 * through logResponse. source must be the PingConfig, target the optional buffer, and handler the
 * PingExecutor.
 */
public PendingValue sendRequest(int reportType, long receiveDelay, String finalBulkTrackingUrl) {
    PingConfig appSpecific = (PingConfig) this.source;

    // Past maxAttempts no request is made. If a buffer is present and buffering is on, the URL is
    // queued as a PingEvent and BUFFERED is returned; otherwise the result is RETRIABLE_FAILURE.
    // With maxAttempts 3, attempts 1 to 3 send and attempt 4 stops here.
    if (reportType > appSpecific.maxAttempts) {
        PingBuffer bufferer = (PingBuffer) this.target;
        if (bufferer != null && appSpecific.bufferingEnabled) {
            long buffered = System.currentTimeMillis();
            PingEvent gmaEvent = new PingEvent(buffered, "", finalBulkTrackingUrl, 2);
            EventQueue adLoader = bufferer.queue;
            adLoader.post(new ExecutionEvent(adLoader, gmaEvent, (byte) 14, false));
            return FutureUtils.immediate(PingStatus.BUFFERED);
        }
        return FutureUtils.immediate(PingStatus.RETRIABLE_FAILURE);
    }

    String url = finalBulkTrackingUrl;
    // Puts the attempt number first in the query, so a URL with path p and query a=1 on attempt 2
    // becomes p?pa=2&a=1. The request uses this URL, while logResponse keeps the unmodified one.
    Flag addAttempt = Flags.addPingAttemptParam; if (((Boolean) FlagRegistry.instance.store.read(addAttempt))) {
        Uri parsed = Uri.parse(finalBulkTrackingUrl);
        String originalQuery = parsed.getEncodedQuery();
        Uri.Builder builder = parsed.buildUpon().clearQuery();
        builder.appendQueryParameter("pa", Integer.toString(reportType));
        String base = String.valueOf(builder.build());
        int capacity = base.length() + 1 + String.valueOf(originalQuery).length();
        url = StringUtils.join(new StringBuilder(capacity), base, "&", originalQuery);
    }

    PingResultHandler logResponse = new PingResultHandler(this, reportType, receiveDelay, finalBulkTrackingUrl);
    PingExecutor executor = (PingExecutor) this.handler;
    // A zero delay submits the task directly. Any other delay schedules it on executor.scheduler
    // in milliseconds and wraps the task and its future in a ScheduledValue, so both paths pass
    // the same kind of pending value to the transform.
    if (receiveDelay == 0L) {
        return FutureUtils.transform(executor.submit(new PingTask(this, url, (byte) 1)), logResponse, executor);
    }
    PingTask request = new PingTask(this, url, (byte) 0);
    ScheduledTask task = new ScheduledTask(request);
    ScheduledFuture future = executor.scheduler.schedule(task, receiveDelay, TimeUnit.MILLISECONDS);
    return FutureUtils.transform(new ScheduledValue(task, future), logResponse, executor);
}
/**
 * Pings url2 through holder. Base64 signals are attached only when the flag is on, a SignalSource
 * is in extra and the URL passes one of the two host checks; in every other case the map argument
 * is null.
 */
public PingStatus getSignal(String url2) {
    SignalPinger awareness = (SignalPinger) this.holder;
    Flag attachSignals = Flags.attachPingSignals;
    FlagRegistry registry = FlagRegistry.instance;
    boolean enabled = (Boolean) registry.store.read(attachSignals);
    String value = null;
    if (enabled) {
        SignalSource signalSource = (SignalSource) this.extra;
        if (signalSource != null) {
            AppGlobals globals = AppGlobals.instance;
            if (globals.util.matchesPrimaryHost(url2) || globals.util.matchesSecondaryHost(url2)) {
                SignalBytes signalValue = signalSource.signals;
                if (signalValue != null) {
                    value = Base64.encodeToString(signalValue.toByteArray(), 10);
                }
                // When the host matches but no signal bytes exist, an empty map is passed rather
                // than null.
                HashMap hashMap = new HashMap<>();
                if (value != null) {
                    Flag paramName = Flags.pingSignalsParam;
                    hashMap.put((String) registry.store.read(paramName), value);
                }
                return awareness.ping(url2, hashMap);
            }
        }
    }
    return awareness.ping(url2, null);
}

/**
 * Puts the empty message on the queue so the result queue still gets an entry when the connection
 * fails. An interruption while putting is swallowed.
 */
@Override
public void onServiceConnectionFailed(ConnectionFailure failure) {
    try {
        ((LinkedBlockingQueue) this.target).put(createEmptyProto());
    } catch (InterruptedException ignored) {
    }
}

/**
 * Returns the cues active at time main00222 for the kind-12 tree. Bitmap cues come first, then
 * text cues in the key order of the TreeMap, and each cue is placed by the CueRegion that its
 * region id maps to in target.
 */
@Override
public ArrayList getCuesAt(long main00222)
{
    Map handler = (Map) this.handler;
    HashMap target = (HashMap) this.target;
    HashMap textRender = (HashMap) this.extra;
    CueNode source_0223 = (CueNode) this.source;
    ArrayList codes = new ArrayList<>();
    String source = source_0223.rootRegionId;
    source_0223.collectImageCues(main00222, source, codes);
    TreeMap glyphs = new TreeMap<>();
    source_0223.collectTextCues(main00222, false, source, glyphs);
    source_0223.applyStyles(main00222, handler, target, source, glyphs);
    ArrayList cues = new ArrayList<>();

    for(int code = 0; code < codes.size(); code++) {
        Pair data = (Pair) codes.get(code);
        // Image cues whose key has no entry in extra are skipped. Entries that are present are
        // Base64-decoded and turned into a Bitmap.
        String encodedBitmap = (String) textRender.get(data.second);
        if (encodedBitmap != null) {
            byte[] bitmap = Base64.decode(encodedBitmap, 0);
            Bitmap bitmap2 = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length);
            CueRegion style = (CueRegion) target.get(data.first);
            // A region id missing from target throws NullPointerException here instead of
            // producing a cue with no layout.
            Objects.requireNonNull(style); float position = style.position; float line = style.line;
            int lineAnchor = style.lineAnchor;
            float width = style.width; float height = style.height;
            int verticalType = style.verticalType;
            // The bitmap cue takes line, anchor, position, width, height and vertical type from
            // the region. The remaining arguments are constants, and -3.4028235E38f is the
            // negative of Float.MAX_VALUE.
            cues.add(new CueEntry(null, null, null, bitmap2, line, 0, lineAnchor, position, 0, Integer.MIN_VALUE, -3.4028235E38f, width, height, verticalType, 0.0f, 0));
        }
    }

    for(Map.Entry textEntry : (Set<Map.Entry>) glyphs.entrySet()) {
        CueRegion style2 = (CueRegion) target.get(textEntry.getKey());
        Objects.requireNonNull(style2);
        CueBuilder textCue = (CueBuilder) textEntry.getValue();
        Objects.requireNonNull(textCue.text); SpannableStringBuilder cueText = (SpannableStringBuilder) textCue.text;
        DeletedTextSpan[] deletedSpans = (DeletedTextSpan[]) cueText.getSpans(0, cueText.length(), DeletedTextSpan.class);

        // Text covered by DeletedTextSpan is removed first, so the whitespace rules below see the
        // text as it will be shown.
        for(DeletedTextSpan span : deletedSpans) {
            int start = cueText.getSpanStart(span); int end = cueText.getSpanEnd(span);
            cueText.replace(start, end, "");
        }

        // Collapse runs of spaces into one.
        for(int i = 0; i < cueText.length(); i++) {
            // Through the whole cleanup, "a   b \n c " becomes "a b \n c " in this loop, then "a b
            // \nc " after the newline-space rule, "a b \nc" after the trailing space is cut, and
            // "a b\nc" after the space-newline rule.
            if (cueText.charAt(i) == ' ') {
                int j = i + 1; int i2 = j;
                while (j < cueText.length() && cueText.charAt(j) == ' ') {
                    j++;
                }
                int spacesCount = j - i2;
                if (spacesCount > 0) {
                    cueText.delete(i, i + spacesCount);
                }
            }
        }

        // One leading space can remain after collapsing, so it is dropped. The later loops are
        // bounded by length minus one, so empty and one-character text skip them.
        if (cueText.length() > 0 && cueText.charAt(0) == ' ') {
            cueText.delete(0, 1);
        }

        for(int i = 0; i < cueText.length() - 1; ++i) {
            if (cueText.charAt(i) == '\n' && cueText.charAt(i + 1) == ' ') {
                cueText.delete(i + 1, i + 2);
            }
        }

        if (cueText.length() > 0 && cueText.charAt(cueText.length() - 1) == ' ') {
            cueText.delete(cueText.length() - 1, cueText.length());
        }

        for(int i = 0; i < cueText.length() - 1; ++i) {
            if (cueText.charAt(i) == ' ' && cueText.charAt(i + 1) == '\n') {
                cueText.delete(i, i + 1);
            }
        }

        // Only one trailing newline is removed, since runs of newlines are never collapsed;
        // "a\n\n" still ends as "a\n".
        if (cueText.length() > 0 && cueText.charAt(cueText.length() - 1) == '\n') {
            cueText.delete(cueText.length() - 1, cueText.length());
        }

        // Text cue layout comes only from the region: line, line type, anchor, position, width as
        // size, text size and vertical type overwrite whatever the builder held.
        float line = style2.line; int lineType = style2.lineType;
        textCue.line = line;
        textCue.lineType = lineType;
        textCue.lineAnchor = style2.lineAnchor;
        textCue.position = style2.position;
        textCue.size = style2.width;
        float textSize = style2.textSize; int textSizeType = style2.textSizeType;
        textCue.textSize = textSize;
        textCue.textSizeType = textSizeType;

        textCue.verticalType = style2.verticalType;
        cues.add(textCue.build());
    }

    return cues;
}
/**
 * Returns the index that ceilIndex finds in the sorted event times. An index one past the end of
 * the array becomes -1.
 */
@Override
public int findEventIndex(long timeUs) {
    long[] timestampsUs = (long[]) this.holder;
    int index = ConstantsHolder.ceilIndex(timestampsUs, timeUs, false);

    if (index < timestampsUs.length) {
        return index;
    }
    return -1;
}
/**
 * Handled like a failed connection: the empty message goes on the queue.
 */
@Override
public void onServiceSuspended(int cause) {
    try {
        ((LinkedBlockingQueue) this.target).put(createEmptyProto());
    } catch (InterruptedException ignored) {
    }
}

/**
 * Reads one time from the sorted array. An index outside 0 to eventCount() - 1 throws
 * ArrayIndexOutOfBoundsException.
 */
@Override
public long eventTimeAt(int i) {
    return ((long[]) this.holder)[i];
}

/**
 * Runs the single request of the kind-22 role. It puts the parsed response on target, or the empty
 * message if anything in the exchange throws.
 */
@Override
public void onServiceConnected() {
    LinkedBlockingQueue queue = (LinkedBlockingQueue) this.target;
    HandlerThread handlerThread = (HandlerThread) this.extra;
    GassService service = null;
    // If the service is not connected or has died, service stays null. The method then returns
    // without queueing anything and without the cleanup below, which sits inside the null check.
    try {
        service = (GassService) ((GassServiceClient) this.source).getConnectedService();
    } catch (IllegalStateException | DeadObjectException ignored) {
    }
    if (service != null) {
        try {
            try {
                GassRequest request = new GassRequest(1, (String) this.holder, (String) this.handler);
                // Writes the request into a Parcel obtained from the service and sends it with
                // transact. The reply is recycled once GassResponse has been read from it.
                Parcel data = service.obtainData();
                ParcelUtils2.writeTyped(data, request);
                Parcel reply = service.transact(data, 1);
                GassResponse response = (GassResponse) ParcelUtils2.readTyped(reply, GassResponse.CREATOR);
                reply.recycle();
                // The response may carry only raw bytes, which are parsed once into fullValue and
                // then cleared. A parse failure becomes IllegalStateException, and the outer catch
                // turns that into the empty message.
                if (response.fullValue == null) {
                    try {
                        byte[] rawBytes = response.rawBytes;
                        LazyInstanceHolder instance = LazyInstanceHolder.instance;
                        int marker = ProtoRuntime.marker;
                        response.fullValue = SignalsMessage.parseFrom(rawBytes, LazyInstanceHolder.defaultInstance);
                        response.rawBytes = null;
                    } catch (ProtoParseException | NullPointerException parseError) {
                        throw new IllegalStateException(parseError);
                    }
                }
                response.validateRepresentation();
                queue.put(response.fullValue);
            } catch (Throwable failure) {
                try {
                    queue.put(createEmptyProto());
                } catch (InterruptedException ignored) {
                }
            }
        } finally {
            // release disconnects the client, and quitting the HandlerThread ends the looper made
            // in the constructor. Both run after a failure as well.
            release();
            handlerThread.quit();
        }
    }
}

@Override
public void detach() {
}


/**
 * Restarts the staggered animation on the boxes under target. Earlier work is cancelled, the
 * tagged boxes are collected into source, and holder gets one empty AnimatorSet slot per box. The
 * HideTask in extra is posted after 180 ms only when at least one box exists.
 */
public void startAnimations() {
    // This must run before holder is replaced, because it cancels the sets stored in the old
    // array.
    cancelAnimations();
    ArrayList out2 = new ArrayList<>();

    collectSubIconBoxes((ViewGroup) this.target, out2);

    View[] boxes = (View[]) out2.toArray(new View[0]);
    this.source = boxes;
    this.holder = new AnimatorSet[boxes.length];
    if (boxes.length == 0) {
        return;
    }

    ((Handler) this.handler).postDelayed((HideTask) this.extra, 180L);
}

/**
 * Legacy counterpart of getCuesAt for the kind-10 tree, with the same order and text cleanup.
 * Images come from extra and layout comes from the LegacyCueRegion in target.
 */
@Override
public List cuesAt(long j5)
{
    LegacyCueNode node = (LegacyCueNode) this.source;
    Map regions = (Map) this.handler;
    HashMap styles = (HashMap) this.target;
    HashMap images = (HashMap) this.extra;
    ArrayList sortedRowsArrayList = new ArrayList<>();
    node.collectImageCues(j5, node.rootRegionId, sortedRowsArrayList);
    TreeMap trMap = new TreeMap<>();
    node.collectTextCues(j5, false, node.rootRegionId, trMap);
    node.applyStyles(j5, regions, styles, node.rootRegionId, trMap);
    ArrayList cues = new ArrayList<>();

    Iterator iterator = sortedRowsArrayList.iterator();
    while (iterator.hasNext()) {
        Pair data = (Pair) iterator.next();
        String encodedBitmap = (String) images.get(data.second);
        if (encodedBitmap != null) {
            byte[] bitmap = Base64.decode(encodedBitmap, 0);
            Bitmap bitmap2 = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length);
            LegacyCueRegion sTyle = (LegacyCueRegion) styles.get(data.first);
            Objects.requireNonNull(sTyle);
            float position = sTyle.position;
            float line = sTyle.line;
            int lineAnchor = sTyle.lineAnchor;
            float width = sTyle.width;
            float height = sTyle.height;
            int verticalType = sTyle.verticalType;
            // Besides the region values and the constants shared with the bitmap cue in getCuesAt,
            // this entry also passes false and -16777216.
            cues.add(new LegacyCueEntry(null, null, null, bitmap2, line, 0, lineAnchor, position, 0, Integer.MIN_VALUE, -3.4028235E38f, width, height, false, -16777216, verticalType, 0.0F, 0));
        }
    }

    Iterator it0 = trMap.entrySet().iterator();
    while (it0.hasNext()) {
        Map.Entry textEntry = (Map.Entry) it0.next();
        LegacyCueRegion sTyple = (LegacyCueRegion) styles.get(textEntry.getKey());
        Objects.requireNonNull(sTyple);
        LegacyCueBuilder iLtxt = (LegacyCueBuilder) textEntry.getValue();
        Objects.requireNonNull(iLtxt.text);
        SpannableStringBuilder holderIL = (SpannableStringBuilder) iLtxt.text;
        LegacyDeletedTextSpan[] spans = (LegacyDeletedTextSpan[]) holderIL.getSpans(0, holderIL.length(), LegacyDeletedTextSpan.class);

        for(LegacyDeletedTextSpan span : spans) {
            int start = holderIL.getSpanStart(span);
            int end = holderIL.getSpanEnd(span);
            holderIL.replace(start, end, "");
        }

        // Collapse runs of spaces into one.
        for(int i = 0; i < holderIL.length(); ++i) {
            if (holderIL.charAt(i) == ' ') {
                int j;
                for(j = i + 1; j < holderIL.length() && holderIL.charAt(j) == ' '; ++j) {
                }
                // a counts the spaces after the first one in a run. Deleting that many characters
                // from i leaves one space, so three spaces give a = 2 and one survivor.
                int a = j - (i + 1);
                if (a > 0) {
                    holderIL.delete(i, i + a);
                }
            }
        }

        if (holderIL.length() > 0 && holderIL.charAt(0) == ' ') {
            holderIL.delete(0, 1);
        }

        for(int i = 0; i < holderIL.length() - 1; ++i) {
            if (holderIL.charAt(i) == '\n' && holderIL.charAt(i + 1) == ' ') {
                holderIL.delete(i + 1, i + 2);
            }
        }

        if (holderIL.length() > 0 && holderIL.charAt(holderIL.length() - 1) == ' ') {
            int a = holderIL.length() - 1;
            holderIL.delete(a, holderIL.length());
        }

        for(int i = 0; i < holderIL.length() - 1; ++i) {
            if (holderIL.charAt(i) == ' ' && holderIL.charAt(i + 1) == '\n') {
                holderIL.delete(i, i + 1);
            }
        }

        if (holderIL.length() > 0 && holderIL.charAt(holderIL.length() - 1) == '\n') {
            holderIL.delete(holderIL.length() - 1, holderIL.length());
        }

        float line = sTyple.line;
        int lineType = sTyple.lineType;
        iLtxt.line = line;
        iLtxt.lineType = lineType;
        iLtxt.lineAnchor = sTyple.lineAnchor;
        iLtxt.position = sTyple.position;
        iLtxt.size = sTyple.width;
        float textSize = sTyple.textSize;
        int textSizeType = sTyple.textSizeType;
        iLtxt.textSize = textSize;
        iLtxt.textSizeType = textSizeType;

        iLtxt.verticalType = sTyple.verticalType;
        cues.add(iLtxt.build());
    }

    return cues;
}
/**
 * Each call asks the five stored providers for fresh instances and builds a new UploadCoordinator
 * from them, so nothing is cached here. handler is read through AiPanel.get rather than
 * InstanceProvider.
 */
@Override
public Object get() {
    Executor executor = (Executor) ((InstanceProvider) this.source).get();
    WorkScheduler scheduler = (WorkScheduler) ((InstanceProvider) this.holder).get();
    EventStore store = (EventStore) ((AiPanel) this.handler).get();
    SyncSource primarySource = (SyncSource) ((InstanceProvider) this.target).get();
    SyncSource secondarySource = (SyncSource) ((InstanceProvider) this.extra).get();
    return new UploadCoordinator(executor, scheduler, store, primarySource, secondarySource);
}

/**
 * Checks whether the asset data/quizzes/<section>-quiz.json exists by opening and closing it; for
 * section arrays the path is data/quizzes/arrays-quiz.json. Any exception, including a missing
 * file, yields false.
 */
public boolean hasQuizData(String section) {
    try {
        InputStream input = ((AppActivityBase) this.source).getAssets().open("data/quizzes/" + section + "-quiz.json");
        boolean hasData = input != null;
        if (input != null) input.close();
        return hasData;
    } catch (Exception ignored) {
        return false;
    }
}

/**
 * Opens the quiz panel in place of the main content. extra records which EmptyQueueAction to hand
 * to LoaderStartTask: kind 23 when the categories view is shown at call time, and 22 otherwise.
 */
public void showLoader(String case_, boolean isWon, TabSpec shareFairTabUI)
{
    PrepActionHost switchState = (PrepActionHost) this.target; MainContentController rawAction = switchState.mainContent;
    this.extra = MainContentController.isShown(rawAction.views.categoriesView) ? new EmptyQueueAction(rawAction, (byte) 23) : new EmptyQueueAction(rawAction, (byte) 22);

    QuizPanel panelType = new QuizPanel((View) this.holder, (AppActivityBase) this.source, (ProgressRepository) this.handler, case_, isWon, shareFairTabUI, new HostCallback(switchState, (byte) 1));
    panelType.onClose = new PanelAction(this, (byte) 21);
    panelType.onStart = new LoaderStartTask(this, panelType, (Runnable) this.extra, case_, isWon);
    // All screens and the bottom navigation are hidden before setup builds the panel.
    rawAction.hideAllScreens();
    rawAction.hideBottomNav();
    panelType.setup();
}
/**
 * Same flow as showLoader but with no section name, since null is passed. The caller supplies the
 * action that is kept in extra and given to OverlayStartTask.
 */
public void showAdOverlay(boolean reason, TabSpec playabilityStatus, PanelAction copyPlaylistPanel)
{
    PrepActionHost hideLoaderContentHost = (PrepActionHost) this.target;
    this.extra = copyPlaylistPanel;
    QuizPanel playerVisibilitySwitch = new QuizPanel((View) this.holder, (AppActivityBase) this.source, (ProgressRepository) this.handler, null, reason, playabilityStatus, new HostCallback(hideLoaderContentHost, (byte) 1));
    playerVisibilitySwitch.onClose = new PanelAction(this, (byte) 21);
    playerVisibilitySwitch.onStart = new OverlayStartTask(this, playerVisibilitySwitch, reason, copyPlaylistPanel);
    MainContentController toastMultistepQuiz = hideLoaderContentHost.mainContent;
    toastMultistepQuiz.hideAllScreens(); toastMultistepQuiz.hideBottomNav();
    playerVisibilitySwitch.setup();
}

/**
 * Builds the ad factory and binding for the attached view and stores the binding in the slot while
 * holding the slot's lock. onReady is then called outside the lock.
 */
@Override
public void onAttach(View widget)
{
    AdSlot slot = (AdSlot) this.target;
    AdComponent component = (AdComponent) ((AdHost) this.extra).component;
    AdLoadContext request = (AdLoadContext) this.holder;
    AdConfig config = (AdConfig) this.handler;
    AdCallback callback = (AdCallback) this.source;
    ListenerBridge bridge = new ListenerBridge(new ComponentListener(component, config), null, (byte) 1);
    AiPanel typedHolder = new AiPanel(request, config, null);
    AdModule module = (AdModule) component.module;
    AdFactory factory = new AdFactory(module.settings, module.services, typedHolder, bridge);
    AdBinding binding = new AdBinding(component, factory, (byte) 13);
    synchronized (slot) {
        slot.binding = binding;
    }
    callback.onReady(factory.create());
}

/**
 * Number of distinct event times held in holder.
 */
@Override
public int eventTimeCount() {
    return ((long[]) this.holder).length;
}

/**
 * Opens a chooser for picking an image, and adds a camera capture option when a temp file and its
 * content URI can be made. source must be MainActivity, handler the ActivityResultLauncher, and
 * the URI is stored in extra.
 */
public void launchScanIntent()
{
    Context activity = (MainActivity) this.source;

    File photoFile = null;
    try {
        // The file name is SCAN_ plus a yyyyMMdd_HHmmss timestamp in US locale, then digits that
        // createTempFile adds, then .jpg. An IOException leaves photoFile null, and the chooser
        // then offers only the picker.
        String s = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)).format(new Date());
        File directory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        photoFile = File.createTempFile("SCAN_" + s, ".jpg", directory);
    } catch (IOException ignored) {
    }

    Intent takePictureIntent;
    if (photoFile == null) {
        takePictureIntent = null;
    } else {
        String authority = activity.getPackageName() + ".fileprovider";
        RootedPathStrategy appConstants = RootedPathStrategy.forAuthority(activity, authority, 0);
        String startCap;
        try {
            startCap = photoFile.getCanonicalPath();
        } catch (IOException bmList) {
            // A file whose canonical path cannot be resolved ends the method after reporting, and
            // no chooser is launched.
            Failures.failWithMessage(photoFile, "Failed to resolve canonical path for ");
            return;
        }

        // Pick the most specific configured root that contains the file.
        Map.Entry ct = null;
        Iterator iterator = appConstants.roots.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry imIndex = (Map.Entry) iterator.next();
            String imInitStep = ((File)imIndex.getValue()).getPath();
            // With root a at /x and root b at /x/y, a file /x/y/z.jpg matches both, and b wins
            // because its path is longer. The appended slash keeps /x/yy from matching /x/y.
            if (RootedPathStrategy.trimSlash(startCap).startsWith(RootedPathStrategy.trimSlash(imInitStep).concat("/")) && (ct == null || imInitStep.length() > ((File)ct.getValue()).getPath().length())) {
                ct = imIndex;
            }
        }
        // If no root matches, the method also returns without launching.
        if (ct == null) {
            ExtensionLoader.reportError(StringUtils.concat("Failed to find configured root that contains ", startCap));
            return;
        }

        String prefixPath = ((File)ct.getValue()).getPath();
        // Cuts off the root prefix and its separator, so root /x/y and file /x/y/z.jpg give z.jpg.
        String relativePath = prefixPath.endsWith("/") ? startCap.substring(prefixPath.length())
                : startCap.substring(prefixPath.length() + 1);

        // The root name is fully encoded while the relative part keeps its slashes. In the example
        // above this gives a content URI on the package's fileprovider authority with path
        // b/z.jpg.
        String encodedPath = Uri.encode((String)ct.getKey()) + "/" + Uri.encode(relativePath, "/");
        this.extra = new Uri.Builder().scheme("content").authority(appConstants.authority).encodedPath(encodedPath).build();
        takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // "output" is the standard extra that names where the camera app writes the full-size
        // image.
        takePictureIntent.putExtra("output", (Uri)this.extra);
    }

    Intent pickIntent = new Intent("android.intent.action.GET_CONTENT");
    pickIntent.setType("image/*");

    Intent chooser = Intent.createChooser(pickIntent, activity.getString(R.string.chooser_scan_code));

    // The camera intent is added as an initial intent, so the chooser lists it next to the gallery
    // picker.
    if (takePictureIntent != null) {
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{takePictureIntent});
    }

    ActivityResultLauncher contentActivity = (ActivityResultLauncher) this.handler;
    contentActivity.launch(chooser, null);
}

/**
 * Returns the cached factory for contentType, creating it on first use. Types 0 to 3 load the
 * DASH, SmoothStreaming, HLS and RTSP factories from Media3 by class name, so a module absent at
 * runtime throws ClassNotFoundException. Type 4 is built on this instance, and any other type
 * reports an error and returns null.
 */
public SourceFactory getMediaSourceFactory(int contentType) {
    try {
        HashMap cache = (HashMap) this.holder;
        SourceFactory sourceFactory = (SourceFactory) cache.get(contentType);
        if (sourceFactory != null) {
            return sourceFactory;
        }
        DataSourceSupplier playerFactory = (DataSourceSupplier) this.target;
        SourceFactory factory;
        switch (contentType) {
            case 0: {
                Class clazz = Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory").asSubclass(MediaSource.Factory.class);
                factory = new ReflectiveSourceFactory(clazz, playerFactory, (byte) 0);
                break;
            }
            case 1: {
                Class clazz = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(MediaSource.Factory.class);
                factory = new ReflectiveSourceFactory(clazz, playerFactory, (byte) 1);
                break;
            }
            case 2: {
                Class clazz = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory").asSubclass(MediaSource.Factory.class);
                factory = new ReflectiveSourceFactory(clazz, playerFactory, (byte) 2);
                break;
            }
            case 3: {
                Class clazz = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(MediaSource.Factory.class);
                factory = new DirectSourceFactory(clazz, (byte) 1);
                break;
            }
            case 4:
                factory = new ReflectiveSourceFactory(this, playerFactory, (byte) 3); break;
            default:
                ExtensionLoader.reportError(Errors.withValue(contentType, "Unrecognized contentType: "));
                return null;
        }
        // Only created factories are cached, so a type that failed or was unknown is tried again
        // on the next call.
        cache.put(contentType, factory);
        return factory;
    } catch (Throwable throwable) {
        throw originalException(throwable);
    }
}

/**
 * Styles the sub-header of the view in holder with the cheat-sheet icon and two colors, sets the
 * title if that view exists, and wires the back button to ClickHandler2 kind 2.
 */
public void setSubHeader(String title)
{
    View root = (View) this.holder;
    DimenUtil.styleHeader(R.drawable.ic_cheatsheet, -8286984, -11581723, root);
    TextView textView = (TextView) root.findViewById(R.id.subHeaderTitle);
    if (textView != null) textView.setText(title);
    View view = root.findViewById(R.id.subBackBtn);
    if (view != null)
        view.setOnClickListener(new ClickHandler2(this, (byte) 2));
}

/**
 * Sets text on a TextView found in holder by id. A missing id is ignored.
 */
public void setTextById(int id, String text) {
    TextView convLabelText = (TextView) ((View) this.holder).findViewById(id);
    if (convLabelText != null) {
        convLabelText.setText(text);
    }
}

/**
 * Success callback, with kind choosing the path. Kinds 17 to 20 deliver a loaded ad and record a
 * trace while holding the loader state's lock; any other kind completes a QueryInfo request.
 */
@Override
public void onSuccess(Object targetSettings) {
    switch (this.kind) {
        case 17: {
            NativeLoaderState state = (NativeLoaderState) this.extra;
            LoadedAd signal = (LoadedAd) targetSettings;
            // Listener wiring, delivery to source and trace recording all run under the state's
            // lock, so other code that locks the same state sees them as one step.
            synchronized (state) {
                if (signal != null) {
                    signal.prepare();
                }
                EventBinder binder = signal.runtime.binder;
                AdEventSink sink = (AdEventSink) ((NativeRequestState) state.request).listener;
                ((AdEventRelay) binder.relay).primaryListener = sink;
                ((NativeAdReceiver) this.source).deliver(signal);
                ((ExecutorHolder) state.executors).executor().execute(new NativeLoadedTask(this, (byte) 1));
                TraceSession session;
                // Every ad path records traces the same way. With ad tracing on and a session in
                // holder, the ids go on the session and the event is attached before the session
                // finishes; otherwise the ids go on the event, which is built and submitted to the
                // state's trace sink.
                if ((Boolean) FeatureSwitches.adTracing.isOn() && (session = (TraceSession) this.holder) != null) {
                    session.setRequestId(signal.source.requestId);
                    session.setNetwork(signal.response.networkName);
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setSuccess(true);
                    session.attach(event);
                    session.finish();
                } else {
                    TraceSink traceSink = (TraceSink) state.traceSink;
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setRequestId(signal.source.requestId);
                    event.setNetwork(signal.response.networkName);
                    event.setSuccess(true);
                    traceSink.submit(event.build());
                }
            }
            return;
        }
        case 18: {
            AppOpenLoaderState state = (AppOpenLoaderState) this.extra;
            LoadedAd signal = (LoadedAd) targetSettings;
            synchronized (state) {
                if (signal != null) {
                    signal.prepare();
                }
                state.inFlight = null;
                Flag loaderCallbacks = Flags.appOpenLoaderCallbacks;
                // Wiring the listener onto the relay depends on the app-open callbacks flag, while
                // delivery to source happens in both cases.
                if ((Boolean) FlagRegistry.instance.store.read(loaderCallbacks)) {
                    EventBinder binder = signal.runtime.binder;
                    AppOpenListener listener = state.listener;
                    ((AdEventRelay) binder.relay).appOpenListener = listener;
                }
                ((AdReceiver) this.source).deliver(signal);
                TraceSession session;
                if ((Boolean) FeatureSwitches.adTracing.isOn() && (session = (TraceSession) this.holder) != null) {
                    session.setRequestId(signal.source.requestId);
                    session.setNetwork(signal.response.networkName);
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setSuccess(true);
                    session.attach(event);
                    session.finish();
                } else {
                    TraceSink traceSink = state.traceSink;
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setRequestId(signal.source.requestId);
                    event.setNetwork(signal.response.networkName);
                    event.setSuccess(true);
                    traceSink.submit(event.build());
                }
            }
            return;
        }
        case 19: {
            InterstitialLoaderState state = (InterstitialLoaderState) this.extra;
            LoadedAd signal = (InterstitialAd) targetSettings;
            synchronized (state) {
                if (signal != null) {
                    signal.prepare();
                }
                state.inFlight = null;
                Flag loaderCallbacks = Flags.interstitialLoaderCallbacks;
                FlagRegistry registry = FlagRegistry.instance;
                if ((Boolean) registry.store.read(loaderCallbacks)) {
                    EventBinder binder = signal.runtime.binder;
                    AdEventSink sink = state.listener;
                    AdEventRelay relay = (AdEventRelay) binder.relay;
                    relay.primaryListener = sink;
                    relay.secondaryListener = state.secondaryListener;
                }
                ((AdReceiver) this.source).deliver(signal);
                // The flag is read again after delivery. When it is on, the two InterstitialTask
                // runs are queued on the state's executor in order, kind 1 before kind 0.
                if ((Boolean) registry.store.read(loaderCallbacks)) {
                    state.executor.execute(new InterstitialTask(this, (byte) 1));
                    state.executor.execute(new InterstitialTask(this, (byte) 0));
                }
                TraceSession session;
                if ((Boolean) FeatureSwitches.adTracing.isOn() && (session = (TraceSession) this.holder) != null) {
                    session.setRequestId(signal.source.requestId);
                    session.setNetwork(signal.response.networkName);
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setSuccess(true);
                    session.attach(event);
                    session.finish();
                } else {
                    TraceSink traceSink = state.traceSink;
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setRequestId(signal.source.requestId);
                    event.setNetwork(signal.response.networkName);
                    event.setSuccess(true);
                    traceSink.submit(event.build());
                }
            }
            return;
        }
        case 20: {
            RewardedLoaderState state = (RewardedLoaderState) this.extra;
            LoadedAd signal = (RewardedAd) targetSettings;
            synchronized (state) {
                if (signal != null) {
                    signal.prepare();
                }
                EventBinder binder = signal.runtime.binder;
                RewardedListener listener = state.listener;
                ((AdEventRelay) binder.relay).secondaryListener = listener;
                ((AdReceiver) this.source).deliver(signal);
                // In this path a ListenerTask is queued on the executor, and notifyLoaded is also
                // called directly on the current listener while the lock is held.
                Executor executor = state.executor;
                RewardedListener currentListener = state.listener;
                Objects.requireNonNull(currentListener);
                executor.execute(new ListenerTask(currentListener, (byte) 25));
                state.listener.notifyLoaded();
                TraceSession session;
                if ((Boolean) FeatureSwitches.adTracing.isOn() && (session = (TraceSession) this.holder) != null) {
                    session.setRequestId(signal.source.requestId);
                    session.setNetwork(signal.response.networkName);
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setSuccess(true);
                    session.attach(event);
                    session.finish();
                } else {
                    TraceSink traceSink = state.traceSink;
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setRequestId(signal.source.requestId);
                    event.setNetwork(signal.response.networkName);
                    event.setSuccess(true);
                    traceSink.submit(event.build());
                }
            }
            return;
        }
        // Signal path: handler is the optional QueryInfoCallback, target the trace event, source
        // the pending value, extra the SignalGenerator, and holder the request used to find the
        // trace session.
        default: {
            QueryInfoCallback callback = (QueryInfoCallback) this.handler;
            TraceEvent event = (TraceEvent) this.target;
            PendingValue future = (PendingValue) this.source;
            SignalGenerator generator = (SignalGenerator) this.extra;
            AtomicBoolean generating = generator.generating;
            QueryInfo info = (QueryInfo) targetSettings;
            TraceSession trace = SignalGenerator.traceFor(future, (SignalRequest) this.holder);
            // generating is set before any check, so it is true even when generation turns out to
            // be disabled.
            generating.set(true);
            Flag queryInfoEnabled = Flags.queryInfoEnabled;
            // With QueryInfo disabled, the callback gets an error, and a RemoteException from that
            // call only logs. The trace is finished here because the method returns before the try
            // whose finally records traces.
            if (!((Boolean) FlagRegistry.instance.store.read(queryInfoEnabled))) {
                if (callback != null) {
                    try {
                        callback.onQueryError("QueryInfo generation has been disabled.");
                    } catch (RemoteException ex) {
                        String message = "QueryInfo generation has been disabled.".concat(ex.toString());
                        int level = AdLog.level;
                        AdLog.warn(message);
                    }
                }
                if ((Boolean) FeatureSwitches.signalTracing.isOn() && trace != null) {
                    event.setMessage("QueryInfo generation has been disabled.");
                    event.setSuccess(false);
                    trace.attach(event);
                    trace.finish();
                }
                return;
            }

            // Each return inside this try still passes through the finally, so the null, JSON and
            // request-id outcomes are all traced.
            try {
                // A null QueryInfo counts as a success with no data, and the callback receives
                // three nulls.
                if (info == null) {
                    if (callback != null) {
                        callback.onQueryResult(null, null, null);
                    }
                    event.setSuccess(true);
                    return;
                }
                JSONObject requestJson;
                try {
                    requestJson = new JSONObject(info.requestJson);
                } catch (JSONException jsonError) {
                    int level = AdLog.level;
                    AdLog.info("Failed to create JSON object from the request string.");
                    if (callback != null) {
                        String s = jsonError.toString();
                        StringBuilder sb = new StringBuilder(s.length() + 33);
                        sb.append("Internal error for request JSON: ");
                        sb.append(s);
                        callback.onQueryError(sb.toString());
                    }
                    event.setCause(jsonError);
                    event.setSuccess(false);
                    AppGlobals.instance.errorReporter.report("SignalGeneratorImpl.generateSignals.onSuccess", jsonError);
                    return;
                }
                // A request JSON with no request_id, or an empty one, is rejected; optString with
                // an empty default treats both cases the same.
                if (TextUtils.isEmpty(requestJson.optString("request_id", ""))) {
                    int level = AdLog.level;
                    AdLog.info("The request ID is empty in request JSON.");
                    if (callback != null) {
                        callback.onQueryError("Internal error: request ID is empty in request JSON.");
                    }
                    event.setMessage("Request ID empty");
                    event.setSuccess(false);
                    return;
                }

                Bundle bundle = info.extras;
                boolean attachCounter = generator.attachCounter;
                String signalKey = generator.signalKey;
                String counterKey = generator.counterKey;
                // getInt returns -1 for a missing key, so the counter is added only when the
                // bundle lacks one, and any stored value other than -1 is kept.
                if (attachCounter && bundle != null && bundle.getInt(counterKey, -1) == -1) {
                    bundle.putInt(counterKey, generator.counter.get());
                }
                // The signal is computed once and cached on the generator, and later requests
                // reuse it while it is non-empty. It is written only when the bundle has no
                // non-empty value for the key.
                if (generator.attachSignal && bundle != null && TextUtils.isEmpty(bundle.getString(signalKey))) {
                    if (TextUtils.isEmpty(generator.cachedSignal)) {
                        generator.cachedSignal = AppGlobals.instance.util.computeSignal(generator.context, generator.versionInfo.version);
                    }
                    bundle.putString(signalKey, generator.cachedSignal);
                }
                if (callback != null) {
                    callback.onQueryResult(info.query, bundle, info.requestJson);
                }
                event.setSuccess(true);
            } catch (RemoteException ex) {
                event.setCause(ex);
                event.setSuccess(false);
                int level = AdLog.level;
                AdLog.error("", ex);
                AppGlobals.instance.errorReporter.report("SignalGeneratorImpl.generateSignals.onSuccess", ex);
            } finally {
                if ((Boolean) FeatureSwitches.signalTracing.isOn() && trace != null) {
                    trace.attach(event);
                    trace.finish();
                }
            }
            return;
        }
    }
}

/**
 * Shows the section list. It clears the selected section in extra, loads the sections into target
 * on the first call and reuses them after, then rebuilds one tile per section inside the
 * container.
 */
public void refreshCheatSheet() {
    this.extra = null;
    Context settingsActivity = (AppActivityBase) this.source;
    setSubHeader(settingsActivity.getString(R.string.career_cheatsheet_tab));
    if ((ArrayList) this.target == null) this.target = CheatSheetRepository.loadSections(settingsActivity);
    ViewGroup navBar = (LinearLayout) ((View) this.holder).findViewById(R.id.cheatSheetSectionsContainer);
    if (navBar == null) return;

    navBar.removeAllViews();
    for (int i = 0; i < ((ArrayList) this.target).size(); i++) {
        CheatSection engine = (CheatSection) ((ArrayList) this.target).get(i);

        View sectionCard = LayoutInflater.from(settingsActivity).inflate(R.layout.item_section_tile, navBar, false);

        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) sectionCard.getLayoutParams();
        // Only the first tile added has no top margin; each later tile gets 10 dp.
        p.topMargin = navBar.getChildCount() == 0 ? 0 : DimenUtil.dpToPx(settingsActivity, 10);
        sectionCard.setLayoutParams(p);

        // Colors cycle every five tiles, so index 7 uses entry 2 of both palettes. floorMod keeps
        // the index between 0 and 4.
        int accent = Palette.accents[Math.floorMod(i, 5)];
        int glow = Palette.glows[Math.floorMod(i, 5)];

        ImageView icon = (ImageView) sectionCard.findViewById(R.id.sectionIcon);
        icon.setImageResource(R.drawable.ic_cheatsheet);
        icon.setBackground(DimenUtil.gradient(13.0F, accent, glow));

        ((TextView) sectionCard.findViewById(R.id.sectionTitle)).setText(engine.title);
        ((TextView) sectionCard.findViewById(R.id.sectionSubtitle)).setText(engine.subtitle);
        TextView count = (TextView) sectionCard.findViewById(R.id.sectionCount);
        // The count label shows how many items the section holds, formatted by the resource
        // string.
        count.setText(settingsActivity.getString(R.string.career_tag_cheatsheet_count_format, Integer.valueOf(engine.items.size())));
        count.setTextColor(accent);
        count.setBackground(DimenUtil.outlinedBackground(accent, DimenUtil.dpToPx(settingsActivity, 1)));

        final CheatSection section = engine;
        // Tapping a tile passes its section to ActionClickListener kind 8.
        sectionCard.setOnClickListener(new ActionClickListener(this, section, (byte) 8));
        navBar.addView(sectionCard);
    }
}
/**
 * Shows or hides the scan loading overlay. GONE removes it from layout rather than only making it
 * invisible.
 */
public void setScanOverlayVisible(boolean visible) {
    MainActivity activity = (MainActivity) this.source;
    View scanOverlay = activity.findViewById(R.id.scanLoadingOverlay);
    if (scanOverlay != null) {
        scanOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/**
 * Shows one section's items. extra records the section, the header takes its title, and each
 * Flashcard gets an expandable tile with its title and description.
 */
public void showSections(CheatSection travel)
{
    this.extra = travel;
    setSubHeader(travel.title);
    ViewGroup iterator0 = (LinearLayout) ((View) this.holder).findViewById(R.id.cheatSheetSectionsContainer);
    if (iterator0 == null) return;

    iterator0.removeAllViews();
    Iterator iterator1 = travel.items.iterator();
    while (iterator1.hasNext()) {
        Flashcard descendantData = (Flashcard) iterator1.next();
        Context descendantItemManager = (AppActivityBase) this.source;

        View lcp3 = LayoutInflater.from(descendantItemManager).inflate(R.layout.item_expandable_tile, iterator0, false);

        LinearLayout.LayoutParams zhz3 = (LinearLayout.LayoutParams) lcp3.getLayoutParams();
        zhz3.topMargin = DimenUtil.dpToPx(descendantItemManager, 10);
        lcp3.setLayoutParams(zhz3);

        TextView titleView = (TextView) lcp3.findViewById(R.id.itemTitle);
        String questionText = descendantData.title;
        List aList = descendantData.steps;
        titleView.setText(questionText);
        TextView lcp8 = (TextView) lcp3.findViewById(R.id.itemDesc);
        lcp8.setText(descendantData.description);

        boolean hasSteps = (!aList.isEmpty()); ImageView realAdapter = (ImageView) lcp3.findViewById(R.id.itemChevron);
        View lcp0 = (LinearLayout) lcp3.findViewById(R.id.itemApproachBlock);

        // Only items with steps get the chevron, the step list and a click handler. A tile without
        // steps is added as plain text.
        if (hasSteps) {
            realAdapter.setVisibility(View.VISIBLE);

            // The section with id complexities labels its block with the good-to-know string
            // instead of the approach string.
            boolean lcp4 = "complexities".equals(travel.id);

            TextView labelText = (TextView) lcp0.findViewById(R.id.itemApproachLabel);
            int labelRes = (lcp4 ? R.string.cheatsheet_good_to_know_label : R.string.cheatsheet_approach_label);
            labelText.setText(labelRes);

            ViewGroup stepsContainer = (LinearLayout) lcp0.findViewById(R.id.itemApproachSteps);
            stepsContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(descendantItemManager);
            for (int i = 0; i < aList.size(); i++) {
                View stepRow = inflater.inflate(R.layout.item_approach_step, stepsContainer, false);
                TextView stepText = (TextView) stepRow.findViewById(R.id.stepText);

                Object step = aList.get(i);

                // Steps are numbered from 1 when passed to cheatsheet_step_format, so the first
                // step shows as number 1.
                int adLoaderAdIndex = (i + 1);
                String stepTextFormat = descendantItemManager.getString(R.string.cheatsheet_step_format, adLoaderAdIndex, step);
                stepText.setText(stepTextFormat);
                stepsContainer.addView(stepRow);
            }

            TextView exampleText = (TextView) lcp0.findViewById(R.id.itemExample);
            String descendantPath = descendantData.example;
            // An example that is null or empty hides its view, so no blank line remains.
            if (descendantPath == null || descendantPath.isEmpty()) {
                exampleText.setVisibility(View.GONE);
            } else {
                exampleText.setText(descendantPath);
                exampleText.setVisibility(View.VISIBLE);
            }

            lcp3.setClickable(true);
            lcp3.setFocusable(true);
            lcp3.setForeground(descendantItemManager.getDrawable(R.drawable.card_ripple));
            lcp3.setOnClickListener(new ActionClickListener(lcp0, realAdapter, (byte) 9));
        }
        iterator0.addView(lcp3);
    }
}

/**
 * Same lookup into the sorted times as eventTimeAt.
 */
@Override
public long eventTimeOf(int index)
{
    return ((long[]) this.holder)[index];
}

/**
 * Removes every pending callback on handler, including the delayed HideTask. It then cancels each
 * AnimatorSet that was started and clears its slot, skipping null slots.
 */
public void cancelAnimations() {
    ((Handler) this.handler).removeCallbacksAndMessages(null);
    for (int i = 0; i < ((AnimatorSet[]) this.holder).length; i++) {
        if (((AnimatorSet[]) this.holder)[i] != null) {
            ((AnimatorSet[]) this.holder)[i].cancel();
            ((AnimatorSet[]) this.holder)[i] = null;
        }
    }
}

/**
 * Scores the resume out of 100 and shows the score on the card. Full marks add up to 105: contact
 * 15, two links 20, summary 10, experience 10, verbs 15, metrics 15, projects 10 and skills 10.
 * The cap at 100 lets one 5-point item be missed, and extra ends up holding the AtsScore with
 * every check item in order.
 */
public void computeResumeScore(ResumeData rData) {
    List verbs = ResumeRules.actionVerbs;

    ArrayList items = new ArrayList<>();
    String fullNameStd = rData.getString("personal", "name");
    JSONObject resumeJson = rData.json;

    String fullName = fullNameStd.trim();
    String email = rData.getString("personal", "email").trim();
    String phone = rData.getString("personal", "phone").trim();
    String linkedIn = rData.getString("personal", "linkedin").trim();
    String github = rData.getString("personal", "github").trim();

    int baseScore;

    if (!fullName.isEmpty()) {
        StringUtils.addCheck("Full Name added", items, true);
        baseScore = 5;
    } else {
        StringUtils.addCheck("Add your Full Name", items, false);
        baseScore = 0;
    }

    if (!email.isEmpty()) {
        baseScore += 5;
        StringUtils.addCheck("Email address added", items, true);
    } else {
        StringUtils.addCheck("Add an Email address", items, false);
    }
    if (!phone.isEmpty()) {
        baseScore += 5;
        StringUtils.addCheck("Phone number added", items, true);
    } else {
        StringUtils.addCheck("Add a Phone number", items, false);
    }
    // A link earns 5 points; a valid one earns 10 instead.
    if (!linkedIn.isEmpty()) {
        int linkScore = baseScore + 5;
        items.add(new CheckItem("LinkedIn link added", true));
        // A value containing linkedin.com raises the score by 10. Any other non-empty value raises
        // it by 5 and adds a fix-it item.
        if (linkedIn.toLowerCase().contains("linkedin.com")) {
            baseScore += 10;
            StringUtils.addCheck("LinkedIn URL is valid", items, true);
        } else {
            StringUtils.addCheck("Use a valid LinkedIn URL (contains linkedin.com)", items, false);
            baseScore = linkScore;
        }
    } else {
        StringUtils.addCheck("Link your LinkedIn profile", items, false);
    }
    if (!github.isEmpty()) {
        int linkScore = baseScore + 5;
        items.add(new CheckItem("GitHub link added", true));
        if (github.toLowerCase().contains("github.com")) {
            baseScore += 10;
            StringUtils.addCheck("GitHub URL is valid", items, true);
        } else {
            StringUtils.addCheck("Use a valid GitHub URL (contains github.com)", items, false);
            baseScore = linkScore;
        }
    } else {
        StringUtils.addCheck("Link your GitHub profile", items, false);
    }

    int summaryScore;

    // Only the trimmed summary counts, and 50 or more characters earn 10 points.
    if (rData.getString("summary", "summary").trim().length() >= 50) {
        StringUtils.addCheck("Professional summary is detailed", items, true);
        summaryScore = 10;
    } else {
        StringUtils.addCheck("Add a summary (>50 characters)", items, false);
        summaryScore = 0;
    }

    // A missing experience array counts as zero entries, so the bullet loop below does not run.
    JSONArray experiences = resumeJson.optJSONArray("experience");
    int expCount = 0;
    if (experiences != null) expCount = experiences.length();
    if (expCount >= 2) {
        summaryScore += 10;
        StringUtils.addCheck("Multiple work experiences listed", items, true);
    } else StringUtils.addCheck("List at least 2 work experiences", items, false);

    int totalBullets = 0;
    int bulletsWithVerbs = 0;
    int bulletsWithMetrics = 0;

    for(int i = 0; i < expCount; ++i) {
        ArrayList bullets = rData.getBullets(i, "experience");
        Iterator iterator = bullets.iterator();
        while(iterator.hasNext()) {
            String rawBullet = (String) iterator.next();

            // A bullet such as "- Led a team" becomes "led a team" before matching. Bullets that
            // are empty after this step are not counted.
            String bullet = rawBullet.replaceAll("^-\\s*", "").trim().toLowerCase();
            if (!bullet.isEmpty()) {
                totalBullets += 1;
                boolean hasActionVerb = false;

                // The lowercased bullet is compared with startsWith, so a verb counts only if it
                // opens the bullet.
                for (String verb : (List<String>) ResumeRules.actionVerbs) {
                    if (bullet.startsWith(verb)) {
                        hasActionVerb = true;
                        break;
                    }
                }

                if (hasActionVerb) {
                    bulletsWithVerbs += 1;
                }

                // matches tests the whole bullet against the pattern, not just a part of it.
                if (ResumeRules.metricPattern.matcher(bullet).matches()) {
                    bulletsWithMetrics += 1;
                }
            }
        }
    }

    // Two qualifying bullets across all experiences are enough for each of these 15-point checks,
    // whatever the total number of bullets.
    if (totalBullets > 0 && bulletsWithVerbs >= 2) {
        summaryScore += 15;
        StringUtils.addCheck("Strong action verbs used in bullets", items, true);
    } else StringUtils.addCheck("Start experience bullets with action verbs (e.g. Developed, Designed)", items, false);

    if (totalBullets > 0 && bulletsWithMetrics >= 2) {
        summaryScore += 15;
        StringUtils.addCheck("Quantifiable impact/metrics included", items, true);
    } else StringUtils.addCheck("Add measurable metrics/numbers in bullets (e.g. 20%, $5K)", items, false);

    baseScore += summaryScore;

    JSONArray projectsArr = resumeJson.optJSONArray("projects");
    int projectsTotal = 0;
    if (projectsArr != null) projectsTotal = projectsArr.length();
    int projectsScore = 0;
    if (projectsTotal >= 1) {
        projectsScore += 10;
        StringUtils.addCheck("Key projects listed", items, true);
    } else StringUtils.addCheck("Add at least 1 key project", items, false);

    int skillCount = 0;
    String languages = rData.getString("skills", "languages");
    String frameworks = rData.getString("skills", "frameworks");
    String tools = rData.getString("skills", "tools");

    Iterator categories = Arrays.asList(languages, frameworks, tools).iterator();
    while(categories.hasNext()) {
        String cat = (String) categories.next();
        if (!cat.trim().isEmpty()) {
            // Skills are counted as comma-separated pieces per category, so "Java, Kotlin",
            // "Spring" and "" give 2 + 1 = 3, short of 5. split drops trailing empty pieces but
            // keeps inner ones, so "a,,b" counts as 3.
            skillCount += cat.split(",").length;
        }
    }

    if (skillCount >= 5) {
        projectsScore += 10;
        StringUtils.addCheck("Detailed technical skills keyword list", items, true);
    } else StringUtils.addCheck("List at least 5 tech skills across categories", items, false);

    // For example, a resume missing only GitHub scores 105 - 10 = 95.
    int finalVal = Math.min(100, baseScore + projectsScore);
    this.extra = new AtsScore(finalVal, items);
    TextView scoreText = (TextView) this.source;
    scoreText.setText(((AtsScore) this.extra).score + "%");
    ((ProgressBar) this.handler).setProgress(((AtsScore) this.extra).score);
}

/**
 * Every ad path builds a LoadError from the throwable, notifies listeners, records the failure
 * code with the loader's tag, clears source, and records a failed trace with the same
 * session-or-sink choice as onSuccess.
 */
@Override
public void onFailure(Throwable e)
{
    // Uses the same kinds as onSuccess: 17 to 20 report a failed ad load, and any other kind a
    // failed signal generation.
    switch (this.kind) {
        case 17: {
            // Here the listener is reached through the module in target, and unlike the other ad
            // paths nothing runs under the state's lock.
            TraceEvent event = (TraceEvent) this.handler;
            Flag logFailures = Flags.logAdLoadFailures;
            if ((Boolean) FlagRegistry.instance.store.read(logFailures)) {
                AdLog.debug("Native ad failed to load", e);
            }
            NativeAdModule module = (NativeAdModule) this.target;
            // The module's response info is attached to the error.
            LoadError adError = LoadErrors.fromThrowable(e, ((AdResponse) module.responseProvider.provide()).responseInfo);
            ((LoadListener) module.listenerProvider.provide()).onLoadFailed(adError);
            NativeLoaderState state = (NativeLoaderState) this.extra;
            ((ExecutorHolder) state.executors).executor().execute(new FailureTask(this, adError, (byte) 2));
            FailureRecorder.record(adError.code, e, "NativeAdLoader.onFailure");
            ((NativeAdReceiver) this.source).clear();
            // With ad tracing on and a session present, the error goes on the session and the
            // method returns. Otherwise the error goes on the event, which is submitted to the
            // sink.
            if ((Boolean) FeatureSwitches.adTracing.isOn()) {
                TraceSession session = (TraceSession) this.holder;
                if (session != null) {
                    session.setError(adError);
                    event.setCause(e);
                    event.setSuccess(false);
                    session.attach(event);
                    session.finish();
                    return;
                }
            }
            TraceSink traceSink = (TraceSink) state.traceSink;
            event.setError(adError);
            event.setCause(e);
            event.setSuccess(false);
            traceSink.submit(event.build());
            return;
        }
        case 18: {
            Flag logFailures = Flags.logAdLoadFailures;
            FlagRegistry registry = FlagRegistry.instance;
            if ((Boolean) registry.store.read(logFailures)) {
                AdLog.debug("App open ad failed to load", e);
            }
            AppOpenLoaderState state = (AppOpenLoaderState) this.extra;
            // The pending module may be null. In that case the error is built without response
            // info, the failure goes to the state's listener, and the request's listeners are then
            // flushed.
            AppOpenAdModule module = (AppOpenAdModule) state.pending.current();
            LoadError adError;
            if (module == null) {
                adError = LoadErrors.fromThrowable(e, null);
            } else {
                adError = LoadErrors.fromThrowable(e, module.adResponse().responseInfo);
            }
            synchronized (state) {
                state.inFlight = null;
                if (module != null) {
                    ((LoadListener) module.listenerProvider.provide()).onLoadFailed(adError);
                    Flag loaderCallbacks = Flags.appOpenLoaderCallbacks;
                    if ((Boolean) registry.store.read(loaderCallbacks)) {
                        state.executor.execute(new FailureNotifier(this, adError, (byte) 3));
                    }
                } else {
                    state.listener.onLoadFailed(adError);
                    state.componentFor((AppOpenRequest) this.target).build().module().listeners.flush();
                }
                FailureRecorder.record(adError.code, e, "AppOpenAdLoader.onFailure");
                ((AdReceiver) this.source).clear();
                TraceSession session;
                if ((Boolean) FeatureSwitches.adTracing.isOn() && (session = (TraceSession) this.holder) != null) {
                    session.setError(adError);
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setCause(e);
                    event.setSuccess(false);
                    session.attach(event);
                    session.finish();
                } else {
                    TraceSink traceSink = state.traceSink;
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setError(adError);
                    event.setCause(e);
                    event.setSuccess(false);
                    traceSink.submit(event.build());
                }
            }
            return;
        }
        case 19: {
            Flag logFailures = Flags.logAdLoadFailures;
            FlagRegistry registry = FlagRegistry.instance;
            if ((Boolean) registry.store.read(logFailures)) {
                AdLog.debug("Interstitial ad failed to load", e);
            }
            AdModule module = (AdModule) this.target;
            LoadError adError = LoadErrors.fromThrowable(e, ((AdResponse) module.responseProvider.provide()).responseInfo);
            InterstitialLoaderState state = (InterstitialLoaderState) this.extra;
            synchronized (state) {
                state.inFlight = null;
                ((LoadListener) module.listenerProvider.provide()).onLoadFailed(adError);
                Flag loaderCallbacks = Flags.interstitialLoaderCallbacks;
                if ((Boolean) registry.store.read(loaderCallbacks)) {
                    // When the callbacks flag is on, a FailureDispatcher and then a
                    // FailureNotifier are queued, in that order.
                    state.executor.execute(new FailureDispatcher(this, adError, (byte) 5));
                    state.executor.execute(new FailureNotifier(this, adError, (byte) 4));
                }
                FailureRecorder.record(adError.code, e, "InterstitialAdLoader.onFailure");
                ((AdReceiver) this.source).clear();
                TraceSession session;
                if ((Boolean) FeatureSwitches.adTracing.isOn() && (session = (TraceSession) this.holder) != null) {
                    session.setError(adError);
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setCause(e);
                    event.setSuccess(false);
                    session.attach(event);
                    session.finish();
                } else {
                    TraceSink traceSink = state.traceSink;
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setError(adError);
                    event.setCause(e);
                    event.setSuccess(false);
                    traceSink.submit(event.build());
                }
            }
            return;
        }
        case 20: {
            Flag logFailures = Flags.logAdLoadFailures;
            if ((Boolean) FlagRegistry.instance.store.read(logFailures)) {
                AdLog.debug("Rewarded ad failed to load", e);
            }
            RewardedLoaderState state = (RewardedLoaderState) this.extra;
            RewardedAdModule module = (RewardedAdModule) state.pending.current();
            LoadError adError;
            if (module == null) {
                adError = LoadErrors.fromThrowable(e, null);
            } else {
                adError = LoadErrors.fromThrowable(e, module.adResponse().responseInfo);
            }
            synchronized (state) {
                if (module != null) {
                    ((LoadListener) module.listenerProvider.provide()).onLoadFailed(adError);
                    state.executor.execute(new FailureTask(this, adError, (byte) 4));
                } else {
                    state.listener.onLoadFailed(adError);
                    state.componentFor((RewardedRequest) this.target).build().module().listeners.flush();
                }
                FailureRecorder.record(adError.code, e, "RewardedAdLoader.onFailure");
                ((AdReceiver) this.source).clear();
                TraceSession session;
                if ((Boolean) FeatureSwitches.adTracing.isOn() && (session = (TraceSession) this.holder) != null) {
                    session.setError(adError);
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setCause(e);
                    event.setSuccess(false);
                    session.attach(event);
                    session.finish();
                } else {
                    TraceSink traceSink = state.traceSink;
                    TraceEvent event = (TraceEvent) this.handler;
                    event.setError(adError);
                    event.setCause(e);
                    event.setSuccess(false);
                    traceSink.submit(event.build());
                }
            }
            return;
        }
        default: {
            // Signal failure: reported at once or through the normal report path depending on the
            // flag, traced if a session exists, then passed to the callback.
            String message = e.getMessage();
            Flag reportNow = Flags.reportSignalErrorsNow;
            if ((Boolean) FlagRegistry.instance.store.read(reportNow)) {
                AppGlobals.instance.errorReporter.reportNow("SignalGeneratorImpl.generateSignals", e);
            } else {
                AppGlobals.instance.errorReporter.report("SignalGeneratorImpl.generateSignals", e);
            }
            TraceSession trace = SignalGenerator.traceFor((PendingValue) this.source, (SignalRequest) this.holder);
            if ((Boolean) FeatureSwitches.signalTracing.isOn() && trace != null) {
                TraceEvent event = (TraceEvent) this.target;
                event.setCause(e);
                event.setSuccess(false);
                trace.attach(event);
                trace.finish();
            }

            QueryInfoCallback callback = (QueryInfoCallback) this.handler;

            if (callback != null) {
                try {
                    // Every message except the unknown-format one gets the "Internal error. "
                    // prefix. A null message becomes "Internal error. null", because StringBuilder
                    // appends null as text.
                    if (!"Unknown format is no longer supported.".equals(message)) {
                        StringBuilder newCause = new StringBuilder(String.valueOf(message).length() + 16);
                        newCause.append("Internal error. ");
                        newCause.append(message);
                        message = newCause.toString();
                    }

                    callback.onQueryError(message);
                } catch (RemoteException e2) {
                    int level = AdLog.level;
                    AdLog.error("", e2);
                }
            }

            return;
        }
    }
}

/**
 * Same count as eventTimeCount, taken from the sorted event times.
 */
@Override
public int eventCount() {
    return ((long[]) this.holder).length;
}

/**
 * Rethrows any Throwable without wrapping it. The unchecked cast to T is erased, so checked
 * exceptions pass without a throws clause, and the RuntimeException return type lets callers write
 * throw originalException(e).
 */
private static <T extends Throwable> RuntimeException originalException(Throwable e) throws T {
    throw (T) e;
}

/**
 * Disconnects the remote client in source if it is connected or still connecting, while kind 16
 * does nothing. onServiceConnected calls this after its single request.
 */
@Override
public void release() {
    switch (this.kind) {
        case 16:
            break;
        default:
            RemoteServiceClient gmscoreClient = (GassServiceClient) this.source;
            if (gmscoreClient != null && (gmscoreClient.isConnected() || gmscoreClient.isConnecting())) {
                gmscoreClient.disconnect();
            }
            break;
    }
}

}
