/*
 * A tagged, multi-purpose holder: the byte kind picks a role, and each constructor fills the two
 * untyped slots, first and second, with the objects that role needs. Each method casts those slots
 * to the types one particular constructor stored, so an instance supports only the methods that
 * match its kind. The roles include a named-action queue, a pooled per-key flag map, a timestamp
 * search over MPEG program stream packs, a WebVTT parser, emoji span and input helpers, audio
 * offload queries, renderer assembly and several platform callbacks. Some methods fill a slot
 * lazily and keep the result there, so later calls reuse a cached map, Boolean or spannable.
 * Calling a method on an instance of another kind fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.hardware.display.DisplayManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.calraren.dsalgo.MainActivity;
import com.calraren.dsalgo.playback.PlaybackActivity;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback interfaces at once, but only the ones that match kind have their
 * slots set up. For example, parse needs kind 23's buffer and CSS parser, and searchForTimestamp
 * and onSeekFinished need kind 26's adjuster and scratch buffer.
 */
public class ScreenStack implements EmojiSpanCallback, CueParser, TimestampSearcher, LoadFailureListener, EngineCallback {
    /**
     * Role tag fixed at construction. Only toString switches on it; every other method relies on
     * the caller having picked an instance of the matching kind.
     */
    public final byte kind;
    /**
     * First slot. Its type depends on kind (a deque, map, context, activity, buffer, URL string
     * and so on), and some methods replace it lazily, as handleEmoji does.
     */
    public Object first;
    /**
     * Second slot. It also serves as a lazily filled cache in getBackendFactory, getOffloadSupport
     * and getMap, where null means not computed yet.
     */
    public Object second;

    public ScreenStack(byte kind) {
        this.kind = kind;
        // These kinds get fresh containers. Kind 16 pairs a deque of action names with a
        // name-to-Runnable map for pushItem and runNextAction. Kind 22 pairs the flag map with a
        // sparse array for the entry methods. Kind 23 gives parse its line buffer and CSS parser,
        // and kind 12 gives getMap its source map.
        switch (kind) {
            case 12:
                first = new HashMap<>();
                return;
            case 16:
                first = new ArrayDeque<>();
                second = new HashMap<>();
                return;
            case 22:
                first = new MenuMap(0);
                second = new LongObjectSparseArray();
                return;
            case 23:
                first = new ExtendedBuffer();
                second = new CueCssParser();
                return;
            case 24:
                // Kind 24 gets a 500-byte direct buffer and leaves second null.
                first = ByteBuffer.allocateDirect(500);
                return;
            default:
                // Every other kind captures the calling thread's Choreographer and Looper.
                // Choreographer.getInstance throws on a thread without a Looper, so these kinds
                // must be built on a Looper thread such as the main thread.
                first = Choreographer.getInstance();
                second = Looper.myLooper();
                return;
        }
    }

    /**
     * Leaves both slots null, for callers that fill them later or need only kind.
     */
    public ScreenStack(byte kind, boolean flag) {
        this.kind = kind;
    }

    public ScreenStack(Activity activity, byte kind) {
        this.kind = kind;
        first = activity;
    }

    public ScreenStack(Context context, byte kind) {
        this.kind = kind;
        Context fallback = null;
        // Kind 14 keeps the context exactly as given. Every other kind stores the application
        // context, so an Activity passed in is not held, and a null context leaves first null.
        switch (kind) {
            case 14:
                second = null;
                first = context;
                return;
            default:
                first = context != null ? context.getApplicationContext() : fallback;
                return;
        }
    }

    /**
     * Kind 3 wraps an EditText. The DataHolder in second is the route setInitEnabled and
     * wrapInputConnection follow to reach the initializer and the text field.
     */
    public ScreenStack(EditText editText) {
        kind = 3;
        first = editText;
        second = new DataHolder(editText);
    }

    /**
     * Kind 19: the LazyView in second holds the overlay that addToContent, removeFromParent and
     * getOverlayView all work on. It is built through a ViewProvider that refers back to this
     * object, and updateSecureFlag uses the activity in first.
     */
    public ScreenStack(MainActivity activity) {
        kind = 19;
        first = activity;
        ViewProvider provider = new ViewProvider(this, (byte) 1);
        second = new LazyView(provider);
    }

    /**
     * Kind 8 supplies buildRenderers with the activity and with the PlaybackHelper that goes into
     * the video config and the SoundRenderer.
     */
    public ScreenStack(PlaybackActivity activity) {
        kind = 8;
        first = activity;
        second = new PlaybackHelper(activity, (byte) 8);
    }

    /**
     * Kind 25: the AtomicBoolean in second starts false. Once set, it records that the extractor
     * class could not be found, and createExtractor returns null from then on.
     */
    public ScreenStack(ExtensionLoader extensionSource) {
        kind = 25;
        first = extensionSource;
        second = new AtomicBoolean(false);
    }

    /**
     * Kind 17 sets only second. First stays null, which toString prints as an empty bracket pair
     * followed by null.
     */
    public ScreenStack(StateHolder holder) {
        kind = 17;
        second = holder;
    }

    public ScreenStack(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ScreenStack(Object owner, Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 15 keeps the ListCopies.copyOf result for settings in first and the channel array, as
     * given, in second.
     */
    public ScreenStack(AudioSettings settings, int[] channels) {
        kind = 15;
        first = ListCopies.copyOf(settings);
        second = channels;
    }

    /**
     * Kind 28 starts with an empty HashMap in first beside the holder in second.
     */
    public ScreenStack(ConfigHolder holder) {
        kind = 28;
        second = holder;
        first = new HashMap<>();
    }

    /**
     * Kind 26: first converts raw clock values in searchForTimestamp, and the ScratchBuffer in
     * second holds the peeked bytes until onSeekFinished empties it.
     */
    public ScreenStack(TimeAdjuster adjuster) {
        kind = 26;
        first = adjuster;
        second = new ScratchBuffer();
    }

    /**
     * Parses a JSON object into a kind 18 instance. First holds the summary text (empty when
     * absent), and second holds an ArrayList with one entry per element of the required findings
     * array. Missing string fields become empty and good defaults to false. A missing findings
     * array or a non-object element makes getJSONArray or getJSONObject throw JSONException.
     */
    public static ScreenStack fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        String summary = object.optString("summary", "");
        JSONArray findings = object.getJSONArray("findings");
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < findings.length(); i++) {
            JSONObject finding = findings.getJSONObject(i);
            list.add(new ReviewFinding(finding.optString("area", ""), finding.optString("issue", ""),
                    finding.optString("suggestion", ""), finding.optBoolean("good", false)));
        }
        return new ScreenStack(summary, list, (byte) 18);
    }

