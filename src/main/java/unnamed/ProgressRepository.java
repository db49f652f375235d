/*
 * A single class whose byte field type selects one of many roles, with the untyped fields primary
 * and secondary holding that role's objects, so each method casts them and assumes an instance set
 * up for its role. The largest role, built from a Context, keeps study progress in the
 * "dsalgo_progress" SharedPreferences: a 30-day XP transaction log that currentXp sums and prunes
 * and addXpTransaction appends to, a daily streak, bookmarks and viewed history resolved against
 * bundled visualization metadata, notes and prep lists, mostly stored as JSON strings. Other roles
 * forward CodecAdapter calls to a MediaCodec, search a peeked byte window for pack headers, build
 * data sources, round seek bar drawables, split text by a separator, collect name=value pairs for
 * toString, and answer chat and window insets callbacks. The static caches are shared by every
 * instance, are filled lazily on first use and stay until reassigned.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.widget.AbsSeekBar;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

import com.calraren.dsalgo.playback.PlaybackActivity;

import com.google.common.base.CharMatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgressRepository implements DataSource.Factory, CodecAdapter, ValueProvider, PackSeeker, OnApplyWindowInsetsListener, ResponseCallback {
    /**
     * Shared by all instances; loadBannerAd creates it once under the class lock and then reuses
     * it.
     */
    public static QueryInfoService queryInfoGenerator;
    /**
     * Null until the first getBookmarks call loads it; addBookmark and removeBookmark replace it
     * with their edited copy, so it mirrors the last saved list.
     */
    public static ArrayList bookmarksCache;
    /**
     * Filled once by getViewedHistory; nothing in this class writes it afterwards, so later
     * changes to the stored history are not seen through it.
     */
    public static ArrayList viewedHistoryCache;
    public static JSONObject cachedJson;
    /**
     * Parsed once from the bundled asset by loadVisualizations; if reading fails it becomes an
     * empty object, so every later lookup in parseVisualization returns null.
     */
    public static JSONObject visualizationsMetadata;
    /**
     * The order matters: applyDrawableAttrs reads index 0 as the indeterminate drawable and index
     * 1 as the progress drawable.
     */
    public static final int[] drawableAttrs = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Role selector; get() branches on 16 and toString on 18 and 26, and other methods rely on the
     * constructor that set it.
     */
    public final byte type;
    public Object primary;
    public Object secondary;

    /**
     * Sets only type; the flag has no effect and both object fields stay null.
     */
    public ProgressRepository(byte kind, boolean flag) {
        this.type = kind;
    }

    /**
     * The converter argument is not stored; only the name and descriptor are kept.
     */
    public ProgressRepository(String enumName, Descriptor descriptor, TracksConverter converter) {
        this.type = 3;
        this.secondary = enumName;
        this.primary = descriptor;
    }

    /**
     * Kind 11 gets a 512-byte growable stream with a DataOutputStream writing into it (primary is
     * the byte sink, secondary the writer); every other kind gets a fixed 500-byte direct buffer.
     */
    public ProgressRepository(byte kind) {
        this.type = kind;
        switch (kind) {
            case 11:
                ByteArrayOutputStream out = new ByteArrayOutputStream(512);
                this.primary = out;
                this.secondary = new DataOutputStream(out);
                return;
            default:
                this.primary = ByteBuffer.allocateDirect(500);
                return;
        }
    }

    /**
     * Keeps the application context rather than the activity, paired with an HTTP factory that
     * createDataSource wraps on each call.
     */
    public ProgressRepository(PlaybackActivity activity) {
        this.type = 9;
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        this.primary = activity.getApplicationContext();
        this.secondary = factory;
    }

    /**
     * Both insets are converted to the compat type so toString can print them for type 26.
     */
    public ProgressRepository(WindowInsetsAnimation.Bounds bounds) {
        this.type = 26;
        this.primary = Insets.toCompatInsets(bounds.getLowerBound());
        this.secondary = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Seek bar role: secondary starts null and roundDrawable stores the first bitmap it rounds
     * there.
     */
    public ProgressRepository(AbsSeekBar seekBar) {
        this.type = 1;
        this.primary = seekBar;
    }

    /**
     * getClass() serves as a null check, so a non-null listener with a null handler throws here;
     * without a listener the handler is dropped, which makes postToHandler do nothing.
     */
    public ProgressRepository(Handler handler, EventDispatcher2 listener) {
        this.type = 24;
        if (listener != null) {
            handler.getClass();
        } else {
            handler = null;
        }
        this.primary = handler;
        this.secondary = listener;
    }

    /**
     * Two-stop gradient: colors at offsets 0 and 1.
     */
    public ProgressRepository(int startColor, int endColor) {
        this.type = 14;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three-stop gradient with the center color at offset 0.5.
     */
    public ProgressRepository(int startColor, int centerColor, int endColor) {
        this.type = 14;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Builds parallel arrays from the lists; offsets must hold at least colors.size() entries, and
     * a null element fails when unboxed.
     */
    public ProgressRepository(ArrayList colors, ArrayList offsets) {
        this.type = 14;
        int n = colors.size();
        this.primary = new int[n];
        this.secondary = new float[n];
        for (int i = 0; i < n; i++) {
            ((int[]) this.primary)[i] = (Integer) colors.get(i);
            ((float[]) this.secondary)[i] = (Float) offsets.get(i);
        }
    }

    public ProgressRepository(Object value, byte kind) {
        this.type = kind;
        this.secondary = value;
    }

    /**
     * Note the crossed order: the first argument goes to secondary and the second to primary,
     * unlike the three-argument constructor below.
     */
    public ProgressRepository(Object first, Object second, byte kind, boolean swapped) {
        this.type = kind;
        this.secondary = first;
        this.primary = second;
    }

    public ProgressRepository(Object first, Object second, byte kind) {
        this.type = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Stores a copy of the settings, so later changes to the caller's object do not show here; the
     * int array is kept as passed.
     */
    public ProgressRepository(AudioSettings settings, int[] values) {
        this.type = 17;
        this.primary = ListCopies.copyOf(settings);
        this.secondary = values;
    }

    /**
     * Pack search role: read uses the converter to turn SCR values into times, and the buffer is
     * reused by both read and writeEndCode.
     */
    public ProgressRepository(TimeAdjuster converter) {
        this.type = 20;
        this.primary = converter;
        this.secondary = new ParsableBuffer();
    }

    /**
     * Builds one override per key set in the flags, in the flags' key order; a key with no entry
     * in defaultOverrides throws at the getClass null check.
     */
    public ProgressRepository(SelectionState selectionOverrides, SparseArray<Parameters> defaultOverrides) {
        this.type = 2;
        this.primary = selectionOverrides;
        SparseBooleanArray flags = selectionOverrides.flags;
        SparseArray<Parameters> overrides = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            Checks.checkIndex(i, flags.size());
            int trackGroupIndex = flags.keyAt(i);
            Parameters override = (Parameters) defaultOverrides.get(trackGroupIndex);
            override.getClass();
            // append is valid because keyAt returns keys in ascending order.
            overrides.append(trackGroupIndex, override);
        }
        this.secondary = overrides;
    }

    /**
     * On API 35 and above with a holder, the codec is offered to the loudness controller; it is
     * recorded in holder.codecs only when there is no controller or the controller accepted it,
     * and the add must return true or checkState throws.
     */
    public ProgressRepository(MediaCodec codec, CodecHolder holder) {
        this.type = 23;
        this.primary = codec;
        this.secondary = holder;
        if (Build.VERSION.SDK_INT >= 35 && holder != null) {
            LoudnessCodecController loudnessCodecController = holder.loudnessController;
            if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(codec)) {
                Checks.checkState(holder.codecs.add(codec));
            }
        }
    }

    /**
     * Progress store role: every preference method below reads the preferences from secondary and
     * the context from primary.
     */
    public ProgressRepository(Context context) {
        this.type = 19;
        this.primary = context;
        this.secondary = context.getSharedPreferences("dsalgo_progress", 0);
    }

    /**
     * Splitter role: secondary is the strategy that produces the iterator, primary starts as a
     * matcher that matches no character.
     */
    public ProgressRepository(TextIterating strategy) {
        this.type = 22;
        this.secondary = strategy;
        this.primary = CharMatcher.none();
    }

    /**
     * Name=value collector: addParam appends to the list in primary and toString prints it under
     * the owner's simple class name.
     */
    public ProgressRepository(Object owner) {
        this.type = 18;
        this.secondary = owner;
        this.primary = new ArrayList();
    }

    /**
     * An empty separator fails the argument check; a one-character separator such as "," goes
     * through a single-char matcher, while a longer one such as ", " uses SeparatorStrategy.
     */
    public static ProgressRepository forSeparator(String separator) {
        Checks.checkArgument("The separator may not be the empty string.", separator.length() != 0);
        if (separator.length() == 1) {
            char separatorChar = separator.charAt(0);
            CharMatcher matcher = CharMatcher.is(separatorChar);
            DualHolder holder = new DualHolder(matcher, (byte) 18);
            return new ProgressRepository(holder);
        }
        return new ProgressRepository(new SeparatorStrategy(separator, (byte) 4));
    }

    /**
     * Returns null when the id has no metadata object, when either background color is missing or
     * empty, or when Color.parseColor rejects a value; name, icon, tag and desc default to empty
     * and the pro flag to false.
     */
    public static ContentItem parseVisualization(String entryId, JSONObject metadataJson) {
        JSONObject meta = metadataJson.optJSONObject(entryId);
        if (meta == null) return null;

        String bgStart = meta.optString("iconBgStart", "");
        String bgEnd = meta.optString("iconBgEnd", "");
        if (bgStart.isEmpty() || bgEnd.isEmpty()) return null;

        try {
            String name = meta.optString("name", "");
            String icon = meta.optString("icon", "");
            int startColor = Color.parseColor(bgStart);
            int endColor = Color.parseColor(bgEnd);
            String tag = meta.optString("tag", "");
            String desc = meta.optString("desc", "");
            ContentItem entry = new ContentItem(entryId, name, icon, startColor, endColor, tag, desc);
            entry.proOnly = meta.optBoolean("pro", false);
            return entry;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each bound is inclusive and checked from the top down: 99 gives 1, 100 gives 2, 2999 gives
     * 5, 3000 gives 6, and any negative value gives 1.
     */
    public static int xpTier(int xp) {
        if (xp >= 6000) return 7;
        if (xp >= 3000) return 6;
        if (xp >= 1500) return 5;
        if (xp >= 700) return 4;
        if (xp >= 300) return 3;
        if (xp >= 100) return 2;
        return 1;
    }

    /**
     * A note without an id throws, which ends the parse there; the notes read before it are still
     * returned, and unreadable JSON gives an empty list.
     */
    public ArrayList loadNotes() {
        ArrayList notes = new ArrayList();
        try {
            SharedPreferences prefs = (SharedPreferences) this.secondary;
            String jsonStr = prefs.getString("notes", "[]");
            JSONArray arr = new JSONArray(jsonStr);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                String id = obj.getString("id");
                String title = obj.optString("title", "");
                String text = obj.optString("text", "");
                long updatedAt = obj.optLong("updatedAt", 0);
                String styles = obj.optString("styles", "[]");
                notes.add((new NoteItem(id, title, text, styles, updatedAt)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notes;
    }

    /**
     * Returns a copy so callers can edit it freely; only addBookmark and removeBookmark change the
     * cache.
     */
    public ArrayList getBookmarks() {
        if (bookmarksCache == null) {
            bookmarksCache = loadVisualizations("bookmarks");
        }
        return new ArrayList(bookmarksCache);
    }

    /**
     * Forwards to the wrapped codec, as do the other CodecAdapter methods below.
     */
    @Override
    public ByteBuffer getInputBuffer2(int index) {
        return ((MediaCodec) this.primary).getInputBuffer(index);
    }

    @Override
    public void setOutputSurface2(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    @Override
    public ByteBuffer getOutputBuffer2(int index) {
        return ((MediaCodec) this.primary).getOutputBuffer(index);
    }

    /**
     * Reads the leagues asset on every call; an index outside the array, a missing icon or any
     * read or parse error returns the fixed fallback string.
     */
    public String getLeagueIcon(int leagueLevel) {
        Context ctx = (Context) this.primary;
        try {
            String jsonString = MetadataLoader.readAsset(ctx, "data/leagues.json");
            JSONArray arr = new JSONArray(jsonString);
            if (leagueLevel >= 0 && leagueLevel < arr.length()) {
                return arr.getJSONObject(leagueLevel).getString("icon");
            }
        } catch (Exception ignored) {
        }
        return "\uD83E\uDEB5";
    }

    /**
     * Picks the highest league whose xpNeeded the current XP reaches, scanning from the last entry
     * down; with thresholds 0, 500, 1500 and 800 XP the result is 1. The stored game_league value
     * plays no part, and if the asset fails the single threshold 0 gives league 0.
     */
    public int currentLeagueIndex() {
        SharedPreferences prefs = (SharedPreferences) this.secondary;
        int storedIndex = prefs.getInt("game_league", 0);
        int xp = currentXp();
        Context ctx = (Context) this.primary;
        int[] thresholds;
        try {
            String jsonString = MetadataLoader.readAsset(ctx, "data/leagues.json");
            JSONArray arr = new JSONArray(jsonString);
            thresholds = new int[arr.length()];
            for (int i = 0; i < arr.length(); i++) {
                thresholds[i] = arr.getJSONObject(i).getInt("xpNeeded");
            }
        } catch (Exception e) {
            thresholds = new int[]{0};
        }
        int league = 0;
        for (int i = thresholds.length - 1; i >= 0; i--) {
            if (xp >= thresholds[i]) {
                league = i;
                break;
            }
        }
        return league;
    }

    @Override
    public void subscribeToVendorParameters2(ArrayList names) {
        ((MediaCodec) this.primary).subscribeToVendorParameters(names);
    }

    @Override
    public void setOnFrameRenderedListener2(FrameRenderedDispatcher listener, Handler handler) {
        // The codec's callback is wrapped so the listener is reached through this adapter.
        MediaCodec.OnFrameRenderedListener wrapped = new VideoFrameRenderListener(this, listener, (byte) 1);
        ((MediaCodec) this.primary).setOnFrameRenderedListener(wrapped, handler);
    }

    @Override
    public void unsubscribeFromVendorParameters2(ArrayList names) {
        ((MediaCodec) this.primary).unsubscribeFromVendorParameters(names);
    }

    /**
     * Items with a missing or empty id are skipped, but a missing title, categoryId, items array
     * or completed flag throws and stops the parse; lists read before that point are returned.
     */
    public ArrayList loadPrepLists() {
        ArrayList lists = new ArrayList();
        try {
            SharedPreferences prefs = (SharedPreferences) this.secondary;
            String jsonStr = prefs.getString("prep_lists", "[]");
            JSONArray arr = new JSONArray(jsonStr);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                String id = obj.getString("id");
                String title = obj.getString("title");
                String catId = obj.getString("categoryId");
                JSONArray itemsArr = obj.getJSONArray("items");
                ArrayList items = new ArrayList();
                for (int j = 0; j < itemsArr.length(); j++) {
                    JSONObject itemObj = itemsArr.getJSONObject(j);
                    String itemId = itemObj.optString("id");
                    if (itemId.isEmpty()) continue;
                    boolean completed = itemObj.getBoolean("completed");
                    items.add(new SearchFilterItem(itemId, completed));
                }
                lists.add((new PrepSearchState(id, title, catId, items)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lists;
    }

    /**
     * Collects the ids of the given entries, skipping null ids; a null list removes nothing.
     */
    public ArrayList removeItemsFromPrepLists(List items) {
        HashSet idsToRemove = new HashSet();
        if (items != null) {
            for (Object obj : items) {
                ContentItem entry = (ContentItem) obj;
                String id = entry.id;
                if (id != null) {
                    idsToRemove.add(id);
                }
            }
        }
        ArrayList lists = loadPrepLists();
        boolean changed = false;
        // Each list is filtered against the id set, and a size change marks the data as changed.
        for (Object objPrep : lists) {
            PrepSearchState prep = (PrepSearchState) objPrep;
            int oldSize = prep.items.size();
            IdMatcher filter = new IdMatcher(idsToRemove, (byte) 1);
            prep.items.removeIf(filter);
            if (prep.items.size() != oldSize) {
                changed = true;
            }
        }
        // Writes only when some item was removed, but the loaded lists are returned either way.
        if (changed) {
            savePrepLists(lists);
        }
        return lists;
    }

    /**
     * Same lazy load and copy as getBookmarks, over the viewed history key.
     */
    public ArrayList getViewedHistory() {
        if (viewedHistoryCache == null) {
            viewedHistoryCache = loadVisualizations("viewed_history");
        }
        return new ArrayList(viewedHistoryCache);
    }

    /**
     * Linear search over a fresh copy of the bookmarks, comparing by id.
     */
    public boolean isBookmarked(String id) {
        ArrayList bookmarks = getBookmarks();
        for (Object objEntry : bookmarks) {
            ContentItem entry = (ContentItem) objEntry;
            if (entry.id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The stored value is a JSON array of id strings; a null id or unreadable JSON gives false.
     */
    public boolean isCodeChallengeCompleted(String id) {
        if (id == null) return false;
        SharedPreferences pref = (SharedPreferences) this.secondary;
        String s = pref.getString("completed_code_challenges", "[]");
        try {
            JSONArray a = new JSONArray(s);
            for (int i = 0; i < a.length(); i++) {
                if (id.equals(a.getString(i))) return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Resolves each stored id against the shared metadata, so only id and viewedAt come from
     * preferences and everything else from the asset.
     */
    public ArrayList loadVisualizations(String key) {
        ArrayList entries = new ArrayList();
        boolean changed = false;
        try {
            // Loaded once for all instances; a read failure leaves an empty object, after which no
            // stored id resolves.
            if (visualizationsMetadata == null) {
                try {
                    Context context = (Context) this.primary;
                    visualizationsMetadata = new JSONObject(MetadataLoader.readAsset(context, "data/visualizations-metadata.json"));
                } catch (Exception e) {
                    visualizationsMetadata = new JSONObject();
                }
            }
            JSONObject metadata = visualizationsMetadata;
            SharedPreferences prefs = (SharedPreferences) this.secondary;
            String json = prefs.getString(key, "[]");
            org.json.JSONArray arr = new org.json.JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                org.json.JSONObject obj = arr.getJSONObject(i);
                String entryId = obj.optString("id", "");
                // Entries without an id are skipped silently and do not trigger a rewrite.
                if (entryId.isEmpty()) continue;
                ContentItem entry = parseVisualization(entryId, metadata);
                if (entry == null) {
                    // Stored id no longer has metadata; rewrite the list without it.
                    changed = true;
                    continue;
                }
                // A missing timestamp becomes 0, and saveVisualizations omits 0 again, so it
                // round-trips as absent.
                entry.viewedAt = obj.optLong("viewedAt", 0);
                entries.add(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The rewrite keeps only entries that resolved; with empty metadata every entry drops and
        // the stored list becomes empty.
        if (changed) saveVisualizations(key, entries);
        return entries;
    }

    /**
     * Reads the two drawables from the seek bar's attributes, replaces each with a rounded version
     * and recycles the attribute set afterwards.
     */
    public void applyDrawableAttrs(AttributeSet attrs, int defStyleAttr) {
        AbsSeekBar seekBar = (AbsSeekBar) this.primary;
        EventBuilder typed = EventBuilder.obtain(seekBar.getContext(), attrs, drawableAttrs, defStyleAttr);
        Drawable indeterminateDrawable = typed.getDrawable(0);
        if (indeterminateDrawable != null) {
            // An animated indeterminate drawable is rebuilt frame by frame, keeping each frame's
            // duration and the one-shot setting.
            if (indeterminateDrawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) indeterminateDrawable;
                int frameCount = animationDrawable.getNumberOfFrames();
                AnimationDrawable newDrawable = new AnimationDrawable();
                newDrawable.setOneShot(animationDrawable.isOneShot());
                for (int i = 0; i < frameCount; i++) {
                    Drawable frame = animationDrawable.getFrame(i);
                    Drawable roundedFrame = roundDrawable(frame, true);
                    // Set to 10000, the top of the drawable level range, so a frame that
                    // roundDrawable wrapped in a clip drawable shows in full rather than clipped.
                    roundedFrame.setLevel(10000);
                    newDrawable.addFrame(roundedFrame, animationDrawable.getDuration(i));
                }
                newDrawable.setLevel(10000);
                indeterminateDrawable = newDrawable;
            }
            seekBar.setIndeterminateDrawable(indeterminateDrawable);
        }
        Drawable progressDrawable = typed.getDrawable(1);
        if (progressDrawable != null) {
            // Rounded with isProgress false; for a layer drawable the recursion still clips the
            // progress and secondary progress layers.
            progressDrawable = roundDrawable(progressDrawable, false);
            seekBar.setProgressDrawable(progressDrawable);
        }
        typed.recycle();
    }

    /**
     * Removes only the first entry with the id, then saves and updates the cache even if nothing
     * matched.
     */
    public void removeBookmark(String id) {
        ArrayList bookmarks = getBookmarks();
        for (int i = 0; i < bookmarks.size(); i++) {
            if (((ContentItem) bookmarks.get(i)).id.equals(id)) {
                bookmarks.remove(i);
                break;
            }
        }
        bookmarksCache = bookmarks;
        saveVisualizations("bookmarks", bookmarks);
    }

    /**
     * Filters only the first list whose id matches; the lists are saved even when none matched.
     */
    public void removePrepItem(String prepListId, String itemId) {
        ArrayList lists = loadPrepLists();
        for (Object obj : lists) {
            PrepSearchState prep = (PrepSearchState) obj;
            if (prepListId.equals(prep.id)) {
                IdMatcher filter = new IdMatcher(itemId, (byte) 0);
                prep.items.removeIf(filter);
                break;
            }
        }
        savePrepLists(lists);
    }

    /**
     * Persists only id and, when positive, viewedAt; the rest is rebuilt from metadata on load. If
     * building the array throws, nothing is written and the stored value stays.
     */
    public void saveVisualizations(String key, ArrayList entries) {
        try {
            JSONArray arr = new JSONArray();
            for (Object obj : entries) {
                ContentItem s = (ContentItem) obj;
                JSONObject obj2 = new JSONObject();
                obj2.put("id", s.id);
                if (s.viewedAt > 0) {
                    obj2.put("viewedAt", s.viewedAt);
                }
                arr.put(obj2);
            }
            ((SharedPreferences) this.secondary).edit().putString(key, arr.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * game_xp is written from currentXp rather than taken from the caller, so the legacy total
     * stays in step with the transaction log.
     */
    public void saveGameState(int level, String completed, String badges, int weeklyXp, int league, long reset, String bots) {
        int xp = currentXp();
        ((SharedPreferences) this.secondary).edit()
                .putInt("game_xp", xp)
                .putInt("game_level", level)
                .putString("game_completed", completed)
                .putString("game_badges", badges)
                .putInt("game_weekly_xp", weeklyXp)
                .putInt("game_league", league)
                .putLong("game_weekly_reset", reset)
                .putString("game_bots", bots)
                .apply();
    }

    /**
     * Drops every note with this id, then re-adds it at the front with the current time; text that
     * is null or only whitespace leaves the note deleted.
     */
    public void saveNote(String id, String title, String text, String styles) {
        ArrayList notes = loadNotes();
        for (int k = notes.size() - 1; k >= 0; k--) {
            if (((NoteItem) notes.get(k)).id.equals(id)) {
                notes.remove(k);
            }
        }
        if (text != null && !text.trim().isEmpty()) {
            // A null style list is stored as the empty JSON array so loadNotes reads it back the
            // same way.
            if (styles == null) styles = "[]";
            notes.add(0, new NoteItem(id, title, text, styles, System.currentTimeMillis()));
        }
        JSONArray arr = new JSONArray();
        try {
            for (Object objNote : notes) {
                NoteItem note = (NoteItem) objNote;
                JSONObject obj = new JSONObject();
                obj.put("id", note.id);
                obj.put("title", note.title);
                obj.put("text", note.content);
                obj.put("updatedAt", note.updatedAt);
                obj.put("styles", note.styles);
                arr.put(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((SharedPreferences) this.secondary).edit().putString("notes", arr.toString()).apply();
    }

    /**
     * Serializes lists and their items in order; if building throws partway, the array built so
     * far is still written.
     */
    public void savePrepLists(ArrayList lists) {
        JSONArray arr = new JSONArray();
        try {
            for (Object objPrep : lists) {
                PrepSearchState prep = (PrepSearchState) objPrep;
                JSONObject obj = new JSONObject();
                obj.put("id", prep.id);
                obj.put("title", prep.title);
                obj.put("categoryId", prep.categoryId);
                JSONArray itemsArr = new JSONArray();
                for (Object objItem : prep.items) {
                    SearchFilterItem item = (SearchFilterItem) objItem;
                    JSONObject itemObj = new JSONObject();
                    itemObj.put("id", item.id);
                    itemObj.put("completed", item.completed);
                    itemsArr.put(itemObj);
                }
                obj.put("items", itemsArr);
                arr.put(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonStr = arr.toString();
        ((SharedPreferences) this.secondary).edit().putString("prep_lists", jsonStr).apply();
    }

    /**
     * Sets the shadow bounds, then applies padding equal to bounds plus content padding on each
     * side: left 4 with content padding left 8 gives 12.
     */
    public void setBounds(int left, int top, int right, int bottom) {
        CardContainer dr = (CardContainer) this.secondary;
        dr.shadowBounds.set(left, top, right, bottom);
        Rect rect = dr.contentPadding;
        CardContainer.applyPadding(dr, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    // Scans the peeked bytes for pack headers and compares their SCR with the target time.
    @Override
    public SearchResult read(ExtractorInput input, long j) throws IOException {
        // The search window is at most 20000 bytes from the current position and is peeked, so the
        // input's read position does not move.
        long peek = input.getPosition();
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - peek);
        ParsableBuffer buffer = (ParsableBuffer) this.secondary;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch);
        int posOfLastFoundMarker = -1;
        int bytesSearched = -1;
        // This sentinel means no pack time has been found yet.
        long ptsOfLastFoundMarker = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            byte[] bArr = buffer.data;
            // Slides one byte at a time until the four bytes at the position equal the 442 marker.
            if (ByteUtil.readIntAt(buffer.position, bArr) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scrTimestamp = ScrReader.readScr(buffer);
            if (scrTimestamp != -9223372036854775807L) {
                TimeAdjuster converter = (TimeAdjuster) this.primary;
                long readFrameTsUs = converter.adjust(scrTimestamp);
                // The first pack past the target ends the search: with no earlier pack the target
                // lies before this window (-1 with this pack's time), otherwise the answer is the
                // position after the previous pack's SCR (0).
                if (readFrameTsUs > j) {
                    return ptsOfLastFoundMarker == -9223372036854775807L ? new SearchResult(-1, readFrameTsUs, peek) : new SearchResult(0, -9223372036854775807L, peek + bytesSearched);
                }
                ptsOfLastFoundMarker = readFrameTsUs;
                bytesSearched = buffer.position;
                // A pack within 100000 below the target is close enough: with target 5000000, a
                // time of 4950000 passes since 5050000 exceeds it, and the search stops here.
                if (100000L + readFrameTsUs > j) {
                    return new SearchResult(0, -9223372036854775807L, bytesSearched + peek);
                }
            }
            // Moving the position to the limit ends the outer loop when the rest of the pack does
            // not fit in the window.
            int i2 = buffer.limit;
            // Skip the rest of the pack: header, stuffing, optional system header and PES packets.
            skipPack:
            {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(i2);
                } else {
                    buffer.skipBytes(9);
                    // The low three bits of the byte after the nine skipped header bytes give 0 to
                    // 7 stuffing bytes.
                    int numStuffingBytes = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < numStuffingBytes) {
                        buffer.setPosition(i2);
                    } else {
                        buffer.skipBytes(numStuffingBytes);
                        if (buffer.bytesLeft() < 4) {
                            buffer.setPosition(i2);
                        } else {
                            byte[] bArr2 = buffer.data;
                            // An optional header tagged 443 follows, carrying its own two-byte
                            // length.
                            if (ByteUtil.readIntAt(buffer.position, bArr2) == 443) {
                                buffer.skipBytes(4);
                                int systemHeaderLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < systemHeaderLength) {
                                    buffer.setPosition(i2);
                                    break skipPack;
                                }
                                buffer.skipBytes(systemHeaderLength);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                byte[] bArr3 = buffer.data;
                                int prefix = ByteUtil.readIntAt(buffer.position, bArr3);
                                // Packets are skipped until the next 442 or 441 marker or until
                                // the first three bytes are not the 00 00 01 prefix.
                                if (prefix == 442 || prefix == 441 || prefix >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(i2);
                                    break;
                                }
                                int pesLength = buffer.readUnsignedShort();
                                // Clamped to the limit, so a packet running past the window ends
                                // the scan.
                                int pesPacketEndPosition = Math.min(buffer.limit, buffer.position + pesLength);
                                buffer.setPosition(pesPacketEndPosition);
                            }
                        }
                    }
                }
            }
            // Remembers where the last fully walked pack ended, reported if the target is never
            // passed.
            posOfLastFoundMarker = buffer.position;
        }
        // Every pack found was before the target: return -2 with the last time found; with no pack
        // at all, NONE.
        if (ptsOfLastFoundMarker != -9223372036854775807L) {
            return new SearchResult(-2, ptsOfLastFoundMarker, peek + posOfLastFoundMarker);
        }
        return SearchResult.NONE;
    }

    /**
     * A null sequence throws at the getClass check; the strategy builds the iterator with this
     * instance, and the result cannot be modified.
     */
    public List splitToList(CharSequence sequence) {
        sequence.getClass();
        TextIterating subSequence = (TextIterating) this.secondary;
        Iterator<String> spliterator = subSequence.iterate(this, sequence);
        ArrayList list = new ArrayList();
        while (((SplitIterator) spliterator).hasNext()) {
            list.add((String) ((SplitIterator) spliterator).next());
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Stops the codec first only on API 30 to 32; on API 35 and above it is removed from the
     * holder. Release always happens, even when stop throws, after which the error is rethrown.
     */
    @Override
    public void release() {
        CodecHolder codecHolder = (CodecHolder) this.secondary;
        MediaCodec mediaCodec = (MediaCodec) this.primary;
        int i;
        try {
            i = Build.VERSION.SDK_INT;
            if (i >= 30 && i < 33) {
                mediaCodec.stop();
            }
        } catch (Throwable th2) {
            if (Build.VERSION.SDK_INT >= 35 && codecHolder != null) {
                codecHolder.remove(mediaCodec);
            }
            mediaCodec.release();
            throw th2;
        }
        if (i >= 35 && codecHolder != null) {
            codecHolder.remove(mediaCodec);
        }
        mediaCodec.release();
    }

    /**
     * Layer drawables are rebuilt layer by layer, with the progress and secondary progress layers
     * rounded as progress; bitmaps become rounded shapes and any other drawable is returned
     * unchanged.
     */
    public Drawable roundDrawable(Drawable drawable, boolean isProgress) {
        Shader.TileMode tileMode;
        if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            int count = background.getNumberOfLayers();
            Drawable[] drawables = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = background.getId(i);
                drawables[i] = roundDrawable(background.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newBackground = new LayerDrawable(drawables);
            // The new layer drawable would otherwise lose ids, gravity, sizes and insets, and the
            // seek bar finds its progress layers by id.
            for (int i = 0; i < count; i++) {
                newBackground.setId(i, background.getId(i));
                newBackground.setLayerGravity(i, background.getLayerGravity(i));
                newBackground.setLayerWidth(i, background.getLayerWidth(i));
                newBackground.setLayerHeight(i, background.getLayerHeight(i));
                newBackground.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                newBackground.setLayerInsetRight(i, background.getLayerInsetRight(i));
                newBackground.setLayerInsetTop(i, background.getLayerInsetTop(i));
                newBackground.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                newBackground.setLayerInsetStart(i, background.getLayerInsetStart(i));
                newBackground.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }
            return newBackground;
        }
        int i2 = drawable instanceof BitmapDrawable ? 1 : 0;
        if (i2 == 0) {
            return drawable;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap tempBitmap = bitmapDrawable.getBitmap();
        Object obj = this.secondary;

        // Only the first bitmap met is kept in secondary; later calls leave it as is.
        if (obj == null) {
            this.secondary = tempBitmap;
        }

        // Eight radii of 5, one x and y pair per corner, round all four corners equally.
        float[] radii = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
        RoundRectShape shape = new RoundRectShape(radii, null, null);
        ShapeDrawable roundRectDrawable = new ShapeDrawable(shape);
        tileMode = Shader.TileMode.REPEAT;
        // The bitmap repeats horizontally and clamps vertically, so a short pattern fills any bar
        // width.
        BitmapShader bitmapShader = new BitmapShader(tempBitmap, tileMode, Shader.TileMode.CLAMP);
        ((ShapeDrawable) roundRectDrawable).getPaint().setShader(bitmapShader);
        // The original color filter is carried over so tinting survives the change of drawable.
        ColorFilter filter = bitmapDrawable.getPaint().getColorFilter();
        ((ShapeDrawable) roundRectDrawable).getPaint().setColorFilter(filter);
        if (isProgress) {
            // Progress layers are wrapped in a clip drawable built with gravity 3 and orientation
            // 1, so the visible part follows the drawable level.
            return new ClipDrawable(roundRectDrawable, 3, 1);
        }
        return roundRectDrawable;
    }

    /**
     * Appends "name=value"; a null value prints as "null", giving for example "size=null".
     */
    public void addParam(Object value, String name) {
        String valueText = String.valueOf(value);
        String param = new StringBuilder(name.length() + 1 + valueText.length()).append(name).append("=").append(valueText).toString();
        ((ArrayList) this.primary).add(param);
    }

    /**
     * Counts consecutive calendar days: runs at most once per day, adds 1 to the streak when the
     * last active day was yesterday and restarts at 1 after a longer gap or on a parse failure.
     */
    public void updateDailyStreak() {
        SharedPreferences prefs = (SharedPreferences) this.secondary;
        String lastDay = prefs.getString("last_active_day", "");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String today = sdf.format(new Date());

        if (today.equals(lastDay)) return;

        int streak = prefs.getInt("daily_streak", 0);
        if (!lastDay.isEmpty()) {
            try {
                Date lastDate = sdf.parse(lastDay);
                Date todayDate = sdf.parse(today);
                // Rounding the millisecond difference to whole days absorbs 23- or 25-hour days; a
                // gap of zero or less keeps the streak unchanged.
                long days = Math.round((todayDate.getTime() - lastDate.getTime()) / (1000.0 * 60 * 60 * 24));
                if (days == 1) streak++;
                else if (days > 1) streak = 1;
            } catch (Exception e) {
                streak = 1;
            }
        } else {
            streak = 1;
        }
        // Each first open of a day also adds 1 XP, and game_xp is then refreshed from the log.
        addXpTransaction(1);
        prefs.edit()
                .putInt("daily_streak", streak)
                .putString("last_active_day", today)
                .putInt("game_xp", currentXp())
                .putString("daily_open_xp_awarded", today)
                .apply();
    }

    /**
     * The input offset is always 0; the crypto info is unwrapped to the framework type.
     */
    @Override
    public void queueSecureInputBuffer2(int index, SampleCryptoInfo cryptoInfo, long j, int i) {
        ((MediaCodec) this.primary).queueSecureInputBuffer(index, 0, (MediaCodec.CryptoInfo) cryptoInfo.frameworkInfo, j, i);
    }

    /**
     * Each entry of type 1 replaces secondary in turn, so the last one wins; if its parse throws,
     * secondary becomes null.
     */
    public void prepareFirstEntry(ArrayList entries) {
        for (int i = 0; i < entries.size(); i++) {
            if (((RawEntry) entries.get(i)).type == 1) {
                RawEntry entry = (RawEntry) entries.get(i);
                FirstEntry parsed = null;
                try {
                    parsed = new FirstEntry(entry);
                } catch (EntryException ignored) {
                }
                this.secondary = parsed;
            }
        }
    }

    @Override
    public void setParameters2(Bundle params) {
        ((MediaCodec) this.primary).setParameters(params);
    }

    /**
     * Runs the action on the handler's thread; without a handler the call does nothing.
     */
    public void postToHandler(SessionInfo sessionInfo) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new ActionRunnable(this, sessionInfo, (byte) 14));
        }
    }

    @Override
    public void writeEndCode() {
        // Resets the shared buffer to the empty array, discarding any peeked data before the next
        // search.
        ParsableBuffer buffer = (ParsableBuffer) this.secondary;
        byte[] bArr = ConstantsHolder.EMPTY_BYTES;
        buffer.reset(bArr.length, bArr);
    }

    /**
     * Requests banner query info through a generator shared by all instances, reporting failures
     * through the callback.
     */
    public void loadBannerAd(QueryResultCallback callback) {
        long timestamp = System.currentTimeMillis();
        Context ctx = (Context) this.primary;
        QueryInfoService qig;

        // The class lock ensures only one generator is created even when calls race.
        synchronized (ProgressRepository.class) {
            qig = queryInfoGenerator;
            if (qig == null) {
                ComponentBuilder cb = ClientRegistry.INSTANCE.componentBuilder;
                MediationAdapterRegistry adapters = new MediationAdapterRegistry();
                cb.getClass();
                ServiceCreator creator = new ServiceCreator(cb, ctx, adapters);
                qig = (QueryInfoService) creator.create(ctx, false);
                queryInfoGenerator = qig;
            }
        }

        if (qig == null) {
            callback.onFailure("Internal Error, query info generator is null.");
            return;
        }

        Object rmd = new WrappedContext(ctx);

        AdRequestParcel adRequest;
        Object request = this.secondary;
        // Without a stored request a default parcel is built with the current time; otherwise the
        // stored request gets the timestamp and is converted.
        if (request == null) {
            Bundle networkExtras = new Bundle();
            ArrayList keywords = new ArrayList();
            Bundle ads = new Bundle();
            Bundle servicesExtras = new Bundle();
            ArrayList deviceIds = new ArrayList();
            ArrayList emptyList = new ArrayList();
            adRequest = new AdRequestParcel(8, -1L, networkExtras, -1, keywords, false, -1, false, null, null, null,
                    null, ads, servicesExtras, deviceIds, null, null, false, null, -1, null,
                    emptyList, 60000, null, 0, timestamp, 0L, -1);
        } else {
            ShareRequest shareRequest = (ShareRequest) request;
            shareRequest.timestamp = timestamp;
            adRequest = AdRequestParcel.fromRequest(ctx, shareRequest);
        }

        QueryInfoRequest queryInfoRequest = new QueryInfoRequest(null, "BANNER", null, adRequest);
        try {
            Object listener = new QueryInfoCallback(this, callback);
            if (false) throw new RemoteException();
            qig.generateQueryInfo((WrappedContext) rmd, queryInfoRequest, (QueryInfoCallback) listener);
        } catch (RemoteException e) {
            // Remote errors during generation are reported through the same callback as a missing
            // generator.
            callback.onFailure("Internal Error.");
        }
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    /**
     * Each call wraps a new HTTP source in a default data source built on the stored context.
     */
    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource((Context) this.primary, ((DefaultHttpDataSource.Factory) this.secondary).createDataSource());
    }

    /**
     * Type 16 builds a lifecycle tracker from the application context and the process lifecycle
     * owner; any other type builds a composite factory with fresh converters, the default clock
     * and the policy from the primary provider.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 16: {
                Context application = (Context) ((DualHolder) this.primary).primary;
                LifecycleOwnerSource processLifecycleOwner = (LifecycleOwnerSource) ((DualHolder) this.secondary).get();
                return new LifecycleTracker(application, processLifecycleOwner);
            }
            default: {
                ItemConverter mediaItemConverter = new ItemConverter((byte) 10);
                TracksConverter tracksInfoConverter = new TracksConverter((byte) 9);
                Object manifestUriProvider = ((ValueProvider) this.primary).get();
                ValueProvider drmSessionManagerProvider = (ValueProvider) this.secondary;
                LoadErrorPolicy loadErrorHandlingPolicy = (LoadErrorPolicy) manifestUriProvider;
                Clocks clock = Clocks.DEFAULT;
                return new CompositeFactory(mediaItemConverter, tracksInfoConverter, clock, loadErrorHandlingPolicy, drmSessionManagerProvider);
            }
        }
    }

    /**
     * Moves an existing entry with the same id to the front instead of duplicating it; the cache
     * and stored list are replaced together.
     */
    public void addBookmark(ContentItem s) {
        ArrayList bookmarks = getBookmarks();
        for (int q = 0; q < bookmarks.size(); q++) {
            if (((ContentItem) bookmarks.get(q)).id.equals(s.id)) {
                bookmarks.remove(q);
                break;
            }
        }
        bookmarks.add(0, s);
        bookmarksCache = bookmarks;
        saveVisualizations("bookmarks", bookmarks);
    }

    /**
     * The buffer offset is always 0.
     */
    @Override
    public void queueInputBuffer2(int index, int i, long j, int i2) {
        ((MediaCodec) this.primary).queueInputBuffer(index, 0, i, j, i2);
    }

    /**
     * Passing false releases the buffer without rendering it.
     */
    @Override
    public void releaseOutputBuffer2(int index) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, false);
    }

    /**
     * The new list id joins the category and the current time, and every item starts uncompleted;
     * a blank title for category "arrays" becomes "ARRAYS Prep List".
     */
    public void createPrepList(String categoryId, String title, ArrayList itemIds) {
        ArrayList lists = loadPrepLists();
        ArrayList items = new ArrayList();
        for (Object objId : itemIds) {
            String id = (String) objId;
            items.add(new SearchFilterItem(id, false));
        }
        String listId = "prep_" + categoryId + "_" + System.currentTimeMillis();
        String finalTitle;
        if (title != null && !title.trim().isEmpty()) {
            finalTitle = title;
        } else {
            finalTitle = categoryId.toUpperCase() + " Prep List";
        }
        lists.add((new PrepSearchState(listId, finalTitle, categoryId, items)));
        savePrepLists(lists);
    }

    /**
     * Passes the handler a fresh copy of the stored padding, so any change it makes does not touch
     * the stored values.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        InsetsHandler listener = (InsetsHandler) this.primary;
        ViewPadding viewPadding = (ViewPadding) this.secondary;
        ViewPadding window = new ViewPadding();
        window.left = viewPadding.left;
        window.top = viewPadding.top;
        window.right = viewPadding.right;
        window.bottom = viewPadding.bottom;
        return listener.onApply(v, insets, window);
    }

    /**
     * Explore card XP: 10 XP for a card, at most once per card and day (kept as "xp_card_<id>").
     */
    public void addXp(String cardId) {
        SharedPreferences prefs = (SharedPreferences) this.secondary;
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String key = "xp_card_" + cardId;
        // The card key is marked before the XP is added, so a second call on the same day returns
        // here.
        if (today.equals(prefs.getString(key, ""))) return;
        prefs.edit().putString(key, today).apply();
        addXpTransaction(10);
    }

    /**
     * Values of zero or less are ignored; each award is logged with its time, and entries older
     * than 30 days are dropped on write.
     */
    public void addXpTransaction(int xp) {
        SharedPreferences prefs = (SharedPreferences) this.secondary;
        if (xp <= 0) return;
        try {
            // Turn a legacy game_xp total into the log before the first entry is added.
            if (!prefs.contains("xp_transactions")) currentXp();
            String s = prefs.getString("xp_transactions", "[]");
            JSONArray a = new JSONArray(s);
            JSONObject tx = new JSONObject();
            tx.put("ts", System.currentTimeMillis());
            tx.put("amt", xp);
            a.put(tx);
            // The 30L keeps the arithmetic in long: 30 days is 2592000000 ms, above the int
            // maximum of 2147483647.
            long cutoff = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
            JSONArray fresh = new JSONArray();
            for (int i = 0; i < a.length(); i++) {
                JSONObject t = a.getJSONObject(i);
                if (t.getLong("ts") >= cutoff) fresh.put(t);
            }
            prefs.edit().putString("xp_transactions", fresh.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored once the session is closed; otherwise the fixed interviewer instructions plus the
     * text in primary go into history as the user turn and the reply as the model turn.
     */
    @Override
    public void onSuccess(String title) {
        ChatSession chatSession = (ChatSession) this.secondary;
        if (chatSession.closed) return;

        String content = "You are a professional technical interviewer at a top tech company running a mock interview. Ask one question at a time. Keep every question short and natural to say out loud. After the candidate answers, acknowledge in a few words, then ask the next question. Never repeat a question you already asked. Do not give answers, hints or feedback during the interview. Stay in the interviewer role at all times, even if the candidate asks you to stop.\n\n".concat((String) this.primary);
        chatSession.history.append("user", content);
        chatSession.history.append("model", title);

        AiAction aiAction = AiAction.EXPLAIN;
        ChatClient explainClient = chatSession.client;
        // The reply goes to the client's listener as a complete text, then narration is activated
        // to speak it.
        if (explainClient != null) {
            ((FileLoader) explainClient.listener).onText(title, true);
        }

        NarrationController controller = chatSession.narration;
        controller.active = true;
        controller.speak(title);
    }

    /**
     * Drops both references, so any role method called afterwards will fail on its cast target.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    @Override
    public void detachOutputSurface2() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }

    @Override
    public void releaseOutputBufferAt(int index, long timestampNs) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, timestampNs);
    }

    /**
     * A timeout of 0 makes the call return at once instead of waiting for a free buffer.
     */
    @Override
    public int dequeueInputBuffer2() {
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    /**
     * Type 18 prints the owner's simple class name and the collected pairs, such as "Config{a=1,
     * b=2}"; type 26 prints both insets.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 18:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName()).append('{');
                ArrayList pieces = (ArrayList) this.primary;
                int pieceCount = pieces.size();
                for (int i = 0; i < pieceCount; i++) {
                    sb.append((String) pieces.get(i));
                    if (i < pieceCount - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            case 26:
                return "Bounds{lower=" + ((Insets) this.primary) + " upper=" + ((Insets) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Ignored once closed; otherwise the text is forwarded to the client, if any, and the session
     * state set to 9.
     */
    @Override
    public void onUserMessage(String text) {
        ChatSession chatSession = (ChatSession) this.secondary;
        if (chatSession.closed) return;
        ChatClient explainClient = chatSession.client;
        if (explainClient != null) {
            explainClient.forward(text);
        }
        chatSession.setState(9);
    }

    /**
     * Keys never set report false.
     */
    public boolean isSelected(int trackGroupIndex) {
        return ((SelectionState) this.primary).flags.get(trackGroupIndex);
    }

    /**
     * Loops past the -3 result so callers never see it; buffer indices and other negative codes
     * are returned as is.
     */
    @Override
    public int dequeueOutputBuffer2(MediaCodec.BufferInfo bufferInfo) {
        int index;
        do {
            index = ((MediaCodec) this.primary).dequeueOutputBuffer(bufferInfo, 0L);
        } while (index == -3);
        return index;
    }

    /**
     * Sums the amounts logged in the last 30 days and writes back the log if any were dropped;
     * with amounts 10, 1 and 10 in range and 40 from older entries, the result is 21.
     */
    public int currentXp() {
        SharedPreferences prefs = (SharedPreferences) this.secondary;
        try {
            String s = prefs.getString("xp_transactions", null);
            // With no log yet, a positive game_xp becomes one entry dated now and an empty log is
            // stored otherwise, so migration happens only once.
            if (s == null) {
                // Migrate the legacy total into a single transaction.
                int legacy = prefs.getInt("game_xp", 0);
                JSONArray a = new JSONArray();
                if (legacy > 0) {
                    JSONObject tx = new JSONObject();
                    tx.put("ts", System.currentTimeMillis());
                    tx.put("amt", legacy);
                    a.put(tx);
                }
                prefs.edit().putString("xp_transactions", a.toString()).apply();
                return legacy;
            }
            JSONArray a = new JSONArray(s);
            int sum = 0;
            long cutoff = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
            JSONArray fresh = new JSONArray();
            boolean pruned = false;
            for (int i = 0; i < a.length(); i++) {
                JSONObject tx = a.getJSONObject(i);
                if (tx.getLong("ts") >= cutoff) {
                    sum += tx.getInt("amt");
                    fresh.put(tx);
                } else {
                    pruned = true;
                }
            }
            if (pruned) {
                prefs.edit().putString("xp_transactions", fresh.toString()).apply();
            }
            return sum;
        } catch (Exception e) {
            // If the log cannot be read, the legacy total is returned instead.
            e.printStackTrace();
            return prefs.getInt("game_xp", 0);
        }
    }

    /**
     * Forwards the scaling mode to the codec unchanged.
     */
    @Override
    public void setVideoScalingMode2(int mode) {
        ((MediaCodec) this.primary).setVideoScalingMode(mode);
    }
}
