package unnamed;

// Stands for the configuration object a kind-28 ScreenStack keeps beside its map.
public final class ConfigHolder {
}
