package unnamed;
// Stand-in for androidx CardView as R8 left it: shadow bounds, content padding and the padding
// setter its drawable calls back.

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardContainer extends FrameLayout {
    public final Rect shadowBounds = new Rect();
    public final Rect contentPadding = new Rect();

    public CardContainer(Context context) {
        super(context);
    }

    public static void applyPadding(CardContainer card, int left, int top, int right, int bottom) {
        card.setPadding(left, top, right, bottom);
    }
}
