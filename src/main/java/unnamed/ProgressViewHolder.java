/*
 * Binds the progress screen's widgets once and then refreshes them from repository and
 * search-state data. The constructor looks up views across three trees (the main root, a bookmarks
 * subview and a prep-lists subview), styles three menu tiles and the prep-lists header, and
 * registers a pre-draw listener and stat-tile click listeners. showBookmarks, showVisualizations
 * and showPrepLists load data into adapters that callers assign after construction; showBookmarks
 * needs its adapter set first, while the other two skip a null adapter. Empty and filled states go
 * through setEmptyState or the bookmarks empty text, and updateStats fills the tile labels from
 * the repository, the recordings directory and a league asset.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

public final class ProgressViewHolder {
	public final TextView bookmarksEmptyText;
	public final View bookmarksView;
	public final RecyclerView prepListsOverviewGrid;
	public final View prepListsTile;
	public final View prepDetailEmptyAddButton;
	public final View prepDetailEmptyCreateButton;
	public final TextView prepListsCountBadge;
	public final View prepDetailProgressRow;
	public final ProgressBar prepDetailProgressBar;
	public final TextView prepDetailPercentText;
	public final TextView prepDetailCountText;
	/**
	 * Assigned from outside; when it is still null, showPrepLists skips the diff but still updates
	 * the count badge and empty state.
	 */
	public PrepListAdapter prepListsAdapter;
	public final RecyclerView prepDetailGrid;
	public final TextView prepDetailEmptyText;
	public final TextView algoValueText;
	public final View prepListsView;
	public final TextView usageValueText;
	public final TextView leagueNameText;
	public final View subSearchButton;
	public final TextView subHeaderIconText;
	/**
	 * Must be assigned before showBookmarks, which uses it without a null check.
	 */
	public BookmarksAdapter bookmarksAdapter;
	public final TextView subHeaderTitleText;
	public final View root;
	public final TextView bookmarksSubHeaderTitle;
	public final TextView streakValueText;
	public final View createPrepListButton;
	public final View prepDetailEmptyState;
	/**
	 * Stays null when the notes tile is absent from root, and updateStats then skips the notes
	 * count.
	 */
	public TextView notesStatusText;
	public final View prepListsCountRow;
	public final TextView viewedCountText;
	
	/**
	 * Optional; showVisualizations still updates the progress row and empty state when it is null.
	 */
	public VisualizationsAdapter visualizationsAdapter;
	/**
	 * Only assigned when the bookmarks tile exists; updateStats writes the saved-bookmark count
	 * here.
	 */
	public TextView bookmarksStatusText;
	public final TextView recordingsCountText;
	/**
	 * Only assigned when the prep-lists tile exists; updateStats writes the list count here.
	 */
	public TextView prepListsStatusText;
	
	/**
	 * All three views must be non-null, and the prep-lists view must contain subHeaderIcon,
	 * because that view is hidden below without a null check.
	 */
	public ProgressViewHolder(View root, View bookmarksView, View prepListsView) {
		this.root = root;
		this.bookmarksView = bookmarksView;
		this.prepListsView = prepListsView;
		
		usageValueText = root.findViewById(R.id.statUsageValue);
		algoValueText = root.findViewById(R.id.statAlgoValue);
		streakValueText = root.findViewById(R.id.statStreakValue);
		viewedCountText = root.findViewById(R.id.progressViewedCount);
		recordingsCountText = root.findViewById(R.id.progressRecordingsCount);
		leagueNameText = root.findViewById(R.id.progressLeagueName);
		prepListsTile = root.findViewById(R.id.progressPrepListsTile);
		
		// Menu tiles
		if (prepListsTile != null) {
			// The tiles share the child ids tileIcon, tileTitle and tileStatus, so each lookup is
			// scoped to its own tile rather than to root to reach the right instance.
			ImageView icon = prepListsTile.findViewById(R.id.tileIcon);
			if (icon != null) {
				icon.setImageResource(R.drawable.ic_learn);
				icon.setBackground(DimenUtil.gradient(12.0F, -8286984, -11581723));
			}
			TextView title = prepListsTile.findViewById(R.id.tileTitle);
			if (title != null)
				title.setText(R.string.progress_prep_lists_title);
			prepListsStatusText = prepListsTile.findViewById(R.id.tileStatus);
		}
		
		View notesTile = root.findViewById(R.id.progressNotesTile);
		if (notesTile != null) {
			ImageView icon = notesTile.findViewById(R.id.tileIcon);
			if (icon != null) {
				icon.setImageResource(R.drawable.ic_pencil);
				icon.setBackground(DimenUtil.gradient(12.0F, -1292135, -2414729));
			}
			TextView title = notesTile.findViewById(R.id.tileTitle);
			if (title != null)
				title.setText(R.string.progress_notes_title);
			notesStatusText = notesTile.findViewById(R.id.tileStatus);
		}
		
		View bookmarksTile = root.findViewById(R.id.progressBookmarksTile);
		if (bookmarksTile != null) {
			ImageView icon = bookmarksTile.findViewById(R.id.tileIcon);
			if (icon != null) {
				icon.setImageResource(R.drawable.ic_bookmark_filled);
				icon.setBackground(DimenUtil.gradient(12.0F, -15817239, -16612153));
			}
			TextView title = bookmarksTile.findViewById(R.id.tileTitle);
			if (title != null)
				title.setText(R.string.bookmarks);
			bookmarksStatusText = bookmarksTile.findViewById(R.id.tileStatus);
		}
		
		//  Subheader elements
		subHeaderTitleText = prepListsView.findViewById(R.id.subHeaderTitle);
		prepDetailGrid = prepListsView.findViewById(R.id.prepListDetailGrid);
		prepListsOverviewGrid = prepListsView.findViewById(R.id.prepListsOverviewGrid);
		prepDetailEmptyText = prepListsView.findViewById(R.id.prepListDetailEmptyText);
		prepListsCountRow = prepListsView.findViewById(R.id.prepListsCountRow);
		prepListsCountBadge = prepListsView.findViewById(R.id.prepListsCountBadge);
		prepDetailProgressRow = prepListsView.findViewById(R.id.prepDetailProgressRow);
		prepDetailProgressBar = prepListsView.findViewById(R.id.prepDetailProgressBar);
		prepDetailPercentText = prepListsView.findViewById(R.id.prepDetailPercentText);
		prepDetailCountText = prepListsView.findViewById(R.id.prepDetailCountText);
		
		// The plain header icon is hidden and replaced by the image version styled just below.
		View headerIcon = prepListsView.findViewById(R.id.subHeaderIcon);
		headerIcon.setVisibility(View.GONE);
		ImageView headerIconImg = prepListsView.findViewById(R.id.subHeaderIconImg);
		if (headerIconImg != null) {
			headerIconImg.setVisibility(View.VISIBLE);
			headerIconImg.setImageResource(R.drawable.ic_learn);
			headerIconImg.setColorFilter(Color.WHITE);
			headerIconImg.setBackground(DimenUtil.gradient(11.0F, -8286984, -11581723));
		}
		subSearchButton = prepListsView.findViewById(R.id.subSearchBtn);
		if (subSearchButton != null)
			subSearchButton.setVisibility(View.GONE);
		createPrepListButton = prepListsView.findViewById(R.id.btnCreatePrepList);
		prepDetailEmptyState = prepListsView.findViewById(R.id.prepListDetailEmptyState);
		prepDetailEmptyAddButton = prepListsView.findViewById(R.id.prepListDetailEmptyAddBtn);
		prepDetailEmptyCreateButton = prepListsView.findViewById(R.id.prepListDetailEmptyCreateBtn);
		View infoButton = prepListsView.findViewById(R.id.subInfoBtn);
		if (infoButton != null)
			infoButton.setVisibility(View.GONE);
		
		// Version name
		TextView version = root.findViewById(R.id.settingsVersion);
		if (version != null) {
			// getPackageInfo throws when the package cannot be found; the catch then falls back to
			// the fixed label "1.0", so the version text is still filled.
			try {
				Context context = root.getContext();
				PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
				version.setText(context.getString(R.string.progress_version_format, pkgInfo.versionName));
			} catch (Exception ignored) {
				version.setText(root.getContext().getString(R.string.progress_version_format, "1.0"));
			}
		}
		
		// Bookmarks subview state
		bookmarksEmptyText = bookmarksView.findViewById(R.id.progressDetailEmptyText);
		// In the bookmarks subview the subHeaderIcon id is held as a TextView;
		// setBookmarksHeaderIcon hides it in favour of the image view.
		subHeaderIconText = bookmarksView.findViewById(R.id.subHeaderIcon);
		bookmarksSubHeaderTitle = bookmarksView.findViewById(R.id.subHeaderTitle);
		
		View recordingsTile = root.findViewById(R.id.progressRecordingsTile);
		if (recordingsTile != null)
			recordingsTile.setVisibility(View.VISIBLE);
		
		View leagueTile = root.findViewById(R.id.progressLeagueTile);
		if (leagueTile != null)
			leagueTile.setVisibility(View.VISIBLE);
		
		// A pre-draw listener runs before every frame of root for as long as it stays registered.
		root.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(this, (byte) 1));
		
		View minDayTile = root.findViewById(R.id.statMinDayTile);
		if (minDayTile != null) {
			minDayTile.setOnClickListener(new TileClickListener(this, (byte) 0));
		}
		
		View streakTile = root.findViewById(R.id.statStreakTile);
		if (streakTile != null) {
			streakTile.setOnClickListener(new TileClickListener(this, (byte) 3));
		}
	}
	
	/**
	 * Sets up the shared subheader for bookmarks, attaches the adapter, reloads the items from the
	 * repository and toggles the empty text.
	 */
	public final void showBookmarks(ProgressRepository repository) {
		setBookmarksHeaderIcon(R.drawable.ic_bookmark_filled, -15817239, -16612153);
		bookmarksSubHeaderTitle.setText(R.string.bookmarks);
		
		View subXp = bookmarksView.findViewById(R.id.subXpContainer);
		if (subXp != null) subXp.setVisibility(View.GONE);
		View subSearch = bookmarksView.findViewById(R.id.subSearchBtn);
		if (subSearch != null) subSearch.setVisibility(View.VISIBLE);
		View subLeague = bookmarksView.findViewById(R.id.leagueXpHeaderTile);
		if (subLeague != null) subLeague.setVisibility(View.GONE);
		View subInfo = bookmarksView.findViewById(R.id.subInfoBtn);
		if (subInfo != null) subInfo.setVisibility(View.GONE);
		
		RecyclerView bookmarksGrid = bookmarksView.findViewById(R.id.progressDetailGrid);
		// The adapter is only set when it differs, so repeat calls do not reset the RecyclerView's
		// existing item views.
		if (bookmarksGrid != null && bookmarksGrid.getAdapter() != bookmarksAdapter) bookmarksGrid.setAdapter(bookmarksAdapter);
		// A new listener is built on each call so that it captures the repository passed in this
		// time.
		bookmarksAdapter.listener = new HistoryCallback(this, repository, (byte) 10);
		bookmarksAdapter.notifyChanged();
		ArrayList bookmarks = repository.getBookmarks();
		bookmarksAdapter.items.clear();
		bookmarksAdapter.items.addAll(bookmarks);
		// -1 clears any selection, because positions from the previous list no longer apply to the
		// new items.
		bookmarksAdapter.selectedPosition = -1;
		bookmarksAdapter.notifyChanged();
		
		// The check uses the list just loaded from the repository, so the empty text matches what
		// the adapter now holds.
		if (bookmarks.isEmpty()) {
			bookmarksEmptyText.setText(R.string.progress_no_bookmarks);
			bookmarksEmptyText.setVisibility(View.VISIBLE);
		} else {
			bookmarksEmptyText.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Shows completed items out of total for the open prep list, as a rounded percentage on the
	 * bar and label and as a count string.
	 */
	public final void updatePrepDetailProgress(PrepSearchState state) {
		if (prepDetailProgressRow == null) return;
		int completed = state.getCompletedCount();
		ArrayList items = state.items;
		int total = items.size();
		// The empty guard avoids dividing by zero; for example 2 completed out of 3 gives 66.67,
		// which rounds to 67.
		int percent = items.isEmpty() ? 0 : (int) Math.round(((double) state.getCompletedCount() / items.size()) * 100);
		
		prepDetailProgressRow.setVisibility(View.VISIBLE);
		if (prepDetailProgressBar != null)
			prepDetailProgressBar.setProgress(percent);
		if (prepDetailPercentText != null)
			prepDetailPercentText.setText(percent + "%");
		if (prepDetailCountText != null) {
			Context context = prepDetailCountText.getContext();
			// Only a total of exactly 1 uses the singular format; 0 and larger totals use the
			// plural one.
			String countStr = total == 1 ? context.getString(R.string.progress_topic_completed_format_single, completed, total)
					: context.getString(R.string.progress_topic_completed_format_multiple, completed, total);
			prepDetailCountText.setText(countStr);
		}
	}
	
	/**
	 * Reads and parses data/leagues.json again on every call and returns the name at the index. An
	 * out-of-range index, or any read or parse failure, returns the league_fallback_name string
	 * instead.
	 */
	public final String getLeagueName(int index) {
		Context context = root.getContext();
		try {
			String jsonStr = MetadataLoader.readAsset(context, "data/leagues.json");
			JSONArray leagues = new JSONArray(jsonStr);
			if (index >= 0 && index < leagues.length()) {
				return leagues.getJSONObject(index).getString("name");
			}
		} catch (Exception ignored) {}
		return context.getString(R.string.league_fallback_name);
	}
	
	/**
	 * Replaces the visualization items, refreshes the progress row, and shows the empty state with
	 * only the add button when there are no items.
	 */
	public final void showVisualizations(PrepSearchState state) {
		if (visualizationsAdapter != null) {
			visualizationsAdapter.items.clear();
			visualizationsAdapter.items.addAll(state.items);
			visualizationsAdapter.selectedPosition = -1;
			visualizationsAdapter.notifyChanged();
		}
		
		this.updatePrepDetailProgress(state);
		if (prepDetailEmptyText != null) prepDetailEmptyText.setText(R.string.progress_no_visualizations);
		// Add button on, create button off, so an empty visualization list offers adding but not
		// creating.
		setEmptyState(state.items.isEmpty(), true, false);
	}
	
	public final void showPrepLists(ArrayList lists) {
		if (prepListsAdapter != null) {
			// The diff is worked out while the adapter still holds the old items. Only after that
			// are the items swapped and the result dispatched as item-level change notifications.
			PrepListDiffCallback diffCallback = new PrepListDiffCallback(prepListsAdapter, lists, (byte) 0);
			DiffResult diffResult = DiffCalculator.calculate(diffCallback);
			prepListsAdapter.items.clear();
			prepListsAdapter.items.addAll(lists);
			diffResult.dispatchUpdatesTo(prepListsAdapter);
		}
		
		if (prepListsCountBadge != null) {
			prepListsCountBadge.setText(String.valueOf(lists.size()));
		}
		
		// An empty list shows the empty state with only the create button, the opposite of the
		// visualizations case.
		if (lists.isEmpty()) {
			if (prepDetailEmptyText != null)
				prepDetailEmptyText.setText(R.string.progress_no_prep_lists);
			setEmptyState(true, false, true);
		} else {
			setEmptyState(false, false, false);
		}
	}
	
	/**
	 * Refreshes the home stats block and each tile status label. Every call reads storage again:
	 * the repository collections, the recordings directory and the league asset.
	 */
	public final void updateStats(ProgressRepository repository) {
		Context context = root.getContext();
		// Home stats are only refreshed when the host is MainActivity; the stats field is assigned
		// first so that updateStats works from the activity's current search state.
		if (context instanceof MainActivity) {
			MainActivity activity = (MainActivity) context;
			SampleDataQueue homeStats = activity.homeStats;
			if (homeStats != null) {
				homeStats.stats = activity.searchState;
				homeStats.updateStats();
			}
		}
		
		// Update tile status text
		if (bookmarksStatusText != null) {
			int count = repository.getBookmarks().size();
			bookmarksStatusText.setText(context.getString(R.string.progress_saved_bookmarks_format, count));
		}
		
		if (viewedCountText != null) {
			int count = repository.getViewedHistory().size();
			viewedCountText.setText(context.getString(R.string.progress_viewed_history_format, count));
		}
		
		File recordingsDir = new File(context.getFilesDir(), "recordings");
		// listFiles returns null when the directory is missing or unreadable, and that case counts
		// as 0 recordings.
		File[] recordings = recordingsDir.listFiles(new RecordingFileFilter((byte) 0));
		int count = recordings != null ? recordings.length : 0;
		// Singular wording is used only for exactly 1 recording; 0 takes the plural format.
		String recordingsText = count == 1 ? context.getString(R.string.progress_recordings_format_single, count)
				: context.getString(R.string.progress_recordings_format_multiple, count);
		recordingsCountText.setText(recordingsText);
		
		if (leagueNameText != null) {
			// An index with no entry in the league asset shows the fallback league name.
			leagueNameText.setText(getLeagueName(repository.currentLeagueIndex()));
		}
		
		if (prepListsStatusText != null) {
			int size = repository.loadPrepLists().size();
			String text = size == 1 ? context.getString(R.string.progress_lists_format_single, size)
					: context.getString(R.string.progress_lists_format_multiple, size);
			prepListsStatusText.setText(text);
		}
		
		if (notesStatusText != null) {
			int size = repository.loadNotes().size();
			String text = size == 1 ? context.getString(R.string.progress_notes_format_single, size)
					: context.getString(R.string.progress_notes_format_multiple, size);
			notesStatusText.setText(text);
		}
	}
	
	/**
	 * Hides the bookmarks subheader's text icon and shows the image view in its place, with the
	 * icon tinted white over a gradient built from the two given colors.
	 */
	public final void setBookmarksHeaderIcon(int iconRes, int color1, int color2) {
		subHeaderIconText.setVisibility(View.GONE);
		ImageView img = bookmarksView.findViewById(R.id.subHeaderIconImg);
		img.setVisibility(View.VISIBLE);
		img.setImageResource(iconRes);
		img.setColorFilter(Color.WHITE);
		img.setBackground(DimenUtil.gradient(12.0F, color1, color2));
	}
	
	/**
	 * The container and the text follow showEmptyState. Each button also needs its own flag, so
	 * when showEmptyState is false all four views are hidden whatever the button flags are.
	 */
	public final void setEmptyState(boolean showEmptyState, boolean showAddButton, boolean showCreateButton) {
		if (prepDetailEmptyState != null)
			prepDetailEmptyState.setVisibility(showEmptyState ? View.VISIBLE : View.GONE);
		if (prepDetailEmptyText != null)
			prepDetailEmptyText.setVisibility(showEmptyState ? View.VISIBLE : View.GONE);
		if (prepDetailEmptyAddButton != null)
			prepDetailEmptyAddButton.setVisibility(showEmptyState && showAddButton ? View.VISIBLE : View.GONE);
		if (prepDetailEmptyCreateButton != null)
			prepDetailEmptyCreateButton.setVisibility(showEmptyState && showCreateButton ? View.VISIBLE : View.GONE);
	}
	
	public final void showStatInfoDialog(String emoji, String title, String description) {
		Context rawContext = root.getContext();
		// A Dialog needs an Activity context, so nothing is shown when root sits in any other
		// context.
		if (!(rawContext instanceof Activity))
			return;
		Activity context = (Activity) rawContext;
		
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_stat_info);
		
		Window w = dialog.getWindow();
		if (w != null) {
			// A transparent window background lets the dialog layout's own background show without
			// the default frame.
			w.setBackgroundDrawableResource(android.R.color.transparent);
			// The width is 88% of the screen width, truncated: a 1080 px wide screen gives 950. -2
			// is WRAP_CONTENT, so the height follows the content.
			w.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.88), -2);
			w.setDimAmount(0.6f);
		}
		
		TextView tvEmoji = dialog.findViewById(R.id.statInfoEmoji);
		TextView tvTitle = dialog.findViewById(R.id.statInfoTitle);
		TextView tvBody = dialog.findViewById(R.id.statInfoBody);
		TextView btnGotIt = dialog.findViewById(R.id.statInfoClose);
		
		if (tvEmoji != null)
			tvEmoji.setText(emoji);
		if (tvTitle != null)
			tvTitle.setText(title);
		if (tvBody != null)
			tvBody.setText(description);
		if (btnGotIt != null)
			btnGotIt.setOnClickListener(new DialogDismissListener(dialog, (byte) 24));
		
		dialog.show();
	}
}
