package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** The LeetCode finder's search box: each edit searches again; result rows reach the finder through it. */
public final class LeetcodeTextListener implements TextWatcher {
    public final LeetcodeFinderHolder holder;

    public LeetcodeTextListener(LeetcodeFinderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        holder.search(s.toString().trim());
    }
}
