// Stand-in for the stuck-player detector's progress check.
package unnamed;

public final class RefreshTask implements Runnable {
    public final PollScheduler scheduler;

    public RefreshTask(ChallengePageController owner) {
        this.scheduler = new PollScheduler(owner);
    }

    @Override
    public void run() {
        scheduler.pollProgress();
    }
}
