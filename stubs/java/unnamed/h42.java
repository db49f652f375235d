package unnamed;

// Stands for kotlinx.coroutines' ChannelResult companion: i is the shared failed result.
public final class h42 {
    public static final ml i = new ml();
}
