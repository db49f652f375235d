/*
 * Routes a tapped item to the host: company and path taps both go through onSelected, which picks
 * the opener first by the host's type, then by the item's type.
 */
package unnamed;

/** Opens what was tapped in a company, path, section or category list. */
public final class CompanyPathSelector implements CompanyBinder.Listener {
    public final Object host;

    public CompanyPathSelector(Object host) {
        this.host = host;
    }

    @Override
    public void onCompanySelected(CompanyEntry company) {
        onSelected(company);
    }

    @Override
    public void onPathSelected(LearningPath path) {
        onSelected(path);
    }

    public void onSelected(Object item) {
        if (host instanceof SectionCallbacks) {
            ((SectionCallbacks) host).open((ContentItem) item);
            // The return keeps a SectionCallbacks host away from the InputFocusHolder cast below,
            // which would throw if the host were not also an InputFocusHolder.
            return;
        }
        InputFocusHolder panel = (InputFocusHolder) host;
        if (item instanceof CompanyEntry) panel.openCompany((CompanyEntry) item);
        else if (item instanceof LearningPath) panel.openPath((LearningPath) item);
        else panel.openItem((ContentItem) item);
    }
}
