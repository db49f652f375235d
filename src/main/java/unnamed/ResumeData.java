/*
 * Holds a résumé as a JSONObject and can build a filled-in sample. createSample assembles the
 * top-level keys and takes its experience and project arrays from experiences() and projects(),
 * which call experienceEntry and projectEntry once per entry. The instance readers getString,
 * getBullets and getMediaType query the stored object with opt lookups, so absent or mistyped data
 * gives defaults instead of exceptions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResumeData {
    /**
     * The constructor stores this reference without copying it, so later changes to the object
     * show up in every getter.
     */
    public final JSONObject json;

    public ResumeData(JSONObject json) {
        this.json = json;
    }

    /**
     * Builds one experience object from company, date, location and a bullets array filled in list
     * order. The role key is always set to the same fixed string, whatever the arguments are.
     */
    public static JSONObject experienceEntry(String company, String date, String location, List<String> bullets) throws JSONException {
        JSONObject entry = new JSONObject();
        entry.put("company", company);
        entry.put("role", "Software Engineer Intern");
        entry.put("date", date);
        entry.put("location", location);
        JSONArray b = new JSONArray();
        for (String bullet : bullets) {
            b.put(bullet);
        }
        entry.put("bullets", b);
        return entry;
    }

    /**
     * Same shape as experienceEntry, but with name, tech and link keys and no role key. An empty
     * link string is stored as it is.
     */
    public static JSONObject projectEntry(String name, String tech, String link, List<String> bullets) throws JSONException {
        JSONObject entry = new JSONObject();
        entry.put("name", name);
        entry.put("tech", tech);
        entry.put("link", link);
        JSONArray b = new JSONArray();
        for (String bullet : bullets) {
            b.put(bullet);
        }
        entry.put("bullets", b);
        return entry;
    }

    public static ResumeData createSample() {
        // put can throw JSONException, for example on a null key. Any such failure drops the whole
        // sample and returns a ResumeData over an empty object, so every getter then gives an
        // empty string, an empty list or the media-type default.
        try {
            JSONObject root = new JSONObject();

            JSONObject personal = new JSONObject();
            personal.put("name", "");
            personal.put("email", "");
            personal.put("phone", "");
            personal.put("linkedin", "");
            personal.put("github", "");
            personal.put("location", "San Francisco, CA");
            personal.put("website", "");
            root.put("personal", personal);

            // summary is stored as a top-level string rather than an object, which is why
            // getString handles it as a special case.
            root.put("summary", "Detail-oriented Software Engineer with a strong foundation in data structures, algorithms, and system design. Experienced in building high-performance web applications and native Android services.");

            JSONArray education = new JSONArray();
            JSONObject edu1 = new JSONObject();
            edu1.put("school", "University of California, Berkeley");
            edu1.put("degree", "Bachelor of Science");
            edu1.put("major", "Computer Science");
            edu1.put("", "3.8");
            edu1.put("date", "");
            education.put(edu1);
            root.put("education", education);

            // Both helpers declare JSONException, and a failure in either one reaches the catch
            // below.
            JSONArray experience = experiences();
            root.put("experience", experience);

            JSONArray projects = projects();
            root.put("projects", projects);

            JSONObject skills = new JSONObject();
            skills.put("languages", "Java, Python, C++, Go, JavaScript");
            skills.put("frameworks", "React, Node.js, Spring Boot, Android SDK, Express");
            skills.put("databases", "PostgreSQL, MongoDB, Redis, SQLite");
            skills.put("tools", "Git, Docker, Kubernetes, AWS, gRPC");
            root.put("skills", skills);

            JSONArray achievements = new JSONArray();
            achievements.put("Top 1% rank in global DS/Algo competitive coding challenges.");
            achievements.put("Recipient of Department Merit Scholarship for Academic Excellence.");
            achievements.put("Won 1st Place at UC Berkeley Hackathon (over 500+ participants).");
            achievements.put("Contributed 15+ pull requests to prominent open-source web frameworks.");
            root.put("achievements", achievements);

            root.put("selectedTemplate", "jakes-classic");

            // sectionOrder names six section keys in a fixed order. achievements and
            // selectedTemplate are stored but are not among them.
            JSONArray sectionOrder = new JSONArray(Arrays.asList(
                    "personal", "summary", "education", "experience", "projects", "skills"
            ));
            root.put("sectionOrder", sectionOrder);

            return new ResumeData(root);
        } catch (JSONException e) {
            return new ResumeData(new JSONObject());
        }
    }

    /**
     * Builds a new array of two entries on every call, so changing one result does not affect a
     * later sample.
     */
    public static JSONArray experiences() throws JSONException {
        JSONArray experience = new JSONArray();
        experience.put(experienceEntry(
                "Google", "Summer 2025", "Mountain View, CA",
                Arrays.asList(
                        "Designed and implemented a search caching layer in Java, reducing query latency by 42%.",
                        "Integrated real-time query metrics dashboard, improving diagnostics turnaround by 30%.",
                        "Optimized core indexing services using heap profiling tools, reducing memory leaks by 15%."
                )
        ));
        experience.put(experienceEntry(
                "Stripe", "2024 - Present", "San Francisco, CA",
                Arrays.asList(
                        "Built a robust transaction retry pipeline handling millions of events, reducing failures by 8%.",
                        "Optimized React payment UI components for mobile responsiveness, saving 120ms initial render time.",
                        "Resolved memory bottlenecks in transaction routing services, increasing throughput by 20%."
                )
        ));
        return experience;
    }

    /**
     * Builds a new array of two project entries on every call. The first entry has an empty link.
     */
    public static JSONArray projects() throws JSONException {
        JSONArray projects = new JSONArray();
        projects.put(projectEntry(
                "Distributed Key-Value Store", "Go, Raft Consensus, gRPC", "",
                Arrays.asList(
                        "Implemented Raft consensus protocol from scratch, ensuring 99.9% consistency under test.",
                        "Designed high-performance gRPC APIs, reducing key-value lookup latency to under 5ms.",
                        "Achieved automatic partition tolerance recovery, boosting availability by 25% in failure simulations."
                )
        ));
        projects.put(projectEntry(
                "Collaborative Document Editor", "MongoDB, Express.js, React, Node.js, WebSockets",
                "github.com/johndoe/collab-edit",
                Arrays.asList(
                        "Developed a real-time collaborative text editor using WebSockets and OT.",
                        "Optimized MongoDB indexes and document schemas, reducing synchronization latency by 35%.",
                        "Built JWT-based authentication and secure sharing access controls for user authorization."
                )
        ));
        return projects;
    }

    /**
     * Returns the bullets of the object at position index in the named array as strings. For
     * example, getBullets(0, "projects") on the sample gives three strings. A missing or non-array
     * section, an index that is out of range or not an object, or a missing bullets array each
     * give an empty list.
     */
    public ArrayList getBullets(int index, String section) {
        ArrayList list = new ArrayList();
        try {
            JSONArray arr = json.optJSONArray(section);
            if (arr == null) return list;
            JSONObject item = arr.optJSONObject(index);
            if (item == null) return list;
            JSONArray bullets = item.optJSONArray("bullets");
            if (bullets == null) return list;
            for (int i = 0; i < bullets.length(); i++) {
                // optString turns non-string elements into their string form, so the result holds
                // strings only.
                list.add(bullets.optString(i, ""));
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    public String getString(String section, String key) {
        try {
            // Only the pair ("summary", "summary") reads the top-level string. Every other pair
            // looks up key inside the object stored under section.
            if ("summary".equals(section) && "summary".equals(key)) {
                return json.optString("summary", "");
            }
            JSONObject sec = json.optJSONObject(section);
            if (sec == null) return "";
            // Example: ("personal", "location") on the sample gives "San Francisco, CA". An
            // unknown section, a section that is not an object, or a missing key gives "".
            return sec.optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads media_type, which defaults to -1 when it is absent or not numeric, and remaps it: 0
     * gives 2, 1 gives 1, and any other value, including the -1 default, gives 3.
     */
    public int getMediaType() {
        int raw = json.optInt("media_type", -1);
        switch (raw) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 3;
        }
    }
}
