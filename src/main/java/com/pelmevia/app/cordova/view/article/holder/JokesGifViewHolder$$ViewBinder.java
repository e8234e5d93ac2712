/*
 * Extends the shared joke-row binding for the GIF layout. After super.bind wires the favorite,
 * share and praise handlers, this class fills six fields and makes a tap on the article image call
 * onArticle. Unbind clears the same six fields.
 */
package com.pelmevia.app.cordova.view.article.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmevia.app.cordova.widget.URIGifImageView;
import com.yl.android.jokes.R;

public class JokesGifViewHolder$$ViewBinder<T extends JokesGifViewHolder> extends JokesViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // This one lookup serves both the field and the click method, which is why its description
    // names both.
    view = finder.findRequiredView(source, R.id.iv_article, "field 'mIvArticle' and method 'onArticle'");
    target.mIvArticle = finder.castView(view, R.id.iv_article, "field 'mIvArticle'");
    // The debouncing listener drops repeat taps that arrive before it re-enables itself on the
    // main thread, so a quick double tap calls onArticle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onArticle();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'mTvPraise'");
    target.mTvPraise = finder.castView(view, R.id.tv_praise, "field 'mTvPraise'");
    view = finder.findRequiredView(source, R.id.tv_fav, "field 'mTvFav'");
    target.mTvFav = finder.castView(view, R.id.tv_fav, "field 'mTvFav'");
    // The overlay bound here is shown by onBindView and hidden by onArticle.
    view = finder.findRequiredView(source, R.id.iv_jokes_gif, "field 'mIvGif'");
    target.mIvGif = finder.castView(view, R.id.iv_jokes_gif, "field 'mIvGif'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mIvArticle = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvPraise = null;
    target.mTvFav = null;
    target.mIvGif = null;
  }
}
