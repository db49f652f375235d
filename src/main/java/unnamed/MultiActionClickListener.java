/*
 * One click listener that does one of three jobs chosen by kind. Kind 0 grades a quiz option on a
 * QuizPanel. Kind 1 asks a WebView recorder to inject sample code and then dismisses a dialog. Any
 * other kind opens a move up/down PopupMenu for a resume section. target and view are cast to the
 * types each branch expects, so a creator must pair kind with matching objects.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.calraren.algorithms.R;

public final class MultiActionClickListener implements View.OnClickListener {
   public final byte kind;
   public final Object target;
   public final int position;
   public final KeyEvent.Callback view;

   public MultiActionClickListener(Object target, int position, KeyEvent.Callback view, byte kind) {
      this.kind = kind;
      this.target = target;
      this.position = position;
      this.view = view;
   }

   /**
    * Builds the resume-section variant; kind 2 has no case of its own, so it reaches the default
    * branch.
    */
   public MultiActionClickListener(ResumePanelController controller, View anchor, int position) {
      this.kind = 2;
      this.target = controller;
      this.view = anchor;
      this.position = position;
   }

   @Override
   public final void onClick(View clicked) {
      byte kind = this.kind;
      int position = this.position;
      KeyEvent.Callback view = this.view;
      Object target = this.target;
      switch(kind) {
      case 0: {
         QuizPanel panel = (QuizPanel)target;
         TextView option = (TextView)view;
         boolean isPro = panel.isPro;
         Context context = panel.activity;
         // A selectedOption of -1 means the question is still unanswered. The first click records
         // position, so any later click on an option does nothing until the panel resets the
         // field.
         if(panel.selectedOption == -1) {
            panel.selectedOption = position;
            QuizQuestion question = (QuizQuestion)panel.questions.get(panel.currentIndex);
            boolean correct = position == question.answer;
            View subscribe = panel.subscribeButton;
            // The subscribe button is hidden first, and only the non-pro branches show it again.
            if(subscribe != null) {
               subscribe.setVisibility(8);
            }

            if(correct) {
               ++panel.score;
               option.setBackgroundResource(R.drawable.bg_quiz_option_correct);
               // -1 as an ARGB color int is opaque white.
               option.setTextColor(-1);
               TextView title = panel.explanationTitle;
               // Pro users get the normal explanation title on a correct answer. Other users see
               // the locked title and the subscribe text in place of the explanation.
               if(isPro) {
                  title.setText(context.getString(R.string.quiz_explanation_title));
                  panel.explanationTitle.setTextColor(context.getColor(R.color.text_green_success));
                  panel.explanationContainer.setBackgroundResource(R.drawable.bg_quiz_explanation_correct);
               } else {
                  title.setText(context.getString(R.string.quiz_explanation_locked));
                  panel.explanationTitle.setTextColor(context.getColor(R.color.text_slate));
                  panel.explanationContainer.setBackgroundResource(R.drawable.card_background);
                  panel.explanationText.setText(context.getString(R.string.quiz_explanation_subscribe_text));
                  panel.explanationText.setTextColor(context.getColor(R.color.text_slate));
                  View subscribeButton = panel.subscribeButton;
                  if(subscribeButton != null) {
                     subscribeButton.setVisibility(0);
                  }
               }
            } else {
               option.setBackgroundResource(R.drawable.bg_quiz_option_incorrect);
               option.setTextColor(-1);
               // A non-pro user with a wrong answer gets the locked message and an early return.
               // The correct option is not highlighted, and the real explanation is never shown.
               if(!isPro) {
                  panel.explanationTitle.setText(context.getString(R.string.quiz_pro_features_locked));
                  panel.explanationTitle.setTextColor(context.getColor(R.color.text_slate));
                  panel.explanationContainer.setBackgroundResource(R.drawable.card_background);
                  panel.explanationText.setText(context.getString(R.string.quiz_pro_features_subscribe_text));
                  panel.explanationText.setTextColor(context.getColor(R.color.text_slate));
                  View subscribeButton = panel.subscribeButton;
                  if(subscribeButton != null) {
                     subscribeButton.setVisibility(0);
                  }

                  panel.explanationContainer.setVisibility(0);
                  panel.nextButton.setEnabled(true);
                  panel.nextButton.setClickable(true);
                  return;
               }

               // highlight the correct answer as well
               for(int index = 0; index < panel.optionsContainer.getChildCount(); ++index) {
                  // Only the row at question.answer is marked. For example, with four options and
                  // answer 2, only the third row turns green.
                  if(index == question.answer) {
                     TextView correctOption = (TextView)panel.optionsContainer.getChildAt(index).findViewById(R.id.txtOptionText);
                     correctOption.setBackgroundResource(R.drawable.bg_quiz_option_correct);
                     correctOption.setTextColor(-1);
                  }
               }

               // Reached only for pro users who chose wrong, after the correct row was
               // highlighted.
               panel.explanationTitle.setText(context.getString(R.string.quiz_explanation_incorrect));
               panel.explanationTitle.setTextColor(context.getColor(R.color.danger));
               panel.explanationContainer.setBackgroundResource(R.drawable.bg_quiz_explanation_incorrect);
            }

            // The question's own explanation is set only for pro users; a non-pro correct answer
            // keeps the subscribe text set above.
            if(isPro) {
               panel.explanationText.setText(question.explanation);
            }

            // Showing the explanation and enabling next is what lets the user move on, since the
            // answer can no longer change.
            panel.explanationContainer.setVisibility(0);
            panel.nextButton.setEnabled(true);
            panel.nextButton.setClickable(true);
         }
         return;
      }
      case 1: {
         ScreenHelper helper = (ScreenHelper)target;
         Dialog dialog = (Dialog)view;
         WebViewRecorder recorder = (WebViewRecorder)helper.second;
         if(recorder != null) {
            // position becomes the argument of window.injectSampleCode; the && in the script skips
            // the call when the page does not define that function.
            recorder.host.evaluate("window.injectSampleCode && window.injectSampleCode(" + position + ")");
         }

         // The dialog is dismissed even when no recorder is attached.
         dialog.dismiss();
         return;
      }
      default: {
         ResumePanelController controller = (ResumePanelController)target;
         View anchor = (View)view;
         Context context;
         PopupMenu menu = new PopupMenu(context = controller.activity, anchor);
         // Move up is offered only above position 1, so the sections at positions 0 and 1 can
         // never move up.
         if(position > 1) {
            menu.getMenu().add(0, 1, 0, context.getString(R.string.resume_menu_move_up));
         }

         // Move down is offered for every section but the last; with five sections, position 4
         // gets no move down.
         if(position < controller.sections.size() - 1) {
            menu.getMenu().add(0, 2, 1, context.getString(R.string.resume_menu_move_down));
         }

         // Menu item ids 1 (up) and 2 (down) are handled by SectionMenuListener for this
         // controller and position.
         menu.setOnMenuItemClickListener(new SectionMenuListener(controller, position));
         menu.show();
         return;
      }
      }
   }
}
