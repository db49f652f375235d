package unnamed;

import com.calraren.dsalgo.MainActivity;

/** UI work after background work on the main screen: 0 reloads the projects list, 3 shows home with the loaded catalog. */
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
        if (main == null) return;
        if (kind == 0) {
            if (main.projectsScreen != null) main.projectsScreen.loadProjects();
        } else {
            main.goHome();
        }
    }
}
