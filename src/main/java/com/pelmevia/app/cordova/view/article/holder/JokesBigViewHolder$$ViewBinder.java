/*
 * Extends the shared joke-row binding with the five views of the big joke layout. super.bind first
 * attaches the favorite, share and praise click handlers; then this class fills the image, title,
 * content, praise and favorite fields.
 */
package com.pelmevia.app.cordova.view.article.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevia.app.cordova.widget.URIImageView;
import com.yl.android.jokes.R;

public class JokesBigViewHolder$$ViewBinder<T extends JokesBigViewHolder> extends JokesViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so the shared click listeners are attached before any of the field
    // lookups below run.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.iv_article, "field 'mIvArticle'");
    target.mIvArticle = finder.castView(view, R.id.iv_article, "field 'mIvArticle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'mTvPraise'");
    target.mTvPraise = finder.castView(view, R.id.tv_praise, "field 'mTvPraise'");
    view = finder.findRequiredView(source, R.id.tv_fav, "field 'mTvFav'");
    target.mTvFav = finder.castView(view, R.id.tv_fav, "field 'mTvFav'");
  }

  @Override public void unbind(T target) {
    // The parent unbind has no fields to clear, so the null assignments below do all the cleanup
    // for this holder.
    super.unbind(target);
    target.mIvArticle = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvPraise = null;
    target.mTvFav = null;
  }
}
