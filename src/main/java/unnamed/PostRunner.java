package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Posted work: 15 and 16 refresh a grid adapter after layout, 29 leaves the games list. */
public final class PostRunner implements Runnable {
    public final Object target;
    public final byte kind;

    public PostRunner(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29: ((GameLauncherPanel) target).back(); return;
            default: ((RecyclerView.Adapter) target).notifyDataSetChanged();
        }
    }
}
