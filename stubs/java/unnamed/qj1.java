package unnamed;

// Stands for DataStore's update message: b completes when the update is done or fails.
public final class qj1 extends rj1 {
    public final FailableResult b;

    public qj1(FailableResult ack) {
        this.b = ack;
    }
}
