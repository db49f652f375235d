// Stand-in for AndroidX's LocaleListCompat over the platform list; DEFAULT is the empty list.
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public static final LocaleListWrapper DEFAULT = new LocaleListWrapper(new LocaleListImpl(LocaleList.getEmptyLocaleList()));

    public final LocaleListImpl impl;

    public LocaleListWrapper(LocaleListImpl impl) {
        this.impl = impl;
    }

    public int size() {
        return impl.locales.size();
    }
}
