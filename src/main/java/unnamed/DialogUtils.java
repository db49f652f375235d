package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calraren.algorithms.R;

public abstract class DialogUtils {

    /**
     * Adds a styled Code Block to the info dialog for code snippets.
     *
     * @param activity    The activity used for resources and colors.
     * @param ll          The parent layout where the code block should be added.
     * @param codeContent The raw code string to display.
     */
    public static void addCodeBlock(@NonNull Activity activity, @NonNull ViewGroup ll, @NonNull String codeContent) {
        Context context = ll.getContext();

        LinearLayout codeBlockContainer = new LinearLayout(context);
        codeBlockContainer.setOrientation(LinearLayout.VERTICAL);
        codeBlockContainer.setBackgroundResource(R.drawable.input_background);

        LinearLayout headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setGravity(android.view.Gravity.CENTER_VERTICAL);

        int paddingHorizontal = (int) (12 * activity.getResources().getDisplayMetrics().density);
        int paddingVertical = (int) (8 * activity.getResources().getDisplayMetrics().density);
        headerLayout.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        TextView codeTitle = new TextView(context);
        codeTitle.setText(context.getString(R.string.dialog_title_code));
        codeTitle.setTextColor(activity.getColor(R.color.text_muted));
        codeTitle.setTextSize(10f);
        Typeface boldFont = FontLoader.load(context, R.font.space_grotesk_bold);
        codeTitle.setTypeface(boldFont != null ? boldFont : Typeface.DEFAULT_BOLD); // Bold
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        codeTitle.setLayoutParams(titleParams);

        headerLayout.addView(codeTitle);

        ImageView copyIcon = new ImageView(context);
        copyIcon.setImageResource(R.drawable.ic_copy);
        copyIcon.setContentDescription(context.getString(R.string.accessibility_copy_code));
        copyIcon.setImageTintList(ColorStateList.valueOf(activity.getColor(R.color.text_muted)));

        int iconSizePx = (int) (18 * activity.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSizePx, iconSizePx);
        copyIcon.setLayoutParams(iconParams);

        copyIcon.setFocusable(true);
        copyIcon.setClickable(true);
        copyIcon.setOnClickListener(new ActionClickListener(context, codeContent, (byte) 15));
        headerLayout.addView(copyIcon);

        codeBlockContainer.addView(headerLayout);

        View divider = new View(context);
        divider.setBackgroundColor(activity.getColor(R.color.panel_border));
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        divider.setLayoutParams(dividerParams);
        codeBlockContainer.addView(divider);

        TextView codeTextView = new TextView(context);
        codeTextView.setText(codeContent);
        codeTextView.setTextColor(activity.getColor(R.color.text_primary));
        codeTextView.setTextSize(12f);

        // Load custom monospace font
        Typeface typeface = Typeface.MONOSPACE;
        Typeface loadedFont = FontLoader.load(context, R.font.jetbrains_mono);
        if (loadedFont != null) {
            typeface = loadedFont;
        }
        codeTextView.setTypeface(typeface);

        // Apply padding
        int codePadding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        codeTextView.setPadding(codePadding, codePadding, codePadding, codePadding);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        codeTextView.setLayoutParams(textParams);

        codeBlockContainer.addView(codeTextView);

        // Add a margin below the block to separate it from the next paragraph
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.setMargins(0, 0, 0, (int) (14 * activity.getResources().getDisplayMetrics().density));
        codeBlockContainer.setLayoutParams(containerParams);

        ll.addView(codeBlockContainer);
    }

