/*
 * Reads the article from its arguments once the activity is created. It fills in the title and the
 * HTML-rendered content, plus the first image when the article has any.
 */
package com.pelmevia.app.cordova.view.article.detail;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.pelmevia.android.template.adapter.model.Article;
import com.pelmevia.app.cordova.view.base.BaseFragment;
import com.pelmevia.app.cordova.widget.URIImageView;
import com.yl.android.jokes.R;

/**
 * The title, image and content of the argument "article".
 */
public class ArticleDetailFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article_detail;
    }

    @Override
    protected void afterActivityCreate(Bundle savedInstanceState) {
        super.afterActivityCreate(savedInstanceState);
        Article article = (Article) getArguments().getSerializable("article");
        View view = getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(article.getTitle());
        ((TextView) view.findViewById(R.id.tv_content)).setText(Html.fromHtml(article.getContent()));
        // A null image list and an empty one both skip the load; otherwise only the first image is
        // shown, loaded by URIImageView through ImageLoader.
        if (article.getArticleImages() != null && !article.getArticleImages().isEmpty()) {
            ((URIImageView) view.findViewById(R.id.iv_article)).setImageURI(Uri.parse(article.getArticleImages().get(0)));
        }
    }
}
