/*
 * RecyclerView adapter with two fixed modes picked by the constructor. Mode 0 binds explore cards
 * and checks bookmarks through a ProgressRepository built from the context; mode 1 binds notes and
 * wires two ClickHandlers held in listener and host. The mode field, not the framework's viewType
 * argument, picks both the layout and the holder class, so every row in one adapter is the same
 * kind. Note icons come from the saved sandbox project or from a JSON asset cached in a static map
 * shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class CardListAdapter extends Adapter2 {

    /**
     * 0 for explore cards, 1 for notes, fixed by which constructor ran; every switch below treats
     * any value other than 0 as notes.
     */
    public final byte viewType;
    public final ArrayList items;
    /**
     * A ClickHandler in both modes; host is a ProgressRepository in mode 0 and the second
     * ClickHandler in mode 1, so its cast depends on viewType.
     */
    public final Object listener;
    public final Object host;
    /**
     * Filled from the metadata asset on the first bind of a note whose id is not a sandbox id;
     * maps each top-level key to its JSON object.
     */
    public static HashMap metadataCache;

    public CardListAdapter(AppContext context, ArrayList items, ClickHandler actionHandler) {
        this.viewType = 0;
        this.items = items;
        this.listener = actionHandler;
        this.host = new ProgressRepository(context);
    }

    public CardListAdapter(ArrayList items, ClickHandler cta, ClickHandler socialButtons) {
        this.viewType = 1;
        this.items = items;
        this.listener = cta;
        this.host = socialButtons;
    }

    @Override
    public final int getItemCount() {
        byte type = viewType;
        ArrayList list = items;
        switch (type) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is ignored; the mode field alone decides the layout and the
        // holder.
        switch (this.viewType) {
            case 0: {
                View view = StringUtils.inflate(parent, R.layout.item_explore_card, parent, false);
                return new ExploreCardViewHolder(view);
            }
            default: {
                View view = StringUtils.inflate(parent, R.layout.item_note, parent, false);
                return new NoteViewHolder(view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        byte type = viewType;
        switch (type) {
            case 0:
                ExploreCardViewHolder exploreHolder = (ExploreCardViewHolder) holder;
                ExploreCard card = (ExploreCard) items.get(position);
                exploreHolder.iconText.setText(card.icon);
                // Color.parseColor throws IllegalArgumentException on a malformed iconBgStart or
                // iconBgEnd, and nothing here catches it.
                exploreHolder.iconText.setBackground(DimenUtil.gradient(8.0F, Color.parseColor(card.iconBgStart), Color.parseColor(card.iconBgEnd)));
                exploreHolder.titleText.setText(card.title);
                exploreHolder.descriptionText.setText(card.description);
                exploreHolder.detailText.setText(card.tag);

                // CTA button
                final String action = card.id;
                exploreHolder.ctaButton.setOnClickListener(new ActionClickListener(this, card, (byte) 17));

                // Save button
                final ExploreCard finalCard = card;
                ExploreCardViewHolder vh = exploreHolder;
                ProgressRepository repo = (ProgressRepository) host;
                // Bookmark state is looked up by card id on each bind, so the icon and tint show
                // the repository as it was at bind time.
                boolean saved = repo.isBookmarked(action);
                vh.bookmarkIcon.setImageResource(saved ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_outline);
                vh.bookmarkIcon.setColorFilter(saved ? 0xFF38BDF8 : 0xFF94A3B8);
                vh.bookmarkButton.setOnClickListener(new TemplateClickListener(this, finalCard, vh, (byte) 7));

                // PRO badge
                boolean filterPro = card.premium;
                boolean proUnlocked = BillingUtils.isProUnlocked(vh.itemView.getContext());
                vh.proBadge.setVisibility(filterPro && !proUnlocked ? View.VISIBLE : View.GONE);
                vh.unlockButton.setVisibility(filterPro && !proUnlocked ? View.VISIBLE : View.GONE);
                
                // The listener is set only for locked premium cards; a recycled holder may keep an
                // earlier listener, but the button is then GONE.
                if (filterPro && !proUnlocked) {
                    vh.unlockButton.setOnClickListener(new ClickHandler2(vh, (byte) 4));
                }
                break;
            default:
                NoteViewHolder noteHolder = (NoteViewHolder) holder;
                NoteItem note = (NoteItem) items.get(position);
                ClickHandler onSave = (ClickHandler) listener;
                ClickHandler onOpen = (ClickHandler) host;
                // Set title and preview
                noteHolder.titleText.setText(note.title);
                // Newlines become spaces so the preview reads as one line; a null content would
                // throw here.
                String previewText = note.content.replace("\n", " ").trim();
                noteHolder.previewText.setText(previewText);
                
                // Resolve icon dynamically
                View itemView = noteHolder.itemView;
                Context ctx = itemView.getContext();
                TextView iconView = noteHolder.iconText;
                
                if (note.id != null && note.id.startsWith("project-sandbox?id=")) {
                    // Icon from the saved sandbox project
                    try {
                        // 19 is the length of the prefix, so for "project-sandbox?id=42" the
                        // substring is "42" and projectId is 42.
                        int startIdx = 19; // after "project-sandbox?id="
                        String idStr = note.id.substring(startIdx);
                        long projectId = Long.parseLong(idStr);
                        // A new helper is created on every bind of a sandbox note.
                        ProjectDatabaseHelper helper = new ProjectDatabaseHelper(ctx);
                        ProjectItem vp = helper.getProject(projectId);
                        if (vp != null) {
                            iconView.setText(vp.icon());
                            int colorStart = vp.colorStart();
                            int colorEnd = vp.colorEnd();
                            iconView.setBackground(DimenUtil.gradient(10.0F, colorStart, colorEnd));
                        } else {
                            // Thrown only to reach the shared fallback below, the same path that a
                            // non-numeric id or a database error takes.
                            throw new IllegalStateException("project not found");
                        }
                    } catch (Exception e) {
                        iconView.setText("");
                        iconView.setBackgroundResource(R.drawable.tile_icon_pink);
                    }
                } else {
                    // Built once per process; if reading or parsing fails, the map stays empty but
                    // non-null, so the asset is not read again.
                    if (metadataCache == null) {
                        metadataCache = new HashMap();
                        try {
                            String json = MetadataLoader.readAsset(ctx, "data/visualizations-metadata.json");
                            JSONObject obj = new JSONObject(json);
                            Iterator<String> keys = obj.keys();
                            while (keys.hasNext()) {
                                String k = keys.next();
                                metadataCache.put(k, obj.optJSONObject(k));
                            }
                        } catch (Exception e) {}
                    }
                    
                    JSONObject meta = (JSONObject) metadataCache.get(note.id);
                    // The empty defaults make Color.parseColor throw when the id has no metadata,
                    // which sends such notes to the pink fallback tile.
                    String sStart = "";
                    String sEnd = "";
                    if (meta != null) {
                        sStart = meta.optString("iconBgStart", "");
                        sEnd = meta.optString("iconBgEnd", "");
                    }
                    
                    try {
                        int startColor = Color.parseColor(sStart);
                        int endColor = Color.parseColor(sEnd);
                        iconView.setText(meta != null ? meta.optString("icon", "") : "");
                        iconView.setBackground(DimenUtil.gradient(10.0F, startColor, endColor));
                    } catch (Exception e) {
                        iconView.setText("");
                        iconView.setBackgroundResource(R.drawable.tile_icon_pink);
                    }
                }

                final NoteItem noteItem = note;
                // A tap on the whole row goes to the first handler (listener). The delete button
                // goes to host.
                noteHolder.itemView.setOnClickListener(new ActionClickListener(onSave, noteItem, (byte) 26));

                final NoteItem shareNote = note;
                noteHolder.openButton.setOnClickListener(new ActionClickListener(onOpen, shareNote, (byte) 27));
                break;
        }
    }
}
