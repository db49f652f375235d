package unnamed;

/** The challenge list's row binder; owner is the ChallengePageController. */
public final class be1 {
    public final Object owner;

    public be1(Object owner) {
        this.owner = owner;
    }
}
