/*
 * Hosts one tab's own back stack of screens in a child fragment manager, with the root screen
 * picked from the type stored in the arguments. onViewCreated adds the root with commitNow and
 * then replays any push that arrived before the view existed, so that push lands on top of the
 * root. replaceFragment stacks screens by hiding the current one, and hardReplace clears the
 * stack. getCurrentFragment, onSelectScreen and onActivityResult all act on the top screen in
 * wrapper_container.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.features.learn.PathListFragment;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.media_list.MediaFragment;

/**
 * A tab page of MainActivity that holds a stack of screens in its own child fragment manager: the
 * tools tab (MediaFragment first), the settings tab (SettingsFragment first) and the learn tab
 * (PathListFragment first). MainActivity pushes further screens onto the stack with replaceFragment
 * (asset details, view all, settings sub-screens, courses, lessons) and back pops them again
 * (BaseFragment.onBackPressed through BackPressImpl).
 */
public class WrapperFragment extends BaseFragment {

    /**
     * Arguments key for the tab type, written by newInstance and read back by getType.
     */
    private static final String EXTRA_TYPE = "extra_wrapper_type";

    /**
     * A screen handed over before this page was attached (the pager can return an unattached
     * page); it is pushed as soon as the page has its view.
     */
    private Fragment mPendingFragment;
    /**
     * Tells onViewCreated whether the pending screen is replayed through hardReplace (true) or
     * through replaceFragment.
     */
    private boolean mPendingHard;

    public static WrapperFragment newInstance(MainPagerAdapter.FRAGMENT_TYPE type) {
        WrapperFragment fragment = new WrapperFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public MainPagerAdapter.FRAGMENT_TYPE getType() {
        Bundle args = getArguments();
        Object type = args == null ? null : args.getSerializable(EXTRA_TYPE);
        // Missing arguments, or a value of another class, fall back to the tools tab.
        return type instanceof MainPagerAdapter.FRAGMENT_TYPE ? (MainPagerAdapter.FRAGMENT_TYPE) type : MainPagerAdapter.FRAGMENT_TYPE.MEDIA;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wrapper, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager fragmentManager = getChildFragmentManager();
        // After a restore the child fragment manager brings its own stack back.
        if (fragmentManager.findFragmentById(R.id.wrapper_container) == null) {
            Fragment root = createRootFragment();
            if (root != null) {
                // commitNow puts the root in place synchronously, so the pending screen replayed
                // below finds it as current and hides it.
                fragmentManager.beginTransaction()
                        .replace(R.id.wrapper_container, root)
                        .commitNow();
            }
        }
        if (mPendingFragment != null) {
            Fragment pending = mPendingFragment;
            // Cleared before replaying, because the replay calls back into replaceFragment or
            // hardReplace, which would otherwise see a view and proceed with a stale field set.
            mPendingFragment = null;
            if (mPendingHard) {
                hardReplace(pending);
            } else {
                replaceFragment(pending);
            }
        }
    }

    private Fragment createRootFragment() {
        switch (getType()) {
            case SETTINGS:
                return SettingsFragment.newInstance();
            case LEARN:
                return PathListFragment.Companion.newInstance();
            case MEDIA:
            default:
                return MediaFragment.newInstance();
        }
    }

    /**
     * Shows the fragment on top of this tab's stack; back returns to the screen before it. The
     * screen beneath is hidden, not destroyed, so it keeps its state and keeps following what the
     * screen on top changes (the view-all list follows its filter screen); it is paused, as a
     * replaced screen would be, and resumes when back returns to it.
     */
    public void replaceFragment(Fragment fragment) {
        if (fragment == null) return;
        if (!isAdded() || getView() == null) {
            // Only one screen is kept: a second call before the view exists overwrites the first,
            // hard flag included.
            mPendingFragment = fragment;
            mPendingHard = false;
            return;
        }
        // The four animations are enter, exit, pop-enter and pop-exit, so pushing slides left and
        // back slides right.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        Fragment current = getCurrentFragment();
        // Capping the hidden screen at STARTED pauses it. Popping this transaction reverses the
        // hide and the cap, so it shows and resumes again.
        if (current != null) transaction.hide(current).setMaxLifecycle(current, Lifecycle.State.STARTED);
        // The back stack entry is named after the fragment's class. Committing is allowed after
        // the state is saved, at the cost that this push can be lost on restore.
        transaction.add(R.id.wrapper_container, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Drops the whole stack of this tab and shows the fragment as its only screen.
     */
    public void hardReplace(Fragment fragment) {
        if (fragment == null) return;
        if (!isAdded() || getView() == null) {
            mPendingFragment = fragment;
            mPendingHard = true;
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        // popBackStackImmediate throws once the state is saved. In that case the back stack
        // entries are left in place and only the container's contents are replaced.
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragmentManager.beginTransaction()
                .replace(R.id.wrapper_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * @return the screen this tab shows now, or null before the first one is added
     */
    @Nullable
    public Fragment getCurrentFragment() {
        if (!isAdded()) return null;
        // Hidden screens stay added, and this lookup returns the most recently added one, which is
        // the top of the stack.
        return getChildFragmentManager().findFragmentById(R.id.wrapper_container);
    }

    /**
     * Called when this tab becomes the selected page (or after back returned to an earlier
     * screen): the screen on top refreshes as it does when it resumes.
     */
    public void onSelectScreen() {
        Fragment current = getCurrentFragment();
        // A hidden screen capped at STARTED is not resumed, so only the shown top screen
        // refreshes. onResume is called directly, outside the lifecycle.
        if (current != null && current.isResumed() && current.isVisible()) {
            current.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MainActivity forwards results it gets for this tab; the screen on top asked for them.
        Fragment current = getCurrentFragment();
        if (current != null) {
            // Only the top screen gets the result; screens beneath it do not.
            current.onActivityResult(requestCode, resultCode, data);
        }
    }
}
