/*
 * Immutable snapshot that copies the eleven untyped fields a through k of a g71 builder into typed
 * public final fields. Each value is cast once at construction and nothing is computed or checked
 * afterwards.
 */
package unnamed;

public final class ConfigSnapshot {

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final g76 details;
    public final String fifthText;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    public final Integer firstNumber;
    public final Integer secondNumber;

    /**
     * Each cast throws ClassCastException if the builder holds a value of another type. Null
     * values pass through the casts unchanged, so any field may be null.
     */
    public ConfigSnapshot(g71 builder) {
        this.firstText = (String) builder.a;
        this.secondText = (String) builder.b;
        this.thirdText = (String) builder.c;
        this.fourthText = (String) builder.d;
        this.details = (g76) builder.e;
        this.fifthText = (String) builder.f;
        this.firstFlag = (Boolean) builder.g;
        this.secondFlag = (Boolean) builder.h;
        this.thirdFlag = (Boolean) builder.i;
        this.firstNumber = (Integer) builder.j;
        this.secondNumber = (Integer) builder.k;
    }
}
