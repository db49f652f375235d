package unnamed;

/** Stand-in for the builder of the ads SDK's signals proto. */
public final class SignalsMessageBuilder {

    public long code;

    public SignalsMessageBuilder setCode(long code) {
        this.code = code;
        return this;
    }

    public Object build() {
        return new SignalsMessage(code);
    }
}
