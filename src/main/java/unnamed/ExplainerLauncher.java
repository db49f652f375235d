package unnamed;

import java.util.List;
import java.util.Random;

/** Picks and opens catalog items for the sections screens (the random tiles). */
public final class ExplainerLauncher {
    public final AppActivityBase activity;
    public final ProgressRepository repository;
    public final Random random = new Random();

    public ExplainerLauncher(AppActivityBase activity, ProgressRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    /** A random item of the list, or null for an empty list. */
    public ContentItem pick(List items) {
        if (items == null || items.isEmpty()) return null;
        return (ContentItem) items.get(random.nextInt(items.size()));
    }
}
