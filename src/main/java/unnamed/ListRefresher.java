package unnamed;

/** Carries the recordings screen to the posted list refresh (PanelAction kind 20). */
public final class ListRefresher {
    public final RecordingsScreen host;

    public ListRefresher(RecordingsScreen host) {
        this.host = host;
    }
}
