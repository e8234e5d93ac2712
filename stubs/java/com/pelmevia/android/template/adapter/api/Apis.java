/* Stand-in for the maker's backend client: JSON over HTTP from the address set at start (see stubs/server). */
package com.pelmevia.android.template.adapter.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmevia.android.frame.datalayer.sql.SqlHelper;
import com.pelmevia.android.template.adapter.model.Article;
import com.pelmevia.android.template.adapter.model.Category;
import com.pelmevia.android.template.adapter.model.base.BaseEntity;
import com.pelmevia.android.template.adapter.task.Task;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.List;

public class Apis {
    private static final Apis INSTANCE = new Apis();
    private String mBaseUrl;

    public static Apis getInstance() {
        return INSTANCE;
    }

    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public <T> T get(String path, Type type) throws IOException {
        try (Reader reader = new InputStreamReader(new URL(mBaseUrl + path).openStream(), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        }
    }

    /** Also stores the list, for when the backend is away. */
    public void getCategoryList(Task.OnResult<List<Category>> result) {
        Task.run(() -> {
            List<Category> categories = get("categories", new TypeToken<List<Category>>() {}.getType());
            SqlHelper.save(categories);
            return categories;
        }, result);
    }

    public void getArticleList(int categoryId, Task.OnResult<List<Article>> result) {
        Task.run(() -> get("articles?category=" + categoryId, new TypeToken<List<Article>>() {}.getType()), result);
    }

    public void addView(Article article, Task.OnResult<BaseEntity> result) {
        Task.run(() -> get("view?id=" + article.getId(), BaseEntity.class), result);
    }

    public void praise(Article article, Task.OnResult<BaseEntity> result) {
        Task.run(() -> get("praise?id=" + article.getId(), BaseEntity.class), result);
    }
}
