/*
 * Routes quiz panel buttons by kind and moves through the panel's intro, active and score layouts.
 * The next button advances the question index until it passes the last question, then finish
 * scores the round, records XP and fills the score layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.calraren.algorithms.R;

/**
 * Quiz buttons: 0 back, 1 subscribe, 2 start, 3 close the score, 4 next question or finish.
 * Finishing awards 1 XP per right answer and 5 more for a perfect round.
 */
public final class QuizButtonListener implements View.OnClickListener {
    public final QuizPanel panel;
    public final byte kind;

    public QuizButtonListener(QuizPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        QuizPanel p = panel;
        switch (kind) {
            case 0:
            case 3:
                p.close();
                return;
            case 1:
                if (p.onStart != null) p.onStart.run();
                return;
            case 2:
                p.introLayout.setVisibility(View.GONE);
                p.activeLayout.setVisibility(View.VISIBLE);
                return;
            // Kind 4 and any other value not handled above take this next path.
            default:
                // With no option chosen, signalled by -1, the tap is ignored.
                if (p.selectedOption == -1) return;
                // The index is advanced before the bound check, so reaching size means the last
                // question was answered.
                p.currentIndex++;
                if (p.currentIndex < p.questions.size()) {
                    p.showQuestion();
                    return;
                }
                finish(p);
        }
    }

    public static void finish(QuizPanel p) {
        Context context = p.activity;
        int total = p.questions.size();
        // A perfect round needs at least one question, so an empty quiz is never perfect.
        boolean perfect = total > 0 && p.score == total;
        // For example, 10 of 10 right gives 15 XP and 7 of 10 gives 7.
        int xp = p.score + (perfect ? 5 : 0);
        // A round with no XP records no transaction.
        if (xp > 0) p.dataSource.addXpTransaction(xp);
        p.activeLayout.setVisibility(View.GONE);
        p.scoreLayout.setVisibility(View.VISIBLE);
        // The trophy is shown only for a perfect round; at least half right, such as 5 of 10, gets
        // the second emoji; anything less gets the third.
        p.scoreEmoji.setText(perfect ? "🏆" : p.score * 2 >= total ? "🎉" : "💪");
        p.scoreResultText.setText(context.getString(R.string.quiz_result_format, p.score, total));
        p.scoreXpValue.setText(context.getString(R.string.quiz_xp_value_format, xp));
        p.scoreXpSub.setText(context.getString(perfect ? R.string.quiz_xp_perfect : R.string.quiz_xp_earned));
    }
}
