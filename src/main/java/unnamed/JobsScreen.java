/*
 * Lists companies that have a careers URL, narrows them by a case-insensitive substring of the
 * typed text, and lets the user open a company's detail and then its careers page in another app.
 * The constructor loads the company list once and wires the search box and three buttons, each
 * through a JobsClick of its own kind. Typing reaches showList through afterTextChanged, while
 * reload and applyFilter pass a preset query through pendingQuery into the search box first.
 * planStore must be set before showDetail or a kind 1 click runs, because both reach the
 * controller through it.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/**
 * Jobs: companies with a careers page, searched by name; a company's detail offers its careers
 * page. pendingQuery, when set, fills the search on the next reload.
 */
public final class JobsScreen implements TextWatcher {
    public final Activity activity;
    public final View root;
    public final View detailView;
    /**
     * Loaded once in the constructor; showList only reads it and builds a new match list each
     * time.
     */
    public final ArrayList companies;
    /**
     * Consumed and cleared by reload; null means the current query is kept.
     */
    public String pendingQuery;
    /**
     * Raw text as typed; it is trimmed and lowercased only when compared, and starts empty so
     * every company with a URL is listed.
     */
    public String query = "";
    public Runnable onBack;
    public PlanStore planStore;
    /**
     * The company whose detail was last shown; openCareers does nothing while it is null, as it is
     * after reset.
     */
    public CompanyEntry selected;

    public JobsScreen(AppActivityBase activity, View root, View detailView) {
        this.activity = activity;
        this.root = root;
        this.detailView = detailView;
        companies = CompanyCatalog.loadCompanies(activity);
        EditText input = (EditText) root.findViewById(R.id.jobsSearchInput);
        // The screen watches its own box, so each edit reruns showList.
        if (input != null) input.addTextChangedListener(this);
        RecyclerView list = (RecyclerView) root.findViewById(R.id.jobsList);
        if (list != null) list.setLayoutManager(new LinearLayoutManager(activity));
        View back = root.findViewById(R.id.subBackBtn);
        if (back != null) back.setOnClickListener(new JobsClick(this, (byte) 0));
        View detailBack = detailView == null ? null : detailView.findViewById(R.id.subBackBtn);
        if (detailBack != null) detailBack.setOnClickListener(new JobsClick(this, (byte) 1));
        View open = detailView == null ? null : detailView.findViewById(R.id.btnOpenCareers);
        if (open != null) open.setOnClickListener(new JobsClick(this, (byte) 2));
    }

    /**
     * Setting the box to empty text also fires afterTextChanged, which lists every company again.
     */
    public void reset() {
        query = "";
        selected = null;
        EditText input = (EditText) root.findViewById(R.id.jobsSearchInput);
        if (input != null) input.setText(query);
        if (detailView != null) detailView.setVisibility(View.GONE);
    }

    public void reload() {
        DimenUtil.styleHeader(R.drawable.ic_company, -770210, -2024120, root);
        TextView title = (TextView) root.findViewById(R.id.subHeaderTitle);
        if (title != null) title.setText(R.string.career_jobs_tab);
        if (pendingQuery != null) {
            query = pendingQuery;
            // Cleared at once so later reloads keep whatever the user has typed since.
            pendingQuery = null;
            EditText input = (EditText) root.findViewById(R.id.jobsSearchInput);
            // setText fires afterTextChanged, which already stores the query and lists; the
            // showList below builds the same list again.
            if (input != null) input.setText(query);
        }
        showList();
    }

    /** A job chip: its search text becomes the query. */
    public void applyFilter(JobFilter filter) {
        pendingQuery = filter.query;
        reload();
    }

    public void showList() {
        ArrayList matches = new ArrayList();
        // For example, " Goo " becomes "goo" and matches a title "Google".
        String q = query.trim().toLowerCase();
        for (Object entry : companies) {
            CompanyEntry company = (CompanyEntry) entry;
            // Companies without a URL are skipped even for an empty query, since the detail's only
            // action opens that URL.
            if (company.url == null || company.url.isEmpty()) continue;
            if (q.isEmpty() || company.title.toLowerCase().contains(q)) matches.add(company);
        }
        RecyclerView list = (RecyclerView) root.findViewById(R.id.jobsList);
        if (list != null) list.setAdapter(new CompanyPathAdapter(matches, new CompanyPathSelector(this), (byte) 0));
        View empty = root.findViewById(R.id.jobsEmptyState);
        // The empty state shows only when nothing matches, for example a query found in no title.
        if (empty != null) empty.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showDetail(CompanyEntry company) {
        selected = company;
        // selected is kept even with no detail view, so openCareers can still use it.
        if (detailView == null) return;
        TextView title = (TextView) detailView.findViewById(R.id.subHeaderTitle);
        if (title != null) title.setText(company.title);
        TextView url = (TextView) detailView.findViewById(R.id.jobDetailUrl);
        if (url != null) url.setText(company.url);
        // "career" is pushed onto the screen stack before the detail view is shown.
        planStore.controller.screenStack.pushItem("career");
        planStore.controller.showScreen(detailView);
    }

    public void openCareers() {
        if (selected == null) return;
        try {
            // ACTION_VIEW with the parsed URL lets whichever installed app handles that address
            // open it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(selected.url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The untrimmed text is stored; showList trims and lowercases it.
        query = s.toString();
        showList();
    }

    /** 0 back to Career, 1 back from a company, 2 open its careers page. */
    public static final class JobsClick implements View.OnClickListener {
        public final JobsScreen screen;
        public final byte kind;

        public JobsClick(JobsScreen screen, byte kind) {
            this.screen = screen;
            this.kind = kind;
        }

        @Override
        public void onClick(View v) {
            // Kind 1 returns to the list by asking the controller to show the jobs screen again;
            // kind 0 does nothing when onBack is unset.
            if (kind == 2) screen.openCareers();
            else if (kind == 1) screen.planStore.controller.showJobs();
            else if (screen.onBack != null) screen.onBack.run();
        }
    }
}
