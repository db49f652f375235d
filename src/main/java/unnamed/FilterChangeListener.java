package unnamed;

// Opens the challenge picked in the list.
public final class FilterChangeListener {
    public final ChallengePageController page;

    public FilterChangeListener(ChallengePageController page) {
        this.page = page;
    }

    public void onChallengeSelected(ChallengeEntry entry) {
        page.openChallenge(0, entry.id);
    }
}
