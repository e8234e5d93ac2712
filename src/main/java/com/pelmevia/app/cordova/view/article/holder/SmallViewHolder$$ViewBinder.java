/*
 * Looks up the image, title, praise and view-count views of a SmallViewHolder row by id, and
 * unbind sets the same four fields back to null. The ids are the same ones the big article binder
 * uses.
 */
package com.pelmevia.app.cordova.view.article.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevia.app.cordova.widget.URIImageView;
import com.yl.android.jokes.R;

public class SmallViewHolder$$ViewBinder<T extends SmallViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the layout lacks the id, findRequiredView fails with an error naming the quoted
        // field; castView then converts the view to the field's declared type and fails on a
        // mismatch.
        view = finder.findRequiredView(source, R.id.iv_article, "field 'mIvArticle'");
        target.mIvArticle = finder.castView(view, R.id.iv_article, "field 'mIvArticle'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_praise, "field 'mTvPraise'");
        target.mTvPraise = finder.castView(view, R.id.tv_praise, "field 'mTvPraise'");
        view = finder.findRequiredView(source, R.id.tv_view_count, "field 'mTvViewCount'");
        target.mTvViewCount = finder.castView(view, R.id.tv_view_count, "field 'mTvViewCount'");
    }

    @Override public void unbind(T target) {
        target.mIvArticle = null;
        target.mTvTitle = null;
        target.mTvPraise = null;
        target.mTvViewCount = null;
    }
}
