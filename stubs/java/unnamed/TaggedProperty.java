package unnamed;

import java.lang.annotation.Annotation;

/** Stand-in for the encoders' @Protobuf annotation value (AtProtobuf): a field's tag number. */
public final class TaggedProperty implements FeatureFlag {
    private final int tag;

    public TaggedProperty(int tag) {
        this.tag = tag;
    }

    @Override
    public int level() {
        return tag;
    }

    @Override
    public FlagStrategy strategy() {
        return FlagStrategy.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FeatureFlag.class;
    }
}
