package unnamed;

/** ML Kit's library-name lookup for log events, inlined by R8; the stand-in names the library as given. */
public final class TextResolver {
    public static final TextResolver instance = new TextResolver();

    public String resolve(String libraryName) {
        return libraryName;
    }
}
