package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The Career hub: cards for the current tab (1 learn, 2 interview, 3 jobs) built from the tiles,
 * each opening its screen through the opener. Also carries the counts shown on the cards. The
 * iv and data size slots and prepare/placeholder belong to other merged roles (sample crypto data,
 * an ad container that fades in).
 */
public final class ViewTransition {
    public Context context;
    public View root;
    public Object host;
    public List companies;
    public List paths;
    public ArrayList tiles = new ArrayList();
    public View loadingView;
    public int currentTab = 1;
    public int companyCount;
    public int pathCount;
    public int templateCount;

    public Object iv;
    public Object key;
    public int mode;
    public int numSubSamples;
    public Object encryptedDataSizes;
    public Object clearDataSizes;
    public int encryptedBlocks;
    public int clearBlocks;
    public Object cryptoInfo;
    public Object patternHolder;
    public Object placeholder;

    /** The sample crypto data role: the framework CryptoInfo the values are copied into. */
    public ViewTransition() {
        cryptoInfo = new android.media.MediaCodec.CryptoInfo();
        patternHolder = new PatternHolder((android.media.MediaCodec.CryptoInfo) cryptoInfo);
    }

    public ViewTransition(Context context, View root, ItemFilter opener, List companies, List paths) {
        this.context = context;
        this.root = root;
        this.host = opener;
        this.companies = companies;
        this.paths = paths;
        companyCount = companies == null ? 0 : companies.size();
        pathCount = paths == null ? 0 : paths.size();
        try {
            templateCount = new JSONObject(MetadataLoader.readAsset(context, "data/resume-templates-metadata.json")).length();
        } catch (Exception e) {
            templateCount = 0;
        }
    }

    /** Hides the placeholder of an ad container before the container is faded in. */
    public void prepare(ViewGroup container) {
        container.setAlpha(0f);
    }

    /** Lists the cards of the current tab, the built-in interview and jobs cards included. */
    public void render(boolean animate) {
        ViewGroup list = (ViewGroup) root.findViewById(R.id.careerCardsContainer);
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        if (list == null) return;
        list.removeAllViews();
        ArrayList all = new ArrayList(tiles);
        all.add(new CareerTile(3, new int[]{R.string.career_interview_tab, R.string.career_desc_interview},
                R.drawable.ic_microphone, "", new int[]{-8286984, -11581723}, null, 2));
        all.add(new CareerTile(4, new int[]{R.string.career_chatbot_tab, R.string.career_desc_chatbot},
                R.drawable.ic_chatbot, "", new int[]{-15817239, -16612153}, null, 2));
        all.add(new CareerTile(8, new int[]{R.string.career_ai_tab, R.string.career_desc_ai},
                R.drawable.ic_sparkle_outline, "", new int[]{-13315175, -16411031}, null, 2));
        all.add(new CareerTile(11, new int[]{R.string.career_jobs_tab, R.string.career_desc_jobs},
                R.drawable.ic_company, "", new int[]{-770210, -2024120}, null, 3));
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Object entry : all) {
            CareerTile tile = (CareerTile) entry;
            if (tile.group != currentTab) continue;
            View card = inflater.inflate(R.layout.item_career_tile, list, false);
            ImageView icon = (ImageView) card.findViewById(R.id.tileIcon);
            icon.setImageResource(tile.iconRes);
            icon.setBackground(DimenUtil.gradient(12f, tile.colors[0], tile.colors[1]));
            ((TextView) card.findViewById(R.id.tileTitle)).setText(tile.texts[0]);
            ((TextView) card.findViewById(R.id.tileStatus)).setText(tile.texts[1]);
            TextView tag = (TextView) card.findViewById(R.id.tileTag);
            tag.setText(tile.tag);
            tag.setVisibility(tile.tag == null || tile.tag.isEmpty() ? View.GONE : View.VISIBLE);
            card.setOnClickListener(new TileOpen((ItemFilter) host, tile));
            if (animate) {
                card.setAlpha(0f);
                card.animate().alpha(1f).setDuration(150).start();
            }
            list.addView(card);
        }
    }

    public static final class TileOpen implements View.OnClickListener {
        public final ItemFilter opener;
        public final CareerTile tile;

        public TileOpen(ItemFilter opener, CareerTile tile) {
            this.opener = opener;
            this.tile = tile;
        }

        @Override
        public void onClick(View v) {
            opener.open(tile);
        }
    }
}
