// Stand-in for the ads SDK's program store: installed programs by id, the files directory and an error reporter.
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class PluginHost {
    public final Context context;
    public final Reporter reporter;
    public final Map<Integer, PluginInfo> plugins = new HashMap<>();

    /** Takes the code of a failure. */
    public interface Reporter {
        void report(int code);
    }

    public PluginHost(Context context, Reporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    public PluginInfo getPlugin(int id) {
        return plugins.get(id);
    }

    public File getFilesDir() {
        return context.getFilesDir();
    }
}
