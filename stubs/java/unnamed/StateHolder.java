// Stand-in for a state owner that refreshes itself on update() (ScreenStack kind 17 holds one).
package unnamed;

public interface StateHolder {
    void update();
}
