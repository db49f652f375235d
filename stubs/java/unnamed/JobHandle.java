package unnamed;

// Stands for kotlinx.coroutines' ChildHandle: a child job's link to its parent.
public final class JobHandle {
    public final FlowJob parent;

    public JobHandle(FlowJob parent) {
        this.parent = parent;
    }

    public FlowJob getParent() {
        return parent;
    }
}
