package unnamed;

import android.view.View;

/** Back buttons of the company (1) and learning path (2) detail screens. */
public final class CompanyPathsClick implements View.OnClickListener {
    public final InputFocusHolder host;
    public final byte kind;

    public CompanyPathsClick(InputFocusHolder host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        host.back();
    }
}
