/*
 * Singleton BiAction whose encode always throws Errors.unsupported; loading the class registers
 * one FeatureFlag binding tagged 1.
 */
package unnamed;

public final class BindingValidatorAlt implements BiAction {
    public static final BindingValidatorAlt INSTANCE = new BindingValidatorAlt();

    @Override
    public final void encode(Object x, Object y) {
        throw Errors.unsupported(x);
    }

    static {
        Errors.register(Errors.bind(FeatureFlag.class, new TaggedProperty(1)));
    }
}
