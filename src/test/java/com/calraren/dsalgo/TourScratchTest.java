package com.calraren.dsalgo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OnboardingTourView;

@RunWith(RobolectricTestRunner.class)
public class TourScratchTest {
    @Test
    public void tour() throws Exception {
        MainActivity a = MainActivityTest.start();
        ViewGroup content = a.findViewById(android.R.id.content);
        OnboardingTourView tour = (OnboardingTourView) content.getChildAt(content.getChildCount() - 1);
        System.out.println("TOUR " + tour.titleView.getText() + " / " + tour.stepCounterView.getText());
        for (int i = 0; i < 5; i++) { tour.nextButton.performClick(); shadowOf(Looper.getMainLooper()).idle(); System.out.println("TOUR " + tour.titleView.getText() + " / " + tour.stepCounterView.getText()); }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("TOUR done=" + a.getSharedPreferences("dsalgo_prefs", 0).getBoolean("first_time_tour_completed", false) + " attached=" + (tour.getParent() != null));
    }
}
