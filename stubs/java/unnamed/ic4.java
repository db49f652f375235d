package unnamed;

// Stands for the ads SDK's ad configuration passed to the response builder.
public final class ic4 {
}
