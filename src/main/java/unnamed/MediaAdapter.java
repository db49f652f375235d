/*
 * Binds a list adapter in one of two modes, fixed by the constructor. Mode 0 shows recording
 * files: each row parses a title and duration from the file name, looks up icon gradient colors in
 * a static map loaded once from a bundled JSON asset, and wires play, action and menu clicks. Rows
 * that are not unlocked get lock prompts instead of play clicks. Mode 1 shows ContentItem rows
 * held in data. The loosely typed fields hold different listener types per mode, and the binder
 * casts them back by mode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calraren.algorithms.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class MediaAdapter extends Adapter2 {
    /**
     * Shared by every instance and null until the first mode-0 bind. It is keyed by normalized
     * visualization name, and each value is a start and end color pair.
     */
    public static HashMap visualizationColors;
    public final byte mode;
    /**
     * Mode 0: the RecordingListener for row and action-button clicks; mode 1: an empty set.
     */
    public Object clickHandler;
    /**
     * Mode 0: the RecordingListener for the menu button; mode 1: the ArrayList of ContentItem rows
     * read by getItemCount and the binder.
     */
    public final Object data;
    public boolean unlocked;
    /** Mode 1: the badge shows each row's tag (the home tab's section counts) instead of PRO. */
    public boolean showTag;
    public List files;
    /**
     * Mode 0: the PanelAction used when a locked row or its button is tapped; mode 1: a
     * HistoryCallback.
     */
    public final Object lockHandler;

    public MediaAdapter(List files, HistoryCallback lockHandler) {
        this.mode = 1;
        this.clickHandler = Collections.EMPTY_SET;
        this.data = new ArrayList();
        this.unlocked = false;
        this.files = files;
        this.lockHandler = lockHandler;
    }

    public MediaAdapter(List files, boolean unlocked, RecordingListener clickHandler, RecordingListener data, PanelAction lockHandler) {
        this.mode = 0;
        this.files = files;
        this.unlocked = unlocked;
        this.clickHandler = clickHandler;
        this.data = data;
        this.lockHandler = lockHandler;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.files.size();
            default:
                return ((ArrayList) this.data).size();
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                return new RecordingViewHolder(StringUtils.inflate(parent, R.layout.item_recording, parent, false));
            default:
                return new SearchResultViewHolder(StringUtils.inflate(parent, R.layout.item_search_result, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        String details;
        byte currentMode = this.mode;
        Object items = this.data;
        switch (currentMode) {
            case 0:
                RecordingViewHolder recordingHolder = (RecordingViewHolder) viewHolder;
                Locale locale = Locale.US;
                File file = (File) this.files.get(position);
                boolean isUnlocked = this.unlocked;
                RecordingListener listener = (RecordingListener) this.clickHandler;
                RecordingListener menuListener = (RecordingListener) items;
                PanelAction uiTaskRunner = (PanelAction) this.lockHandler;
                View actionButton = recordingHolder.actionButton;
                View itemView = recordingHolder.itemView;
                ImageView imageView = recordingHolder.iconView;
                // Both branches set the icon and alpha because rows are recycled and would
                // otherwise keep the previous item's state.
                if (!isUnlocked) {
                    imageView.setImageResource(R.drawable.ic_lock);
                    itemView.setAlpha(0.55f);
                    itemView.setOnClickListener(new LockedClickListener(uiTaskRunner, (byte) 0));
                } else {
                    imageView.setImageResource(R.drawable.ic_play);
                    itemView.setAlpha(1.0f);
                }
                String name = file.getName();
                // Everything from the last dot on is dropped. For "Merge_Sort_42_65000.m4a" the
                // parts are Merge, Sort, 42 and 65000, so the title becomes Merge_Sort and the
                // duration 65000 ms. A two-part name keeps only its first part, and a one-part
                // name stays whole.
                String title = name.substring(0, name.lastIndexOf("."));
                String[] parts = title.split("_");
                long durationMs = -1;
                // Names with three or more parts end in two suffixes, the last one being the duration in milliseconds
                if (parts.length >= 3) {
                    StringBuilder sb = new StringBuilder();
                    for (int index = 0; index < parts.length - 2; index++) {
                        if (index > 0) {
                            sb.append("_");
                        }
                        sb.append(parts[index]);
                    }
                    title = sb.toString();
                    // An unparsable last part leaves durationMs at -1, which suppresses the
                    // duration text below.
                    try {
                        durationMs = Long.parseLong(parts[parts.length - 1]);
                    } catch (NumberFormatException e) {
                    }
                } else if (parts.length == 2) {
                    title = parts[0];
                }
                recordingHolder.titleView.setText(title);
                Context context = itemView.getContext();
                Map colors = visualizationColors;
                if (colors == null) {
                    // The map is assigned before parsing, so a load that fails partway is not
                    // retried on later binds.
                    visualizationColors = new HashMap();
                    try {
                        JSONObject metadata = new JSONObject(MetadataLoader.readAsset(context, "data/visualizations-metadata.json"));
                        Iterator keys = metadata.keys();
                        while (keys.hasNext()) {
                            JSONObject entry = metadata.optJSONObject((String) keys.next());
                            if (entry != null) {
                                String entryName = entry.optString("name", "");
                                String bgStart = entry.optString("iconBgStart", "");
                                String bgEnd = entry.optString("iconBgEnd", "");
                                // Entries lacking a name or either color are skipped. A color that
                                // Color.parseColor rejects throws, which ends the whole load
                                // through the catch below.
                                if (!entryName.isEmpty() && !bgStart.isEmpty() && !bgEnd.isEmpty()) {
                                    visualizationColors.put(entryName.replace(":", "").replaceAll("", " ").trim(), new int[]{Color.parseColor(bgStart), Color.parseColor(bgEnd)});
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Missing or malformed metadata stops loading; colors read so far are kept
                    }
                    colors = visualizationColors;
                }
                // The title is normalized the same way as the stored keys, so colons in either
                // never affect the match.
                int[] colorPair = (int[]) colors.get(title.replace(":", "").replaceAll("", " ").trim());
                // These are the fallback gradient colors, used when no metadata entry matches the
                // title.
                int startColor = -1292135;
                int endColor = -2414729;
                if (colorPair != null) {
                    startColor = colorPair[0];
                    endColor = colorPair[1];
                }
                imageView.setBackground(DimenUtil.gradient(10.0f, startColor, endColor));
                long length = file.length();
                // Files under 1048576 bytes report their size in KB and larger ones in MB; 3145728
                // bytes gives 3.0.
                if (length < 1048576) {
                    details = String.format(Locale.US, "", Double.valueOf(length / 1024.0d));
                } else {
                    details = String.format(Locale.US, "", Double.valueOf(length / 1048576.0d));
                }
                if (durationMs >= 0) {
                    // For 65000 ms, the minutes and seconds arguments are 1 and 5.
                    details = StringUtils.concat(details, "", String.format(locale, "", Long.valueOf((durationMs / 1000) / 60), Long.valueOf((durationMs / 1000) % 60)));
                }
                recordingHolder.detailsView.setText(details);
                recordingHolder.dateView.setText(new SimpleDateFormat("MMM dd, yyyy \u00b7 hh:mm a", locale).format(new Date(file.lastModified())));
                // Unlocked rows get playback listeners. Locked rows keep the LockedClickListener
                // on the row and get another on the action button. The menu button is bound either
                // way.
                if (isUnlocked) {
                    itemView.setOnClickListener(new RecordingClickListener(listener, file, title, (byte) 0));
                    actionButton.setOnClickListener(new RecordingClickListener(listener, file, title, (byte) 1));
                } else {
                    actionButton.setOnClickListener(new LockedClickListener(uiTaskRunner, (byte) 1));
                }
                recordingHolder.menuButton.setOnClickListener(new ClickActionHandler(menuListener, file, (byte) 3));
                return;
            default:
                SearchResultViewHolder resultHolder = (SearchResultViewHolder) viewHolder;
                ContentItem searchEntry = (ContentItem) ((ArrayList) items).get(position);
                resultHolder.iconView.setText(searchEntry.icon);
                resultHolder.iconView.setBackground(DimenUtil.gradient(10.0f, searchEntry.startColor, searchEntry.endColor));
                resultHolder.titleView.setText(searchEntry.name);
                resultHolder.subtitleView.setText(searchEntry.desc);
                if (showTag) resultHolder.badgeView.setText(searchEntry.tag);
                // 0 and 8 are View.VISIBLE and View.GONE. The badge shows for pro-only items, or
                // on every row when showTag is set.
                resultHolder.badgeView.setVisibility(searchEntry.proOnly || showTag ? 0 : 8);
                resultHolder.itemView.setOnClickListener(new ClickActionHandler(this, searchEntry, (byte) 6));
                return;
        }
    }
}
