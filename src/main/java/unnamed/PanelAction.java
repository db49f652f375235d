/*
 * Bundles many small UI and state tasks into one Runnable. The constructor stores a payload and a
 * kind byte, and run switches on the kind, casts the payload to the type that branch expects and
 * performs that single task. A payload of the wrong type for its kind fails with
 * ClassCastException when run. Several branches style a screen header and attach listeners that
 * carry their own byte code, so one listener class serves several buttons. Branch 23 passes
 * another PanelAction, of kind 24, to a dialog as its callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Surface;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.playback.PlaybackActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PanelAction implements Runnable {

    /**
     * Selects the branch of run. Values 0 to 28 have their own cases; every other value, negative
     * ones included, runs the default pulse animation.
     */
    public final byte kind;
    /**
     * Its type depends on kind: for example a CareerTabScreen for 3 and 6, a LinearLayout for 12
     * and a PulseView for the default branch.
     */
    public final Object payload;

    public PanelAction(final Object payload, final byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The scan state is marked active before complete is called, so complete already runs
            // with it active.
            case 0: {
                DetectionMetadata meta = (DetectionMetadata) payload;
                ((ScanState) meta.state).active = true;
                meta.complete();
                break;
            }
            case 1: {
                ((ScanState) payload).active = true;
                break;
            }
            case 2: {
                ((PendingWork) payload).flush();
                break;
            }
            // Sets up the AI resume review tab. The listener byte selects the action: 0 for back,
            // and 1 to 4 for upload, paste instead, paste submit and check another.
            case 3: {
                CareerTabScreen holder = (CareerTabScreen) payload;
                View v = holder.rootView;
                DimenUtil.styleHeader(R.drawable.ic_sparkle_outline, -13315175, -16411031, v);
                // Every view lookup is null-checked, so a layout that lacks one of these views
                // just leaves it unset.
                TextView t = v.findViewById(R.id.subHeaderTitle);
                if (t != null) t.setText(R.string.career_ai_resume_review_tab);
                View b = v.findViewById(R.id.subBackBtn);
                if (b != null) b.setOnClickListener(new AiReviewClickListener(holder, (byte) 0));
                holder.bindState();
                View u = v.findViewById(R.id.aiReviewUploadState);
                if (u != null) u.setOnClickListener(new AiReviewClickListener(holder, (byte) 1));
                View pi = v.findViewById(R.id.aiReviewPasteInsteadBtn);
                if (pi != null) pi.setOnClickListener(new AiReviewClickListener(holder, (byte) 2));
                View ps = v.findViewById(R.id.aiReviewPasteSubmitBtn);
                if (ps != null) ps.setOnClickListener(new AiReviewClickListener(holder, (byte) 3));
                View ca = v.findViewById(R.id.aiReviewCheckAnotherBtn);
                if (ca != null) ca.setOnClickListener(new AiReviewClickListener(holder, (byte) 4));
                break;
            }
            // Sets up the LeetCode finder: a horizontal list whose adapter is kept on the holder,
            // a numeric search box and a first search.
            case 4: {
                LeetcodeFinderHolder holder = (LeetcodeFinderHolder) payload;
                View v = (View) holder.root;
                DimenUtil.styleHeader(R.drawable.ic_search, -13058568, -16612153, v);
                TextView t = v.findViewById(R.id.subHeaderTitle);
                if (t != null) t.setText(R.string.career_leetcode_finder_tab);
                View b = v.findViewById(R.id.subBackBtn);
                if (b != null) b.setOnClickListener(new LeetcodeClearListener(holder, (byte) 0));
                RecyclerView rv = v.findViewById(R.id.leetcodeFinderList);
                if (rv != null) {
                    rv.setLayoutManager(new LinearLayoutManager(v.getContext(), RecyclerView.HORIZONTAL, false));
                    ArrayList items = (ArrayList) holder.items;
                    LeetcodeTextListener listener = new LeetcodeTextListener(holder);
                    LeetcodeAdapter adapter = new LeetcodeAdapter(items, listener, (byte) 2);
                    holder.adapter = adapter;
                    rv.setAdapter(adapter);
                    // The clear-filters button is wired only when the list itself was found,
                    // because the lookup sits inside that branch.
                    View btn = v.findViewById(R.id.leetcodeFinderClearFiltersBtn);
                    if (btn != null)
                        btn.setOnClickListener(new LeetcodeClearListener(holder, (byte) 1));
                }
                // The search Holder wraps the search container and is stored on holder before its
                // input is configured. Its listener is a separate LeetcodeTextListener from the
                // one given to the adapter.
                Holder h = new Holder(v.findViewById(R.id.leetcodeFinderSearchContainer));
                holder.searchHolder = h;
                EditText et = (EditText) h.input;
                if (et != null) et.setHint(R.string.leetcode_finder_input_hint);
                h = (Holder) holder.searchHolder;
                h.listener = new LeetcodeTextListener(holder);
                EditText et2 = (EditText) h.input;
                // TYPE_CLASS_NUMBER limits the keyboard to digits, so queries typed here are
                // numbers.
                if (et2 != null) et2.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Runs a search with an empty query right after setup, before any text is typed.
                holder.search("");
                break;
            }
            case 5: {
                ((AppScreenController) payload).refreshCheatSheet();
                break;
            }
            // Same setup as the resume review tab but for the ATS checker. The listener bytes
            // differ here: back is 4, while upload, paste instead, paste submit and check another
            // are 0 to 3.
            case 6: {
                CareerTabScreen holder = (CareerTabScreen) payload;
                View v = holder.rootView;
                DimenUtil.styleHeader(R.drawable.ic_ats_checker, -770210, -2024120, v);
                TextView t = v.findViewById(R.id.subHeaderTitle);
                if (t != null) t.setText(R.string.career_ats_checker_tab);
                View b = v.findViewById(R.id.subBackBtn);
                if (b != null) b.setOnClickListener(new AtsClickListener(holder, (byte) 4));
                holder.bindState();
                View u = v.findViewById(R.id.atsUploadState);
                if (u != null) u.setOnClickListener(new AtsClickListener(holder, (byte) 0));
                View pi = v.findViewById(R.id.atsPasteInsteadBtn);
                if (pi != null) pi.setOnClickListener(new AtsClickListener(holder, (byte) 1));
                View ps = v.findViewById(R.id.atsPasteSubmitBtn);
                if (ps != null) ps.setOnClickListener(new AtsClickListener(holder, (byte) 2));
                View ca = v.findViewById(R.id.atsCheckAnotherBtn);
                if (ca != null) ca.setOnClickListener(new AtsClickListener(holder, (byte) 3));
                break;
            }
            // Fills the AI credits screen: plan label, credit counts and bar, next grant date,
            // upgrade block, usage and info tabs, recent activity and the feature catalogue.
            case 7: {
                AppScreenController ctl = (AppScreenController) payload;
                AppContext canvas = (AppContext) ctl.source;
                View v = (View) ctl.holder;
                DimenUtil.styleHeader(R.drawable.ic_sparkle_outline, -13315175, -16411031, v);
                TextView title = v.findViewById(R.id.subHeaderTitle);
                if (title != null) title.setText(R.string.ai_screen_title);
                View back = v.findViewById(R.id.subBackBtn);
                if (back != null) back.setOnClickListener(new AiClickListener(ctl, (byte) 0));
                boolean pro = BillingUtils.isPro(canvas);
                boolean trial = CreditsHelper.isTrial(canvas);
                // grant is called before the cap and balance are read, so anything it stores shows
                // up in the numbers displayed.
                CreditsHelper.grant(canvas);
                int total = CreditsHelper.cap(canvas);
                // The balance is stored under the user key plus "balance" and is clamped at 0. A
                // stored -3 shows as 0, and the bar never goes negative.
                int left =
                        Math.max(
                                0, CreditsHelper.prefs(canvas).getInt(CreditsHelper.userKey(canvas).concat("balance"), 0));
                // Trial takes precedence over pro when the plan label is chosen.
                ctl.setTextById(
                        R.id.aiPlanLabel,
                        canvas.getString(
                                trial
                                        ? R.string.ai_plan_trial
                                        : (pro ? R.string.ai_plan_pro : R.string.ai_plan_free)));
                ctl.setTextById(R.id.aiCreditsLeft, String.valueOf(left));
                ctl.setTextById(R.id.aiCreditsTotal, canvas.getString(R.string.ai_credits_total_format, total));
                int used =
                        CreditsHelper.prefs(canvas).getInt(CreditsHelper.userKey(canvas).concat("used"), 0);
                ctl.setTextById(R.id.aiCreditsUsed, canvas.getString(R.string.ai_credits_used_format, used));
                // The next grant can exceed the cap, e.g. a trial user sees a grant of 60 against a
                // cap of 20.
                int grant = CreditsHelper.grantAmount(canvas);
                java.text.DateFormat df =
                        java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM);
                // The date shown is the trial end for trial users and the next reset for everyone
                // else.
                long next =
                        CreditsHelper.isTrial(canvas)
                                ? CreditsHelper.trialEnd(canvas)
                                : CreditsHelper.nextReset(canvas, 1);
                ctl.setTextById(
                        R.id.aiCreditsReset,
                        canvas.getString(R.string.ai_credits_next_format, grant, df.format(new Date(next))));
                android.widget.ProgressBar bar = v.findViewById(R.id.aiCreditsBar);
                // Shows an integer percentage of credits left. For example, 7 left of a cap of 20
                // gives 7*100/20 = 35.
                if (bar != null) bar.setProgress(left * 100 / total);
                View upgradeBlock = v.findViewById(R.id.aiUpgradeBlock);
                // The upgrade block is hidden only for pro users outside a trial; free users and
                // trial users both see it.
                if (upgradeBlock != null) upgradeBlock.setVisibility(pro && !trial ? View.GONE : View.VISIBLE);
                String trialHint;
                if (trial) {
                    java.text.DateFormat df2 =
                            java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM);
                    long resetAt =
                            CreditsHelper.isTrial(canvas)
                                    ? CreditsHelper.trialEnd(canvas)
                                    : CreditsHelper.nextReset(canvas, 1);
                    // Both hints use the same fixed 60; the trial version also names the trial end
                    // date.
                    trialHint = canvas.getString(R.string.ai_trial_hint_format, 60, df2.format(new Date(resetAt)));
                } else {
                    trialHint = canvas.getString(R.string.ai_upgrade_hint_format, 60);
                }
                ctl.setTextById(R.id.aiUpgradeHint, trialHint);
                View upBtn = v.findViewById(R.id.aiUpgradeBtn);
                if (upBtn != null) {
                    // The upgrade button is hidden during a trial, but it gets its click listener
                    // in both cases.
                    upBtn.setVisibility(trial ? View.GONE : View.VISIBLE);
                    upBtn.setOnClickListener(new AiClickListener(ctl, (byte) 1));
                }
                // ctl.extra caches the tab group, so it is built only once. It is created only if
                // all four tab views exist; without them, the tab reset below is skipped.
                IndexCallback group = (IndexCallback) ctl.extra;
                if (group == null) {
                    View pill = v.findViewById(R.id.aiTabContainer);
                    View indicator = v.findViewById(R.id.aiTabThumb);
                    TextView tabUsage = v.findViewById(R.id.aiTabUsage);
                    TextView tabInfo = v.findViewById(R.id.aiTabInfo);
                    if (pill != null && indicator != null && tabUsage != null && tabInfo != null) {
                        group = new IndexCallback(pill, indicator, new TextView[] {tabUsage, tabInfo}, 0);
                        ctl.extra = group;
                        group.listener = new ClickHandler(ctl, (byte) 0);
                    }
                }
                if (group != null) {
                    // Each run returns to tab 0, with the usage panel shown and the info panel
                    // hidden.
                    group.select(0);
                    View usage = v.findViewById(R.id.aiUsagePanel);
                    if (usage != null) usage.setVisibility(View.VISIBLE);
                    View info = v.findViewById(R.id.aiInfoPanel);
                    if (info != null) info.setVisibility(View.GONE);
                }
                LinearLayout actList = v.findViewById(R.id.aiActivityList);
                View actEmpty = v.findViewById(R.id.aiActivityEmpty);
                if (actList != null) {
                    // The list is cleared first because this branch can run again on the same
                    // views.
                    actList.removeAllViews();
                    java.util.ArrayList<AiActivityItem> recent = new java.util.ArrayList<>();
                    android.content.SharedPreferences ap =
                            canvas.getApplicationContext().getSharedPreferences("dsalgo_ai_credits", 0);
                    // History is a JSON array string in the "dsalgo_ai_credits" preferences. A
                    // missing key leaves the list empty, and a JSONException stops parsing but
                    // keeps the entries already collected.
                    String hRaw = ap.getString("history", null);
                    if (hRaw != null)
                        try {
                            org.json.JSONArray ha = new org.json.JSONArray(hRaw);
                            // Walks the array from the end, so the last stored entries come first.
                            for (int i = ha.length() - 1; i >= 0; i--) {
                                org.json.JSONObject o = ha.getJSONObject(i);
                                AiFeature feat = null;
                                String fk = o.optString("f");
                                // Entries are matched to an AiFeature by key, and unknown keys are
                                // skipped. A missing cost falls back to the feature's cost, and a
                                // missing time falls back to 0.
                                for (AiFeature f : AiFeature.values())
                                    if (f.key.equals(fk)) {
                                        feat = f;
                                        break;
                                    }
                                if (feat == null) continue;
                                recent.add(
                                        new AiActivityItem(
                                                feat, o.optInt("c", feat.cost), o.optLong("t")));
                            }
                        } catch (org.json.JSONException ignored) {
                        }
                    // Shows at most 8 rows, and shows the empty view only when there are none. For
                    // example, 12 valid entries show the 8 stored last.
                    int show = Math.min(recent.size(), 8);
                    if (actEmpty != null) actEmpty.setVisibility(show == 0 ? View.VISIBLE : View.GONE);
                    android.view.LayoutInflater li = android.view.LayoutInflater.from(canvas);
                    for (int i = 0; i < show; i++) {
                        AiActivityItem ai = recent.get(i);
                        // Each row shows the feature label, a relative time at minute resolution
                        // and the cost recorded in the entry.
                        View row = li.inflate(R.layout.item_ai_activity, actList, false);
                        ((TextView) row.findViewById(R.id.aiActivityName)).setText(ai.feature.label);
                        ((TextView) row.findViewById(R.id.aiActivityTime))
                                .setText(
                                        DateUtils.getRelativeTimeSpanString(
                                                ai.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
                        ((TextView) row.findViewById(R.id.aiActivityCost))
                                .setText(canvas.getString(R.string.ai_activity_cost_format, ai.cost));
                        actList.addView(row);
                    }
                }
                LinearLayout list = v.findViewById(R.id.aiFeatureList);
                if (list != null) {
                    list.removeAllViews();
                    boolean isPro = BillingUtils.isPro(canvas);
                    android.view.LayoutInflater inf = android.view.LayoutInflater.from(canvas);
                    // a header row is added whenever the category changes
                    Object last = null;
                    // Headers follow the enum order of AiFeature, so a category that reappears
                    // after a different category gets a second header.
                    for (AiFeature feat : AiFeature.values()) {
                        if (feat.category != last) {
                            TextView h = (TextView) inf.inflate(R.layout.item_ai_category, list, false);
                            h.setText(feat.category.label);
                            list.addView(h);
                            last = feat.category;
                        }
                        // The cost both picks the plural form and fills in the number; for
                        // example, a cost of 1 selects the singular string.
                        View row = inf.inflate(R.layout.item_ai_feature, list, false);
                        ((TextView) row.findViewById(R.id.aiFeatureName)).setText(feat.label);
                        ((TextView) row.findViewById(R.id.aiFeatureDesc)).setText(feat.description);
                        ((TextView) row.findViewById(R.id.aiFeatureCost))
                                .setText(
                                        canvas.getResources()
                                                .getQuantityString(R.plurals.ai_feature_cost_format, feat.cost, (int) feat.cost));
                        // The pro badge appears only on pro-only features, and only for users who
                        // are not pro.
                        row.findViewById(R.id.aiFeatureProBadge)
                                .setVisibility(feat.proOnly && !isPro ? View.VISIBLE : View.GONE);
                        // Each row gets an ActionClickListener that carries its own feature.
                        row.setOnClickListener(new ActionClickListener(ctl, feat, (byte) 0));
                        list.addView(row);
                    }
                }
                ctl.setTextById(
                        R.id.aiInfoHow,
                        canvas.getString(R.string.ai_info_how_format, 10, 60, 20, 120, 20));
                break;
            }
            // Sets up the career portals grid. The header and back button are re-applied on every
            // run, but holder.bound keeps the list and adapter from being built twice.
            case 8: {
                CareerPortalsHolder holder = (CareerPortalsHolder) payload;
                View v = (View) holder.root;
                DimenUtil.styleHeader(R.drawable.ic_career_portal, -770210, -2024120, v);
                TextView t = v.findViewById(R.id.subHeaderTitle);
                if (t != null) t.setText(R.string.career_portals_tab);
                View b = v.findViewById(R.id.subBackBtn);
                if (b != null) b.setOnClickListener(new CareerPortalsBackListener(holder, (byte) 1));
                if (!holder.bound) {
                    holder.bound = true;
                    RecyclerView rv = v.findViewById(R.id.careerPortalsGrid);
                    if (rv != null) {
                        ArrayList items = (ArrayList) holder.items;
                        ClickHandler listener = new ClickHandler(holder, (byte) 2);
                        PortalAdapter adapter = new PortalAdapter(items, listener);
                        rv.setLayoutManager(new LinearLayoutManager(v.getContext(), RecyclerView.HORIZONTAL, false));
                        rv.setAdapter(adapter);
                        // TourLayoutTask is posted to the view's queue, so it runs on a later
                        // UI-thread pass, after the adapter has been attached.
                        rv.post(new TourLayoutTask(adapter, (byte) 11));
                    }
                }
                break;
            }
            case 9: {
                ((JobsScreen) payload).reload();
                break;
            }
            case 10: {
                ((FlashcardsController) payload).showSectionList();
                break;
            }
            case 11: {
                ConnectivityUpdater action = (ConnectivityUpdater) payload;
                // listenerRef.get() can return null once the listener is gone, and then nothing
                // happens.
                ConnectivityListener cb = (ConnectivityListener) action.listenerRef.get();
                if (cb != null) {
                    int rawType = action.typeSource.currentType();
                    ConnectivityState trk = cb.state;
                    // The check and the reset below run as one step against any code that locks
                    // the same state object.
                    synchronized (trk) {
                        final int prev = trk.lastType;
                        // Work is done only while no type has been stored yet (lastType 0) or when
                        // forceUpdate is set. Even then, it happens only if the type differs or no
                        // country code is known yet.
                        if (prev == 0
                                || trk.forceUpdate) {
                            if (prev != rawType || trk.countryCode == null) {
                                // lastType is stored even for the types that skip the reset, so
                                // the next run compares against it.
                                trk.lastType = rawType;
                                // types 0, 1 and 8 do not reset the tracked samples
                                if (rawType != 1
                                        && rawType != 0 && rawType != 8) {
                                    // The country code is looked up only while it is still null,
                                    // so it is computed once.
                                    if (trk.countryCode == null) {
                                        String cc;
                                        String iso = null;
                                        if (trk.context != null) {
                                            TelephonyManager tm =
                                                    (TelephonyManager)
                                                            trk.context.getSystemService(Context.TELEPHONY_SERVICE);
                                            if (tm != null) {
                                                iso = tm.getNetworkCountryIso();
                                            }
                                        }
                                        // Prefers the network country from TelephonyManager. With
                                        // no context, no service or an empty ISO, it falls back to
                                        // the default locale's country; both values pass through
                                        // CountryUtils.normalize.
                                        if (trk.context != null && !TextUtils.isEmpty(iso)) {
                                            cc = CountryUtils.normalize(iso);
                                        } else {
                                            cc =
                                                    CountryUtils.normalize(
                                                            Locale.getDefault().getCountry());
                                        }
                                        trk.countryCode = cc;
                                    }
                                    trk.networkType = trk.toNetworkType(rawType);
                                    long now = SystemClock.elapsedRealtime();
                                    // The interval is 0 for the first sample. Otherwise, for
                                    // example, lastElapsed 5000 and now 8000 give 3000 ms;
                                    // elapsedRealtime keeps wall-clock changes out of it.
                                    int dt = (trk.sampleCount > 0) ? (int) (now - trk.lastElapsed) : 0;
                                    trk.record(dt, trk.pendingMs, trk.networkType);
                                    trk.lastElapsed = now;
                                    // Only pendingMs was passed to record. Pending bytes and count
                                    // are dropped, and the interval tracker is emptied, with
                                    // lastIndex set back to -1.
                                    trk.pendingMs = 0;
                                    trk.pendingBytes = 0;
                                    trk.pendingCount = 0;
                                    IntervalTracker tt = trk.tracker;
                                    tt.entries.clear();
                                    tt.lastIndex = -1;
                                    tt.count = 0;
                                    tt.total = 0;
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Gives the two labels in each horizontal row that has at least two children the same
            // minimum height, taken from the taller label.
            case 12: {
                LinearLayout container = (LinearLayout) payload;
                for (int i = 0; i < container.getChildCount(); i++) {
                    View row = container.getChildAt(i);
                    if (!(row instanceof LinearLayout)) continue;
                    LinearLayout ll = (LinearLayout) row;
                    if (ll.getOrientation() != LinearLayout.HORIZONTAL || ll.getChildCount() < 2)
                        continue;
                    View c1 = ll.getChildAt(0);
                    View c2 = ll.getChildAt(1);
                    TextView l1 = c1 != null ? c1.findViewById(R.id.opsFieldLabel) : null;
                    TextView l2 = c2 != null ? c2.findViewById(R.id.opsFieldLabel) : null;
                    if (l1 == null || l2 == null) continue;
                    // Minimum heights are cleared first so an earlier raised value does not stop a
                    // label from shrinking on the next layout. getHeight still reports the last
                    // laid-out size.
                    l1.setMinHeight(0);
                    l2.setMinHeight(0);
                    int maxH = Math.max(l1.getHeight(), l2.getHeight());
                    // A height of 0 means the row has not been laid out yet, so it is left alone.
                    // For example, labels of 40 and 56 both get a minimum of 56.
                    if (maxH > 0) {
                        l1.setMinHeight(maxH);
                        l2.setMinHeight(maxH);
                    }
                }
                break;
            }
            // Deletes temp_playback_*.mp4 files left in the cache directory. A failed delete is
            // ignored, and any exception is only printed.
            case 13: {
                PlaybackActivity ctx = (PlaybackActivity) payload;
                try {
                    File dir = ctx.getCacheDir();
                    if (dir != null && dir.exists()) {
                        File[] files = dir.listFiles();
                        if (files != null)
                            for (File f : files) {
                                if (f.getName().startsWith("temp_playback_")
                                        && f.getName().endsWith(".mp4")) f.delete();
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Decrements with no lower bound, so repeated runs can take the count below 0.
            case 14: {
                CounterHolder holder = (CounterHolder) payload;
                holder.count--;
                break;
            }
            case 15: {
                ((InfoDialog) payload).refresh();
                break;
            }
            case 16: {
                ((PlayerView) payload).invalidate();
                break;
            }
            // Dispatches ON_PAUSE when no activity is resumed, then ON_STOP when none is started
            // either.
            case 17: {
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) payload;
                androidx.lifecycle.a registry = tracker.lifecycleRegistry;
                if (tracker.resumedCount == 0) {
                    tracker.firstResume = true;
                    registry.e(LifecycleEvent.ON_PAUSE);
                }
                // ON_STOP requires firstResume, so it is sent only after ON_PAUSE has been
                // dispatched, in this run or an earlier one.
                if (tracker.startedCount == 0 && tracker.firstResume) {
                    registry.e(LifecycleEvent.ON_STOP);
                    tracker.pendingPause = true;
                }
                break;
            }
            case 18: {
                DimenUtil.trimText((TextView) payload);
                break;
            }
            case 19: {
                // Reaches the recorder through the drag listener's panel and asks its host to
                // sync.
                WebViewRecorder recorder = ((DragResizeTouchListener) payload).panel.recorder;
                recorder.host.sync();
                break;
            }
            case 20: {
                ListRefresher refresher = (ListRefresher) payload;
                refresher.host.refresh();
                break;
            }
            // Runs a pending Runnable kept in screen.extra at most once.
            case 21: {
                AppScreenController screen = (AppScreenController) payload;
                Runnable next = (Runnable) screen.extra;
                if (next != null) {
                    next.run();
                    // The field is cleared only after the run, so if run throws, the task stays
                    // stored.
                    screen.extra = null;
                }
                break;
            }
            case 22: {
                ScreenStack mgr = (ScreenStack) payload;
                mgr.runNextAction();
                break;
            }
            // Shows the premium gate with a kind 24 PanelAction over the lock holder as its
            // callback; that callback refreshes the holder's host.
            case 23: {
                RecordingsScreen curr = (RecordingsScreen) payload;
                AppContext ctx = curr.context;
                PremiumGate.show(ctx, ctx.getString(R.string.pro_feature), ctx.getString(R.string.recording_locked_message), new PanelAction(curr.lockHolder, (byte) 24));
                break;
            }
            case 24: {
                ((RecordingLockHolder) payload).host.refresh();
                break;
            }
            // Forces the WebView to redraw. The GONE/VISIBLE toggle puts it through a visibility
            // change even if it was already visible; it then regains focus and is laid out and
            // invalidated.
            case 25: {
                WebView w = (WebView) ((FeatureDelegate) payload).target;
                w.setVisibility(View.GONE);
                w.setVisibility(View.VISIBLE);
                w.requestFocus();
                w.requestLayout();
                w.invalidate();
                break;
            }
            case 26: {
                SideSheetSettler runner = (SideSheetSettler) payload;
                // Marks that no settle step is queued before another may be started through
                // settleTo.
                runner.pending = false;
                SideSheetBehavior sheet = (SideSheetBehavior) runner.sheet;
                SheetDragHelper helper = runner.dragHelper;
                // While the drag helper is still moving the sheet, settleTo continues toward the
                // target. Once it stops, a sheet left in STATE_SETTLING is set straight to the
                // target state.
                if (helper != null && helper.continueSettling()) {
                    runner.settleTo(runner.targetState);
                } else if (sheet.getState() == SideSheetBehavior.STATE_SETTLING) {
                    sheet.setState(runner.targetState);
                }
                break;
            }
            // Requests a new layout for each attached child; views that are not attached are not
            // visited.
            case 27: {
                RecyclerView rv = (RecyclerView) payload;
                for (int i = 0; i < rv.getChildCount(); i++) rv.getChildAt(i).requestLayout();
                break;
            }
            // Releases the video output. Each listener's target drops the surface first, so no
            // target keeps the surface after it is released.
            case 28: {
                VideoOutput v = (VideoOutput) payload;
                int flags = VideoOutput.FLAGS;
                Surface old = v.surface;
                if (old != null) {
                    for (EventDispatcher2 lsn : (CopyOnWriteArrayList<EventDispatcher2>)
                            v.listeners) {
                        lsn.target.setVideoSurface(null);
                    }
                }
                SurfaceTexture st = v.surfaceTexture;
                // The texture is released before the surface. Both fields are then nulled, so a
                // second run finds nothing to release.
                if (st != null) st.release();
                if (old != null) old.release();
                v.surfaceTexture = null;
                v.surface = null;
                break;
            }
            // Pulse animation: the scale runs for 1200 ms, and the fade starts at 1000 ms and
            // lasts 1800 ms. They overlap for 200 ms, and the whole pulse ends at 2800 ms.
            default: {
                PulseView view = (PulseView) payload;
                // animating is set before either animator starts.
                view.animating = true;
                ValueAnimator scale = ValueAnimator.ofFloat(0f, 1f);
                scale.setDuration(1200);
                scale.setInterpolator(new AccelerateDecelerateInterpolator());
                scale.addUpdateListener(new PulseUpdateListener(view, (byte) 0));
                ValueAnimator fade = ValueAnimator.ofFloat(0f, 1f);
                fade.setDuration(1800);
                fade.setStartDelay(1000);
                fade.setInterpolator(new AccelerateDecelerateInterpolator());
                fade.addUpdateListener(new PulseUpdateListener(view, (byte) 1));
                // TourDismissListener with kind 4 is attached only to the fade, which is the
                // animation that finishes last.
                fade.addListener(new TourDismissListener(view, (byte) 4));
                scale.start();
                fade.start();
            }
        }
    }
}
