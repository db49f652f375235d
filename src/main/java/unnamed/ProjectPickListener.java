package unnamed;

/** A project chosen in the sandbox's project picker: the sandbox page switches to it. */
public final class ProjectPickListener {
    public final byte kind;
    public final ToolbarHost owner;

    public ProjectPickListener(ToolbarHost owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onProjectPicked(ProjectItem project) {
        owner.evaluate("window.location.hash=" + org.json.JSONObject.quote("project-sandbox?id=" + project.id));
        if (owner.header.titleText != null) {
            owner.header.titleText.setText(project.name);
        }
    }
}
