/*
 * Fills a small article row much like the big one, with one difference. When the first image URL
 * cannot be read, it tells the shared ImageLoader to display nothing in the image view instead of
 * leaving an old image. The title, praise and view counts come from string resources.
 */
package com.pelmevia.app.cordova.view.article.holder;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevia.android.template.adapter.model.Article;
import com.pelmevia.app.cordova.CordovaApplication;
import com.pelmevia.app.cordova.view.article.ArticleAdapter;
import com.pelmevia.app.cordova.widget.URIImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yl.android.jokes.R;

public class SmallViewHolder extends ArticleViewHolder {
    @Bind(R.id.iv_article)
    URIImageView mIvArticle;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_praise)
    TextView mTvPraise;
    @Bind(R.id.tv_view_count)
    TextView mTvViewCount;


    public SmallViewHolder(View itemView, ArticleAdapter adapter) {
        super(itemView, adapter);
    }

    @Override public void onBindView(int position) {
        // Runs first, so that mPosition in the base class matches this row before any click posts
        // it.
        super.onBindView(position);
        Article article = mAdapter.getArticles().get(position);
        // A null or empty image list, or a null URL, throws here. The row's image is then cleared, and
        // the title and counts still bind.
        try {
            mIvArticle.setImageURI(Uri.parse(article.getArticleImages()
                    .get(0)));
        } catch (Exception e) {
            ImageLoader.getInstance().displayImage(null, mIvArticle);
        }
        mTvTitle.setText(article.getTitle());
        // For example, a praise count of 12 is passed as the format argument of
        // R.string.praise_count; the view count uses R.string.view_count the same way.
        mTvPraise.setText(CordovaApplication.CTX
                .getResources()
                .getString(R.string.praise_count, article.getPraiseCount()));
        mTvViewCount.setText(CordovaApplication.CTX
                .getResources()
                .getString(R.string.view_count, article.getViewCount()));
        // Applied after the text is set, giving the praise label a 35 by 35 icon on its left.
        setPraiseDrawableSize(mTvPraise);
    }
}
