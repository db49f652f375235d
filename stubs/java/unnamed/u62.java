package unnamed;

/** Stand-in for the selector state shared by the audio track infos of one renderer. */
public final class u62 {

    public final i72 selector;
    public final y62 parameters;

    public u62(i72 selector, y62 parameters) {
        this.selector = selector;
        this.parameters = parameters;
    }
}
