package unnamed;

/** Stand-in for the vision code's line joiner: texts joined with newlines. */
public final class bs5 {

    private bs5() {
    }

    public static String c(Iterable parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            if (out.length() > 0) out.append('\n');
            out.append(part);
        }
        return out.toString();
    }
}
