package unnamed;

/** The challenge list's link to its page; owner is the ChallengePageController. */
public final class ChallengePageLink {
    public final Object owner;

    public ChallengePageLink(Object owner) {
        this.owner = owner;
    }
}
