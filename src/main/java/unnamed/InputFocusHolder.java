/*
 * Backs two screens with one class, and the constructor chooses which. The dialog constructor
 * builds an operations form: showOperations reads the item's operation list from the metadata
 * asset into tappable rows, and the inherited InputPanel holds the parameter fields, whose apply
 * and reset buttons go through ActionClickListener3. The five-argument constructor serves company
 * and learning-path navigation: each open method records an entry on the ScreenStack, fills the
 * header and problem list, and asks the MainContentController reached through the Navigator to
 * show the screen.
 */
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
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two roles. The company and learning path screens (the five-argument constructor): company and
 * path detail views with their problem lists, and the companies and paths list screens. The
 * content viewer's operations form: the page's parameter fields (this input panel) and data (its
 * status text), the operations of the visualization's metadata, the selected one with its input
 * fields (data), the recorder it sends to and the dialog it sits in.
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

    public Object extraParams;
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

    public InputFocusHolder(AppContext activity, Dialog dialog, WebViewRecorder recorder) {
        super(activity, (LinearLayout) dialog.findViewById(R.id.opsParamFields), dialog.findViewById(R.id.opsParams));
        this.activity = activity;
        this.dialog = dialog;
        this.recorder = recorder;
        // The operations form runs with the inherited hint hidden.
        hideHint = true;
        data = new LinkedHashMap();
        // extraParams and panel alias the inherited field list and container, so refresh sees the
        // fields that buildField adds.
        extraParams = items;
        panel = container;
        rootView = dialog.findViewById(R.id.opsRoot);
        titleView = dialog.findViewById(R.id.opsTitle);
        headerGap = dialog.findViewById(R.id.opsHeaderGap);
        loadingView = dialog.findViewById(R.id.opsPlaceholder);
        contentView = dialog.findViewById(R.id.opsContent);
        descriptionView = dialog.findViewById(R.id.opsDescription);
        emptyView = dialog.findViewById(R.id.opsEmpty);
        fieldContainer = dialog.findViewById(R.id.opsFields);
        applyButton = dialog.findViewById(R.id.opsApply);
        // Apply and reset share one listener class and are told apart by kind 1 and 2.
        dialog.findViewById(R.id.opsParamsApply).setOnClickListener(new ActionClickListener3(this, (byte) 1));
        dialog.findViewById(R.id.opsParamsReset).setOnClickListener(new ActionClickListener3(this, (byte) 2));
    }

    /** Opens the form on the operations that visualizations-metadata.json lists for the item; a row leads to its form. */
    public void showOperations(String id) {
        LinearLayout list = (LinearLayout) ((Dialog) dialog).findViewById(R.id.opsList);
        // Old rows and the current operation are cleared before reloading, so reopening the dialog
        // for another id does not keep the previous rows.
        list.removeAllViews();
        operations = null;
        titleView.setText(R.string.operations_title);
        // The placeholder shows and the content hides while the rows are built.
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        try {
            // getJSONObject throws when the id is missing from the metadata, which lands in the
            // catch; the dialog then opens with an empty list.
            JSONArray ops = new JSONObject(MetadataLoader.readAsset(activity, "data/visualizations-metadata.json")).getJSONObject(id).optJSONArray("operations");
            // With no "operations" array the loop runs zero times.
            for (int i = 0; ops != null && i < ops.length(); i++) {
                JSONObject op = ops.getJSONObject(i);
                JSONArray in = op.optJSONArray("params");
                ArrayList fields = new ArrayList();
                ArrayList<OperationParam> params = new ArrayList<>();
                // Each entry of "params" feeds both a form field spec (name, label, placeholder,
                // type) and an operation param (name, type), so the two lists stay in the same
                // order.
                for (int j = 0; in != null && j < in.length(); j++) {
                    JSONObject p = in.getJSONObject(j);
                    fields.add(new FieldSpec(p.optString("name"), p.optString("label"), p.optString("placeholder"), p.optString("type")));
                    params.add(new OperationParam(p.optString("name"), p.optString("type")));
                }
                // emptyText and buttonText are null when absent, unlike the other strings, which
                // default to empty.
                Operation operation = new Operation(op.optString("name"), params, op.optString("title"), op.optString("description"), fields,
                        op.optString("emptyText", null), op.optString("buttonText", null), op.optBoolean("danger"));
                TextView row = new TextView(activity);
                row.setText(operation.title);
                row.setPadding(24, 24, 24, 24);
                // A tap goes through ActionClickListener kind 28, with a binding that ties the row
                // to this holder.
                row.setOnClickListener(new ActionClickListener(new OperationsBinding(row, new OperationsBinding.Binder(this)), operation, (byte) 28));
                list.addView(row);
            }
        } catch (Exception e) {
            // A read or parse failure stops adding rows; rows built before it stay in the list.
            e.printStackTrace();
        }
        ((Dialog) dialog).show();
    }

    public InputFocusHolder(AppActivityBase activity, ViewBundle views, AppScreenController data, ScreenStack stack, Navigator host) {
        super(activity, null, null);
        this.activity = activity;
        this.views = views;
        this.data = data;
        this.stack = stack;
        this.host = host;
        // Companies and paths come from the screen controller's source and holder.
        companies = data.source;
        paths = data.holder;
        companyView = views.companyView;
        pathView = views.pathView;
        companiesView = views.companiesView;
        pathsView = views.pathsView;
    }

    public MainContentController controller() {
        // The content controller is looked up through the Navigator on each call.
        return ((Navigator) host).activity;
    }

    /**
     * Catalog items for a path's modules (each module's problems in turn),
     * in order; ids the catalog does not know are left out.
     */
    public ArrayList itemsFor(List entries) {
        // Modules recurse into their problems, e.g. [module{p1, p2}, "p3"] looks up p1, p2 and p3
        // in that order. A ProblemEntry gives its id; any other entry gives its string form.
        ArrayList result = new ArrayList();
        ItemFilter catalog = (ItemFilter) ((AppScreenController) data).target;
        for (Object entry : entries) {
            if (entry instanceof LearningModule) {
                result.addAll(itemsFor(((LearningModule) entry).problems));
                continue;
            }
            ContentItem item = catalog.find(entry instanceof ProblemEntry ? ((ProblemEntry) entry).id : String.valueOf(entry));
            // Unknown ids return null from find and are dropped.
            if (item != null) result.add(item);
        }
        return result;
    }

    public void openCompany(CompanyEntry company) {
        // Each open method follows the same order: clear the stack's queue, push an entry naming
        // where the screen was opened from, fill the views, then show the screen.
        stack.clearQueue();
        stack.pushItem("companiesHost");
        companyIcon.setText(company.iconName);
        companyIcon.setBackground(DimenUtil.gradient(11f, company.startColor, company.endColor));
        companyTitle.setText(company.title);
        // The selector wraps a HistoryCallback that carries the company, whereas openPath passes
        // this holder directly.
        companyProblemsList.setAdapter(new CompanyPathAdapter(company.problems, new CompanyPathSelector(new HistoryCallback(this, company)), (byte) 1));
        controller().showScreen(companyView);
    }

    public void openPath(LearningPath path) {
        stack.clearQueue();
        stack.pushItem("pathsHost");
        pathIcon.setText(path.iconName);
        pathIcon.setBackground(DimenUtil.gradient(11f, path.startColor, path.endColor));
        pathTitle.setText(path.title);
        // Path modules are flattened into catalog items before the adapter is built, so the empty
        // check below sees the list with unknown ids already removed.
        ArrayList items = itemsFor(path.modules);
        pathProblemsList.setAdapter(new CompanyPathAdapter(items, new CompanyPathSelector(this), (byte) 1));
        boolean empty = items.isEmpty();
        // The list and the empty state swap visibility; the empty-state views are optional and are
        // skipped when null.
        pathProblemsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (pathEmptyState != null) pathEmptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            if (pathEmptyIcon != null) pathEmptyIcon.setText(path.iconName);
            if (pathEmptyTitle != null) pathEmptyTitle.setText(path.title);
            if (pathEmptyDesc != null) pathEmptyDesc.setText(R.string.path_empty_description);
        }
        controller().showScreen(pathView);
    }

    /** Opens a path's problem; back from it returns to the path. */
    public void openItem(ContentItem item) {
        stack.clearQueue();
        stack.pushItem("path");
        // Unlike the open methods, this one shows no screen itself; browseByCategory receives both
        // the id and the item.
        controller().browseByCategory(item.id, item);
    }

    public void back() {
        controller().popScreen();
    }

    /** Header of the companies or learning paths list screen. */
    public void prepareListScreen(View screen, int iconRes, int startColor, int endColor, int titleRes) {
        // The text icon is hidden and the image icon is shown in its place; every lookup is
        // null-checked, so a screen lacking one of these views skips that step.
        View icon = screen.findViewById(R.id.subHeaderIcon);
        if (icon != null) icon.setVisibility(View.GONE);
        ImageView image = (ImageView) screen.findViewById(R.id.subHeaderIconImg);
        if (image != null) {
            image.setVisibility(View.VISIBLE);
            image.setImageResource(iconRes);
            // -1 is opaque white, which tints the icon white on its gradient.
            image.setColorFilter(-1);
            image.setBackground(DimenUtil.gradient(11f, startColor, endColor));
        }
        TextView title = (TextView) screen.findViewById(R.id.subHeaderTitle);
        if (title != null) title.setText(titleRes);
        View back = screen.findViewById(R.id.subBackBtn);
        // Back goes through CompanyPathsClick kind 0.
        if (back != null) back.setOnClickListener(new CompanyPathsClick(this, (byte) 0));
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.pathGrid);
        // A layout manager is set only when none exists, so preparing the same screen again keeps
        // the one already there.
        if (grid != null && grid.getLayoutManager() == null) grid.setLayoutManager(new LinearLayoutManager(screen.getContext()));
    }

    /** A row for form fields; rows after the first are spaced from the one above. */
    public LinearLayout createRow(LinearLayout parent, int index, int spacing) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // Only rows after index 0 get the top gap, e.g. index 0 gets no gap and index 1 gets
        // spacing.
        if (index > 0) params.topMargin = spacing;
        parent.addView(row, params);
        return row;
    }

    /** A row holding a single half-width field gets a filler so the field keeps its half. */
    public void finishRow(LinearLayout row, int count, int spacing) {
        // Only a row holding exactly one field gets a filler; a width of 0 with weight 1 makes it
        // take the free half.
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
        // The panel is visible only while the field list is non-empty; with no fields it is gone.
        if (panel != null) ((View) panel).setVisibility(extraParams != null && !((List) extraParams).isEmpty() ? View.VISIBLE : View.GONE);
    }
}
