package com.calraren.dsalgo.scan;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.calraren.algorithms.R;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ClickHandler2;
import unnamed.InsetsHelper;
import unnamed.LoaderTask;
import unnamed.PaddingInsetsListener;
import unnamed.TemplateClickListener;
import unnamed.AppActivityBase;

/**
 * <p>Full-screen image crop screen. Displays the image inside a
 * {@link CropImageView} with a draggable crop rectangle and 1/3
 * rule-of-thirds grid.
 *
 * <p>Input : Intent extra {@code crop_input_uri} — a {@link Uri} string.
 *
 * <h3>Share bitmap via static holder</h3>
 * The caller may store a bitmap in {@link #sPendingBitmap} before launching
 * this Activity; CropActivity retrieves and clears it on create. If the holder
 * is empty, CropActivity loads the image from the input URI instead.
 */
public class CropActivity extends AppActivityBase {

    /**
     * Thread-safe one-shot bitmap holder, consumed and cleared by onCreate().
     */
    public static final AtomicReference<Bitmap> sPendingBitmap = new AtomicReference<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        // Apply window insets to the bottom button bar
        View buttonsContainer = findViewById(R.id.cropButtonsContainer);
        if (buttonsContainer != null) {
            // The padding is read before any insets are applied, so the listener gets the layout's
            // own bottom padding as its base value.
            final int originalPaddingBottom = buttonsContainer.getPaddingBottom();
            InsetsHelper.setOnApplyWindowInsetsListener(buttonsContainer,
                    new PaddingInsetsListener(originalPaddingBottom, (byte) 0));
        }

        // ── Resolve the input URI from the Intent ──────────────────────────
        String uriStr = getIntent().getStringExtra("crop_input_uri");
        // Without a URI the activity cancels before touching sPendingBitmap, so any bitmap left
        // there by the caller is not consumed.
        if (uriStr == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri inputUri = Uri.parse(uriStr);

        // ── Wire UI ────────────────────────────────────────────────────────
        CropImageView cropImageView = findViewById(R.id.cropImageView);
        ProgressBar   spinner       = findViewById(R.id.cropLoadingSpinner);
        View          btnCancel     = findViewById(R.id.btnCropCancel);
        View          btnConfirm    = findViewById(R.id.btnCropConfirm);

        // Both buttons stay disabled until a bitmap is in the view. The fast path enables them
        // right away; otherwise LoaderTask receives them.
        btnCancel.setEnabled(false);
        btnConfirm.setEnabled(false);

        // ── Load bitmap ────────────────────────────────────────────────────
        // Fast path: use the pre-decoded bitmap placed in the static holder by the caller.
        Bitmap preloaded = sPendingBitmap.getAndSet(null);
        if (preloaded != null) {
            cropImageView.setBitmap(preloaded);
            if (spinner != null) spinner.setVisibility(View.GONE);
            btnCancel.setEnabled(true);
            btnConfirm.setEnabled(true);
        } else {
            // Fallback: load from the URI on a background thread
            new Thread(new LoaderTask(this, cropImageView, inputUri, spinner, btnCancel, btnConfirm)).start();
        }

        // ── Cancel ─────────────────────────────────────────────────────────
        btnCancel.setOnClickListener(new ClickHandler2(this, (byte) 3));

        // ── Confirm ────────────────────────────────────────────────────────
        btnConfirm.setOnClickListener(new TemplateClickListener(this, btnConfirm, cropImageView, (byte) 6));
    }

}
