// Stand-in for Media3's DiscardingTrackOutput: a track output that keeps nothing.
package unnamed;

public final class g00 implements jt1 {
}
