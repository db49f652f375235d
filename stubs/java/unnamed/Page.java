package unnamed;

// Stands for an AndroidX Fragment as its parent's dispatcher sees it: the manager it is attached to.
public class Page {
    public TourController manager;

    public TourController getManager() {
        return manager;
    }
}
