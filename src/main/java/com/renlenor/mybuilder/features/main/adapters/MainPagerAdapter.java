/*
 * Supplies the main screen's pager with one fragment per tab, using either a fixed six-tab layout
 * or the enabled tabs from the stored tab configuration. The constructor picks the mode once:
 * mCustomTabs stays null for the fixed layout, and the other methods branch on it. In the fixed
 * layout each int type code is also its tab's position, while in configured mode
 * fragmentTypeToPosition goes through the tab slugs. Pages the pager creates are remembered weakly
 * by position, so callers can reach a live fragment and swap content inside wrapper tabs.
 */
package com.renlenor.mybuilder.features.main.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.remote.DynamicTab;
import com.renlenor.mybuilder.features.downline_reporting.fragments.BusinessFragment;
import com.renlenor.mybuilder.features.news_feed.NewsFeedFragment;
import com.renlenor.mybuilder.features.people_feed.ContactsFragment;
import com.renlenor.mybuilder.features.settings.WrapperFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Slugs identify tabs in the configuration; getSlug and getDynamicPosition translate between
     * them and positions.
     */
    public static final String DYNAMIC_BUSINESS = "business";
    public static final String DYNAMIC_MEDIA = "tools";
    public static final String DYNAMIC_CONTACTS = "contacts";
    public static final String DYNAMIC_FEED = "feed";
    public static final String DYNAMIC_SETTINGS = "settings";
    public static final String DYNAMIC_LEARN = "learn";

    /**
     * Type codes equal the fixed-layout positions, so getItem switches on the position directly
     * and fragmentTypeToPosition returns the code unchanged without a configuration.
     */
    public static final int MEDIA = 0;
    public static final int CONTACTS = 1;
    public static final int FEED = 2;
    public static final int BUSINESS = 3;
    public static final int SETTINGS = 4;
    public static final int LEARN = 5;
    /**
     * Declared in the same order as the int codes, so each constant's ordinal equals its code.
     */
    public enum FRAGMENT_TYPE {
        MEDIA,
        CONTACTS,
        FEED,
        BUSINESS,
        SETTINGS,
        LEARN
    };
    private static final int[] DEFAULT_FRAGMENTS = new int[]{MEDIA, CONTACTS, FEED, BUSINESS, SETTINGS, LEARN};
    private List<DynamicTab> mCustomTabs;

    /**
     * Entries are added in instantiateItem and removed in destroyItem, and the weak references do
     * not keep a fragment alive.
     */
    private SparseArray<WeakReference<Fragment>> registeredFragments = new SparseArray<>();

    public MainPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        List<DynamicTab> tabs = AppConfigManager.getInstance().getTabConfiguration();
        // A null or empty configuration keeps mCustomTabs null and selects the fixed layout; if
        // every tab is disabled the list is empty and the pager has zero pages.
        if (tabs != null && tabs.size() > 0) {
            // Sorts the passed list in place by ascending order value before filtering, so the
            // kept tabs appear in that order.
            Collections.sort(tabs, (o1, o2) -> o1.getOrder() - o2.getOrder());
            mCustomTabs = new ArrayList<>();
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).getEnabled()) {
                    mCustomTabs.add(tabs.get(i));
                }
            }
        }
    }

    public Fragment getDynamicItem(int position) {
        int viewId;
        String slug = mCustomTabs.get(position).getSlug();
        switch (slug) {
            // Business and settings map to each other's codes here, and the second switch swaps
            // them back: "business" gives SETTINGS, whose case returns BusinessFragment, and
            // "settings" gives BUSINESS, whose case returns the settings wrapper, as in getItem.
            case DYNAMIC_BUSINESS:
                viewId = SETTINGS;
                break;
            case DYNAMIC_CONTACTS:
                viewId = CONTACTS;
                break;
            case DYNAMIC_FEED:
                viewId = FEED;
                break;
            case DYNAMIC_LEARN:
                viewId = LEARN;
                break;
            case DYNAMIC_MEDIA:
                viewId = MEDIA;
                break;
            case DYNAMIC_SETTINGS:
                viewId = BUSINESS;
                break;
            default:
                // An unknown slug becomes -1 and falls to the default case, which returns the
                // media wrapper.
                viewId = -1;
                break;
        }
        switch (viewId) {
            case MEDIA:
            default:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.MEDIA);
            case CONTACTS:
                return ContactsFragment.newInstance();
            case FEED:
                return NewsFeedFragment.newInstance(null);
            case BUSINESS:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.SETTINGS);
            case SETTINGS:
                return BusinessFragment.newInstance();
            case LEARN:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.LEARN);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // In configured mode the position indexes mCustomTabs, so the fixed switch below is
        // skipped.
        if(mCustomTabs != null){
            return getDynamicItem(position);
        }
        switch (position) {
            case MEDIA:
            default:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.MEDIA);
            case CONTACTS:
                return ContactsFragment.newInstance();
            case FEED:
                return NewsFeedFragment.newInstance(null);
            case BUSINESS:
                return BusinessFragment.newInstance();
            case SETTINGS:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.SETTINGS);
            case LEARN:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.LEARN);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        // Returns null if the recorded fragment was collected; with no entry it builds a new
        // instance through getItem, which the pager does not host.
        if (registeredFragments.get(position) != null) {
            return registeredFragments.get(position).get();
        }
        return getItem(position);
    }

    @Override
    public int getCount() {
        if(mCustomTabs != null){
            return mCustomTabs.size();
        }
        return DEFAULT_FRAGMENTS.length;
    }

    /**
     * The fragment at the type's position is cast to WrapperFragment, which in both modes holds
     * for the media, settings and learn tabs; any other fragment there throws ClassCastException.
     */
    public void replaceFragment(Fragment fragment, int fragmentType) {
        ((WrapperFragment) getRegisteredFragment(fragmentTypeToPosition(fragmentType))).replaceFragment(fragment);
    }

    public void hardReplaceFragment(Fragment fragment, int fragmentType) {
        ((WrapperFragment) getRegisteredFragment(fragmentTypeToPosition(fragmentType))).hardReplace(fragment);
    }

    public int getDynamicPosition(int fragmentType) {
        return fragmentTypeToPosition(fragmentType);
    }

    /**
     * Returns the first position whose slug equals the argument, or 0 for a null or unmatched
     * slug. Example: with configured tabs feed, tools, learn, "learn" returns 2.
     */
    public int getDynamicPosition(String slug){
        if (mCustomTabs == null){
            for(int i = 0; i < DEFAULT_FRAGMENTS.length; i++){
                if(slug != null){
                    if(slug.equals(getSlug(i))){
                        return i;
                    }
                }
            }
        }else{
            for (int i = 0; i < mCustomTabs.size(); i++) {
                if(mCustomTabs.get(i).getSlug().equals(slug)){
                    return i;
                }
            }
        }
        return 0;
    }

    public String getSlug(int position){
        if (mCustomTabs == null){
            // Fixed-layout positions outside 0 to 5 fall through to the null return.
            switch (position){
                case MEDIA:return DYNAMIC_MEDIA;
                case CONTACTS:return DYNAMIC_CONTACTS;
                case FEED: return DYNAMIC_FEED;
                case BUSINESS: return DYNAMIC_BUSINESS;
                case SETTINGS: return DYNAMIC_SETTINGS;
                case LEARN: return DYNAMIC_LEARN;
            }
        }else{
            return mCustomTabs.get(position).getSlug();
        }
        return null;
    }

    private int fragmentTypeToPosition(int fragmentType) {
        if (mCustomTabs == null) {
            return fragmentType;
        }
        // Maps the code to its slug and then to the configured position; a slug that is not
        // configured resolves to 0. Example: with tabs feed, business, settings, SETTINGS goes to
        // "settings" and returns 2.
        switch (fragmentType) {
            case MEDIA: {
                return getDynamicPosition(DYNAMIC_MEDIA);
            }
            case CONTACTS: {
                return getDynamicPosition(DYNAMIC_CONTACTS);
            }
            case FEED: {
                return getDynamicPosition(DYNAMIC_FEED);
            }
            case BUSINESS: {
                return getDynamicPosition(DYNAMIC_BUSINESS);
            }
            case SETTINGS: {
                return getDynamicPosition(DYNAMIC_SETTINGS);
            }
            case LEARN:
                return getDynamicPosition(DYNAMIC_LEARN);
            default: {
                return getDynamicPosition(DYNAMIC_MEDIA);
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every page makes the ViewPager destroy and recreate all
        // pages on notifyDataSetChanged instead of keeping the existing ones.
        return POSITION_NONE;
    }
}
