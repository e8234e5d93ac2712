/* Stand-in for the maker's template library: a selection of stored rows, its values as parameters. */
package com.pelmevia.android.template.adapter.db;

public class Where {
    public final String selection;
    public final String[] args;

    public Where(String selection, String... args) {
        this.selection = selection;
        this.args = args;
    }

    /** The user's categories: every stored one. */
    public static Where user() {
        return new Where(null);
    }
}
