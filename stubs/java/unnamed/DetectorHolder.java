package unnamed;

import java.util.HashMap;

/** ML Kit's per-library metrics logger: the library's version info and when each metric was last sent. */
public final class DetectorHolder {
    public final OptionalValue listener;
    public final String text;
    public final HashMap timestamps = new HashMap();

    public DetectorHolder(DetectorOptions options) {
        this.listener = OptionalValue.absent();
        this.text = options.libraryName;
    }
}
