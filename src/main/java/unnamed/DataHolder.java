/*
 * Wraps one target object and a kind byte so that a single class can serve as many unrelated
 * callbacks and helpers. The constructor that was used fixes both fields, and each interface
 * method casts target to the type its role expects, so an instance only works with the methods
 * that match what it was built around. Roles include a lazily created singleton over a key store,
 * a ContentInfo wrapper, an EditText setup, bottom-navigation selection handling, a
 * purchase-result listener, a bottom-sheet insets listener, AI response callbacks for interview
 * evaluation and resume review, and permission-result delivery. A large part parses Matroska/WebM
 * elements into the fields of a dq0 extractor, as start, integer, string and binary element
 * handlers. Where one method serves several roles, kind picks the branch: in i, onSuccess, y, r,
 * onFailure and toString.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The casts on target are unchecked, so calling a method that belongs to another role fails with a
 * ClassCastException at the first cast, or with a NullPointerException when target was left null.
 */
public final class DataHolder implements o01, tr, f3, bz1, f5, it0, d91, w2, d11, oj2, se3, us0, lz4, zo3 {
    /**
     * Process-wide instance, filled in lazily by getInstance while it holds the class lock;
     * clearGpidKeys takes the same lock.
     */
    public static DataHolder sInstance;
    // Selects which of the combined roles this instance plays.
    public final byte kind;

    /**
     * The one object every role works on. Its runtime type depends on the constructor, for example
     * ContentInfo for kind 3, a ScreenHelper for kind 5, a jf2 store for kind 0 and a dq0 for the
     * element parsers.
     */
    public Object target;

    /**
     * Kind 20 starts with the shared immutable empty list, kind 22 leaves target null, and every
     * other kind gets a fresh plain Object that none of the role methods can cast to a useful
     * type.
     */
    public DataHolder(byte type) {
        this.kind = type;
        switch (type) {
            case 20:
                target = Collections.EMPTY_LIST;
                break;
            case 22:
                break;
            default:
                target = new Object();
                break;
        }
    }

    /**
     * Builds the kind 0 store holder. It reuses the static jf2.l if one already exists and
     * otherwise creates it and publishes it there, so later holders share one store. The check is
     * not locked here; getInstance calls this constructor while holding the class lock, which
     * serializes creation on that path.
     */
    public DataHolder(Context context) {
        this.kind = 0;
        jf2 store = jf2.l;
        if (store == null) {
            store = new jf2(context);
            jf2.l = store;
        }
        this.target = store;
        zl4.B(context);
    }

    /**
     * The getClass call throws a NullPointerException for a null argument before anything is
     * stored, so a kind 3 holder never wraps null.
     */
    public DataHolder(ContentInfo contentInfo) {
        this.kind = 3;
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * Pairs the EditText with a new SdkInitializer watcher inside a ScreenHelper, registers that
     * watcher on the field and installs the shared editable factory. The holder keeps the
     * ScreenHelper, which gives access to both the field and its watcher.
     */
    public DataHolder(EditText editText) {
        this.kind = 5;
        ScreenHelper screenHelper = new ScreenHelper();
        screenHelper.first = editText;
        SdkInitializer textWatcher = new SdkInitializer(editText);
        screenHelper.second = textWatcher;
        editText.addTextChangedListener(textWatcher);
        // Double-checked creation under the o30.a lock: the outer test skips locking once the
        // factory exists, and the inner test stops two threads that both passed the outer test
        // from building it twice.
        if (o30.b == null) {
            Object lock = o30.a;
            synchronized (lock) {
                if (o30.b == null) {
                    o30 factory = new o30();
                    try {
                        // Loading with initialize set to false looks the class up without running
                        // its static initializers. Any Throwable is swallowed, so the factory is
                        // still published and installed even when the lookup fails, with o30.c
                        // left as it was.
                        o30.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, o30.class.getClassLoader());
                    } catch (Throwable e) {
                    }
                    o30.b = factory;
                }
            }
        }
        editText.setEditableFactory(o30.b);
        this.target = screenHelper;
    }

    /**
     * Kind 24 keeps only the entry. The source is checked for null but not stored; y and r later
     * remove this entry from the shared j93.l collection.
     */
    public DataHolder(j93 source, om0 entry) {
        this.kind = 24;
        this.target = entry;
        Objects.requireNonNull(source);
    }

    /**
     * Generic constructor: the caller picks the kind that decides how switch-based methods treat
     * obj.
     */
    public DataHolder(Object obj, byte type) {
        kind = type;
        target = obj;
    }

    /**
     * Only the second object becomes target; the first argument is not kept.
     */
    public DataHolder(Object obj, Object obj2, byte type) {
        kind = type;
        target = obj2;
    }

    /**
     * Kind 11 stores only the UUID; the version, data and key ids are not retained.
     */
    public DataHolder(UUID uuid, int version, byte[] data, UUID[] keyIds) {
        this.kind = 11;
        target = uuid;
    }

    private final void ignoreError(Throwable th) { }

    public static pw buildFromRequest(v06 request) {
        new ScreenStack((byte) 12);
        request.getClass();
        new HashMap<>();
        throw null;
    }

    /**
     * Lazy singleton under the class lock. The context of the first call builds the instance, and
     * contexts passed on later calls are ignored because the stored instance is returned.
     */
    public static final DataHolder getInstance(Context context) {
        DataHolder dataHolder;
        synchronized (DataHolder.class) {
            dataHolder = DataHolder.sInstance;
            if (dataHolder == null) {
                dataHolder = new DataHolder(context);
                DataHolder.sInstance = dataHolder;
            }
        }
        return dataHolder;
    }

    private final void ignoreFailure(Throwable th) { }

    /**
     * Removes the two vendor-scoped id entries from the store. It needs a holder built from a
     * Context, since target is cast to jf2, and it locks on the class so the removal cannot
     * interleave with creation in getInstance.
     */
    public void clearGpidKeys() {
        synchronized (DataHolder.class) {
            jf2 store = (jf2) target;
            store.E("vendor_scoped_gpid_v2_id");
            store.E("vendor_scoped_gpid_v2_creation_time");
        }
    }

    /**
     * This and the other ContentInfo accessors (d, g, n) only work for kind 3 holders and pass
     * straight through to the wrapped platform object.
     */
    @Override
    public int c() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ClipData d() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * The argument is ignored; the call reaches through the target's j field, as an mq1, and
     * invokes k on its a member.
     */
    @Override
    public void f(Object obj) {
        ((mq1) ((hb3) this.target).j).a.k();
    }

    @Override
    public ContentInfo g() {
        return (ContentInfo) this.target;
    }

