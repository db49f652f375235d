// Stand-in for an inlined link base: its target, position (may be null) and progress.
package unnamed;

public abstract class BaseLink {
    public abstract LinkTarget getTopic();

    public abstract Integer getPosition();

    public abstract LinkProgress getProgress();
}
