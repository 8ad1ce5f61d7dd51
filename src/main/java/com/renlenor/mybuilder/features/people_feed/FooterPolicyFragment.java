package com.renlenor.mybuilder.features.people_feed;

import android.os.Bundle;
import android.view.View;

import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.features.app_launch.FooterPolicy;

/**
 * A fragment whose layout may carry the policy footer (branded text, terms, privacy, data
 * processing, version). The footer is set up once the view exists, unless the subclass already did
 * it in onCreateView through its own initFooter; it is released with the view.
 */
public abstract class FooterPolicyFragment extends BaseFragment {

    private FooterPolicy mFooterPolicy;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass that already called initFooter in onCreateView keeps that footer. It is not
        // built a second time.
        if (mFooterPolicy == null) {
            initFooter(view);
        }
    }

    /**
     * Sets up the footer views found in the given layout; views that the layout lacks are skipped.
     */
    protected void initFooter(View view) {
        setFooterPolicy(new FooterPolicy());
        mFooterPolicy.initFooter(null, getActivity(), view);
    }

    protected FooterPolicy getFooterPolicy() {
        return mFooterPolicy;
    }

    protected void setFooterPolicy(FooterPolicy footerPolicy) {
        // The old footer is released before it is replaced. Passing the same instance again does
        // not destroy it.
        if (mFooterPolicy != null && mFooterPolicy != footerPolicy) {
            mFooterPolicy.destroy();
        }
        mFooterPolicy = footerPolicy;
    }

    @Override
    public void onDestroyView() {
        // Released with the view and set back to null, so a view created again later gets a new
        // footer.
        if (mFooterPolicy != null) {
            mFooterPolicy.destroy();
            mFooterPolicy = null;
        }
        super.onDestroyView();
    }
}
