// Stand-in for the ads SDK's ad manager creation task: built locally, remotely or as a placeholder.
package unnamed;

public abstract class AdCreationTask {
    public abstract Object createPlaceholder();

    public abstract Object loadAd();

    public abstract Object loadAdFromRemote(RemoteAdCreator creator);
}
