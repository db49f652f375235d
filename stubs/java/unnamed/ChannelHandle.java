// Stand-in for a component's open channel, closed when the component is released.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.channels.Channel;

public final class ChannelHandle {
    public final Channel channel;

    public ChannelHandle(Channel channel) {
        this.channel = channel;
    }

    public void release() {
        try {
            channel.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
