package unnamed;

/** The challenge list's link to its page; owner is the ChallengePageController. */
public final class be1 {
    public final Object owner;

    public be1(Object owner) {
        this.owner = owner;
    }
}
