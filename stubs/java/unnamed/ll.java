package unnamed;

// Stands for kotlinx.coroutines' ChannelResult.Closed: the channel is closed with cause.
public final class ll extends ml {
    public final Throwable cause;

    public ll(Throwable cause) {
        this.cause = cause;
    }
}
