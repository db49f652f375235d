/*
 * Runs the subscription screen. populateFeatureList builds feature rows from counts read out of
 * bundled JSON assets, finds the header, Settings and plan-card views, and gives them
 * PlanClickListener actions chosen by byte codes. It also starts a looping gradient animation and
 * creates the billing connection kept in billing. setProState pushes the Pro flag into AppSettings
 * and into the gated adapters and screens reached through model, then switches badges and upgrade
 * buttons and runs afterUpdate. startAnimations refreshes purchases when the client is ready and
 * does a one-time price and button animation setup. populateFeatureList has to run first, because
 * the other two methods dereference headerProBadges, headerProButtons and billing.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubscriptionPanel {

    /**
     * The host activity, used for every view lookup and string resource in this class.
     */
    public final MainActivity activity;
    /**
     * Gives setProState the search, progress, header, projects and recordings objects whose Pro
     * gating it updates, and gives startAnimations openOverlayFromCurrent.
     */
    public final MainContentController model;

    // Callback run after every Pro state update
    public DeferredTask afterUpdate;

    public boolean loaded = false;

    // Guards the one-time price label and subscribe button animation setup
    public boolean promoShown = false;

    // Views
    public View settingsGoProView;
    public TextView settingsGoProSubtitle;

    // Pro banner tile (Settings)
    public View proBannerTile;
    public View bottomCta;
    public TextView proBannerTitle;
    public TextView proBannerSubtitle;

    // Per-header Pro badge views
    public View[] headerProBadges;

    // Per-header Pro button views — visibility is mutually exclusive with the badges:
    //   free (not Pro): button VISIBLE, badge GONE
    //   Pro:            button GONE,    badge VISIBLE
    public View[] headerProButtons;

    // Active plan section fields
    public View activeSection;

    // Purchase flow section
    public View purchaseFlow, card1Month, card6Month, card1Year;
    public View radio1Month, radio6Month, radio1Year;
    public TextView price1Month, price6Month, price1Year;
    public TextView[] dayLabels, saveLabels;
    public TextView valueSummary;
    public TextView trialBanner, subscribeLabel;
    public TextView activePlanName, activePurchaseDate, activeRenewalDate, activeRenewalLabel, activeAutoRenew;
    public TextView changePlanButton;

    // Plan selection state
    public String[] productIds, planPrices, planOffers;
    /**
     * A one-element array that populateFeatureList initialises to -1.
     */
    public int[] selectedPlan;

    // Billing
    public BillingUtils billing;

    public ArrayList pendingItems;

    public SubscriptionPanel(MainActivity activity, MainContentController model) {
        this.activity = activity;
        this.model = model;
    }

    /**
     * Applies the Pro state to the shared settings and the dependent adapters,
     * then updates badges, buttons and the Settings entries.
     */
    public final void setProState(boolean isPro) {
        // Store the new state and refresh the adapters that depend on it
        if (AppSettings.getInstance().isPro != isPro) {
            AppSettings.getInstance().isPro = isPro;
            // Refresh all adapters that gate on the Pro state so they show/hide locked items
            CommandSearchScreen screen = model.commandSearchScreen;
            // The search screen may be absent. Its two adapters are cast to ProGatedAdapter, so
            // any other adapter type there throws ClassCastException.
            if (screen != null) {
                if (screen.resultsAdapter != null) {
                    ProGatedAdapter adp = (ProGatedAdapter) screen.resultsAdapter;
                    // Each adapter is refreshed only when its own flag differs, so an adapter that
                    // is already in sync is not redrawn.
                    if (adp.flag != isPro) { adp.flag = isPro; adp.refresh(); }
                }
                if (screen.suggestionsAdapter != null) {
                    ProGatedAdapter sugg = (ProGatedAdapter) screen.suggestionsAdapter;
                    if (sugg.flag != isPro) { sugg.flag = isPro; sugg.refresh(); }
                }
            }
            // progressPanel is not null-checked, so it must exist before the Pro state changes,
            // although each of its adapters may still be null.
            ProgressViewHolder panel = model.progressPanel;
            if (panel.bookmarksAdapter != null) {
                ProGatedAdapter bookmarksAdapter = panel.bookmarksAdapter;
                if (bookmarksAdapter.flag != isPro) { bookmarksAdapter.flag = isPro; bookmarksAdapter.refresh(); }
            }
            if (panel.visualizationsAdapter != null) {
                VisualizationsAdapter vizAdapter = panel.visualizationsAdapter;
                // Unlike the other adapters, this one is updated and notified without first
                // comparing its flag.
                vizAdapter.flag = isPro; vizAdapter.notifyChanged();
            }
            if (panel.prepListsAdapter != null) {
                PrepListAdapter prepAdp = panel.prepListsAdapter;
                // The field named locked receives the same isPro value as the other flags.
                if (prepAdp.locked != isPro) { prepAdp.locked = isPro; prepAdp.notifyChanged(); }
            }
            // SearchHistoryPanel recent searches Pro gating
            SearchHistoryPanel recent = model.headerActions;
            // headerActions and its adapter are not null-checked. The adapter's unlocked flag is
            // only touched when isShown actually changed.
            if (recent.isShown != isPro) {
                recent.isShown = isPro;
                MediaAdapter adp = recent.adapter;
                if (adp.unlocked != isPro) { adp.unlocked = isPro; adp.notifyChanged(); }
            }
            // Projects sort-by-name Pro gating
            if (model.projectsScreen != null) {
                ProjectListController ps = model.projectsScreen;
                // Only the field is set here, with no refresh call, so the new value shows when
                // that screen next reads it.
                ps.sortByName = isPro;
            }
            // Recordings Pro gating
            if (model.recordingsScreen != null) {
                RecordingsScreen cf = model.recordingsScreen;
                cf.proEnabled = isPro;
            }
        }

        // Toggle Pro badges (visible when Pro) vs Upgrade buttons (visible when free)
        int proVis = isPro ? View.VISIBLE : View.GONE;
        int freeVis = isPro ? View.GONE : View.VISIBLE;
        // Entries are null when a header has no badge or button view, and these loops skip them.
        // Both arrays themselves must already be built by populateFeatureList.
        for (View badge : headerProBadges) if (badge != null) badge.setVisibility(proVis);
        for (View btn : headerProButtons) if (btn != null) btn.setVisibility(freeVis);

        // Settings Pro banner
        if (proBannerTile != null) proBannerTile.setVisibility(isPro ? View.GONE : View.VISIBLE);

        // Settings "Go Pro" row subtitle
        if (settingsGoProSubtitle != null)
            settingsGoProSubtitle.setText(isPro ? R.string.progress_check_subscription_status : R.string.progress_unlock_features);

        // Run the pending callback, if any
        if (afterUpdate != null) {
            // Any Throwable from the callback is swallowed, so a failing callback never reaches
            // the caller of setProState.
            try {
                afterUpdate.run();
            } catch (Throwable ignored) {}
        }

    }

    // Builds the feature list, wires the header and plan views and starts the billing connection
    public final void populateFeatureList(int vizUnlocked, int algoUnlocked, int algoProLocked, HeaderViews feat) {
        // Each call creates a new BillingUtils with state 0 and replaces any earlier billing
        // object.
        SubscriptionPanel subPanel = this;
        BillingUtils bu = new BillingUtils();
        bu.state = 0;
        subPanel.billing = bu;

        // Inflate feature items dynamically
        LinearLayout container = activity.findViewById(R.id.subFeaturesContainer);
        // Without the container no feature rows are built, but the views and billing further down
        // are still set up.
        if (container != null) {
            ArrayList items = new ArrayList<>();

            // Visualizations / algorithms
            String msgTitle = activity.getString(R.string.sub_feature_unlock_visualizations, vizUnlocked);
            String msgBody = activity.getString(R.string.sub_feature_algorithms_count_format,
                    algoUnlocked, algoProLocked);
            items.add(new FeatureItem(R.drawable.ic_sparkle, msgTitle, msgBody));

            // Simulation counts from assets metadata, skipping "coming-soon" entries
            int simTotal = 0, simFree = 0, simPro = 0;
            try {
                // If reading or parsing fails, the exception is printed and the counts keep
                // whatever was counted before the failure, so they can be partial.
                String simJson = MetadataLoader.readAsset(activity, "data/simulations-metadata.json");
                JSONArray simArr = new JSONArray(simJson);
                for (int i = 0; i < simArr.length(); i++) {
                    JSONObject sim = simArr.getJSONObject(i);
                    // Entries tagged coming-soon are skipped completely, and the rest count as Pro
                    // only when "pro" is true. For example, [{pro:true},{tag:coming-soon},{}]
                    // gives total 2, free 1 and Pro 1.
                    if (!"coming-soon".equals(sim.optString("tag"))) {
                        simTotal++;
                        if (sim.optBoolean("pro", false)) simPro++;
                        else simFree++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int[] simCounts = {simTotal, simFree, simPro};
            // The simulations row only appears when at least one simulation counted, so the list
            // can have eight or nine rows.
            if (simCounts[0] > 0) {
                items.add(new FeatureItem(R.drawable.ic_code,
                        activity.getString(R.string.sub_feature_unlock_simulations, simCounts[0]),
                        activity.getString(R.string.sub_feature_simulations_count_format,
                                simCounts[1], simCounts[2])));
            }

            // Unlimited projects
            items.add(new FeatureItem(R.drawable.ic_visualize,
                    activity.getString(R.string.sub_feature_unlimited_projects),
                    activity.getString(R.string.sub_feature_unlimited_projects_desc)));

            // Code challenges count (scan actual JSON, Pro/free from "pro" flag)
            int[] codeCounts;
            try {
                // Unlike simulations, every entry counts here, whatever its tag.
                String codeJson = MetadataLoader.readAsset(activity, "data/code-challenges.json");
                JSONArray codeArr = new JSONArray(codeJson);
                int freeCount = 0, proCount = 0;
                for (int i = 0; i < codeArr.length(); i++) {
                    if (codeArr.getJSONObject(i).optBoolean("pro", false)) proCount++;
                    else freeCount++;
                }
                codeCounts = new int[]{freeCount + proCount, freeCount, proCount};
            } catch (Exception e) {
                e.printStackTrace();
                // This fallback is used on any read or parse failure. Its total equals free plus
                // Pro, 5 + 292 = 297, matching how the parsed counts are built.
                codeCounts = new int[]{297, 5, 292};
            }
            items.add(new FeatureItem(R.drawable.ic_practice_challenge,
                    activity.getString(R.string.sub_feature_unlock_code_challenges,
                            codeCounts[0]),
                    activity.getString(R.string.sub_feature_code_challenges_count_format,
                            codeCounts[1], codeCounts[2])));

            // Prep lists: unlimited prep lists
            items.add(new FeatureItem(R.drawable.ic_learn,
                    activity.getString(R.string.sub_feature_unlimited_prep_lists),
                    activity.getString(R.string.sub_feature_unlimited_prep_lists_desc)));

            // Video recording
            items.add(new FeatureItem(R.drawable.ic_play,
                    activity.getString(R.string.sub_feature_video_recording),
                    activity.getString(R.string.sub_feature_video_recording_desc)));

            // Quiz insights
            items.add(new FeatureItem(R.drawable.ic_help,
                    activity.getString(R.string.sub_feature_quiz_insights),
                    activity.getString(R.string.sub_feature_quiz_insights_desc)));

            // Premium templates — counts from the templates metadata JSON
            int[] tmplCounts;
            try {
                HashMap templates = new HashMap<>();
                try {
                    // Read and parse errors are caught inside, leaving the map empty or partly
                    // filled. An unreadable file therefore gives 0/0/0, and the outer 20/10/10
                    // fallback only applies if the counting loop itself throws.
                    String tmplJson = MetadataLoader.readAsset(activity, "data/resume-templates-metadata.json");
                    JSONObject tmplObj = new JSONObject(tmplJson);
                    Iterator<String> keys = tmplObj.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Every top-level value must be a JSON object. getJSONObject throws at the
                        // first value that is not, and only the keys stored before that one are
                        // counted.
                        templates.put(key, tmplObj.getJSONObject(key));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int tmplTotal = 0, tmplFree = 0, tmplPro = 0;
                Iterator it = templates.values().iterator();
                while (it.hasNext()) {
                    JSONObject meta = (JSONObject) it.next();
                    tmplTotal++;
                    // A template without a "pro" key counts as free.
                    if (meta.optBoolean("pro", false)) tmplPro++;
                    else tmplFree++;
                }
                tmplCounts = new int[]{tmplTotal, tmplFree, tmplPro};
            } catch (Exception e) {
                tmplCounts = new int[]{20, 10, 10};
            }
            String tmplTitle = activity.getString(R.string.sub_feature_premium_templates,
                    tmplCounts[0]);
            String tmplSubtitle = activity.getString(R.string.sub_feature_premium_templates_desc,
                    tmplCounts[1], tmplCounts[2]);
            items.add(new FeatureItem(R.drawable.ic_template, tmplTitle, tmplSubtitle));

            // Ad-free
            items.add(new FeatureItem(R.drawable.ic_shield_check,
                    activity.getString(R.string.sub_feature_ad_free),
                    activity.getString(R.string.sub_feature_ad_free_desc)));

            // Inflate each FeatureItem
            LayoutInflater inflater = LayoutInflater.from(activity);
            float density = activity.getResources().getDisplayMetrics().density;
            // Truncated to whole pixels, so density 2.75 gives (int) 27.5 = 27. It is used as the
            // gap between rows, while the icon corner radius below uses the unrounded float.
            int cornerRadiusPx = (int) (10 * density);

            int i = 0;
            Iterator it = items.iterator();
            while (it.hasNext()) {
                FeatureItem item = (FeatureItem) it.next();
                View itemView = inflater.inflate(R.layout.item_sub_feature, container, false);

                // Add top margin to all items except the first
                if (i > 0) {
                    LinearLayout.LayoutParams lp =
                            (LinearLayout.LayoutParams) itemView.getLayoutParams();
                    lp.topMargin = cornerRadiusPx;
                    itemView.setLayoutParams(lp);
                }

                FrameLayout iconBox = itemView.findViewById(R.id.featureIconBox);
                ImageView iconImg = itemView.findViewById(R.id.featureIcon);
                TextView titleView = itemView.findViewById(R.id.featureTitle);
                TextView subtitleView = itemView.findViewById(R.id.featureSubtitle);

                // Gradient icon background, cycling through five color pairs
                int sc = ColorPalette.startColors[Math.floorMod(i, 5)];
                int ec = ColorPalette.endColors[Math.floorMod(i, 5)];
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, new int[]{sc, ec});
                gd.setCornerRadius(10 * density);
                iconBox.setBackground(gd);
                iconBox.setTag("sub_icon_box");

                iconImg.setImageResource(item.iconRes);
                iconImg.setColorFilter(activity.getColor(R.color.white));
                titleView.setText(item.title);
                subtitleView.setText(item.subtitle);

                container.addView(itemView);
                i++;
            }
        }

        // The activity is also an AppContext, and the view lookups below go through that
        // reference.
        AppContext nativeSub = activity;

        // Per-header Pro badges
        headerProBadges = new View[]{
            ((View)feat.header1).findViewById(R.id.headerProBadge),
            ((View)feat.header2).findViewById(R.id.headerProBadge),
            ((View)feat.header3).findViewById(R.id.headerProBadge),
            ((View)feat.header4).findViewById(R.id.headerProBadge),
            ((View)feat.header5).findViewById(R.id.headerProBadge),
            ((View)feat.header6).findViewById(R.id.headerProBadge),
        };
        // Match each badge's line height to its text size
        for (View badge : headerProBadges) {
            if (badge instanceof TextView) {
                TextView tv = (TextView) badge;
                // The line height becomes the rounded text size, so an 11.5 px text gets a 12 px
                // line.
                TextLayoutCompat.setLineHeightCompat(tv, Math.round(tv.getTextSize()));
            }
        }
        // Upgrade buttons of the headers and the two sub-headers
        headerProButtons = new View[]{
            ((View)feat.header1).findViewById(R.id.headerProBtn),
            ((View)feat.header2).findViewById(R.id.headerProBtn),
            ((View) feat.subHeader1).findViewById(R.id.subHeaderProBtn),
            ((View) feat.subHeader2).findViewById(R.id.subHeaderProBtn),
            ((View)feat.header3).findViewById(R.id.headerProBtn),
            ((View)feat.header4).findViewById(R.id.headerProBtn),
            ((View)feat.header5).findViewById(R.id.headerProBtn),
            ((View)feat.header6).findViewById(R.id.headerProBtn),
        };
        // One listener with code 7 is shared by every header upgrade button and, below, by the
        // Settings banner tile.
        PlanClickListener headerUpgradeListener =
                new PlanClickListener(subPanel, (byte) 7);
        for (View btn : headerProButtons) {
            if (btn != null) btn.setOnClickListener(headerUpgradeListener);
        }
        // Pro banner tile (Settings)
        subPanel.proBannerTile = nativeSub.findViewById(R.id.proBannerTile);
        subPanel.proBannerTitle = nativeSub.findViewById(R.id.proBannerTitle);
        subPanel.proBannerSubtitle = nativeSub.findViewById(R.id.proBannerSubtitle);
        View proBannerTileView  = subPanel.proBannerTile;
        if (proBannerTileView != null) proBannerTileView.setOnClickListener(headerUpgradeListener);

        // Animated flowing border for the Pro banner
        if (proBannerTileView != null || subPanel.settingsGoProView != null) {
            final ArgbEvaluator evaluator = new ArgbEvaluator();
            // In all three arrays the last stop repeats the first, so the animation loops from 4
            // back to 0 without a color jump.
            final int[] colors = {522014623, 526608113, 532710652, 536100702, 522014623};
            final int[] colorsAlt = {528583928, 532710652, 536100702, 522014623, 528583928};
            final int[] borderColors = {-8286984, -4160260, -770210, -8286984, -8286984};

            final ValueAnimator animator =
                    ValueAnimator.ofFloat(0f, 4f); // 4 segments between 5 stops
            // One cycle lasts 10 seconds, with constant speed, and repeats until stopped. The
            // animator is not kept in a field.
            animator.setDuration(10000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            // The listener gets this panel so it can reach the banner views it recolors on each
            // frame.
            animator.addUpdateListener(new GradientColorAnimator(
                subPanel, colors, evaluator, colorsAlt, borderColors));
            animator.start();
        }

        // Active plan section
        activeSection = nativeSub.findViewById(R.id.subActiveSection);
        purchaseFlow = nativeSub.findViewById(R.id.subPurchaseFlow);
        bottomCta = nativeSub.findViewById(R.id.subBottomCta);
        activePlanName = nativeSub.findViewById(R.id.subActivePlanName);
        activePurchaseDate = nativeSub.findViewById(R.id.subActivePurchaseDate);
        activeRenewalDate = nativeSub.findViewById(R.id.subActiveRenewalDate);
        activeRenewalLabel = nativeSub.findViewById(R.id.subActiveRenewalLabel);
        activeAutoRenew = nativeSub.findViewById(R.id.subActiveAutoRenew);

        // The Pro state is read from stored purchase data before the plan cards are wired.
        // settingsGoProSubtitle has not been looked up yet at this point, so this call only
        // changes it if it was assigned earlier.
        boolean active = BillingUtils.hasActiveSubscription(nativeSub);
        setProState(active);

        // Plan cards
        subPanel.card1Month = nativeSub.findViewById(R.id.subCard1Month);
        subPanel.card6Month = nativeSub.findViewById(R.id.subCard6Month);
        subPanel.card1Year = nativeSub.findViewById(R.id.subCard1Year);
        subPanel.radio1Month = nativeSub.findViewById(R.id.subRadio1Month);
        subPanel.radio6Month = nativeSub.findViewById(R.id.subRadio6Month);
        subPanel.radio1Year = nativeSub.findViewById(R.id.subRadio1Year);
        subPanel.price1Month = nativeSub.findViewById(R.id.subPrice1Month);
        subPanel.price6Month = nativeSub.findViewById(R.id.subPrice6Month);
        subPanel.price1Year = nativeSub.findViewById(R.id.subPrice1Year);
        subPanel.dayLabels = new TextView[]{
                nativeSub.findViewById(R.id.subDay1Month),
                nativeSub.findViewById(R.id.subDay6Month),
                nativeSub.findViewById(R.id.subDay1Year)
        };
        // Slot 0 is null because the monthly card has no savings label, so any code that walks
        // saveLabels must skip null entries.
        subPanel.saveLabels = new TextView[]{
                null,  // 1M: no savings
                nativeSub.findViewById(R.id.subSave6Month),
                nativeSub.findViewById(R.id.subSave1Year)
        };
        subPanel.valueSummary = nativeSub.findViewById(R.id.subValueSummary);
        subPanel.trialBanner = nativeSub.findViewById(R.id.subTrialBanner);
        subPanel.subscribeLabel = nativeSub.findViewById(R.id.btnSubscribeLabel);

        // Subscription periods per card: 1M, 6M, 1Y
        subPanel.productIds = new String[]{"P1M", "P6M", "P1Y"};
        subPanel.selectedPlan = new int[]{-1};
        subPanel.planPrices = new String[3];
        subPanel.planOffers = new String[3];

        // Tag the cards before wiring click listeners
        Integer cardTag = 0;
        subPanel.card1Month.setTag(cardTag);
        subPanel.card6Month.setTag(cardTag);
        subPanel.card1Year.setTag(cardTag);

        // Wire card click listeners
        PlanClickListener cardClickListener = new PlanClickListener(subPanel, (byte) 1);
        subPanel.card1Month.setOnClickListener(cardClickListener);
        subPanel.card6Month.setOnClickListener(cardClickListener);
        subPanel.card1Year.setOnClickListener(cardClickListener);

        // Billing callbacks and application context
        BillingUtils billingUtils = subPanel.billing;
        billingUtils.callback = new BillingCallback(subPanel, (byte) 19);
        // The application context is stored for billing, not the activity itself.
        billingUtils.appContext = activity.getApplicationContext();

        // Build the billing connection
        BillingBuilder bb =
                new BillingBuilder(activity);
        bb.billing = billingUtils;
        bb.purchaseStrategy =
                new PurchaseStrategy((byte) 7);
        // bb.billing and bb.purchaseStrategy were both assigned just above. The BillingErrors.fail
        // calls at the end cover a missing listener or a missing strategy.
        if (bb.billing != null) {
            if (bb.purchaseStrategy != null) {
                PurchaseStrategy strategy = (PurchaseStrategy) bb.purchaseStrategy;
                BillingConnection connection;
                if (bb.billing != null) {
                    BillingUtils purchasesListener = (BillingUtils) bb.billing;
                    // isExtended decides whether the connection is an ExtendedBillingConnection or
                    // a plain BillingConnection. Both take the strategy, the activity, the
                    // purchases listener and the builder.
                    if (bb.isExtended()) {
                        connection = new ExtendedBillingConnection(strategy, activity, purchasesListener, bb);
                    } else {
                        connection = new BillingConnection(strategy, activity, purchasesListener, bb);
                    }
                } else if (bb.isExtended()) {
                    connection = new ExtendedBillingConnection(strategy, activity, bb);
                } else {
                    connection = new BillingConnection(strategy, activity, bb);
                }
                // The client is stored on BillingUtils before setListener. That is the same call
                // startAnimations makes when the client is not ready yet.
                billingUtils.client = connection;
                connection.setListener(billingUtils);

                // Settings screen "Go Pro" card
                subPanel.settingsGoProView = subPanel.activity.findViewById(R.id.settingsGoPro);
                subPanel.settingsGoProSubtitle = subPanel.activity.findViewById(R.id.settingsGoProSubtitle);

                if (subPanel.settingsGoProView != null)
                    subPanel.settingsGoProView.setOnClickListener(new PlanClickListener(subPanel, (byte) 0));

                // Subscription screen header
                View subscriptionRoot = subPanel.activity.findViewById(R.id.nativeSubscription);
                // The default header icon is hidden, and a crown image with a gradient background
                // is shown in its place.
                subscriptionRoot.findViewById(R.id.subHeaderIcon).setVisibility(View.GONE);
                final ImageView nativeIcon = subscriptionRoot.findViewById(R.id.subHeaderIconImg);
                nativeIcon.setVisibility(View.VISIBLE);
                nativeIcon.setImageResource(R.drawable.ic_crown);
                nativeIcon.setColorFilter(-1);
                nativeIcon.setBackground(DimenUtil.gradient(11f, -680437, -2525434));
                TextView headerTitle = subscriptionRoot.findViewById(R.id.subHeaderTitle);

                headerTitle.setText(activity.getString(R.string.sub_hero_title));
                subscriptionRoot.findViewById(R.id.subSearchBtn).setVisibility(View.GONE);
                // Click codes here: back is 2, subscribe 3, restore 4, manage and cancel both 5,
                // change plan 6.
                subscriptionRoot.findViewById(R.id.subBackBtn).setOnClickListener(new PlanClickListener(subPanel, (byte) 2));

                activity.findViewById(R.id.btnSubscribe).setOnClickListener(new PlanClickListener(subPanel, (byte) 3));
                activity.findViewById(R.id.btnRestore).setOnClickListener(new PlanClickListener(subPanel, (byte) 4));

                // Manage and Cancel share one listener
                final PlanClickListener cancelListener = new PlanClickListener(subPanel, (byte) 5);
                activity.findViewById(R.id.btnManageSubscription).setOnClickListener(cancelListener);
                activity.findViewById(R.id.btnCancelSubscription).setOnClickListener(cancelListener);

                // Change Plan button
                subPanel.changePlanButton = activity.findViewById(R.id.btnChangePlan);
                // Kept in a field so other code can reach the button after setup.
                subPanel.changePlanButton.setOnClickListener(new PlanClickListener(subPanel, (byte) 6));
                return;
            }
            // Reached only when a BillingUtils was set on the builder but no purchase strategy
            // was.
            BillingErrors.fail("Pending purchases for one-time products must be supported.");
            return;
        }
        // Reached only when the builder has no purchases listener.
        BillingErrors.fail("Please provide a valid listener for purchases updates.");
    }

    // --- Lifecycle ---

    public final void startAnimations() {
        // billing must have been set by populateFeatureList, or this throws a
        // NullPointerException. The client is allowed to be null.
        BillingUtils bu = billing;
        BillingConnection client = (BillingConnection) bu.client;
        if (client != null) {
            // A ready client refreshes purchases first and then product details. A client that is
            // not ready only gets its listener set again.
            if (client.isReady()) {
                // Already connected — safe to refresh directly
                bu.refreshPurchases();
                bu.refreshDetails();
            } else {
                // Not connected yet — connect first
                ((BillingConnection) bu.client).setListener(bu);
            }
        }
        // Runs on every call, whether or not billing is available.
        model.openOverlayFromCurrent();

        // One-time setup of the price labels and the subscribe button animation
        if (!promoShown) {
            promoShown = true;
            AppContext sa = activity;
            // The price views are looked up again by id rather than read from the price1Month,
            // price6Month and price1Year fields.
            final TextView price1M = sa.findViewById(R.id.subPrice1Month);
            final TextView price6M = sa.findViewById(R.id.subPrice6Month);
            final TextView price1Y = sa.findViewById(R.id.subPrice1Year);
            // Adjust the price labels once the layout has been measured
            android.view.View mainView = sa.findViewById(R.id.main);
            // The listener receives the three price labels and the main view so it can act once
            // the layout is measured, before the next draw.
            mainView
            .getViewTreeObserver()
            .addOnPreDrawListener(new TextAlignPreDrawListener(price1M, mainView, price6M, price1Y)
            );
            // Animated gradient on the subscribe button
            android.view.View ctaV = sa.findViewById(R.id.btnSubscribe);
            if (ctaV != null) {
                final ArgbEvaluator ev = new ArgbEvaluator();
                // The first and last stops match in both arrays, so the 0-to-4 cycle restarts
                // without a jump.
                final int[] gA = {-8530948, -13058568, -15817239, -13058568, -8530948};
                final int[] gB = {-13058568, -14326805, -14856488, -14326805, -13058568};
                // The radius is 12 dp in pixels, so density 3 gives 36f.
                final float radius = ctaV.getResources().getDisplayMetrics().density * 12f;
                android.animation.ValueAnimator ctaAnim =
                        android.animation.ValueAnimator.ofFloat(0f, 4f);
                // An 8-second cycle, shorter than the 10 seconds of the banner animation,
                // repeating until stopped.
                ctaAnim.setDuration(8000L);
                ctaAnim.setRepeatCount(android.animation.ValueAnimator.INFINITE);
                ctaAnim.setInterpolator(new android.view.animation.LinearInterpolator());
                ctaAnim.addUpdateListener(new ButtonGradientAnimator(gA, ev, gB, radius, ctaV));
                ctaAnim.start();
            }
        }
    }
}
