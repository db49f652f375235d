/*
 * Holds the views and state for either a challenge web header or the challenge list screen. Each
 * of the two constructors fills a different set of fields. applySelection picks a display mode for
 * a ControlPanel from a slug and resets the panel's navigation state. updateProgress counts
 * completed challenges in shared preferences and shows the count, percentage and bar. applyFilters
 * narrows the item list by search text and by the filter state, pushes the result into the adapter
 * and switches between the list and an empty state. The Object fields are cast where they are
 * used, so whoever assigns them must supply the matching types.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

// Fields are shared between the web header layout and the challenge list screen.
public final class ChallengeHeaderHolder {
    public Object payload;
    /**
     * Cast to a JSONObject in applyFilters and passed to ChallengeNames.resolveCategory when a
     * challenge's category is worked out.
     */
    public Object categoryData;
    public Object attachment;
    public Object onHeaderAction;
    /**
     * Read as an EditText by updateProOverlay; when it is null the overlay stays visible.
     */
    public Object searchInput;
    public final View rootView;
    /**
     * Holds a ProgressRepository from the header constructor and an AppContext from the list
     * constructor. updateProgress and applyFilters cast it to AppContext, so they depend on the
     * list constructor.
     */
    public final Object host;
    /**
     * Holds a ControlPanel or a ChallengePageLink depending on the constructor; applySelection
     * casts it to ControlPanel.
     */
    public final Object controller;
    public TextView iconText;

    public ImageView iconImage;

    public TextView titleText;

    public TextView subtitleText;

    public View detailView;

    public TextView timeText;

    /**
     * updateProgress and applyFilters read this as an ArrayList of ChallengeEntry and do nothing
     * while it is null.
     */
    public Object items;
    /**
     * applyFilters casts this to ChallengeAdapter and does nothing at all while it is null.
     */
    public Object listAdapter;
    /**
     * applyFilters casts this to RecyclerView and hides or shows it for the empty state.
     */
    public View listView;
    /**
     * A DetectionMetadata that holds the access, solved, difficulty and category filters and the
     * search query used by applyFilters.
     */
    public final Object filterState;
    /**
     * A JSONObject keyed by challenge slug, whose entries may supply a display "name" and a
     * "difficulty".
     */
    public Object metadata;
    public View proOverlay;

    /**
     * Binds the header layout's views by id and keeps the repository and panel as host and
     * controller.
     */
    public ChallengeHeaderHolder(View headerView, ProgressRepository progressRepository, ControlPanel controlPanel) {
        rootView = headerView;
        host = progressRepository;
        controller = controlPanel;
        iconText = (TextView) headerView.findViewById(R.id.webHeaderIcon);
        iconImage = (ImageView) headerView.findViewById(R.id.webHeaderIconImage);
        titleText = (TextView) headerView.findViewById(R.id.webHeaderTitle);
        subtitleText = (TextView) headerView.findViewById(R.id.webHeaderSubtitle);
        detailView = headerView.findViewById(R.id.webHeaderComplexity);
        timeText = (TextView) headerView.findViewById(R.id.webHeaderTime);
        items = (TextView) headerView.findViewById(R.id.webHeaderSpace);
        listAdapter = (ImageView) headerView.findViewById(R.id.webHeaderTagsBtn);
        listView = (ImageView) headerView.findViewById(R.id.webHeaderPracticeBtn);
        filterState = (TextView) headerView.findViewById(R.id.webHeaderTag);
        metadata = (ImageView) headerView.findViewById(R.id.webBookmarkBtn);
        proOverlay = headerView.findViewById(R.id.proOverlay);
    }

    /**
     * Every filter starts at a value that lets each entry through in applyFilters: "ALL" passes
     * all four filter checks, and the empty query skips the search test. The view fields stay null
     * until they are assigned.
     */
    public ChallengeHeaderHolder(AppContext context, View fragmentView, ChallengePageLink onFilterChange) {

        host = context;
        rootView = fragmentView;
        controller = onFilterChange;
        ProgressRepository progressRepository = new ProgressRepository(context);
        DetectionMetadata filters = new DetectionMetadata(0);
        filters.accessFilter = "ALL";
        filters.solvedFilter = "ALL";
        filters.difficultyFilter = "ALL";
        filters.categoryFilter = "ALL";
        filters.searchQuery = "";
        filters.context = context;
        filters.progressRepository = progressRepository;
        filterState = filters;
    }

    /**
     * The mode is 1 by default, 2 for the slug "code" and 3 for a slug found in the visualization
     * metadata. A null slug or one starting with "project-sandbox" stays at 1. Anything after '?'
     * is ignored, so "bubble-sort?x=1" is checked as "bubble-sort".
     */
    public void applySelection(String str, ContentItem item, boolean clearSearch) {
        ControlPanel controlPanel = (ControlPanel) this.controller;
        int mode = 1;
        if (str != null) {
            String baseSlug = str.contains("?") ? str.substring(0, str.indexOf("?")) : str;
            if (!baseSlug.startsWith("project-sandbox")) {
                if ("code".equals(baseSlug)) {
                    mode = 2;
                } else {
                    // This static set is filled once from the asset's top-level keys and shared by
                    // every instance. If loading fails, the set stays empty, the next call tries
                    // again, and meanwhile the slug resolves to mode 1.
                    HashSet hashSet = ControlPanel.visualizationIds;
                    if (hashSet.isEmpty()) {
                        try {
                            JSONObject metadata = new JSONObject(
                                    MetadataLoader.readAsset(controlPanel.context,
                                            "data/visualizations-metadata.json"));
                            Iterator iterator = metadata.keys();
                            while (iterator.hasNext()) {
                                hashSet.add((String) iterator.next());
                            }
                        } catch (Exception e) {
                            Log.e("ControlsManager", "Failed to load visualization ids", e);
                        }
                    }
                    mode = hashSet.contains(baseSlug) ? 3 : 1;
                }
            }
        }
        // A new selection always restarts the panel at page and offset 0 with its tag, language
        // and category filters cleared; a null slug is stored as "".
        controlPanel.query = str != null ? str : "";
        controlPanel.pageIndex = 0;
        controlPanel.offset = 0;
        controlPanel.searchTag = "";
        controlPanel.languageFilter = "";
        controlPanel.categoryFilter = "";
        controlPanel.selectedItem = null;

        boolean available;

        // item must be non-null. A pro-only item is locked unless clearSearch is true. When
        // locked, the overlay becomes VISIBLE (0) and the mode falls back to 1; otherwise the
        // overlay is GONE (8).
        if (item.proOnly && !clearSearch) {
            available = false;
        } else {
            available = true;
        }
        proOverlay.setVisibility(available ? 8 : 0);
        controlPanel.setMode(available ? mode : 1);
    }

    /**
     * Entries with a null id are skipped when counting but still count toward the total.
     */
    public void updateProgress() {
        AppContext context = (AppContext) host;

        if (this.items != null) {
            ArrayList list = (ArrayList) this.items;

            SharedPreferences prefs =
                    context.getSharedPreferences("dsalgo_progress", 0);

            int completedCount = 0;
            int totalCount = list.size();

            for (Object entry : list) {
                ChallengeEntry challenge = (ChallengeEntry) entry;
                String challengeId = challenge.id;
                if (challengeId == null) continue;

                // The stored JSON array of completed ids is fetched and parsed again for every
                // entry. An unparsable array leaves that entry not completed.
                String json = prefs.getString("completed_code_challenges", "[]");
                try {
                    JSONArray arr = new JSONArray(json);
                    boolean isCompleted = false;
                    for (int j = 0; j < arr.length(); j++) {
                        if (challengeId.equals(arr.getString(j))) {
                            isCompleted = true;
                            break;
                        }
                    }
                    if (isCompleted) {
                        completedCount++;
                    }
                } catch (Exception e) {
                    // Unreadable progress data counts as not completed.
                }
            }

            // For 3 of 8 completed the percentage is 37.5 and the bar shows 38, since Math.round
            // rounds half up. An empty list gives 0 instead of dividing by zero.
            double percentage = totalCount > 0 ? (completedCount * 100.0 / totalCount) : 0;

            // The views are looked up on every call, and any that this layout lacks are skipped.
            TextView tvProgressText = rootView.findViewById(R.id.challengeProgressText);
            if (tvProgressText != null) {
                tvProgressText.setText(context.getString(R.string.challenge_progress_format, completedCount, totalCount));
            }
            TextView tvProgressPercentage = rootView.findViewById(R.id.challengeProgressPercentage);
            if (tvProgressPercentage != null) {
                tvProgressPercentage.setText(context.getString(R.string.challenge_progress_percentage_format, percentage));
            }
            ProgressBar pbProgressBar = rootView.findViewById(R.id.challengeProgressBar);
            if (pbProgressBar != null) {
                pbProgressBar.setProgress((int) Math.round(percentage));
            }
        }
    }

    /**
     * The overlay is GONE while the search field has focus or holds text. It is VISIBLE when there
     * is no search field or the field is empty and unfocused.
     */
    public void updateProOverlay() {
        if (proOverlay == null) {
            return;
        }
        EditText editText = (EditText) this.searchInput;
        boolean showOverlay = false;
        if (editText != null) {
            if (editText.hasFocus()) {
                showOverlay = true;
            } else {
                String text = editText.getText().toString();
                if (!text.isEmpty()) {
                    showOverlay = true;
                }
            }
        }

        proOverlay.setVisibility(showOverlay ? 8 : 0);
    }

    public void applyFilters() {
        if (listAdapter != null) {
            ArrayList list = (ArrayList) this.items;
            if (list != null) {
                ArrayList filteredList = new ArrayList();

                DetectionMetadata params = (DetectionMetadata) this.filterState;

                JSONObject solutionMetadata = (JSONObject) this.metadata;

                JSONObject categoryMapping = (JSONObject) this.categoryData;
                // The query is not lowercased here, but every field it is compared with is. A
                // query containing a capital letter, such as "Sort", can therefore match nothing.
                String searchLower = ((String) params.searchQuery);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ChallengeEntry challenge = (ChallengeEntry) iterator.next();
                    if (!searchLower.isEmpty()) {
                        // The display title is the id unless the metadata entry for the slug has a
                        // non-empty "name".
                        String dispTitle = challenge.id;

                        if (solutionMetadata != null) {
                            String slug = challenge.slug;
                            if (slug != null) {
                                JSONObject sObj = solutionMetadata.optJSONObject(slug);
                                if (sObj != null) {
                                    String customTitle = sObj.optString("name", "");
                                    if (!customTitle.isEmpty()) {
                                        dispTitle = customTitle;
                                    }
                                }
                            }
                        }

                        if (dispTitle == null) dispTitle = "";
                        String dispTitleLower = dispTitle.toLowerCase();

                        String idLower = challenge.id;
                        if (idLower == null) idLower = "";
                        idLower = idLower.toLowerCase();

                        String resolvedCategory = ChallengeNames.resolveCategory(challenge, categoryMapping);
                        if (resolvedCategory == null) resolvedCategory = challenge.category;
                        String catLower = resolvedCategory.toLowerCase();

                        String diffStr = "";
                        if (solutionMetadata != null && challenge.slug != null) {
                            JSONObject sObj = solutionMetadata.optJSONObject(challenge.slug);
                            if (sObj != null) {
                                diffStr = sObj.optString("difficulty", "");
                            }
                        }
                        String diffLower = diffStr.toLowerCase();

                        String description = challenge.description;
                        if (description == null) description = "";
                        String descriptionLower = description.toLowerCase();

                        // An entry passes the search when the query appears in any of the title,
                        // id, category, difficulty or description.
                        if (!dispTitleLower.contains(searchLower) &&
                                !idLower.contains(searchLower) &&
                                !catLower.contains(searchLower) &&
                                !diffLower.contains(searchLower) &&
                                !descriptionLower.contains(searchLower)) {
                            continue;
                        }
                    }
                    // "FREE" drops pro entries, while an empty access filter keeps only pro
                    // entries; any other value, such as "ALL", keeps both.
                    if (!"FREE".equals(params.accessFilter) || !challenge.pro) {
                        if (!"".equals(params.accessFilter) || challenge.pro) {
                            boolean isSolved = ((ProgressRepository) params.progressRepository).isCodeChallengeCompleted(challenge.id);
                            // "SOLVED" keeps completed entries and "UNSOLVED" keeps the rest, as
                            // reported by the repository.
                            if (!"SOLVED".equals(params.solvedFilter) || isSolved) {
                                if (!"UNSOLVED".equals(params.solvedFilter) || !isSolved) {
                                    if (!"ALL".equals(params.difficultyFilter)) {
                                        String difficulty = "";
                                        if (solutionMetadata != null && challenge.slug != null) {
                                            JSONObject sObj = solutionMetadata.optJSONObject(challenge.slug);
                                            if (sObj != null)
                                                difficulty = sObj.optString("difficulty", "");
                                        }
                                        // Difficulty is compared ignoring case. An entry with no
                                        // metadata difficulty has "" and fails any filter other
                                        // than "ALL".
                                        if (!((String) params.difficultyFilter).equalsIgnoreCase(difficulty)) {
                                            continue;
                                        }
                                    }
                                    if (!"ALL".equals(params.categoryFilter)) {
                                        String resolvedCategory = ChallengeNames.resolveCategory(challenge, categoryMapping);
                                        if (resolvedCategory == null) resolvedCategory = challenge.category;
                                        // Unlike difficulty, the category must match exactly,
                                        // including case.
                                        if (!((String) params.categoryFilter).equals(resolvedCategory)) {
                                            continue;
                                        }
                                    }
                                    filteredList.add(challenge);
                                }
                            }
                        }
                    }
                }

                // The adapter's own list is cleared and refilled in place before it is told to
                // refresh.
                ChallengeAdapter filteredAdapter = (ChallengeAdapter) this.listAdapter;
                ArrayList adapterItems = (ArrayList) filteredAdapter.items;
                adapterItems.clear();
                adapterItems.addAll(filteredList);
                filteredAdapter.refresh();

                TextView filterCountView = rootView.findViewById(R.id.challengeFilterCount);
                if (filterCountView != null && this.listAdapter != null) {
                    int count = ((ArrayList) ((ChallengeAdapter) this.listAdapter).items).size();
                    Context context = (AppContext) this.host;
                    // The singular string is used only when exactly one entry remains; zero uses
                    // the plural form.
                    filterCountView.setText(count == 1 ? context.getString(R.string.challenge_filter_count_single, count) : context.getString(R.string.challenge_filter_count_multiple, count));
                }

                boolean isEmpty = filteredList.isEmpty();
                // The empty-state swap happens only when both the detail view and the list view
                // exist. GONE is 8 and VISIBLE is 0.
                if (detailView != null) {
                    RecyclerView recyclerView = (RecyclerView) listView;
                    if (recyclerView != null) {
                        if (isEmpty) {
                            recyclerView.setVisibility(8);
                            if (iconText != null) iconText.setVisibility(8);
                            if (iconImage != null) {
                                iconImage.setVisibility(0);
                                iconImage.setImageResource(R.drawable.ic_search);
                                iconImage.setBackground(DimenUtil.gradient(13.0f, -10193781, -12102295));
                                iconImage.setColorFilter(-1);
                            }
                            if (titleText != null) titleText.setText(R.string.filter_empty_state_title);
                            if (subtitleText != null) subtitleText.setText(R.string.filter_empty_state_desc);
                            if (timeText != null) timeText.setVisibility(0);
                            detailView.setVisibility(0);
                        } else {
                            detailView.setVisibility(8);
                            if (timeText != null) timeText.setVisibility(8);
                            recyclerView.setVisibility(0);
                        }
                    }
                }
            }
        }
    }
}
