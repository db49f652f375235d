// Stand-in for the stuck-player detector's recheck after the player of the given index changed.
package unnamed;

public final class ReportTask implements Runnable {
    public final ChallengePageController owner;
    public final int index;

    public ReportTask(ChallengePageController owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        ((Runnable) owner.selectedChallengeId).run();
    }
}
