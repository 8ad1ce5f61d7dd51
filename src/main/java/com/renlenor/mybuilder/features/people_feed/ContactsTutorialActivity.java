/*
 * Shows the contacts quick tips as three swipeable pages with a dot indicator and a title that
 * follows the page, closed by a "got it" button. The nested TutorialPagesAdapter and its static
 * setUp do all the paging, so other tips screens can build the same pager from their own page
 * list. This activity only supplies its pages and styles the button. setUp must run after the
 * layout is inflated and the views are bound, since it works on those views.
 */
package com.renlenor.mybuilder.features.people_feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * The contacts quick tips, shown the first time the contacts tab is opened: syncing the device's
 * contacts, opening a contact, and sorting people by swiping. The title follows the page.
 */
public class ContactsTutorialActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(butterknife.R.id.title)
    TextView mTitle;
    @BindView(R.id.indicator)
    CirclePageIndicator mCirclePageIndicator;

    public static void start(Context context) {
        Intent intent = new Intent(context, ContactsTutorialActivity.class);
        // An open tutorial is brought forward instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Starting an activity from a context that is not an activity requires a new task, so that
        // flag is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.renlenor.mybuilder.R.layout.activity_tutorial_pages);
        // Binding must follow setContentView; otherwise the annotated views would not be found.
        ButterKnife.bind(this);

        // The list order is the page order, and the first page's title is the one the screen opens
        // with.
        TutorialPagesAdapter.setUp(this, mViewPager, mTitle, mCirclePageIndicator, Arrays.asList(
                new TutorialPagesAdapter.Page(com.renlenor.mybuilder.R.string.tutorial_contacts_sync_title,
                        com.renlenor.mybuilder.R.string.tutorial_contacts_sync_text, com.renlenor.mybuilder.R.drawable.ic_bottom_nav_people_on),
                new TutorialPagesAdapter.Page(com.renlenor.mybuilder.R.string.tutorial_contact,
                        com.renlenor.mybuilder.R.string.tutorial_contacts_detail_text, com.renlenor.mybuilder.R.drawable.ic_round_contact),
                new TutorialPagesAdapter.Page(com.renlenor.mybuilder.R.string.tutorial_swipe,
                        com.renlenor.mybuilder.R.string.tutorial_contacts_swipe_text, com.renlenor.mybuilder.R.drawable.ic_filter_requests)));

        TapMaterialButton gotIt = findViewById(R.id.got_it_button);
        gotIt.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.tips_got_it)));
        // Tinted with the theme accent, the same color as the indicator dots.
        gotIt.setColor(ThemeManager.ACCENT_COLOR());
    }

    /**
     * Bound by ButterKnife together with the views; closing the screen is all it does.
     */
    @OnClick(R.id.got_it_button)
    public void onGotItClick(View view) {
        finish();
    }

    /**
     * The pages of a quick tips screen: an image and a text each, with the screen's title set to
     * the page's title. Used by the contacts, feed, learn and contacts update tips.
     */
    public static class TutorialPagesAdapter extends PagerAdapter {

        /**
         * One page: its title, its text and its image (resource ids).
         */
        public static class Page {
            /**
             * String resources, translated each time they are shown.
             */
            @StringRes
            final int title;
            @StringRes
            final int text;
            /**
             * A drawable resource put into the page's image view.
             */
            final int image;

            public Page(@StringRes int title, @StringRes int text, int image) {
                this.title = title;
                this.text = text;
                this.image = image;
            }
        }

        /**
         * Indexed by pager position; the adapter never changes it, so getCount stays fixed.
         */
        private final List<Page> mPages;

        public TutorialPagesAdapter(List<Page> pages) {
            mPages = pages;
        }

        /**
         * Fills the pager with the pages, ties the indicator to it and keeps the title in step
         * with the page shown.
         */
        public static void setUp(Context context, ViewPager pager, TextView title, CirclePageIndicator indicator, List<Page> pages) {
            TutorialPagesAdapter adapter = new TutorialPagesAdapter(pages);
            // The adapter goes in before the indicator is tied to the pager, since the indicator
            // reads the page count from it.
            pager.setAdapter(adapter);
            indicator.setViewPager(pager);
            // The accent is a color string parsed here; the filled dot marks the current page.
            indicator.setFillColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
            // A single page needs no indicator.
            indicator.setVisibility(pages.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            // onPageSelected does not fire for the page shown at start, so the first title is set
            // here; an empty list leaves the title unchanged.
            if (!pages.isEmpty()) {
                title.setText(LocalizationManager.translate(context.getString(pages.get(0).title)));
            }
            // The listener reads the same list the adapter shows, so every position finds its
            // page.
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    title.setText(LocalizationManager.translate(context.getString(pages.get(position).title)));
                }
            });
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Page page = mPages.get(position);
            // Inflated without attaching so it can be added below; the pager expects the view to
            // be in the container by the time it is returned.
            View view = LayoutInflater.from(container.getContext())
                    .inflate(com.renlenor.mybuilder.R.layout.item_tutorial_page, container, false);
            ((ImageView) view.findViewById(com.renlenor.mybuilder.R.id.tutorial_page_image)).setImageResource(page.image);
            ((TextView) view.findViewById(com.renlenor.mybuilder.R.id.tutorial_page_text))
                    .setText(LocalizationManager.translate(container.getContext().getString(page.text)));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the view added in instantiateItem, so removing it undoes that add.
            container.removeView((View) object);
        }
    }
}
