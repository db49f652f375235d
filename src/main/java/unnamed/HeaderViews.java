package unnamed;

/** The screen headers that carry a Pro badge and upgrade button: six headers and two sub-headers. */
public final class HeaderViews {
    public Object header1;
    public Object header2;
    public Object header3;
    public Object header4;
    public Object header5;
    public Object header6;
    public Object subHeader1;
    public Object subHeader2;
}