    /**
     * Scans every initializer and compares its a field with the requested class using equals. A
     * match creates a new OrderedCache, and a later match would replace it. With no match the
     * message is passed to bw.p, and if that call returns the caller receives null. The extras
     * argument is not consulted.
     */
    @Override
    public zy1 h(Class cls, iw0 extras) {
        OrderedCache viewModel = null;
        for (az1 initializer : (az1[]) this.target) {
            if (initializer.a.equals(cls)) {
                viewModel = new OrderedCache();
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        bw.p("No initializer set for given class ".concat(cls.getName()));
        return null;
    }

    /**
     * Handles a tap on a bottom-navigation item. Taps on an item other than the selected one, or
     * any tap when no reselect listener is set, go to the selected listener; taps on the already
     * selected item go to the reselect listener, whose helper also carries the active ChatStream.
     */
    @Override
    public boolean a(kt0 menu, MenuItem menuItem) {
        vx0 navigationBarView = (vx0) this.target;
        sx0 reselectedListener = navigationBarView.n;
        // Selection path: it returns false when there is no selected listener or a navigation is
        // already in progress. A known tab id switches screens and then still returns false, while
        // an unknown id returns true without navigating.
        if (reselectedListener == null || menuItem.getItemId() != navigationBarView.getSelectedItemId()) {
            tx0 selectedListener = navigationBarView.m;
            if (selectedListener == null) {
                return false;
            }
            ScreenHelper screenHelper = ((NavItemListener) selectedListener).helper;
            MainContentController mainContentController = (MainContentController) screenHelper.first;
            if (mainContentController.navSelecting) {
                return false;
            }
            // Calling getClass makes a missing dispatcher fail with a NullPointerException before
            // any navigation.
            mainContentController.dispatcher.getClass();
            int id = menuItem.getItemId();
            if (id == R.id.nav_home) {
                mainContentController.goHome();
            } else if (id == R.id.nav_career) {
                mainContentController.goToCareerTab();
            } else if (id == R.id.nav_projects) {
                mainContentController.goToProjects();
            } else if (id == R.id.nav_practice) {
                mainContentController.goToPracticeTab();
            } else if (id == R.id.nav_progress) {
                mainContentController.goToProgressTab();
            } else {
                return true;
            }
            return false;
        }
        // Reselection path: every outcome returns true. A tab whose view is not currently shown
        // first cancels the running chat stream, if any, and then navigates to it.
        ScreenHelper screenHelper2 = ((NavItemListener) navigationBarView.n).helper;
        ChatStream chatStream = (ChatStream) screenHelper2.second;
        MainContentController mainContentController2 = (MainContentController) screenHelper2.first;
        boolean navSelecting = mainContentController2.navSelecting;
        if (navSelecting) {
            return true;
        }
        mainContentController2.dispatcher.getClass();
        ScreenViews screenViews = mainContentController2.views;
        if (!navSelecting) {
            int id = menuItem.getItemId();
            if (id == R.id.nav_home) {
                if (!MainContentController.isShown(screenViews.homeView)) {
                    if (chatStream != null) {
                        chatStream.cancel();
                    }
                    mainContentController2.goHome();
                    return true;
                }
            } else if (id == R.id.nav_career) {
                if (!MainContentController.isShown(screenViews.careerView)) {
                    if (chatStream != null) {
                        chatStream.cancel();
                    }
                    mainContentController2.goToCareerTab();
                    return true;
                }
            } else if (id == R.id.nav_projects) {
                if (!MainContentController.isShown(screenViews.projectsView)) {
                    if (chatStream != null) {
                        chatStream.cancel();
                    }
                    mainContentController2.goToProjects();
                    return true;
                }
                // Tapping Projects while its view is already shown reloads the list instead of
                // navigating, for example refreshing projects after they were changed elsewhere;
                // without a controller it falls through to the final return.
                ProjectListController projectListController = mainContentController2.projectsScreen;
                if (projectListController != null) {
                    projectListController.loadProjects();
                    return true;
                }
            } else if (id == R.id.nav_practice) {
                if (!MainContentController.isShown(screenViews.practiceView)) {
                    if (chatStream != null) {
                        chatStream.cancel();
                    }
                    mainContentController2.goToPracticeTab();
                    return true;
                }
            } else if (id == R.id.nav_progress && !MainContentController.isShown(screenViews.progressView)) {
                if (chatStream != null) {
                    chatStream.cancel();
                }
                mainContentController2.goToProgressTab();
                return true;
            }
        }
        return true;
    }

    /**
     * Kind 28 hands target, as a z73, to the do3 argument's r0; every other kind hands target, as
     * a yr2, to the zr2 argument's K0.
     */
    @Override
    public void i(Object obj) {
        switch (kind) {
            case 28:
                ((do3) obj).r0((z73) this.target);
                break;
            default:
                ((zr2) obj).K0((yr2) this.target);
                break;
        }
    }

    /**
     * Intentionally does nothing for this role.
     */
    @Override
    public void j(kt0 menu) { }

    /**
     * Forwards the value from request.d() to the target's r. A RemoteException is logged with an
     * empty message and swallowed, so the caller is not told the call failed.
     */
    @Override
    public void k(q3 request) {
        try {
            ((k43) this.target).r(request.d());
        } catch (RemoteException e) {
            iw3.g("", e);
        }
    }

    /**
     * Processes a purchase query result. Only response code 0 reads the list; any other code
     * reports no purchase and null info. A purchase counts when its purchaseState, defaulting to 1
     * when missing, is not 4. With several qualifying purchases the last one decides purchaseData
     * and the AppInfo. Example: one purchase with state 1 and acknowledged false is acknowledged
     * and reported as found.
     */
    @Override
    public void b(zg billingResult, List list) {
        boolean hasPurchase = false;
        AppInfo info = null;
        BillingUtils billingUtils = (BillingUtils) this.target;
        AppInfo purchaseInfo = null;
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            Iterator it = list.iterator();
            boolean found = false;
            while (it.hasNext()) {
                c91 purchase = (c91) it.next();
                JSONObject json = purchase.c;
                // A missing purchaseState defaults to 1, so such a purchase is treated as
                // qualifying.
                if (json.optInt("purchaseState", 1) != 4) {
                    Object data = purchase.a();
                    billingUtils.purchaseData = data;
                    long optLong = json.optLong("purchaseTime");
                    boolean optBoolean = json.optBoolean("autoRenewing");
                    if (!purchase.b().isEmpty()) {
                        String product = (String) purchase.b().get(0);
                    }
                    TextUtils.isEmpty(json.optString("orderId"));
                    info = new AppInfo(optLong, optBoolean);
                    // The default of true means a purchase without an acknowledged field is not
                    // acknowledged again; only an explicit false triggers acknowledge.
                    if (!json.optBoolean("acknowledged", true)) {
                        billingUtils.acknowledge(purchase);
                    }
                    found = true;
                }
            }
            hasPurchase = found;
            purchaseInfo = info;
        }
        // The listener is notified on the UI thread through the panel's activity, because this
        // callback may arrive on another thread; no listener means the result is dropped.
        BillingCallback listener = (BillingCallback) billingUtils.callback;
        if (listener != null) {
            ((SubscriptionPanel) listener.panel).activity.runOnUiThread(new DesignMenuTask(listener, hasPurchase, purchaseInfo));
        }
    }

    /**
     * Runs when window insets are applied to the bottom sheet. It replaces the previous edge
     * callback rather than stacking another one, builds the new one from the sheet's r field and
     * the latest insets, applies it to the window at once, and returns the insets unchanged so
     * they still reach other consumers.
     */
    @Override
    public l32 l(View view, l32 insets) {
        ci bottomSheet = (ci) this.target;
        bi previous = bottomSheet.v;
        // Removing the previous callback first keeps at most one callback from this method
        // registered, so stale insets are not applied on later slide events.
        if (previous != null) {
            bottomSheet.o.removeBottomSheetCallback(previous);
        }
        bottomSheet.v = new bi(bottomSheet.r, insets);
        bottomSheet.v.e(bottomSheet.getWindow());
        BottomSheetBehavior bottomSheetBehavior = bottomSheet.o;
        bi edgeCallback = bottomSheet.v;
        // addBottomSheetCallback checks contains, so the callback is not added twice.
        bottomSheetBehavior.addBottomSheetCallback(edgeCallback);
        return insets;
    }

    /**
     * Receives an AI reply as raw text. Kind 8 treats it as an interview evaluation for a
     * ChatSession; every other kind treats it as a resume review for the holder in target.
     */
    @Override
    public void onSuccess(String json) {
        switch (kind) {
            case 8:
                ChatSession session = (ChatSession) this.target;
                try {
                    String trim = json.trim();
                    // Models often wrap JSON in a code fence. Example: the text "```json" plus a
                    // newline, the object, a newline and "```" becomes just the object. The
                    // closing fence is only removed when the text starts with one.
                    if (trim.startsWith("```")) {
                        trim = trim.replaceAll("^```[a-z]*\\n?", "").replaceAll("\\n?```$", "");
                    }
                    // The evaluation is parsed before any state change, so a parse error leaves
                    // the session out of state 8. Because the listener call is inside the same
                    // try, an exception thrown by the listener also ends in the error path and
                    // moves the state from 8 to 9.
                    q3 evaluation = q3.a(trim);
                    session.config.getClass();
                    session.setState(8);
                    ChatClient chatClient = session.client;
                    if (chatClient != null) {
                        ((FileLoader) chatClient.listener).onEvaluation(evaluation);
                        return;
                    }
                    return;
                } catch (Exception ex) {
                    ChatClient evalErrCallback = session.client;
                    if (evalErrCallback != null) {
                        String errMsg = session.context.getString(R.string.interview_error_eval_parse, ex.getMessage());
                        ChatClient chatClient2 = evalErrCallback;
                        chatClient2.showError(errMsg);
                    }
                    session.setState(9);
                    return;
                }
            default:
                // Here target is another DataHolder whose own target is the CareerTabScreen;
                // showReview draws the results, and both parse and rendering errors end in the
                // request-failed message.
                DataHolder screen = (DataHolder) this.target;
                try {
                    String trim2 = json.trim();
                    if (trim2.startsWith("```")) {
                        trim2 = trim2.replaceAll("^```[a-z]*\\n?", "").replaceAll("\\n?```$", "");
                    }
                    screen.showReview(ScreenStack.fromJson(trim2));
                    return;
                } catch (Exception ex) {
                    CareerTabScreen careerTabScreen = (CareerTabScreen) screen.target;
                    Object[] objArr = {ex.getMessage()};
                    String string = careerTabScreen.context.getString(R.string.ai_resume_review_request_failed, objArr);
                    careerTabScreen.showError(string);
                    return;
                }
        }
    }

    /**
     * Failure callback: only kind 24 reacts, by removing its entry from the shared j93.l
     * collection; every other kind ignores the failure.
     */
    @Override
    public void y(Throwable caught) {
        switch (kind) {
            case 24:
                j93.l.remove((om0) this.target);
                break;
        }
    }

    /**
     * Success callback. Kind 24 removes its entry just as y does, so the entry leaves j93.l
     * whether the work succeeds or fails.
     */
    @Override
    public void r(Object obj) {
        switch (kind) {
            case 24:
                j93.l.remove((om0) this.target);
                break;
            // Kind 26 builds a list from the owner's config and response with obj as the string
            // argument, then passes it on with code 2 when f66.B.h.i reports true for owner.i and
            // code 1 otherwise.
            case 26:
                ei3 owner = (ei3) this.target;
                ic4 config = owner.m;
                yb4 response = owner.n;
                ArrayList list = owner.o.a(config, response, false, "", (String) obj, response.c, null, null);
                int code = true == f66.B.h.i(owner.i) ? 2 : 1;
                owner.p.b(code, list);
                break;
            // Any other kind calls p on the target's i field and ignores obj.
            default:
                ((wl3) this.target).i.p();
                break;
        }
    }

    /**
     * Delivers a permission request result to the fragment that asked for it. Keys become the
     * permissions array and values become grant results, 0 for granted and -1 for denied; pairing
     * the i-th key with the i-th value relies on keySet and values iterating in the same order.
     * Example: {CAMERA=true, RECORD_AUDIO=false} gives [0, -1].
     */
    @Override
    public void p(Object obj) {
        Map map = (Map) obj;
        ia0 fragmentManager = (ia0) this.target;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList<Boolean> values = new ArrayList(map.values());
        int[] grantResults = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            grantResults[i] = values.get(i) ? 0 : -1;
        }
        // Pending requests are queued in C; pollFirst takes the oldest one, so results are matched
        // to requests in the order they were launched. An empty queue only logs a warning.
        fa0 pollFirst = (fa0) fragmentManager.C.pollFirst();
        if (pollFirst == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = pollFirst.i;
        // A fragment that is no longer known is only logged; a known one gets the results.
        Object fragment = fragmentManager.c.j(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
        } else {
            ((androidx.fragment.app.Fragment) fragment).onRequestPermissionsResult(pollFirst.requestCode, permissions, grantResults);
        }
    }

    /**
     * Called when an engine finishes loading. It appends the elapsed milliseconds since
     * engineLoader.c to the latency list b, but the log line reports the first entry of b, which
     * is the new value only when the list was empty before. It then schedules an m23 task on the
     * shared handler, with the delay read from the cw2.d flag.
     */
    @Override
    public void zza() {
        n23 engineLoader = (n23) this.target;
        f66.B.getClass();
        engineLoader.b.add(Long.valueOf(System.currentTimeMillis() - engineLoader.c));
        String valueOf = String.valueOf(engineLoader.b.get(0));
        int length = valueOf.length();
        // The capacity is only a size hint: the length of the number plus room for the fixed text.
        StringBuilder sb = new StringBuilder(length + 52);
        sb.append("LoadNewJavascriptEngine(onEngLoaded) latency is ").append(valueOf).append(" ms.");
        iw3.a(sb.toString());
        Handler handler = m46.l;
        m23 task = new m23(engineLoader.a, engineLoader.d, engineLoader.e, engineLoader.b, engineLoader.c, (byte) 1);
        zv2 delayFlag = cw2.d;
        handler.postDelayed(task, ((Integer) do2.e.c.a(delayFlag)).intValue());
    }

    /**
     * Binary element handler for the extractor in target. The two block ids read a block header,
     * work out per-sample sizes from the lacing and then read the sample data, keeping progress in
     * extractor fields (V for the stage, Y for the next sample) so that a call entering with V
     * already at 1 or 2 skips the steps it has done. The other ids copy or skip raw payloads, and
     * an unknown id throws.
     */
    public void parseBlock(int id, int contentSize, ExtractorInput input) throws IOException {
        dq0 matroskaExtractor = (dq0) this.target;
        kw1 varintReader = matroskaExtractor.b;
        SparseArray tracks = matroskaExtractor.c;
        o21 idBuffer = matroskaExtractor.m;
        o21 scratch = matroskaExtractor.k;
        if (id == 161 || id == 163) {
            // Stage 0: read the track number as a varint of up to 8 bytes and remember its byte
            // length in c0, since every later size calculation subtracts those header bytes from
            // contentSize.
            if (matroskaExtractor.V == 0) {
                matroskaExtractor.b0 = (int) varintReader.b(input, false, true, 8);
                matroskaExtractor.c0 = varintReader.c;
                matroskaExtractor.X = -9223372036854775807L;
                matroskaExtractor.V = 1;
                scratch.J(0);
            }
            cq0 track = (cq0) tracks.get(matroskaExtractor.b0);
            // A block for a track that was never declared is skipped whole, and the stage returns
            // to 0 so the next block starts clean.
            if (track == null) {
                input.skipFully(contentSize - matroskaExtractor.c0);
                matroskaExtractor.V = 0;
                return;
            }
            track.d0.getClass();
            if (matroskaExtractor.V == 1) {
                // Stage 1: n makes sure the first 3 bytes after the track number sit in scratch,
                // namely a 16-bit relative timecode and a flags byte.
                matroskaExtractor.n(input, 3);
                // Bits 1-2 of the block flags give the lacing type.
                int lacing = (scratch.a[2] & 6) >> 1;
                // Without lacing the block holds one sample of all remaining bytes. Example:
                // contentSize 100 with a 1-byte track number leaves 100 - 1 - 3 = 96.
                if (lacing == 0) {
                    matroskaExtractor.Z = 1;
                    int[] sampleSizes = matroskaExtractor.a0;
                    if (sampleSizes == null) {
                        sampleSizes = new int[1];
                    } else if (sampleSizes.length < 1) {
                        // The size array is only replaced when it is too small, growing to at
                        // least double its length so repeated blocks rarely allocate.
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, 1)];
                    }
                    matroskaExtractor.a0 = sampleSizes;
                    sampleSizes[0] = contentSize - matroskaExtractor.c0 - 3;
                } else {
                    matroskaExtractor.n(input, 4);
                    // With lacing a fourth byte holds the sample count minus one, so a byte of 4
                    // means 5 samples and the count ranges from 1 to 256.
                    int sampleCount = (scratch.a[3] & 0xff) + 1;
                    matroskaExtractor.Z = sampleCount;
                    int[] sampleSizes = matroskaExtractor.a0;
                    if (sampleSizes == null) {
                        sampleSizes = new int[sampleCount];
                    } else if (sampleSizes.length < sampleCount) {
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, sampleCount)];
                    }
                    matroskaExtractor.a0 = sampleSizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes plus a final byte.
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] sizes;
                            while (true) {
                                lastIndex = matroskaExtractor.Z - 1;
                                sizes = matroskaExtractor.a0;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    matroskaExtractor.n(input, nextHeaderSize);
                                    int lacingByte = scratch.a[headerSize] & 0xff;
                                    // Every 255 byte continues the current size and the first byte
                                    // under 255 ends it. Example: bytes 255 then 10 give 265.
                                    int sampleSize = matroskaExtractor.a0[sampleIndex] += lacingByte;
                                    if (lacingByte != 255) {
                                        totalSize += sampleSize;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last sample is not written in the header; it takes all remaining
                            // bytes. Example: contentSize 1000, c0 1, three samples coded as
                            // 255,10 and 20 end with headerSize 7, so the last is 1000 - 1 - 7 -
                            // 285 = 707.
                            sizes[lastIndex] = contentSize - matroskaExtractor.c0 - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw q21.a(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: first size is a varint, the rest are signed differences.
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] sizes;
                            while (true) {
                                lastIndex = matroskaExtractor.Z - 1;
                                sizes = matroskaExtractor.a0;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sizes[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                matroskaExtractor.n(input, readPosition);
                                // A zero first byte has no length marker bit, so no varint length
                                // can be found and the block is rejected.
                                if (scratch.a[headerSize] == 0) {
                                    throw q21.a(null, "No valid varint length mask found");
                                }
                                int lengthIndex = 0;
                                int nextHeaderSize;
                                long readValue;
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        readValue = 0L;
                                        nextHeaderSize = readPosition;
                                        break;
                                    }
                                    // The position of the highest set bit gives the number of
                                    // extra bytes: a marker in bit 7 means none, in bit 6 means
                                    // one more byte, and so on.
                                    int lengthMask = 1 << 7 - lengthIndex;
                                    if ((scratch.a[headerSize] & lengthMask) == 0) {
                                        lengthIndex++;
                                        continue;
                                    }
                                    nextHeaderSize = readPosition + lengthIndex;
                                    matroskaExtractor.n(input, nextHeaderSize);
                                    // The marker bit is cleared and the extra bytes are appended
                                    // big-endian to form the value.
                                    readValue = ~lengthMask & (scratch.a[headerSize] & 0xff);
                                    for (; readPosition < nextHeaderSize; readPosition++) {
                                        readValue = readValue << 8 | scratch.a[readPosition] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // After the first sample, values are signed differences
                                        // stored with a bias of 2^(7n+6)-1. Example: the single
                                        // byte 0xBF gives 63, minus 63 is 0, so this sample has
                                        // the same size as the previous one.
                                        readValue -= (1L << lengthIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw q21.a(null, "EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) readValue;
                                int[] currentSizes = matroskaExtractor.a0;
                                // Differences are applied to the previous size, so sizes build up
                                // in order and the array entry must already hold the last result.
                                if (sampleIndex != 0) {
                                    sampleSize += currentSizes[sampleIndex - 1];
                                }
                                currentSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                                headerSize = nextHeaderSize;
                            }
                            sizes[lastIndex] = contentSize - matroskaExtractor.c0 - headerSize - totalSize;
                        }
                    } else {
                        // Fixed-size lacing splits the payload evenly. Example: contentSize 1000,
                        // c0 1 and 5 samples give (1000 - 1 - 4) / 5 = 199 each; any remainder
                        // from the integer division is dropped.
                        int laceSize = contentSize - matroskaExtractor.c0 - 4;
                        int count = matroskaExtractor.Z;
                        Arrays.fill(sampleSizes, 0, count, laceSize / count);
                    }
                }
                byte[] header = scratch.a;
                // The high byte keeps its sign when widened, so the timecode is signed 16-bit.
                // Example: bytes 0xFF and 0xFE give -2, and W becomes p(-2) plus the cluster time
                // T set by setElementLong.
                int timecodeHigh = header[0] << 8;
                int timecode = header[1] & 0xff | timecodeHigh;
                long clusterTime = matroskaExtractor.T;
                matroskaExtractor.W = matroskaExtractor.p(timecode) + clusterTime;
                // The flag is 1 when the track's f value is 1, or when this is id 163 and the top
                // bit of the flags byte is set; otherwise it is 0.
                matroskaExtractor.d0 = track.f != 1 && (id != 163 || (scratch.a[2] & 0x80) != 128) ? 0 : 1;
                matroskaExtractor.V = 2;
                matroskaExtractor.Y = 0;
            }
            // For id 163 each laced sample is read with r and committed through i at once. Later
            // samples are offset by Y * track.g / 1000 from the block time, and the stage then
            // returns to 0.
            if (id == 163) {
                while (true) {
                    int sampleIndex = matroskaExtractor.Y;
                    if (sampleIndex >= matroskaExtractor.Z) {
                        break;
                    }
                    int sampleSize = matroskaExtractor.r(input, track, matroskaExtractor.a0[sampleIndex], false);
                    long blockTime = matroskaExtractor.W;
                    matroskaExtractor.i(track, matroskaExtractor.Y * track.g / 1000 + blockTime, matroskaExtractor.d0, sampleSize, 0);
                    matroskaExtractor.Y++;
                }
                matroskaExtractor.V = 0;
                return;
            }
            // For the other block id the sizes returned by r are stored back into a0 and nothing
            // is committed here, so V stays at 2.
            while (true) {
                int sampleIndex = matroskaExtractor.Y;
                if (sampleIndex >= matroskaExtractor.Z) {
                    return;
                }
                int[] sizes = matroskaExtractor.a0;
                sizes[sampleIndex] = matroskaExtractor.r(input, track, sizes[sampleIndex], true);
                matroskaExtractor.Y++;
            }
        }
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    throw q21.a(null, "Unexpected id: " + id);
                                }
                                // h is called first, as it is before every write to the current
                                // track B in these handlers.
                                matroskaExtractor.h(id);
                                byte[] projectionData = new byte[contentSize];
                                matroskaExtractor.B.y = projectionData;
                                input.readFully(projectionData, 0, contentSize);
                                return;
                            }
                            matroskaExtractor.h(id);
                            byte[] codecPrivate = new byte[contentSize];
                            matroskaExtractor.B.m = codecPrivate;
                            input.readFully(codecPrivate, 0, contentSize);
                            return;
                        }
                        Arrays.fill(idBuffer.a, (byte) 0);
                        // Reads up to 4 bytes right-aligned into a zeroed 4-byte buffer and
                        // decodes them as a big-endian int, so contentSize must be between 0 and
                        // 4. Example: 0x12 0x34 becomes 00 00 12 34, which is 0x1234.
                        input.readFully(idBuffer.a, 4 - contentSize, contentSize);
                        idBuffer.M(0);
                        matroskaExtractor.D = (int) idBuffer.B();
                        return;
                    }
                    byte[] encryptionKeyId = new byte[contentSize];
                    input.readFully(encryptionKeyId, 0, contentSize);
                    matroskaExtractor.h(id);
                    matroskaExtractor.B.l = new it1(1, 0, 0, encryptionKeyId);
                    return;
                }
                matroskaExtractor.h(id);
                byte[] strippedBytes = new byte[contentSize];
                matroskaExtractor.B.k = strippedBytes;
                input.readFully(strippedBytes, 0, contentSize);
                return;
            }
            matroskaExtractor.h(id);
            cq0 trackOutput = matroskaExtractor.B;
            int mappingType = trackOutput.i;
            // Only the two mapping types listed here keep the payload in trackOutput.P; for any
            // other type the bytes are skipped so the input position still moves past the element.
            if (mappingType == 1685485123 || mappingType == 1685480259) {
                trackOutput.P = new byte[contentSize];
                input.readFully(trackOutput.P, 0, contentSize);
                return;
            } else {
                input.skipFully(contentSize);
                return;
            }
        }
        // These supplemental bytes are only handled while a block is in stage 2 and only kept for
        // add id 4 on a "V_VP9" track; other add ids and codecs are skipped.
        if (matroskaExtractor.V == 2) {
            cq0 track = (cq0) tracks.get(matroskaExtractor.b0);
            int blockAddId = matroskaExtractor.e0;
            o21 supplementalData = matroskaExtractor.r;
            if (blockAddId != 4 || !"V_VP9".equals(track.c)) {
                input.skipFully(contentSize);
                return;
            }
            supplementalData.J(contentSize);
            input.readFully(supplementalData.a, 0, contentSize);
            // When f is false and the data begins with the wn.d signature, the buffer is reset to
            // length 0, so that data is dropped; shorter data, or data that does not match, is
            // kept.
            if (!matroskaExtractor.f) {
                byte[] data = supplementalData.a;
                byte[] signature = wn.d;
                if (contentSize >= signature.length) {
                    for (int index = 0; index < signature.length; index++) {
                        if (data[index] != signature[index]) {
                            return;
                        }
                    }
                    supplementalData.J(0);
                    return;
                }
            }
        }
    }

    /**
     * Integer element handler. Most ids set one field on the current track B, on the k(id) entry
     * or on the extractor. Version and algorithm ids only check that the value is supported and
     * throw q21 otherwise, and unknown ids fall through to a silent return.
     */
    public void setElementLong(int id, long value) throws q21 {
        dq0 matroskaExtractor = (dq0) this.target;
        if (id != 136) {
            if (id != 137) {
                if (id != 145) {
                    if (id != 146) {
                        if (id != 240) {
                            if (id != 241) {
                                if (id != 20529) {
                                    if (id != 20530) {
                                        // For this id k(id) gets the raw value in a, while the
                                        // sibling ids set b, c and e on the same entry.
                                        if (id == 29636) {
                                            matroskaExtractor.k(id).a = value;
                                            return;
                                        } else if (id == 29637) {
                                            matroskaExtractor.h(id);
                                            matroskaExtractor.B.e = value;
                                            return;
                                        } else {
                                            switch (id) {
                                                case 131:
                                                    // Maps the raw track type onto B.f: 1 gives 2, 2
                                                    // gives 1, 17 gives 3 and 33 gives 5, and any other
                                                    // value gives -1. parseBlock treats an f of 1
                                                    // specially when it sets the block flag.
                                                    int trackType = (int) value;
                                                    if (trackType != 1) {
                                                        if (trackType != 2) {
                                                            if (trackType != 17) {
                                                                if (trackType != 33) {
                                                                    matroskaExtractor.h(id);
                                                                    matroskaExtractor.B.f = -1;
                                                                    return;
                                                                }
                                                                matroskaExtractor.h(id);
                                                                matroskaExtractor.B.f = 5;
                                                                return;
                                                            }
                                                            matroskaExtractor.h(id);
                                                            matroskaExtractor.B.f = 3;
                                                            return;
                                                        }
                                                        matroskaExtractor.h(id);
                                                        matroskaExtractor.B.f = 1;
                                                        return;
                                                    }
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.f = 2;
                                                    return;
                                                case 152:
                                                    boolean z = false;
                                                    if (value == 1) {
                                                        z = true;
                                                    }
                                                    matroskaExtractor.k(id).d = z;
                                                    return;
                                                case 155:
                                                    // Block-level time values pass through p before they
                                                    // are stored, the same conversion parseBlock applies
                                                    // to the relative timecode.
                                                    matroskaExtractor.X = matroskaExtractor.p(value);
                                                    return;
                                                case 159:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.Q = (int) value;
                                                    return;
                                                case 176:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.o = (int) value;
                                                    return;
                                                case 179:
                                                    // Fields written under C are only updated while C is
                                                    // false; once it is set these values are ignored.
                                                    if (!matroskaExtractor.C) {
                                                        matroskaExtractor.g(id);
                                                        matroskaExtractor.H = matroskaExtractor.p(value);
                                                        return;
                                                    }
                                                    return;
                                                case 186:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.p = (int) value;
                                                    return;
                                                case 215:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.d = (int) value;
                                                    return;
                                                case 231:
                                                    // T is the cluster base time that parseBlock adds to
                                                    // each block's relative timecode.
                                                    matroskaExtractor.T = matroskaExtractor.p(value);
                                                    return;
                                                case 238:
                                                    // e0 is the add id that the supplemental-data branch
                                                    // of parseBlock compares with 4.
                                                    matroskaExtractor.e0 = (int) value;
                                                    return;
                                                case 247:
                                                    if (!matroskaExtractor.C) {
                                                        matroskaExtractor.g(id);
                                                        matroskaExtractor.I = (int) value;
                                                        return;
                                                    }
                                                    return;
                                                case 251:
                                                    // f0 and g0 hold per-group state that parseElement
                                                    // resets when the next group starts.
                                                    matroskaExtractor.f0 = true;
                                                    return;
                                                case 16871:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.i = (int) value;
                                                    return;
                                                case 16980:
                                                    // Each of these checks accepts a single value or
                                                    // range and throws q21 naming the element for
                                                    // anything else; for example, a read version of 3 is
                                                    // rejected because only 1 and 2 pass.
                                                    if (value != 3) {
                                                        throw q21.a(null, "ContentCompAlgo " + value + " not supported");
                                                    }
                                                    return;
                                                case 17029:
                                                    if (value < 1 || value > 2) {
                                                        throw q21.a(null, "DocTypeReadVersion " + value + " not supported");
                                                    }
                                                    return;
                                                case 17143:
                                                    if (value != 1) {
                                                        throw q21.a(null, "EBMLReadVersion " + value + " not supported");
                                                    }
                                                    return;
                                                case 18401:
                                                    if (value != 5) {
                                                        throw q21.a(null, "ContentEncAlgo " + value + " not supported");
                                                    }
                                                    return;
                                                case 18408:
                                                    if (value != 1) {
                                                        throw q21.a(null, "AESSettingsCipherMode " + value + " not supported");
                                                    }
                                                    return;
                                                case 21420:
                                                    // The stored value is relative to the segment start
                                                    // u recorded by parseElement, so adding u makes it
                                                    // absolute. Example: u 48 and value 1000 give 1048.
                                                    matroskaExtractor.E = value + matroskaExtractor.u;
                                                    return;
                                                case 21432:
                                                    // Maps the raw mode onto B.z: 0 gives 0, 1 gives 2,
                                                    // 3 gives 1 and 15 gives 3. Other values leave B.z
                                                    // unchanged after h.
                                                    int stereoMode = (int) value;
                                                    matroskaExtractor.h(id);
                                                    if (stereoMode != 0) {
                                                        if (stereoMode != 1) {
                                                            if (stereoMode != 3) {
                                                                if (stereoMode != 15) {
                                                                    return;
                                                                }
                                                                matroskaExtractor.B.z = 3;
                                                                return;
                                                            }
                                                            matroskaExtractor.B.z = 1;
                                                            return;
                                                        }
                                                        matroskaExtractor.B.z = 2;
                                                        return;
                                                    }
                                                    matroskaExtractor.B.z = 0;
                                                    return;
                                                case 21680:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.r = (int) value;
                                                    return;
                                                case 21682:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.t = (int) value;
                                                    return;
                                                case 21690:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.s = (int) value;
                                                    return;
                                                case 21930:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.a0 = value == 1;
                                                    return;
                                                case 21938:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.q = (int) value;
                                                    return;
                                                case 21998:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.h = (int) value;
                                                    return;
                                                case 22186:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.U = value;
                                                    return;
                                                case 22203:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.V = value;
                                                    return;
                                                case 25188:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.R = (int) value;
                                                    return;
                                                case 30114:
                                                    matroskaExtractor.g0 = value;
                                                    return;
                                                case 30321:
                                                    matroskaExtractor.h(id);
                                                    // Values 0 to 3 are copied into B.u unchanged; any
                                                    // other value leaves B.u as it was.
                                                    int projectionType = (int) value;
                                                    if (projectionType != 0) {
                                                        if (projectionType != 1) {
                                                            if (projectionType != 2) {
                                                                if (projectionType != 3) {
                                                                    return;
                                                                }
                                                                matroskaExtractor.B.u = 3;
                                                                return;
                                                            }
                                                            matroskaExtractor.B.u = 2;
                                                            return;
                                                        }
                                                        matroskaExtractor.B.u = 1;
                                                        return;
                                                    }
                                                    matroskaExtractor.B.u = 0;
                                                    return;
                                                case 2352003:
                                                    matroskaExtractor.h(id);
                                                    matroskaExtractor.B.g = (int) value;
                                                    return;
                                                case 2807729:
                                                    matroskaExtractor.v = value;
                                                    return;
                                                default:
                                                    // A second switch covers a block of nearby ids that
                                                    // the first switch does not list.
                                                    switch (id) {
                                                        case 21945:
                                                            matroskaExtractor.h(id);
                                                            int colorRange = (int) value;
                                                            // The raw values are swapped: 1 gives 2 and 2 gives
                                                            // 1, and other values leave B.C unchanged.
                                                            if (colorRange != 1) {
                                                                if (colorRange != 2) {
                                                                    return;
                                                                }
                                                                matroskaExtractor.B.C = 1;
                                                                return;
                                                            }
                                                            matroskaExtractor.B.C = 2;
                                                            return;
                                                        case 21946:
                                                            matroskaExtractor.h(id);
                                                            // fo.g and fo.f return -1 for values they do not
                                                            // map, and in that case the existing track value is
                                                            // kept.
                                                            int colorTransfer = fo.g((int) value);
                                                            if (colorTransfer != -1) {
                                                                matroskaExtractor.B.B = colorTransfer;
                                                                return;
                                                            }
                                                            return;
                                                        case 21947:
                                                            matroskaExtractor.h(id);
                                                            int colorSpace = fo.f((int) value);
                                                            if (colorSpace != -1) {
                                                                matroskaExtractor.B.A = colorSpace;
                                                                return;
                                                            }
                                                            return;
                                                        case 21948:
                                                            matroskaExtractor.h(id);
                                                            matroskaExtractor.B.D = (int) value;
                                                            return;
                                                        case 21949:
                                                            matroskaExtractor.h(id);
                                                            matroskaExtractor.B.E = (int) value;
                                                            return;
                                                        default:
                                                            return;
                                                    }
                                            }
                                        }
                                    } else if (value != 1) {
                                        throw q21.a(null, "ContentEncodingScope " + value + " not supported");
                                    }
                                } else if (value != 0) {
                                    throw q21.a(null, "ContentEncodingOrder " + value + " not supported");
                                }
                            } else if (!matroskaExtractor.C) {
                                matroskaExtractor.g(id);
                                if (matroskaExtractor.J == -1) {
                                    matroskaExtractor.J = value;
                                }
                            }
                        } else if (!matroskaExtractor.C) {
                            matroskaExtractor.g(id);
                            if (matroskaExtractor.K == -1) {
                                matroskaExtractor.K = value;
                            }
                        }
                    } else {
                        matroskaExtractor.k(id).c = value;
                    }
                } else {
                    matroskaExtractor.k(id).b = value;
                }
            } else {
                matroskaExtractor.k(id).e = value;
            }
        } else {
            // B.b0 is true only for a value of exactly 1; the new-track defaults in parseElement
            // start it as true.
            matroskaExtractor.h(id);
            matroskaExtractor.B.b0 = value == 1;
        }
    }

    /**
     * Element start handler: it resets or creates the state that the matching integer, string and
     * binary handlers then fill. It needs q0 to be set and throws a NullPointerException
     * otherwise.
     */
    public void parseElement(int id, long contentPosition, long contentSize) throws q21 {
        cq0 track;
        dq0 matroskaExtractor = (dq0) this.target;
        Objects.requireNonNull(matroskaExtractor.q0);
        // Clears the two string fields of k(id) that setStringElement fills for ids 133 and 17276.
        if (id != 128) {
            if (id != 160) {
                if (id != 174) {
                    if (id != 187) {
                        if (id != 19899) {
                            if (id != 20533) {
                                if (id != 408125543) {
                                    if (id != 475249515) {
                                        if (id != 524531317) {
                                            if (id != 182) {
                                                if (id == 183 && !matroskaExtractor.C) {
                                                    matroskaExtractor.g(id);
                                                    matroskaExtractor.I = -1;
                                                    matroskaExtractor.J = -1;
                                                    matroskaExtractor.K = -1;
                                                }
                                            } else {
                                                // A fresh zp0 starts with both time fields at the
                                                // same sentinel that parseBlock writes into X.
                                                zp0 cueInfo = new zp0();
                                                cueInfo.b = -9223372036854775807L;
                                                cueInfo.c = -9223372036854775807L;
                                                matroskaExtractor.A = cueInfo;
                                            }
                                        } else if (matroskaExtractor.P != -1 && !matroskaExtractor.S) {
                                            matroskaExtractor.Q = true;
                                        } else {
                                            matroskaExtractor.m();
                                        }
                                    } else if (!matroskaExtractor.C) {
                                        matroskaExtractor.G = true;
                                    }
                                } else if (matroskaExtractor.u == -1 || matroskaExtractor.u == contentPosition) {
                                    matroskaExtractor.u = contentPosition;
                                    matroskaExtractor.t = contentSize;
                                } else {
                                    throw q21.a(null, "Multiple Segment elements not supported");
                                }
                            } else {
                                matroskaExtractor.h(id);
                                matroskaExtractor.B.j = true;
                            }
                        } else {
                            // Clears D and E before the child elements fill them through the
                            // binary handler for 21419 and the integer handler for 21420.
                            matroskaExtractor.D = -1;
                            matroskaExtractor.E = -1;
                        }
                    } else if (!matroskaExtractor.C) {
                        matroskaExtractor.g(id);
                        matroskaExtractor.H = -9223372036854775807L;
                    }
                } else {
                    // Each new track starts from a fixed set of defaults, most of them -1 for
                    // unset, and becomes the current track B that the field setters write into.
                    // Its a flag copies y, which the doc type string sets.
                    track = new cq0();
                    track.o = -1;
                    track.p = -1;
                    track.q = -1;
                    track.r = -1;
                    track.s = -1;
                    track.t = 0;
                    track.u = -1;
                    track.v = 0.0f;
                    track.w = 0.0f;
                    track.x = 0.0f;
                    track.y = null;
                    track.z = -1;
                    track.A = -1;
                    track.B = -1;
                    track.C = -1;
                    track.D = 1000;
                    track.E = 200;
                    track.F = -1.0f;
                    track.G = -1.0f;
                    track.H = -1.0f;
                    track.I = -1.0f;
                    track.J = -1.0f;
                    track.K = -1.0f;
                    track.L = -1.0f;
                    track.M = -1.0f;
                    track.N = -1.0f;
                    track.O = -1.0f;
                    track.Q = 1;
                    track.R = -1;
                    track.S = -1;
                    track.T = 8000;
                    track.U = 0;
                    track.V = 0;
                    track.X = false;
                    track.b0 = true;
                    track.c0 = "eng";
                    matroskaExtractor.B = track;
                    track.a = matroskaExtractor.y;
                }
            } else {
                matroskaExtractor.f0 = false;
                matroskaExtractor.g0 = 0;
            }
        } else {
            matroskaExtractor.k(id).h = null;
            matroskaExtractor.k(id).i = null;
        }
    }

    /**
     * String element handler: values go into the k(id) entry, the current track B, or the
     * extractor's webm flag; unknown ids are ignored.
     */
    public void setStringElement(int id, String str) throws q21 {
        dq0 matroskaExtractor = (dq0) this.target;
        if (id != 133) {
            if (id != 134) {
                if (id != 17026) {
                    if (id != 17276) {
                        if (id != 21358) {
                            if (id != 2274716) {
                                return;
                            }
                            // Replaces the "eng" default that parseElement gives each new track.
                            matroskaExtractor.h(id);
                            matroskaExtractor.B.c0 = str;
                            return;
                        }
                        matroskaExtractor.h(id);
                        matroskaExtractor.B.b = str;
                        return;
                    }
                    matroskaExtractor.k(id).i = str;
                    return;
                }
                // Only the two listed document types are accepted, and y records whether it is the
                // webm variant; new tracks created later copy this flag.
                if (!"webm".equals(str) && !"matroska".equals(str)) {
                    throw q21.a(null, "DocType " + str + " not supported");
                }
                matroskaExtractor.y = str.equals("webm");
                return;
            }
            matroskaExtractor.h(id);
            // B.c is the string that parseBlock compares with "V_VP9" to decide whether
            // supplemental block data is kept.
            matroskaExtractor.B.c = str;
            return;
        }
        matroskaExtractor.k(id).h = str;
    }

    /**
     * Only valid for holders whose target is a File.
     */
    @Override
    public File zza_2() {
        return (File) target;
    }

    @Override
    public String toString() {
        // Kind 3 formats the wrapped ContentInfo inside a ContentInfoCompat label; every other
        // kind falls back to Object.toString.
        switch(kind) {
            default:
                return super.toString();
            case 3:
                ContentInfo info = (ContentInfo) this.target;
                return "ContentInfoCompat{" + info + "}";
        }
    }

    @Override
    public int n() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Tells the adapter that the child is detaching and clears its animation before removal, so a
     * view that was still animating is not left with a running animation. When no child exists at
     * the offset, removeViewAt is still called.
     */
    public void removeChildAt(int offset) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(offset);
        if (childAt != null) {
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(childAt);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (!(adapter == null || childViewHolder == null)) {
                adapter.onViewDetachedFromWindow(childViewHolder);
            }
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(offset);
    }

    /**
     * Shows a parsed resume review. It sets the screen state to 4 and makes only the results
     * section visible, then writes the summary from first and rebuilds the findings list from the
     * ReviewFinding items in second. Missing views are skipped without error.
     */
    public void showReview(ScreenStack taggedHolder) {
        CareerTabScreen careerTabScreen = (CareerTabScreen) this.target;
        Context context = careerTabScreen.context;
        AiFeature feature = AiFeature.EXPLAIN;
        careerTabScreen.state = 4;
        int index = 0;
        careerTabScreen.setSectionVisible(R.id.aiReviewUploadState, false);
        careerTabScreen.setSectionVisible(R.id.aiReviewPasteInsteadBtn, false);
        careerTabScreen.setSectionVisible(R.id.aiReviewPasteState, false);
        careerTabScreen.setSectionVisible(R.id.aiReviewLoadingState, false);
        careerTabScreen.setSectionVisible(R.id.aiReviewResultsState, true);
        View view = careerTabScreen.rootView;
        TextView summaryView = (TextView) view.findViewById(R.id.aiReviewResultSummary);
        if (summaryView != null) {
            summaryView.setText((String) taggedHolder.first);
        }
        LinearLayout findingsList = (LinearLayout) view.findViewById(R.id.aiReviewFindingsList);
        if (findingsList != null) {
            // The list is cleared first, so showing a second review replaces the rows instead of
            // adding to them.
            findingsList.removeAllViews();
            int colorGreen = context.getColor(R.color.text_green_success);
            int colorRed = context.getColor(R.color.danger);
            ArrayList findings = (ArrayList) taggedHolder.second;
            int size = findings.size();
            while (index < size) {
                ReviewFinding finding = (ReviewFinding) findings.get(index);
                index++;
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // Each row fills the width, wraps its content in height and has a 10dp gap below
                // it.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.bottomMargin = DimenUtil.dpToPx(context, 10);
                linearLayout.setLayoutParams(layoutParams);
                TextView titleView = new TextView(context);
                String criterion = finding.criterion;
                String feedback = finding.feedback;
                titleView.setText(criterion);
                titleView.setTextColor(context.getColor(R.color.text_muted));
                titleView.setTextSize(11.0f);
                linearLayout.addView(titleView);
                TextView detailView = new TextView(context);
                boolean passed = finding.passed;
                // A failed finding shows its issue before the feedback. Example: issue "No
                // metrics" and feedback "Add numbers" show as "✗  No metrics - Add numbers" in the
                // danger color, while a passed one shows "✓  " and its feedback in green.
                if (!passed) {
                    feedback = StringUtils.join(new StringBuilder(), finding.issue, " - ", feedback);
                }
                detailView.setText(new StringBuilder(passed ? "✓  " : "✗  ").append(feedback).toString());
                detailView.setTextColor(passed ? colorGreen : colorRed);
                detailView.setTextSize(13.0f);
                linearLayout.addView(detailView);
                findingsList.addView(linearLayout);
            }
        }
    }

    /**
     * Request failure: kind 8 shows the raw reason and moves the session to state 9, as a parse
     * failure in onSuccess does; other kinds show the reason in the career screen's request-failed
     * message.
     */
    @Override
    public void onFailure(String reason) {
        switch (this.kind) {
            case 8:
                ChatSession session = (ChatSession) this.target;
                ChatClient evalErrCallback = session.client;
                if (evalErrCallback != null) {
                    ChatClient chatClient = evalErrCallback;
                    chatClient.showError(reason);
                }
                session.setState(9);
                return;
            default:
                DataHolder screen2 = (DataHolder) this.target;
                CareerTabScreen careerTabScreen = (CareerTabScreen) screen2.target;
                careerTabScreen.showError(careerTabScreen.context.getString(R.string.ai_resume_review_request_failed, reason));
                return;
        }
    }
}
