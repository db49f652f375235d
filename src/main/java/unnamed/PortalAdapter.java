/*
 * Shows company entries as career portal cards. Each holder is inflated from item_career_portal
 * with the shared handler, and binding sets the company's title and a click listener for that
 * company.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/** The career portals grid: one card per company; a tap opens its careers page. */
public final class PortalAdapter extends RecyclerView.Adapter<CompanyHolder> {
    /**
     * A raw list of CompanyEntry objects; binding casts each element, so any other type fails
     * there.
     */
    public final ArrayList items;
    public final ClickHandler listener;

    public PortalAdapter(ArrayList items, ClickHandler listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CompanyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_career_portal, parent, false);
        return new CompanyHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(CompanyHolder holder, int position) {
        CompanyEntry company = (CompanyEntry) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.portalName)).setText(company.title);
        // A fresh listener on each bind ties the tap to the company now shown, since recycled
        // holders show different companies.
        holder.itemView.setOnClickListener(new ActionClickListener(holder, company, (byte) 4));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
