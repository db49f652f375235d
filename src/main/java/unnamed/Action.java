package unnamed;

/** A step another screen hands over to run later (back, exit, a navigation). */
public abstract class Action implements Runnable {
    @Override
    public abstract void run();
}
