package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.InputStream;

/**
 * The document picker the resume screens share: registered by the activity at creation, it opens
 * a PDF or DOCX and hands its extracted text (or null when nothing could be read) to the
 * waiting receiver.
 */
public final class TextStyles implements ActivityResultCallback<Uri> {
    public static final String[] TYPES = {"application/pdf",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};

    public final ComponentActivity activity;
    public final ActivityResultLauncher<String[]> launcher;
    public Receiver receiver;

    public TextStyles(ComponentActivity activity) {
        this.activity = activity;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.OpenDocument(), this);
    }

    public void pick(Receiver receiver) {
        this.receiver = receiver;
        launcher.launch(TYPES);
    }

    @Override
    public void onActivityResult(Uri uri) {
        Receiver target = receiver;
        receiver = null;
        if (target == null || uri == null) return;
        target.onText(readText(activity.getContentResolver(), uri));
    }

    public static String readText(ContentResolver resolver, Uri uri) {
        String type = resolver.getType(uri);
        boolean docx = (type != null && type.contains("wordprocessingml")) || uri.toString().toLowerCase().endsWith(".docx");
        try (InputStream in = resolver.openInputStream(uri)) {
            String text = docx ? DocxTextExtractor.extractDocxText(in) : PdfTextExtractor.extractText(in);
            return text == null || text.trim().isEmpty() ? null : text;
        } catch (Exception e) {
            return null;
        }
    }

    /** Gets the text of the picked document. */
    public interface Receiver {
        void onText(String text);
    }
}
