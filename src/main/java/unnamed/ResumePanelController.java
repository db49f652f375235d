/*
 * Drives the resume screen. The constructor loads the template list, wires the viewer and editor
 * headers and the bottom buttons, and embeds a WebView preview and a form renderer whose view
 * becomes the form container's first child. renderSections then appends one view per section, so
 * section n sits at child n+1, an offset that moveSection and refreshReorderHandles rely on. Edits
 * reach saveDraft through notifyChanged or persistSectionOrder, and saveDraft writes the JSON to
 * shared preferences, recomputes the score, and either pushes the data to the preview or parks it
 * until the preview is active.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResumePanelController {

    public final Activity activity;
    public final View viewerPanel;
    public final View editorPanel;
    public final View rootView;
    // Form side
    public final LinearLayout formContainer;
    /**
     * Its holder view is kept as child 0 of formContainer, and it recomputes the resume score on
     * every save and render.
     */
    public AppScreenController formRenderer;
    public ResumeData resumeData;
    // Preview side
    public FeatureDelegate previewPresenter;
    /**
     * Points at the same preview WebView as previewPresenter through its second field, and is
     * handed to every list-section panel.
     */
    public ScreenHelper previewRenderer;
    // Template state
    public String[] templateIds;
    /**
     * Parallel to templateIds: the display name at index i belongs to the id at index i.
     */
    public String[] templateNames;
    /**
     * Maps each template id to a Boolean pro flag; updateDownloadButton reads it and treats an
     * unknown id as free.
     */
    public HashMap proFlags;
    // Labels
    public TextView viewerTemplateLabel;
    public TextView editorTemplateLabel;
    /**
     * Found once in the constructor; updateDownloadButton swaps its start icon between lock and
     * download.
     */
    public final TextView downloadButton;
    // Sections
    public ArrayList sections;
    public PanelAttachment primaryAttachment;
    public PanelAttachment secondaryAttachment;
    /**
     * Set to true by notifyChanged; nothing in this class sets it back to false.
     */
    public boolean modified = false;
    public boolean reorderMode;
    public Runnable onPreview;
    public String savedState;

    /**
     * Each findViewById result is null-checked before it is wired, so a layout that lacks an
     * optional view only skips that part. viewerPanel and editorPanel are stored as found and may
     * be null.
     */
    public ResumePanelController(Activity activity, View root) {
        this.activity = activity;
        this.rootView = root;
        // Load templates from metadata
        try {
            // Each top-level key of the metadata object is a template id. Its object gives an
            // optional name, which defaults to the id, and an optional pro flag, which defaults to
            // false. Example: {"vivid":{"name":"Vivid","pro":true}} yields id vivid, name Vivid,
            // pro true.
            String json = MetadataLoader.readAsset(activity, "data/resume-templates-metadata.json");
            JSONObject meta = new JSONObject(json);
            ArrayList ids = new ArrayList<>();
            Iterator<String> keys = meta.keys();
            while (keys.hasNext()) ids.add(keys.next());
            // The collected keys are put into the order JsonKeyComparator defines over this
            // metadata object, and names and flags are then built in that same order.
            ids.sort(new JsonKeyComparator(meta, (byte) 1));
            ArrayList names = new ArrayList();
            proFlags = new HashMap();
            for (Object idObj : ids) {
                String id = (String) idObj;
                // If a key's value is not an object, this yields null, and the exception that
                // follows sends the whole load to the fallback below.
                JSONObject t = meta.optJSONObject(id);
                String name = t.optString("name", id);
                names.add(name);
                proFlags.put(id, t.optBoolean("pro", false));
            }
            templateIds = (String[]) ids.toArray(new String[0]);
            templateNames = (String[]) names.toArray(new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, from reading the asset to parsing, replaces the whole list with twenty
            // built-in ids whose names come from string resources at matching indices.
            templateIds = new String[]{"jakes-classic", "modern-sans", "classic-compact", "modern-bold", "vivid", "fresh", "elegant", "nordic", "sunset", "monochrome", "royal", "bloom", "carbon", "craft", "aurora", "slate", "ocean", "ember", "ivy", "pixel"};
            int[] nameRes = {R.string.resume_template_classic, R.string.resume_template_clean, R.string.resume_template_precision, R.string.resume_template_impact, R.string.resume_template_vivid, R.string.resume_template_fresh, R.string.resume_template_elegant, R.string.resume_template_nordic, R.string.resume_template_sunset, R.string.resume_template_monochrome, R.string.resume_template_royal, R.string.resume_template_bloom, R.string.resume_template_carbon, R.string.resume_template_craft, R.string.resume_template_aurora, R.string.resume_template_slate, R.string.resume_template_ocean, R.string.resume_template_ember, R.string.resume_template_ivy, R.string.resume_template_pixel};
            templateNames = new String[templateIds.length];
            for (int i = 0; i < templateIds.length; i++) templateNames[i] = activity.getString(nameRes[i]);
            proFlags = new HashMap();
            // In the fallback, the first ten templates are free and the rest are pro; for example,
            // index 10, royal, is pro.
            for (int i = 0; i < templateIds.length; i++) proFlags.put(templateIds[i], i >= 10);
        }
        viewerPanel = root.findViewById(R.id.resumeViewerPanel);
        editorPanel = root.findViewById(R.id.resumeEditorPanel);
        formContainer = (LinearLayout) root.findViewById(R.id.resumeFormContainer);
        // Drag listener on the form container
        if (formContainer != null) {
            formContainer.setOnDragListener(new FormDragListener(this));
        }
        // Listener built from the scroll view's original bottom padding
        NestedScrollView scrollView = (NestedScrollView) this.rootView.findViewById(R.id.resumeFormScroll);
        if (scrollView != null) {
            // Read before the insets listener is attached, so the Transformer gets the layout's
            // own bottom padding rather than an inset-adjusted one.
            final int defaultPaddingPx = scrollView.getPaddingBottom();
            Transformer transformer = new Transformer(defaultPaddingPx, (byte) 5);
            // Loads ViewRegistry before the listener is set
            WeakHashMap viewMap = ViewRegistry.viewMap;
            ViewCompat.setOnApplyWindowInsetsListener((View) scrollView, transformer);
        }
        // === Preview Panel ===
        Activity ctx = this.activity;
        FrameLayout previewContainer = (FrameLayout) this.rootView.findViewById(R.id.resumePreviewContainer);
        if (previewContainer != null) {
            WebView pvWebView = new WebView(ctx);
            // -1 is MATCH_PARENT for both width and height, so the WebView fills the preview
            // container.
            pvWebView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            previewContainer.addView(pvWebView);
            previewPresenter = new FeatureDelegate(ctx, pvWebView);
            previewRenderer = new ScreenHelper(ctx);
            previewRenderer.second = pvWebView;
        }
        // === Form Panel ===
        if (formContainer != null) {
            formRenderer = new AppScreenController(this.activity);
            // Added here as child 0; renderSections clears the container and re-adds it at the
            // same place.
            formContainer.addView((View) formRenderer.holder);
        }
        // === Top Header ===
        View subHeader = root.findViewById(R.id.resumeViewerHeader);
        if (subHeader != null) {
            TextView subTitle = (TextView) subHeader.findViewById(R.id.subHeaderTitle);
            if (subTitle != null) {
                subTitle.setText(this.activity.getString(R.string.screen_title_resume));
            }
            View subSearchBtn = subHeader.findViewById(R.id.subSearchBtn);
            if (subSearchBtn != null) {
                // 8 is GONE, so the search button takes no space in this header; 0 below is
                // VISIBLE.
                subSearchBtn.setVisibility(8);
            }
            View subBackBtn = subHeader.findViewById(R.id.subBackBtn);
            if (subBackBtn != null) {
                // Each ResumeClickListener gets this controller and a byte code that selects its
                // action: 2 and 0 for the viewer and editor back buttons, 3 for edit, 4 for
                // template, 5 for download and 1 for reset.
                subBackBtn.setOnClickListener(new ResumeClickListener(this, (byte) 2));
            }
            this.viewerTemplateLabel = (TextView) subHeader.findViewById(R.id.subHeaderTemplateBtn);
            if (this.viewerTemplateLabel != null) {
                this.viewerTemplateLabel.setVisibility(0);
            }
        }
        View editBtnBtm = (TextView) root.findViewById(R.id.resumeEditBtn);
        if (editBtnBtm != null) {
            editBtnBtm.setOnClickListener(new ResumeClickListener(this, (byte) 3));
        }
        View templateBtnBtm = (TextView) root.findViewById(R.id.resumeTemplateBtnBottom);
        if (templateBtnBtm != null) {
            templateBtnBtm.setOnClickListener(new ResumeClickListener(this, (byte) 4));
        }
        this.downloadButton = (TextView) root.findViewById(R.id.resumeDownloadBtnBottom);
        if (this.downloadButton != null) {
            this.downloadButton.setOnClickListener(new ResumeClickListener(this, (byte) 5));
        }
        // Uses the same sub-header view ids as the viewer header, looked up under a different
        // parent, and additionally shows a reset button.
        View editorHeader = this.rootView.findViewById(R.id.resumeEditorHeader);
        if (editorHeader != null) {
            TextView subTitle2 = (TextView) editorHeader.findViewById(R.id.subHeaderTitle);
            if (subTitle2 != null) {
                subTitle2.setText(this.activity.getString(R.string.screen_title_edit_resume));
            }
            View subSearchBtn2 = editorHeader.findViewById(R.id.subSearchBtn);
            if (subSearchBtn2 != null) {
                subSearchBtn2.setVisibility(8);
            }
            ImageView subBackBtn2 = (ImageView) editorHeader.findViewById(R.id.subBackBtn);
            if (subBackBtn2 != null) {
                subBackBtn2.setOnClickListener(new ResumeClickListener(this, (byte) 0));
            }
            this.editorTemplateLabel = (TextView) editorHeader.findViewById(R.id.subHeaderTemplateBtn);
            if (this.editorTemplateLabel != null) {
                this.editorTemplateLabel.setVisibility(0);
            }
            ImageView btn = (ImageView) editorHeader.findViewById(R.id.subHeaderResetBtn);
            if (btn != null) {
                btn.setVisibility(0);
                btn.setOnClickListener(new ResumeClickListener(this, (byte) 1));
            }
        }
    }

    // === Sub-header icon/colour binder ===
    public static void bindSubHeaderIcon(View header, ContentItem step) {
        // Shows only one of the text icon and the image icon. A nonzero iconRes shows the image
        // and hides the text; otherwise the text icon shows and the image hides. Either way, the
        // background comes from DimenUtil.gradient with startColor and endColor. header may be
        // null, but step must not be.
        if (header == null) return;
        TextView iconText = (TextView) header.findViewById(R.id.subHeaderIcon);
        ImageView iconImg = (ImageView) header.findViewById(R.id.subHeaderIconImg);
        int drawableRes = step.iconRes;
        int stroke = step.endColor;
        int fill = step.startColor;
        if (drawableRes != 0) {
            if (iconText != null) iconText.setVisibility(8);
            if (iconImg != null) {
                iconImg.setImageResource(step.iconRes);
                iconImg.setBackground(DimenUtil.gradient(11.0f, fill, stroke));
                iconImg.setVisibility(0);
            }
        } else {
            if (iconText != null) {
                iconText.setText(step.icon);
                iconText.setBackground(DimenUtil.gradient(11.0f, fill, stroke));
                iconText.setVisibility(0);
            }
            if (iconImg != null) iconImg.setVisibility(8);
        }
    }

    /**
     * Moves section i to index i2 in both the list and the form container; out-of-range or equal
     * indices do nothing. Both sides remove and then insert, so child positions stay one ahead of
     * list positions. Example: moving 3 to 1 removes list item 3 and inserts it at 1, and removes
     * child 4 and inserts it at child 2.
     */
    public final void moveSection(int i, int i2) {
        if (i < 0 || i >= this.sections.size() || i2 < 0 || i2 >= this.sections.size() || i == i2) {
            return;
        }
        ResumeSection resumeSection = (ResumeSection) this.sections.remove(i);
        this.sections.add(i2, resumeSection);
        // The new order is persisted before the views move, so the draft holds it even when there
        // is no form container.
        persistSectionOrder();
        // Section views sit one index after their list position
        int fromChild = i + 1;
        int toChild = i2 + 1;
        ViewGroup container = this.formContainer;
        if (container != null) {
            View view = container.getChildAt(fromChild);
            if (view != null) {
                container.removeView(view);
                container.addView(view, toChild);
            }
            // Re-tags the sections with their new indices, replacing handle listeners that were
            // built with the old ones.
            refreshReorderHandles();
        }
    }

    /**
     * Example: catalog [personal, education, skills, projects] with saved order [skills, personal,
     * unknown] gives [personal, skills, education, projects]. personal is forced first, saved ids
     * follow with personal and unknown ids dropped, and the remaining catalog sections come last
     * in catalog order. With no resume data or no saved order, the result is catalog order with
     * personal first.
     */
    public final ArrayList buildSectionList() {
        ArrayList order = new ArrayList<>();
        if (this.resumeData != null) {
            // optJSONArray gives null when the key is missing or is not an array, which leaves the
            // saved order empty.
            JSONArray array = this.resumeData.json.optJSONArray("sectionOrder");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    order.add(array.optString(i));
                }
            }
        }
        ArrayList result = new ArrayList<>();
        // Personal details always come first
        ResumeSection personal = null;
        Iterator iterator = SectionCatalog.allSections.iterator();
        while (iterator.hasNext()) {
            ResumeSection section = (ResumeSection) iterator.next();
            if (section.id.equals("personal")) {
                personal = section;
                break;
            }
        }
        // If the catalog has no section with id personal, the list simply starts with the saved
        // order.
        if (personal != null) {
            result.add(personal);
        }
        // Then the saved order
        for (Object o : order) {
            String id = (String) o;
            if ("personal".equals(id)) {
                continue;
            }
            ResumeSection match = null;
            Iterator iterator1 = SectionCatalog.allSections.iterator();
            while (iterator1.hasNext()) {
                ResumeSection section = (ResumeSection) iterator1.next();
                if (section.id.equals(id)) {
                    match = section;
                    break;
                }
            }
            if (match != null) {
                result.add(match);
            }
        }
        // Then every section not placed yet
        outer:
        for (ResumeSection section : (List<ResumeSection>) SectionCatalog.allSections) {
            if ("personal".equals(section.id)) {
                continue;
            }
            // Scans the sections already placed, so a catalog section that the saved order already
            // added is not appended again.
            for (Object added : result) {
                if (((ResumeSection) added).id.equals(section.id)) {
                    continue outer;
                }
            }
            result.add(section);
        }
        return result;
    }

    /**
     * Writes the current section ids, in list order, as the sectionOrder array that
     * buildSectionList reads back. saveDraft runs even if the put fails, so the score and preview
     * still refresh.
     */
    public final void persistSectionOrder() {
        // With no resume data there is nowhere to store the order, and the draft is not saved
        // either.
        if (this.resumeData == null) {
            return;
        }
        ArrayList idList = new ArrayList<>();
        Iterator it = this.sections.iterator();
        while (it.hasNext()) {
            ResumeSection section = (ResumeSection) it.next();
            idList.add(section.id);
        }
        try {
            JSONArray array = new JSONArray();
            for (Object id : idList) {
                array.put((String) id);
            }
            this.resumeData.json.put("sectionOrder", array);
        } catch (JSONException e) {
            // Ignored: the order is left unchanged
        }
        saveDraft();
    }

    /**
     * Rebuilds the whole form from scratch. Clearing first lets the score view be re-added at
     * child 0, since a view can have only one parent. The section list is rebuilt from the saved
     * order only when it is null, as on first render or after reset; otherwise the in-memory order
     * is kept.
     */
    public final void renderSections() {
        if (this.formContainer == null) {
            return;
        }
        this.formContainer.removeAllViews();
        if (this.formRenderer != null) {
            this.formRenderer.computeResumeScore(this.resumeData);
            this.formContainer.addView((View) this.formRenderer.holder);
        }
        if (this.sections == null) {
            this.sections = buildSectionList();
        }
        for (int i = 0; i < this.sections.size(); i++) {
            ResumeSection resumeSection = (ResumeSection) this.sections.get(i);
            int sectionType = resumeSection.type;
            String title = resumeSection.title;
            ResumeData resumeData = this.resumeData;
            Activity activity = this.activity;
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(1);
            if (sectionType == 1) {
                ResumeSectionPanel ResumeSectionPanel = new ResumeSectionPanel(activity, resumeSection, resumeData, new SectionEditListener(this));
                // Move actions carry the section index and a byte code for up or down. Up is
                // offered only from index 2, so nothing moves above section 0; down needs an index
                // above 0 that is not the last. With four sections: 0 gets none, 1 only down, 2
                // both, 3 only up.
                SectionMoveAction moveUpAction = i > 1 ? new SectionMoveAction(this, i, (byte) 0) : null;
                SectionMoveAction moveDownAction = (i <= 0 || i >= this.sections.size() - 1) ? null : new SectionMoveAction(this, i, (byte) 1);
                ResumeSectionPanel.moveUpAction = moveUpAction;
                ResumeSectionPanel.moveDownAction = moveDownAction;
                // Inflated with the section layout as parent for layout params but not attached,
                // because it is added explicitly after its views are set up.
                View headerView = LayoutInflater.from(activity).inflate(R.layout.view_resume_section_header, (ViewGroup) linearLayout, false);
                ((TextView) headerView.findViewById(R.id.sectionTitle)).setText(title);
                ResumeSectionPanel.chevron = (ImageView) headerView.findViewById(R.id.sectionChevron);
                ImageView imageView = (ImageView) headerView.findViewById(R.id.sectionReorderHandle);
                if (imageView != null) {
                    if (ResumeSectionPanel.moveUpAction == null && ResumeSectionPanel.moveDownAction == null) {
                        // 4 is INVISIBLE, which hides the handle but keeps its space, so headers
                        // with and without a handle line up.
                        imageView.setVisibility(4);
                    } else {
                        imageView.setVisibility(0);
                        imageView.setOnClickListener(new ActionClickListener(ResumeSectionPanel, imageView, (byte) 19));
                    }
                }
                headerView.setOnClickListener(new ClickHandler2(ResumeSectionPanel, (byte) 6));
                linearLayout.addView(headerView);
                View view = new View(activity);
                view.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
                view.setBackgroundColor(activity.getColor(R.color.panel_border));
                linearLayout.addView(view);
                LinearLayout linearLayout2 = new LinearLayout(activity);
                linearLayout2.setOrientation(1);
                int horizontalPadding = DimenUtil.dpToPx(activity, 16);
                linearLayout2.setPadding(horizontalPadding, 0, horizontalPadding, DimenUtil.dpToPx(activity, 8));
                List list = resumeSection.fields;
                int i3 = 0;
                // Example: field types [1, 1, 5, 1] give a row pairing the first two fields, then
                // the type-5 field alone, then the last field alone because nothing follows it.
                while (i3 < list.size()) {
                    ResumeField field = (ResumeField) list.get(i3);
                    // Types 5 and 6 take a full row; other fields are paired two per row
                    if (i3 == list.size() - 1 || field.type == 5 || field.type == 6 || ((ResumeField) list.get(i3 + 1)).type == 5 || ((ResumeField) list.get(i3 + 1)).type == 6) {
                        linearLayout2.addView(ResumeSectionPanel.createFieldView(field, 0));
                        i3++;
                    } else {
                        ResumeField field2 = (ResumeField) list.get(i3);
                        ResumeField field3 = (ResumeField) list.get(i3 + 1);
                        LinearLayout linearLayout3 = new LinearLayout(activity);
                        linearLayout3.setOrientation(0);
                        // 48 is Gravity.TOP, so paired fields of different heights align at their
                        // tops.
                        linearLayout3.setGravity(48);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                        layoutParams.topMargin = DimenUtil.dpToPx(activity, 12);
                        linearLayout3.setLayoutParams(layoutParams);
                        linearLayout3.addView(ResumeSectionPanel.createFieldView(field2, DimenUtil.dpToPx(activity, 6)));
                        linearLayout3.addView(ResumeSectionPanel.createFieldView(field3, DimenUtil.dpToPx(activity, 6)));
                        linearLayout2.addView(linearLayout3);
                        i3 += 2;
                    }
                }
                ResumeSectionPanel.body = linearLayout2;
                // Each section body starts as GONE, so at first only the header and its one-pixel
                // divider show.
                linearLayout2.setVisibility(8);
                linearLayout.addView((View) ResumeSectionPanel.body);
            } else {
                // Any section type other than 1 is a list section: a RecyclerView of entries from
                // ResumeListAdapter, followed by an add button.
                ResizablePanel listSectionPanel = new ResizablePanel(activity, resumeSection, resumeData, this.previewRenderer, new SectionEditListener(this));
                SectionMoveAction moveUpAction2 = i > 1 ? new SectionMoveAction(this, i, (byte) 2) : null;
                SectionMoveAction moveDownAction2 = (i <= 0 || i >= this.sections.size() - 1) ? null : new SectionMoveAction(this, i, (byte) 3);
                listSectionPanel.moveUpAction = moveUpAction2;
                listSectionPanel.moveDownAction = moveDownAction2;
                View headerView2 = LayoutInflater.from(activity).inflate(R.layout.view_resume_section_header, (ViewGroup) linearLayout, false);
                ((TextView) headerView2.findViewById(R.id.sectionTitle)).setText(title);
                listSectionPanel.chevron = (ImageView) headerView2.findViewById(R.id.sectionChevron);
                ImageView imageView2 = (ImageView) headerView2.findViewById(R.id.sectionReorderHandle);
                if (imageView2 != null) {
                    if (listSectionPanel.moveUpAction == null && listSectionPanel.moveDownAction == null) {
                        imageView2.setVisibility(4);
                    } else {
                        imageView2.setVisibility(0);
                        imageView2.setOnClickListener(new ActionClickListener(listSectionPanel, imageView2, (byte) 25));
                    }
                }
                headerView2.setOnClickListener(new ListPanelClickListener(listSectionPanel, (byte) 1));
                linearLayout.addView(headerView2);
                View view2 = new View(activity);
                view2.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
                view2.setBackgroundColor(529834936);
                linearLayout.addView(view2);
                View listView = LayoutInflater.from(activity).inflate(R.layout.view_resume_list_section, (ViewGroup) null, false);
                RecyclerView recyclerView = (RecyclerView) listView.findViewById(R.id.listSectionRecycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setHasFixedSize(false);
                recyclerView.setItemAnimator(null);
                ResumeListAdapter resumeListAdapter = new ResumeListAdapter(activity, resumeSection, resumeData, new TextHelper(listSectionPanel), new TextHelper(listSectionPanel));
                listSectionPanel.adapter = resumeListAdapter;
                recyclerView.setAdapter(resumeListAdapter);
                TextView textView = (TextView) listView.findViewById(R.id.listSectionAddBtn);
                // Makes the add label singular by dropping one trailing s unless the title ends in
                // ss: Projects gives Add Project, while Address gives Add Address.
                String singular = title.endsWith("s") && !title.endsWith("ss") ? title.substring(0, title.length() - 1) : title;
                textView.setText("Add ".concat(singular));
                textView.setOnClickListener(new ListPanelClickListener(listSectionPanel, (byte) 0));
                LinearLayout linearLayout4 = new LinearLayout(activity);
                linearLayout4.setOrientation(1);
                linearLayout4.addView(listView);
                listSectionPanel.body = linearLayout4;
                linearLayout4.setVisibility(8);
                linearLayout.addView((View) listSectionPanel.body);
            }
            // Section 0 gets no long-click listener on its handle; every later section gets one
            // built from its layout and its index.
            if (i > 0) {
                View handle = linearLayout.findViewById(R.id.sectionReorderHandle);
                if (handle != null) {
                    handle.setOnLongClickListener(new ReorderLongClickListener(linearLayout, i));
                }
            }
            this.formContainer.addView(linearLayout);
        }
    }

    /**
     * Serialises the current JSON; resumeData must be non-null here.
     */
    public final String snapshot() {
        return resumeData.json.toString();
    }

    /**
     * Stores the JSON under resume_data in the private dsalgo_resume preferences; apply writes it
     * in the background. Any exception, including one from a null resumeData, is only logged, and
     * the score and preview updates still run.
     */
    public final void saveDraft() {
        try {
            this.activity.getSharedPreferences("dsalgo_resume", 0).edit().putString("resume_data", this.resumeData.json.toString()).apply();
        } catch (Exception e) {
            Log.e("ResumeRepository", "Failed to save resume draft", e);
        }
        if (this.formRenderer != null) {
            this.formRenderer.computeResumeScore(this.resumeData);
        }
        if (this.previewPresenter != null) {
            // Keep the data until the preview is ready
            if (!this.previewPresenter.active) {
                this.previewPresenter.state = this.resumeData;
            } else {
                this.previewPresenter.sendResumeData(this.resumeData);
            }
        }
    }

    // Replaces the draft by the sample resume, saves it and shows it again.
    public final void reset() {
        resumeData = ResumeData.createSample();
        // With sections cleared, renderSections rebuilds the order from the sample's own
        // sectionOrder instead of keeping the old list.
        sections = null;
        saveDraft();
        updateTemplateLabel();
        renderSections();
        updateDownloadButton();
    }

    // A section edit: the draft is saved and the score and preview refreshed.
    public final void notifyChanged() {
        modified = true;
        saveDraft();
    }

    /**
     * Shows the lock icon when the selected template (jakes-classic if none is stored) is flagged
     * pro and BillingUtils reports no purchase; otherwise it shows the download icon. An id
     * missing from proFlags counts as free.
     */
    public final void updateDownloadButton() {
        if (this.downloadButton == null || this.resumeData == null) {
            return;
        }
        String templateId = this.resumeData.json.optString("selectedTemplate", "jakes-classic");
        if (((Boolean) this.proFlags.getOrDefault(templateId, Boolean.FALSE)).booleanValue() && !BillingUtils.isPurchased(this.activity)) {
            this.downloadButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
        } else {
            this.downloadButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_download, 0, 0, 0);
        }
    }

    /**
     * Finds the selected template's display name, falling back to the first template's name when
     * the id is unknown, and writes it into both header labels with the same format string. At
     * least one template must be loaded, since the fallback reads index 0.
     */
    public final void updateTemplateLabel() {
        if (this.resumeData == null) {
            return;
        }
        String selectedId = this.resumeData.json.optString("selectedTemplate", "jakes-classic");
        String name = this.templateNames[0];
        for (int i = 0; i < this.templateIds.length; i++) {
            if (this.templateIds[i].equals(selectedId)) {
                name = this.templateNames[i];
                break;
            }
        }
        Activity activity = this.activity;
        if (this.viewerTemplateLabel != null) {
            this.viewerTemplateLabel.setText(activity.getString(R.string.resume_template_label_format, name));
        }
        if (this.editorTemplateLabel != null) {
            this.editorTemplateLabel.setText(activity.getString(R.string.resume_template_label_format, name));
        }
    }

    /**
     * Starts at child 2, skipping child 0 (the score view) and child 1 (section 0, whose handle
     * stays hidden). Each later child is tagged with its section index, child minus one, and its
     * handle gets a click listener bound to that index; for example, child 3 is tagged 2.
     * formContainer must be non-null.
     */
    public final void refreshReorderHandles() {
        ViewGroup viewGroup = this.formContainer;
        int childCount = viewGroup.getChildCount();
        for (int i = 2; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            int i2 = i - 1;
            childAt.setTag(Integer.valueOf(i2));
            View handle = childAt.findViewById(R.id.sectionReorderHandle);
            if (handle != null) {
                handle.setOnClickListener(new MultiActionClickListener(this, handle, i2));
            }
        }
    }
}
