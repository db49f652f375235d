package unnamed;

// Stands for the ads SDK's request description.
public final class v06 {
}
