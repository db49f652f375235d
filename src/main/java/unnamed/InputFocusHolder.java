package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Two roles. The company and learning path screens (the five-argument constructor): company and
 * path detail views with their problem lists, and the companies and paths list screens. The
 * operations form of a simulation (fields only, filled by its binder): the selected operation,
 * its input fields and extra parameters, the recorder it sends to and the dialog it sits in.
 */
public final class InputFocusHolder extends InputPanel {
    public AppActivityBase activity;
    public ViewBundle views;
    public Object data;
    public ScreenStack stack;
    public Object host;
    public Object companies;
    public Object paths;
    public View companyView;
    public View pathView;
    public View companiesView;
    public View pathsView;
    public TextView companyIcon;
    public TextView companyTitle;
    public RecyclerView companyProblemsList;
    public TextView pathIcon;
    public TextView pathTitle;
    public RecyclerView pathProblemsList;
    public View pathEmptyState;
    public TextView pathEmptyIcon;
    public TextView pathEmptyTitle;
    public TextView pathEmptyDesc;
    public boolean companiesBound;

    public Object selectedOperation;
    public Object inputFields;
    public Object extraParams;
    public Object dataText;
    public Object recorder;
    public Object panel;
    public Object dialog;
    public Object operations;
    public TextView titleView;
    public Object fieldContainer;
    public View headerGap;
    public TextView emptyView;

    public TextView descriptionView;
    public TextView applyButton;
    public View loadingView;
    public View contentView;
    public View rootView;

    public InputFocusHolder() {
        super(null, null, null);
    }

    public InputFocusHolder(AppActivityBase activity, ViewBundle views, AppScreenController data, ScreenStack stack, Navigator host) {
        super(activity, null, null);
        this.activity = activity;
        this.views = views;
        this.data = data;
        this.stack = stack;
        this.host = host;
        companies = data.source;
        paths = data.holder;
        companyView = views.companyView;
        pathView = views.pathView;
        companiesView = views.companiesView;
        pathsView = views.pathsView;
    }

    public MainContentController controller() {
        return ((Navigator) host).activity;
    }

    /**
     * Catalog items for a company's problems or a path's modules (each module's problems in turn),
     * in order; ids the catalog does not know are left out.
     */
    public ArrayList itemsFor(List entries) {
        ArrayList result = new ArrayList();
        ItemFilter catalog = (ItemFilter) ((AppScreenController) data).target;
        for (Object entry : entries) {
            if (entry instanceof LearningModule) {
                result.addAll(itemsFor(((LearningModule) entry).problems));
                continue;
            }
            ContentItem item = catalog.find(entry instanceof ProblemEntry ? ((ProblemEntry) entry).id : String.valueOf(entry));
            if (item != null) result.add(item);
        }
        return result;
    }

    public void openCompany(CompanyEntry company) {
        stack.clearQueue();
        stack.pushItem("companiesHost");
        companyIcon.setText(company.iconName);
        companyIcon.setBackground(DimenUtil.gradient(11f, company.startColor, company.endColor));
        companyTitle.setText(company.title);
        companyProblemsList.setAdapter(new CompanyPathAdapter(itemsFor(company.problems), new CompanyPathSelector(this), (byte) 1));
        controller().showScreen(companyView);
    }

    public void openPath(LearningPath path) {
        stack.clearQueue();
        stack.pushItem("pathsHost");
        pathIcon.setText(path.iconName);
        pathIcon.setBackground(DimenUtil.gradient(11f, path.startColor, path.endColor));
        pathTitle.setText(path.title);
        ArrayList items = itemsFor(path.modules);
        pathProblemsList.setAdapter(new CompanyPathAdapter(items, new CompanyPathSelector(this), (byte) 1));
        boolean empty = items.isEmpty();
        pathProblemsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (pathEmptyState != null) pathEmptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            if (pathEmptyIcon != null) pathEmptyIcon.setText(path.iconName);
            if (pathEmptyTitle != null) pathEmptyTitle.setText(path.title);
            if (pathEmptyDesc != null) pathEmptyDesc.setText(R.string.path_empty_description);
        }
        controller().showScreen(pathView);
    }

    /** Opens a problem; back from it returns to the company or path it came from. */
    public void openItem(ContentItem item) {
        boolean fromCompany = MainContentController.isShown(companyView);
        stack.clearQueue();
        stack.pushItem(fromCompany ? "company" : "path");
        controller().browseByCategory(item.id, item);
    }

    public void back() {
        controller().popScreen();
    }

    /** Header of the companies or learning paths list screen. */
    public void prepareListScreen(View screen, int iconRes, int startColor, int endColor, int titleRes) {
        View icon = screen.findViewById(R.id.subHeaderIcon);
        if (icon != null) icon.setVisibility(View.GONE);
        ImageView image = (ImageView) screen.findViewById(R.id.subHeaderIconImg);
        if (image != null) {
            image.setVisibility(View.VISIBLE);
            image.setImageResource(iconRes);
            image.setColorFilter(-1);
            image.setBackground(DimenUtil.gradient(11f, startColor, endColor));
        }
        TextView title = (TextView) screen.findViewById(R.id.subHeaderTitle);
        if (title != null) title.setText(titleRes);
        View back = screen.findViewById(R.id.subBackBtn);
        if (back != null) back.setOnClickListener(new CompanyPathsClick(this, (byte) 0));
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.pathGrid);
        if (grid != null && grid.getLayoutManager() == null) grid.setLayoutManager(new LinearLayoutManager(screen.getContext()));
    }

    /** A row for form fields; rows after the first are spaced from the one above. */
    public LinearLayout createRow(LinearLayout parent, int index, int spacing) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        if (index > 0) params.topMargin = spacing;
        parent.addView(row, params);
        return row;
    }

    /** A row holding a single half-width field gets a filler so the field keeps its half. */
    public void finishRow(LinearLayout row, int count, int spacing) {
        if (count != 1) return;
        View filler = new View(row.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 1, 1f);
        params.setMarginStart(spacing);
        row.addView(filler, params);
    }

    public void dismiss() {
        if (dialog != null) ((Dialog) dialog).dismiss();
    }

    /** Shows the operation's extra parameter rows again. */
    public void refresh() {
        if (panel != null) ((View) panel).setVisibility(extraParams != null && !((List) extraParams).isEmpty() ? View.VISIBLE : View.GONE);
    }
}
