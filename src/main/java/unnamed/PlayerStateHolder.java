package unnamed;

/**
 * Two roles. The MainContentController one carries the startup data (navigation bars, route maps,
 * catalog, companies, paths and the two sheet hosts). The player one holds what the progress poll
 * reads: player, handler and track selector.
 */
public final class PlayerStateHolder {
    public Object navigation;
    public Object secondaryNavigation;
    public Object visualizations;
    public Object explainers;
    public Object items;
    public Object companies;
    public Object paths;
    public Object extra;
    public Object auxiliary;

    public Object player;
    public Object handler;
    public Object trackSelector;
    public Object eventDispatcher;

    public PlayerStateHolder() {
    }

    public PlayerStateHolder(Object player, Object handler, Object trackSelector) {
        this.player = player;
        this.handler = handler;
        this.trackSelector = trackSelector;
    }
}
