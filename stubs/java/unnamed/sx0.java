package unnamed;

// Stands for Material's NavigationBarView.OnItemReselectedListener; its handling is inlined into DataHolder.a.
public interface sx0 {
}
