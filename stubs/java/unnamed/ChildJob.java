package unnamed;

// Stands for kotlinx.coroutines' ScopeCoroutine: a job that runs as a child of its parent's job.
public class ChildJob extends JobBase {
    public ChildJob(FlowJob parent) {
        super(true);
        parentHandle = parent == null ? null : new JobHandle(parent);
    }
}
