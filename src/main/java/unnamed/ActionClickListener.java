/*
 * Dispatches a view click to one of many actions, chosen by the type byte fixed at construction.
 * The handler and source fields are cast to whatever classes that action needs, so one listener
 * class serves ATS tips, jobs, career tiles, challenges, games, resume editing, notes and
 * operation forms. Most actions either call a controller method or push a name onto a screen stack
 * before navigating. Others build and show a dialog or popup wired to further listeners. Any type
 * without its own case falls to the default, which treats the pair as a company holder and a
 * learning path.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; its value must match the classes stored in handler and
     * source.
     */
    public final byte type;
    /**
     * The object that performs the action, such as a controller, holder, dialog or view, cast per
     * branch.
     */
    public final Object handler;
    /**
     * The data the action works on, such as the clicked entry, a list, a runnable or a string,
     * cast per branch.
     */
    public final Object source;

    /**
     * Nothing checks that handler and source fit the chosen type; a mismatch shows up only as a
     * ClassCastException when the view is clicked.
     */
    public ActionClickListener(Object handler, Object source, byte type) {
        this.type = type;
        this.handler = handler;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AppScreenController aiController = (AppScreenController) this.handler;
                AiFeature feature = (AiFeature) this.source;
                // The main content controller is reached through the handler's own handler, while
                // the controller's source supplies the context used for every toast in this
                // branch.
                MainContentController controller = ((PrepActionHost) aiController.handler).mainContent;
                AppContext ctx = (AppContext) aiController.source;
                int ordinal = feature.ordinal();
                // Ordinals 5, 6 and 7 skip this block and share the step hint below. Ordinal 8
                // opens flashcards, 9 shows the bullet hint, 10 opens interview setup, and every
                // other ordinal gets the editor hint. For example, ordinal 3 shows the editor hint
                // and ordinal 6 the step hint.
                if (ordinal != 5 && ordinal != 6 && ordinal != 7) {
                    if (ordinal == 8) {
                        ScreenStack aiStack = controller.screenStack;
                        // "ai" is recorded on the stack before the flashcard screen is shown, and
                        // removeIfHead with "career" is called only after it.
                        aiStack.pushItem("ai");
                        controller.showFlashcards();
                        aiStack.removeIfHead("career");
                        return;
                    }
                    if (ordinal == 9) {
                        ToastUtil.show(ctx, ctx.getString(R.string.ai_feature_bullet_hint), 0);
                        return;
                    } else if (ordinal != 10) {
                        ToastUtil.show(ctx, ctx.getString(R.string.ai_feature_editor_hint), 0);
                        return;
                    } else {
                        ScreenStack interviewStack = controller.screenStack;
                        interviewStack.pushItem("ai");
                        controller.showInterviewSetup();
                        interviewStack.removeIfHead("career");
                        return;
                    }
                }
                ToastUtil.show(ctx, ctx.getString(R.string.ai_feature_step_hint), 0);
                return;
            case 1:
                AppScreenController atsController = (AppScreenController) this.handler;
                Context context = (Context) this.source;
                // Without a computed score there are no tips to list, so no dialog is built.
                if (((AtsScore) atsController.extra) == null) {
                    return;
                }
                Dialog dialog = new Dialog(context);
                // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires it to be requested
                // before setContentView adds content.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_ats_tips);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // Width is 85% of the screen, for example 918 px on a 1080 px display, and -2
                    // lets the height wrap the content.
                    window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85d), -2);
                    window.setDimAmount(0.6f);
                }
                ViewGroup tipsList = (LinearLayout) dialog.findViewById(R.id.dialogTipsList);
                View closeButton = dialog.findViewById(R.id.btnClose);
                if (closeButton != null) {
                    closeButton.setOnClickListener(new DialogDismissListener(dialog, (byte) 3));
                }
                if (tipsList != null) {
                    // Clears any children the layout already holds so that only the generated tips
                    // appear.
                    tipsList.removeAllViews();
                    int successColor = context.getColor(R.color.text_green_success);
                    int dangerColor = context.getColor(R.color.danger);
                    int tipMargin = DimenUtil.dpToPx(context, 4);
                    for (Object tipObject : ((AtsScore) atsController.extra).tips) {
                        CheckItem atsTip = (CheckItem) tipObject;
                        TextView tipView = new TextView(context);
                        // A passed check gets a check mark in the success color and a failed one
                        // gets a cross in the danger color, each followed by two spaces and the
                        // label.
                        tipView.setText((atsTip.passed ? "✓  " : "✗  ").concat(atsTip.label));
                        tipView.setTextColor(atsTip.passed ? successColor : dangerColor);
                        tipView.setTextSize(13.0f);
                        // The typeface kept in the controller's target is applied only when one is
                        // set; otherwise the TextView keeps its default font.
                        Typeface typeface = (Typeface) atsController.target;
                        if (typeface != null) {
                            tipView.setTypeface(typeface);
                        }
                        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(-1, -2);
                        tipParams.bottomMargin = tipMargin;
                        tipView.setLayoutParams(tipParams);
                        tipsList.addView(tipView);
                    }
                }
                dialog.show();
                return;
            case 2:
                ((JobsScreen) this.handler).showDetail((CompanyEntry) this.source);
                return;
            case 3:
                JobsScreen jobsScreen = (JobsScreen) this.handler;
                JobFilter jobFilter = (JobFilter) this.source;
                // The filter is applied first, so the jobs view is already filtered when it is
                // shown. Without a plan store the filter still takes effect, but no navigation
                // happens.
                jobsScreen.applyFilter(jobFilter);
                PlanStore planStore = jobsScreen.planStore;
                if (planStore != null) {
                    MainContentController jobsController = planStore.controller;
                    jobsController.showScreen(jobsController.views.jobsView);
                    return;
                }
                return;
            case 4:
                CompanyHolder companyHolder = (CompanyHolder) this.handler;
                CompanyEntry companyEntry = (CompanyEntry) this.source;
                // The context that launches the browser intent is found by walking from the
                // holder's binder through two host references.
                AppContext portalContext = (AppContext) ((CareerPortalsHolder) ((ClickHandler) companyHolder.binder).host).host;
                String url = companyEntry.url;
                // A null or empty URL makes the click do nothing.
                if (url != null && !url.isEmpty()) {
                    try {
                        portalContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        return;
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 5:
                ViewTransition viewTransition = (ViewTransition) this.handler;
                CareerTile viewAction = (CareerTile) this.source;
                MainContentController actionController = ((HostRef) ((ItemFilter) viewTransition.host).target).controller;
                int kind = viewAction.id;
                // Each tile id maps to one controller call. Ids 8, 13, 14 and 15 also push
                // "career" before acting, and any id above 15 does nothing.
                switch (kind) {
                    case 0:
                        actionController.showCompanies();
                        return;
                    case 1:
                        actionController.showLearningPaths();
                        return;
                    case 2:
                        actionController.showGoldenProblem(viewAction.item);
                        return;
                    case 3:
                        actionController.goToPracticeTab();
                        return;
                    case 4:
                        actionController.showInterviewSetup();
                        return;
                    case 5:
                        actionController.showJobs();
                        return;
                    case 6:
                        actionController.showCheatSheet();
                        return;
                    case 7:
                        actionController.showExplore();
                        return;
                    case 8:
                        actionController.screenStack.pushItem("career");
                        actionController.showTopicChatbot();
                        return;
                    case 9:
                        actionController.showAts();
                        return;
                    case 10:
                        actionController.showAudio();
                        return;
                    case 11:
                        actionController.showFlashcards();
                        return;
                    case 12:
                        actionController.showPortals();
                        return;
                    case 13:
                        FeatureDelegate featureDelegate = actionController.playbackController;
                        // The auto-play setting is read at click time. The branch then pushes
                        // "career" onto the playback stack, marks the delegate active and runs its
                        // queued action before showing the ad overlay, whose completion action is
                        // bound to that same stack.
                        boolean autoPlay = AppSettings.getInstance().autoPlay;
                        ScreenStack playbackStack = (ScreenStack) featureDelegate.holder;
                        playbackStack.pushItem("career");
                        featureDelegate.active = true;
                        ((EmptyQueueAction) featureDelegate.state).run();
                        ((AppScreenController) featureDelegate.target).showAdOverlay(autoPlay, null, new PanelAction(playbackStack, (byte) 22));
                        return;
                    case 14:
                        ToolbarController toolbarController = actionController.toolbarController;
                        ((ScreenStack) toolbarController.secondary).pushItem("career");
                        ((EmptyQueueAction) toolbarController.action).run();
                        // After pushing "career" on the toolbar's secondary stack and running its
                        // action, the career view is shown through the controller reached from the
                        // toolbar screen's target.
                        MainContentController toolbarTarget = ((HostRef) ((AppScreenController) toolbarController.screen).target).controller;
                        toolbarTarget.showScreen(toolbarTarget.views.careerView);
                        return;
                    default:
                        if (kind == 15) {
                            actionController.screenStack.pushItem("career");
                            actionController.closeContentOverlay();
                            return;
                        }
                        return;
                }
            case 6:
                ItemAdapter itemAdapter = (ItemAdapter) this.handler;
                ContentItem contentItem = (ContentItem) this.source;
                HolderConfig holderConfig = itemAdapter.config;
                RecyclerHolder recyclerHolder = holderConfig.holder;
                // Kind 0 always forwards the selection. Every other kind first drops items whose
                // tag contains "coming-soon" in any letter case; for example, a tag of
                // "Coming-Soon" blocks the click, while a null tag allows it.
                switch (holderConfig.kind) {
                    case 0:
                        recyclerHolder.listener.onSelect(contentItem.id, contentItem);
                        return;
                    default:
                        String status = contentItem.tag;
                        if (status != null && status.toLowerCase().contains("coming-soon")) {
                            return;
                        }
                        recyclerHolder.listener.onSelect(contentItem.id, contentItem);
                        return;
                }
            case 7:
                RecyclerHolder randomHolder = (RecyclerHolder) this.handler;
                List list = (List) this.source;
                // An empty list does nothing. Otherwise nextInt(size) picks each index with equal
                // chance; for example, with 3 items it picks 0, 1 or 2.
                if (!list.isEmpty()) {
                    ContentItem randomItem = (ContentItem) list.get(new Random().nextInt(list.size()));
                    randomHolder.listener.onSelect(randomItem.id, randomItem);
                    return;
                }
                return;
            case 8:
                ((AppScreenController) this.handler).showSections((CheatSection) this.source);
                return;
            case 9:
                LinearLayout section = (LinearLayout) this.handler;
                ImageView arrow = (ImageView) this.source;
                // Only visibility 0 (VISIBLE) counts as open, so a GONE or INVISIBLE section
                // expands. The section toggles between 0 and 8 (GONE), and the arrow between 180°
                // and 0°.
                boolean expand = section.getVisibility() != 0;
                section.setVisibility(expand ? 0 : 8);
                arrow.setRotation(expand ? 180.0f : 0.0f);
                return;
            case 10:
                ChallengeRow challengeRow = (ChallengeRow) this.handler;
                ChallengeEntry challengeEntry = (ChallengeEntry) this.source;
                ChallengePageLink challengeHost = (ChallengePageLink) challengeRow.binder.owner;
                ChallengePageController challengePage = (ChallengePageController) challengeHost.owner;
                // The challenge is opened before the visibility check below, so that check sees
                // the result of this call.
                challengePage.openChallenge(0, challengeEntry.id);
                // Back from the solver returns to the Practice list; a locked Pro challenge opens
                // nothing and pushes nothing.
                MainContentController practiceMain = ((Navigator) challengePage.navigator).activity;
                if (MainContentController.isShown((View) challengePage.challengeView)) practiceMain.screenStack.pushItem("practiceOrigin");
                return;
            case 11:
                SolverPanel solverPanel = (SolverPanel) this.handler;
                Runnable runnable = (Runnable) this.source;
                // The runnable runs only once the solver panel has a web view; before that, the
                // click is ignored.
                if (solverPanel.webView != null) {
                    runnable.run();
                    return;
                }
                return;
            case 12:
                AppScreenController scanController = (AppScreenController) this.handler;
                Dialog scanDialog = (Dialog) this.source;
                // The dialog is dismissed first, whether or not the camera permission is already
                // held.
                scanDialog.dismiss();
                MainActivity mainActivity = (MainActivity) scanController.source;
                // A result of 0 (PERMISSION_GRANTED) launches the scan at once. Otherwise
                // permission is requested under request code 9211, and this click does not start a
                // scan.
                if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.CAMERA") != 0) {
                    ActivityCompat.requestPermissions(mainActivity,
                            new String[] {"android.permission.CAMERA"}, 9211);
                    return;
                } else {
                    scanController.launchScanIntent();
                    return;
                }
            case 13:
                CompanyHolder selectHolder = (CompanyHolder) this.handler;
                CompanyEntry selectedEntry = (CompanyEntry) this.source;
                ((CompanyBinder) selectHolder.binder).listener.onCompanySelected(selectedEntry);
                return;
            case 14:
                CompanyHolder draftHolder = (CompanyHolder) this.handler;
                ProblemEntry companyDraft = (ProblemEntry) this.source;
                HistoryCallback historyCallback = (HistoryCallback) draftHolder.binder;
                InputFocusHolder inputFocusHolder = (InputFocusHolder) historyCallback.focus;
                CompanyEntry selectedCompany = (CompanyEntry) historyCallback.company;
                String draftName = companyDraft.id;
                // The draft id is looked up in the filter's items, and the found item is preferred
                // over one built here.
                ContentItem companyItem = ((ItemFilter) ((AppScreenController) inputFocusHolder.data).target).find(draftName);
                if (companyItem == null) {
                    // A missing item is built from the draft's id, name, category and difficulty,
                    // plus the selected company's icon name and its two colors.
                    companyItem = new ContentItem(companyDraft.id, companyDraft.name,
                            selectedCompany.iconName, selectedCompany.startColor, selectedCompany.endColor,
                            companyDraft.category, companyDraft.difficulty);
                }
                MainContentController companyController =
                        inputFocusHolder.controller();
                ScreenStack companyStack = companyController.screenStack;
                // The stack's queue is cleared and "company" pushed before browsing by the draft's
                // id.
                companyStack.clearQueue();
                companyStack.pushItem("company");
                companyController.browseByCategory(draftName, companyItem);
                return;
            case 15:
                Context clipContext = (Context) this.handler;
                String code = (String) this.source;
                // getSystemService can return null. In that case nothing is copied and no toast
                // appears; otherwise the code goes on the clipboard as plain text labelled "Copied
                // Code".
                ClipboardManager clipboardManager = (ClipboardManager) clipContext.getSystemService(
                        "clipboard");
                ClipData clip = ClipData.newPlainText("Copied Code", code);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clip);
                    ToastUtil.show(clipContext,
                            clipContext.getString(R.string.toast_code_copied), 1);
                    return;
                }
                return;
            case 16:
                Dialog tourDialog = (Dialog) this.handler;
                TourLayoutTask tourLayoutTask = (TourLayoutTask) this.source;
                // The tour dialog is dismissed before its task runs.
                tourDialog.dismiss();
                tourLayoutTask.run();
                return;
            case 17:
                CardListAdapter cardListAdapter = (CardListAdapter) this.handler;
                ExploreCard exploreCard = (ExploreCard) this.source;
                MainActivity cardActivity = ((MetadataRequest) ((ClickHandler) cardListAdapter.listener).host).activity;
                int defaultFlag = MainActivity.defaultFlag;
                // XP is awarded keyed by the card's id, then the card opens as the page's own Open does.
                cardActivity.searchState.addXp(exploreCard.id);
                cardActivity.bridge.openExploreItem(exploreCard.id);
                return;
            case 18:
                ((FlashcardsController) this.handler).startDeck((CheatSection) this.source);
                return;
            case 19:
                ResumeSectionPanel reorderMenu = (ResumeSectionPanel) this.handler;
                ImageView moreButton = (ImageView) this.source;
                // Each move entry is added only when its action exists, with item id 1 for up and
                // 2 for down. The ReorderMenuListener in mode 0 receives the chosen item.
                PopupMenu reorderPopup = new PopupMenu((Context) reorderMenu.context, moreButton);
                if (((SectionMoveAction) reorderMenu.moveUpAction) != null) {
                    reorderPopup.getMenu().add(0, 1, 0, "Move Up");
                }
                if (((SectionMoveAction) reorderMenu.moveDownAction) != null) {
                    reorderPopup.getMenu().add(0, 2, 1, "Move Down");
                }
                reorderPopup.setOnMenuItemClickListener(new ReorderMenuListener(reorderMenu, (byte) 0));
                reorderPopup.show();
                return;
            case 20:
                GameUiController gameUiController = (GameUiController) this.handler;
                String level = (String) this.source;
                // The game-over view is dismissed, then the same game is reloaded at the level
                // carried in source.
                gameUiController.dismissGameOver();
                gameUiController.loadGame(gameUiController.gameName, level);
                return;
            case 21:
                GameUiController difficultyPicker = (GameUiController) this.handler;
                ClickHandler clickHandler = (ClickHandler) this.source;
                // The dialog uses the clicked view's context rather than a stored one.
                Context dialogContext = view.getContext();
                Dialog difficultyDialog = new Dialog(dialogContext);
                difficultyDialog.requestWindowFeature(1);
                difficultyDialog.setContentView(R.layout.dialog_difficulty);
                Window difficultyWindow = difficultyDialog.getWindow();
                if (difficultyWindow != null) {
                    difficultyWindow.setBackgroundDrawableResource(android.R.color.transparent);
                    // The dialog uses the same 85%-width, wrap-height, 0.6-dim window setup as the
                    // ATS tips dialog.
                    difficultyWindow.setLayout((int) (dialogContext.getResources().getDisplayMetrics().widthPixels * 0.85d), -2);
                    difficultyWindow.setDimAmount(0.6f);
                }
                TextView gameNameView = (TextView) difficultyDialog.findViewById(R.id.diffDialogGameName);
                if (gameNameView != null) {
                    // The title is the name of the game being played; gameName is its id.
                    GameEntry playing = ((GameHostPanel) ((MainActivity) difficultyPicker.activity).mainScreen.gamesHost.extra).current;
                    gameNameView.setText(playing.title.toUpperCase());
                }
                // Each button is bound with its own level string and the shared click handler.
                // Cancel, bound below, only dismisses the dialog.
                DifficultyButtons.bind(difficultyDialog, R.id.diffBtnEasy, difficultyPicker, "easy", clickHandler);
                DifficultyButtons.bind(difficultyDialog, R.id.diffBtnMedium, difficultyPicker, "medium", clickHandler);
                DifficultyButtons.bind(difficultyDialog, R.id.diffBtnHard, difficultyPicker, "hard", clickHandler);
                View cancelButton = difficultyDialog.findViewById(R.id.diffBtnCancel);
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new DialogDismissListener(difficultyDialog, (byte) 9));
                }
                difficultyDialog.show();
                return;
            case 22:
                LeetcodeFinderRef leetcodeFinderRef = (LeetcodeFinderRef) this.handler;
                LeetcodeEntry leetcodeEntry = (LeetcodeEntry) this.source;
                LeetcodeFinderHolder leetcodeFinderHolder =
                        leetcodeFinderRef.binder.holder;
                ItemFilter finderHost = (ItemFilter) leetcodeFinderHolder.host;
                String slug = leetcodeEntry.slug;
                // Only a slug that resolves through the finder host navigates; an unknown slug
                // leaves the click without effect.
                ContentItem finderItem = finderHost.find(slug);
                if (finderItem != null) {
                    MainContentController finderController = ((PlanStore) leetcodeFinderHolder.plans).controller;
                    finderController.screenStack.clearQueue();
                    finderController.screenStack.pushItem("leetcodeFinder");
                    finderController.browseByCategory(slug, finderItem);
                    return;
                }
                return;
            case 23:
                ResumeListAdapter resumeListAdapter = (ResumeListAdapter) this.handler;
                // getPosition returns -1 (RecyclerView.NO_POSITION) when the holder is no longer
                // bound. The comparison against -1L widens the int, so such clicks are skipped.
                int position = ((ResumeEntryViewHolder) this.source).getPosition();
                if (position != -1L) {
                    ResizablePanel panel = resumeListAdapter.textHelper.panel;
                    ResumeData resumeState = (ResumeData) panel.state;
                    String sectionKey = ((ResumeSection) panel.section).key;
                    JSONObject resumeJson = resumeState.json;
                    try {
                        // A missing section array leaves the JSON unchanged, but both
                        // notifications below still fire.
                        JSONArray entries = resumeJson.optJSONArray(sectionKey);
                        if (entries != null) {
                            // Rebuild the section's array without the removed entry
                            JSONArray remaining = new JSONArray();
                            // Every entry except the one at the holder's position is copied
                            // across. For example, [a, b, c] with position 1 becomes [a, c]. A
                            // position beyond the array removes nothing.
                            for (int index = 0; index < entries.length(); index++) {
                                if (index != position) {
                                    remaining.put(entries.get(index));
                                }
                            }
                            resumeJson.put(sectionKey, remaining);
                        }
                    } catch (JSONException e) {}
                    ((ResumeListAdapter) panel.adapter).notifyChanged();
                    ((SectionEditListener) panel.editor).callback.notifyChanged();
                }
                return;
            case 24:
                EditText editText = (EditText) this.handler;
                String bulletText = (String) this.source;
                String currentText = editText.getText().toString();
                // The bullet starts on a new line unless the text is empty or already ends in a
                // newline. For example, "foo" plus "bar" appends "\n- bar ", giving "foo\n- bar ".
                String prefix = currentText.isEmpty() || currentText.endsWith("\n") ? "- " : "\n- ";
                // The capacity is the exact final length: prefix, text and the trailing space.
                StringBuilder bullet = new StringBuilder(prefix.length() + bulletText.length() + 1);
                bullet.append(prefix);
                bullet.append(bulletText);
                bullet.append(" ");
                editText.append(bullet);
                editText.requestFocus();
                return;
            case 25:
                ResizablePanel resizablePanel = (ResizablePanel) this.handler;
                ImageView panelMoreButton = (ImageView) this.source;
                // This branch mirrors type 19, but the popup is anchored in the panel's owning
                // Activity and the listener runs in mode 1.
                PopupMenu panelPopup = new PopupMenu((Activity) resizablePanel.owner, panelMoreButton);
                if (((SectionMoveAction) resizablePanel.moveUpAction) != null) {
                    panelPopup.getMenu().add(0, 1, 0, "Move Up");
                }
                if (((SectionMoveAction) resizablePanel.moveDownAction) != null) {
                    panelPopup.getMenu().add(0, 2, 1, "Move Down");
                }
                panelPopup.setOnMenuItemClickListener(new ReorderMenuListener(resizablePanel, (byte) 1));
                panelPopup.show();
                return;
            case 26:
                ClickHandler noteClickHandler = (ClickHandler) this.handler;
                NoteItem noteItem = (NoteItem) this.source;
                ((NoteHost) noteClickHandler.host).controller.showEditBookmarkDialog(noteItem.id, noteItem.title);
                return;
            case 27:
                ClickHandler deleteClickHandler = (ClickHandler) this.handler;
                NoteItem deleteNote = (NoteItem) this.source;
                ActionModeBridge actionModeBridge = (ActionModeBridge) deleteClickHandler.host;
                AppContext noteContext = (AppContext) actionModeBridge.context;
                // The dialog reuses the delete-project layout with note-specific texts. Cancel
                // only dismisses it; confirm hands the bridge, note and dialog to a
                // TemplateClickListener in mode 9.
                Dialog deleteDialog = DialogUtils.createDialog(noteContext,
                        R.layout.dialog_delete_project);
                TextView deleteTitleView = (TextView) deleteDialog.findViewById(R.id.txtDeleteTitle);
                if (deleteTitleView != null) {
                    deleteTitleView.setText(R.string.note_delete_title);
                }
                TextView deleteMessageView = (TextView) deleteDialog.findViewById(R.id.txtDeleteMessage);
                if (deleteMessageView != null) {
                    // The warning format string is filled with the note's title.
                    deleteMessageView.setText(noteContext.getString(R.string.note_delete_warning_format, deleteNote.title));
                }
                View deleteCancelButton = deleteDialog.findViewById(R.id.btnDeleteCancel);
                if (deleteCancelButton != null) {
                    deleteCancelButton.setOnClickListener(new DialogDismissListener(deleteDialog, (byte) 16));
                }
                View deleteConfirmButton = deleteDialog.findViewById(R.id.btnDeleteConfirm);
                if (deleteConfirmButton != null) {
                    deleteConfirmButton.setOnClickListener(new TemplateClickListener(actionModeBridge, deleteNote, deleteDialog, (byte) 9));
                }
                deleteDialog.show();
                return;
            case 28:
                OperationsBinding operationsBinding = (OperationsBinding) this.handler;
                OperationsForm operationsForm = (OperationsForm) this.source;
                InputFocusHolder formHolder = operationsBinding.binder.holder;
                Activity activity = (Activity) formHolder.activity;
                // The holder keeps the current form and refills the shared input map. That map is
                // cleared first so that inputs from a previous form do not remain.
                formHolder.operations = operationsForm;
                LinkedHashMap fieldInputs = (LinkedHashMap) formHolder.data;
                fieldInputs.clear();
                formHolder.titleView.setText(operationsForm.title);
                boolean danger = operationsForm.danger;
                String description = operationsForm.description;
                ((LinearLayout) formHolder.fieldContainer).removeAllViews();
                formHolder.headerGap.setVisibility(8);
                ArrayList fields = operationsForm.fieldList;
                String emptyText;
                // A form with no fields and an empty text shows only that message. A form with no
                // fields and no empty text takes the else branch: the loop runs zero times, and
                // finishRow receives a null row and a size of 0.
                if (fields.isEmpty() && (emptyText = operationsForm.emptyText) != null) {
                    formHolder.emptyView.setText(emptyText);
                    formHolder.emptyView.setVisibility(0);
                    ((LinearLayout) formHolder.fieldContainer).setVisibility(8);
                } else {
                    formHolder.emptyView.setVisibility(8);
                    ((LinearLayout) formHolder.fieldContainer).setVisibility(0);
                    // Spacing is 8 dp in pixels, truncated. For example, at density 2.75 it is 22
                    // px.
                    int spacing = (int) (8 * activity.getResources().getDisplayMetrics().density);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    LinearLayout row = null;
                    for (int fieldIndex = 0; fieldIndex < fields.size(); fieldIndex++) {
                        FieldSpec fieldSpec = (FieldSpec) fields.get(fieldIndex);
                        LinearLayout fieldView = (LinearLayout) inflater.inflate(R.layout.item_operations_field, (LinearLayout) formHolder.fieldContainer, false);
                        ((TextView) fieldView.findViewById(R.id.opsFieldLabel)).setText(fieldSpec.label);
                        EditText fieldInput = (EditText) fieldView.findViewById(R.id.opsFieldInput);
                        fieldInput.setHint(fieldSpec.hint);
                        if ("integer".equals(fieldSpec.type)) {
                            // 4098 is TYPE_CLASS_NUMBER (2) with TYPE_NUMBER_FLAG_SIGNED (4096),
                            // so "integer" fields accept signed whole numbers. Every other type
                            // uses 1, plain TYPE_CLASS_TEXT.
                            fieldInput.setInputType(4098);
                        } else {
                            fieldInput.setInputType(1);
                        }
                        fieldInput.setOnFocusChangeListener(new FieldFocusListener(formHolder, fieldView, (byte) 0));
                        // The map keeps insertion order, so its first value is the first field's
                        // input. A repeated key replaces the earlier input in the map while both
                        // views stay on screen.
                        fieldInputs.put(fieldSpec.key, fieldInput);
                        // createRow is called for every field with its index, and the row it
                        // returns receives this field.
                        row = formHolder.createRow((LinearLayout) formHolder.fieldContainer, fieldIndex, 12);
                        // Zero width with weight 1 makes the fields in a row share its width
                        // equally. Odd indexes such as 1 and 3 get the left margin, which
                        // separates them from the field before.
                        LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                        if (fieldIndex % 2 == 1) {
                            fieldParams.leftMargin = spacing;
                        }
                        fieldView.setLayoutParams(fieldParams);
                        row.addView(fieldView);
                    }
                    formHolder.finishRow(row, fields.size(), spacing);
                    LinearLayout container = (LinearLayout) formHolder.fieldContainer;
                    if (container != null) {
                        container.post(new PanelAction(container, (byte) 12));
                    }
                }
                if (description == null || description.isEmpty()) {
                    formHolder.descriptionView.setVisibility(8);
                } else {
                    formHolder.descriptionView.setText(description);
                    formHolder.descriptionView.setVisibility(0);
                }
                TextView applyButton = formHolder.applyButton;
                String buttonText = operationsForm.buttonText;
                // Only a null button text falls back to the default apply label; an empty string
                // is shown as is.
                if (buttonText == null) {
                    buttonText = activity.getString(R.string.button_apply);
                }
                applyButton.setText(buttonText);
                // Danger forms get the danger background with white text, and the others get the
                // submit background with text in the primary background color.
                formHolder.applyButton.setBackgroundResource(danger ? R.drawable.btn_danger : R.drawable.btn_submit);
                formHolder.applyButton.setTextColor(danger ?
                        activity.getResources().getColor(R.color.white, null) :
                        activity.getResources().getColor(R.color.bg_primary, null));
                formHolder.applyButton.setOnClickListener(new ActionClickListener3(formHolder, (byte) 0));
                formHolder.loadingView.setVisibility(8);
                formHolder.contentView.setVisibility(0);
                formHolder.rootView.post(new FormRunnable(formHolder, (byte) 2));
                // The first field in insertion order takes focus, and a SwitchTask for that input
                // is posted 100 ms later. A form without fields skips both steps.
                if (!fieldInputs.isEmpty()) {
                    EditText firstInput = (EditText) fieldInputs.values().iterator().next();
                    firstInput.requestFocus();
                    firstInput.postDelayed(new SwitchTask(formHolder, firstInput, (byte) 28), 100L);
                    return;
                }
                return;
            default:
                // Every type without its own case lands here and forwards the learning path to the
                // company binder's listener.
                CompanyHolder pathHolder = (CompanyHolder) this.handler;
                LearningPath learningPath = (LearningPath) this.source;
                ((CompanyBinder) pathHolder.binder).listener.onPathSelected(learningPath);
                return;
        }
    }
}
