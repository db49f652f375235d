package unnamed;

/** Stand-in for the encoders' @Protobuf IntEncoding (FeatureFlag.strategy). */
public enum FlagStrategy {
    DEFAULT
}