    /**
     * Helper to create a basic Dialog instance with applied styles.
     */
    @NonNull
    public static Dialog createDialog(@NonNull Activity activity, @LayoutRes int layoutId) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        applyDialogWindow(activity, dialog, 0.88f, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Applies standard styling (size and background) to a dialog's window.
     *
     * @param widthFactor  Percentage of screen width (0.0 to 1.0).
     * @param heightParams ViewGroup.LayoutParams.MATCH_PARENT or WRAP_CONTENT.
     */
    public static void applyDialogWindow(@NonNull Activity activity, @NonNull Dialog dialog, float widthFactor, int heightParams) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * widthFactor);
            window.setLayout(width, heightParams);
            window.setDimAmount(0.6f);
        }
    }

    /**
     * Creates and displays a loading dialog.
     *
     * @param context The context.
     * @param message The message to display.
     * @return The created Dialog instance.
     */
    public static Dialog createLoadingDialog(@NonNull Context context, @NonNull String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(android.view.Gravity.CENTER);
        final int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundResource(R.drawable.dialog_background);

        ProgressBar spinner = new ProgressBar(context);
        layout.addView(spinner);

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(context.getColor(R.color.text_primary));
        text.setTextSize(14f);
        Typeface headingFont = FontLoader.load(context, R.font.space_grotesk_bold);
        text.setTypeface(headingFont != null ? headingFont : Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, (int) (16 * context.getResources().getDisplayMetrics().density), 0, 0);
        text.setLayoutParams(textParams);
        layout.addView(text);

        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.82f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCancelable(false);

        dialog.show();
        return dialog;
    }

    /**
     * Generates and displays a dynamic informational/confirmation dialog, handling text formatting
     * and code block extraction via a simple markdown-like parser.
     *
     * @param activity          The activity.
     * @param title             The title of the dialog.
     * @param content           The raw content string (Markdown supported).
     * @param onPrivacyClickedL Optional callback; when set, reject/accept buttons replace the close button.
     * @param rejectText        Text for the reject button (if actions layout is shown).
     * @param acceptText        Text for the accept button (if actions layout is shown).
     * @return The shown Dialog.
     */
    @NonNull
    public static Dialog createInfoDialog(@NonNull Activity activity, @NonNull String title, @NonNull String content, @Nullable final ToolbarController onPrivacyClickedL, @Nullable String rejectText, @Nullable String acceptText) {

        // 1. Dialog Setup
        Dialog dialog = createDialog(activity, R.layout.dialog_info);
        applyDialogWindow(activity, dialog, 0.92f, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 2. React to layout changes of the window
        Window window = dialog.getWindow();
        if (window != null) {
            View root = window.getDecorView();
            root.addOnLayoutChangeListener(new LayoutChangeListener(activity, window));
        }

        // 3. View References from XML
        TextView title1 = dialog.findViewById(R.id.infoTitle);
        ViewGroup ll = dialog.findViewById(R.id.infoContent);
        View btnClose = dialog.findViewById(R.id.btnInfoClose);
        View layoutActions = dialog.findViewById(R.id.layoutInfoActions);
        View btnReject = dialog.findViewById(R.id.btnInfoReject);
        View btnAccept = dialog.findViewById(R.id.btnInfoAccept);

        // 4. Populate Title
        if (title1 != null) {
            title1.setText(title);
        }

        // 5. Parse and Add Content
        if (ll != null) {
            // Split content by lines to process markdown line by line/buffer for code
            String[] lines = content.split("\n");

            boolean inCodeBlock = false;
            StringBuilder codeBuffer = new StringBuilder();

            for (String line : lines) {
                String trimmedLine = line.trim();

                // Check for Code Block markers ( ``` )
                if (trimmedLine.startsWith("```")) {
                    if (inCodeBlock) {
                        // End of block. Create the code block view and reset buffer.
                        addCodeBlock(activity, ll, codeBuffer.toString().trim());
                        codeBuffer.setLength(0);
                        inCodeBlock = false;
                    } else {
                        // Start code block.
                        inCodeBlock = true;
                    }
                    continue;
                }

                if (inCodeBlock) {
                    // Buffer the code line without processing inline styles.
                    codeBuffer.append(line).append("\n");
                    continue;
                }

                // --- Process Non-Code Lines (Text/Headings) ---

                // Check for Divider line "---"
                if (trimmedLine.equals("---")) {
                    View divider = new View(activity);
                    divider.setBackgroundColor(activity.getColor(R.color.panel_border));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) (1 * activity.getResources().getDisplayMetrics().density)
                    );
                    params.setMargins(0, 0, 0, (int) (12 * activity.getResources().getDisplayMetrics().density));
                    divider.setLayoutParams(params);
                    ll.addView(divider);
                    continue;
                }

                // Skip completely empty lines
                if (trimmedLine.isEmpty()) continue;

                TextView bodyView = new TextView(activity);

                // Check for small font tag
                boolean isSmall = line.startsWith("^small^");
                if (isSmall) {
                    line = line.substring(7);
                }

                // Heading logic (### style, ## style, etc.)
                if (line.startsWith("### ") || line.startsWith("## ") || line.startsWith("# ")) {
                    line = "<b><font color=\"#38BDF8\">" + line.replace("### ", "").replace("## ", "").replace("# ", "") + "</font></b>";
                    bodyView.setTextSize(16f); // Default heading size
                } else if (isSmall) {
                    // Set small font size
                    bodyView.setTextSize(12f);
                } else {
                    // Default body text size
                    bodyView.setTextSize(14f);
                }

                String htmlParsed = line.replaceAll("", "");
                htmlParsed = htmlParsed.replaceAll("", "<font color=\"#EC4899\"><tt><b>$1</b></tt></font>");

                if (htmlParsed.trim().startsWith("* ") || htmlParsed.trim().startsWith("- ")) {
                    htmlParsed = " &bull; " + htmlParsed.trim().substring(2);
                }

                bodyView.setText(Html.fromHtml(htmlParsed, 0));

                // Apply font and color
                Typeface typeface = Typeface.DEFAULT;
                Typeface loadedFont = FontLoader.load(activity, R.font.space_grotesk);
                if (loadedFont != null) {
                    typeface = loadedFont;
                }
                bodyView.setTypeface(typeface);
                bodyView.setTextColor(activity.getColor(R.color.text_primary));
                bodyView.setLineSpacing(0, 1.25f);

                // Add margins between paragraphs
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, 0, 0, (int) (12 * activity.getResources().getDisplayMetrics().density));
                bodyView.setLayoutParams(params);

                ll.addView(bodyView);
            }

            // Catch any remaining buffered code if the markdown was unbalanced
            if (inCodeBlock && codeBuffer.length() > 0) {
                addCodeBlock(activity, ll, codeBuffer.toString().trim());
            }
        }

        // 7. Button Logic
        if (onPrivacyClickedL != null) {
            // Action mode: hide close, show reject/accept actions
            if (btnClose != null) btnClose.setVisibility(View.GONE);
            if (layoutActions != null) layoutActions.setVisibility(View.VISIBLE);

            // Custom button labels
            if (btnReject instanceof TextView && rejectText != null) {
                ((TextView) btnReject).setText(rejectText);
            }
            if (btnAccept instanceof TextView && acceptText != null) {
                ((TextView) btnAccept).setText(acceptText);
            }

            if (btnReject != null) {
                btnReject.setOnClickListener(new DialogActionListener(dialog, onPrivacyClickedL, (byte) 0));
            }

            if (btnAccept != null) {
                btnAccept.setOnClickListener(new DialogActionListener(dialog, onPrivacyClickedL, (byte) 1));
            }

        } else {
            // Standard informational dialog mode (close button only)
            if (btnClose != null) {
                btnClose.setVisibility(View.VISIBLE);
                btnClose.setOnClickListener(new DialogDismissListener(dialog, (byte) 7));
            }
            if (layoutActions != null) {
                layoutActions.setVisibility(View.GONE);
            }
        }
        // 8. Show Dialog
        dialog.show();
        return dialog;
    }
}
