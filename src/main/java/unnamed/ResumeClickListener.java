/*
 * Handles clicks on a resume screen, with the action byte choosing the behaviour against a shared
 * ResumePanelController: 0 sends the resume data to the preview and shows the viewer, 3 goes back
 * to the editor, 1 opens a reset confirmation dialog, 2 runs the primary attachment, 4 builds a
 * template picker sheet, and every other value prints the preview. All state (activity, panels,
 * resume data, parallel template arrays, pro flags) lives on the controller, so this class keeps
 * nothing beyond its two final fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import com.calraren.algorithms.R;

public final class ResumeClickListener implements View.OnClickListener {
   public final byte action;
   public final ResumePanelController controller;

   public ResumeClickListener(ResumePanelController resumePanelController, byte b) {
      this.action = b;
      this.controller = resumePanelController;
   }

   @Override
   public final void onClick(View view) {
      byte action = this.action;
      // Fallback id used only when no known saved template exists and templateIds is empty.
      String defaultTemplate = "jakes-classic";
      ResumePanelController controller = this.controller;
      switch (action) {
         case 0:
            FeatureDelegate presenter = controller.previewPresenter;
            if (presenter != null) {
               ResumeData data = controller.resumeData;
               // An inactive presenter only keeps the data in its state field, while an active one
               // is sent it at once; either way, and even with no presenter, the panels swap.
               if (!presenter.active) {
                  presenter.state = data;
               } else {
                  presenter.sendResumeData(data);
               }
            }

            controller.editorPanel.setVisibility(8);
            DimenUtil.reveal(controller.viewerPanel);
            return;
         case 1:
            Context context = controller.activity;
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_reset);
            Window window = dialog.getWindow();
            if (window != null) {
               window.setBackgroundDrawableResource(android.R.color.transparent);
               // Dialog width is 85% of the screen width, for example 1080 px becomes 918 px;
               // styling is skipped when the dialog has no window.
               window.setLayout(
                  (int)(context.getResources().getDisplayMetrics().widthPixels * 0.85),
                  -2
               );
               window.setDimAmount(0.6F);
            }

            // Each button is wired only if the layout holds it; Cancel just dismisses, while Reset
            // goes to ClickActionHandler with the controller and dialog.
            view = dialog.findViewById(R.id.btnCancel);
            if (view != null) {
               view.setOnClickListener(new DismissListener(dialog, (byte)0));
            }

            view = dialog.findViewById(R.id.btnReset);
            if (view != null) {
               view.setOnClickListener(new ClickActionHandler(controller, dialog, (byte)5));
            }

            dialog.show();
            return;
         case 2:
            // Does nothing when no primary attachment is set.
            PanelAttachment upAction = controller.primaryAttachment;
            if (upAction != null) {
               upAction.run();
               return;
            }

            return;
         case 3:
            // Reverse of action 0, but without pushing resume data to the presenter.
            controller.viewerPanel.setVisibility(8);
            DimenUtil.reveal(controller.editorPanel);
            return;
         case 4:
            Activity activity = controller.activity;
            BottomSheet sheet = new BottomSheet(activity);
            View content = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_resume_template, null);
            ResumeData savedData = controller.resumeData;
            String selectedTemplate;
            if (savedData != null) {
               selectedTemplate = savedData.json.optString("selectedTemplate", "jakes-classic");
            } else {
               selectedTemplate = null;
            }

            // No saved data, or a saved id absent from proFlags, falls back to the first template
            // id; for example saved "modern" with ids [a, b] selects a.
            if (selectedTemplate == null || !controller.proFlags.containsKey(selectedTemplate)) {
               selectedTemplate = defaultTemplate;
               if (controller.templateIds.length > 0) {
                  selectedTemplate = controller.templateIds[0];
               }
            }

            // Pro status and sizes are read once before the loop; 12 dp at density 2.0 gives a 24
            // px lock icon.
            boolean isPro = BillingUtils.isPro(activity);
            float density = activity.getResources().getDisplayMetrics().density;
            int textPrimary = activity.getColor(R.color.text_primary);
            int bgPrimary = activity.getColor(R.color.bg_primary);
            int lockSize = (int)(density * 12.0F);
            GridLayout grid = (GridLayout)content.findViewById(R.id.templateGrid);
            int index = 0;

            while (true) {
               String[] templateIds = controller.templateIds;
               // After the last card, a runnable posted to the scroll view receives half the
               // screen height (2400 px gives 1200), then the sheet gets its content and is shown.
               if (index >= templateIds.length) {
                  View scrollView = content.findViewById(R.id.templateScrollView);
                  int halfHeight = activity.getResources().getDisplayMetrics().heightPixels / 2;
                  scrollView.post(new ViewPostRunnable(scrollView, halfHeight, (byte)5));
                  sheet.setContentView(content);
                  sheet.show();
                  return;
               }

               // templateIds and templateNames are read at the same index, so templateNames needs
               // at least as many entries.
               boolean selected = templateIds[index].equals(selectedTemplate);
               // Ids with no entry in proFlags count as free.
               boolean proOnly = (Boolean)controller.proFlags.getOrDefault(controller.templateIds[index], Boolean.FALSE);
               FrameLayout card = new FrameLayout(activity);
               GridLayout.LayoutParams params = new GridLayout.LayoutParams();
               // Width 0 with column weight 1.0 and index % 2 lays cards in two equal columns:
               // indexes 0 and 2 left, 1 and 3 right.
               params.width = 0;
               params.height = -2;
               params.columnSpec = GridLayout.spec(index % 2, 1.0F);
               int margin = (int)(density * 4.0F);
               params.setMargins(margin, margin, margin, margin);
               card.setLayoutParams(params);
               int background;
               // The selected card switches to the selected background and draws its label, lock
               // and badge in bgPrimary.
               if (selected) {
                  background = R.drawable.template_card_bg_selected;
               } else {
                  background = R.drawable.template_card_bg;
               }

               card.setBackgroundResource(background);
               TextView label = new TextView(activity);
               label.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
               int padding = (int)(density * 14.0F);
               label.setPadding(padding, padding, padding, padding);
               label.setText(controller.templateNames[index]);
               int textColor;
               if (selected) {
                  textColor = bgPrimary;
               } else {
                  textColor = textPrimary;
               }

               label.setTextColor(textColor);
               label.setTextSize(14.0F);
               label.setTypeface(FontUtils.getTypeface(activity.getResources()), 1);
               label.setGravity(17);
               card.addView(label);
               if (proOnly) {
                  // The lock shows only to non-pro users; mutate gives this card its own drawable
                  // state so the tint does not reach other users of the same resource, and bounds
                  // must be set before setCompoundDrawablesRelative.
                  if (!isPro) {
                     Drawable lock = activity.getDrawable(R.drawable.ic_lock);
                     if (lock != null) {
                        lock = lock.mutate();
                        lock.setBounds(0, 0, lockSize, lockSize);
                        int tint;
                        if (selected) {
                           tint = bgPrimary;
                        } else {
                           tint = activity.getColor(R.color.text_secondary);
                        }

                        lock.setTint(tint);
                        label.setCompoundDrawablesRelative(lock, null, null, null);
                        label.setCompoundDrawablePadding(margin);
                     }
                  }

                  // The pro badge appears on every pro template, even for pro users.
                  TextView badge = new TextView(activity);
                  badge.setText(activity.getString(R.string.screen_title_pro));
                  badge.setTextSize(8.0F);
                  badge.setTypeface(label.getTypeface(), 1);
                  int badgeColor;
                  if (selected) {
                     badgeColor = bgPrimary;
                  } else {
                     badgeColor = activity.getColor(R.color.accent);
                  }

                  badge.setTextColor(badgeColor);
                  FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(-2, -2);
                  badgeParams.gravity = 8388629;
                  badgeParams.rightMargin = (int)(density * 6.0F);
                  card.addView(badge, badgeParams);
               }

               String templateId = controller.templateIds[index];
               // Each card's listener captures that card's id and the sheet.
               card.setOnClickListener(new TemplateClickListener(controller, templateId, sheet, (byte)13));
               grid.addView(card);
               ++index;
            }
         default:
            Context printContext = controller.activity;
            ResumeData currentData = controller.resumeData;
            if (currentData != null) {
               // The pro gate reads the saved template directly, without the fallback used by
               // action 4, and is skipped when no resume data exists; a gated non-pro user gets
               // the unlock dialog and nothing prints.
               String template = currentData.json.optString("selectedTemplate", "jakes-classic");
               boolean templateIsPro = (Boolean)controller.proFlags.getOrDefault(template, Boolean.FALSE);
               if (templateIsPro) {
                  if (!BillingUtils.isPro(printContext)) {
                     String title = printContext.getString(R.string.pro_feature);
                     String message = printContext.getString(R.string.resume_pro_unlock_message);
                     PremiumGate.showDialog((AppContext)printContext, title, message, controller.secondaryAttachment);
                     return;
                  }
               }
            }

            ScreenHelper renderer = controller.previewRenderer;
            // Printing needs the renderer, a print service and its WebView, and the click does
            // nothing if any is missing; the job is named after the app plus " Resume" and uses
            // ISO A4 pages.
            if (renderer != null) {
               Activity host = (Activity)renderer.first;
               PrintManager printManager = (PrintManager)host.getSystemService("print");
               if (printManager != null && (WebView)renderer.second != null) {
                  String jobName = host.getString(R.string.app_name) + " Resume";
                  PrintDocumentAdapter adapter = ((WebView)renderer.second).createPrintDocumentAdapter(jobName);
                  android.print.PrintAttributes.Builder builder = new android.print.PrintAttributes.Builder();
                  builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
                  PrintAttributes attributes = builder.build();
                  printManager.print(jobName, adapter, attributes);
                  return;
               }
            }
      }
   }
}
