package unnamed;

import android.content.Context;

/** Media3's ExoPlayer.Builder as R8 left it: the settings MediaPlayerEngine is built from. */
public final class PlayerBuilder {
    public final Context context;
    public SourceFactoryWrapper mediaSourceFactory;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context.getApplicationContext();
    }
}
