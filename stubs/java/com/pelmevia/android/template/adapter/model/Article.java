/* Stand-in for the maker's template library: an article or joke (table Article); content is HTML. */
package com.pelmevia.android.template.adapter.model;

import com.pelmevia.android.template.adapter.model.base.BaseEntity;

import java.util.List;

public class Article extends BaseEntity {
    int id;
    int categoryId;
    String title;
    String content;
    List<String> articleImages;
    int praiseCount;
    int viewCount;
    boolean praised;
    boolean favorite;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getArticleImages() {
        return articleImages;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
