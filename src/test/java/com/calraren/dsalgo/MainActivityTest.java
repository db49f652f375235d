package com.calraren.dsalgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calraren.algorithms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.homeView).isShown());
        BottomNavigationView nav = activity.findViewById(R.id.bottomNav);
        assertEquals(View.VISIBLE, nav.getVisibility());
        assertEquals(5, nav.getMenu().size());
        assertEquals(R.id.nav_home, nav.getSelectedItemId());
    }
}
