package unnamed;

import java.util.List;

/**
 * One card: a title (the flashcard's front), its description (the answer), steps and an
 * optional example. Cheat sheets and flashcards share it.
 */
public final class Flashcard {
    public final String title;
    public final String description;
    public final List<String> steps;
    public final String example;

    public Flashcard(String title, String description, List<String> steps, String example) {
        this.title = title;
        this.description = description;
        this.steps = steps;
        this.example = example;
    }
}
