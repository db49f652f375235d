/*
 * Carries immutable resource ids, set only through the constructor, so code can resolve one row's
 * buttons, status text, progress bar and version text with findViewById.
 */
package unnamed;

// View ids of one runtime pack row on the runtime packs page.
public final class ProgressView {
    public final int downloadButtonId;
    public final int cancelButtonId;
    public final int deleteButtonId;
    public final int updateButtonId;
    public final int statusTextId;
    public final int progressBarId;
    public final int versionTextId;

    /**
     * Seven ids of the same int type are taken in a fixed order, so swapping two arguments
     * compiles but wires the wrong views.
     */
    public ProgressView(int downloadButtonId, int cancelButtonId, int deleteButtonId, int updateButtonId, int statusTextId, int progressBarId, int versionTextId) {
        this.downloadButtonId = downloadButtonId;
        this.cancelButtonId = cancelButtonId;
        this.deleteButtonId = deleteButtonId;
        this.updateButtonId = updateButtonId;
        this.statusTextId = statusTextId;
        this.progressBarId = progressBarId;
        this.versionTextId = versionTextId;
    }
}
