/*
 * Robolectric tests that start MainActivity against the JokesServer opened by AppTest on port
 * 8765. They check the Home pager, the joke and article rows, favoriting, praising, sharing and
 * the detail screen. Screens are found through the fragment manager, rows through list(), which
 * waits for them, and what the server recorded through count(). Tests that start the backend rely
 * on its data: two categories, the first named Jokes, with three articles in category 1.
 */
package com.pelmevia.app.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelmevia.android.template.adapter.config.Template;
import com.pelmevia.app.cordova.view.article.holder.BigViewHolder;
import com.pelmevia.app.cordova.view.article.holder.JokesBigViewHolder;
import com.pelmevia.app.cordova.view.article.holder.JokesGifViewHolder;
import com.pelmevia.app.cordova.view.article.holder.JokesTextViewHolder;
import com.pelmevia.app.cordova.view.article.holder.SmallViewHolder;
import com.pelmevia.app.cordova.view.base.ContainerActivity;
import com.yl.android.jokes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {

    static ViewGroup tabs(FragmentActivity activity) {
        // The tab strip holds one child per category once the categories arrive.
        return activity.findViewById(R.id.pst_category);
    }

    /** The list of a category's page once its rows are laid out. */
    static ListView list(FragmentActivity activity, int category) throws InterruptedException {
        ListView[] list = new ListView[1];
        await(() -> {
            // Category pages are child fragments of the fragment tagged Home, the tag MainActivity
            // gives the Home item.
            for (Fragment page : activity.getSupportFragmentManager().findFragmentByTag("Home")
                    .getChildFragmentManager().getFragments()) {
                if (page.getArguments().getInt("category") == category) list[0] = page.getView().findViewById(R.id.lv_article);
            }
            // Also waits for laid-out rows, since the adapter is filled only after the article
            // request returns.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    int count(int article, String field) {
        // Reads the server's own copy, so it shows what the backend recorded rather than what the
        // row displays.
        return server.data.getAsJsonArray("articles").get(article).getAsJsonObject().get(field).getAsInt();
    }

    @Test
    public void showsTheCategoriesAsTabsAndTheirArticles() throws Exception {
        startBackend();
        FragmentActivity activity = start();
        await(() -> tabs(activity).getChildCount() == 2);
        assertEquals("Jokes", ((TextView) tabs(activity).getChildAt(0)).getText().toString());
        ListView list = list(activity, 1);
        // The three rows have no image, one image, and two or more, so they take view types 0, 1
        // and 2.
        assertEquals(3, list.getChildCount());
        assertTrue(list.getChildAt(0).getTag() instanceof JokesTextViewHolder);
        assertEquals("Doctor, I keep seeing double.\n\nTake a seat. Which one?", text(list.getChildAt(0), R.id.tv_content).trim());
        assertTrue(list.getChildAt(1).getTag() instanceof JokesBigViewHolder);
        assertTrue(list.getChildAt(2).getTag() instanceof JokesGifViewHolder);
        assertEquals("The dance", text(list.getChildAt(2), R.id.tv_title));
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.iv_jokes_gif).getVisibility());
    }

    @Test
    public void showsTheStoredCategoriesWhenTheBackendIsAway() throws Exception {
        startBackend();
        FragmentActivity first = start();
        await(() -> tabs(first).getChildCount() == 2);
        // The second start has no backend, so its two tabs must come from what the first start
        // stored.
        stopBackend();
        FragmentActivity activity = start();
        await(() -> tabs(activity).getChildCount() == 2);
    }

    @Test
    public void showsNoTabsWhenTheBackendIsAwayAndNothingIsStored() throws Exception {
        FragmentActivity activity = start();
        // Gives the failed category request time to come back before the counts are read.
        Thread.sleep(500);
        idle();
        assertEquals(0, tabs(activity).getChildCount());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vp_category)).getAdapter().getCount());
    }

    @Test
    public void jokeRowsFavoritePraiseShareAndPlayTheGif() throws Exception {
        startBackend();
        FragmentActivity activity = start();
        ListView list = list(activity, 1);
        View text = list.getChildAt(0), big = list.getChildAt(1), gif = list.getChildAt(2);
        RadioGroup tabs = activity.findViewById(R.id.rg_navigator);
        // Opening Favorites first creates its fragment and loader; Home is then shown again for
        // the taps below.
        tap(tabs.getChildAt(1));
        tap(tabs.getChildAt(0));
        tap(text.findViewById(R.id.ll_fav));
        assertEquals("Favorited", text(text, R.id.tv_fav));
        assertFalse(text.findViewById(R.id.tv_fav).isEnabled());

        tap(big.findViewById(R.id.ll_praise));
        // The praise count moves from 7 to 8 only after the server answers, both on the row and in
        // the server's data.
        await(() -> text(big, R.id.tv_praise).equals("Praise 8"));
        assertFalse(big.findViewById(R.id.tv_praise).isEnabled());
        assertEquals(8, count(1, "praiseCount"));

        tap(big.findViewById(R.id.ll_share));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The chooser wraps the ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("The cat sat on the keyboard and sent the report.", send.getStringExtra(Intent.EXTRA_TEXT));

        // Clicking the preview hides the iv_jokes_gif view and points ImageLoader at the GIF
        // itself.
        gif.findViewById(R.id.iv_article).performClick();
        assertEquals(View.GONE, gif.findViewById(R.id.iv_jokes_gif).getVisibility());
        assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) gif.findViewById(R.id.iv_article)).contains("dance.gif"));

        tap(tabs.getChildAt(1));
        ListView favorites = activity.getSupportFragmentManager().findFragmentByTag("Favorites").getView()
                .findViewById(R.id.lv_article);
        // The favorite saved earlier reaches this list through its database loader.
        await(() -> favorites.getChildCount() == 1);
        assertEquals("Favorited", text(favorites.getChildAt(0), R.id.tv_fav));
    }

    @Test
    public void aRefusedPraiseLeavesTheRow() throws Exception {
        startBackend();
        View row = list(start(), 1).getChildAt(1);
        // With the backend gone the praise never succeeds, so the row must keep its count of 7 and
        // stay enabled.
        stopBackend();
        tap(row.findViewById(R.id.ll_praise));
        Thread.sleep(500);
        idle();
        assertEquals("Praise 7", text(row, R.id.tv_praise));
        assertTrue(row.findViewById(R.id.tv_praise).isEnabled());
    }

    @Test
    public void theArticleClientOpensATappedArticleAndCountsTheView() throws Exception {
        startBackend();
        // The application has already read the client from the manifest before the test body runs,
        // so this overrides it for the screens started here.
        Template.getInstance().setClient(1);
        FragmentActivity activity = start();
        ListView list = list(activity, 1);
        // With client 1, the first row, which has no images, gets the small layout (type 3), and
        // the two-image row gets type 4.
        assertTrue(list.getChildAt(0).getTag() instanceof SmallViewHolder);
        View row = list.getChildAt(2);
        assertTrue(row.getTag() instanceof BigViewHolder);
        assertEquals("The dance", text(row, R.id.tv_title));
        assertEquals("1", text(row, R.id.tv_praise));
        assertEquals("5 views", text(row, R.id.tv_view_count));
        tap(row);
        // The started intent is run as a real ContainerActivity so that the detail fragment is
        // built.
        View detail = start(ContainerActivity.class, shadowOf(activity).getNextStartedActivity()).getWindow().getDecorView();
        assertEquals("The dance", text(detail, R.id.tv_title));
        assertEquals("Tap to play.", text(detail, R.id.tv_content).trim());
        await(() -> count(2, "viewCount") == 6);
        // Waiting again and rechecking shows that the view was counted once, not repeatedly.
        Thread.sleep(200);
        assertEquals(6, count(2, "viewCount"));
    }

    @Test
    public void theJokesClientOpensNothingOnATap() throws Exception {
        startBackend();
        FragmentActivity activity = start();
        tap(list(activity, 1).getChildAt(0));
        // Rows in the jokes client start no activity when tapped.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
