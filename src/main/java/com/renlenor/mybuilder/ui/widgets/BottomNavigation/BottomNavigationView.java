/*
 * Builds the tab row in code, one Tab view group per BottomNavigationItem, with mItems and mTabs
 * kept index-aligned so a position names the same tab in both. Every change to the items or to the
 * selection goes through refresh, which marks the current tab active and gives the bar the current
 * item's colour, fading only when selectTab moves to a different tab. Badge colours come from the
 * two icon colour fields, and every badge is restyled when either field changes.
 */
package com.renlenor.mybuilder.ui.widgets.BottomNavigation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the main screen. Tabs are added in order with addTab/addOrReplaceTab and
 * share the width equally. Selecting a tab (a tap, or selectTab) highlights it, gives the bar that
 * tab's background colour and tells the OnBottomNavigationItemClickListener. A tab can carry a
 * number badge on its icon, filled with the active icon colour and numbered in the inactive one.
 * While the bar is not working (setWorking(false)) taps are ignored; selectTab still works.
 */
public class BottomNavigationView extends LinearLayout {

    /**
     * Counts above this are shown as "99+" by showBadge.
     */
    private static final int MAX_BADGE_NUMBER = 99;
    private static final int BAR_HEIGHT_DP = 56;
    private static final int ICON_SIZE_DP = 24;
    private static final long COLOR_ANIMATION_DURATION = 200;

    /**
     * Entry i is the item bound to mTabs entry i; addTab and addOrReplaceTab grow or change both
     * lists together.
     */
    private final List<BottomNavigationItem> mItems = new ArrayList<>();
    private final List<Tab> mTabs = new ArrayList<>();
    private OnBottomNavigationItemClickListener mListener;
    /**
     * Starts at 0 before any tab exists, so the first tab added is shown as active.
     */
    private int mCurrentItem = 0;
    private int mActiveIconColor;
    private int mInactiveIconColor;
    /**
     * Checked only by the tabs' click listeners, not by selectTab.
     */
    private boolean mWorking = true;
    /**
     * Kept so that a new colour change, or detaching, can cancel a fade that is still running.
     */
    private ValueAnimator mBackgroundAnimator;

