// Stand-in for Play services' DialogRedirect: a resolution dialog's button starts the resolution, then the dialog closes.
package unnamed;

import android.content.DialogInterface;

public abstract class PendingTask implements DialogInterface.OnClickListener {
    public abstract void startResolution();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            startResolution();
        } finally {
            dialog.dismiss();
        }
    }
}
