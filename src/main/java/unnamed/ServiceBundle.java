/*
 * Holds six services copied from a ComponentBuilder, casting each field to its typed counterpart.
 * A field of another type throws ClassCastException here, and a null one is stored as null.
 */
package unnamed;

public final class ServiceBundle {
    public final Repository repository;
    public final SettingsStore settings;
    public final ServiceProvider provider;
    public final Gateway gateway;
    public final EventRouter eventRouter;
    public final CacheStore cache;

    public ServiceBundle(ComponentBuilder componentHandler) {
        this.repository = (Repository) componentHandler.repository;
        this.settings = (SettingsStore) componentHandler.settingsStore;
        this.provider = (ServiceProvider) componentHandler.provider;
        this.gateway = (Gateway) componentHandler.gateway;
        this.eventRouter = (EventRouter) componentHandler.eventRouter;
        this.cache = (CacheStore) componentHandler.cache;
    }
}
