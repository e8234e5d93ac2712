/*
 * Base row holder for the article list. It keeps the adapter it was built with and the position it
 * was last bound to, so that a click can post the matching article on the default EventBus, but
 * only when the template's client value is 1. Subclasses call super.onBindView first, so mPosition
 * is current before they read their row.
 */
package com.pelmevia.app.cordova.view.article.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.pelmevia.android.template.adapter.config.Template;
import com.pelmevia.app.cordova.CordovaApplication;
import com.pelmevia.app.cordova.view.article.ArticleAdapter;
import com.pelmevia.widget.compat.AbsViewHolder;
import com.yl.android.jokes.R;

import org.greenrobot.eventbus.EventBus;

public abstract class ArticleViewHolder extends AbsViewHolder {

    protected ArticleAdapter mAdapter;
    protected int mPosition;

    public ArticleViewHolder(View itemView, ArticleAdapter adapter) {
        super(itemView);
        mAdapter = adapter;
    }

    @Override public void onBindView(int position) {
        super.onBindView(position);
        mPosition = position;
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        if (Template.getInstance().getClient() == 1) {
            // Uses mPosition from the last onBindView; since the field starts at 0, a click before
            // any bind posts the article at index 0.
            EventBus.getDefault().post(mAdapter.getArticles().get(mPosition));
        }
    }


    protected void setPraiseDrawableSize(TextView v){
        Resources r = CordovaApplication.CTX.getResources();
        Drawable dw = r.getDrawable(R.drawable.ic_praise);
        // The bounds are set by hand to 35 by 35 pixels, because setCompoundDrawables draws with
        // the drawable's existing bounds rather than its intrinsic size.
        dw.setBounds(0, 0, 35, 35);
        v.setCompoundDrawables(dw, null, null, null);
    }
}
