// Stand-in for a Play services client request's settings (client, languages, locale, platform, options).
package unnamed;

public final class LocaleConfig {
    public final int flags;
    public String clientName, clientVersion, identifier, requestId, locale;
    public LanguageTagList languageTags;
    public Boolean enabled;
    public int platform;
    public Object options;

    public LocaleConfig(int flags) {
        this.flags = flags;
    }
}
