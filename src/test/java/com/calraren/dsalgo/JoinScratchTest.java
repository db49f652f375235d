package com.calraren.dsalgo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calraren.algorithms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JoinScratchTest {
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    @Test
    public void joins() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("dsalgo_prefs", 0).edit().putBoolean("first_time_tour_completed", true).commit();
        MainActivity a = MainActivityTest.start();
        a.findViewById(R.id.homeSearchBar).performClick(); idle();
        System.out.println("SEARCH shown=" + a.findViewById(R.id.searchView).isShown());
        ((EditText) a.findViewById(R.id.searchInput)).setText("sort"); idle();
        System.out.println("SEARCH results=" + a.searchPanel.adapter.getItemCount());
        System.out.println("hasOpenPanel=" + a.hasOpenPanel());
        a.getOnBackPressedDispatcher().onBackPressed(); idle();
        System.out.println("after back search shown=" + a.findViewById(R.id.searchView).isShown() + " home=" + a.findViewById(R.id.homeView).isShown());
        a.findViewById(R.id.headerProBtn).performClick(); idle();
        System.out.println("PRO overlay=" + a.findViewById(R.id.overlayContainer).isShown());
        a.getOnBackPressedDispatcher().onBackPressed(); idle();
        a.mainScreen.showExplore(); idle();
        System.out.println("EXPLORE shown=" + a.findViewById(R.id.exploreView).isShown() + " cards=" + a.exploreFeed.items.size());
        a.mainScreen.goHome(); idle();
        a.onRequestPermissionsResult(9211, new String[]{"android.permission.CAMERA"}, new int[]{0}); idle();
        System.out.println("SCAN started=" + shadowOf(a).getNextStartedActivityForResult());
        Intent route = new Intent(a, MainActivity.class).putExtra("route_id", "bubble-sort");
        a.onNewIntent(route); idle();
        System.out.println("ROUTE content=" + a.findViewById(R.id.contentView).isShown() + " sections=" + a.findViewById(R.id.sectionsView).isShown());
        a.mainScreen.goToProgressTab(); idle();
        a.findViewById(R.id.progressSettingsTile).performClick(); idle();
        System.out.println("SETTINGS shown=" + a.findViewById(R.id.settingsView).isShown());
        a.mainScreen.goHome(); idle();
        Object b = shadowOf((android.webkit.WebView) a.findViewById(R.id.sharedWebView)).getJavascriptInterface("DSAlgoBridge");
        Object[][] calls = {{"isApp"}, {"getPrimaryLanguage"}, {"isRecording"}, {"getDefaultZoomPercent"}, {"addXp", 5}, {"showProjects"}, {"showNativeHome"},
            {"onControlState", "{\"step\":1,\"total\":3,\"playing\":false}"}, {"onFlowsReady", "[{\"name\":\"a\"},{\"name\":\"b\"}]"},
            {"onShowCodeChanged", true}, {"onRouteReady"}, {"showToast", "hi"}, {"showFlowDiagram", "{}"}, {"onInfoReady", "{\"title\":\"T\"}"},
            {"showNativeSamples", "t", "T", "[{\"name\":\"n\",\"desc\":\"d\"}]"}, {"showNativeGuide", "t", "T", "c"}, {"showEditorMenu"}, {"scanCodeFromCamera"}};
        for (Object[] c : calls) {
            try {
                java.lang.reflect.Method m = null;
                for (java.lang.reflect.Method mm : b.getClass().getMethods()) if (mm.getName().equals(c[0]) && mm.getParameterCount() == c.length - 1) m = mm;
                Object r = m.invoke(b, java.util.Arrays.copyOfRange(c, 1, c.length));
                idle();
                System.out.println("BRIDGE " + c[0] + " -> " + r);
            } catch (Throwable t) {
                Throwable x = t instanceof java.lang.reflect.InvocationTargetException ? t.getCause() : t;
                System.out.println("BRIDGE " + c[0] + " FAILED " + x);
                for (StackTraceElement e : x.getStackTrace()) if (e.getClassName().startsWith("unnamed") || e.getClassName().startsWith("com.calraren")) System.out.println("    at " + e);
            }
        }
    }
}
