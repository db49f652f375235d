// Stand-in for a Play services client's locale source: client name and version, the locale override
// or its fallback, the options and executor its requests use, and the cached system language tags.
package unnamed;

import com.google.common.base.Optional;

import java.util.concurrent.ExecutorService;

public final class LocaleResolver {
    public static LanguageTagList cachedLanguageTags;

    public final String clientName, clientVersion;
    public final Optional override;
    public final Fallback fallback;
    public final Object options;
    public final ExecutorService executor;

    public LocaleResolver(String clientName, String clientVersion, Optional override, Fallback fallback, Object options,
            ExecutorService executor) {
        this.clientName = clientName;
        this.clientVersion = clientVersion;
        this.override = override;
        this.fallback = fallback;
        this.options = options;
        this.executor = executor;
    }

    public interface Fallback {
        String value();
    }
}
