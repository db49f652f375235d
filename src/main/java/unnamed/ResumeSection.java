package unnamed;

import java.util.List;

/**
 * One section of the resume form. type 1 edits an object (or, for "summary", a string) stored
 * under key; type 2 edits the list of entries stored under key.
 */
public final class ResumeSection {
    public final String id;
    public final String key;
    public final int type;
    public final String title;
    public final List fields;

    public ResumeSection(String id, int type, String title, List fields) {
        this.id = id;
        this.key = id;
        this.type = type;
        this.title = title;
        this.fields = fields;
    }
}
