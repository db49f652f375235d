/*
 * Exposes one shared instance, INSTANCE, of this memberless MarkerBase subclass.
 */
package unnamed;

public final class UnsetChapterHolder extends MarkerBase {

  public static final UnsetChapterHolder INSTANCE = new UnsetChapterHolder();
}
