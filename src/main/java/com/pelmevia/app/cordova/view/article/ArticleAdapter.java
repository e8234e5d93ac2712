/*
 * Feeds a ListView of articles, choosing one of five row layouts per article and pairing each with
 * its view holder. The holders get the adapter itself and read the article at their position back
 * through getArticles.
 */
package com.pelmevia.app.cordova.view.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelmevia.android.template.adapter.config.Template;
import com.pelmevia.android.template.adapter.model.Article;
import com.pelmevia.app.cordova.view.article.holder.ArticleViewHolder;
import com.pelmevia.app.cordova.view.article.holder.BigViewHolder;
import com.pelmevia.app.cordova.view.article.holder.JokesBigViewHolder;
import com.pelmevia.app.cordova.view.article.holder.JokesGifViewHolder;
import com.pelmevia.app.cordova.view.article.holder.JokesTextViewHolder;
import com.pelmevia.app.cordova.view.article.holder.SmallViewHolder;
import com.yl.android.jokes.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends BaseAdapter {

    /**
     * Indexed by view type: 0 to 2 are joke rows and 3 and 4 are article-client rows. The order
     * must match the holder choice in getView.
     */
    private static final int[] LAYOUTS = {R.layout.item_jokes_text, R.layout.item_jokes_big,
            R.layout.item_jokes_gif, R.layout.item_article_small, R.layout.item_article_big};

    private List<Article> mArticles = new ArrayList<>();

    public List<Article> getArticles() {
        return mArticles;
    }

    /**
     * Keeps the given list itself, so changes the holders make to its articles show at their next
     * bind.
     */
    public void setArticles(List<Article> articles) {
        mArticles = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArticles.size();
    }

    @Override
    public Object getItem(int position) {
        return mArticles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView recycles a row only into a position of the same type, so a holder never binds
        // an article of another layout.
        return LAYOUTS.length;
    }

    /**
     * The number of images picks the row: none, a text joke; one, a joke with its image; two or more, a
     * preview then its GIF. The article client (Template client 1) shows two or more as a big row, else a
     * small one.
     */
    @Override
    public int getItemViewType(int position) {
        List<String> images = mArticles.get(position).getArticleImages();
        int count = images == null ? 0 : Math.min(images.size(), 2);
        // Example: five images give count 2, so type 2, or 3 + 2/2 = 4 for client 1; no images
        // give type 0, or type 3 for client 1.
        return Template.getInstance().getClient() == 1 ? 3 + count / 2 : count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            int type = getItemViewType(position);
            convertView = LayoutInflater.from(parent.getContext()).inflate(LAYOUTS[type], parent, false);
            // A holder is built only when a row is inflated; a recycled row keeps its holder and
            // is simply rebound.
            convertView.setTag(type == 0 ? new JokesTextViewHolder(convertView, this)
                    : type == 1 ? new JokesBigViewHolder(convertView, this)
                    : type == 2 ? new JokesGifViewHolder(convertView, this)
                    : type == 3 ? new SmallViewHolder(convertView, this) : new BigViewHolder(convertView, this));
        }
        ((ArticleViewHolder) convertView.getTag()).onBindView(position);
        return convertView;
    }
}
