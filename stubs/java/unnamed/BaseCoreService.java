// Stand-in for the Play services base of the abstract service handlers: the mode they were made with.
package unnamed;

public abstract class BaseCoreService {
    public final int mode;

    protected BaseCoreService(int mode) {
        this.mode = mode;
    }
}
