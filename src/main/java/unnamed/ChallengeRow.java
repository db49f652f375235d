package unnamed;

import android.view.View;

/** One code challenge row; binder leads to the challenge page. */
public final class ChallengeRow extends ViewHolder {
    public final be1 binder;

    public ChallengeRow(View itemView, be1 binder) {
        super(itemView);
        this.binder = binder;
    }
}
