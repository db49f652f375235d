package unnamed;

/**
 * One saved note. The id is the page the note belongs to (a visualization id or
 * "project-sandbox?id=N").
 */
public final class NoteItem {
    public final String id;
    public final String title;
    public final String content;
    public final String styles;
    public final long updatedAt;

    public NoteItem(String id, String title, String content, String styles, long updatedAt) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.styles = styles;
        this.updatedAt = updatedAt;
    }
}
