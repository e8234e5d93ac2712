/*
 * Carries the article whose share was tapped to an EventBus subscriber.
 */
package com.pelmevia.app.cordova.event;

import com.pelmevia.android.template.adapter.model.Article;

public class ShareEvent {

    public Article mArticle;

    public ShareEvent(Article article) {
        mArticle = article;
    }
}
