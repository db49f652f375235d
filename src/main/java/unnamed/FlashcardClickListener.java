/*
 * Handles every button and tap on the flashcard screen through one listener class, with the byte
 * mode choosing the action on a shared FlashcardsController. Modes 2 to 4 advance cardIndex and
 * redraw through showCurrentCard. Mode 3 also tallies the card as unknown and keeps it for review,
 * and mode 2 tallies it as known. Mode 1 reveals the answer, and the default mode restarts with
 * only the missed cards.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlashcardClickListener implements View.OnClickListener {

  public final byte mode;
  public final FlashcardsController session;

  public FlashcardClickListener(FlashcardsController session, byte mode) {
    this.mode = mode;
    this.session = session;
  }

  public final void onClick(View v) {
    switch (mode) {
      case 0:
        session.handleBack();
        break;
      case 1:
        {
          // tap to reveal answer (flashcard body)
          View root = session.rootView;
          FlashcardsController s = session;
          // The reveal happens only once per card, and only while cardIndex points inside the
          // deck.
          if (!s.isAnswerRevealed) {
            if (s.cardIndex < s.cards.size()) {
              s.isAnswerRevealed = true;
              Flashcard card = (Flashcard) s.cards.get(s.cardIndex);

              TextView bodyTv = (TextView) root.findViewById(R.id.flashcardBody);
              TextView hintTv = (TextView) root.findViewById(R.id.flashcardTapHint);
              View knowBtn = root.findViewById(R.id.flashcardsButtons);

              String displayText = card.description;
              List<String> steps = card.steps;
              // The answer is the description followed by numbered steps. For example, steps ["a",
              // "b"] yield "desc\n\n1. a\n\n2. b"; with no steps the description is shown
              // unchanged.
              if (!steps.isEmpty()) {
                StringBuilder sb = new StringBuilder(displayText);
                for (int i = 0; i < steps.size(); i++) {
                  sb.append("\n\n");
                  sb.append(i + 1).append(". ").append((String) steps.get(i));
                }

                displayText = sb.toString();
              }

              if (bodyTv != null) {
                bodyTv.setText((CharSequence) displayText);
                bodyTv.setVisibility(View.VISIBLE);
              }

              if (hintTv != null) {
                hintTv.setVisibility(View.GONE);
              }

              if (knowBtn != null) {
                // The know/don't-know buttons appear only after the answer is shown.
                knowBtn.setVisibility(View.VISIBLE);
              }
            }
          }
          break;
        }
      case 2:
        session.knownCount++;
        session.cardIndex++;
        session.showCurrentCard();
        break;
      case 3:
        // The card is fetched before cardIndex is incremented, so the card just answered is the
        // one recorded as wrong.
        session.wrongCards.add((Flashcard) session.cards.get(session.cardIndex));
        session.unknownCount++;
        session.cardIndex++;
        session.showCurrentCard();
        break;
      case 4:
        session.cardIndex++;
        session.showCurrentCard();
        break;
      case 5:
        session.startDeck(session.currentSection);
        break;
      default:
        {
          FlashcardsController loc = session;
          // rebuild deck from wrong cards
          loc.cards = new ArrayList<Flashcard>(loc.wrongCards);
          Collections.shuffle(loc.cards);
          loc.cardIndex = 0;
          loc.knownCount = 0;
          loc.unknownCount = 0;
          loc.wrongCards = new ArrayList<Flashcard>();
          loc.isAnswerRevealed = false;

          View root = loc.rootView;
          View summary = root.findViewById(R.id.flashcardsSummary);
          if (summary != null) {
            summary.setVisibility(View.GONE);
          }

          View container = root.findViewById(R.id.flashcardContainer);
          if (container != null) {
            container.setVisibility(View.VISIBLE);
          }

          View buttons = root.findViewById(R.id.flashcardsButtons);
          if (buttons != null) {
            // The answer buttons stay hidden until the first card of the new deck is revealed.
            buttons.setVisibility(View.GONE);
          }

          loc.showCurrentCard();
          break;
        }
    }
  }
}
