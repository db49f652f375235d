package com.calraren.dsalgo;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** Steps the job tests share: the returning user's start, taps, texts and laying the window out. */
final class JobSteps {

    private JobSteps() {
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** A returning user who has taken the tour and seen the first new feature. */
    static MainActivity startReturning() throws Exception {
        prefs("dsalgo_prefs").edit().putString("dismissed_feature_id", "feature-simulations")
                .putBoolean("first_time_tour_completed", true).commit();
        return MainActivityTest.start();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Measures and lays out the window that holds the view, at 1080 x 2160, as a frame would. */
    static void layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
    }

    static View row(RecyclerView list, int position) {
        layOut(list);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The Career tab, one of its three tabs, then the card with the title. */
    static void openCareerCard(MainActivity a, int tab, int title) {
        tap(a.findViewById(R.id.nav_career));
        tap(a.findViewById(tab));
        ViewGroup cards = a.findViewById(R.id.careerCardsContainer);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (a.getString(title).equals(text(cards.getChildAt(i), R.id.tileTitle))) {
                tap(cards.getChildAt(i));
                return;
            }
        }
        fail("no card " + a.getString(title));
    }

    /** The view under root (shown or not) whose text is the given text. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
