/*
 * Bundles several unrelated helpers into one class, and the byte `kind` chosen by the constructor
 * decides what each one does. Every constructor reuses the generic fields `target`, `holder`,
 * `active` and `state` in its own way, so each method only works on an instance built by the
 * matching constructor. The groups are a browser-intent builder (`buildIntent`), a WebView resume
 * preview (`sendResumeData`), a serial task queue (`executeSerially`, `submitTask`, `release`),
 * and a legacy OCR recognizer (`ensureRecognizer`, `a`, `release`). There are also track-output
 * wrappers (`G`, `x`, `c`, `S`), renderer track-info building (`e`), AI dialog callbacks
 * (`onSuccess`, `u`), spatializer listeners and a playback dispatcher (`dispatchPending`).
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.playback.PlaybackActivity;
import com.google.common.base.Strings;

import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class FeatureDelegate implements f5, w60, a72, ia2, fv5 {

    /**
     * Set once by each constructor; `release` branches on it, with 11 meaning the task queue and
     * anything else meaning the recognizer.
     */
    public final byte kind;
    /**
     * The roles of `target`, `holder`, `active` and `state` change with `kind`: for example, a
     * lock, queue and reference for kind 11, or a context, options and recognizer for kind 16.
     * Read the constructor before using one.
     */
    public Object target;
    public Object holder;
    public boolean active;
    public Object state;
    // Kind 5 is a subtitle track: its file, MIME type and language, and whether it is selected.
    public Uri uri;
    public String mimeType;
    public String language;
    public boolean enabled;

    /**
     * The default branch keeps the caller's byte as `kind` but sets fields the way the session
     * constructor does, so `buildIntent` also works here. Case 4 allocates two 4x4 matrices, case
     * 11 the lock and queue for `executeSerially`, and case 17 a list, a map and an optional
     * `b30`.
     */
    public FeatureDelegate(byte type) {
        kind = type;
        switch (type) {
            default:
                // Custom Tabs intent with default options
                target = new Intent("android.intent.action.VIEW");
                holder = new p56((byte) 4);
                active = true;
                break;
            case 4:
                // Sixteen floats are one 4x4 matrix in the column-major layout
                // `android.opengl.Matrix` uses.
                target = new float[16];
                holder = new float[16];
                state = new tr1((byte) 0);
                break;
            case 11:
            {
                // A fresh plain object serves only as the monitor that guards the queue in
                // `holder` and the `active` flag.
                target = new Object();
                holder = new ArrayDeque();
                state = new AtomicReference();

            }
            break;
            case 17:{
                target = new ArrayList();
                b30 aead = null;
                // `holder` stays null whenever the shared atomic flag is already true.
                if (!((AtomicBoolean)z35.b.j).get()) {
                    aead = zl5.b;
                }

                holder = aead;
                state = new HashMap();
                active = false;
            }
            break;
        }

    }

    /**
     * Sets only `kind`, so every other field keeps its default of null or false.
     */
    public FeatureDelegate(byte type, boolean flag) {
        kind = type;
    }

    /**
     * Builds the same intent as the default branch of the byte constructor, with instant apps on
     * by default. A non-null session pins the intent to the session's package and stores the
     * session binder, so `buildIntent` later leaves that extra alone.
     */
    public FeatureDelegate(ad session) {
        kind = 3;
        Intent intent = new Intent("android.intent.action.VIEW");
        this.target = intent;
        holder = new p56((byte) 4);
        active = true;
        // A null session leaves the SESSION extra unset, and `buildIntent` then inserts a null
        // binder under that key.
        if (session != null) {
            intent.setPackage(((ComponentName) session.l).getPackageName());
            hu callback = (hu) session.k;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback);
            intent.putExtras(bundle);
        }
    }

    /**
     * Configures the WebView with JavaScript on and DOM storage off, and wraps it in an
     * `ItemFilter` kept in `holder` that `sendResumeData` uses to run scripts. It then routes
     * asset requests through the web client and starts loading the preview page.
     */
    public FeatureDelegate(Activity activity, WebView webView) {
        this.kind = 8;
        int index = 0;
        active = false;
        state = null;
        this.target = webView;
        this.holder = new ItemFilter(webView, (byte) 4);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(false);
        settings.setCacheMode(1);
        settings.setMixedContentMode(1);
        webView.setBackgroundColor(0);
        webView.setHorizontalScrollBarEnabled(false);
        // serve the app's bundled assets under the /assets/ path
        ArrayList handlers = new ArrayList<>();
        AssetSource assetsHandler = new AssetSource(activity);
        handlers.add(new KeyValue("/assets/", assetsHandler));
        ArrayList matchers = new ArrayList<>();
        // With the single registration above, the loop produces exactly one `PathRoute` for the
        // `/assets/` prefix.
        int size = handlers.size();
        while (index < size) {
            Object entry = handlers.get(index);
            index++;
            KeyValue pair = (KeyValue) entry;
            String path = (String) pair.key;
            AssetSource handler = (AssetSource) pair.value;
            matchers.add(new PathRoute(path, handler));
        }
        AssetLoader loader = new AssetLoader(matchers);
        webView.setWebViewClient(new SolverWebClient(this, loader, (byte) 2));
        // The path of this URL starts with `/assets/`, the prefix registered above, so the page
        // comes through the asset route rather than the network.
        webView.loadUrl("https://appassets.androidplatform.net/assets/pages/resume-preview.html");
    }

    /**
     * Builds a recognizer holder whose `holder` options are passed to the creator in
     * `ensureRecognizer`. `state` stays null until that call succeeds, and `active` records
     * whether a module download was already requested.
     */
    public FeatureDelegate(Context context) {
        kind = 16;
        holder = new b06(null);
        this.target = context;
    }

    /**
     * Kind 15 holds an object and a handler with no error; the next constructor uses the same kind
     * to carry only an error.
     */
    public FeatureDelegate(Object target, si2 holder) {
        this.target = target;
        kind = 15;
        active = false;
        state = null;
        this.holder = holder;
    }

    /**
     * Carries the exception in `state` and leaves `target` and `holder` null.
     */
    public FeatureDelegate(ProcessingException value) {
        kind = 15;
        active = false;
        this.target = null;
        this.holder = null;
        this.state = value;

    }

    /**
     * `state` holds one support value per renderer and is indexed by renderer index in `e`.
     * `active` is copied into every track info built there.
     */
    public FeatureDelegate(i72 target, y62 holder, boolean active, int[] state) {
        kind = 12;
        this.target = target;
        this.holder = holder;
        this.active = active;
        this.state = state;
    }

    /**
     * Wraps an `ia2` output; `c` lazily creates one `vf2` per id in the sparse array, and `S`
     * marks them all.
     */
    public FeatureDelegate(ia2 target, tf2 holder) {
        kind = 14;
        this.target = target;
        this.holder = holder;
        state = new SparseArray();
    }

    /**
     * `state` posts onto the first looper and is used by `dispatchPending`. The `mb` in `holder`
     * gets its own handler on the second looper plus the listener.
     */
    public FeatureDelegate(PlaybackActivity activity, Looper looper, Looper otherLooper, t50 listener) {
        kind = 1;
        target = activity.getApplicationContext();
        state = new aq1(new Handler(looper, null));
        holder = new mb(this, new aq1(new Handler(otherLooper, null)), listener);
    }

    /**
     * Kind 13 and all other kinds differ only in the listener and the handler-executor wrapper
     * they build. A null context, no `AudioManager`, or a `bool` that is `Boolean.TRUE` leaves
     * every field null or false.
     */
    public FeatureDelegate(Context context, Runnable runnable, Boolean bool, byte type) {
        kind = type;
        switch (type) {
            case 13:
            {
                AudioManager audioManager;
                if (context == null) {
                    audioManager = null;
                } else {
                    audioManager = cc3.c(context);
                }

                // A nonzero immersive level means the device reports some spatialization, so
                // `active` starts as true only then.
                if (audioManager != null && (bool == null || !bool)) {
                    target = audioManager.getSpatializer();
                    active = ((Spatializer)(target)).getImmersiveAudioLevel() != 0;
                    // `Looper.myLooper()` is null on a thread without a looper, so
                    // `requireNonNull` throws there; this constructor must run on a looper thread
                    // such as the main thread.
                    Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
                    holder = handler;
                    hl1 listener = new hl1(this, runnable);
                    state = listener;
                    ((Spatializer)target).addOnSpatializerStateChangedListener(new mc1(handler, (byte) 2), listener);
                } else {
                    target = null;
                    active = false;
                    holder = null;
                    state = null;
                }
                break;
            }
            // Same registration as case 13, except the listener is built without a reference to
            // this delegate.
            default:
            {
                AudioManager audioManager;
                if (context == null) {
                    audioManager = null;
                } else {
                    audioManager = cc3.c(context);
                }

                if (audioManager != null && (bool == null || !bool)) {
                    target = audioManager.getSpatializer();
                    active = ((Spatializer)(target)).getImmersiveAudioLevel() != 0;
                    Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
                    holder = handler;
                    hl1 listener = new hl1(runnable);
                    state = listener;
                    ((Spatializer)target).addOnSpatializerStateChangedListener(new ld(handler, (byte) 0), listener);
                } else {
                    target = null;
                    active = false;
                    holder = null;
                    state = null;
                }
                break;
            }
        }
    }


    /**
     * Plain holder with three strings and a flag, each stored in the field of the same name.
     */
    public FeatureDelegate(String holder, String target, String state, boolean active) {
        this.kind = 6;
        this.holder = holder;
        this.target = target;
        this.state = state;
        this.active = active;
    }

    /**
     * Kind 10 mirrors kind 14 for `w60` outputs: `G` creates and caches `wo1` wrappers per id, and
     * `x` flags them.
     */
    public FeatureDelegate(w60 target, to1 holder) {
        kind = 10;
        this.target = target;
        this.holder = holder;
        state = new SparseArray();
    }

    /**
     * Stores the dialog to dismiss, the owning panel, the code-extraction flag and the dialog
     * title for `onSuccess` and `u`; the context and action arguments are not kept.
     */
    public FeatureDelegate(AiPanel owner, Dialog dialog, Context context, AiAction action, boolean extractCode, String title) {
        kind = 0;
        this.state = owner;
        this.target = dialog;
        this.active = extractCode;
        this.holder = title;
    }

    /**
     * Holds a controller, a screen stack and the action to take when the queue is empty.
     */
    public FeatureDelegate(AppScreenController controller, ScreenStack stack, EmptyQueueAction action) {
        this.kind = 7;
        this.target = controller;
        this.holder = stack;
        this.state = action;
    }



    /**
     * Writes into `newMat` an identity matrix whose X/Z block is a rotation about the Y axis,
     * built from the X/Z components found at indices 8 and 10 of `gravity`. For example,
     * gravity[10]=3 and gravity[8]=4 give m=5, so [0]=0.6, [2]=0.8, [8]=-0.8 and [10]=0.6.
     */
    public static void computeRotationMatrix(float[] newMat, float[] gravity) {
        Matrix.setIdentityM(newMat, 0);
        float x = gravity[10];
        float z = gravity[8];
        // When both components are zero, m is zero and the four entries become NaN.
        float m = (float)Math.sqrt((double)(z * z + x * x));
        newMat[0] = gravity[10] / m;
        newMat[2] = gravity[8] / m;
        newMat[8] = -gravity[8] / m;
        newMat[10] = gravity[10] / m;
    }

    /**
     * Passes every non-type-3 request straight to the wrapped output. A type-3 request gets a
     * `wo1` wrapper that is created once per id and then reused from the sparse array.
     */
    @Override
    public jt1 G(int id, int type) {
        SparseArray tracks = (SparseArray)this.state;
        w60 output = (w60)this.target;
        // The flag latches: requests of type 3 and 5 leave it false, and the first request of any
        // other type, say 1, makes it true for good.
        this.active = this.active || type != 3 && type != 5;
        if (type != 3) {
            return output.G(id, type);
        } else {
            wo1 existing = (wo1)tracks.get(id);
            if (existing != null) {
                return existing;
            } else {
                // The inner output is requested with the same id and type 3; the wrapper shares
                // the `to1` in `holder`.
                wo1 created = new wo1(output.G(id, type), (to1)this.holder);
                tracks.put(id, created);
                return created;
            }
        }
    }

    @Override
    public void I(og1 map) {
        ((w60)target).I(map);
    }

    /**
     * Forwards first, then, once a non-3/5 track has been seen, sets `i` on each cached `vf2`,
     * mirroring `x`.
     */
    @Override
    public void S() {
        ((ia2)target).S();
        if (active) {
            SparseArray sparseArray = (SparseArray)state;

            for (int i = 0; i < sparseArray.size(); ++i) {
                ((vf2)sparseArray.valueAt(i)).i = true;
            }
        }

    }

    @Override
    public void T(ta2 seekMap) {
        ((ia2)target).T(seekMap);
    }

    /**
     * Runs OCR on the bitmap through the remote recognizer, groups the returned lines into blocks,
     * and computes each block's rotated bounding quad, text and language. The call needs the
     * recognizer in `state`, which it tries to create on first use.
     */
    @Override
    public wq1 a(ph0 image) throws vu0 {
        // `ensureRecognizer` may still leave `state` null while the optional module downloads,
        // which the next check turns into code 14.
        if (((gw4)state) == null) {
            ensureRecognizer();
        }

        if ( ((gw4)state) == null) {
            throw new vu0("Waiting for the text recognition module to be downloaded. Please wait.", 14);
        } else {
            Bitmap bitmap = image.a;
            d01 wrappedBitmap = new d01(bitmap);
            int width = image.b;
            int height = image.c;

            qs5[] lines;
            try {
                i42 recognizer = ((gw4)state);
                f26.h(recognizer);

                // The request carries the wrapped bitmap as a binder, a present-object marker of
                // 1, then the metadata object whose fields 2 and 3 are the width and height and
                // whose fields 4 to 6 are zero.
                Parcel data = recognizer.c0();
                int ignored = x53.a;
                data.writeStrongBinder(wrappedBitmap);
                data.writeInt(1);
                // frame metadata as a safe-parcelable object
                int header = ParcelWriter.beginObjectHeader(data, 20293);
                ParcelWriter.writeHeader(data,  2,  4);
                data.writeInt(width);
                ParcelWriter.writeHeader(data,  3,  4);
                data.writeInt(height);
                ParcelWriter.writeHeader(data, 4, 4);
                data.writeInt(0);
                ParcelWriter.writeHeader(data, 5, 8);
                data.writeLong(0L);
                ParcelWriter.writeHeader(data, 6, 4);
                data.writeInt(0);
                ParcelWriter.finishObjectHeader(data, header);
                // Transaction 1 returns the recognized lines; the reply is recycled after the
                // typed array is read.
                Parcel reply = recognizer.B0(data, 1);
                lines = reply.createTypedArray(qs5.CREATOR);
                reply.recycle();
            } catch (RemoteException e) {
                throw new vu0("Failed to run legacy text recognizer.", e);
            }

            // group lines by block
            SparseArray blocks = new SparseArray();
            int lineCount = lines.length;

            for (int index = 0; index < lineCount; ++index) {
                qs5 line = lines[index];
                // SparseArray keeps keys sorted, so blocks come out in ascending `r` and lines in
                // ascending `s`. A repeated (r, s) pair keeps only the last line.
                SparseArray block = (SparseArray)blocks.get(line.r);
                if (block == null) {
                    block = new SparseArray();
                    blocks.append(line.r, block);
                }

                block.append(line.s, line);
            }

            Object[] blockResults = new Object[4];
            int blockIndex = 0;
            int resultCount = 0;

            // Every block holds at least one line, because a block is created only when a line is
            // appended to it; so `lineList.get(0)` below cannot be empty.
            while (blockIndex < blocks.size()) {
                SparseArray block = (SparseArray)blocks.valueAt(blockIndex);
                Object[] blockLines = new Object[4];
                int lineTotal = 0;

                for (int lineIndex = 0; lineIndex < block.size(); ++lineIndex) {
                    qs5 line = (qs5) block.valueAt(lineIndex);
                    Objects.requireNonNull(line);
                    int newCount = lineTotal + 1;
                    int capacity = blockLines.length;
                    if (capacity < newCount) {
                        // Grows by about half plus one, so four slots become 7 and then 11. A
                        // negative, overflowed size is clamped to `Integer.MAX_VALUE`.
                        int newCapacity = capacity + (capacity >> 1) + 1;
                        if (newCapacity < newCount) {
                            int highestBit = Integer.highestOneBit(lineTotal);
                            newCapacity = highestBit + highestBit;
                        }

                        blockLines = Arrays.copyOf(blockLines, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
                    }

                    blockLines[lineTotal] = line;
                    lineTotal = newCount;
                }
                e93 lineList = iw2.j(blockLines, lineTotal);
                AbstractList elements = go3.a(lineList, new t76((byte) 24));
                // The first line's box gives the origin (i, j) and angle m that define the rotated
                // frame shared by the whole block.
                s74 anchor = ((qs5)lineList.get(0)).j;
                jt2 lineIterator = lineList.listIterator(0);
                int maxX = Integer.MIN_VALUE;
                int maxY = Integer.MIN_VALUE;
                int minX = Integer.MAX_VALUE;
                int minY = Integer.MAX_VALUE;

                // bounds of all lines in the frame of the first line
                while (lineIterator.hasNext()) {
                    s74 box = ((qs5)lineIterator.next()).j;
                    // Each box's top-left is shifted by minus the anchor and rotated into the
                    // anchor's frame. The width and height are added along that frame's axes, and
                    // the four corners widen the min/max bounds.
                    int anchorX = anchor.i;
                    float angle = anchor.m;
                    int negatedAnchorY = -anchor.j;
                    double sin = Math.sin(Math.toRadians(angle));
                    double cos = Math.cos(Math.toRadians(angle));
                    Point[] corners = new Point[4];
                    int left = box.i;
                    int boxHeight = box.l;
                    int boxWidth = box.k;
                    int top = box.j;
                    corners[0] = new Point(left, top);
                    corners[0].offset(-anchorX, negatedAnchorY);
                    Point origin = corners[0];
                    int x = origin.x;
                    double y = origin.y;
                    int rotatedX = (int)(x * cos + y * sin);
                    origin.x = rotatedX;
                    int rotatedY = (int)(-x * sin + cos * y);
                    origin.y = rotatedY;
                    int right = rotatedX + boxWidth;
                    corners[1] = new Point(right, rotatedY);
                    int bottom = rotatedY + boxHeight;
                    corners[2] = new Point(right, bottom);
                    corners[3] = new Point(rotatedX, bottom);

                    for (int corner = 0; corner < 4; ++corner) {
                        Point point = corners[corner];
                        minX = Math.min(minX, point.x);
                        maxX = Math.max(maxX, point.x);
                        minY = Math.min(minY, point.y);
                        maxY = Math.max(maxY, point.y);
                    }
                }

                // rotate the bounds back into image coordinates
                int anchorX = anchor.i;
                float angle = anchor.m;
                int anchorY = anchor.j;
                double sin = Math.sin(Math.toRadians(angle));
                double cos = Math.cos(Math.toRadians(angle));
                Point[] bounds = new Point[]{new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY), new Point(minX, maxY)};

                for (int corner = 0; corner < 4; ++corner) {
                    Point point = bounds[corner];
                    double px = point.x;
                    double py = point.y;
                    // This is the inverse of the forward rotation, followed by the shift back by
                    // the anchor. With angle 0, anchor (10,20), and boxes 30x10 at (10,20) and
                    // 50x10 at (10,35), the bounds are (0,0)-(50,25), giving (10,20)-(60,45).
                    point.x = (int)(px * cos - py * sin);
                    point.y = (int)(px * sin + py * cos);
                    point.offset(anchorX, anchorY);
                }

                List cornerPoints = Arrays.asList(bounds);
                String text = bs5.c(go3.a(elements, new q65((byte) 2)));
                Rect boundingBox = p66.a(cornerPoints);
                // Counts how many elements report each language, with null treated as a key like
                // any other.
                HashMap languageCounts = new HashMap();
                Iterator elementIterator = elements.iterator();

                while(elementIterator.hasNext()) {
                    tq1 element = (tq1)elementIterator.next();
                    String language = element.c;
                    int count;
                    if (languageCounts.containsKey(language)) {
                        count = ((Integer)languageCounts.get(language)).intValue();
                    } else {
                        count = 0;
                    }

                    ++count;
                    languageCounts.put(language, count);
                }

                // most frequent language, or "und" if none
                Set entries = languageCounts.entrySet();
                String dominantLanguage;
                // The entry picked by the `pn5.a` comparator wins; "und" is used when there are no
                // elements or the chosen key is null or empty.
                if (entries.isEmpty() || Strings.isNullOrEmpty(dominantLanguage = (String)((Map.Entry)Collections.max(entries, pn5.a)).getKey())) {
                    dominantLanguage = "und";
                }

                vq1 textBlock = new vq1(text, boundingBox, cornerPoints, dominantLanguage, elements);
                int newCount = resultCount + 1;
                int capacity = blockResults.length;
                if (capacity < newCount) {
                    int newCapacity = capacity + (capacity >> 1) + 1;
                    if (newCapacity < newCount) {
                        int highestBit = Integer.highestOneBit(resultCount);
                        newCapacity = highestBit + highestBit;
                    }

                    blockResults = Arrays.copyOf(blockResults, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
                }

                blockResults[resultCount] = textBlock;
                ++blockIndex;
                resultCount = newCount;
            }

            e93 result = iw2.j(blockResults, resultCount);
            bs5.c(go3.a(result, new t76((byte) 23)));

            return new wq1(result);
        }
    }

    /**
     * Completes the browser intent in `target` and returns it with an optional start-options
     * bundle. Several calls reuse the same intent, so extras from earlier calls stay in place.
     */
    public f73 buildIntent() {
        Intent intent = (Intent)target;
        // The extra must be present, holding a null binder when no session was given, for the
        // intent to count as a custom-tab request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
        }

        // `active` is true from every constructor that builds this intent, so instant apps are on
        // unless a caller clears the flag.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", active);
        ((p56)holder).getClass();
        intent.putExtras(new Bundle());

        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // A caller-supplied Accept-Language header is kept; the default language is added only
        // when the header is missing and `ju.a()` returns a non-empty value.
        String language = ju.a();
        if (!TextUtils.isEmpty(language)) {
            Bundle headers;
            if (intent.hasExtra("com.android.browser.headers")) {
                headers = intent.getBundleExtra("com.android.browser.headers");
            } else {
                headers = new Bundle();
            }

            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", language);
                intent.putExtra("com.android.browser.headers", headers);
            }
        }

        // From API 34 on, options are created once and cached in `state`, and then passed to
        // `ku.a` with false on each call.
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityOptions options = (ActivityOptions)state;
            if (options == null) {
                options = iu.a();
                state = options;
            }

            ku.a(options, false);
        }

        // Below API 34, `state` stays null unless set elsewhere, so the start bundle is null.
        ActivityOptions options = (ActivityOptions)state;
        Bundle startBundle;
        if (options != null) {
            startBundle = options.toBundle();
        } else {
            startBundle = null;
        }

        return new f73(intent, startBundle, (byte) 8);
    }

    /**
     * Same per-id caching as `G`, but for `ia2` outputs, with `vf2` wrappers sharing the `tf2` in
     * `holder`.
     */
    @Override
    public eb2 c(int id, int type) {
        ia2 output = (ia2) this.target;
        this.active = this.active || type != 3 && type != 5;
        if (type != 3) {
            return output.c(id, type);
        } else {
            SparseArray tracks = (SparseArray)this.state;
            vf2 existing = (vf2)tracks.get(id);
            if (existing != null) {
                return existing;
            } else {
                vf2 created = new vf2(output.c(id, 3), (tf2)this.holder);
                tracks.put(id, created);
                return created;
            }
        }
    }

    /**
     * For kind 11 it advances the serial queue; for every other kind it releases the recognizer.
     */
    @Override
    public void release() {
        switch (kind) {
            case 11:
                // run the next queued task, or mark the queue idle
                d86 next;
                // The queue check and the idle flag change under the same lock as
                // `executeSerially`, so a task is either queued or started, never lost between the
                // two.
                synchronized (target) {
                    if (((ArrayDeque) this.holder).isEmpty()) {
                        this.active = false;
                        return;
                    }

                    next = (d86)((ArrayDeque<?>)this.holder).remove();
                }

                // The next task is submitted after the lock is released, so other callers are not
                // blocked while `execute` runs.
                Executor executor = next.a;
                this.submitTask(next.b, executor);
                return;
            default:
                // Transaction 2 tells the remote recognizer to release; `state` is cleared even if
                // that call fails, so the next `a` call builds a new one.
                i42 recognizer = ((gw4)state);
                if (recognizer != null) {
                    try {
                        recognizer.H0(recognizer.c0(), 2);
                    } catch (RemoteException e) {
                        Log.e("LegacyTextDelegate", "Failed to release legacy text recognizer.", e);
                    }

                    state = null;
                }

        }
    }

    /**
     * Builds one track info for each track in the group, carrying its support value and the
     * `active` flag. All of them share a single `u62` made from the `i72` in `target` and the
     * params in `holder`.
     */
    @Override
    public uw4 e(int rendererIndex, ds2 group, int[] support) {
        y62 params = (y62)this.holder;
        u62 shared = new u62((i72)this.target, params);
        int rendererSupport = ((int[])this.state)[rendererIndex];
        nv4 listMarker = sv4.j;
        u65.b(4, "initialCapacity");
        Object[] infos = new Object[4];
        int count = 0;

        // `group.a` is the track count; `support` must have at least that many entries.
        for (int index = 0; index < group.a; ++index) {
            boolean flag = this.active;
            t62 info = new t62(rendererIndex, group, index, params, support[index], flag, shared);
            int capacity = infos.length;
            int newCount = count + 1;
            int newCapacity = kv4.d(capacity, newCount);
            if (newCapacity > capacity) {
                infos = Arrays.copyOf(infos, newCapacity);
            }
            infos[count] = info;
            count = newCount;
        }

        return sv4.p(infos, count);
    }

    /**
     * Sends the resume JSON and its template name, defaulting when `selectedTemplate` is absent,
     * into the preview page.
     */
    public void sendResumeData(ResumeData resumeData) {
        ItemFilter preview = (ItemFilter) holder;
        String json = resumeData.json.toString();
        String templateName = resumeData.json.optString("selectedTemplate", "jakes-classic");
        // `JSONObject.quote` escapes quotes and control characters, so each value reaches the
        // script as one string literal. The `&&` guard turns the call into a no-op until the page
        // defines `updateResume`.
        preview.evalJs(
                "window.updateResume && window.updateResume("
                        + JSONObject.quote(json) +
                        "," +
                        JSONObject.quote(templateName) +
                        ")"
        );
    }

    /**
     * Posts at most one `z2` task through the first-looper handler for each time `active` was set,
     * then clears the flag so repeated calls do nothing.
     */
    public void dispatchPending() {
        if (!this.active) {
            return;
        }

        ((aq1)state).e(new z2(this, (byte) 5));
        this.active = false;
    }

    /**
     * Runs tasks one at a time: while one is in flight (`active`), new ones are queued, and
     * `release` later submits them in arrival order.
     */
    public void executeSerially(Runnable runnable, Executor executor) {
        synchronized(target) {
            if (active) {
                ((ArrayDeque)holder).add(new d86(runnable, executor));
                return;
            }

            active = true;
        }

        this.submitTask(runnable, executor);
    }

    /**
     * Wraps the task in a `w14` and hands it to the executor.
     */
    public void submitTask(Runnable runnable, Executor executor) {
        w14 w = new w14(this, runnable, (byte) 17);

        try {
            executor.execute(w);
        } catch (RejectedExecutionException e) {
            release();
            return;
        }

    }

    /**
     * Closes the progress dialog and shows the reply. When code extraction is on and a fenced
     * block with content exists, the dialog gets a close button and a button that hands the code
     * to the editor.
     */
    @Override
    public void onSuccess(String s) {
        ((Dialog)target).dismiss();
        String code = null;
        if (active && s != null) {
            // keep the last non-empty fenced code block
            Matcher matcher = Pattern.compile("```[^\\n`]*\\n(.*?)```", 32).matcher(s);
            // Flag 32 is `Pattern.DOTALL`, so a block may span lines. The optional tag after the
            // opening fence must sit on that line. For "```java\nint a;\n```" followed by
            // "```\n\n```", code becomes "int a;", because the empty second block is skipped.
            while(matcher.find()) {
                String s2 = matcher.group(1).trim();
                if (!s2.isEmpty()) {
                    code = s2;
                }
            }
        }

        AiPanel owner = (AiPanel)this.state;
        View anchorView = ((View)owner.primary);
        String title = (String)this.holder;

        // Without extracted code, the dialog shows the raw reply with no extra buttons.
        if (code == null) {
            DialogUtils.createInfoDialog((Activity)anchorView.getContext(), title, s, null, null, null);
        } else {
            Context context = anchorView.getContext();
            DialogUtils.createInfoDialog((Activity)context, title, s, new ToolbarController(owner, code, context), context.getString(R.string.close), context.getString(R.string.ai_use_in_editor));
        }
    }

    /**
     * Error path: dismisses the dialog and shows the failure details appended to a fixed prefix.
     */
    @Override
    public void u(String s) {
        ((Dialog)target).dismiss();

        AiPanel owner = ((AiPanel)this.state);
        String message = StringUtils.f("Failed to reach the AI service.\n\nDetails:\n", s);

        DialogUtils.createInfoDialog((Activity) ((View)owner.primary).getContext(), "AI Error", message, null, null, null);
    }

    /**
     * Forwards first, then, if a non-3/5 track was seen in `G`, sets `i` on every cached `wo1`.
     */
    @Override
    public void x() {
        SparseArray tracks = (SparseArray)this.state;
        ((w60)this.target).x();
        if (this.active) {
            for(int index = 0; index < tracks.size(); ++index) {
                ((wo1)tracks.valueAt(index)).i = true;
            }
        }

    }

    /**
     * Creates the remote recognizer once and keeps it in `state`. If the creator returns null, it
     * requests the optional module download, at most once per instance through `active`, and
     * leaves `state` null so `a` reports that it is waiting.
     */
    @Override
    public void ensureRecognizer() throws vu0 {
        Context context = (Context)this.target;
        // A recognizer that already exists is reused; `release` clears it so that this call builds
        // a new one.
        if (((gw4)state) == null) {
            try {
                IBinder binder = p20.c(context, p20.b, "com.google.android.gms.vision.dynamite")
                        .b("com.google.android.gms.vision.text.ChimeraNativeTextRecognizerCreator");
                int ignored = zm5.j;
                tp5 creator;
                if (binder == null) {
                    creator = null;
                } else {
                    // An in-process implementation is used directly; otherwise the binder is
                    // wrapped in a proxy that carries the interface descriptor.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
                    if (local instanceof tp5) {
                        creator = (tp5)local;
                    } else {
                        creator = new ad5(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator", (byte) 2);
                    }
                }

                d01 wrappedContext = new d01(context);
                b06 options = (b06)holder;
                // Passes the wrapped context and the options from `holder` to the creator; a null
                // result means the module is not yet available.
                this.state = ((ad5) creator).V1(wrappedContext, options);
                if (this.state == null && !this.active) {
                    Log.d("LegacyTextDelegate", "Request OCR optional module download.");
                    z11.a(context);
                    this.active = true;

                }
            } catch (RemoteException e) {
                throw new vu0("Failed to create legacy text recognizer.", e);
            } catch (n20 e) {
                throw new vu0("Failed to load deprecated vision dynamite module.", e);
            }
        }

    }
}
