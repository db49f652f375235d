/*
 * Holds three untyped slots whose roles are fixed by the byte type that each constructor passes to
 * the base constructor, and every method casts the slots to the types it expects. A method
 * therefore only works on an instance built by its matching constructor. Roles set up here include
 * a startup initializer registry (type 1, also the lazy singleton), an editor toolbar with
 * assistant dialogs (type 2), extractor selection (3), a pool collection that evicts, counts and
 * reports (19), timed cue lookup (10), caption tracks (11), sorted parallel lists (12), ad adapter
 * reporting (14), preconnect (16) and a named value chain printer (20). Other methods check and
 * assemble key and parameter objects from values already placed in the slots.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Trace;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.calraren.algorithms.R;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.io.EOFException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Shared holder whose three value slots and behavior depend on {@code type}.
public final class AiPanel implements ContentInfo, ValueProvider, Subtitle, OverlayHandler {

    /**
     * Created lazily by getInstance; volatile so a thread that sees it non-null outside the lock
     * also sees the fully built object.
     */
    public static volatile AiPanel instance;
    /**
     * Monitor that getInstance holds while it creates the singleton.
     */
    public static final Object lock = new Object();

    /**
     * What the three slots hold depends on type; a method called on an instance of another type
     * fails with ClassCastException on its first cast.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * Fixed at construction; get() and toString() choose their branch from it.
     */
    public final byte type;

    /**
     * Every other constructor chains here first and then overwrites the slots it needs, so these
     * defaults survive only in slots the caller leaves alone.
     */
    public AiPanel(byte category) {
        type = category;
        switch (category) {
            case 22:
                primary = null;
                secondary = null;
                // Default variant that buildAesCmacParameters passes on when no other variant has
                // been set.
                tertiary = KeyVariant.CMAC_NO_PREFIX;
                break;
            case 12:
                // Three parallel lists that insertSorted keeps aligned: values in primary, s keys
                // in secondary, p keys in tertiary.
                primary = new ArrayList<>();
                secondary = new ArrayList<>();
                tertiary = new ArrayList<>();
                break;
            default:
                break;
        }
    }

    /**
     * The flag is not read; unlike the one-argument constructor, no type-specific defaults are
     * applied, so type 22 built here has a null variant.
     */
    public AiPanel(byte category, boolean flag) {
        type = category;
        primary = null;
        secondary = null;
        tertiary = null;
    }

    /**
     * Keeps only the service holder, preconnect info and logger factory, which preconnect() reads
     * from primary, secondary and tertiary.
     */
    public AiPanel(Context context, AdClientContext clientContext, AdClientContext secondaryClientContext,
            RemoteServiceHolder serviceHolder, PreconnectInfo preconnectInfo, AdSignalSource signalSource,
            EventLoggerFactory loggerFactory) {
        this((byte) 16);
        primary = serviceHolder;
        secondary = preconnectInfo;
        tertiary = loggerFactory;
    }

    public AiPanel(Dependency first, Dependency second) {
        this((byte) 13);
        primary = first;
        secondary = second;
    }

    /**
     * Builds a fixed two-stage audio chain: a silence trimmer followed by a speed and pitch
     * processor.
     */
    public AiPanel(AudioStage[] stages) {
        this((byte) 25);
        SilenceTrimmer silenceTrimmer;
        SpeedPitchAudioProcessor speedProcessor;

        // Trimmer starts in mode 0 with nothing pending or padded; both buffers share the empty
        // byte array until data arrives.
        silenceTrimmer = new SilenceTrimmer();
        silenceTrimmer.mode = 0;
        silenceTrimmer.pendingSize = 0;
        silenceTrimmer.paddingSize = 0;
        silenceTrimmer.paddingBuffer = silenceTrimmer.pendingBuffer = ConstantsHolder.EMPTY_BYTES;

        // Speed and pitch of 1.0 leave audio unchanged; all formats start NOT_SET and the pending
        // sample rate -1 means none has been requested yet.
        speedProcessor = new SpeedPitchAudioProcessor();
        speedProcessor.speed = 1.0F;
        speedProcessor.pitch = 1.0F;
        speedProcessor.pendingInputFormat = PcmFormat.NOT_SET;
        speedProcessor.pendingOutputFormat = PcmFormat.NOT_SET;
        speedProcessor.inputFormat = PcmFormat.NOT_SET;
        speedProcessor.outputFormat = PcmFormat.NOT_SET;
        speedProcessor.buffer = AudioStage.EMPTY_BUFFER;
        speedProcessor.outputBuffer = AudioStage.EMPTY_BUFFER;
        speedProcessor.pendingOutputSampleRate = -1;
        // The two-element stage array lives in primary, and the same two objects are also kept in
        // secondary and tertiary for direct access.
        AudioStage[] stagesResult = new AudioStage[2];
        primary = stagesResult;
        System.arraycopy(stages, 0, stagesResult, 0, 0);
        secondary = silenceTrimmer;
        tertiary = speedProcessor;

        stagesResult[0] = silenceTrimmer;
        stagesResult[1] = speedProcessor;
    }

    /**
     * Startup registry: primary maps an initializer class to its created component, secondary
     * collects discovered classes, and tertiary keeps the application context rather than the
     * caller's, since this may become the long-lived singleton.
     */
    public AiPanel(Context context) {
        this((byte) 1);
        tertiary = context.getApplicationContext();
        secondary = new HashSet();
        primary = new HashMap();
    }

    /**
     * Editor toolbar: primary is the panel view searched for buttons, secondary the recorder whose
     * host runs scripts, tertiary the WebView.
     */
    public AiPanel(View panelView, WebViewRecorder webViewRecorder, WebView webView) {
        this((byte) 2);
        primary = panelView;
        secondary = webViewRecorder;
        tertiary = webView;
        // Each byte code picks the command EditorCommandRunnable runs; the bracket buttons instead
        // pass opening and closing strings to WrapSelectionAction.
        bindToolbarButton(R.id.toolbarUndo, new EditorCommandRunnable(this, (byte) 0));
        bindToolbarButton(R.id.toolbarRedo, new EditorCommandRunnable(this, (byte) 23));
        bindToolbarButton(R.id.toolbarTab, new EditorCommandRunnable(this, (byte) 1));
        bindToolbarButton(R.id.toolbarBraces, new WrapSelectionAction(this, "{", "}", (byte) 0));
        bindToolbarButton(R.id.toolbarBrackets, new WrapSelectionAction(this, "[", "]", (byte) 0));
        bindToolbarButton(R.id.toolbarParens, new WrapSelectionAction(this, "(", ")", (byte) 0));
        bindToolbarButton(R.id.toolbarAngles, new WrapSelectionAction(this, "<", ">", (byte) 0));
        bindToolbarButton(R.id.toolbarSemicolon, new EditorCommandRunnable(this, (byte) 2));
        bindToolbarButton(R.id.toolbarColon, new EditorCommandRunnable(this, (byte) 3));
        bindToolbarButton(R.id.toolbarEquals, new EditorCommandRunnable(this, (byte) 4));
        bindToolbarButton(R.id.toolbarDoubleQuote, new EditorCommandRunnable(this, (byte) 5));
        bindToolbarButton(R.id.toolbarSingleQuote, new EditorCommandRunnable(this, (byte) 6));
        bindToolbarButton(R.id.toolbarHash, new EditorCommandRunnable(this, (byte) 7));
        bindToolbarButton(R.id.toolbarSlash, new EditorCommandRunnable(this, (byte) 8));
        bindToolbarButton(R.id.toolbarComma, new EditorCommandRunnable(this, (byte) 9));
        bindToolbarButton(R.id.toolbarDot, new EditorCommandRunnable(this, (byte) 10));
        bindToolbarButton(R.id.toolbarExclamation, new EditorCommandRunnable(this, (byte) 11));
        bindToolbarButton(R.id.toolbarAmpersand, new EditorCommandRunnable(this, (byte) 18));
        bindToolbarButton(R.id.toolbarPipe, new EditorCommandRunnable(this, (byte) 19));
        bindToolbarButton(R.id.toolbarQuestion, new EditorCommandRunnable(this, (byte) 20));
        bindToolbarButton(R.id.toolbarAt, new EditorCommandRunnable(this, (byte) 21));
        bindToolbarButton(R.id.toolbarBackslash, new EditorCommandRunnable(this, (byte) 22));

        // tertiary was set to webView above, so this holds whenever a WebView was passed in.
        if (tertiary != null) {
            webView.setOnLongClickListener(new LongClickHandler((byte) 0));
        }
    }

    /**
     * The context is held through a WeakReference so this object does not keep it alive; the
     * listener in secondary is registered with callbacks dispatched on an executor made by the
     * manager's factory.
     */
    public AiPanel(DeviceIdManager manager, Context context) {
        this((byte) 24);
        tertiary = manager;
        primary = new WeakReference<>(context);
        DeviceIdChangeListener listener = new DeviceIdChangeListener(this);
        secondary = listener;
        TaskExecutor executor = manager.executorFactory.create(manager.executorKey, null);
        context.registerDeviceIdChangeListener(new ExecutorAdapter(executor), listener);
    }

    /**
     * secondary and tertiary start on the same head node; toString begins at head.next, so the
     * head's own value is not printed.
     */
    public AiPanel(String documentTitle) {
        this((byte) 20);
        tertiary = secondary = new ExecutionEvent((byte) 22, false);
        primary = documentTitle;
    }

    /**
     * Pool collection: the map is presized to poolSize, secondary keeps the configuration and
     * tertiary the counters that dumpPoolState prints.
     */
    public AiPanel(PoolConfig warmupConfig) {
        this((byte) 19);
        primary = new ConcurrentHashMap<>(warmupConfig.poolSize);
        secondary = warmupConfig;
        tertiary = new PoolStats();
    }

    /**
     * A null adapter class name is replaced by a fixed default before being stored in tertiary.
     */
    public AiPanel(AdLoadContext syncRequest, AdConfig adRequest, String adapterClass) {
        this((byte) 14);
        primary = syncRequest;
        secondary = adRequest;
        if (adapterClass == null) {
            adapterClass = "com.google.ads.mediation.admob.AdMobAdapter";
        }
        tertiary = adapterClass;
    }

    /**
     * Argument order differs from the slot order: the first goes to tertiary, the second to
     * primary and the third to secondary.
     */
    public AiPanel(Object paramA, Object paramB, Object paramC, byte category) {
        this(category);
        tertiary = paramA;
        primary = paramB;
        secondary = paramC;
    }

    /**
     * Same as above but stores the arguments in slot order; the flag only selects this overload.
     */
    public AiPanel(Object paramA, Object paramB, Object paramC, byte category, boolean flag) {
        this(category);
        primary = paramA;
        secondary = paramB;
        tertiary = paramC;
    }

    /**
     * Listeners sit in a CopyOnWriteArrayList, so iteration runs over a snapshot even while
     * listeners are added or removed.
     */
    public AiPanel(Runnable onChange) {
        this((byte) 7);
        secondary = new CopyOnWriteArrayList<>();
        tertiary = new HashMap<>();
        primary = onChange;
    }

    /**
     * Timed cues: secondary stores each cue's start and end at 2i and 2i+1 in cue order; tertiary
     * is a sorted copy of all times. Cues [0,5) and [2,3) give secondary {0,5,2,3} and tertiary
     * {0,2,3,5}.
     */
    public AiPanel(ArrayList timedCues) {
        this((byte) 10);
        primary = Collections.unmodifiableList(new ArrayList<>(timedCues));
        secondary = new long[timedCues.size() * 2];
        for (int i = 0; i < timedCues.size(); i++) {
            TimedCue cue = (TimedCue) timedCues.get(i);
            long[] times = (long[]) secondary;
            times[i * 2] = cue.startTimeUs;
            times[i * 2 + 1] = cue.endTimeUs;
        }
        long[] times = (long[]) secondary;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * One TrackSink slot per caption format, left empty until fillCaptionTracks fills it.
     */
    public AiPanel(List captionFormats) {
        this((byte) 11);
        primary = captionFormats;
        secondary = new TrackSink[captionFormats.size()];
        tertiary = new PayloadReaderWrapper(new CaptionPayloadReader(this));
    }

    /**
     * primary maps resource keys to handles so releaseResource can find and remove them.
     */
    public AiPanel(ResourceManager manager, ResourceHandle handle) {
        this((byte) 5);
        tertiary = manager;
        primary = new HashMap<>();
        secondary = handle;
    }

    /**
     * secondary stays null until selectExtractor picks an extractor; tertiary holds the current
     * input.
     */
    public AiPanel(ExtractorsFactory factory) {
        this((byte) 3);
        primary = factory;
    }

    /**
     * A button missing from the dialog's layout is skipped without error.
     */
    public static void setDialogButtonListener(Dialog dialog, int buttonId, Runnable first) {
        View button = dialog.findViewById(buttonId);
        if (button != null) {
            button.setOnClickListener(new DialogClickListener(dialog, first, (byte) 0));
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance; the first caller's context is kept and later contexts are ignored.
     */
    public static AiPanel getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AiPanel(context);
                }
            }
        }
        return instance;
    }

    public void setTagSize(int tagSize) throws GeneralSecurityException {
        // Accepts 10 through 16 inclusive; the boxed value in secondary is what
        // buildAesCmacParameters later checks for null.
        if (tagSize < 10 || tagSize > 16) {
            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
        }
        secondary = tagSize;
    }

    /**
     * Synchronized so lookup, eviction, insertion and counting form one step per call. Flow: stamp
     * the entry, find or create its pool, evict one pool if the limit is reached, record access,
     * prune, add if room, report a change message, then dump state.
     */
    public synchronized void recordPoolEntry(PoolKey poolKey, PoolEntry queueEntry) {
        ConcurrentHashMap<PoolKey, EntryPool> queues = (ConcurrentHashMap<PoolKey, EntryPool>) primary;
        EntryPool pool = queues.get(poolKey);
        AppGlobals.instance.getClass();
        queueEntry.createdAt = System.currentTimeMillis();

        if (pool == null) {
            PoolConfig config = (PoolConfig) secondary;
            // TTL is given in seconds and stored in milliseconds, so ttlSeconds 30 becomes 30000.
            pool = new EntryPool(config.poolSize, config.ttlSeconds * 1000);

            // Eviction runs only when the count equals maxPools, so removing one pool before
            // inserting the new one keeps the map at maxPools.
            if (queues.size() == config.maxPools) {
                if (config.evictionPolicy == 0) {
                    throw new NullPointerException();
                }
                // 0: evict oldest created, 1: least recently accessed, 2: fewest accesses
                int policy = config.evictionPolicy - 1;
                switch (policy) {
                    case 0: {
                        // Keeps the smallest createdAt; on ties the first pool met in the map's
                        // iteration order wins.
                        long earliestTime = Long.MAX_VALUE;
                        PoolKey evictKey = null;
                        for (Map.Entry<PoolKey, EntryPool> entry : queues.entrySet()) {
                            if (entry.getValue().stats.createdAt < earliestTime) {
                                earliestTime = entry.getValue().stats.createdAt;
                                evictKey = entry.getKey();
                            }
                        }
                        if (evictKey != null) queues.remove(evictKey);
                        break;
                    }
                    case 1: {
                        // Keeps the smallest lastAccessedAt, which is the pool touched longest
                        // ago.
                        long latestTime = Long.MAX_VALUE;
                        PoolKey evictKey = null;
                        for (Map.Entry<PoolKey, EntryPool> entry : queues.entrySet()) {
                            if (entry.getValue().stats.lastAccessedAt < latestTime) {
                                latestTime = entry.getValue().stats.lastAccessedAt;
                                evictKey = entry.getKey();
                            }
                        }
                        if (evictKey != null) queues.remove(evictKey);
                        break;
                    }
                    case 2: {
                        // Keeps the pool with the fewest recorded accesses.
                        int minAccess = Integer.MAX_VALUE;
                        PoolKey evictKey = null;
                        for (Map.Entry<PoolKey, EntryPool> entry : queues.entrySet()) {
                            if (entry.getValue().stats.accessCount < minAccess) {
                                minAccess = entry.getValue().stats.accessCount;
                                evictKey = entry.getKey();
                            }
                        }
                        if (evictKey != null) queues.remove(evictKey);
                        break;
                    }
                    default:
                        break;
                }
                // Counted once per eviction pass, whichever branch ran, and the removal flag is
                // raised for the next report.
                PoolStats stats = (PoolStats) tertiary;
                stats.poolsRemoved++;
                ((PoolChangeFlags) stats.changeFlags).poolRemoved = true;
            }

            queues.put(poolKey, pool);
            PoolStats stats = (PoolStats) tertiary;
            stats.poolsCreated++;
            ((PoolChangeFlags) stats.changeFlags).poolCreated = true;
        }

        // Access time and count are updated on every call, for new and existing pools alike.
        PoolAccessStats accessInfo = pool.stats;
        AppGlobals.instance.getClass();
        accessInfo.lastAccessedAt = System.currentTimeMillis();
        accessInfo.accessCount++;

        // Expired entries go first so they do not take up capacity.
        pool.pruneExpired();
        LinkedList<PoolEntry> entries = pool.entries;
        // A full pool does not take the entry, but entriesAdded below is incremented either way.
        if (entries.size() != pool.capacity) {
            entries.add(queueEntry);
        }

        PoolStats stats = (PoolStats) tertiary;
        stats.entriesAdded++;

        // Flags gathered since the last report are copied into the message and then cleared, so
        // each creation or removal is reported once.
        PoolChangeFlags currentEntry = (PoolChangeFlags) stats.changeFlags;
        PoolChangeFlags place = currentEntry.clone();
        currentEntry.poolCreated = false;
        currentEntry.poolRemoved = false;

        // The level is snapshotted the same way and reset to 0 and unchanged after copying.
        PoolLevelStats poolLevel = pool.stats.levelStats;
        PoolLevelStats poolPlace = poolLevel.clone();
        poolLevel.changed = false;
        poolLevel.level = 0;

        // Builds one repeated message with a single pool event whose state carries the created and
        // removed flags and the pool level from the snapshots; each setter runs on the builder's
        // instance after copyOnWrite.
        ForwardingBase wu = RepeatedItemMessage.newBuilder();
        ForwardingBase item = PoolEventMessage.newBuilder();
        item.copyOnWrite();
        ((PoolEventMessage) item.instance).setPoolEventType();
        ForwardingBase subItem = PoolStateMessage.newBuilder();
        boolean b1 = place.poolCreated;
        subItem.copyOnWrite();
        ((PoolStateMessage) subItem.instance).setPoolCreated(b1);
        boolean b2 = place.poolRemoved;
        subItem.copyOnWrite();
        ((PoolStateMessage) subItem.instance).setPoolRemoved(b2);
        int createdAtSeconds = poolPlace.level;
        subItem.copyOnWrite();
        ((PoolStateMessage) subItem.instance).setPoolLevel(createdAtSeconds);
        item.copyOnWrite();
        ((PoolEventMessage) item.instance).setPoolState((PoolStateMessage) subItem.build());
        wu.copyOnWrite();
        ((RepeatedItemMessage) wu.instance).addItem((PoolEventMessage) item.build());

        RepeatedItemMessage result = (RepeatedItemMessage) wu.build();

        // The report goes through the reporter reached from the entry's source, not through
        // anything held in the slots.
        queueEntry.source.getReporterHost().reporter.report(result);

        dumpPoolState();
    }

    public AdLoadSettings getConfig() {

        // Type 14: settings come from the config holder of the load context in primary.
        return (AdLoadSettings) ((AdLoadContext) primary).configHolder.config;
    }

    /**
     * primary holds parameters, secondary the key bytes and tertiary the optional id. Each failed
     * check calls throwSecurityException and then returns null.
     */
    public AesGcmKey buildAesGcmKey() {
        AesGcmParameters schemeParams = (AesGcmParameters) primary;
        if (schemeParams == null || secondary == null) {
            AppUpdateManager.throwSecurityException("Cannot build without parameters and/or key material");
            return null;
        }
        // The key length must equal keySizeBytes exactly; parameters of 16 bytes with 32 bytes of
        // material fail here.
        if (schemeParams.keySizeBytes != ((Bytes) ((SecretBytes) secondary).bytes).data.length) {
            AppUpdateManager.throwSecurityException("Key size mismatch");
            return null;
        }
        // Both directions are checked, so an id exists exactly when the parameters require one,
        // which the prefix variants below rely on.
        if (schemeParams.hasIdRequirement() && (Integer) tertiary == null) {
            AppUpdateManager.throwSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!((AesGcmParameters) primary).hasIdRequirement() && (Integer) tertiary != null) {
            AppUpdateManager.throwSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        Bytes prefixMaterial;
        AesGcmVariant variant = ((AesGcmParameters) primary).variant;
        // NO_PREFIX uses the empty prefix; CRUNCHY and TINK build their prefix from the id, which
        // the checks above guarantee is present.
        if (variant == AesGcmVariant.NO_PREFIX) {
            prefixMaterial = OutputPrefix.EMPTY;
        } else if (variant == AesGcmVariant.CRUNCHY) {
            prefixMaterial = OutputPrefix.zeroPrefix((Integer) tertiary);
        } else if (variant == AesGcmVariant.TINK) {
            prefixMaterial = OutputPrefix.tinkPrefix((Integer) tertiary);
        } else {
            MultiFunction.rejectUnknown("Unknown AesGcmParameters.Variant: " + variant);
            return null;
        }
        return new AesGcmKey(
                (AesGcmParameters) primary,
                (SecretBytes) secondary,
                prefixMaterial,
                (Integer) tertiary
        );
    }

    public AesCmacParameters buildAesCmacParameters() {
        // Type 22: key size comes from setKeySize, tag size from setTagSize, and the variant from
        // tertiary, which defaults to CMAC_NO_PREFIX.
        Integer keySize = (Integer) primary;
        if (keySize == null) {
            AppUpdateManager.throwSecurityException("key size not set");
            return null;
        }
        if ((Integer) secondary == null) {
            AppUpdateManager.throwSecurityException("tag size not set");
            return null;
        }
        return new AesCmacParameters(keySize, (Integer) secondary, (KeyVariant) tertiary);
    }

    public RsaSsaPssPublicKey buildRsaSsaPssKey() throws GeneralSecurityException {
        if ((RsaSsaPssParameters) primary == null) {
            AppUpdateManager.throwSecurityException("Cannot build without parameters");
            return null;
        }
        if ((BigInteger) secondary == null) {
            AppUpdateManager.throwSecurityException("Cannot build without modulus");
            return null;
        }
        // bitLength must match exactly: parameters asking for 2048 bits reject a modulus whose
        // bitLength is 2047.
        int modulusBits = ((BigInteger) secondary).bitLength();
        int expectedBits = ((RsaSsaPssParameters) primary).modulusSizeBits;
        if (modulusBits != expectedBits) {
            throw new GeneralSecurityException("Got modulus size " + modulusBits + ", but parameters requires modulus size " + expectedBits);
        }
        if (((RsaSsaPssParameters) primary).hasIdRequirement() && (Integer) tertiary == null) {
            AppUpdateManager.throwSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!((RsaSsaPssParameters) primary).hasIdRequirement() && (Integer) tertiary != null) {
            AppUpdateManager.throwSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        Bytes prefixMaterial;
        KeyVariant variant = ((RsaSsaPssParameters) primary).variant;
        if (variant == KeyVariant.NO_PREFIX) {
            prefixMaterial = OutputPrefix.EMPTY;
        } else if (variant == KeyVariant.CRUNCHY || variant == KeyVariant.LEGACY) {
            prefixMaterial = OutputPrefix.zeroPrefix((Integer) tertiary);
        } else if (variant == KeyVariant.TINK) {
            prefixMaterial = OutputPrefix.tinkPrefix((Integer) tertiary);
        } else {
            MultiFunction.rejectUnknown("Unknown RsaSsaPssParameters.Variant: " + variant);
            return null;
        }
        return new RsaSsaPssPublicKey(
                (RsaSsaPssParameters) primary,
                (BigInteger) secondary,
                prefixMaterial,
                (Integer) tertiary
        );
    }

    /**
     * Only NullPointerException and RemoteException are caught here, and logged only when the
     * error flag is on; any other exception reaches the caller.
     */
    public void preconnect() {
        try {
            ((PreconnectService) ((RemoteServiceHolder) primary).getService()).preconnect(((PreconnectInfo) secondary).payload);

            Flag ndkUrl = Flags.preconnectReporting;
            // The success event is sent only when the reporting flag reads true.
            if (((Boolean) FlagRegistry.instance.store.read(ndkUrl)).booleanValue()) {
                EventLogger event = ((EventLoggerFactory) tertiary).create();
                event.put("action", "ptard");
                event.put("ptard", "l");
                event.send();
            }
        } catch (NullPointerException | RemoteException ex) {
            Exception e = ex;
            Flag verbose = Flags.preconnectErrorLogging;
            if (((Boolean) FlagRegistry.instance.store.read(verbose)).booleanValue()) {
                AppGlobals.instance.crashReporter.report("Preconnect Local", e);
            }
        }
    }

    /**
     * Returns at once when debug logging is off, so no pruning or string building happens then.
     */
    public void dumpPoolState() {
        Flag prefix = Flags.poolDebugLogging;
        if (!((Boolean) FlagRegistry.instance.store.read(prefix)).booleanValue()) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        ConcurrentHashMap<PoolKey, EntryPool> queues = (ConcurrentHashMap<PoolKey, EntryPool>) primary;
        PoolConfig config = (PoolConfig) secondary;
        builder.append(config.name);
        builder.append(" PoolCollection");
        PoolStats stats = (PoolStats) tertiary;

        // Prints the five counters from the stats in tertiary, one per line under the collection
        // name.
        String statsReport = "\n\tPool does not exist: " + stats.poolMisses + "\n\tNew pools created: " + stats.poolsCreated
                + "\n\tPools removed: " + stats.poolsRemoved + "\n\tEntries added: " + stats.entriesAdded
                + "\n\tNo entries retrieved: " + stats.noEntriesRetrieved + "\n";
        builder.append(statsReport);

        int index = 0;
        for (Map.Entry<PoolKey, EntryPool> entry : queues.entrySet()) {
            index++;
            // Each pool line shows its position, the pool and its key's hash code, then one [O]
            // per live entry and one [ ] per free slot.
            builder.append(index).append(". ").append(entry.getValue()).append("#").append(entry.getKey().hashCode()).append("    ");

            int position = 0;
            // Prunes before every size check, so the count reflects entries still alive at that
            // moment.
            while (true) {
                EntryPool queue = entry.getValue();
                queue.pruneExpired();
                if (position >= queue.entries.size()) {
                    break;
                }
                builder.append("[O]");
                position++;
            }
            EntryPool queue = entry.getValue();
            queue.pruneExpired();
            // Pads up to poolSize, so poolSize 3 with 2 live entries prints [O][O][ ].
            for (int size = queue.entries.size(); size < config.poolSize; size++) {
                builder.append("[ ]");
            }
            builder.append("\n");

            PoolAccessStats access = entry.getValue().stats;
            String accessReport = "Created: " + access.createdAt + " Last accessed: " + access.lastAccessedAt + " Accesses: " + access.accessCount
                    + "\nEntries retrieved: Valid: " + access.validRetrievals + " Stale: " + access.staleRetrievals;
            builder.append(accessReport).append("\n");
        }

        // Unused pool positions are printed as numbers only; maxPools 4 with 2 pools adds "3." and
        // "4.".
        for (int i = index; i < config.maxPools; i++) {
            builder.append(i + 1).append(".\n");
        }

        DebugLog.debug(builder.toString());
    }

    @Override
    public Uri getUri() {
        return (Uri) primary;
    }

    @Override
    public int findSegmentIndex(long positionUs) {
        long[] timestamps = (long[]) tertiary;
        // Uses the sorted times in tertiary; an index at or past the end becomes -1, so with
        // {0,2,3,5} an index of 4 returns -1.
        int index = ArrayUtil.ceilIndex(timestamps, positionUs, false);
        return index < timestamps.length ? index : -1;
    }

    @Override
    public long getSegmentTimeUs(int segmentIndex) {
        long[] timestamps = (long[]) tertiary;
        // Rejects indices outside 0 to length minus 1.
        Assertions.checkArgument(segmentIndex >= 0);
        Assertions.checkArgument(segmentIndex < timestamps.length);
        return timestamps[segmentIndex];
    }

    @Override
    public int getSegmentCount() {
        return ((long[]) tertiary).length;
    }

    @Override
    public void release() {
    }

    @Override
    public Uri getRedirectUri() {
        return (Uri) tertiary;
    }

    @Override
    public Object getNothing() {
        return null;
    }

    /**
     * Returns cues active at timeUs, start inclusive and end exclusive: with times {0,5} a cue
     * shows at 0 and 4 but not at 5.
     */
    @Override
    public List getCueGroupsAt(long timeUs) {
        List<TimedCue> cues = (List<TimedCue>) primary;
        List<CueEntry> normalCues = new ArrayList();
        ArrayList<TimedCue> anchoredCues = new ArrayList();

        for (int i = 0; i < cues.size(); i++) {
            if (((long[]) secondary)[i * 2] <= timeUs && timeUs < ((long[]) secondary)[i * 2 + 1]) {
                TimedCue cue = cues.get(i);
                CueEntry cueData = cue.cue;
                // A line of -Float.MAX_VALUE marks a cue that gets its line assigned below instead
                // of keeping its own.
                if (cueData.line == -3.4028235E38F) {
                    anchoredCues.add(cue);
                } else {
                    normalCues.add(cueData);
                }
            }
        }
        // After sorting, those cues get lines -1, -2 and so on with lineType 1, and are appended
        // after the cues that kept their lines.
        Collections.sort(anchoredCues, new VoiceComparator((byte) 22));
        for (int i = 0; i < anchoredCues.size(); i++) {
            CueBuilder cueBuilder = ((TimedCue) anchoredCues.get(i)).cue.buildUpon();
            cueBuilder.line = -1 - i;
            cueBuilder.lineType = 1;
            normalCues.add(cueBuilder.build());
        }
        return normalCues;
    }

    @Override
    public Object get() {
        // Any type other than 8 assembles a ComponentBundle from the providers in the slots; type
        // 8 builds a TrackOutputHolder from three suppliers.
        if (type != 8) {
            TimeSource timeSource = new TimeSource((byte) 10);
            ValueSupplier supplier = new ValueSupplier((byte) 9);
            WorkerPool workerPool = (WorkerPool) ((AppScreenController) primary).get();
            LeetcodeFinderHolder finderHolder = (LeetcodeFinderHolder) ((DetectionMetadata) secondary).get();
            ActionModeBridge modeBridge = (ActionModeBridge) ((ActionModeBridge) tertiary).get();
            return new ComponentBundle(timeSource, supplier, workerPool, finderHolder, modeBridge);
        }
        Context context = (Context) ((ValueProvider) primary).get();
        Repository repository = (Repository) ((ValueProvider) secondary).get();
        EventStore eventStore = (EventStore) ((ValueSupplier) tertiary).get();
        return new TrackOutputHolder(context, repository, eventStore, (byte) 6);
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) secondary;
    }

    /**
     * A null bundle returns before any lookup. Only entries whose value equals the
     * androidx_startup string are considered, and only classes assignable to Initializer
     * are kept. Discovered classes accumulate in secondary across calls. An unknown class name
     * aborts with StartupException.
     */
    public void initializeComponents(Bundle metaData) {
        HashSet discoveredTypes = (HashSet) secondary;
        // The marker is read before the null check, so the context is used even when no bundle is
        // given.
        String marker = ((Context) tertiary).getString(R.string.androidx_startup);
        if (metaData == null) return;

        try {
            // One visiting set is shared by every initializeComponent call in this pass, so a
            // cycle through any discovered class is caught.
            HashSet<Class<?>> visiting = new HashSet<>();
            for (String key : metaData.keySet()) {
                String value = metaData.getString(key, null);
                if (!marker.equals(value)) continue;
                Class<?> candidate = Class.forName(key);
                if (Initializer.class.isAssignableFrom(candidate)) {
                    discoveredTypes.add(candidate);
                }
            }

            // Also iterates classes discovered by earlier calls; those already created come
            // straight from the cache in primary.
            for (Class<?> initializerType : (HashSet<Class<?>>) discoveredTypes) {
                initializeComponent(initializerType, visiting);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    @Override
    public void showOverlayAd(boolean skipOthers, Context context, OverlayLogger logger) {
        // Any exception from the lookups or the launch is caught and dropped, so the caller gets
        // no sign of failure.
        try {
            OverlayLauncher openGenerator = AppGlobals.instance.overlayLauncher;
            AdOverlayInfoParcel parcel = (AdOverlayInfoParcel) ((OverlayInfoSource) this.primary).parcelProvider.get();
            EventLoggerFactory tracker = (EventLoggerFactory) ((OverlayComponent) this.tertiary).eventLoggerFactory;
            OverlayLauncher.launch(context, parcel, true, tracker);
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first creation: visiting holds the classes on the current path and primary caches
     * finished components, so a shared dependency is created once. With A depending on B and B on
     * A, the second visit to A throws the cycle error, which each enclosing level wraps in
     * StartupException.
     */
    public Object initializeComponent(Class key, HashSet visiting) {
        Map<Class<?>, Object> loaded = (HashMap) this.primary;
        boolean traceEnabled = TraceHelper.isEnabled();

        try {
            if (traceEnabled) {
                TraceHelper.beginSection(key.getSimpleName());
            }

            if (visiting.contains(key)) {
                throw new IllegalStateException("Cannot initialize " + key.getName() + ". Cycle detected.");
            }

            if (loaded.containsKey(key)) {
                return loaded.get(key);
            }

            visiting.add(key);
            Object component;

            try {
                Initializer init = (Initializer) key.getDeclaredConstructor().newInstance();
                List<Class<?>> deps = init.dependencies();
                if (!deps.isEmpty()) {
                    for (Class<?> dep : deps) {
                        if (!loaded.containsKey(dep)) {
                            // Dependencies are created before this initializer's create(), so
                            // create() runs after everything it lists.
                            initializeComponent(dep, visiting);
                        }
                    }
                }

                component = init.create((Context) tertiary);
                // Leaving the path before caching allows the class to be reached again later
                // through a different branch without being reported as a cycle.
                visiting.remove(key);
                loaded.put(key, component);

                return component;
            } catch (Throwable e) {
                throw new StartupException(e);
            }
        } finally {
            // Runs on every exit, including the early return for a cached component and thrown
            // exceptions.
            Trace.endSection();
        }
    }

    public long getLastTimestamp() {
        BufferedExtractorInput current = (BufferedExtractorInput) tertiary;
        // -1 until selectExtractor has installed an input.
        return current != null ? current.position : -1L;
    }

    /**
     * Each call installs a fresh input. Once an extractor has been chosen, the method
     * returns here without sniffing again or calling init again.
     */
    public void selectExtractor(DataSource dataSource, Uri uri, Map headers, long contentLength, long inputPosition, ExtractorOutput injector) throws IOException {
        BufferedExtractorInput currentExtractor = new BufferedExtractorInput(dataSource, inputPosition, contentLength);
        tertiary = currentExtractor;

        if (secondary != null) return;

        // The factory builds candidates for this uri and headers; with exactly one candidate no
        // sniffing takes place.
        Extractor[] candidates = ((ExtractorsFactory) primary).createExtractors(uri, headers);
        Checks.checkNonNegative(candidates.length, "expectedSize");
        FixedListBuilder names = new FixedListBuilder(candidates.length);

        if (candidates.length != 1) {
            for (Extractor candidate : candidates) {
                try {
                    if (candidate.sniff(currentExtractor)) {
                        secondary = candidate;
                        // The peek position is reset after every sniff attempt, so the next candidate and
                        // the chosen extractor both start peeking from the current position.
                        currentExtractor.bufferOffset = 0;
                        break;
                    }
                    names.add(candidate.getSniffFailureDetails());
                } catch (EOFException streamClosed) {
                    // An exhausted stream only counts as a failed sniff; checked below.
                } catch (Throwable e) {
                    Assertions.checkState(secondary != null || currentExtractor.position == inputPosition);
                    currentExtractor.bufferOffset = 0;
                    throw e;
                }
                // After each attempt, either an extractor was picked or the input still sits at
                // inputPosition. In any other case, a sniff must not move the read position.
                Assertions.checkState(secondary != null || currentExtractor.position == inputPosition);
                currentExtractor.bufferOffset = 0;
            }

            // When every candidate failed, the message lists candidate names and the collected
            // sniff failure details are attached.
            if (secondary == null) {
                TextJoiner joiner = new TextJoiner(", ");
                Iterator iterator = IterableUtil.transform(FixedList.copyOf(candidates), new MultiFunction((byte) 10)).iterator();
                StringBuilder builder = new StringBuilder();
                joiner.appendTo(builder, iterator);
                throw new UnrecognizedFormatException("None of the available extractors (" + builder.toString() + ") could read the stream.", names.build());
            }
        } else {
            // A single candidate is taken without sniffing, so a stream it cannot read is only
            // detected later.
            Extractor single = candidates[0];
            secondary = single;
        }

        ((Extractor) secondary).init(injector);
    }

    /**
     * GONE, so the view also gives up its layout space.
     */
    public void hideView(Throwable ignored) {
        ((View) primary).setVisibility(View.GONE);
    }

    /**
     * getClass() on the removed handle throws NullPointerException when the key had no handle,
     * before any count changes.
     */
    public void releaseResource(ResourceKey resources) {
        ResourceHandle metaWrapper = (ResourceHandle) ((HashMap) primary).remove(resources);
        metaWrapper.getClass();

        ResourceEntry metaRegistry = (ResourceEntry) ((ResourceManager) tertiary).activeResources.get(metaWrapper);
        if (metaRegistry != null) {
            // The count is decremented under the entry's monitor, so concurrent releases of the
            // same entry do not lose updates.
            synchronized (metaRegistry) {
                int remaining = metaRegistry.refCount - 1;
                metaRegistry.refCount = remaining;
            }
        }
    }

    /**
     * Returns early without a WebView; the script returns the editor's text, or an empty string
     * when the page has no editor object, and the callback receives it with the other arguments.
     */
    public void evaluateEditorScript(String starter, String replaceAfter, boolean skipDialog, String title, AiAction processor) {
        WebView viewForEditor = (WebView) tertiary;

        if (viewForEditor == null) return;

        WebController host = ((WebViewRecorder) secondary).host;
        ScriptResultCallback callback = new ScriptResultCallback(this, starter, replaceAfter, skipDialog, title, processor);
        ((WebView) host.webView).evaluateJavascript("window.aceEditor ? window.aceEditor.getValue() : ''", callback);
    }

    /**
     * The request runs on a new plain thread while the loading dialog is shown; the delegate gets
     * the dialog, context, callback and flags.
     */
    public void showProgressDialog(String query, String payload, boolean stripHtml, String tag, AiAction onComplete) {
        View triggerView = (View) primary;
        Context viewContext = triggerView.getContext();
        Dialog dialog = DialogFactory.createLoadingDialog(triggerView.getContext(), tag);

        FeatureDelegate delegate = new FeatureDelegate(this, dialog, viewContext, onComplete, stripHtml, query);
        new Thread(new AiRequestTask(viewContext, onComplete.feature, payload, delegate, (byte) 3)).start();
    }

    public void showDesignMenu(boolean clearExisting) {
        // The menu is 88% of the screen width; each item gets its own task with a byte code
        // picking the action.
        Dialog menu = createBottomDialog(R.layout.dialog_ai_design_menu, 0.88f);
        Context menuContext = ((View) primary).getContext();
        setDialogButtonListener(menu, R.id.menuItemExplainDesign, new DesignMenuTask(this, menuContext, clearExisting, (byte) 0));
        setDialogButtonListener(menu, R.id.menuItemReviewDesign, new DesignMenuTask(this, menuContext, clearExisting, (byte) 1));
        setDialogButtonListener(menu, R.id.menuItemDesignQuestions, new DesignMenuTask(this, menuContext, clearExisting, (byte) 2));
        setDialogButtonListener(menu, R.id.menuItemImproveDesign, new DesignMenuTask(this, menuContext, clearExisting, (byte) 3));
        setDialogButtonListener(menu, R.id.menuItemGenerateDesign, new GenerateDesignAction(this, clearExisting, (byte) 0));
        menu.show();
    }

    /**
     * Feature 1 is Window.FEATURE_NO_TITLE and -2 is WRAP_CONTENT; a 1080-pixel-wide screen at
     * 0.88 gives 950.4, cast to 950.
     */
    public Dialog createBottomDialog(int layoutResId, float widthMultiplier) {
        final View avatarView = (View) primary;

        Dialog menu = new Dialog(avatarView.getContext());
        menu.requestWindowFeature(1);
        menu.setContentView(layoutResId);

        Window window = menu.getWindow();
        // Without a window the dialog keeps its default size and background.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            int width = (int) (avatarView.getResources().getDisplayMetrics().widthPixels * widthMultiplier);
            window.setLayout(width, -2);
            window.setDimAmount(0.5f);
        }
        return menu;
    }

    @Override
    public String toString() {
        // Only type 20 prints the chain, as title{v1, v2}; null values print as "null".
        if (type != 20) return super.toString();
        ExecutionEvent event = ((ExecutionEvent) secondary);
        StringBuilder builder = new StringBuilder(32);
        builder.append((String) primary);
        builder.append('{');
        ExecutionEvent current = (ExecutionEvent) event.next;
        String separator = "";
        while (current != null) {
            Object value = current.value;
            builder.append(separator);
            if (value != null && value.getClass().isArray()) {
                // Wrapping the array and trimming the outer brackets prints nested contents:
                // int[]{1,2} gives "[[1, 2]]", appended as "[1, 2]".
                String text = Arrays.deepToString(new Object[]{value});
                builder.append(text, 1, text.length() - 1);
            } else {
                builder.append(value);
            }
            current = (ExecutionEvent) current.next;
            separator = ", ";
        }
        builder.append('}');
        return builder.toString();
    }

    /**
     * Buttons missing from the panel layout are skipped.
     */
    public void bindToolbarButton(int buttonId, Runnable first) {
        View btn = ((View) primary).findViewById(buttonId);
        if (btn != null) {
            btn.setOnClickListener(new ClickRunner(first, (byte) 0));
        }
    }

    @Override
    public AdConfig getAdConfig() {
        return (AdConfig) this.secondary;
    }

    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        // Size is in bytes while the message reports bits, so 24 reads "Invalid key size 192".
        if (keySize != 16 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(
                    String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", keySize * 8));
        }
        primary = keySize;
    }

    /**
     * Keeps three parallel lists ordered by p, then by s, ascending. A new item goes before the
     * first one with larger p, or equal p and larger s, so equal pairs land after existing ones.
     * With p {1,3} and s {0,2}, inserting p 3, s 0 goes to index 1.
     */
    public void insertSorted(String value, double p, double s) {
        ArrayList orderByP = (ArrayList) tertiary;
        ArrayList orderByS = (ArrayList) secondary;
        int index = 0;
        while (index < ((ArrayList) primary).size()) {
            double pij = (Double) orderByP.get(index);
            double sij = (Double) orderByS.get(index);
            if (p < pij || (pij == p && s < sij)) {
                break;
            }
            index++;
        }
        ((ArrayList) primary).add(index, value);
        orderByP.add(index, Double.valueOf(p));
        orderByS.add(index, Double.valueOf(s));
    }

    /**
     * For each caption format, a new track id is generated and a track of type 3 is taken from the
     * output.
     */
    public void fillCaptionTracks(ExtractorOutput output, DataCallback encryption) {
        for (int index = 0; index < ((TrackSink[]) secondary).length; index++) {
            encryption.generateNewId();
            encryption.ensureInitialized();
            TrackSink slot = output.track(encryption.trackId, 3);

            TrackFormat captionFormat = (TrackFormat) ((List) primary).get(index);
            String captionType = captionFormat.sampleMimeType;
            // Only the CEA-608 and CEA-708 caption MIME types pass; anything else fails the check.
            boolean validCaption = "application/cea-608".equals(captionType) || "application/cea-708".equals(captionType);
            ArgumentChecks.check(validCaption,
                    "Invalid closed caption MIME type provided: %s", captionType);

            String label = captionFormat.id;
            // A format without an id gets the formatId produced by the callback.
            if (captionFormat.id == null) {
                encryption.ensureInitialized();
                label = encryption.formatId;
            }

            TrackFormatBuilder trackBuilder = new TrackFormatBuilder();
            trackBuilder.id = label;
            // Every caption track is declared inside an MPEG transport stream container; selection
            // flags, language, channel and init data are copied from the given format.
            trackBuilder.setContainerMimeType("video/mp2t");
            trackBuilder.setSampleMimeType(captionType);
            trackBuilder.selectionFlags = captionFormat.selectionFlags;
            trackBuilder.language = captionFormat.language;
            trackBuilder.accessibilityChannel = captionFormat.accessibilityChannel;
            trackBuilder.initializationData = captionFormat.initializationData;

            slot.format(new TrackFormat(trackBuilder));
            ((TrackSink[]) secondary)[index] = slot;
        }
    }

    public void reportAdapterStatus(AdLoadSettings adSettings, AdConfig adRequest, int httpStatus, AdLoadException adError, long elapsedMs) {
        // Each event carries the query id, request config, action, elapsed milliseconds and status
        // code.
        EventLogger event = ((EventLoggerFactory) tertiary).create();
        event.put("gqi", adSettings.queryId);
        event.putAdConfig(adRequest);
        event.put("action", "adapter_status");
        event.put("adapter_l", String.valueOf(elapsedMs));
        event.put("sc", Integer.toString(httpStatus));

        // With an error, its code is added; only the first match of the sanitizer's pattern in the
        // message is sent, never the whole message.
        if (adError != null) {
            event.put("arec", Integer.toString(adError.errorInfo.code));
            ErrorSanitizer errorSanitizer = (ErrorSanitizer) primary;
            String errorMessage = adError.getMessage();
            String matchedError = null;
            Pattern pattern = errorSanitizer.pattern;
            if (pattern != null && errorMessage != null) {
                Matcher matcher = pattern.matcher(errorMessage);
                if (matcher.find()) {
                    matchedError = matcher.group();
                }
            }
            if (matchedError != null) {
                event.put("areec", matchedError);
            }
        }

        AdapterInfo matchedAdapter = null;
        // The first adapter class name in the request that the registry knows supplies the class
        // name and any adapter or SDK versions present.
        for (String adapterName : (List<String>) adRequest.adapterClassNames) {
            matchedAdapter = ((AdapterRegistry) secondary).find(adapterName);
            if (matchedAdapter != null) break;
        }

        if (matchedAdapter != null) {
            event.put("ancn", matchedAdapter.className);
            Version adapterVersion = matchedAdapter.adapterVersion;
            if (adapterVersion != null) {
                event.put("adapter_v", adapterVersion.toString());
            }
            Version sdkVersion = matchedAdapter.sdkVersion;
            if (sdkVersion != null) {
                event.put("adapter_sv", sdkVersion.toString());
            }
        }

        event.send();
    }
}
