/* Stand-in for the maker's update library: asks the backend (stubs/server) for the newest version. */
package com.pelmevia.android.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.pelmevia.android.template.adapter.api.Apis;
import com.pelmevia.android.template.adapter.task.Task;
import com.pelmevia.android.update.model.UpdateEntity;

public class Update {
    private static final Update INSTANCE = new Update();
    private int mVersionCode;
    private UpdateEntity mEntity;

    public interface UpdateListener {
        void onComplete(UpdateEntity response);

        void onError(Throwable e);
    }

    public static Update getInstance() {
        return INSTANCE;
    }

    public void init(int versionCode) {
        mVersionCode = versionCode;
    }

    public void checkUpdate(final UpdateListener listener) {
        Task.run(() -> Apis.getInstance().get("version", UpdateEntity.class), new Task.OnResult<UpdateEntity>() {
            @Override
            public void onSuccess(UpdateEntity entity) {
                entity.appVersionCode = mVersionCode;
                mEntity = entity;
                listener.onComplete(entity);
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }
        });
    }

    /** A dialog with the newest version's name and notes; its button opens the download address. */
    public void show(FragmentManager manager) {
        new UpdateDialog().show(manager, "update");
    }

    public static class UpdateDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final UpdateEntity entity = INSTANCE.mEntity;
            return new AlertDialog.Builder(getActivity()).setTitle(entity.versionName).setMessage(entity.notes)
                    .setPositiveButton("Download", (dialog, which) ->
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.url)))).create();
        }
    }
}
