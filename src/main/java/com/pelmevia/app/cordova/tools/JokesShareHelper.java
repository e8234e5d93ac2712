/*
 * share() puts the article into the fragment's arguments, and onCreateDialog reads it back and
 * strips the HTML from its content. The positive button then starts a chooser for an ACTION_SEND
 * intent that carries the title and that plain text.
 */
package com.pelmevia.app.cordova.tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;

import com.pelmevia.android.template.adapter.model.Article;
import com.yl.android.jokes.R;

/**
 * A small dialog that hands an article's title and text to Android's share chooser.
 */
public class JokesShareHelper extends DialogFragment {

    public static void share(FragmentManager manager, Article article) {
        Bundle args = new Bundle();
        // The article goes into the arguments rather than a field, so the dialog can rebuild
        // itself after the fragment is recreated.
        args.putSerializable("article", article);
        JokesShareHelper dialog = new JokesShareHelper();
        dialog.setArguments(args);
        dialog.show(manager, "share");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Article article = (Article) getArguments().getSerializable("article");
        // The same plain text is both shown and shared, with HTML markup removed and outer
        // whitespace trimmed.
        final String text = Html.fromHtml(article.getContent()).toString().trim();
        return new AlertDialog.Builder(getActivity()).setTitle(article.getTitle()).setMessage(text)
                .setPositiveButton(R.string.share, (dialog, which) -> {
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, article.getTitle()).putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(send, article.getTitle()));
                }).create();
    }
}
