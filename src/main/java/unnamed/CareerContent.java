/*
 * Builds the flashcard deck list by parsing the bundled flashcards JSON array. Each section
 * becomes a CheatSection, and each card a Flashcard holding its front, answer and ordered steps.
 * Any exception discards every section parsed so far, so callers get either all decks or an empty
 * list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the flashcard decks from data/flashcards.json: sections with a title, subtitle and cards
 * (front, answer, steps). A missing or broken file gives an empty list.
 */
public final class CareerContent {

    private CareerContent() {
    }

    public static ArrayList<CheatSection> loadFlashcardSections(Context context) {
        ArrayList<CheatSection> sections = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(MetadataLoader.readAsset(context, "data/flashcards.json"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject section = array.getJSONObject(i);
                ArrayList<Flashcard> cards = new ArrayList<>();
                JSONArray cardArray = section.optJSONArray("cards");
                // A section without a cards array, or a card without steps, gets an empty list
                // rather than an error.
                for (int j = 0; cardArray != null && j < cardArray.length(); j++) {
                    JSONObject card = cardArray.getJSONObject(j);
                    ArrayList<String> steps = new ArrayList<>();
                    JSONArray stepArray = card.optJSONArray("steps");
                    for (int k = 0; stepArray != null && k < stepArray.length(); k++) steps.add(stepArray.getString(k));
                    // Missing front or answer fields become empty strings, and the last Flashcard
                    // argument is always null here.
                    cards.add(new Flashcard(card.optString("front"), card.optString("answer"), steps, null));
                }
                // Sections keep file order, and their missing id, title or subtitle fields become
                // empty strings.
                sections.add(new CheatSection(section.optString("id"), section.optString("title"), section.optString("subtitle"), cards));
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return sections;
    }
}
