/*
 * A settings screen that shows how much space the app's cache directories use, and lets the user
 * open an about page, check for an update or clear the caches. The size label is recomputed by
 * setCacheSize when the activity is created, each time the page becomes visible, and after a
 * clear. The update check goes through the Update singleton. Its callback either shows the update
 * dialog or a snackbar saying the app is current.
 */
package com.pelmevia.app.cordova.view.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelmevia.android.update.Update;
import com.pelmevia.android.update.model.UpdateEntity;
import com.pelmevia.app.cordova.CordovaApplication;
import com.pelmevia.app.cordova.tools.CacheManager;
import com.pelmevia.app.cordova.view.base.NavFragment;
import com.pelmevia.app.cordova.widget.SnackBar;
import com.pelmevia.app.cordova.widget.URIGifImageView;
import com.yl.android.jokes.R;

/**
 * 设置
 */
public class SettingFragment extends NavFragment {

    /**
     * Bound by ButterKnife from the layout; setCacheSize is the only code that writes to it.
     */
    @Bind(R.id.tv_cache)
    TextView mTvCacheSize;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void afterActivityCreate(Bundle savedInstanceState) {
        super.afterActivityCreate(savedInstanceState);
        setCacheSize();
    }

    @OnClick(R.id.tv_about_me)
    public void onAboutMe(){
        start(getActivity(), AboutFragment.class, null);
    }

    @OnClick(R.id.tv_check_update)
    public void checkUpdate(){
        // The loading indicator is shown before the check. Both callbacks hide it first, whatever
        // the result, and show nothing more once this screen is gone.
        showLoading();
        Update.getInstance().checkUpdate(new Update.UpdateListener(){
            @Override
            public void onComplete(UpdateEntity response) {
                hideLoading();
                if (!isAdded()) return;
                // The response decides the outcome; only an upgrade opens the dialog.
                if(response.isUpgrade()){
                    // The child fragment manager ties the update dialog to this fragment rather
                    // than to the activity.
                    Update.getInstance().show(getChildFragmentManager());
                }else {
                    SnackBar.make(getContext(),getString(R.string.latest)).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                if (!isAdded()) return;
                SnackBar.make(getContext(),e.getMessage()).show();
            }
        });
    }

    @Override
    public void onChecked() {

    }

    private void setCacheSize() {
        try {
            // The total is the external cache directory plus the internal one.
            long size = CacheManager.getFolderSize(CordovaApplication.CTX.getExternalCacheDir());
            size += CacheManager.getFolderSize(CordovaApplication.CTX.getCacheDir());
            // Totals under 1048576 bytes (1 MiB) are shown as zero, so 600000 bytes of leftovers
            // is formatted from 0.
            if(size < 1048576){
                size = 0;
            }
            String cacheSize = CacheManager.getFormatSize(size);
            mTvCacheSize.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recounts only when the page turns visible, not when it is hidden.
        if(isVisibleToUser){
            setCacheSize();
        }
    }

    /**
     * Clears disk caches first, then memory through a throwaway URIGifImageView, then recounts.
     * A failure stops the later steps, leaves the label as it was and shows its message.
     */
    @OnClick(R.id.tv_clear_cache)
    public void clearAllCache(){
        try {
            CacheManager.clearAllCache(CordovaApplication.CTX);
            URIGifImageView uriGifImageView = new URIGifImageView(getContext());
            uriGifImageView.clearMemory();
            setCacheSize();
        }catch (Exception e){
            SnackBar.make(getContext(), e.getMessage()).show();
        }
    }

}
