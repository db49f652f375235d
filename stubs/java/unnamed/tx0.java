package unnamed;

// Stands for Material's NavigationBarView.OnItemSelectedListener; its handling is inlined into DataHolder.a.
public interface tx0 {
}
