package unnamed;

import android.content.Context;
import android.content.Intent;

/** Play services' optional-module download request, sent as the vision dependency broadcast. */
public final class ModuleInstaller {
    public static final LeagueVersion OCR_FEATURE = new LeagueVersion("ocr", 1L);
    public static final LeagueVersion[] ALL_FEATURES = {OCR_FEATURE, new LeagueVersion("ocr_common", 1L)};

    private ModuleInstaller() {
    }

    public static void requestInstall(Context context, LeagueVersion[] features) {
        StringBuilder names = new StringBuilder();
        for (LeagueVersion feature : features) {
            if (names.length() > 0) names.append(',');
            names.append(feature.name);
        }
        Intent intent = new Intent("com.google.android.gms.vision.DEPENDENCY")
                .setClassName("com.google.android.gms", "com.google.android.gms.vision.DependencyBroadcastReceiverProxy")
                .putExtra("com.google.android.gms.vision.DEPENDENCIES", names.toString())
                .putExtra("requester_app_package", context.getApplicationInfo().packageName);
        context.sendBroadcast(intent);
    }
}
