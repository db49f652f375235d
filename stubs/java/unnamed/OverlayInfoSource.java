// Stand-in for the ads SDK's source of the overlay parcel.
package unnamed;

public final class OverlayInfoSource {
    public final ValueProvider parcelProvider;

    public OverlayInfoSource(ValueProvider parcelProvider) {
        this.parcelProvider = parcelProvider;
    }
}
