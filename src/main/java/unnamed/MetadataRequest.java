package unnamed;

import com.calraren.dsalgo.MainActivity;

/**
 * Loads the catalog (sections, simulations, companies, paths, explore cards) off the UI thread;
 * SwitchTask kind 14 does the reading and hands the lists to the activity.
 */
public final class MetadataRequest {
    public final MainActivity activity;

    public MetadataRequest(MainActivity activity) {
        this.activity = activity;
    }

    public final void start() {
        new Thread(new SwitchTask(activity, this, (byte) 14), "MetadataLoader").start();
    }
}
