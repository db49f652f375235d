// Stand-in for the stuck-player detector's stop: drops its pending checks.
package unnamed;

public final class NotifyTask implements Runnable {
    public final ChallengePageController owner;
    public final int id;

    public NotifyTask(ChallengePageController owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        ((HandlerMessenger) owner.navigator).removeMessages(id);
    }
}
