package unnamed;

import android.view.View;

/**
 * One step of the app tour: the view to highlight, the tooltip texts and what Next does.
 */
public final class TourStep {
    public View target;
    public final String tag;
    public final String title;
    public final String description;
    public final String buttonText;
    public final Runnable onNext;
    public String counterText;

    public TourStep(View target, String tag, String title, String description, String buttonText, Runnable onNext) {
        this.target = target;
        this.tag = tag;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.onNext = onNext;
    }
}
