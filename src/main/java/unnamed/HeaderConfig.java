package unnamed;

/** Options of a screen's sub-header: back action, icon, icon background, hidden buttons. */
public final class HeaderConfig {
    public boolean hideSearch;
    public boolean hideReset;
    public Object onBack;
    public Object iconRes;
    public Object backgroundRes;
}
