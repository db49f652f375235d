/*
 * Scores each topic by how many query words of three or more characters appear in its lowercased
 * name, tag and description. Scored topics are kept in score order by inserting each one at its
 * place. Each new index also stores itself in the static shared field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Word match search over the topics the chatbot knows (catalog, audio topics, cheat sheets). */
public final class ChatbotIndex {
    public static Object shared;

    public final List topics;

    public ChatbotIndex(List topics) {
        this.topics = topics;
        shared = this;
    }

    public static String text(ContentItem item) {
        return ((item.name == null ? "" : item.name) + " " + (item.tag == null ? "" : item.tag) + " "
                + (item.desc == null ? "" : item.desc)).toLowerCase(Locale.US);
    }

    /** The best matches, most matching words first; words under three letters are ignored. */
    public ArrayList<ContentItem> search(String query, int max) {
        // Any character other than a-z, 0-9, + and # splits words, so "C++ arrays?" gives "c++"
        // and "arrays".
        String[] words = query.toLowerCase(Locale.US).split("[^a-z0-9+#]+");
        ArrayList<ContentItem> result = new ArrayList<>();
        ArrayList<Integer> scores = new ArrayList<>();
        for (Object entry : topics) {
            ContentItem item = (ContentItem) entry;
            String text = text(item);
            int score = 0;
            // Matches are substrings, so "sort" matches "sorting"; a word repeated in the query
            // counts once for each repeat.
            for (String word : words) if (word.length() >= 3 && text.contains(word)) score++;
            if (score == 0) continue;
            int at = 0;
            while (at < scores.size() && scores.get(at) >= score) at++;
            scores.add(at, score);
            result.add(at, item);
        }
        // Example: with max 3 and five matches, a new list of the top three is returned.
        return result.size() > max ? new ArrayList<>(result.subList(0, max)) : result;
    }
}
