package unnamed;

/** Stand-in for the settings object a provider yields to ProviderFactory's task runner (only cast there). */
public final class Settings {
}
