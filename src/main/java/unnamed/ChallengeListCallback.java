/*
 * Watches the search box. After each edit, the trimmed and lowercased text becomes the search
 * query, the list is filtered again and the Pro overlay is updated. isSolved gives the adapter its
 * solved mark by looking up the entry id in the progress repository.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

// Search text and solved marks of the challenge list.
public final class ChallengeListCallback implements TextWatcher {
    public final ChallengeHeaderHolder holder;

    public ChallengeListCallback(ChallengeHeaderHolder holder) {
        this.holder = holder;
    }

    public boolean isSolved(ChallengeEntry entry) {
        DetectionMetadata filters = (DetectionMetadata) holder.filterState;
        return ((ProgressRepository) filters.progressRepository).isCodeChallengeCompleted(entry.id);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        ((DetectionMetadata) holder.filterState).searchQuery = s.toString().trim().toLowerCase();
        holder.applyFilters();
        holder.updateProOverlay();
    }
}
