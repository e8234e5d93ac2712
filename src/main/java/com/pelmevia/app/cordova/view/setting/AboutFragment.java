/*
 * About screen that picks the launcher image from Template's client value and fills in the app
 * version. It shows the distribution channel only after the image is tapped.
 */
package com.pelmevia.app.cordova.view.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelmevia.android.template.adapter.config.Channel;
import com.pelmevia.android.template.adapter.config.Template;
import com.pelmevia.app.cordova.tools.DeviceUtils;
import com.pelmevia.app.cordova.view.base.BaseFragment;
import com.yl.android.jokes.R;

public class AboutFragment extends BaseFragment {

    @Bind(R.id.tv_channels)
    TextView mTvChannels;

    @Bind(R.id.tv_version)
    TextView mTvVersion;

    @Bind(R.id.iv_launcher)
    ImageView mIvLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void afterActivityCreate(Bundle savedInstanceState) {
        super.afterActivityCreate(savedInstanceState);
        // Client value 1 selects ic_launcher, and any other value falls back to ic_jokes.
        if(Template.getInstance().getClient() == 1){
            mIvLauncher.setBackgroundResource(R.drawable.ic_launcher);
        }else{
            mIvLauncher.setBackgroundResource(R.drawable.ic_jokes);
        }
        // The version name from DeviceUtils is formatted into the R.string.version template.
        mTvVersion.setText(getString(R.string.version,DeviceUtils.getVerName(getActivity())));
    }

    @OnClick(R.id.iv_launcher)
    public void onLauncher(){
        // Each tap reads the channel again and makes the label visible, so repeated taps only set
        // the same text again.
        mTvChannels.setVisibility(View.VISIBLE);
        mTvChannels.setText(getString(R.string.channels, Channel.getInstance().getChannel()));
    }

}
