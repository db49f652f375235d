package unnamed;

import java.util.ArrayList;

/** A company from data/company-data.json: colours, id, name, icon, careers URL and problems. */
public final class CompanyEntry {
    public final int startColor;
    public final int endColor;
    public final String id;
    public final String title;
    public final String iconName;
    public final String url;
    public final ArrayList problems;
    public String sector;
    public String location;
    public String size;

    public CompanyEntry(int startColor, int endColor, String id, String title, String iconName, String url, ArrayList problems) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.id = id;
        this.title = title;
        this.iconName = iconName;
        this.url = url;
        this.problems = problems;
    }
}
