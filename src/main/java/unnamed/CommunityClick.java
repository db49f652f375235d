package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calraren.algorithms.R;

/** Progress tab community buttons: 0 share the app, 1 rate it, 2 contact us. */
public final class CommunityClick implements View.OnClickListener {
    public final Activity activity;
    public final byte kind;

    public CommunityClick(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent intent;
        switch (kind) {
            case 0:
                intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_message, store));
                intent = Intent.createChooser(intent, activity.getString(R.string.share_app_title));
                break;
            case 1:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                break;
            default:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)))
                        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.contact_subject));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (kind == 1) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store)));
        }
    }
}
