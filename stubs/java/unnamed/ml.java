package unnamed;

// Stands for kotlinx.coroutines' ChannelResult.Failed: nothing was received.
public class ml {
}
