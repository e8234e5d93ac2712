/* Stand-in for the maker's template library: a category of articles (table Category). */
package com.pelmevia.android.template.adapter.model;

import com.pelmevia.android.template.adapter.model.base.BaseEntity;

public class Category extends BaseEntity {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
