package unnamed;

import android.view.View;

/** One LeetCode finder result row; binder is the finder's search listener. */
public final class LeetcodeFinderRef extends ViewHolder {
    public final LeetcodeTextListener binder;

    public LeetcodeFinderRef(View itemView, LeetcodeTextListener binder) {
        super(itemView);
        this.binder = binder;
    }
}
