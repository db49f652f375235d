/*
 * Handles clicks on a subscription screen. The byte given at construction picks one of seven
 * branches, and each branch acts on the shared SubscriptionPanel. Plan cards set the selected plan
 * and the call-to-action text. A toggle switches the panel's loaded flag between normal purchase
 * mode and a plan-change mode, and a close branch leaves that mode and closes the overlay. The
 * purchase branch reads billing.selectedIndex, which only the card branch writes here, builds flow
 * parameters and passes them to PlayBillingClient.launchBillingFlow; other branches query
 * subscriptions or open the store's subscription page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance is wired per view. The action code fixes its behaviour, and the panel supplies
 * every view and all billing state, so the listener keeps no state of its own.
 */
public final class PlanClickListener implements View.OnClickListener {
    /**
     * Branch selector: 1 to 6 pick the branches below, while 0 and any other value start the
     * panel's animations.
     */
    public final byte action;
    public final SubscriptionPanel panel;

    /**
     * Nothing is validated, so any byte is accepted and unknown codes reach the default branch.
     */
    public PlanClickListener(SubscriptionPanel subscriptionPanel, byte b) {
        this.action = b;
        this.panel = subscriptionPanel;
    }

    /**
     * Dispatches on action; every branch ends in its own return, so none falls through to the
     * next.
     */
    @Override
    public final void onClick(View view) {
        SubscriptionPanel subscriptionPanel = this.panel;
        switch (this.action) {
            case 0:
                subscriptionPanel.startAnimations();
                return;
            case 1: {
                Context context = subscriptionPanel.activity;
                int selected;
                // Maps the clicked view to position 0, 1 or 2 in the card arrays below; a click
                // from any other view gives -1 and is ignored.
                if (view == subscriptionPanel.card1Month) {
                    selected = 0;
                } else if (view == subscriptionPanel.card6Month) {
                    selected = 1;
                } else if (view == subscriptionPanel.card1Year) {
                    selected = 2;
                } else {
                    selected = -1;
                }
                if (selected < 0) {
                    return;
                }
                // In plan-change mode (loaded true), a click on the card of the product that is
                // already active does nothing, for example clicking the 6-month card while
                // productIds[1] equals the active id.
                if (subscriptionPanel.loaded) {
                    String activeProductId = BillingUtils.getActiveProductId(context);
                    if (subscriptionPanel.productIds[selected].equals(activeProductId)) {
                        return;
                    }
                }
                View[] cards = {subscriptionPanel.card1Month, subscriptionPanel.card6Month, subscriptionPanel.card1Year};
                View[] radios = {subscriptionPanel.radio1Month, subscriptionPanel.radio6Month, subscriptionPanel.radio1Year};
                // Restyles all three cards so only the clicked one looks selected. In plan-change
                // mode it skips the active product's card, so that card keeps the selected style
                // and dimmed alpha set by the toggle branch.
                for (int i = 0; i < 3; i++) {
                    if (!subscriptionPanel.loaded || !subscriptionPanel.productIds[i].equals(BillingUtils.getActiveProductId(context))) {
                        cards[i].setBackgroundResource(i == selected ? R.drawable.sub_card_selected : R.drawable.sub_card_background);
                        radios[i].setBackgroundResource(i == selected ? R.drawable.radio_selected : R.drawable.radio_unselected);
                    }
                }
                // The card's tag, not its array position, is the plan index stored for billing;
                // unboxing throws if the tag is null or not an Integer.
                int tag = (Integer) cards[selected].getTag();
                subscriptionPanel.selectedPlan[0] = tag;
                subscriptionPanel.billing.selectedIndex = tag;
                // Plan-change mode always shows the change-plan call-to-action and never the trial
                // banner.
                if (subscriptionPanel.loaded) {
                    subscriptionPanel.bottomCta.setVisibility(0);
                    subscriptionPanel.trialBanner.setVisibility(8);
                    subscriptionPanel.subscribeLabel.setText(context.getString(R.string.sub_change_plan));
                    return;
                }
                // A non-null price for this position lets the banner be filled with the price, the
                // offer text and a period suffix. The suffix defaults to monthly and becomes
                // 6-month for position 1 or yearly for position 2.
                if (subscriptionPanel.planPrices[selected] != null) {
                    String suffix = context.getString(R.string.sub_period_monthly_suffix);
                    if (selected == 1) {
                        suffix = context.getString(R.string.sub_period_6month_suffix);
                    } else if (selected == 2) {
                        suffix = context.getString(R.string.sub_period_yearly_suffix);
                    }
                    subscriptionPanel.trialBanner.setText(context.getString(R.string.sub_trial_banner_format, subscriptionPanel.planPrices[selected], subscriptionPanel.planOffers[selected], suffix));
                    subscriptionPanel.trialBanner.setVisibility(0);
                    subscriptionPanel.subscribeLabel.setText(context.getString(R.string.sub_btn_start_free_trial));
                    return;
                }
                // Without a price the banner is hidden and the button falls back to a plain
                // subscribe label.
                subscriptionPanel.trialBanner.setVisibility(8);
                subscriptionPanel.subscribeLabel.setText(context.getString(R.string.sub_btn_subscribe));
                return;
            }
            case 2:
                // Leaves plan-change mode the same way the toggle branch does, except that a null
                // change-plan button is tolerated; the overlay closes either way.
                if (subscriptionPanel.loaded) {
                    subscriptionPanel.loaded = false;
                    subscriptionPanel.purchaseFlow.setVisibility(8);
                    subscriptionPanel.bottomCta.setVisibility(8);
                    View view2 = subscriptionPanel.changePlanButton;
                    if (view2 != null) {
                        view2.setBackgroundResource(R.drawable.btn_control);
                        subscriptionPanel.changePlanButton.setTextColor(-1511687);
                    }
                    // Restores full opacity on all cards, undoing the dimming of the active plan's
                    // card.
                    View[] cards = {subscriptionPanel.card1Month, subscriptionPanel.card6Month, subscriptionPanel.card1Year};
                    for (int i = 0; i < 3; i++) {
                        cards[i].setAlpha(1.0f);
                    }
                }
                subscriptionPanel.model.closeOverlay();
                return;
            case 3: {
                MainActivity mainActivity = subscriptionPanel.activity;
                BillingUtils billing = subscriptionPanel.billing;
                // Plan-change path: it needs product details, the plan list and the current
                // purchase data, and without any of them the callback is told the plan cannot
                // change right now.
                if (subscriptionPanel.loaded) {
                    if ((ProductDetailsHolder) billing.productHolder != null) {
                        List plans = (ArrayList) billing.planList;
                        if (plans != null && (String) billing.purchaseData != null) {
                            int index = billing.selectedIndex;
                            // The stored index must fall within the plan list. An index such as
                            // -1, or one equal to the list size, reports an invalid plan instead
                            // of indexing out of range.
                            if (index >= 0 && index < plans.size()) {
                                // Per-product parameters: primary holds the product details and
                                // secondary the offer token.
                                ProgressRepository progressRepository = new ProgressRepository((byte) 6, false);
                                ProductDetailsHolder productDetailsHolder = (ProductDetailsHolder) billing.productHolder;
                                progressRepository.primary = productDetailsHolder;
                                // The product's default offer token goes in first, and the
                                // selected plan's own token then replaces it. An empty plan token
                                // stops the flow with an error even if a default token was set.
                                if (productDetailsHolder.getOffer() != null) {
                                    String offerDefaultToken = productDetailsHolder.getOffer().token;
                                    if (offerDefaultToken != null) {
                                        progressRepository.secondary = offerDefaultToken;
                                    }
                                }
                                String offerToken = ((PlanEntry) ((ArrayList) billing.planList).get(billing.selectedIndex)).offerToken;
                                if (!TextUtils.isEmpty(offerToken)) {
                                    progressRepository.secondary = offerToken;
                                    if ((ProductDetailsHolder) progressRepository.primary != null) {
                                        ProductParams productParams = new ProductParams(progressRepository);
                                        // Wraps the single product entry in a flow holder whose
                                        // update parameters start as a default that allows
                                        // replacement.
                                        ScreenStack taggedHolder = new ScreenStack((byte) 5, false);
                                        UpdateParams defaultUpdate = new UpdateParams();
                                        defaultUpdate.externalTransaction = false;
                                        defaultUpdate.allowReplace = true;
                                        taggedHolder.second = defaultUpdate;
                                        List singletonList = Collections.singletonList(productParams);
                                        taggedHolder.first = new ArrayList<>(singletonList);
                                        String oldSku = (String) billing.purchaseData;
                                        // Trace: TextUtils.isEmpty(null) is true, so
                                        // hasOldPurchase equals !isEmpty(oldSku) and noExternalId
                                        // is always true. The first check therefore never fires,
                                        // and the second fires only when the stored purchase data
                                        // is empty.
                                        boolean hasOldPurchase = !TextUtils.isEmpty(oldSku) || !TextUtils.isEmpty(null);
                                        boolean noExternalId = TextUtils.isEmpty(null);
                                        if (hasOldPurchase && !noExternalId) {
                                            ExtensionLoader.reportError("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                            return;
                                        }
                                        if (!hasOldPurchase && noExternalId) {
                                            ExtensionLoader.reportError("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                                            return;
                                        }
                                        // The old purchase data is copied into update parameters,
                                        // which replace the default before the flow parameters are
                                        // built, so the launched flow carries the existing
                                        // purchase.
                                        UpdateParamsBuilder updateBuilder = new UpdateParamsBuilder();
                                        updateBuilder.token = oldSku;
                                        updateBuilder.external = true;
                                        UpdateParams update = new UpdateParams();
                                        update.oldToken = updateBuilder.token;
                                        update.externalTransaction = updateBuilder.external;
                                        taggedHolder.second = update;
                                        FeatureDelegate flowParams = taggedHolder.buildProductParams();
                                        // A plan change records a trial length of 0.
                                        billing.trialDays = 0;
                                        ((PlayBillingClient) billing.client).launchBillingFlow(mainActivity, flowParams);
                                        return;
                                    }
                                    LoggerThree.reportError("ProductDetails is required for constructing ProductDetailsParams.");
                                    return;
                                }
                                ExtensionLoader.reportError("offerToken can not be empty");
                                return;
                            }
                            BillingCallback errorCallback = (BillingCallback) billing.callback;
                            if (errorCallback != null) {
                                errorCallback.onError("Invalid plan selected");
                            }
                            return;
                        }
                    }
                    BillingCallback errorCallback2 = (BillingCallback) billing.callback;
                    if (errorCallback2 != null) {
                        errorCallback2.onError("Cannot change plan right now");
                    }
                    return;
                }
                // New-subscription path: it runs the same checks and parameter building as the
                // plan-change path, but without old purchase data and with the trial length taken
                // from the plan's pricing phases.
                if ((ProductDetailsHolder) billing.productHolder != null) {
                    List plans2 = (ArrayList) billing.planList;
                    if (plans2 != null) {
                        int index2 = billing.selectedIndex;
                        if (index2 >= 0 && index2 < plans2.size()) {
                            ProgressRepository progressRepository2 = new ProgressRepository((byte) 6, false);
                            ProductDetailsHolder productDetailsHolder2 = (ProductDetailsHolder) billing.productHolder;
                            progressRepository2.primary = productDetailsHolder2;
                            if (productDetailsHolder2.getOffer() != null) {
                                String offerDefaultToken2 = productDetailsHolder2.getOffer().token;
                                if (offerDefaultToken2 != null) {
                                    progressRepository2.secondary = offerDefaultToken2;
                                }
                            }
                            String offerToken2 = ((PlanEntry) ((ArrayList) billing.planList).get(billing.selectedIndex)).offerToken;
                            if (!TextUtils.isEmpty(offerToken2)) {
                                progressRepository2.secondary = offerToken2;
                                if ((ProductDetailsHolder) progressRepository2.primary != null) {
                                    ProductParams productParams2 = new ProductParams(progressRepository2);
                                    ScreenStack taggedHolder2 = new ScreenStack((byte) 5, false);
                                    UpdateParams defaultUpdate2 = new UpdateParams();
                                    defaultUpdate2.externalTransaction = false;
                                    defaultUpdate2.allowReplace = true;
                                    taggedHolder2.second = defaultUpdate2;
                                    List singletonList2 = Collections.singletonList(productParams2);
                                    taggedHolder2.first = new ArrayList<>(singletonList2);
                                    FeatureDelegate flowParams2 = taggedHolder2.buildProductParams();
                                    // The selected plan's pricing phases are scanned in list
                                    // order.
                                    ArrayList phases = (ArrayList) ((PlanEntry) ((ArrayList) billing.planList).get(billing.selectedIndex)).pricing.phases;
                                    int size = phases.size();
                                    // Trial length in days, taken from the first free pricing phase
                                    int trialDays = 0;
                                    int i = 0;
                                    while (i < size) {
                                        Object next = phases.get(i);
                                        i++;
                                        PricingPhase pricingPhase = (PricingPhase) next;
                                        // Phases with any non-zero price are skipped, and the loop
                                        // stops at the first free phase whether or not its period
                                        // could be parsed.
                                        if (pricingPhase.priceAmountMicros != 0L) {
                                            continue;
                                        }
                                        String billingPeriod = pricingPhase.billingPeriod;
                                        if (billingPeriod != null) {
                                            // Matcher groups 1 to 4 are read as counts weighted by
                                            // 365, 30, 7 and 1 days; for example, groups null,
                                            // null, 1 and 3 give 1*7 + 3 = 10 days. An absent
                                            // group counts as 0, and a period that does not match
                                            // leaves trialDays at 0.
                                            Matcher matcher = Pattern.compile("").matcher(billingPeriod);
                                            if (matcher.matches()) {
                                                String group = matcher.group(1);
                                                int parseInt = group == null ? 0 : Integer.parseInt(group);
                                                String group2 = matcher.group(2);
                                                int parseInt2 = group2 == null ? 0 : Integer.parseInt(group2);
                                                String group3 = matcher.group(3);
                                                int parseInt3 = group3 == null ? 0 : Integer.parseInt(group3);
                                                String group4 = matcher.group(4);
                                                trialDays = (parseInt3 * 7) + (group4 == null ? 0 : Integer.parseInt(group4)) + (parseInt2 * 30) + (parseInt * 365);
                                            }
                                        }
                                        break;
                                    }
                                    // Stored on billing just before the flow is launched; it stays
                                    // 0 when the plan has no free phase.
                                    billing.trialDays = trialDays;
                                    ((PlayBillingClient) billing.client).launchBillingFlow(mainActivity, flowParams2);
                                    return;
                                }
                                LoggerThree.reportError("ProductDetails is required for constructing ProductDetailsParams.");
                                return;
                            }
                            ExtensionLoader.reportError("offerToken can not be empty");
                            return;
                        }
                        BillingCallback errorCallback3 = (BillingCallback) billing.callback;
                        if (errorCallback3 != null) {
                            errorCallback3.onError("Invalid plan selected");
                        }
                        return;
                    }
                }
                // Reached when the product details or the plan list are missing.
                BillingCallback errorCallback4 = (BillingCallback) billing.callback;
                if (errorCallback4 != null) {
                    errorCallback4.onError("Product details not loaded yet");
                }
                return;
            }
            case 4: {
                BillingUtils billingUtils = subscriptionPanel.billing;
                PlayBillingClient billingClient = (PlayBillingClient) billingUtils.client;
                // Existing subscriptions are queried only when the client exists and reports
                // ready; otherwise the callback reports that billing is unavailable.
                if (billingClient != null && billingClient.isReady()) {
                    PlayBillingClient billingClient2 = (PlayBillingClient) billingUtils.client;
                    BillingCallback callback = new BillingCallback(billingUtils, (byte) 16);
                    // A null return from runAsync is treated as failure. An error result is built,
                    // logged and passed straight to the same callback with the default response
                    // code, so the callback hears back either way.
                    if (PlayBillingClient.runAsync(new QueryTask(billingClient2, callback, "subs"), 30000L, new HandlerTask(billingClient2, callback, (byte) 10), billingClient2.getHandler(), billingClient2.getExecutor()) == null) {
                        BillingResultInfo billingResult = billingClient2.createErrorResult();
                        billingClient2.logFailure(25, 9, billingResult);
                        ListCursor indexedListIterator2 = FixedList.EMPTY_CURSOR;
                        callback.onResult(billingResult, ResponseCodes.defaultCode);
                    }
                    return;
                }
                BillingCallback errorCallback5 = (BillingCallback) billingUtils.callback;
                if (errorCallback5 != null) {
                    errorCallback5.onError("Billing service not available");
                }
                return;
            }
            case 5: {
                MainActivity mainActivity2 = subscriptionPanel.activity;
                try {
                    // Opens the store's subscription-management page with product and package
                    // parameters; if starting that activity throws, it retries with the plain page
                    // address.
                    mainActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?sku=algorithms_pro&package=" + mainActivity2.getPackageName())));
                } catch (Exception e) {
                    mainActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                }
                return;
            }
            case 6: {
                MainActivity mainActivity3 = subscriptionPanel.activity;
                // Toggles plan-change mode: the flag, the purchase section, the bottom
                // call-to-action and the change-plan button style all flip together.
                if (subscriptionPanel.loaded) {
                    subscriptionPanel.loaded = false;
                    subscriptionPanel.purchaseFlow.setVisibility(8);
                    subscriptionPanel.bottomCta.setVisibility(8);
                    subscriptionPanel.changePlanButton.setBackgroundResource(R.drawable.btn_control);
                    subscriptionPanel.changePlanButton.setTextColor(-1511687);
                    View[] cards = {subscriptionPanel.card1Month, subscriptionPanel.card6Month, subscriptionPanel.card1Year};
                    for (int i = 0; i < 3; i++) {
                        cards[i].setAlpha(1.0f);
                    }
                } else {
                    subscriptionPanel.loaded = true;
                    subscriptionPanel.purchaseFlow.setVisibility(0);
                    subscriptionPanel.bottomCta.setVisibility(0);
                    subscriptionPanel.subscribeLabel.setText(mainActivity3.getString(R.string.sub_change_plan));
                    // The restore button is hidden while the panel is in plan-change mode.
                    mainActivity3.findViewById(R.id.btnRestore).setVisibility(8);
                    subscriptionPanel.changePlanButton.setBackgroundResource(R.drawable.btn_control_primary);
                    subscriptionPanel.changePlanButton.setTextColor(-16118246);
                    String activeProductId = BillingUtils.getActiveProductId(mainActivity3);
                    View[] cards = {subscriptionPanel.card1Month, subscriptionPanel.card6Month, subscriptionPanel.card1Year};
                    View[] radios = {subscriptionPanel.radio1Month, subscriptionPanel.radio6Month, subscriptionPanel.radio1Year};
                    // The active product's card is marked selected and dimmed to half opacity, and
                    // the other cards are reset to unselected at full opacity.
                    for (int i = 0; i < 3; i++) {
                        if (subscriptionPanel.productIds[i].equals(activeProductId)) {
                            cards[i].setBackgroundResource(R.drawable.sub_card_selected);
                            radios[i].setBackgroundResource(R.drawable.radio_selected);
                            cards[i].setAlpha(0.5f);
                        } else {
                            cards[i].setBackgroundResource(R.drawable.sub_card_background);
                            radios[i].setBackgroundResource(R.drawable.radio_unselected);
                            cards[i].setAlpha(1.0f);
                        }
                    }
                }
                return;
            }
            // Unknown action codes behave like action 0.
            default:
                subscriptionPanel.startAnimations();
                return;
        }
    }
}
