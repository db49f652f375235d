// Stand-in for the ads SDK's module provider: one slot of the request module.
package unnamed;

public final class ModuleProvider implements ValueProvider {
    public final RequestModule module;
    public final byte slot;

    public ModuleProvider(RequestModule module, byte slot) {
        this.module = module;
        this.slot = slot;
    }

    @Override
    public Object get() {
        return module.provide(slot);
    }
}
