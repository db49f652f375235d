// Stand-in for AppCompat's cascading menu hover listener: the popup it belongs to.
package unnamed;

public final class AppSettingsHolder {
    public final CascadingPopup popup;

    public AppSettingsHolder(CascadingPopup popup) {
        this.popup = popup;
    }
}
