/*
 * Provides start(), the launch helper the other test classes use, and one test of the first screen
 * a returning user sees. start() builds MainActivity through Robolectric and then waits for the
 * catalog load to set mainScreen before returning.
 */
package com.calraren.dsalgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.calraren.algorithms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity and waits until the catalog load has built the screens. */
    public static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 1000 times, 10 ms apart (about ten seconds), idling the main looper each
        // time so the load's posted result can run; it returns even if mainScreen is still null.
        for (int i = 0; i < 1000 && activity.mainScreen == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void startsOnHomeWithWhatsNewBannerAndBottomNav() throws Exception {
        // A returning user who has seen only the first feature of data/features.json.
        RuntimeEnvironment.getApplication().getSharedPreferences("dsalgo_prefs", Context.MODE_PRIVATE).edit()
                .putString("dismissed_feature_id", "feature-simulations")
                .putBoolean("first_time_tour_completed", true).commit();
        // The preferences are written before start() so the activity reads them at launch.
        MainActivity activity = start();
        assertTrue(activity.findViewById(R.id.homeView).isShown());
        // Light text on the app's navy window, without a colour of its own.
        assertTrue(Color.luminance(((TextView) activity.findViewById(R.id.homeTitle)).getCurrentTextColor()) > 0.5f);
        assertTrue(activity.findViewById(R.id.newFeatureBannerTile).isShown());
        assertEquals("Mini-games", ((TextView) activity.findViewById(R.id.newFeatureTitle)).getText().toString());
        BottomNavigationView nav = activity.findViewById(R.id.bottomNav);
        assertTrue(nav.isShown());
        // The bottom bar has five items, with Home selected.
        assertEquals(5, nav.getMenu().size());
        assertEquals(R.id.nav_home, nav.getSelectedItemId());
    }
}
