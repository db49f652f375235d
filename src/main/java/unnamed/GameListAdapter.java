/*
 * Shows a flat list that mixes header strings and GameEntry rows, each drawn as one TextView built
 * in code. The view type decides padding and weight, and binding attaches a Tap that passes the
 * game to the ItemClickBridge.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The games list: section headers (strings) and games; a game tap goes to the listener. */
public final class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.Row> {
    public final List rows;
    public final ItemClickBridge listener;
    public final byte kind;

    public GameListAdapter(List rows, ItemClickBridge listener, byte kind) {
        this.rows = rows;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a game row and type 0 is anything else, so any object that is not a GameEntry
        // is shown as a header.
        return rows.get(position) instanceof GameEntry ? 1 : 0;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView text = new TextView(context);
        // Game rows get 14dp of padding on every side and headers 10dp, converted to pixels for
        // the current density.
        int pad = DimenUtil.dpToPx(context, viewType == 1 ? 14 : 10);
        text.setPadding(pad, pad, pad, pad);
        // Fills the width and wraps the height, since -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        text.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        if (viewType == 0) text.setTypeface(Typeface.DEFAULT_BOLD);
        return new Row(text);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Object item = rows.get(position);
        TextView text = (TextView) row.itemView;
        if (item instanceof GameEntry) {
            GameEntry game = (GameEntry) item;
            text.setText(game.icon + "  " + game.title + "\n" + game.description);
            // Each bind makes a new Tap, so a recycled view always reports the game now at its
            // position.
            text.setOnClickListener(new Tap(listener, game));
        } else {
            // Headers show the item's toString and take no taps.
            text.setText(String.valueOf(item));
            text.setOnClickListener(null);
        }
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public Row(View view) {
            super(view);
        }
    }

    public static final class Tap implements View.OnClickListener {
        public final ItemClickBridge listener;
        public final GameEntry game;

        public Tap(ItemClickBridge listener, GameEntry game) {
            this.listener = listener;
            this.game = game;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(game);
        }
    }
}
