package unnamed;

// Stands for the ads SDK's built request result.
public final class pw {
}
