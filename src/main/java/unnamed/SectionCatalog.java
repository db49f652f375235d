/*
 * Defines the resume builder's sections as a fixed list, built once when the class loads. Each
 * ResumeSection has a key, a number, a title and its ResumeFields, and each field has a key, a
 * label and a number. The list comes from Arrays.asList, so its size is fixed: set works, but add
 * or remove throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

// Every section the resume builder offers, in catalog order; keys match ResumeData's JSON.
public final class SectionCatalog {
    /**
     * The private constructor makes the class only a holder for the static list.
     */
    private SectionCatalog() {}

    /**
     * Raw List type, so callers cast each element to ResumeSection. Field keys repeat across
     * sections (location, name, date, bullets), so a field key alone does not identify a field;
     * pair it with its section key.
     */
    public static final List allSections = Arrays.asList(
            new ResumeSection("personal", 1, "Personal Details", Arrays.asList(
                    new ResumeField("name", "Full Name", 0), new ResumeField("email", "Email", 0),
                    new ResumeField("phone", "Phone", 0), new ResumeField("location", "Location", 0),
                    new ResumeField("linkedin", "LinkedIn", 0), new ResumeField("github", "GitHub", 0),
                    new ResumeField("website", "Website", 0))),
            new ResumeSection("summary", 1, "Summary", Arrays.asList(new ResumeField("summary", "Professional Summary", 5))),
            new ResumeSection("education", 2, "Education", Arrays.asList(
                    new ResumeField("school", "School", 0), new ResumeField("degree", "Degree", 0),
                    new ResumeField("major", "Major", 0), new ResumeField("date", "Dates", 0))),
            new ResumeSection("experience", 2, "Experience", Arrays.asList(
                    new ResumeField("company", "Company", 0), new ResumeField("role", "Role", 0),
                    new ResumeField("date", "Dates", 0), new ResumeField("location", "Location", 0),
                    new ResumeField("bullets", "Highlights (one per line)", 6))),
            new ResumeSection("projects", 2, "Projects", Arrays.asList(
                    new ResumeField("name", "Project Name", 0), new ResumeField("tech", "Tech Stack", 0),
                    new ResumeField("link", "Link", 0), new ResumeField("bullets", "Highlights (one per line)", 6))),
            new ResumeSection("skills", 1, "Skills", Arrays.asList(
                    new ResumeField("languages", "Languages", 0), new ResumeField("frameworks", "Frameworks", 0),
                    new ResumeField("databases", "Databases", 0), new ResumeField("tools", "Tools", 0))),
            new ResumeSection("achievements", 1, "Achievements", Arrays.asList(new ResumeField("achievements", "Achievements (one per line)", 6))));
}
