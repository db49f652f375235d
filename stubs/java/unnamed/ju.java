package unnamed;

import android.os.LocaleList;

/** Stand-in for AndroidX Browser's default locale lookup (Accept-Language of a Custom Tab). */
public final class ju {

    private ju() {
    }

    public static String a() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
