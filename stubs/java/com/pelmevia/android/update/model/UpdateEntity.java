/* Stand-in for the maker's update library: the newest version the backend offers. */
package com.pelmevia.android.update.model;

public class UpdateEntity {
    public int versionCode;
    public String versionName;
    public String notes;
    public String url;
    /** The running app's version code, set by Update. */
    public transient int appVersionCode;

    public boolean isUpgrade() {
        return versionCode > appVersionCode;
    }
}
