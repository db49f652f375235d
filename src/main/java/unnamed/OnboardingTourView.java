/*
 * Full-screen overlay that walks the user through TourStep items, dimming the screen, cutting a
 * rounded hole around each step's target and placing a tooltip above or below it. show loads the
 * steps and fades in. next runs the current step's callback, then advances or dismisses. showStep
 * fills the tooltip text, scrolls the target into view and posts delayed TourLayoutTask runs.
 * positionTooltip turns the target's screen position into highlightRect and tooltip margins, and
 * re-posts itself while the target has no size. dismiss fades out once, detaches the view and runs
 * the finish callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

public final class OnboardingTourView extends FrameLayout {

    /**
     * Fills the whole view with a translucent dark colour before the cut-out is erased.
     */
    public final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The CLEAR mode erases pixels inside the highlight; this relies on the software layer set in
     * the constructor.
     */
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Target bounds in this view's coordinates, padded 6 dp on each side. While it is empty
     * nothing is dimmed and no tap advances the tour.
     */
    public final RectF highlightRect = new RectF();

    /**
     * Holds TourStep items copied from the caller in show.
     */
    public final ArrayList steps = new ArrayList<>();

    public int stepIndex = 0;

    public final View tooltipView;

    public final TextView stepCounterView;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView nextButton;

    public final ImageView arrowUpView;

    public final ImageView arrowDownView;

    /**
     * Counts the 80 ms re-posts while the target has no size. It is reset per step and on success,
     * and capped at 25, so about 25 × 80 = 2000 ms pass before the tooltip shows without a
     * cut-out.
     */
    public int retryCount = 0;

    public Runnable onFinished;

    /**
     * Current pulse colour, somewhere between the orange start colour and amber.
     */
    public int highlightColor;

    /**
     * Runs 0 to 1 over 1200 ms and reverses forever, so one orange, amber, orange cycle takes 2400
     * ms.
     */
    public final ValueAnimator pulseAnimator;

    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Set by the first dismiss. Later dismiss calls return early, and onAttachedToWindow no longer
     * restarts the pulse.
     */
    public boolean dismissed = false;

    public boolean onboardingTour = true;

    public OnboardingTourView(Context context) {
        super(context);
        // FrameLayout skips onDraw unless this is cleared, and the dim and cut-out are drawn
        // there.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        // Focus lets dispatchKeyEvent receive the Back key.
        setFocusableInTouchMode(true);
        setFocusable(true);
        requestFocus();
        // Gives the view its own offscreen bitmap, so the CLEAR paint erases the dim to
        // transparency rather than punching into the window.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        dimPaint.setColor(Color.parseColor("#D00A0E1A"));
        dimPaint.setStyle(Paint.Style.FILL);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokePaint.setColor(context.getColor(R.color.tile_orange_start));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DimenUtil.dpToPx(context, 3));

        int orangeStart = context.getColor(R.color.tile_orange_start);
        int amber = Color.parseColor("#FBBF24");
        final int tOrange = orangeStart;
        final int tAmber = amber;
        highlightColor = orangeStart;
        pulseAnimator = ValueAnimator.ofFloat(0f, 1f);
        pulseAnimator.setDuration(1200);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each frame blends the two colours by the animated fraction. For example, 0.5 gives their
        // midpoint. invalidate then redraws the outline in the new colour.
        pulseAnimator.addUpdateListener(anim -> {
            float value = (float) anim.getAnimatedValue();
            Object evaluated = argbEvaluator.evaluate(value, tOrange, tAmber);
            if (evaluated instanceof Integer) {
                highlightColor = (int) evaluated;
                invalidate();
            }
        });

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated against this view so FrameLayout params are created, but not attached until
        // addView at the end.
        tooltipView = inflater.inflate(R.layout.layout_app_tour_tooltip, this, false);
        tooltipView.setVisibility(View.VISIBLE);
        stepCounterView = tooltipView.findViewById(R.id.tourStepCounter);
        titleView = tooltipView.findViewById(R.id.tourTitle);
        descriptionView = tooltipView.findViewById(R.id.tourDescription);
        nextButton = tooltipView.findViewById(R.id.btnTourNext);
        arrowUpView = tooltipView.findViewById(R.id.tourTooltipArrowUp);
        arrowDownView = tooltipView.findViewById(R.id.tourTooltipArrowDown);

        View dismissIcon = tooltipView.findViewById(R.id.tourDismissIcon);
        // Each lookup may return null, so listeners are wired only to views that exist.
        if (dismissIcon != null) dismissIcon.setOnClickListener(v -> dismiss());
        if (nextButton != null) nextButton.setOnClickListener(v -> next());

        addView(tooltipView);
    }

    public void setOnboardingTour(boolean onboarding) {
        this.onboardingTour = onboarding;
    }

    /**
     * Copies the steps and restarts at index 0. An empty list dismisses at once, so onFinish still
     * runs after the fade. Otherwise the view fades in over 300 ms, the pulse starts if idle, and
     * the tooltip slides up 16 dp over 350 ms.
     */
    public final void show(final ArrayList stepsList, final TourLayoutTask onFinish) {
        steps.clear();
        steps.addAll(stepsList);
        this.onFinished = onFinish;
        stepIndex = 0;
        if (steps.isEmpty()) {
            dismiss();
            return;
        }
        showStep();

        setAlpha(0f);
        animate().alpha(1f).setDuration(300).start();

        if (!pulseAnimator.isRunning()) pulseAnimator.start();

        if (tooltipView != null) {
            tooltipView.setTranslationY(DimenUtil.dpToPx(getContext(), 16));
            tooltipView.animate().translationY(0f).setDuration(350).start();
        }
    }

    /**
     * Runs the current step's onNext before moving on. On the last index it dismisses instead:
     * with 3 steps, next at index 2 ends the tour.
     */
    public final void next() {
        if (stepIndex >= 0 && stepIndex < steps.size()) {
            TourStep completed = (TourStep) steps.get(stepIndex);
            Runnable fn = completed.onNext;
            if (fn != null) fn.run();
        }

        if (stepIndex < steps.size() - 1) {
            stepIndex++;
            showStep();
            invalidate();
        } else {
            dismiss();
        }
    }

    /**
     * The guard means repeated Back presses or taps start only one fade-out. Removal from the
     * parent and onFinished both wait for the end of the 200 ms animation.
     */
    public final void dismiss() {
        if (dismissed) return;
        dismissed = true;
        if (pulseAnimator != null) pulseAnimator.cancel();
        animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(OnboardingTourView.this);
                if (onFinished != null) onFinished.run();
            }
        }).start();
    }

    /**
     * An out-of-range index dismisses. Resetting retryCount gives each step the full 25 retries.
     */
    public final void showStep() {
        if (stepIndex < 0 || stepIndex >= steps.size()) {
            dismiss();
            return;
        }
        TourStep step = (TourStep) steps.get(stepIndex);
        retryCount = 0;

        if (stepCounterView != null) stepCounterView.setText(step.counterText);
        if (titleView != null) titleView.setText(step.title);
        if (descriptionView != null) descriptionView.setText(step.description);
        if (nextButton != null) nextButton.setText(step.buttonText);

        View target = step.target;
        // A step without a target shows no cut-out, and no tooltip until positionTooltip's retry
        // loop runs out. onDraw skips the dim while the rect is empty.
        if (target == null) {
            if (tooltipView != null) tooltipView.setVisibility(View.INVISIBLE);
            highlightRect.setEmpty();
            invalidate();
            positionTooltip();
            return;
        }

        // Scroll the nearest enclosing NestedScrollView so the target is visible.
        View v = target;
        // Walks up the parents and stops at the first NestedScrollView found.
        while (v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof NestedScrollView) {
                NestedScrollView sv = (NestedScrollView) parent;
                int[] tl = new int[2], cl = new int[2];
                target.getLocationOnScreen(tl);
                sv.getLocationOnScreen(cl);
                // viewT is the target's top relative to the scroll view's visible top. The view
                // scrolls only when the target starts above it or ends below its visible height.
                int viewT = tl[1] - cl[1];
                if (viewT < 0 || viewT + target.getHeight() > sv.getHeight()) {
                    // Uses the target's offset within the scroll view's content, minus 60 dp and
                    // floored at 0. Example: offset 200 px at density 2 gives 200 - 120 = 80.
                    int scrollTo = Math.max(0, sv.getScrollY() + viewT - DimenUtil.dpToPx(getContext(), 60));
                    // The x delta returns horizontal scroll to 0. The y delta moves from the
                    // current scrollY to scrollTo.
                    sv.smoothScrollBy(0 - sv.getScrollX(), scrollTo - sv.getScrollY());
                }
                break;
            }
            v = parent;
        }

        // Three posts on the target's queue, at 50, 150 and 350 ms after this call.
        target.postDelayed(new TourLayoutTask(this, (byte) 3), 50);
        target.postDelayed(new TourLayoutTask(this, (byte) 3), 150);
        target.postDelayed(new TourLayoutTask(this, (byte) 3), 350);
    }

    public final void positionTooltip() {
        if (stepIndex < 0 || stepIndex >= steps.size()) return;
        TourStep step = (TourStep) steps.get(stepIndex);
        View target = step.target;
        View tooltip = tooltipView;

        // Only a target with a non-zero size is measured. Otherwise the else branch clears the
        // highlight and retries.
        if (target != null && target.getWidth() > 0 && target.getHeight() > 0) {
            retryCount = 0;
            int[] targetLoc = new int[2], ourLoc = new int[2];
            target.getLocationOnScreen(targetLoc);
            getLocationOnScreen(ourLoc);
            // Example at density 2: target at screen (100, 500), this view at (0, 80) and 12 px
            // padding give left 88 and top 408. A 200 px wide target then gets right = 88 + 200 +
            // 24 = 312.
            float padding = DimenUtil.dpToPx(getContext(), 6);
            float left = targetLoc[0] - ourLoc[0] - padding;
            float top = targetLoc[1] - ourLoc[1] - padding;
            highlightRect.set(left, top, left + target.getWidth() + DimenUtil.dpToPx(getContext(), 12),
                    top + target.getHeight() + DimenUtil.dpToPx(getContext(), 12));

            if (tooltip == null || highlightRect.isEmpty()) {
                if (tooltip != null) tooltip.setVisibility(View.VISIBLE);
                bringToFront();
                invalidate();
                return;
            }

            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            int edgeMargin = DimenUtil.dpToPx(getContext(), 16);

            // Width is the smaller of 240 dp and the screen minus 16 dp on each side. At density 3
            // on a 1080 px screen: min(720, 984) = 720.
            int maxTooltipWidth = DimenUtil.dpToPx(getContext(), 240);
            int availableWidth = screenWidth - edgeMargin * 2;
            int effectiveMaxWidth = Math.min(maxTooltipWidth, availableWidth);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(effectiveMaxWidth, View.MeasureSpec.EXACTLY);
            // An unspecified height lets the tooltip report its natural height for the chosen
            // width.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tooltip.measure(widthSpec, heightSpec);

            int tooltipWidth = tooltip.getMeasuredWidth();
            int tooltipHeight = tooltip.getMeasuredHeight();
            // Uses the up arrow's measured width once it has one, otherwise 20 dp.
            int arrowSize = ((arrowUpView != null && arrowUpView.getMeasuredWidth() > 0))
                    ? arrowUpView.getMeasuredWidth() : DimenUtil.dpToPx(getContext(), 20);

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tooltip.getLayoutParams();
            if (lp == null) {
                lp = new FrameLayout.LayoutParams(tooltipWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.width = tooltipWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.START | Gravity.TOP;

            float targetCenterX = highlightRect.centerX();
            // Centres the tooltip on the target, then clamps it between the edge margins. With
            // centre 200, width 720 and margin 48: 200 − 360 = −160, which clamps up to 48. The
            // right limit is 1080 − 720 − 48 = 312.
            int tooltipLeft = (int) (targetCenterX - tooltipWidth / 2f);
            tooltipLeft = Math.max(edgeMargin, Math.min(tooltipLeft, screenWidth - tooltipWidth - edgeMargin));
            lp.leftMargin = tooltipLeft;

            boolean placeBelow;
            float targetBottom = highlightRect.bottom;
            float tooltipTotalHeight = tooltipHeight + edgeMargin;
            // Goes below when the target bottom plus the tooltip height plus 16 dp stays at least
            // 32 dp above the screen bottom.
            if (targetBottom + tooltipTotalHeight <= screenHeight - DimenUtil.dpToPx(getContext(), 32)) {
                placeBelow = true;
            } else {
                placeBelow = false;
            }

            int tooltipTop;
            if (placeBelow) {
                tooltipTop = (int) (highlightRect.bottom + DimenUtil.dpToPx(getContext(), 6));
            } else {
                tooltipTop = (int) (highlightRect.top - tooltipHeight - DimenUtil.dpToPx(getContext(), 6));
            }
            // Clamps the top between 32 dp and the screen height minus the tooltip height minus 32
            // dp. The clamp can push the tooltip over the target.
            tooltipTop = Math.max(DimenUtil.dpToPx(getContext(), 32),
                    Math.min(tooltipTop, screenHeight - tooltipHeight - DimenUtil.dpToPx(getContext(), 32)));
            lp.topMargin = tooltipTop;

            // The arrow is chosen from the clamped top, not from placeBelow, so it matches where
            // the tooltip actually ended up.
            if (tooltipTop >= highlightRect.top) {
                if (arrowUpView != null) {
                    arrowUpView.setVisibility(View.VISIBLE);
                    // Arrow x inside the tooltip is the target centre minus the tooltip left minus
                    // half the arrow, kept 16 dp from both tooltip edges.
                    float arrowLeft = targetCenterX - tooltipLeft - arrowSize / 2f;
                    arrowLeft = Math.max(DimenUtil.dpToPx(getContext(), 16),
                            Math.min(arrowLeft, tooltipWidth - arrowSize - DimenUtil.dpToPx(getContext(), 16)));
                    arrowUpView.setTranslationX(arrowLeft);
                }
                if (arrowDownView != null) arrowDownView.setVisibility(View.GONE);
            } else {
                if (arrowDownView != null) {
                    arrowDownView.setVisibility(View.VISIBLE);
                    float arrowLeft = targetCenterX - tooltipLeft - arrowSize / 2f;
                    arrowLeft = Math.max(DimenUtil.dpToPx(getContext(), 16),
                            Math.min(arrowLeft, tooltipWidth - arrowSize - DimenUtil.dpToPx(getContext(), 16)));
                    arrowDownView.setTranslationX(arrowLeft);
                }
                if (arrowUpView != null) arrowUpView.setVisibility(View.GONE);
            }

            tooltip.setLayoutParams(lp);
        } else {
            // Clears the cut-out and hides the tooltip, so nothing stale shows while waiting for
            // the target.
            highlightRect.setEmpty();
            if (tooltip != null) tooltip.setVisibility(View.INVISIBLE);
            invalidate();
            // The target is not laid out yet; retry a limited number of times.
            if (retryCount < 25) {
                retryCount++;
                postDelayed(new TourLayoutTask(this, (byte) 3), 80);
            } else if (tooltip != null) {
                // Out of retries, the tooltip shows without a cut-out, so Next still moves the tour on.
                tooltip.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (tooltip != null) tooltip.setVisibility(View.VISIBLE);
        // Keeps the overlay above any siblings added to the parent after it.
        bringToFront();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (highlightRect.isEmpty()) return;

        // Dim everything, then cut out the highlighted target and outline it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);

        // Both the cut-out and the outline use a 16 dp corner radius, so the stroke traces the
        // hole's edge.
        float radius = DimenUtil.dpToPx(getContext(), 16);
        canvas.drawRoundRect(highlightRect, radius, radius, clearPaint);

        strokePaint.setColor(highlightColor);
        canvas.drawRoundRect(highlightRect, radius, radius, strokePaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a pass that moves or resizes this view re-measures the target: positionTooltip
        // itself requests layout, so doing it on every pass would never settle.
        if (changed) positionTooltip();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the pulse only while a tour is in progress: not dismissed, with steps loaded,
        // and the pulse idle.
        if (!dismissed && !steps.isEmpty() && !pulseAnimator.isRunning()) pulseAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pulse before detaching so it no longer invalidates a view that is off the
        // window.
        pulseAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Consumes every touch so the UI underneath stays blocked. Only an ACTION_DOWN inside the
     * highlight advances, and the target itself never receives the tap.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX(), y = event.getY();
            if (!highlightRect.isEmpty() && highlightRect.contains(x, y)) {
                next();
                return true;
            }
            return true;
        }
        return true;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Back dismisses on key-up. Other keys take normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
