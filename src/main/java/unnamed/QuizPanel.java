/*
 * Runs a quiz screen inside a given root view. The constructor reads asset JSON to find which
 * categories have a quiz. setup() binds the views, resolves a title, wires the buttons, and then
 * either loads, shuffles and trims questions from assets or restores them from a saved TabSpec,
 * ending with the current question shown. showQuestion() rebuilds the option rows for
 * currentIndex, and close() hides the panel and asks the host to refresh its stats. setup() must
 * run before showQuestion() or close(), because those use the view fields it assigns. Click
 * listeners built with this panel and an action byte receive the panel itself and so reach its
 * public fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuizPanel {
    public TextView subscribeButton;
    /**
     * Not called anywhere in this class, so whoever starts the quiz must trigger it.
     */
    public Runnable onStart;
    public Runnable onClose;
    public TextView scoreEmoji;
    public TextView scoreResultText;
    public TextView scoreXpValue;
    public TextView scoreXpSub;
    public TextView introIcon;
    public TextView introTitle;
    public TextView introDesc;
    public TextView introXpCorrect;
    public TextView introXpPerfect;
    public View introLayout;
    public View activeLayout;
    public View scoreLayout;
    public View headerLayout;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView scoreText;
    public TextView questionText;
    public LinearLayout optionsContainer;
    public View explanationContainer;
    public TextView explanationTitle;
    public TextView explanationText;
    public View nextButton;
    public TextView nextButtonText;
    /**
     * QuizQuestion entries in play, at most five when freshly loaded, and empty if loading failed.
     */
    public ArrayList questions = new ArrayList();
    /**
     * Index into questions of the question on screen; score and progress are derived from it.
     */
    public int currentIndex = 0;
    public int score = 0;
    /**
     * Index of the chosen option in the current question, with -1 meaning none chosen yet.
     */
    public int selectedOption = -1;
    public final View rootView;
    public final Activity activity;
    public final ProgressRepository dataSource;
    public final String sectionId;
    public final boolean isPro;
    /**
     * When non-null, setup() restores questions, position, score and chosen option from it instead
     * of loading assets.
     */
    public final TabSpec savedState;
    public final HostCallback navigator;
    /**
     * Category keys whose quiz file loadAllQuestions will read; it is filled once in the
     * constructor.
     */
    public final HashSet categoriesWithQuiz;

    /**
     * Any read or parse error is printed and swallowed, so the set keeps whatever keys were added
     * before the failure and may be empty.
     */
    public QuizPanel(View view, Activity activity, ProgressRepository progressRepository, String sectionId, boolean isPro, TabSpec tabSpec, HostCallback navigatorController) {
        this.rootView = view;
        this.activity = activity;
        this.dataSource = progressRepository;
        this.sectionId = sectionId;
        this.isPro = isPro;
        this.savedState = tabSpec;
        this.navigator = navigatorController;
        HashSet categoriesWithQuiz = new HashSet();
        // A category counts when the first entry of its list is a known section that is not itself a category
        try {
            JSONObject categories = new JSONObject(MetadataLoader.readAsset(activity, "data/visualizations-categories.json"));
            HashMap sections = MetadataLoader.loadSections(activity);
            Iterator<String> keys = categories.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONArray list = categories.getJSONObject(key).optJSONArray("list");
                if (list != null && list.length() > 0) {
                    JSONObject first = list.optJSONObject(0);
                    if (first != null) {
                        String firstId = first.optString("");
                        // The second test excludes entries that are themselves category keys, so a
                        // category whose first item only points to another category is not
                        // counted.
                        if (sections.containsKey(firstId) && !categories.has(firstId)) {
                            categoriesWithQuiz.add(key);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.categoriesWithQuiz = categoriesWithQuiz;
    }

    /**
     * Appends one QuizQuestion per array element. "answer" and "options" are required: a missing
     * one throws JSONException, stops the loop, and leaves earlier questions already added to
     * list. "question" and "explanation" are optional and fall back to other values.
     */
    public static void parseQuestions(JSONArray array, ArrayList list) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            QuizQuestion question = new QuizQuestion();
            item.optString("", "");
            question.question = item.optString("question", item.optString("", ""));
            question.answer = item.getInt("answer");
            question.explanation = item.optString("explanation", "");
            question.options = new ArrayList();
            JSONArray options = item.getJSONArray("options");
            for (int j = 0; j < options.length(); j++) {
                // Option order here is the order in the file, and answer indexes into this list
                // until setup() shuffles it.
                question.options.add(options.getString(j));
            }
            list.add(question);
        }
    }

    /**
     * Resets the layouts to the intro state so that a later show starts from the intro, then runs
     * onClose before the host refresh. Visibility 8 is View.GONE and 0 is View.VISIBLE.
     */
    public final void close() {
        this.rootView.setVisibility(8);
        this.introLayout.setVisibility(0);
        this.activeLayout.setVisibility(8);
        this.scoreLayout.setVisibility(8);
        View header = this.headerLayout;
        if (header != null) {
            header.setVisibility(0);
        }
        Runnable runnable = this.onClose;
        if (runnable != null) {
            runnable.run();
        }
        HostCallback navigator = this.navigator;
        if (navigator != null) {
            // The cast assumes the navigator's host is a PrepActionHost; any other host type
            // throws ClassCastException here.
            MainContentController screen = ((PrepActionHost) navigator.host).mainContent;
            ProgressViewHolder progressPanel = screen.progressPanel;
            if (progressPanel != null) {
                progressPanel.updateStats(screen.userData);
            }
            AppActivityBase hostActivity = screen.hostActivity;
            if (hostActivity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) hostActivity;
                SampleDataQueue homeStats = mainActivity.homeStats;
                if (homeStats != null) {
                    // The resume time is stored into homeStats before updateStats() is called on
                    // it.
                    homeStats.writePosition = mainActivity.resumeTimeMillis;
                    homeStats.updateStats();
                }
            }
        }
    }

    /**
     * Reads the quiz asset for this section, for example sectionId "arrays" gives
     * "data/quizzes/arrays-quiz.json". A missing file or bad JSON propagates to the caller. On
     * failure the stream is closed first, and any close error is attached as suppressed. The whole
     * file must be a JSON array.
     */
    public final void loadSectionQuestions(ArrayList list) throws IOException, JSONException {
        String path = "data/quizzes/" + this.sectionId + "-quiz.json";
        InputStream stream = this.activity.getAssets().open(path);
        try {
            // The buffer is sized from available() and filled with a single read call.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            String json = new String(bytes, StandardCharsets.UTF_8);
            parseQuestions(new JSONArray(json), list);
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        // On the success path the stream is closed only after parsing has finished.
        stream.close();
    }

    /**
     * Gathers questions from every quiz asset whose category is in categoriesWithQuiz, for the
     * mode with no section. Each file's errors are swallowed on their own, so a bad file skips
     * only that file, although questions parsed before its error stay in list. A listing failure
     * leaves list unchanged.
     */
    public final void loadAllQuestions(ArrayList list) {
        Context context = this.activity;
        try {
            String[] files = context.getAssets().list("data/quizzes");
            if (files != null && files.length > 0) {
                for (String file : files) {
                    if (file.endsWith("-quiz.json")) {
                        // Strip the "-quiz.json" suffix to get the category key
                        String category = file.substring(0, file.length() - 10);
                        if (this.categoriesWithQuiz.contains(category)) {
                            try {
                                InputStream stream = context.getAssets().open("data/quizzes/" + file);
                                byte[] bytes = new byte[stream.available()];
                                stream.read(bytes);
                                stream.close();
                                String json = new String(bytes, StandardCharsets.UTF_8);
                                // Files whose text does not begin with an array, after trimming
                                // whitespace, are skipped silently.
                                if (json.trim().startsWith("[")) {
                                    parseQuestions(new JSONArray(json), list);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * With no questions it returns at once and leaves the views unchanged, which is how a failed
     * load shows up. Otherwise it clears the selection and rebuilds the option rows.
     */
    public final void showQuestion() {
        if (this.questions.isEmpty()) {
            return;
        }
        this.selectedOption = -1;
        QuizQuestion question = (QuizQuestion) this.questions.get(this.currentIndex);
        // Progress counts questions already passed, as a percentage computed in integers: index 2
        // of 5 gives 2 * 100 / 5 = 40.
        this.progressBar.setProgress(this.currentIndex * 100 / this.questions.size());
        Context context = this.activity;
        this.progressText.setText(context.getString(R.string.quiz_progress_format, new Object[]{Integer.valueOf(this.currentIndex + 1), Integer.valueOf(this.questions.size())}));
        // Score is shown against currentIndex, the number of questions already behind the user.
        this.scoreText.setText(context.getString(R.string.quiz_score_format, new Object[]{Integer.valueOf(this.score), Integer.valueOf(this.currentIndex)}));
        this.questionText.setText(question.question);
        this.optionsContainer.removeAllViews();
        this.explanationContainer.setVisibility(8);
        // Next stays disabled until an answer exists; setup() enables it again when it restores a
        // chosen option.
        this.nextButton.setEnabled(false);
        this.nextButton.setClickable(false);
        TextView nextText = this.nextButtonText;
        if (nextText != null) {
            // On the final index the button reads as finish instead of next.
            nextText.setText(this.currentIndex == this.questions.size() - 1 ? context.getString(R.string.quiz_finish) : context.getString(R.string.quiz_next_question));
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < question.options.size(); i++) {
            View optionView = inflater.inflate(R.layout.item_quiz_option, this.optionsContainer, false);
            TextView optionText = (TextView) optionView.findViewById(R.id.txtOptionText);
            optionText.setText((CharSequence) question.options.get(i));
            // Each listener gets the option index i, and rows are added in the same order, so
            // child i of optionsContainer matches option i. setup() relies on this when it
            // restores a choice.
            optionText.setOnClickListener(new MultiActionClickListener(this, i, optionText, (byte) 0));
            this.optionsContainer.addView(optionView);
        }
    }

    /**
     * Binds every view by id. Most of them are null-checked, but nextButton, optionsContainer and
     * the score close button are used directly, so the layout must contain them. The section title
     * is then resolved, buttons are wired, questions are loaded or restored, and the current
     * question is shown.
     */
    public final void setup() {
        View view = this.rootView;
        this.introLayout = view.findViewById(R.id.quizIntroLayout);
        this.activeLayout = view.findViewById(R.id.quizActiveLayout);
        this.scoreLayout = view.findViewById(R.id.quizScoreLayout);
        this.headerLayout = view.findViewById(R.id.quizHeader);
        this.progressBar = (ProgressBar) view.findViewById(R.id.quizProgressBar);
        this.progressText = (TextView) view.findViewById(R.id.quizProgressText);
        this.scoreText = (TextView) view.findViewById(R.id.quizScoreText);
        this.questionText = (TextView) view.findViewById(R.id.quizQuestionText);
        this.optionsContainer = (LinearLayout) view.findViewById(R.id.quizOptionsContainer);
        this.explanationContainer = view.findViewById(R.id.quizExplanationContainer);
        this.explanationTitle = (TextView) view.findViewById(R.id.quizExplanationTitle);
        this.explanationText = (TextView) view.findViewById(R.id.quizExplanationText);
        this.subscribeButton = (TextView) view.findViewById(R.id.btnQuizSubscribe);
        this.nextButton = view.findViewById(R.id.btnQuizNext);
        this.nextButtonText = (TextView) view.findViewById(R.id.btnQuizNextText);
        this.scoreEmoji = (TextView) view.findViewById(R.id.quizScoreEmoji);
        this.scoreResultText = (TextView) view.findViewById(R.id.quizScoreResultText);
        this.scoreXpValue = (TextView) view.findViewById(R.id.quizScoreXpValue);
        this.scoreXpSub = (TextView) view.findViewById(R.id.quizScoreXpSub);
        this.introIcon = (TextView) view.findViewById(R.id.quizIntroIcon);
        this.introTitle = (TextView) view.findViewById(R.id.quizIntroTitle);
        this.introDesc = (TextView) view.findViewById(R.id.quizIntroDesc);
        this.introXpCorrect = (TextView) view.findViewById(R.id.quizIntroXpCorrect);
        this.introXpPerfect = (TextView) view.findViewById(R.id.quizIntroXpPerfect);
        TextView subHeaderTitle = (TextView) view.findViewById(R.id.subHeaderTitle);
        Context context = this.activity;
        String sectionId = this.sectionId;
        // A null sectionId means the daily challenge mode, which draws questions from every quiz
        // category.
        if (sectionId != null) {
            String title;
            // Each successful lookup breaks out of this block past the fallback, so title is
            // assigned on every path. The order is main sections by id, then the sections object
            // by key, then a scan of arrays nested in that object.
            resolve:
            {
                try {
                    JSONArray mainSections = new JSONArray(MetadataLoader.readAsset(context, "data/main-sections-metadata.json"));
                    for (int i = 0; i < mainSections.length(); i++) {
                        JSONObject section = mainSections.getJSONObject(i);
                        if (sectionId.equals(section.optString(""))) {
                            title = section.optString("name", "");
                            break resolve;
                        }
                    }
                    JSONObject sections = new JSONObject(MetadataLoader.readAsset(context, "data/sections-metadata.json"));
                    // When the key exists but has no usable name, the nested scan is skipped and
                    // the fallback title is used.
                    if (sections.has(sectionId)) {
                        JSONObject section = sections.optJSONObject(sectionId);
                        if (section != null && section.has("name")) {
                            title = section.optString("name", "");
                            break resolve;
                        }
                    } else {
                        Iterator<String> keys = sections.keys();
                        while (keys.hasNext()) {
                            Object value = sections.get(keys.next());
                            if (value instanceof JSONArray) {
                                JSONArray group = (JSONArray) value;
                                for (int i = 0; i < group.length(); i++) {
                                    JSONObject section = group.getJSONObject(i);
                                    if (sectionId.equals(section.optString(""))) {
                                        title = section.optString("name", "");
                                        break resolve;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fall back to a title built from the dash-separated section id
                String[] parts = sectionId.split("-");
                StringBuilder sb = new StringBuilder();
                for (String part : parts) {
                    if (!part.isEmpty()) {
                        if (sb.length() > 0) {
                            sb.append(" ");
                        }
                        sb.append(part.substring(0, 1).toUpperCase());
                        sb.append(part.substring(1));
                    }
                }
                title = sb.toString();
            }
            if (subHeaderTitle != null) {
                subHeaderTitle.setText(context.getString(R.string.quiz_category_title_format, title));
            }
            TextView icon = this.introIcon;
            if (icon != null) {
                icon.setText("");
            }
            TextView introTitle = this.introTitle;
            if (introTitle != null) {
                introTitle.setText(context.getString(R.string.quiz_category_title_format, title));
            }
            TextView introDesc = this.introDesc;
            if (introDesc != null) {
                introDesc.setText(context.getString(R.string.quiz_category_desc_format, title));
            }
            TextView xpCorrect = this.introXpCorrect;
            if (xpCorrect != null) {
                // The XP figures are fixed at 1 and 5 in both modes.
                xpCorrect.setText(context.getString(R.string.quiz_xp_value_format, 1));
            }
            TextView xpPerfect = this.introXpPerfect;
            if (xpPerfect != null) {
                xpPerfect.setText(context.getString(R.string.quiz_xp_value_format, 5));
            }
        } else {
            if (subHeaderTitle != null) {
                subHeaderTitle.setText(context.getString(R.string.quiz_daily_code_challenge_title));
            }
            TextView icon = this.introIcon;
            if (icon != null) {
                icon.setText("");
            }
            TextView introTitle = this.introTitle;
            if (introTitle != null) {
                introTitle.setText(context.getString(R.string.quiz_daily_code_challenge_title));
            }
            TextView introDesc = this.introDesc;
            if (introDesc != null) {
                introDesc.setText(context.getString(R.string.quiz_daily_desc));
            }
            TextView xpCorrect = this.introXpCorrect;
            if (xpCorrect != null) {
                xpCorrect.setText(context.getString(R.string.quiz_xp_value_format, 1));
            }
            TextView xpPerfect = this.introXpPerfect;
            if (xpPerfect != null) {
                xpPerfect.setText(context.getString(R.string.quiz_xp_value_format, 5));
            }
        }
        View backButton = view.findViewById(R.id.subBackBtn);
        if (backButton != null) {
            // The byte tells the shared listener which action to run: 0 back, 1 subscribe, 2
            // start, 3 score close, 4 next.
            backButton.setOnClickListener(new QuizButtonListener(this, (byte) 0));
        }
        View searchButton = view.findViewById(R.id.subSearchBtn);
        if (searchButton != null) {
            searchButton.setVisibility(8);
        }
        TextView headerIcon = (TextView) view.findViewById(R.id.subHeaderIcon);
        if (headerIcon != null) {
            headerIcon.setVisibility(8);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.subHeaderIconImg);
        if (imageView != null) {
            imageView.setVisibility(0);
            imageView.setImageResource(R.drawable.ic_help);
            imageView.setBackgroundResource(R.drawable.tile_icon_green);
        }
        View subscribe = this.subscribeButton;
        if (subscribe != null) {
            subscribe.setOnClickListener(new QuizButtonListener(this, (byte) 1));
        }
        View startButton = view.findViewById(R.id.btnQuizStart);
        if (startButton != null) {
            startButton.setOnClickListener(new QuizButtonListener(this, (byte) 2));
        }
        view.findViewById(R.id.btnQuizScoreClose).setOnClickListener(new QuizButtonListener(this, (byte) 3));
        this.nextButton.setOnClickListener(new QuizButtonListener(this, (byte) 4));
        TabSpec tabSpec = this.savedState;
        if (tabSpec == null) {
            try {
                ArrayList list = new ArrayList();
                if (sectionId != null) {
                    loadSectionQuestions(list);
                } else {
                    loadAllQuestions(list);
                }
                // Shuffling before trimming picks a random subset: 12 loaded questions give 5
                // random ones, and 3 give all 3 in random order.
                Collections.shuffle(list);
                int count = Math.min(list.size(), 5);
                ArrayList picked = new ArrayList(list.subList(0, count));
                this.questions = picked;
                // Shuffle each question's options and keep the answer index pointing at the same text
                Iterator it = picked.iterator();
                while (it.hasNext()) {
                    QuizQuestion question = (QuizQuestion) it.next();
                    if (question.options.size() > 1) {
                        int answer = question.answer;
                        // A question whose answer index is out of range keeps its options in file
                        // order.
                        if (answer >= 0 && answer < question.options.size()) {
                            String answerText = (String) question.options.get(question.answer);
                            Collections.shuffle(question.options);
                            // If two options share the same text, answer ends up at the first of
                            // them.
                            question.answer = question.options.indexOf(answerText);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tabSpec != null) {
            // Restoring reuses the saved list as it is, so the option order and answer indexes
            // stay those shown before. The score layout is not touched in this branch.
            this.questions = (ArrayList) tabSpec.questions;
            this.currentIndex = tabSpec.currentIndex;
            this.score = tabSpec.score;
            View intro = this.introLayout;
            if (intro != null) {
                intro.setVisibility(8);
            }
            View active = this.activeLayout;
            if (active != null) {
                active.setVisibility(0);
            }
        } else {
            this.currentIndex = 0;
            this.score = 0;
            View intro = this.introLayout;
            if (intro != null) {
                intro.setVisibility(0);
            }
            View active = this.activeLayout;
            if (active != null) {
                active.setVisibility(8);
            }
            View scoreView = this.scoreLayout;
            if (scoreView != null) {
                scoreView.setVisibility(8);
            }
            View header = this.headerLayout;
            if (header != null) {
                header.setVisibility(0);
            }
        }
        this.selectedOption = -1;
        // This rebuilds the option rows first, because the restore below looks those rows up by
        // index.
        showQuestion();
        // Restore an answer that was already chosen before the state was saved
        if (tabSpec != null) {
            int saved = tabSpec.selectedOption;
            if (saved != -1 && !this.questions.isEmpty()) {
                this.selectedOption = saved;
                QuizQuestion question = (QuizQuestion) this.questions.get(this.currentIndex);
                // Correctness is judged against the answer index after shuffling, which matches
                // the restored option order.
                boolean correct = saved == question.answer;
                View childAt = this.optionsContainer.getChildAt(saved);
                if (childAt != null) {
                    TextView textView = (TextView) childAt.findViewById(R.id.txtOptionText);
                    if (textView != null) {
                        View subscribeView = this.subscribeButton;
                        if (subscribeView != null) {
                            subscribeView.setVisibility(8);
                        }
                        // Pro users see the real explanation; other users see locked text and the
                        // subscribe button instead.
                        boolean pro = this.isPro;
                        if (correct) {
                            textView.setBackgroundResource(R.drawable.bg_quiz_option_correct);
                            // -1 is the colour int 0xFFFFFFFF, opaque white, for text on the
                            // coloured option background.
                            textView.setTextColor(-1);
                            if (pro) {
                                this.explanationTitle.setText(context.getString(R.string.quiz_explanation_title));
                                this.explanationTitle.setTextColor(context.getColor(R.color.text_green_success));
                                this.explanationContainer.setBackgroundResource(R.drawable.bg_quiz_explanation_correct);
                                this.explanationText.setText(question.explanation);
                            } else {
                                this.explanationTitle.setText(context.getString(R.string.quiz_explanation_locked));
                                this.explanationTitle.setTextColor(context.getColor(R.color.text_slate));
                                this.explanationContainer.setBackgroundResource(R.drawable.card_background);
                                this.explanationText.setText(context.getString(R.string.quiz_explanation_subscribe_text));
                                this.explanationText.setTextColor(context.getColor(R.color.text_slate));
                                View subscribeShown = this.subscribeButton;
                                if (subscribeShown != null) {
                                    subscribeShown.setVisibility(0);
                                }
                            }
                        } else {
                            textView.setBackgroundResource(R.drawable.bg_quiz_option_incorrect);
                            textView.setTextColor(-1);
                            if (pro) {
                                // Only pro users have the correct option highlighted after a wrong
                                // choice.
                                for (int i = 0; i < this.optionsContainer.getChildCount(); i++) {
                                    if (i == question.answer) {
                                        TextView correctView = (TextView) this.optionsContainer.getChildAt(i).findViewById(R.id.txtOptionText);
                                        correctView.setBackgroundResource(R.drawable.bg_quiz_option_correct);
                                        correctView.setTextColor(-1);
                                    }
                                }
                                this.explanationTitle.setText(context.getString(R.string.quiz_explanation_incorrect));
                                this.explanationTitle.setTextColor(context.getColor(R.color.danger));
                                this.explanationContainer.setBackgroundResource(R.drawable.bg_quiz_explanation_incorrect);
                                this.explanationText.setText(question.explanation);
                            } else {
                                this.explanationTitle.setText(context.getString(R.string.quiz_pro_features_locked));
                                this.explanationTitle.setTextColor(context.getColor(R.color.text_slate));
                                this.explanationContainer.setBackgroundResource(R.drawable.card_background);
                                this.explanationText.setText(context.getString(R.string.quiz_pro_features_subscribe_text));
                                this.explanationText.setTextColor(context.getColor(R.color.text_slate));
                                View subscribeShown = this.subscribeButton;
                                if (subscribeShown != null) {
                                    subscribeShown.setVisibility(0);
                                }
                            }
                        }
                        // Showing the explanation and enabling next puts the panel back in the
                        // state it had after the answer was chosen.
                        this.explanationContainer.setVisibility(0);
                        this.nextButton.setEnabled(true);
                        this.nextButton.setClickable(true);
                    }
                }
            }
        }
        // The root view is made visible only after every part above has been set up.
        view.setVisibility(0);
    }
}
