package unnamed;
// RecyclerView.Adapter over ViewHolder under the name the adapters of this package use.

import androidx.recyclerview.widget.RecyclerView;

public abstract class Adapter2 extends RecyclerView.Adapter<ViewHolder> {
    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
