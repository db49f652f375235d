/*
 * Holds the games list screen's context and forwards game launches and back presses to its
 * GameLaunchBridge; every instance shares the static section map.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

/** The games list screen. sections maps a section key to its header, in display order. */
public final class GameLauncherPanel {
    /**
     * A LinkedHashMap keeps insertion order, so the sections show as speed, logic, memory, and a
     * new section appears at the point where it is added.
     */
    public static final LinkedHashMap sections = new LinkedHashMap();

    static {
        sections.put("speed", "Speed rounds");
        sections.put("logic", "Logic puzzles");
        sections.put("memory", "Memory");
    }

    public final AppActivityBase activity;
    public final View root;
    public final GameLaunchBridge bridge;

    public GameLauncherPanel(AppActivityBase activity, View root, GameLaunchBridge bridge) {
        this.activity = activity;
        this.root = root;
        this.bridge = bridge;
    }

    public void launch(GameEntry entry) {
        bridge.launch(entry);
    }

    public void back() {
        bridge.back();
    }
}
