/*
 * Holds one group parsed by AudioCatalog.load; the topics list is stored as passed, not copied.
 */
package unnamed;

import java.util.ArrayList;

/** A group of audio topics. */
public final class AudioGroup {
    public final String id;
    public final String title;
    public final ArrayList<AudioTopic> topics;

    public AudioGroup(String id, String title, ArrayList<AudioTopic> topics) {
        this.id = id;
        this.title = title;
        this.topics = topics;
    }
}
