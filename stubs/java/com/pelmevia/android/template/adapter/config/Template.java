/* Stand-in for the maker's template library: which client this build is (1: the article client). */
package com.pelmevia.android.template.adapter.config;

public class Template {
    private static final Template INSTANCE = new Template();
    private int mClient;

    public static Template getInstance() {
        return INSTANCE;
    }

    public int getClient() {
        return mClient;
    }

    public void setClient(int client) {
        mClient = client;
    }
}
