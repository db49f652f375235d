/*
 * Shows LeetcodeEntry rows by problem number and title, giving each row the finder's search
 * listener and a click action built for its entry.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/** The LeetCode finder's results: problem number and title; a tap opens the matching visualization. */
public final class LeetcodeAdapter extends RecyclerView.Adapter<LeetcodeFinderRef> {
    public final byte kind;
    public final ArrayList items;
    /**
     * Handed to every row holder it creates, so each row can reach the finder.
     */
    public final LeetcodeTextListener listener;

    public LeetcodeAdapter(ArrayList items, LeetcodeTextListener listener, byte kind) {
        this.kind = kind;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public LeetcodeFinderRef onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leetcode_result, parent, false);
        // The holder gets only the inflated view and listener; onBindViewHolder fills in the
        // entry.
        return new LeetcodeFinderRef(view, listener);
    }

    @Override
    public void onBindViewHolder(LeetcodeFinderRef holder, int position) {
        // The list must hold LeetcodeEntry objects and is read by position each time a row binds.
        LeetcodeEntry entry = (LeetcodeEntry) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.leetcodeResultNumber)).setText(String.valueOf(entry.number));
        ((TextView) holder.itemView.findViewById(R.id.leetcodeResultTitle)).setText(entry.title);
        // The click listener is rebuilt on every bind, so a recycled row acts on its current
        // entry.
        holder.itemView.setOnClickListener(new ActionClickListener(holder, entry, (byte) 22));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
