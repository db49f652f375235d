package unnamed;

/** Lets the sections screens and the topic chatbot open an item through MainContentController. */
public final class SectionCallbacks {
    public final MainContentController owner;

    public SectionCallbacks(MainContentController owner) {
        this.owner = owner;
    }

    public void open(ContentItem item) {
        owner.navigateByRoute(item);
    }
}
