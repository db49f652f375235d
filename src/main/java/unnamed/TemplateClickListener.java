/*
 * One listener type serves several unrelated buttons: onClick casts the three untyped slots
 * according to kind, so whoever builds it must pass objects of the types that kind expects, or the
 * click throws ClassCastException. A kind with no branch throws IllegalStateException. Most
 * branches end by dismissing a dialog held in a slot, while the crop branch finishes the activity
 * with a result instead.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.scan.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;

/**
 * Click listeners with three slots merged by R8, picked by kind: 1 pastes into the code editor,
 * 2 resets the catalog filters, 6 confirms a crop, 7 toggles an explore card's bookmark, 9
 * deletes a note, 13 picks a resume template.
 */
public final class TemplateClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TemplateClickListener(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                AiPanel editor = (AiPanel) first;
                ClipboardManager clipboard = (ClipboardManager) third;
                // An empty clipboard inserts nothing, but the dialog is still dismissed.
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    // coerceToText turns non-text clip items, such as a URI or an intent, into
                    // text before insertion.
                    CharSequence text = clip.getItemAt(0).coerceToText(view.getContext());
                    ((WebViewRecorder) editor.secondary).host.insertText(text.toString());
                }
                ((Dialog) second).dismiss();
                return;
            }
            case 2: {
                TextRecognitionDelegate filters = (TextRecognitionDelegate) first;
                filters.state = "ALL";
                filters.renderer = "DEFAULT";
                filters.bookmarkOnly = false;
                filters.spaceFilterOn = false;
                ((Dialog) second).dismiss();
                ((Runnable) third).run();
                return;
            }
            case 6:
                confirmCrop((Activity) first, (View) second, (CropImageView) third);
                return;
            case 7: {
                CardListAdapter adapter = (CardListAdapter) first;
                ExploreCard card = (ExploreCard) second;
                ExploreCardViewHolder holder = (ExploreCardViewHolder) third;
                ProgressRepository repository = (ProgressRepository) adapter.host;
                // saved is the card's new state: a card not bookmarked now is added, and one
                // already bookmarked is removed.
                boolean saved = !repository.isBookmarked(card.id);
                if (saved) {
                    // Empty or null gradient colours become 0 through color.
                    ContentItem item = new ContentItem(card.id, card.title, card.icon, color(card.iconBgStart),
                            color(card.iconBgEnd), card.tag, card.description);
                    item.proOnly = card.premium;
                    repository.addBookmark(item);
                } else {
                    repository.removeBookmark(card.id);
                }
                // The card's flag is kept in step with the repository so a later rebind shows the
                // same icon.
                card.saved = saved;
                holder.bookmarkIcon.setImageResource(saved ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_outline);
                holder.bookmarkIcon.setColorFilter(saved ? 0xFF38BDF8 : 0xFF94A3B8);
                return;
            }
            case 9: {
                ActionModeBridge notes = (ActionModeBridge) first;
                NoteItem note = (NoteItem) second;
                // Saving blank text removes the note.
                notes.repository.saveNote(note.id, note.title, "", null);
                ((Dialog) third).dismiss();
                notes.refresh();
                return;
            }
            case 13: {
                ResumePanelController controller = (ResumePanelController) first;
                try {
                    controller.resumeData.json.put("selectedTemplate", (String) second);
                } catch (JSONException e) {
                    // The checked JSONException is rethrown unchecked, so the draft save and view
                    // updates below never run after a failed put.
                    throw new IllegalStateException(e);
                }
                // The draft is saved before the label and download button refresh, and the dialog
                // is dismissed only after all three.
                controller.saveDraft();
                controller.updateTemplateLabel();
                controller.updateDownloadButton();
                ((Dialog) third).dismiss();
                return;
            }
            default:
                throw new IllegalStateException("No click action of kind " + kind);
        }
    }

    private static int color(String value) {
        // Null or empty text gives 0; anything else goes to Color.parseColor, which throws
        // IllegalArgumentException for text it cannot read, such as "blue-ish".
        return value == null || value.isEmpty() ? 0 : Color.parseColor(value);
    }

    /** Writes the cropped image to the cache and returns its file URI to the caller. */
    private static void confirmCrop(Activity activity, View confirmButton, CropImageView cropView) {
        Bitmap cropped = cropView.getCroppedBitmap();
        // With no cropped bitmap the caller gets RESULT_CANCELED and no file is written.
        if (cropped == null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        // The button stays disabled while the file is written, blocking a second tap, and is
        // enabled again only when the write fails.
        confirmButton.setEnabled(false);
        // The file name is fixed, so each confirmed crop overwrites the previous one in the cache.
        File out = new File(activity.getCacheDir(), "crop_result.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            confirmButton.setEnabled(true);
            ToastUtil.show(activity, activity.getString(R.string.toast_crop_failed), 0);
            return;
        }
        // The caller receives a file URI pointing into this app's cache directory.
        activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        activity.finish();
    }
}
