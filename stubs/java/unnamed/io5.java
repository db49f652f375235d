package unnamed;

/** Stand-in for the ads SDK's ad-load callback base (R8 name kept); no ad is ever loaded. */
public abstract class io5 {
}
