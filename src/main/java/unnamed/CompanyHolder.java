package unnamed;

import android.view.View;

/** One company or learning path row; binder is what the row's click reaches. */
public final class CompanyHolder extends ViewHolder {
    public final Object binder;

    public CompanyHolder(View itemView, Object binder) {
        super(itemView);
        this.binder = binder;
    }
}
