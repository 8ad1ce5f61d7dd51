package com.renlenor.mybuilder.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renlenor.mybuilder.interfaces.OnBackPressListener;

import java.util.List;

/**
 * Back handling for a fragment that hosts a stack of child fragments (the tab wrappers): the
 * topmost child gets the press first, and if it doesn't consume it the child stack is popped.
 * Returns false when there is no child stack to go back in, so the host can handle back itself.
 */
public class BackPressImpl implements OnBackPressListener {

    /**
     * Held for as long as this listener lives; a null parent makes every press unhandled.
     */
    private final Fragment mParentFragment;

    public BackPressImpl(Fragment parentFragment) {
        mParentFragment = parentFragment;
    }

    @Override
    public boolean onBackPressed() {
        // getChildFragmentManager throws once the fragment is no longer attached, so a detached
        // host reports the press as unhandled instead.
        if (mParentFragment == null || !mParentFragment.isAdded()) {
            return false;
        }
        FragmentManager childFragmentManager = mParentFragment.getChildFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() == 0) {
            // Nothing pushed on top of the wrapper's first screen.
            return false;
        }

        // Null when no child is visible; the stack is then popped without asking anyone.
        Fragment top = topFragment(childFragmentManager);
        // A child that handles back itself (its own nested stack) keeps the current screen.
        if (!(top instanceof OnBackPressListener) || !((OnBackPressListener) top).onBackPressed()) {
            // Runs the pop now rather than posting it, so a second press already sees the shorter
            // stack.
            childFragmentManager.popBackStackImmediate();
        }
        // True after a pop as well, so the host does not also go back.
        return true;
    }

    private static Fragment topFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // getFragments lists children in the order they were added, so scanning from the end finds
        // the newest visible one; hidden and null entries are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
