/*
 * Looks up the views of one recording row once, in the constructor, and keeps them in fields so
 * code that fills the row does not search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calraren.algorithms.R;

/**
 * A row of item_recording.
 */
public final class RecordingViewHolder extends ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView detailsView;
    public final TextView dateView;
    public final View actionButton;
    public final View menuButton;

    public RecordingViewHolder(View itemView) {
        super(itemView);
        // Any of these ids absent from the inflated layout leaves its field null.
        iconView = itemView.findViewById(R.id.recordingIcon);
        titleView = itemView.findViewById(R.id.recordingTitle);
        detailsView = itemView.findViewById(R.id.recordingDetails);
        dateView = itemView.findViewById(R.id.recordingDate);
        actionButton = itemView.findViewById(R.id.recordingAction);
        menuButton = itemView.findViewById(R.id.recordingMenu);
    }
}
