/* Stand-in for the maker's template library: the release channel setting. */
package com.pelmevia.android.template.adapter.config;

public class Channel {
    private static final Channel INSTANCE = new Channel();
    private String mChannel;

    public static Channel getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return mChannel;
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }
}
