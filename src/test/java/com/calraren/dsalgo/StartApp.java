package com.calraren.dsalgo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.RuntimePackServer;

/**
 * Starts the program: MainActivity under Robolectric. Prints the texts on the first screen and
 * writes target/screenshot.png. Run with the command in README.md; the normal test run skips it.
 * The runtime packs come from the RuntimePackServer stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Map<String, byte[]> pack = Map.of("runner.js", RUNNER.getBytes());
        new RuntimePackServer(Map.of("python", pack, "cpp", pack, "java", pack),
                Map.of("tag", "v1.0.1", "python", "1.0.1", "cpp", "1.0.1", "java", "1.0.1")).useAsRuntimeBase();
        MainActivity activity = MainActivityTest.start();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    // The stand-in packs hold no interpreter: their runner says so for the language it was asked for.
    private static final String RUNNER = "['python', 'cpp'].forEach(function (lang) {"
            + " window.runtimeRunners[lang] = function () {"
            + " return Promise.reject('This stand-in ' + lang + ' pack runs no code'); }; });";

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
