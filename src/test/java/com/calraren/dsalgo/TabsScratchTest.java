package com.calraren.dsalgo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.calraren.algorithms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsScratchTest {
    @Test
    public void tabs() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("dsalgo_prefs", 0).edit().putBoolean("first_time_tour_completed", true).commit();
        MainActivity a = MainActivityTest.start();
        BottomNavigationView nav = a.findViewById(R.id.bottomNav);
        int[][] tabs = {{R.id.nav_career, R.id.careerView}, {R.id.nav_projects, R.id.projectsView},
                {R.id.nav_practice, R.id.practiceView}, {R.id.nav_progress, R.id.progressView}, {R.id.nav_home, R.id.homeView}};
        for (int[] t : tabs) {
            a.findViewById(t[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("TAB " + a.getResources().getResourceEntryName(t[0]) + " shown=" + a.findViewById(t[1]).isShown() + " selected=" + (nav.getSelectedItemId() == t[0]));
            assertTrue(a.findViewById(t[1]).isShown());
        }
    }
}
