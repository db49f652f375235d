/*
 * Builds the chatbot conversation inside the content view. send shows the user's bubble, and
 * sendMessage then adds the answer. The answer searches the index for up to three topics. It adds
 * a bot bubble with the count and one chip per topic, or a no-match bubble when nothing matches. A
 * chip click runs open, which shows the topic through the owner's controller. context and content
 * must be set to a Context and a View before any method runs.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/**
 * The topic chatbot: a message list with starter chips. A question is answered with the best
 * matching topics from the index, each as a chip that opens it.
 */
public final class ChatbotScreen {
    public Object context;
    public Object container;
    public Object content;
    public SectionCallbacks callbacks;
    public ChatbotIndex index;
    public boolean initialized;

    public LinearLayout messages() {
        // Returns null when the layout has no chatbot container; addMessage then adds nothing.
        return (LinearLayout) ((View) content).findViewById(R.id.chatbotContainer);
    }

    public void addMessage(String text, boolean fromBot) {
        Context ctx = (Context) context;
        LinearLayout list = messages();
        if (list == null) return;
        TextView bubble = new TextView(ctx);
        bubble.setText(text);
        int pad = DimenUtil.dpToPx(ctx, 10);
        bubble.setPadding(pad, pad, pad, pad);
        bubble.setBackgroundResource(fromBot ? R.drawable.bg_chat_bot : R.drawable.bg_chat_user);
        // -2 is WRAP_CONTENT for both width and height, so each bubble is only as large as its
        // text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        // Bot bubbles sit at the start edge and the user's bubbles at the end edge.
        params.gravity = fromBot ? Gravity.START : Gravity.END;
        params.topMargin = DimenUtil.dpToPx(ctx, 6);
        bubble.setLayoutParams(params);
        list.addView(bubble);
    }

    public View createChip(String text, Object tag, View.OnClickListener listener) {
        Context ctx = (Context) context;
        TextView chip = new TextView(ctx);
        chip.setText(text);
        chip.setTag(tag);
        int pad = DimenUtil.dpToPx(ctx, 8);
        chip.setPadding(pad * 2, pad, pad * 2, pad);
        chip.setBackgroundResource(R.drawable.bg_chip);
        chip.setOnClickListener(listener);
        return chip;
    }

    public void scrollToEnd() {
        View scroll = ((View) content).findViewById(R.id.chatbotScroll);
        // post runs the scroll after the new views are laid out, so it reaches the real bottom.
        if (scroll instanceof ScrollView) scroll.post(new ScrollDown((ScrollView) scroll));
    }

    public void send(String question) {
        addMessage(question, false);
        sendMessage(question);
    }

    /** Answers a question (already shown) with the matching topics. */
    public void sendMessage(String question) {
        Context ctx = (Context) context;
        ArrayList<ContentItem> matches = index.search(question, 3);
        if (matches.isEmpty()) {
            addMessage(ctx.getString(R.string.chatbot_no_match), true);
        } else {
            addMessage(ctx.getString(R.string.chatbot_found_format, matches.size()), true);
            LinearLayout list = messages();
            for (ContentItem item : matches) {
                // Each chip carries its item as a tag and gets its own OpenTopic listener.
                list.addView(createChip(item.name, item, new OpenTopic(this, item)));
            }
        }
        scrollToEnd();
    }

    public void back() {
        callbacks.owner.popScreen();
    }

    /**
     * Opens a topic: cheat sheet sections open their screen; an audio topic's page reads it aloud.
     * The back step to the chatbot goes on top of what opening the topic pushed.
     */
    public void open(ContentItem item) {
        MainContentController m = callbacks.owner;
        // Ids starting with cheatsection- show the cheat sheet screen instead of going through
        // callbacks.open.
        if (item.id.startsWith("cheatsection-")) m.showCheatSheet();
        else callbacks.open(item);
        m.screenStack.pushItem("topicChatbot");
    }

    /**
     * Click handler that keeps its screen and item, so each chip opens its own topic.
     */
    public static final class OpenTopic implements View.OnClickListener {
        public final ChatbotScreen screen;
        public final ContentItem item;

        public OpenTopic(ChatbotScreen screen, ContentItem item) {
            this.screen = screen;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            screen.open(item);
        }
    }

    public static final class ScrollDown implements Runnable {
        public final ScrollView view;

        public ScrollDown(ScrollView view) {
            this.view = view;
        }

        @Override
        public void run() {
            // FOCUS_DOWN scrolls to the bottom of the whole message list.
            view.fullScroll(View.FOCUS_DOWN);
        }
    }
}
