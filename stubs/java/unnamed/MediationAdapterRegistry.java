package unnamed;
// Stand-in for the ads SDK's mediation adapter registry (no adapters on this host).

public final class MediationAdapterRegistry {
}
