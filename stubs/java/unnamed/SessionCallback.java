// Stand-in for the Play services session callback interface AbstractSessionHandler implements.
package unnamed;

public interface SessionCallback {
}
