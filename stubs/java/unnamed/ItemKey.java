package unnamed;

// Stands for the RecyclerView view holder used as the key of the view info store.
public class ItemKey {
}
