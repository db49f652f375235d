// Stand-in for the title of a Media3 chapter entry.
package unnamed;

public final class ChapterTitle {
    public final String text;

    public ChapterTitle(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChapterTitle && text.equals(((ChapterTitle) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
