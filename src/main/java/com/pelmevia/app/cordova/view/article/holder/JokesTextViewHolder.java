/*
 * Binds a text-only article from the adapter's list: HTML content plus praise and favorite buttons
 * whose state follows the article's flags. onBindView stores the article first, and the two update
 * helpers read it, so they run after that assignment.
 */
package com.pelmevia.app.cordova.view.article.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevia.android.template.adapter.model.Article;
import com.pelmevia.app.cordova.CordovaApplication;
import com.pelmevia.app.cordova.view.article.ArticleAdapter;
import com.yl.android.jokes.R;

public class JokesTextViewHolder extends JokesViewHolder {


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_praise)
    TextView mTvPraise;
    @Bind(R.id.tv_fav)
    TextView mTvFav;

    protected int mPosition;
    Article article;

    public JokesTextViewHolder(View itemView, ArticleAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void onBindView(int position) {
        super.onBindView(position);
        mPosition = position;
        // The article is looked up by position in the adapter's current list and cached for the
        // helpers.
        article = mAdapter.getArticles()
                                    .get(position);
        // Content is parsed as HTML, so markup is rendered as styled text.
        mTvContent.setText(Html.fromHtml(article.getContent()));
        updateFav();
        updatePraise();
    }

    private void updatePraise() {
        // The button is enabled only while the article is not praised. The label shows the praise
        // count through the praise format string.
        mTvPraise.setEnabled(!article.isPraised());
        mTvPraise.setText(CordovaApplication.CTX
                .getResources()
                .getString(R.string.praise, article.getPraiseCount()));
    }

    private void updateFav() {
        // A favorite disables the button and shows un_fav; otherwise the button is enabled and
        // shows fav.
        mTvFav.setEnabled(!article.isFavorite());
        int textId = !article.isFavorite() ? R.string.fav : R.string.un_fav;
        mTvFav.setText(CordovaApplication.CTX.getResources().getString(textId));
    }
}
