/*
 * Drives a flashcard screen inside a given root view that has two states: a list of section tiles,
 * and a deck view that shows shuffled cards one at a time with counters and an end summary.
 * showSectionList clears currentSection, loads the sections once and rebuilds the tiles. startDeck
 * resets all per-deck state, wires the card buttons and calls showCurrentCard, which renders the
 * current card or the summary from the public index and counter fields. The click listeners
 * created here receive this controller plus a byte code. handleBack goes from a deck to the list,
 * and from the list to exitAction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.Collections;

public final class FlashcardsController {
    /**
     * Used as the Context for strings, resources and inflation.
     */
    public final AppContext host;
    public final View rootView;
    /**
     * Loaded on the first call to showSectionList and reused after that.
     */
    public ArrayList<CheatSection> sections;
    /**
     * Non-null only while a deck is open; handleBack uses it to tell the deck state from the list.
     */
    public CheatSection currentSection;
    public ArrayList<Flashcard> cards;
    public int cardIndex;
    public int knownCount;
    public int unknownCount;
    /**
     * Replaced for each deck; showCurrentCard shows the retry button only when this list is not
     * empty.
     */
    public ArrayList<Flashcard> wrongCards;
    public boolean isAnswerRevealed;
    /**
     * Runs when back is pressed on the list; while it is null, back does nothing there.
     */
    public Action exitAction;

    public FlashcardsController(AppContext host, View rootView) {
        this.host = host;
        this.rootView = rootView;
    }

    public void handleBack() {
        // The first two branches both return to the list: one when the card view is visible, the
        // other when a section is still recorded even though the card view is hidden or missing.
        // Only the list state with no section reaches exitAction.
        View cv = rootView.findViewById(R.id.flashcardsCardView);
        if (cv != null && cv.getVisibility() == View.VISIBLE) showSectionList();
        else if (currentSection != null) showSectionList();
        else if (exitAction != null) exitAction.run();
    }

    public void showSubHeader(String title) {
        View v = rootView;
        DimenUtil.styleHeader(R.drawable.ic_flashcard, 0xFF34D399, 0xFF059669, v);
        TextView tv = v.findViewById(R.id.subHeaderTitle);
        if (tv != null) {
            tv.setText(title);
            tv.setTypeface(FontLoader.heading(host.getResources()), Typeface.BOLD);
        }
        View backBtn = v.findViewById(R.id.subBackBtn);
        // The back button gets listener code 0.
        if (backBtn != null) backBtn.setOnClickListener(new FlashcardClickListener(this, (byte) 0));
    }

    public void showSectionList() {
        // Cleared first so that handleBack treats the screen as the list even if the tiles below
        // are never built.
        currentSection = null;
        Context context = host;
        showSubHeader(context.getString(R.string.career_flashcards_tab));
        if (sections == null) sections = CareerContent.loadFlashcardSections(context);

        View v = rootView;
        View scrollView = v.findViewById(R.id.flashcardsSectionScroll);
        View cardView = v.findViewById(R.id.flashcardsCardView);
        if (scrollView != null) scrollView.setVisibility(View.VISIBLE);
        if (cardView != null) cardView.setVisibility(View.GONE);

        LinearLayout container = v.findViewById(R.id.flashcardsSectionsContainer);
        // Without the container the visibility is still switched, but no tiles are built.
        if (container == null) return;
        // Drops the tiles from an earlier visit so they are not duplicated.
        container.removeAllViews();

        for (int i = 0; i < sections.size(); i++) {
            CheatSection sec = sections.get(i);
            View tile = LayoutInflater.from(context).inflate(R.layout.item_section_tile, container, false);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tile.getLayoutParams();
            // The first tile has no top margin and each later one gets 10 dp, so spacing appears
            // only between tiles.
            lp.topMargin = container.getChildCount() == 0 ? 0 : DimenUtil.dpToPx(context, 10);
            tile.setLayoutParams(lp);

            // Colors cycle through five palette entries by position: tiles 0 and 5 share colors,
            // and tile 7 uses entry 2.
            int accent = TilePalette.ACCENT_COLORS[Math.floorMod(i, 5)];
            int bg = TilePalette.BACKGROUND_COLORS[Math.floorMod(i, 5)];

            ImageView iconView = tile.findViewById(R.id.sectionIcon);
            iconView.setImageResource(R.drawable.ic_flashcard);
            iconView.setBackground(DimenUtil.gradient(13f, accent, bg));

            ((TextView) tile.findViewById(R.id.sectionTitle)).setText(sec.title);
            ((TextView) tile.findViewById(R.id.sectionSubtitle)).setText(sec.subtitle);

            TextView tv = tile.findViewById(R.id.sectionCount);
            // The badge shows how many items the section holds.
            tv.setText(context.getString(R.string.career_tag_flashcards_count_format, sec.items.size()));
            tv.setTextColor(accent);
            tv.setBackground(DimenUtil.outlinedBackground(accent, DimenUtil.dpToPx(context, 1)));
            // Each tile's listener carries its own section along with code 18.
            tile.setOnClickListener(new ActionClickListener(this, sec, (byte) 18));
            container.addView(tile);
        }
    }

    public void startDeck(CheatSection section) {
        currentSection = section;
        showSubHeader(section.title);
        // Items are copied before shuffling, so the section's own list keeps its order and each
        // new deck gets a fresh order.
        cards = new ArrayList<>(section.items);
        Collections.shuffle(cards);
        cardIndex = 0;
        knownCount = 0;
        unknownCount = 0;
        wrongCards = new ArrayList<>();
        isAnswerRevealed = false;

        View v = rootView;
        View scrollView = v.findViewById(R.id.flashcardsSectionScroll);
        View cardView = v.findViewById(R.id.flashcardsCardView);
        if (scrollView != null) scrollView.setVisibility(View.GONE);
        if (cardView != null) cardView.setVisibility(View.VISIBLE);

        View summary = v.findViewById(R.id.flashcardsSummary);
        if (summary != null) summary.setVisibility(View.GONE);
        View posterView = v.findViewById(R.id.flashcardContainer);
        if (posterView != null) posterView.setVisibility(View.VISIBLE);

        View tapArea = v.findViewById(R.id.flashcardTapArea);
        // The six card controls share one listener class and are told apart by codes 1 to 6: tap
        // area, know, don't know, skip, restart and retry wrong.
        if (tapArea != null) tapArea.setOnClickListener(new FlashcardClickListener(this, (byte) 1));
        View btnKnow = v.findViewById(R.id.btnFlashcardKnow);
        if (btnKnow != null) btnKnow.setOnClickListener(new FlashcardClickListener(this, (byte) 2));
        View btnDontKnow = v.findViewById(R.id.btnFlashcardDontKnow);
        if (btnDontKnow != null) btnDontKnow.setOnClickListener(new FlashcardClickListener(this, (byte) 3));
        View btnSkip = v.findViewById(R.id.btnFlashcardSkip);
        if (btnSkip != null) btnSkip.setOnClickListener(new FlashcardClickListener(this, (byte) 4));
        View btnRestart = v.findViewById(R.id.btnFlashcardsRestart);
        if (btnRestart != null) btnRestart.setOnClickListener(new FlashcardClickListener(this, (byte) 5));
        View btnRetryWrong = v.findViewById(R.id.btnFlashcardsRetryWrong);
        if (btnRetryWrong != null) btnRetryWrong.setOnClickListener(new FlashcardClickListener(this, (byte) 6));

        showCurrentCard();
    }

    public void showCurrentCard() {
        View summary = rootView.findViewById(R.id.flashcardsSummary);
        View posterView = rootView.findViewById(R.id.flashcardContainer);
        View buttonsView = rootView.findViewById(R.id.flashcardsButtons);

        // Past the last card the deck is finished: the card and buttons are hidden and the summary
        // shows the known count against the deck size. An empty section reaches this at once,
        // because cardIndex 0 equals size 0.
        if (cardIndex >= cards.size()) {
            if (posterView != null) posterView.setVisibility(View.GONE);
            if (buttonsView != null) buttonsView.setVisibility(View.GONE);
            if (summary != null) summary.setVisibility(View.VISIBLE);

            TextView statsView = rootView.findViewById(R.id.flashcardsSummaryStats);
            if (statsView != null) {
                statsView.setText(host.getString(R.string.flashcards_summary_format, knownCount, cards.size()));
            }
            View btnRetryWrong = rootView.findViewById(R.id.btnFlashcardsRetryWrong);
            if (btnRetryWrong != null) btnRetryWrong.setVisibility(wrongCards.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }

        isAnswerRevealed = false;
        Flashcard card = cards.get(cardIndex);

        TextView tvLabel = rootView.findViewById(R.id.flashcardLabel);
        TextView tvTitle = rootView.findViewById(R.id.flashcardTitle);
        TextView tvBody = rootView.findViewById(R.id.flashcardBody);
        TextView tvTapHint = rootView.findViewById(R.id.flashcardTapHint);
        View buttons = rootView.findViewById(R.id.flashcardsButtons);

        // The position is shown 1-based: cardIndex 0 in a 12-card deck is formatted as 1 and 12.
        if (tvLabel != null) tvLabel.setText(host.getString(R.string.flashcards_progress_format, cardIndex + 1, cards.size()));
        if (tvTitle != null) tvTitle.setText(card.title);
        // Each card opens with only its title shown: the body and answer buttons stay hidden and
        // the tap hint is visible, which matches isAnswerRevealed being false.
        if (tvBody != null) tvBody.setVisibility(View.GONE);
        if (tvTapHint != null) tvTapHint.setVisibility(View.VISIBLE);
        if (buttons != null) buttons.setVisibility(View.GONE);

        TextView progressTv = rootView.findViewById(R.id.flashcardsProgress);
        TextView knowTv = rootView.findViewById(R.id.flashcardsKnowCount);
        TextView dontKnowTv = rootView.findViewById(R.id.flashcardsDontKnowCount);
        if (progressTv != null) progressTv.setText(host.getString(R.string.flashcards_progress_format, cardIndex + 1, cards.size()));
        if (knowTv != null) knowTv.setText(String.valueOf(knownCount));
        if (dontKnowTv != null) dontKnowTv.setText(String.valueOf(unknownCount));
    }
}