    public BottomNavigationView(Context context) {
        super(context);
        init();
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(BAR_HEIGHT_DP));
        // Edit mode uses fixed colours, so the layout preview needs no ThemeManager.
        if (isInEditMode()) {
            mActiveIconColor = Color.DKGRAY;
            mInactiveIconColor = Color.WHITE;
            setBackgroundColor(Color.WHITE);
            return;
        }
        // Both settings are colour strings; Color.parseColor throws IllegalArgumentException on a
        // malformed one.
        mActiveIconColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        mInactiveIconColor = Color.parseColor(ThemeManager.MENU_BAR_BACKGROUND());
        // This colour holds only until the first tab is added, when refresh sets that tab's
        // colour.
        setBackgroundColor(mInactiveIconColor);
    }

    public void setOnBottomNavigationItemClickListener(OnBottomNavigationItemClickListener listener) {
        mListener = listener;
    }

    public void setActiveIconColor(int color) {
        mActiveIconColor = color;
        // styleBadge reads both colour fields, so every existing badge is rebuilt right away.
        for (Tab tab : mTabs) tab.styleBadge();
    }

    public void setInactiveIconColor(int color) {
        mInactiveIconColor = color;
        for (Tab tab : mTabs) tab.styleBadge();
    }

    public void addTab(BottomNavigationItem item) {
        mItems.add(item);
        Tab tab = new Tab(mTabs.size());
        mTabs.add(tab);
        // Width 0 with weight 1 gives each tab an equal share of the row.
        addView(tab.root, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tab.bind(item);
        // No fade here; this gives the new tab its active or inactive colours and, for the first
        // tab, gives the bar its colour.
        refresh(false);
    }

    /**
     * Replaces the tab with the same title in place (keeping its position and badge); a new title
     * is added at the end.
     */
    public void addOrReplaceTab(BottomNavigationItem item) {
        for (int i = 0; i < mItems.size(); i++) {
            // TextUtils.equals lets two null titles match; the first matching tab is the one
            // replaced.
            if (TextUtils.equals(mItems.get(i).getTitle(), item.getTitle())) {
                mItems.set(i, item);
                mTabs.get(i).bind(item);
                refresh(false);
                return;
            }
        }
        addTab(item);
    }

    /**
     * Selects the tab at position and reports it to the listener; a position without a tab is
     * ignored.
     */
    public void selectTab(int position) {
        if (position < 0 || position >= mItems.size()) return;
        // changed only decides the fade: selectTab(2) while tab 2 is current sets the colour
        // without animation and still reports 2 to the listener.
        boolean changed = position != mCurrentItem;
        mCurrentItem = position;
        refresh(changed);
        if (mListener != null) {
            mListener.onNavigationItemClick(position);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Shows number on the icon of the tab at position ("99+" above 99).
     */
    public void showBadge(int position, int number) {
        if (position < 0 || position >= mTabs.size()) return;
        TextView badge = mTabs.get(position).badge;
        // For example, 150 shows "99+" and 99 shows "99"; zero and negative numbers are shown as
        // they are.
        badge.setText(number > MAX_BADGE_NUMBER ? MAX_BADGE_NUMBER + "+" : String.valueOf(number));
        badge.setVisibility(VISIBLE);
    }

    public void hideBadge(int position) {
        if (position < 0 || position >= mTabs.size()) return;
        mTabs.get(position).badge.setVisibility(GONE);
    }

    /**
     * false makes the bar ignore taps, e.g. while a screen is in a mode that must not be left.
     */
    public void setWorking(boolean working) {
        mWorking = working;
    }

    private void refresh(boolean animateBackground) {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setActive(i == mCurrentItem);
        }
        // With no items, mCurrentItem 0 is not below size 0, so the background stays untouched.
        if (mCurrentItem < mItems.size()) {
            setBarColor(mItems.get(mCurrentItem).getColor(), animateBackground);
        }
    }

    private void setBarColor(int color, boolean animate) {
        // Cancelled first so that the old fade does not overwrite the new colour on its next
        // frame.
        if (mBackgroundAnimator != null) mBackgroundAnimator.cancel();
        Drawable background = getBackground();
        // A background that is not a ColorDrawable makes from equal color, so the colour is set at
        // once without a fade.
        int from = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : color;
        if (!animate || from == color) {
            setBackgroundColor(color);
            return;
        }
        // ofArgb blends each channel, so the fade passes through in-between colours instead of
        // stepping through raw integer values.
        mBackgroundAnimator = ValueAnimator.ofArgb(from, color);
        mBackgroundAnimator.setDuration(COLOR_ANIMATION_DURATION);
        mBackgroundAnimator.addUpdateListener(animation -> setBackgroundColor((int) animation.getAnimatedValue()));
        mBackgroundAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mBackgroundAnimator != null) mBackgroundAnimator.cancel();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // For example, 56 dp at density 2.75 becomes 154 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * The views of one tab: the icon with its badge above the label.
     */
    private final class Tab {
        final LinearLayout root;
        final ImageView icon;
        final TextView label;
        final TextView badge;
        private BottomNavigationItem item;
        private boolean active;

        /**
         * Tabs are only appended at index mTabs.size(), so index stays equal to the tab's
         * position.
         */
        Tab(final int index) {
            Context context = getContext();
            root = new LinearLayout(context);
            root.setOrientation(VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.setPadding(dp(2), dp(6), dp(2), dp(6));
            TypedValue ripple = new TypedValue();
            // The ripple is used only when the theme resolves the attribute to a resource;
            // otherwise the tab has no background.
            if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, ripple, true)
                    && ripple.resourceId != 0) {
                root.setBackgroundResource(ripple.resourceId);
            }
            root.setOnClickListener(v -> {
                // Taps go through selectTab, so they fade the bar and notify the listener just as
                // calls from code do.
                if (mWorking) selectTab(index);
            });

            FrameLayout iconFrame = new FrameLayout(context);
            icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dp(ICON_SIZE_DP), dp(ICON_SIZE_DP), Gravity.CENTER);
            // Room on the sides and top for the badge, which overlaps the icon's corner
            iconParams.setMargins(dp(10), dp(4), dp(10), 0);
            iconFrame.addView(icon, iconParams);

            badge = new TextView(context);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setTypeface(Typeface.DEFAULT_BOLD);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            badge.setVisibility(GONE);
            // The badge is 16 dp high and has an 8 dp corner radius, which makes a circle or pill
            // pinned over the icon's top-end corner.
            iconFrame.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
            styleBadge();
            root.addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            label = new TextView(context);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setGravity(Gravity.CENTER);
            label.setMaxLines(1);
            label.setEllipsize(TextUtils.TruncateAt.END);
            LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            labelParams.topMargin = dp(2);
            root.addView(label, labelParams);
        }

        void bind(BottomNavigationItem item) {
            this.item = item;
            label.setText(item.getTitle());
            root.setContentDescription(item.getTitle());
            // A drawable resource wins over the url; with neither, the icon is cleared so a
            // replaced tab does not keep its old image.
            if (item.getImageResource() != 0) {
                icon.setImageResource(item.getImageResource());
            } else if (!TextUtils.isEmpty(item.getImageUrl())) {
                // Picasso loads the image later; the colour filter set by setActive stays on the
                // ImageView, so the loaded image is tinted too.
                Picasso.get().load(item.getImageUrl()).into(icon);
            } else {
                icon.setImageDrawable(null);
            }
            // Applies the new item's colours to the tab's current state.
            setActive(active);
        }

        void setActive(boolean active) {
            this.active = active;
            root.setSelected(active);
            // Before the first bind there are no colours to apply, so only the selected flag is
            // stored.
            if (item == null) return;
            int color = active ? item.getActiveColor() : item.getInactiveColor();
            label.setTextColor(color);
            // SRC_IN paints the whole icon in one colour while keeping its transparent shape.
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        void styleBadge() {
            // Each badge gets its own new drawable, so no state is shared between tabs.
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(dp(8));
            shape.setColor(mActiveIconColor);
            badge.setBackground(shape);
            badge.setTextColor(mInactiveIconColor);
        }
    }
}
