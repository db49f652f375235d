// Stand-in for the stuck-player detector's player listener: every player event rechecks progress.
package unnamed;

public final class ChangeListener implements Runnable {
    public final ChallengePageController owner;

    public ChangeListener(ChallengePageController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((Runnable) owner.selectedChallengeId).run();
    }
}
