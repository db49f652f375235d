package unnamed;

import com.calraren.dsalgo.MainActivity;

/** UI work after background work on the main screen: 0 reloads the projects list, 3 builds the screens on the loaded catalog. */
public final class MainUiUpdate implements Runnable {
    public final byte kind;
    public final MainActivity host;

    public MainUiUpdate(MainActivity host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        MainContentController main = host.mainScreen;
        if (kind != 0) {
            host.onCatalogLoaded();
        } else if (main != null && main.projectsScreen != null) {
            main.projectsScreen.loadProjects();
        }
    }
}
