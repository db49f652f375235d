package unnamed;

/** Stand-in for Play Billing's ProductDetailsParams, built from its builder (product details and offer token). */
public final class ProductParams {
    public final ProductDetailsHolder details;
    public final String offerToken;

    public ProductParams(ProgressRepository builder) {
        this.details = (ProductDetailsHolder) builder.primary;
        this.offerToken = (String) builder.secondary;
    }
}
