/*
 * Runs one of many small deferred actions for the UI, media playback and billing, chosen by a kind
 * byte, so a single Runnable class can carry many different callbacks. Each instance holds a
 * target and an argument, and the chosen branch casts them to the types it expects. Most branches
 * forward the argument to a method or field of the target. The subscription-plan branch does the
 * most work: it fills the price cards and derives per-day, saving and summary labels. Kind 17
 * creates and starts a second instance of kind 18, which falls to the default branch and releases
 * a wake lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Typeface;
import android.os.PowerManager;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.calraren.algorithms.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 17 have their own cases, and every other value,
     * including the 18 that kind 17 creates, runs the default wake-lock release.
     */
    public final byte kind;
    /**
     * Both are cast inside run to the types the chosen branch expects. A non-null value of another
     * type throws ClassCastException at run time.
     */
    public final Object target, argument;

    public ActionRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerView playerView = (PlayerView) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                // The bitmap is wrapped in a drawable built with the player view's own resources,
                // so it follows that view's display metrics.
                playerView.setDefaultArtwork(new BitmapDrawable(playerView.getResources(), bitmap));
                return;

            case 1:
                AppActivityBase premiumGate = (AppActivityBase) this.target;
                PrepActionHost prepActionHost = (PrepActionHost) this.argument;
                // The host is wrapped in a DeferredPrepAction of kind 2 and handed, together with
                // the activity, to GateDispatcher.dispatch.
                DeferredPrepAction deferredPrepAction = new DeferredPrepAction(prepActionHost, (byte) 2);
                GateDispatcher.dispatch(premiumGate, deferredPrepAction);
                return;

            case 2:
                MediaPeriodLoader mediaPeriodLoader = (MediaPeriodLoader) this.target;
                SeekPoints seekPoints = (SeekPoints) this.argument;
                mediaPeriodLoader.onSeekMapReady(seekPoints);
                return;

            case 3:
                SummaryController summaryController = (SummaryController) this.target;
                String summary = (String) this.argument;
                ScriptWebView scriptView = (ScriptWebView) summaryController.scriptView;
                // JSONObject.quote turns the summary into a quoted, escaped string literal, so
                // quotes or newlines in it cannot break the script. The leading
                // window.renderSummary check makes the call do nothing when the page has not
                // defined that function.
                scriptView.runScript("window.renderSummary && window.renderSummary(" + JSONObject.quote(summary) + ")");
                return;

            case 4:
                TypefaceTarget typefaceTarget = (TypefaceTarget) this.target;
                Typeface typeface = (Typeface) this.argument;
                typefaceTarget.applyTypeface(typeface);
                return;

            case 5:
                ResumePanelController sectionController = (ResumePanelController) this.target;
                View view = (View) this.argument;
                // The view is shown and made fully opaque before either redraw, so a hidden or
                // faded view appears again. In reorder mode only the handles are refreshed;
                // otherwise the sections are rendered again.
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1f);
                if (sectionController.reorderMode) {
                    sectionController.refreshReorderHandles();
                    return;
                } else {
                    sectionController.renderSections();
                    return;
                }

            case 6:
                MessageRelay messageRelay = (MessageRelay) this.target;
                String string = (String) this.argument;
                MessageReceiver messageReceiver = (MessageReceiver) ((MessageOwner) messageRelay.owner).receiver;
                messageReceiver.receive(string);
                return;

            case 7:
                CliPanel cliPanel = (CliPanel) this.target;
                ValueHolder valueHolder = (ValueHolder) this.argument;
                // The captured state goes into the holder because run returns void; whoever
                // supplied the holder reads value after this runs.
                valueHolder.value = cliPanel.captureState();
                return;

            case 8:
                CliPanel cliPanel2 = (CliPanel) this.target;
                String result = (String) this.argument;
                // Nothing is shown for a null result or for the literal text null.
                if (result == null || "null".equals(result)) {
                    return;
                }
                try {
                    String cleaned = result;
                    // A result wrapped in quotes is a JSON-encoded string. The outer quotes are
                    // dropped and escaped quotes and backslashes restored, so
                    // "{\"cliText\":\"hi\"}" becomes {"cliText":"hi"}.
                    if (cleaned.startsWith("\"") && cleaned.endsWith("\"")) {
                        cleaned = cleaned.substring(1, cleaned.length() - 1)
                                .replace("\\\"", "\"")
                                .replace("\\\\", "\\");
                    }
                    JSONObject json = new JSONObject(cleaned);
                    // A missing or empty cliText field leaves the panel as it was.
                    String cliText = json.optString("cliText", "");
                    if (!cliText.isEmpty()) {
                        cliPanel2.showCliText(cliText);
                    }
                } catch (JSONException ex) {
                    // Ignore malformed payloads.
                }
                return;

            case 9:
                SurfaceTextureView surfaceView = (SurfaceTextureView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                int mode = SurfaceTextureView.DEFAULT_MODE;
                SurfaceTexture oldSurfaceTexture = surfaceView.surfaceTexture;
                Surface oldSurface = surfaceView.surface;
                // The new surface is created and stored on the view before listeners are told. The
                // old texture and surface are released only after every listener has been attached
                // to the new one.
                Surface newSurface = new Surface(surfaceTexture);
                surfaceView.surfaceTexture = surfaceTexture;
                surfaceView.surface = newSurface;
                // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // during this loop do not disturb it.
                for (EventDispatcher2 surfaceListener : (CopyOnWriteArrayList<EventDispatcher2>) surfaceView.surfaceListeners) {
                    surfaceListener.target.attachSurface(newSurface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;

            case 10:
                HostRefreshTask hostRefreshTask = (HostRefreshTask) this.target;
                ((DurationHost) hostRefreshTask.host).getContainerView().bringToFront();
                ((DurationHost) hostRefreshTask.host).refresh();
                return;

            case 11:
                BillingCallback billingCallback = (BillingCallback) this.target;
                String string2 = (String) this.argument;
                SubscriptionPanel subscriptionPanel = (SubscriptionPanel) billingCallback.panel;
                ToastUtil.show(subscriptionPanel.activity, string2, 0);
                return;

            case 12:
                BillingCallback billingCallback2 = (BillingCallback) this.target;
                ArrayList plans = (ArrayList) this.argument;
                SubscriptionPanel subscriptionPanel2 = (SubscriptionPanel) billingCallback2.panel;
                Context context = subscriptionPanel2.activity;
                subscriptionPanel2.pendingItems = plans;
                // Remember which periods offer a free trial, so trial offers win over plain ones.
                boolean hasMonthlyTrial = false, hasHalfYearTrial = false, hasYearlyTrial = false;
                // The first pass flags each billing period, P1M, P6M or P1Y, that has at least one
                // plan with a free trial.
                for (Object item : plans) {
                    SubscriptionPlan plan = (SubscriptionPlan) item;
                    String trialPeriod = plan.freeTrialPeriod;
                    String billingPeriod = plan.billingPeriod;
                    if (trialPeriod != null) {
                        if ("P1M".equals(billingPeriod)) hasMonthlyTrial = true;
                        else if ("P6M".equals(billingPeriod)) hasHalfYearTrial = true;
                        else if ("P1Y".equals(billingPeriod)) hasYearlyTrial = true;
                    }
                }
                long[] priceMicros = new long[3];
                String currencyCode = null;
                for (Object item : plans) {
                    SubscriptionPlan plan = (SubscriptionPlan) item;
                    String billingPeriod = plan.billingPeriod;
                    long micros = plan.priceMicros;
                    int planId = plan.planId;
                    String formattedPrice = plan.formattedPrice;
                    String trialPeriod = plan.freeTrialPeriod;
                    // For a period that has a trial plan, only trial plans are applied. For a
                    // period without one, every plan is applied and each overwrites the one
                    // before, so the last plan in the list wins.
                    if ("P1M".equals(billingPeriod)) {
                        if (!hasMonthlyTrial || trialPeriod != null) {
                            priceMicros[0] = micros;
                            // currencyCode comes only from monthly plans, so without a monthly
                            // plan no per-day or saving labels are shown.
                            currencyCode = plan.currencyCode;
                            subscriptionPanel2.price1Month.setText(formattedPrice);
                            subscriptionPanel2.card1Month.setTag(Integer.valueOf(planId));
                            subscriptionPanel2.planOffers[0] = formattedPrice;
                            if (trialPeriod != null) {
                                subscriptionPanel2.planPrices[0] = trialPeriod;
                                subscriptionPanel2.trialBanner.setText(context.getString(R.string.sub_trial_banner_monthly_format, trialPeriod, formattedPrice));
                                subscriptionPanel2.trialBanner.setVisibility(View.VISIBLE);
                                subscriptionPanel2.subscribeLabel.setText(context.getString(R.string.sub_btn_start_free_trial));
                                TextView textView = subscriptionPanel2.proBannerTitle;
                                if (textView != null) {
                                    textView.setText(context.getString(R.string.sub_banner_title_trial));
                                }
                                TextView textView2 = subscriptionPanel2.proBannerSubtitle;
                                if (textView2 != null) {
                                    textView2.setText(context.getString(R.string.sub_banner_subtitle_trial_format, trialPeriod));
                                }
                            }
                            // The monthly plan becomes the selection when nothing was selected yet
                            // (a negative entry) or when it offers a trial, so a trial plan
                            // replaces an earlier choice.
                            if (subscriptionPanel2.selectedPlan[0] < 0 || trialPeriod != null) {
                                subscriptionPanel2.selectedPlan[0] = planId;
                                subscriptionPanel2.billing.selectedIndex = planId;
                            }
                        }
                    } else if ("P6M".equals(billingPeriod)) {
                        if (!hasHalfYearTrial || trialPeriod != null) {
                            priceMicros[1] = micros;
                            subscriptionPanel2.price6Month.setText(formattedPrice);
                            subscriptionPanel2.card6Month.setTag(Integer.valueOf(planId));
                            subscriptionPanel2.planOffers[1] = formattedPrice;
                            if (trialPeriod != null) {
                                subscriptionPanel2.planPrices[1] = trialPeriod;
                            }
                        }
                    } else if ("P1Y".equals(billingPeriod)) {
                        if (!hasYearlyTrial || trialPeriod != null) {
                            priceMicros[2] = micros;
                            subscriptionPanel2.price1Year.setText(formattedPrice);
                            subscriptionPanel2.card1Year.setTag(Integer.valueOf(planId));
                            subscriptionPanel2.planOffers[2] = formattedPrice;
                            if (trialPeriod != null) {
                                subscriptionPanel2.planPrices[2] = trialPeriod;
                            }
                        }
                    }
                }
                // The monthly price must be positive because every saving below divides by it.
                if (currencyCode != null && priceMicros[0] > 0) {
                    double[] periodMonths = {1.0d, 6.0d, 12.0d};
                    // These are days per period; the monthly figure is 365 divided by 12.
                    double[] periodDays = {30.416666666666668d, 182.5d, 365.0d};
                    double monthlyPrice = priceMicros[0] / 1000000.0d;
                    NumberFormat currencyInstance;
                    try {
                        currencyInstance = NumberFormat.getCurrencyInstance();
                        // Currency.getInstance throws IllegalArgumentException for an unknown
                        // code. The method then returns with prices filled but no value labels.
                        currencyInstance.setCurrency(Currency.getInstance(currencyCode));
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    for (int index = 0; index < 3; index++) {
                        long planMicros = priceMicros[index];
                        if (planMicros > 0 && subscriptionPanel2.dayLabels[index] != null) {
                            double perDay = (planMicros / 1000000.0d) / periodDays[index];
                            // Per-day prices under 10 get at least two fraction digits, and larger
                            // ones keep the currency's default. For example, a yearly 59.99 gives
                            // 59.99 / 365 = 0.164, shown as 0.16.
                            currencyInstance.setMaximumFractionDigits(Math.max(currencyInstance.getCurrency().getDefaultFractionDigits(), perDay < 10.0d ? 2 : 0));
                            currencyInstance.setMinimumFractionDigits(currencyInstance.getMaximumFractionDigits());
                            subscriptionPanel2.dayLabels[index].setText(context.getString(R.string.sub_value_per_day_format, currencyInstance.format(perDay)));
                            subscriptionPanel2.dayLabels[index].setVisibility(View.VISIBLE);
                            if (index > 0 && subscriptionPanel2.saveLabels[index] != null) {
                                // The saving is measured against paying monthly for the same span.
                                // With monthly 9.99 and yearly 59.99, 1 - 59.99 / (9.99 * 12) =
                                // 0.4996, which rounds to 50 percent. A zero or negative result
                                // leaves the label unchanged.
                                int savePercent = (int) Math.round((1.0d - ((priceMicros[index] / 1000000.0d) / (monthlyPrice * periodMonths[index]))) * 100.0d);
                                if (savePercent > 0) {
                                    subscriptionPanel2.saveLabels[index].setText(context.getString(R.string.sub_value_save_percent_format, savePercent));
                                    subscriptionPanel2.saveLabels[index].setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    long yearlyMicros = priceMicros[2];
                    // In the same example, 12 * 9.99 - 59.99 = 59.89 is saved per year. The
                    // summary is skipped when there is no yearly price, no saving or no summary
                    // view.
                    double yearlySaving = (12.0d * monthlyPrice) - (yearlyMicros / 1000000.0d);
                    if (yearlyMicros <= 0 || yearlySaving <= 0.0d || subscriptionPanel2.valueSummary == null) {
                        return;
                    }
                    // This restores the currency's default digits, which the loop may have raised
                    // for small per-day prices. The yearly price is then also shown per month, as
                    // 59.99 / 12 = 5.00.
                    currencyInstance.setMaximumFractionDigits(currencyInstance.getCurrency().getDefaultFractionDigits());
                    currencyInstance.setMinimumFractionDigits(currencyInstance.getMaximumFractionDigits());
                    subscriptionPanel2.valueSummary.setText(context.getString(R.string.sub_value_summary_format, currencyInstance.format(yearlySaving), currencyInstance.format((priceMicros[2] / 1000000.0d) / 12.0d)));
                    subscriptionPanel2.valueSummary.setVisibility(View.VISIBLE);
                    return;
                }
                return;

            case 13:
                ChatbotScreen messageComposer = (ChatbotScreen) this.target;
                EditText editText = (EditText) this.argument;
                // Input is trimmed, so text that is only whitespace sends nothing and leaves the
                // field as it is.
                String trim = editText.getText().toString().trim();
                if (!trim.isEmpty()) {
                    // The message is added to the screen and the field is cleared before
                    // sendMessage is called.
                    messageComposer.addMessage(trim, false);
                    editText.setText("");
                    messageComposer.sendMessage(trim);
                    return;
                }
                return;

            case 14:
                PlayerEventForwarder forwarder = (PlayerEventForwarder) this.target;
                VideoDimensions videoDimensions = (VideoDimensions) this.argument;
                EventDispatcher2 eventDispatcher2 = (EventDispatcher2) forwarder.listener;
                String tag = ConstantsHolder.TAG;
                VideoRenderer videoRenderer = eventDispatcher2.target;
                // The size is stored on the renderer before event 25 is sent, so listeners that
                // read videoSize see the new value.
                videoRenderer.videoSize = videoDimensions;
                videoRenderer.listeners.sendEvent(25, new VideoSizeNotifier(videoDimensions));
                return;

            case 15:
                PlayerEventForwarder forwarder2 = (PlayerEventForwarder) this.target;
                LockObject lockObject = (LockObject) this.argument;
                synchronized (lockObject) {
                }
                EventDispatcher2 eventDispatcher22 = (EventDispatcher2) forwarder2.listener;
                String tag2 = ConstantsHolder.TAG;
                EventDispatcher eventDispatcher = eventDispatcher22.target.eventDispatcher;
                // Event parameters are built for the period now being read. The lock object
                // travels to the handler for event 1020 inside a ClickHandler of kind 6.
                Parameters parameters = eventDispatcher.parametersFor((MediaPeriodId) eventDispatcher.periodTracker.readingPeriod);
                eventDispatcher.dispatch(parameters, 1020, new ClickHandler(parameters, lockObject, (byte) 6));
                return;

            case 16:
                PlayerEventForwarder forwarder3 = (PlayerEventForwarder) this.target;
                ConfigMap configMap = (ConfigMap) this.argument;
                EventDispatcher2 eventDispatcher23 = (EventDispatcher2) forwarder3.listener;
                String tag3 = ConstantsHolder.TAG;
                eventDispatcher23.target.configListener.onConfig(configMap);
                return;

            case 17:
                WakeLockTask wakeLockTask = (WakeLockTask) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                ScreenHelper screenHelper = (ScreenHelper) wakeLockTask.manager;
                if (atomicBoolean.get()) {
                    // When the flag is set, the release runs on a new thread named
                    // ExoPlayer:WakeLockManager as a kind 18 instance, which lands in the default
                    // branch below.
                    new Thread(new ActionRunnable(screenHelper, atomicBoolean, (byte) 18), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;

            default:
                ScreenHelper screenHelper2 = (ScreenHelper) this.target;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.argument;
                synchronized (screenHelper2) {
                    // The flag is read again inside the helper's monitor, because it may have
                    // changed between starting the thread and getting here. A null lock in first
                    // means nothing is released.
                    if (atomicBoolean2.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) screenHelper2.first;
                        if (wakeLock != null) {
                            wakeLock.release();
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
