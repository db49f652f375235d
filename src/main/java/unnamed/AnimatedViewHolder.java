package unnamed;

/** Carries the view transition (if any) whose placeholder gives way when a view fades in (SwitchTask tag 10). */
public final class AnimatedViewHolder {
    public final Object transition;

    public AnimatedViewHolder(ViewTransition transition) {
        this.transition = transition;
    }
}
