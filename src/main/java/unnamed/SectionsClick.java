package unnamed;

import android.view.View;

/** Sections screens buttons: 0 clear filters, 1 back from categories, 2 back from sections. */
public final class SectionsClick implements View.OnClickListener {
    public final ListAdapterHolder host;
    public final byte kind;

    public SectionsClick(ListAdapterHolder host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: host.clearFilters(); return;
            default: host.callbacks.owner.popScreen();
        }
    }
}
