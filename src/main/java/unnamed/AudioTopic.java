/*
 * One topic entry from AudioCatalog.load, where any absent field arrives as an empty string.
 */
package unnamed;

/** One audio lesson topic. */
public final class AudioTopic {
    public final String id;
    public final String title;
    public final String description;

    public AudioTopic(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }
}
