package unnamed;

import android.view.View;

import com.calraren.dsalgo.MainActivity;

/**
 * A row tap handed on by the owning screen; kind picks the role.
 * 6: runtime pack download progress (first the RuntimeDownloadManager, second the row's ProgressView).
 * 10: bookmarks list (ProgressViewHolder, ProgressRepository): opens the tapped bookmark.
 * 13: search results (SearchHistoryPanel, MainActivity): records the item and opens it.
 * 14: simulation command search (SimulationPanel, overlay): closes the overlay and runs the command.
 * Company rows keep the focused input holder and the picked company in focus and company.
 */
public final class HistoryCallback implements Callback {
    public final Object first;
    public final Object second;
    public final byte kind;
    public Object focus;
    public Object company;

    public HistoryCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public HistoryCallback(InputFocusHolder focus, CompanyEntry company) {
        this(focus, company, (byte) 15);
        this.focus = focus;
        this.company = company;
    }

    // A search result or history row was tapped: it goes to the history and opens.
    public void open(ContentItem item) {
        SearchHistoryPanel panel = (SearchHistoryPanel) first;
        panel.addToHistory(item);
        panel.hide();
        ((MainActivity) second).mainScreen.navigateByRoute(item);
    }

    @Override
    public void invoke(Object item, int position) {
        switch (kind) {
            case 6: {
                RuntimeDownloadManager manager = (RuntimeDownloadManager) first;
                manager.context.runOnUiThread(new UiRunnable(manager, (ProgressView) second, (Integer) item, (byte) 2));
                return;
            }
            case 10:
                ((MainActivity) ((ProgressViewHolder) first).root.getContext()).mainScreen.navigateByRoute((ContentItem) item);
                return;
            case 13:
                open((ContentItem) item);
                return;
            case 14: {
                SimulationPanel panel = (SimulationPanel) first;
                panel.closeOverlay();
                ClickHandler.runCommand(((View) second).getContext(), panel, (SimulationCommand) item);
                return;
            }
            default:
                return;
        }
    }
}
