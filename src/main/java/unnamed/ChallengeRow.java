/*
 * Holds one challenge row's five text views, found once when the row is created, plus the adapter
 * that made it, which leads to the page.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.calraren.algorithms.R;

/** One code challenge row; binder.owner leads to the challenge page. */
public final class ChallengeRow extends ViewHolder {
    public final ChallengeAdapter binder;
    public final TextView title, difficulty, category, solved, pro;

    public ChallengeRow(View itemView, ChallengeAdapter binder) {
        super(itemView);
        this.binder = binder;
        title = itemView.findViewById(R.id.challengeItemTitle);
        difficulty = itemView.findViewById(R.id.challengeItemDifficulty);
        category = itemView.findViewById(R.id.challengeItemCategory);
        solved = itemView.findViewById(R.id.challengeItemSolved);
        pro = itemView.findViewById(R.id.challengeItemPro);
    }
}
