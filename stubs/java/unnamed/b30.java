package unnamed;

/** Stand-in for a Tink primitive registered by default. */
public class b30 {
}
