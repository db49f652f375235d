package unnamed;

// Stands for the ads SDK's string helper that appends pieces to a sized builder.
public final class Texts {
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
