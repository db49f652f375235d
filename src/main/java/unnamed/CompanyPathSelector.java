package unnamed;

/** Opens what was tapped in a company, path, section, category or jobs list. */
public final class CompanyPathSelector {
    public final Object host;

    public CompanyPathSelector(Object host) {
        this.host = host;
    }

    public void onSelected(Object item) {
        if (host instanceof SectionCallbacks) {
            ((SectionCallbacks) host).open((ContentItem) item);
            return;
        }
        if (host instanceof JobsScreen) {
            ((JobsScreen) host).showDetail((CompanyEntry) item);
            return;
        }
        InputFocusHolder panel = (InputFocusHolder) host;
        if (item instanceof CompanyEntry) panel.openCompany((CompanyEntry) item);
        else if (item instanceof LearningPath) panel.openPath((LearningPath) item);
        else panel.openItem((ContentItem) item);
    }
}