    /**
     * Pushes onto the head of the kind 16 deque, so the most recently pushed name is the next one
     * runNextAction polls; duplicates are kept.
     */
    public void pushItem(String item) {
        ((ArrayDeque) first).push(item);
    }

    /**
     * Reads the version code of this app's own package. On API 28 and above the full long code is
     * returned; below that, the int versionCode is widened to long. Returns 0 if the package
     * manager cannot find the package.
     */
    public long getVersionCode() {
        Context context = (Activity) first;
        int versionCode;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= 28) {
                return packageInfo.getLongVersionCode();
            }
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
        return versionCode;
    }

    /**
     * Maps a name to the Runnable that runNextAction runs when that name reaches the head of the
     * queue. Registering the same name again replaces the earlier Runnable.
     */
    public void registerAction(Runnable runnable, String name) {
        ((HashMap) second).put(name, runnable);
    }

    /**
     * Detaches the overlay from the ViewGroup that holds it. When it has no parent, or the parent
     * is not a ViewGroup, nothing happens, so a second call does nothing.
     */
    public void removeFromParent() {
        ViewParent parent = getOverlayView().getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            group.removeView(getOverlayView());
        }
    }

    /**
     * Clears bit 1 of the flags for a tracked key and leaves its pre and post steps untouched. An
     * unknown key is ignored.
     */
    public void clearDisappearedFlag(ItemKey key) {
        Entry entry = (Entry) ((MenuMap) first).get(key);
        if (entry == null) {
            return;
        }
        entry.main &= ~1;
    }

    /**
     * Forgets a key in both kind 22 structures. The sparse array is scanned from the end by
     * reference identity. The first match is overwritten with the DELETED tombstone and dirty is
     * set, so the array can compact later instead of shifting its elements now.
     */
    public void removeEntry(ItemKey key) {
        LongObjectSparseArray holders = (LongObjectSparseArray) second;
        int i = holders.size() - 1;
        while (i >= 0) {
            if (key != holders.valueAt(i)) {
                i--;
                continue;
            }
            Object[] values = holders.values;
            Object value = values[i];
            Object deleted = Tombstones.DELETED;
            if (value != deleted) {
                values[i] = deleted;
                holders.dirty = true;
            }
            break;
        }
        // Then removes the flag entry, clears its fields so the pool holds no stale steps, and
        // returns it to Entry.POOL for reuse by Entry.obtain.
        Entry entry = (Entry) ((MenuMap) first).remove(key);
        if (entry != null) {
            entry.main = 0;
            entry.pre = null;
            entry.post = null;
            Entry.POOL.release(entry);
        }
    }

    public void setInitEnabled(boolean enabled) {
        // Follows second to the DataHolder, then to its ScreenHelper target, then to that helper's
        // SdkInitializer. Nothing changes when the requested state equals the current one.
        SdkInitializer initializer = (SdkInitializer) ((ScreenHelper) ((DataHolder) this.second).target).second;
        if (initializer.enabled != enabled) {
            // Before switching, any pending init callback is unregistered from the shared
            // InitRegistry. The removal runs under the registry's write lock, which is released in
            // finally even if the removal throws.
            if (initializer.initCallback != null) {
                InitRegistry registry = InitRegistry.getInstance();
                InitCallback callback = initializer.initCallback;
                // getClass calls like this one, here and elsewhere, only force a
                // NullPointerException for a null reference before the code goes on.
                registry.getClass();
                Checks.notNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.lock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    registry.callbacks.remove(callback);
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            initializer.enabled = enabled;
            // Only a switch to enabled starts the initializer again; switching off just records
            // the flag.
            if (enabled) {
                SdkInitializer.start(initializer.context, InitRegistry.getInstance().getContext());
            }
        }
    }

    /**
     * Sets window flag 8192 (WindowManager.LayoutParams.FLAG_SECURE) when any display other than
     * id 0, the default display, is present, and clears it when only the default display exists.
     * With a controller, the controller's source activity is updated; without one, this kind 19
     * activity is. If no DisplayManager is available, the window is left as it is.
     */
    public void updateSecureFlag(AppScreenController controller) {
        MainActivity activity = (MainActivity) this.first;
        int i = 0;
        if (controller != null) {
            MainActivity source = (MainActivity) controller.source;
            DisplayManager displayManager = (DisplayManager) source.getSystemService("display");
            if (displayManager != null) {
                Display[] displays = displayManager.getDisplays();
                int length = displays.length;
                // For example, displays with ids 0 and 2 make the loop set the flag and return at
                // id 2, while a lone id 0 falls through to clearFlags.
                for (; i < length; i++) {
                    if (displays[i].getDisplayId() != 0) {
                        source.getWindow().setFlags(8192, 8192);
                        return;
                    }
                }
                source.getWindow().clearFlags(8192);
                return;
            }
        } else {
            Window window = activity.getWindow();
            DisplayManager displayManager = (DisplayManager) activity.getSystemService("display");
            if (displayManager != null) {
                Display[] displays = displayManager.getDisplays();
                int length = displays.length;
                for (; i < length; i++) {
                    if (displays[i].getDisplayId() != 0) {
                        window.setFlags(8192, 8192);
                        return;
                    }
                }
                window.clearFlags(8192);
                return;
            }
        }
    }

    /**
     * Loads the extension's extractor constructor on each call. This runs under the
     * AtomicBoolean's monitor so concurrent callers do not race on the flag.
     * ClassNotFoundException sets the flag permanently and yields null; any other loading error is
     * wrapped in a RuntimeException.
     */
    public MediaExtractor2 createExtractor(Object... args) {
        AtomicBoolean missing = (AtomicBoolean) this.second;
        Constructor constructor = null;
        synchronized (missing) {
            if (!missing.get()) {
                try {
                    constructor = ((ExtensionLoader) first).loadExtractorClass();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.second).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // The constructor is invoked outside the lock with the caller's arguments. Any failure,
        // including an argument list that does not fit, becomes an IllegalStateException.
        try {
            return (MediaExtractor2) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Scans every RawEntry. For each one of type 1, it replaces second with a FirstEntry built
     * from it, or with null when construction throws EntryException. So the last type 1 entry
     * decides the final value, and a list without one leaves second untouched.
     */
    public void initFromList(ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            if (((RawEntry) list.get(i)).type == 1) {
                RawEntry rawEntry = (RawEntry) list.get(i);
                FirstEntry entry = null;
                try {
                    entry = new FirstEntry(rawEntry);
                } catch (EntryException e) {}
                second = entry;
            }
        }
    }

    /**
     * Logs the failure for the URL held in first, then completes the SettableResult in second with
     * null, so whoever waits on it sees a null result.
     */
    @Override
    public void onLoadFailed(LoadError error) {
        String url = (String) this.first;
        String details = error.toString();
        // The capacity is both lengths plus 21: the 20 characters of the prefix and one newline.
        // String.valueOf turns a null URL into the four characters of null, so the count still
        // matches the text appended. For a 30-character URL and 40-character details, the builder
        // starts at 91.
        int urlLength = String.valueOf(url).length();
        int detailsLength = String.valueOf(details).length();
        String message = Texts.appendAll(new StringBuilder(urlLength + 21 + detailsLength), "Failed to load URL: ", url, "\n", details);
        int level = AdLog.level;
        AdLog.error(message);
        ((SettableResult) second).set(null);
    }

    /**
     * Returns the spannable that handleEmoji creates; it is null until at least one glyph has been
     * handled.
     */
    @Override
    public Object getResult() {
        return (EmojiSpannable) first;
    }

    /**
     * Glyphs with flag bit 4 are skipped but still return true, so the caller keeps scanning;
     * every path returns true.
     */
    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph) {
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        // The spannable is made on the first span only. It wraps text directly when text is
        // already Spannable and copies it into a SpannableString otherwise, so text without a
        // handled emoji allocates nothing.
        if ((EmojiSpannable) first == null) {
            first = new EmojiSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((SpanFactory) second).getClass();
        EmojiGlyphSpan span = new EmojiGlyphSpan(glyph);
        ((EmojiSpannable) first).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Records the post step for a key, taking a pooled Entry when none exists, and sets bit 8 so
     * takeFlagged can hand the step out once. A second call overwrites the earlier step.
     */
    public void setEntry(ItemKey key, Step info) {
        MenuMap map = (MenuMap) this.first;
        Entry entry = (Entry) map.get(key);
        if (entry == null) {
            entry = Entry.obtain();
            map.put(key, entry);
        }
        entry.post = info;
        entry.main |= 8;
    }

    /**
     * Peeks up to 20000 bytes from the current position without consuming them and walks the MPEG
     * program stream packs in them, comparing each pack's adjusted SCR with targetTimestamp. The
     * input position is unchanged, and all returned offsets are absolute.
     */
    @Override
    public SearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
        long startPosition = input.getPosition();
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
        ScratchBuffer packets = (ScratchBuffer) this.second;
        packets.reset(bytesToSearch);
        input.peekFully(packets.data, 0, bytesToSearch);
        int lastEnd = -1;
        int lastStart = -1;
        // -9223372036854775807 is Long.MIN_VALUE + 1 and marks an unset time, both here and in
        // SearchResult.
        long lastTimestamp = -9223372036854775807L;
        while (packets.bytesLeft() >= 4) {
            byte[] data = packets.data;
            // 442 is the pack start code 0x000001BA. Any other value advances one byte, so a
            // window that starts mid-pack resynchronises on the next pack.
            if (ByteUtil.readIntAt(packets.position, data) != 442) {
                packets.skipBytes(1);
                continue;
            }
            packets.skipBytes(4);
            long scr = ScrReader.readScr(packets);
            if (scr != -9223372036854775807L) {
                long timestamp = ((TimeAdjuster) first).adjust(scr);
                // At the first pack past the target: with no earlier timestamp, the result has
                // type -1 and carries this timestamp and the window start. Otherwise it has type 0
                // and points at the offset stored from the previous pack.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SearchResult(-1, timestamp, startPosition);
                    }
                    return new SearchResult(0, -9223372036854775807L, startPosition + lastStart);
                }
                // lastStart is the buffer position just after this pack's SCR. The tolerance check
                // then ends the search once a timestamp is within 100000 of the target. With a
                // target of 1000000, a pack at 950000 gives 1050000 > 1000000 and returns type 0
                // at that pack, while a pack at 850000 keeps searching.
                lastTimestamp = timestamp;
                lastStart = packets.position;
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new SearchResult(0, -9223372036854775807L, startPosition + lastStart);
                }
            }
            int limit = packets.limit;
            // Skip to the end of the current pack.
            skipPack: {
                // A pack header needs 10 more bytes here: nine are skipped, and the low three bits
                // of the tenth give the stuffing length. A truncated header sends the position to
                // the limit, which ends the outer loop.
                if (packets.bytesLeft() < 10) {
                    packets.setPosition(limit);
                } else {
                    packets.skipBytes(9);
                    int stuffingLength = packets.readUnsignedByte() & 7;
                    if (packets.bytesLeft() < stuffingLength) {
                        packets.setPosition(limit);
                    } else {
                        packets.skipBytes(stuffingLength);
                        if (packets.bytesLeft() >= 4) {
                            byte[] headerData = packets.data;
                            // 443 is 0x000001BB, an optional system header whose two-byte length
                            // says how much to skip.
                            if (ByteUtil.readIntAt(packets.position, headerData) == 443) {
                                packets.skipBytes(4);
                                int headerLength = packets.readUnsignedShort();
                                if (packets.bytesLeft() < headerLength) {
                                    packets.setPosition(limit);
                                    break skipPack;
                                }
                                packets.skipBytes(headerLength);
                            }
                            // Then skips PES packets. Each starts with the 0x000001 prefix
                            // (startCode >>> 8 == 1) and a two-byte length. The walk stops at the
                            // next pack start, at code 441 (0x000001B9), or at any word without
                            // the prefix, and lengths that run past the limit are clamped to it.
                            while (packets.bytesLeft() >= 4) {
                                byte[] packetData = packets.data;
                                int startCode = ByteUtil.readIntAt(packets.position, packetData);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                packets.skipBytes(4);
                                if (packets.bytesLeft() < 2) {
                                    packets.setPosition(limit);
                                    break;
                                }
                                int packetLength = packets.readUnsignedShort();
                                packets.setPosition(Math.min(packets.limit, packets.position + packetLength));
                            }
                        } else {
                            packets.setPosition(limit);
                        }
                    }
                }
            }
            // lastEnd marks where this pack ended; it is used only when the window runs out.
            lastEnd = packets.position;
        }
        // If every timestamp seen was at or below the target, type -2 returns the last timestamp
        // with the end of the last pack. A window without any valid SCR returns NONE.
        if (lastTimestamp != -9223372036854775807L) {
            return new SearchResult(-2, lastTimestamp, startPosition + lastEnd);
        }
        return SearchResult.NONE;
    }

    /**
     * Needs a Context in first and a SignatureSource in second. Below API 31 the check is skipped
     * and the callback gets an empty string. Every path returns an empty string, and the outcome
     * reaches the caller only through the callback.
     */
    public Object checkAppSignature(SignatureCallback callback) {
        Context context = (Context) this.first;
        SignatureSource source = (SignatureSource) this.second;
        if (Build.VERSION.SDK_INT < 31) {
            callback.onResult("");
            return "";
        }
        try {
            String packageName = context.getPackageName();
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            // Each candidate array holds the source's value first and a fixed hex string as a
            // fallback. The loop takes the first non-empty entry, so the source's value wins
            // whenever it is non-empty.
            String[] releaseCandidates = new String[2];
            String releaseSignature = source.getReleaseSignature();
            int debugIndex = 0;
            releaseCandidates[0] = releaseSignature;
            releaseCandidates[1] = "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a";
            int releaseIndex = 0;
            String release;
            while (true) {
                if (releaseIndex >= 2) {
                    release = "";
                    break;
                }
                release = releaseCandidates[releaseIndex];
                if (!TextUtils.isEmpty(release)) {
                    break;
                }
                releaseIndex++;
            }
            CodecProvider provider = CodecProvider.INSTANCE;
            // The chosen text is decoded by the provider's codec and parsed as an X.509
            // certificate, which always goes into the list.
            byte[] releaseBytes = provider.codec().decode(release);
            ArrayList certificates = new ArrayList<>();
            certificates.add(factory.generateCertificate(new ByteArrayInputStream(releaseBytes)));
            // Builds whose Build.TYPE is not user also add a second certificate, picked the same
            // way from the debug candidates.
            if (!Build.TYPE.equals("user")) {
                String[] debugCandidates = {source.getDebugSignature(),
                        "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"};
                String debug;
                while (true) {
                    if (debugIndex >= 2) {
                        debug = "";
                        break;
                    }
                    debug = debugCandidates[debugIndex];
                    if (!TextUtils.isEmpty(debug)) {
                        break;
                    }
                    debugIndex++;
                }
                byte[] debugBytes = provider.codec().decode(debug);
                certificates.add(factory.generateCertificate(new ByteArrayInputStream(debugBytes)));
            }
            // Verification of the package against these certificates is handed to
            // SignatureVerifier, and a ChecksumCallback wrapping the caller's callback delivers
            // the result.
            SignatureVerifier.verify(context.getPackageManager(), packageName, certificates, new ChecksumCallback(callback, (byte) 2));
            return "";
        } catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError e) {
            // A missing package, an unparseable certificate or a missing platform class is
            // reported as an empty result through the callback.
            callback.onResult("");
            return "";
        }
    }

    /**
     * Validates the product list in first against the update options in second and builds a kind 2
     * FeatureDelegate. An empty or null list, or a null element, is reported through
     * Failures.illegalArgument, and null is returned if that call returns.
     */
    public FeatureDelegate buildProductParams() {
        ArrayList products = (ArrayList) this.first;
        UpgradeInfo upgradeInfo = null;
        if (products != null && !products.isEmpty()) {
            ArrayList params = (ArrayList) this.first;
            int hasOldPurchase = 0;
            if (params != null) {
                int size = params.size();
                int index = 0;
                while (index < size) {
                    Object param = params.get(index);
                    index++;
                    if ((ProductParams) param == null) {
                        Failures.illegalArgument("ProductDetailsParams cannot be null.");
                        return null;
                    }
                }
            }
            FeatureDelegate delegate = new FeatureDelegate((byte) 2, false);
            // active is true when the first product's details JSON has a non-empty packageName. A
            // missing key gives optString's empty default and so false.
            delegate.active = !((ProductParams) ((ArrayList) this.first).get(0)).details.json.optString("packageName").isEmpty();
            UpdateParams purchase = (UpdateParams) this.second;
            // TextUtils.isEmpty(null) is true, so hasOldPurchase depends only on oldToken, and
            // noExternalId is true.
            if (!TextUtils.isEmpty(purchase.oldToken) || !TextUtils.isEmpty(null)) {
                hasOldPurchase = 1;
            }
            boolean noExternalId = TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && !noExternalId) {
                Failures.illegalArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            } else if (!purchase.allowReplace && hasOldPurchase == 0 && noExternalId) {
                // With allowReplace false, a missing old token is reported. Otherwise the token
                // and mode are carried into a new UpgradeInfo that becomes the delegate's state.
                Failures.illegalArgument("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            } else {
                upgradeInfo = new UpgradeInfo();
                upgradeInfo.token = purchase.oldToken;
                upgradeInfo.mode = purchase.mode;
            }
            delegate.state = upgradeInfo;
            delegate.target = new ArrayList<>();
            // The delegate receives a fresh empty target list and a FixedList made from the
            // product list.
            ArrayList productList = (ArrayList) this.first;
            FixedList fixedList;
            if (productList != null) {
                fixedList = FixedList.copyOf(productList);
            } else {
                ListCursor emptyCursor = FixedList.EMPTY_CURSOR;
                fixedList = FixedArrayList.EMPTY;
            }
            delegate.holder = fixedList;
            return delegate;
        }
        Failures.illegalArgument("Details of the products must be provided.");
        return null;
    }

    public void checkForUpdate() {
        try {
            // Asks the update manager for the app's update info. It attaches a kind 6
            // UpdateListener, run on the main-thread executor, for success, and a kind 7
            // FailureLogger for failure. Any Throwable during this setup is only logged at debug
            // level.
            UpdateTask task = UpdateManagerFactory.create((Activity) this.first).getAppUpdateInfo();
            UpdateListener listener = new UpdateListener(this, (byte) 6);
            task.getClass();
            task.addOnSuccessListener(MainExecutors.MAIN_THREAD, listener);
            task.addOnFailureListener(new FailureLogger((byte) 7));
            return;
        } catch (Throwable e) {
            Log.d("UpdateManager", "App update check unsupported on this device: " + e.getMessage());
            return;
        }
    }

    /**
     * Drops every queued name, so runNextAction then falls back to home.
     */
    public void clearQueue() {
        ((ArrayDeque) first).clear();
    }

    /**
     * Builds the renderers in a fixed order, nine in all, which the returned array keeps: one
     * video SurfaceRenderer, one SoundRenderer, one CaptionRenderer, four MetadataPipelines, a
     * MotionDataRenderer and a PictureRenderer.
     */
    public MediaRenderer[] buildRenderers(Handler handler, RendererListener videoListener, RendererListener audioListener, RendererListener textOutput, RendererListener metadataOutput) {
        ArrayList list = new ArrayList<>();
        PlaybackActivity activity = (PlaybackActivity) this.first;
        RendererConfig config = new RendererConfig(activity);
        PlaybackHelper helper = config.playbackHelper = (PlaybackHelper) second;
        // The video config takes 5000 as durationMs, 50 as queueSize, and the handler and
        // videoListener. checkState requires that the config was not built before and that handler
        // and listener are both set or both null; the config is then marked built.
        config.durationMs = 5000;
        config.handler = handler;
        config.listener = videoListener;
        config.queueSize = 50;
        boolean built = config.built;
        boolean allowed = true;
        Asserts.checkState(!built);
        Handler configHandler = config.handler;
        Asserts.checkState(configHandler == null && config.listener == null || configHandler != null && config.listener != null);
        config.built = true;
        list.add(new SurfaceRenderer(config));
        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder();
        sinkBuilder.context = activity;
        AudioAttrs defaultAttrs = AudioAttrs.DEFAULT;
        // The audio sink builder may be built only once, and a missing processor chain becomes an
        // empty one.
        Asserts.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;
        if ((ProcessorChain) sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = new ProcessorChain(new SoundProcessor[0]);
        }
        CapabilitiesProvider provider = (CapabilitiesProvider) sinkBuilder.capabilitiesProvider;
        ScreenStack offloadSupport = (ScreenStack) sinkBuilder.offloadSupport;
        // Without a capabilities provider, one is made here with AudioDefaults.DEFAULT and a kind
        // 7 offload helper. That helper's first holds a context, and its second caches the
        // variable-rate answer for getOffloadSupport. A provider supplied in advance forbids also
        // supplying offload support or defaults.
        if (provider == null) {
            if (offloadSupport == null) {
                sinkBuilder.offloadSupport = new ScreenStack(activity, (byte) 7);
            }
            if ((AudioDefaults) sinkBuilder.defaults == null) {
                sinkBuilder.defaults = AudioDefaults.DEFAULT;
            }
            CapabilitiesBuilder capabilities = new CapabilitiesBuilder();
            capabilities.context = activity.getApplicationContext();
            capabilities.defaults = AudioDefaults.DEFAULT;
            Context context = (Context) capabilities.context;
            if (context == null) {
                capabilities.receiver = null;
            }
            ScreenStack support = (ScreenStack) (capabilities.offloadSupport = (ScreenStack) sinkBuilder.offloadSupport);
            capabilities.defaults = (AudioDefaults) sinkBuilder.defaults;
            if (support == null) {
                capabilities.offloadSupport = new ScreenStack(context, (byte) 7);
            }
            sinkBuilder.capabilitiesProvider = new CapabilitiesProvider(capabilities);
        } else {
            Asserts.checkState(offloadSupport == null);
            Asserts.checkState((AudioDefaults) sinkBuilder.defaults != null ? false : allowed);
        }
        SoundSink sink = new SoundSink(sinkBuilder);
        list.add(new SoundRenderer(activity, helper, handler, audioListener, sink));
        // The caption and metadata renderers deliver their output on the handler's Looper.
        Looper looper = handler.getLooper();
        list.add(new CaptionRenderer(textOutput, looper));
        Looper metadataLooper = handler.getLooper();
        for (int i = 0; i < 4; i++) {
            list.add(new MetadataPipeline(metadataOutput, metadataLooper));
        }
        list.add(new MotionDataRenderer());
        list.add(new PictureRenderer(new PictureDecoderFactory(activity)));
        return (MediaRenderer[]) list.toArray(new MediaRenderer[0]);
    }

    /**
     * Adds the overlay view from the LazyView to the root view of the activity's content frame; a
     * root that is not a ViewGroup is skipped. ViewGroup.addView throws for a view that already
     * has a parent, so removeFromParent must run before a second add.
     */
    public void addToContent() {
        View rootView = ((ViewGroup) ((MainActivity) first).findViewById(android.R.id.content)).getRootView();
        ViewGroup group;
        if (rootView instanceof ViewGroup) {
            group = (ViewGroup) rootView;
        } else {
            group = null;
        }
        if (group != null) {
            group.addView((ViewGroup) ((LazyView) second).getView());
        }
    }

    /**
     * The empty synchronized block waits until any thread holding listenerRef's monitor releases
     * it, and only then posts. The SwitchTask runs on the handler held in first, and a null
     * handler posts nothing.
     */
    public void postCallback(LockObject listenerRef) {
        synchronized (listenerRef) {}
        Handler handler = (Handler) this.first;
        if (handler != null) {
            handler.post(new SwitchTask(this, listenerRef, (byte) 6));
        }
    }

    /**
     * Pops the head only when it equals item. On an empty deque, peek returns null, equals is
     * false and nothing changes.
     */
    public boolean removeIfHead(String item) {
        ArrayDeque queue = (ArrayDeque) this.first;
        if (item.equals(queue.peek())) {
            queue.pop();
            return true;
        }
        return false;
    }

    /**
     * The map from backend name to factory class is built once from the TransportBackendDiscovery
     * service metadata (flag 128 is PackageManager.GET_META_DATA) and cached in second. The empty
     * map is cached too when metadata is missing, so the lookup runs at most once per instance.
     */
    public CctBackendFactory getBackendFactory(String name) {
        Map backends = (Map) this.second;
        if (backends == null) {
            Context context = (Context) this.first;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap map = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only String values under keys starting with backend: count. The key minus
                    // its 8-character prefix is the class name, and the value is a comma-separated
                    // list of names, with blanks dropped. For example, backend:a.b.Factory with
                    // value "cct, x" maps both cct and x to a.b.Factory.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String backendName : names) {
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                map.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = map;
            }
            this.second = backends;
        }
        String className = (String) backends.get(name);
        if (className == null) {
            return null;
        }
        // Creates a new factory on each call through the class's no-argument constructor.
        // Reflection failures are logged and give null, the same result as an unknown name.
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Below API 29, or with an unknown sample rate of -1, offload is reported unsupported. The
     * platform's offloadVariableRateSupported parameter is read once and cached in second as a
     * Boolean, which is false when first holds no context. Only the exact reply
     * offloadVariableRateSupported=1 counts as supported.
     */
    public OffloadSupport getOffloadSupport(TrackFormat format, PlaybackAttributes attributes) {
        format.getClass();
        int sampleRate = format.sampleRate;
        attributes.getClass();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29 && sampleRate != -1) {
            Context context = (Context) this.first;
            Boolean cached = (Boolean) this.second;
            boolean unsupported = false;
            boolean variableRateSupported;
            if (cached != null) {
                variableRateSupported = cached;
            } else {
                Boolean supported;
                if (context != null) {
                    String parameters = AudioManagers.get(context).getParameters("offloadVariableRateSupported");
                    supported = parameters != null && parameters.equals("offloadVariableRateSupported=1");
                    this.second = supported;
                } else {
                    supported = Boolean.FALSE;
                    this.second = supported;
                }
                variableRateSupported = supported;
            }
            String mimeType = format.sampleMimeType;
            mimeType.getClass();
            // An encoding of 0 from MimeUtil, or an API level below the encoding's minimum, means
            // unsupported.
            int encoding = MimeUtil.getEncoding(mimeType, format.codecs);
            if (encoding != 0 && sdk >= PlatformUtil.minSdkForEncoding(encoding)) {
                int channelMask = format.channelMask;
                // A channel mask of -1 is derived from the channel count. A resulting mask of 0,
                // or an AudioFormat the builder rejects, also means unsupported.
                if (channelMask == -1) {
                    channelMask = PlatformUtil.channelMaskForCount(format.channelCount);
                }
                if (channelMask == 0) {
                    return OffloadSupport.UNSUPPORTED;
                }
                AudioFormat audioFormat;
                try {
                    audioFormat = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
                } catch (IllegalArgumentException e) {
                    return OffloadSupport.UNSUPPORTED;
                }
                // From API 33 the direct playback support bits decide. Bit 1 must be set for
                // offload, and bits 1 and 2 together (value 3) mark gapless support. So 3 gives a
                // gapless result, 1 a plain one, and 0 unsupported.
                if (sdk >= 33) {
                    int directPlaybackSupport = AudioManager.getDirectPlaybackSupport(audioFormat, attributes.getPlatformAttributes());
                    if ((directPlaybackSupport & 1) == 0) {
                        return OffloadSupport.UNSUPPORTED;
                    }
                    boolean gapless = (directPlaybackSupport & 3) == 3 ? true : unsupported;
                    OffloadSupportBuilder builder = new OffloadSupportBuilder();
                    builder.supported = true;
                    builder.gaplessSupported = gapless;
                    builder.speedChangeSupported = variableRateSupported;
                    return builder.build();
                }
                // On API 31 and 32, any nonzero getPlaybackOffloadSupport value means supported.
                if (sdk >= 31) {
                    int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, attributes.getPlatformAttributes());
                    if (playbackOffloadSupport == 0) {
                        return OffloadSupport.UNSUPPORTED;
                    }
                    OffloadSupportBuilder builder = new OffloadSupportBuilder();
                    boolean gapless = sdk > 32 && playbackOffloadSupport == 2 ? true : unsupported;
                    builder.supported = true;
                    builder.gaplessSupported = gapless;
                    builder.speedChangeSupported = variableRateSupported;
                    return builder.build();
                }
                // On API 29 and 30 only the boolean isOffloadedPlaybackSupported is consulted, so
                // gapless stays at the builder default.
                if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, attributes.getPlatformAttributes())) {
                    return OffloadSupport.UNSUPPORTED;
                }
                OffloadSupportBuilder builder = new OffloadSupportBuilder();
                builder.supported = true;
                builder.speedChangeSupported = variableRateSupported;
                return builder.build();
            }
            return OffloadSupport.UNSUPPORTED;
        }
        return OffloadSupport.UNSUPPORTED;
    }

    /**
     * NumberKeyListener instances and existing KeyListenerWrappers are returned unchanged, so
     * repeated calls never nest wrappers. Null stays null, and any other listener is wrapped once.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            if (keyListener instanceof KeyListenerWrapper) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new KeyListenerWrapper(keyListener);
        }
        return keyListener;
    }

    /**
     * Parses a WebVTT payload from data[offset, offset + length) by limiting the reusable kind 23
     * buffer to offset + length. A bad header becomes an IllegalArgumentException, and the
     * remaining header lines up to the first blank line are skipped.
     */
    @Override
    public void parse(byte[] data, int offset, int length, SubtitleOutput options, ResultConsumer output) {
        ExtendedBuffer buffer = (ExtendedBuffer) this.first;
        buffer.reset(offset + length, data);
        buffer.setPosition(offset);
        ArrayList styles = new ArrayList<>();
        try {
            HeaderValidator.validate(buffer);
        } catch (HeaderException e) {
            throw new IllegalArgumentException(e);
        }
        while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
        ArrayList cues = new ArrayList<>();
        // Each pass peeks at one line to classify the next block: end of data, a STYLE block, a
        // NOTE comment, or anything else as a cue. The position is then reset to blockStart so the
        // chosen handler reads that first line itself.
        while (true) {
            int blockStart = 0;
            int blockType = -1;
            while (blockType == -1) {
                blockStart = buffer.position;
                String line = buffer.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    blockType = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1;
                    continue;
                }
                blockType = 3;
            }
            buffer.setPosition(blockStart);
            // At end of data, all collected cues are emitted as one CueSubtitle through
            // CueEmitter.
            if (blockType == 0) {
                CueEmitter.emit(new CueSubtitle(cues), options, output);
                return;
            }
            // NOTE blocks are skipped up to and including the next blank line.
            if (blockType == 1) {
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
                continue;
            }
            if (blockType == 2) {
                // STYLE blocks are accepted only before the first cue; one found after a cue is
                // reported through Failures.illegalArgument.
                if (cues.isEmpty()) {
                    buffer.readLine(StandardCharsets.UTF_8);
                    CueCssParser cssParser = (CueCssParser) this.second;
                    ExtendedBuffer css = cssParser.buffer;
                    StringBuilder builder = cssParser.builder;
                    builder.setLength(0);
                    // The CSS parser gets its own view over the same bytes, from just after the
                    // STYLE line to just past the block's blank line, so its reads do not move the
                    // main buffer.
                    int cssStart = buffer.position;
                    while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
                    byte[] bufferData = buffer.data;
                    css.reset(buffer.position, bufferData);
                    css.setPosition(cssStart);
                    ArrayList parsedStyles = new ArrayList<>();
                    while (true) {
                        CueCssParser.skipWhitespaceAndComments(css);
                        String selector;
                        // Each rule must start with ::cue. It is followed either by { directly
                        // (empty selector, with the position put back so { is read again below) or
                        // by a parenthesised selector; anything else ends the style block.
                        if (css.bytesLeft() >= 5 && "::cue".equals(css.readString(5, StandardCharsets.UTF_8))) {
                            int tokenStart = css.position;
                            String token = CueCssParser.parseNextToken(css, builder);
                            if (token != null) {
                                if ("{".equals(token)) {
                                    css.setPosition(tokenStart);
                                    selector = "";
                                } else {
                                    if ("(".equals(token)) {
                                        int pos = css.position;
                                        int limit = css.limit;
                                        byte[] cssData;
                                        int next;
                                        // Scans to the first ) byte. pos ends one past it, so the
                                        // decrement points at ), and the selector is the trimmed
                                        // text before it; the following token must then be ).
                                        for (int found = 0; pos < limit && found == 0; found = (char) cssData[pos] == ')' ? 1 : 0, pos = next) {
                                            cssData = css.data;
                                            next = pos + 1;
                                        }
                                        pos--;
                                        selector = css.readString(pos - css.position, StandardCharsets.UTF_8).trim();
                                    } else {
                                        selector = null;
                                    }
                                    if (!")".equals(CueCssParser.parseNextToken(css, builder))) {
                                        selector = null;
                                    }
                                }
                            } else {
                                selector = null;
                            }
                        } else {
                            selector = null;
                        }
                        if (selector == null || !"{".equals(CueCssParser.parseNextToken(css, builder))) {
                            break;
                        }
                        // In the numeric style fields, -1 means not specified, which is distinct
                        // from the 1 that the declarations below set.
                        CueStyle style = new CueStyle();
                        style.targetId = "";
                        style.targetTag = "";
                        style.targetClasses = Collections.EMPTY_SET;
                        style.targetVoice = "";
                        style.fontFamily = null;
                        style.hasFontColor = false;
                        style.hasBackgroundColor = false;
                        style.linethrough = -1;
                        style.underline = -1;
                        style.bold = -1;
                        style.italic = -1;
                        style.fontSizeUnit = -1;
                        style.rubyPosition = -1;
                        style.combineUpright = false;
                        // A non-empty selector is split as tag#id.class.class[voice]. Character 91
                        // is [, and the bracketed part goes to VOICE_PATTERN for the voice;
                        // character 35 is #, separating tag from id. For example, c.red.big gives
                        // tag c and classes red and big, and v#intro gives tag v and id intro.
                        if (!selector.isEmpty()) {
                            int voiceStart = selector.indexOf(91);
                            if (voiceStart != -1) {
                                Matcher matcher = CueCssParser.VOICE_PATTERN.matcher(selector.substring(voiceStart));
                                if (matcher.matches()) {
                                    String voice = matcher.group(1);
                                    voice.getClass();
                                    style.targetVoice = voice;
                                }
                                selector = selector.substring(0, voiceStart);
                            }
                            String device = PlatformUtil.DEVICE;
                            String[] parts = selector.split("\\.", -1);
                            String tagAndId = parts[0];
                            int idStart = tagAndId.indexOf(35);
                            if (idStart != -1) {
                                style.targetTag = tagAndId.substring(0, idStart);
                                idStart++;
                                style.targetId = tagAndId.substring(idStart);
                            } else {
                                style.targetTag = tagAndId;
                            }
                            if (parts.length > 1) {
                                int partCount = parts.length;
                                Asserts.checkArgument(partCount <= parts.length);
                                String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                                style.targetClasses = new HashSet<>(Arrays.asList(classes));
                            }
                        }
                        int blockEnd = 0;
                        String token = null;
                        // Reads declarations until a } token or the end of data. Each one is
                        // re-read from declarationStart as a property, a colon, then value tokens
                        // concatenated until ; or }.
                        while (blockEnd == 0) {
                            int declarationStart = css.position;
                            token = CueCssParser.parseNextToken(css, builder);
                            if (token != null && !"}".equals(token)) {
                                blockEnd = 0;
                            } else {
                                blockEnd = 1;
                            }
                            if (blockEnd == 0) {
                                css.setPosition(declarationStart);
                                CueCssParser.skipWhitespaceAndComments(css);
                                String property = CueCssParser.parsePropertyName(css, builder);
                                if (!property.isEmpty() && ":".equals(CueCssParser.parseNextToken(css, builder))) {
                                    CueCssParser.skipWhitespaceAndComments(css);
                                    StringBuilder valueBuilder = new StringBuilder();
                                    int valueDone = 0;
                                    while (true) {
                                        String value;
                                        if (valueDone == 0) {
                                            int valuePosition = css.position;
                                            String part = CueCssParser.parseNextToken(css, builder);
                                            if (part != null) {
                                                if (!"}".equals(part) && !";".equals(part)) {
                                                    valueBuilder.append(part);
                                                    continue;
                                                }
                                                css.setPosition(valuePosition);
                                                valueDone = 1;
                                                continue;
                                            }
                                            value = null;
                                        } else {
                                            value = valueBuilder.toString();
                                        }
                                        if (value != null && !value.isEmpty()) {
                                            int endPosition = css.position;
                                            String terminator = CueCssParser.parseNextToken(css, builder);
                                            // A value must end with ; or }. A } is put back so the
                                            // loop above sees it and closes the rule, and any
                                            // other terminator drops the declaration.
                                            if (!";".equals(terminator)) {
                                                if (!"}".equals(terminator)) {
                                                    break;
                                                }
                                                css.setPosition(endPosition);
                                            }
                                            // Recognised properties set their matching style
                                            // fields. Unknown properties and unrecognised values
                                            // are ignored without error, and a later declaration
                                            // of the same property overwrites an earlier one.
                                            if ("color".equals(property)) {
                                                style.fontColor = ColorParser.parseCssColor(value, true);
                                                style.hasFontColor = true;
                                                break;
                                            }
                                            if ("background-color".equals(property)) {
                                                style.backgroundColor = ColorParser.parseCssColor(value, true);
                                                style.hasBackgroundColor = true;
                                                break;
                                            }
                                            if ("ruby-position".equals(property)) {
                                                if ("over".equals(value)) {
                                                    style.rubyPosition = 1;
                                                    break;
                                                }
                                                if ("under".equals(value)) {
                                                    style.rubyPosition = 2;
                                                }
                                                break;
                                            }
                                            if ("text-combine-upright".equals(property)) {
                                                style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                                break;
                                            }
                                            if ("text-decoration".equals(property)) {
                                                if ("underline".equals(value)) {
                                                    style.underline = 1;
                                                }
                                                break;
                                            }
                                            if ("font-family".equals(property)) {
                                                style.fontFamily = TextCase.lower(value);
                                                break;
                                            }
                                            if ("font-weight".equals(property)) {
                                                if ("bold".equals(value)) {
                                                    style.bold = 1;
                                                }
                                                break;
                                            }
                                            if ("font-style".equals(property)) {
                                                if ("italic".equals(value)) {
                                                    style.italic = 1;
                                                }
                                                break;
                                            }
                                            if ("font-size".equals(property)) {
                                                // font-size is lower-cased and matched by
                                                // FONT_SIZE_PATTERN, whose group 1 is parsed as the
                                                // number and group 2 is the unit; px, em and % are
                                                // stored as 1, 2 and 3. A match with group 1 of 80
                                                // and group 2 of % gives fontSize 80.0 and unit 3. A
                                                // non-matching value only logs a warning.
                                                Matcher matcher = CueCssParser.FONT_SIZE_PATTERN.matcher(TextCase.lower(value));
                                                if (!matcher.matches()) {
                                                    Logs.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                                    break;
                                                }
                                                String unit = matcher.group(2);
                                                unit.getClass();
                                                switch (unit) {
                                                    case "%":
                                                        style.fontSizeUnit = 3;
                                                        break;
                                                    case "em":
                                                        style.fontSizeUnit = 2;
                                                        break;
                                                    case "px":
                                                        style.fontSizeUnit = 1;
                                                        break;
                                                    default:
                                                        Unreachable.fail();
                                                        return;
                                                }
                                                String size = matcher.group(1);
                                                size.getClass();
                                                style.fontSize = Float.parseFloat(size);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // A rule is kept only if its block closed with }. A rule cut off by the
                        // end of data is dropped, and the next pass stops because no ::cue
                        // follows.
                        if ("}".equals(token)) {
                            parsedStyles.add(style);
                        }
                    }
                    styles.addAll(parsedStyles);
                    continue;
                }
                Failures.illegalArgument("A style block was found after the first cue.");
                return;
            }
            // A cue block may start with the timing line, or with an identifier line followed by
            // it; the identifier is trimmed and passed on together with the parsed styles. A block
            // matching neither form is dropped after consuming its first line or two.
            if (blockType == 3) {
                Pattern headerPattern = CueHeaderParser.CUE_HEADER_PATTERN;
                Charset charset = StandardCharsets.UTF_8;
                String firstLine = buffer.readLine(charset);
                ParsedCue cue;
                if (firstLine == null) {
                    cue = null;
                } else {
                    Pattern pattern = CueHeaderParser.CUE_HEADER_PATTERN;
                    Matcher matcher = pattern.matcher(firstLine);
                    if (matcher.matches()) {
                        cue = CueHeaderParser.parseCue(null, matcher, buffer, styles);
                    } else {
                        cue = null;
                        String secondLine = buffer.readLine(charset);
                        if (secondLine != null) {
                            Matcher secondMatcher = pattern.matcher(secondLine);
                            if (secondMatcher.matches()) {
                                cue = CueHeaderParser.parseCue(firstLine.trim(), secondMatcher, buffer, styles);
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    /**
     * Kind 12: returns an unmodifiable copy of first, made on the first call and cached in second,
     * so changes to first after that call are not visible. The method is synchronized so
     * concurrent first calls build only one copy.
     */
    public synchronized Map getMap() {
        Map map = (Map) this.second;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap<>((HashMap) first));
            this.second = map;
        }
        return map;
    }

    /**
     * Kind 17 prints the nine matrix values as [ v0 ... v8 ] followed by the matrix's own
     * toString; with a null matrix this yields [ ] null. Other kinds use Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 17:
                {
                    Matrix3x3 matrix = (Matrix3x3) this.first;
                    String text = "[ ";
                    if (matrix != null) {
                        for (int i = 0; i < 9; i++) {
                            text = new StringBuilder(text).append(((Matrix3x3) this.first).values[i]).append(" ").toString();
                        }
                    }
                    return new StringBuilder(text).append("] ").append((Matrix3x3) this.first).toString();
                }
            default:
                return super.toString();
        }
    }

    public ViewGroup getOverlayView() {
        return (ViewGroup) ((LazyView) second).getView();
    }

    /**
     * Reads the boolean at index 14 of the EMOJI_EDIT_TEXT styleable, defaulting to true when
     * absent. The TypedArray is recycled in finally, and the value is then applied through
     * setInitEnabled.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((EditText) first).getContext().obtainStyledAttributes(attrs, Styleables.EMOJI_EDIT_TEXT, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        setInitEnabled(enabled);
    }

    /**
     * Returns null for a null connection and keeps one that is already an EmojiInputConnection.
     * Otherwise it wraps the connection around the EditText reached through second's ScreenHelper.
     */
    public EmojiInputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        DataHolder holder = (DataHolder) this.second;
        InputConnection wrapped;
        if (connection == null) {
            wrapped = null;
        } else {
            ScreenHelper helper = (ScreenHelper) holder.target;
            wrapped = !(connection instanceof EmojiInputConnection) ? new EmojiInputConnection(info, connection, (EditText) helper.first) : connection;
        }
        return (EmojiInputConnection) wrapped;
    }

    /**
     * Hands the result to the executor in second rather than calling first directly. Status 0
     * delivers the typeface, and any other status is delivered as that status code.
     */
    public void onTypefaceResult(TypefaceResult result) {
        TaskExecutor executor = (TaskExecutor) this.second;
        PlaybackHelper callback = (PlaybackHelper) this.first;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new DeliverTask(callback, typeface, (byte) 5));
            return;
        }
        executor.execute(new StatusTask(callback, status, (byte) 0));
    }

    /**
     * Polls the head of the queue, or uses home when the queue is empty, and runs the Runnable
     * registered under that name. A name with no registration is consumed without running
     * anything. For example, after pushItem(a) then pushItem(b), the first call runs b, the second
     * a, and the third home.
     */
    public void runNextAction() {
        String next = (String) ((ArrayDeque) first).poll();
        String name = next == null ? "home" : next;
        Runnable runnable = (Runnable) ((HashMap) second).get(name);
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Hands out the pre step (flag 4) or post step (flag 8) of a key once, clearing that flag bit.
     * Returns null when the key or flag is absent, and any other flag is reported through
     * Failures.illegalArgument.
     */
    public Step takeFlagged(ItemKey key, int flag) {
        MenuMap map = (MenuMap) this.first;
        int index = map.indexOf(key);
        if (index >= 0) {
            Entry entry = (Entry) map.valueAt(index);
            if (entry != null) {
                int flags = entry.main;
                if ((flags & flag) != 0) {
                    int remaining = entry.main = flags & ~flag;
                    Step info;
                    if (flag == 4) {
                        info = entry.pre;
                    } else {
                        if (flag != 8) {
                            Failures.illegalArgument("Must provide flag PRE or POST");
                            return null;
                        }
                        info = entry.post;
                    }
                    // When neither 4 nor 8 remains (mask 0xc), the entry is removed and pooled,
                    // even if bit 1 is still set. For example, flags 12 taken with 8 leave 4, so
                    // the entry stays; a later take with 4 leaves 0 and recycles it.
                    if ((remaining & 0xc) == 0) {
                        map.removeAt(index);
                        entry.main = 0;
                        entry.pre = null;
                        entry.post = null;
                        Entry.POOL.release(entry);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Rejects the pending promise in first with an EngineException, then releases the engine
     * handle in second.
     */
    @Override
    public void onPromiseRejected() {
        AdLog.debug("callJs > getEngine: Promise rejected");
        EngineException error = new EngineException("Unable to obtain a JavascriptEngine.");
        ((PromiseHolder) first).reject(error);
        ((EngineHandle) second).release();
    }

    /**
     * Points the scratch buffer at the shared empty array with size 0, dropping the bytes peeked
     * by searchForTimestamp.
     */
    @Override
    public void onSeekFinished() {
        byte[] empty = ByteArrays.EMPTY;
        int length = empty.length;
        ((ScratchBuffer) second).reset(0, empty);
    }
}
