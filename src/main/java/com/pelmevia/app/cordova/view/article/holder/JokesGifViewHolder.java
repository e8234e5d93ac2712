/*
 * Binds one article into a card that shows a GIF from the article's first image URI, along with a
 * marker view, a title and praise and favorite buttons. onBindView stores the position and
 * article, and the update helpers and the image click handler all read that stored article. A
 * click is therefore handled against whichever article was bound last.
 */
package com.pelmevia.app.cordova.view.article.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelmevia.android.template.adapter.model.Article;
import com.pelmevia.app.cordova.CordovaApplication;
import com.pelmevia.app.cordova.view.article.ArticleAdapter;
import com.pelmevia.app.cordova.widget.URIGifImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yl.android.jokes.R;

public class JokesGifViewHolder extends JokesViewHolder {


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_article)
    URIGifImageView mIvArticle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_praise)
    TextView mTvPraise;
    @Bind(R.id.tv_fav)
    TextView mTvFav;
    @Bind(R.id.iv_jokes_gif)
    ImageView mIvGif;

    protected int mPosition;
    Article article;
    ImageLoader imageLoader;

    public JokesGifViewHolder(View itemView, ArticleAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void onBindView(int position) {
        super.onBindView(position);
        mPosition = position;
        // The article is looked up by position in the adapter's current list and kept for the
        // helpers and the click handler.
        article = mAdapter.getArticles()
                                    .get(position);
        // The marker view is shown only if setting the GIF URI did not throw. An exception, for
        // example from an empty image list, is dropped and binding continues.
        try {
            mIvArticle.setGifImageURI(Uri.parse(article.getArticleImages().get(0)));
            mIvGif.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        // In this layout the title is filled in and the content view is not.
        mTvTitle.setText(article.getTitle());
        updateFav();
        updatePraise();
    }

    private void updatePraise() {
        // The button is enabled only while the article is not praised. The label is the praise
        // format string filled with the praise count.
        mTvPraise.setEnabled(!article.isPraised());
        mTvPraise.setText(CordovaApplication.CTX
                .getResources()
                .getString(R.string.praise, article.getPraiseCount()));
    }

    private void updateFav() {
        // For a favorite article the button is disabled and labelled un_fav; otherwise it is
        // enabled and labelled fav.
        mTvFav.setEnabled(!article.isFavorite());
        int textId = !article.isFavorite() ? R.string.fav : R.string.un_fav;
        mTvFav.setText(CordovaApplication.CTX.getResources().getString(textId));
    }

    /**
     * Tapping the image hides the marker and loads the second URI in the image list. The article
     * needs at least two images, since get(1) throws with fewer, and a bind must have set the
     * article first.
     */
    @OnClick(R.id.iv_article)
    public void onArticle(){
        mIvGif.setVisibility(View.GONE);
        mIvArticle.setImageURI(Uri.parse(article.getArticleImages().get(1)));
    }
}
