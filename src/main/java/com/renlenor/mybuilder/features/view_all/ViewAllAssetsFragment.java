/*
 * Lists the assets of one AssetSection in a sectioned RecyclerView, with a themed toolbar, search
 * and filter actions, and pull-to-refresh. Data flows through a presenter that calls back into the
 * contract methods showAssets, addTagsToViewModel and showProgress. The chosen filter and tags
 * live in an activity-scoped FilterViewAllViewModel, and each change to them asks the presenter
 * for a new list. The section must be in the arguments before onCreate, because it is used there
 * without a null check. Item clicks are checked against drip campaigns passed in the host
 * activity's intent.
 */
package com.renlenor.mybuilder.features.view_all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.add_video.viewmodels.BuyViewModel;
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign;
import com.renlenor.mybuilder.features.search_assets.SearchActivity;
import com.renlenor.mybuilder.features.view_all.adapters.ViewAllAssetsAdapter;
import com.renlenor.mybuilder.features.view_all.contracts.ViewAllAssetsFragmentContract;
import com.renlenor.mybuilder.features.view_all.presenters.ViewAllAssetsFragmentPresenter;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.utils.SoundUtil;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.PaintTransform;
import com.squareup.picasso.Picasso;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ViewAllAssetsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ViewAllAssetsFragmentContract.View, ItemClickListener.OnOneClickListener<String> {
    public static final String TAG = ViewAllAssetsFragment.class.getSimpleName();
    public static final String ARGS_SECTION = "section_id";
    public static final String ARGS_TAG = "category_type";
    public static final String ARGS_CONTACT_ID = "contact_id";
    public static final String ARGS_BUY = "buy";
    public static final String ARGS_VIEWMODEL = "viewmodel";
    public static final String ARGS_DRIPS = "args_contact_campaigns";
    @BindView(com.renlenor.mybuilder.R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.main_toolbar)
    Toolbar mToolbar;
    @BindView(com.renlenor.mybuilder.R.id.toolbar_divider)
    View vToolbarDivider;
    @BindView(com.renlenor.mybuilder.R.id.section_image)
    ImageView sectionImage;
    @BindView(butterknife.R.id.title)
    TextView title;

    /**
     * x holds the display width, but y is overwritten with a density-based pixel multiplier in
     * onCreateView and not a height.
     */
    private Point mWindowSize;
    private Unbinder mUnbinder;
    private ViewAllAssetsFragmentPresenter mPresenter;
    private String mContactId;
    private AssetSection mAssetSection;
    private SoundUtil soundUtil;
    private FilterViewAllViewModel filterViewModel = null;
    private BuyViewModel buyViewModel = null;
    /**
     * A local copy of the last applied tags and filter, compared with each view-model emission to
     * decide whether a reload is needed.
     */
    private List<String> selectedTags = new ArrayList<>();
    private FilterViewAllViewModel.Filter selectedFilter = FilterViewAllViewModel.Filter.CHRONOLOGICAL;
    private ArrayList<ContactCampaign> mCampaigns;
    private ItemClickListener.OnSimpleClickListener listener;

    public ViewAllAssetsFragment() {

    }

    /**
     * Lets a presenter be supplied from outside; otherwise onCreateView creates one.
     */
    public ViewAllAssetsFragment(ViewAllAssetsFragmentPresenter presenter) {
        mPresenter = presenter;
    }

    public static ViewAllAssetsFragment showSection(AssetSection section) {
        return showSection(section, null);
    }

    public static ViewAllAssetsFragment showSection(AssetSection section, String contactId) {
        ViewAllAssetsFragment fragment = new ViewAllAssetsFragment();
        Bundle args = new Bundle();

        args.putParcelable(ARGS_SECTION, section);
        args.putString(ARGS_CONTACT_ID, contactId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the section into the caller's bundle, so any extra keys such as ARGS_CONTACT_ID or
     * ARGS_BUY travel with it.
     */
    public static ViewAllAssetsFragment newInstance(AssetSection section, Bundle args) {
        ViewAllAssetsFragment fragment = new ViewAllAssetsFragment();
        args.putParcelable(ARGS_SECTION, section);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ARGS_VIEWMODEL makes onCreate fetch the shared BuyViewModel, so asset taps are reported to
     * it.
     */
    public static ViewAllAssetsFragment newInstanceViewModel(AssetSection section, Bundle args) {
        ViewAllAssetsFragment fragment = new ViewAllAssetsFragment();
        args.putParcelable(ARGS_SECTION, section);
        args.putBoolean(ARGS_VIEWMODEL, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also sets ARGS_BUY, which showAssets passes to the BuyViewModel on every asset tap.
     */
    public static ViewAllAssetsFragment newInstanceViewModelBuy(AssetSection section, Bundle args) {
        ViewAllAssetsFragment fragment = new ViewAllAssetsFragment();
        args.putParcelable(ARGS_SECTION, section);
        args.putBoolean(ARGS_VIEWMODEL, true);
        args.putBoolean(ARGS_BUY, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Downloads again only when the presenter reports updated media, using the view model's
        // current filter and tags rather than the local copies.
        if (mPresenter.isMediaUpdated()) {
            mPresenter.downloadAssets(mAssetSection, filterViewModel.getFilterImmediate(), filterViewModel.getTagsImmediate());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a host that implements OnSimpleClickListener receives filter clicks; otherwise the
        // filter action shows an error toast.
        if (context instanceof ItemClickListener.OnSimpleClickListener) {
            listener = (ItemClickListener.OnSimpleClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            mContactId = args.getString(ARGS_CONTACT_ID);
            mAssetSection = args.getParcelable(ARGS_SECTION);
            if (args.getBoolean(ARGS_VIEWMODEL)) {
                // Scoped to the activity, so the buy view model is shared with other fragments of
                // the same activity.
                buyViewModel = ViewModelProviders.of(getActivity()).get(BuyViewModel.class);
            }
        }

        // Drip campaigns come from the activity's intent, not the fragment arguments, and stay
        // null when the extra is absent.
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.hasExtra(ARGS_DRIPS)) {
            mCampaigns = intent.getParcelableArrayListExtra(ARGS_DRIPS);
        }

        filterViewModel = ViewModelProviders.of(getActivity()).get(FilterViewAllViewModel.class);
        filterViewModel.setCustomSection(mAssetSection.requiresThumbnails());

        // Saved choices are kept when the same section is shown again and reset to defaults for a
        // different one. For example, a stored title "Videos" keeps the filter for a section
        // titled "videos", but a section titled "Images" resets both filter and tags.
        if (filterViewModel.getSectionTitle() != null && !filterViewModel.getSectionTitle().equalsIgnoreCase(mAssetSection.getTitle())) {
            filterViewModel.setSelectedFilter(filterViewModel.getDefaultFilter());
            filterViewModel.setSelectedTags(filterViewModel.getDefaultTags());
        }
        filterViewModel.setSectionTitle(mAssetSection.getTitle());

        // LiveData delivers to this observer only once the fragment is started, which is after
        // onCreateView has made sure the presenter exists.
        filterViewModel.getSelectedTagsAndFilter().observe(this, tagsFilterPair -> {

            if(tagsFilterPair == null){
                return;
            }

            // Reloads only when the tags or the filter differ from the last applied ones. An
            // emission equal to the starting state, empty tags with CHRONOLOGICAL, therefore
            // triggers no request.
            if (!(tagsFilterPair.getFirst().equals(selectedTags))
                    || (tagsFilterPair.getSecond() != selectedFilter)) {

                // Tags or filter changed. Take them into account
                selectedTags.clear();
                selectedTags.addAll(tagsFilterPair.getFirst());

                selectedFilter = tagsFilterPair.getSecond();

                mPresenter.getAssets(mAssetSection, selectedFilter, selectedTags);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.renlenor.mybuilder.R.layout.fragment_viewall, container, false);

        setHasOptionsMenu(true);
        mUnbinder = ButterKnife.bind(this, v);

        if (mPresenter == null)
            mPresenter = new ViewAllAssetsFragmentPresenter(getContext());
        // Attaching here, and detaching in onDestroyView, ties the presenter's callbacks to the
        // lifetime of the bound views.
        mPresenter.attachView(this);

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Get the real size of the frame
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        mWindowSize = new Point();
        display.getSize(mWindowSize);

        // Get a pixel multiplicator (based on screen density) to estimate the icon size of the images
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // The adapter gets this multiplier in place of the height to estimate image icon sizes;
        // only the width survives from getSize.
        mWindowSize.y = Utils.getPixelMultiplicator(dm);

        mRecyclerView.setLayoutManager(new LayoutManager(getContext()));

        // Requests the section's tags; the available tag list reaches the view model through
        // addTagsToViewModel.
        mPresenter.getTags(mAssetSection);

        initToolbar();

        soundUtil = new SoundUtil(getContext());
        // Registered as a lifecycle observer, so SoundUtil follows the fragment's lifecycle
        // events.
        getLifecycle().addObserver(soundUtil);

        return v;
    }

    @OnClick(R.id.title)
    public void onToolbarClick(View view) {
        // The null check covers taps that arrive after the views were unbound.
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    private void initToolbar() {

        String type = mAssetSection.getAssetTypeLowerCase();
        title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));

        // Title fallback order: the section's own title, then the translated plural name for its
        // asset type, then the raw lower-case type. A resource id of 0 means no plural name exists
        // for the type.
        if (!mAssetSection.getTitle().isEmpty()) {
            title.setText(mAssetSection.getTitle());
        } else {
            int plural = AssetTypes.getPluralAssetTypeResource(type);
            if (plural != 0) {
                String item = getResources().getString(plural);
                title.setText(LocalizationManager.translate(item));
            } else {
                title.setText(type);
            }
        }

        vToolbarDivider.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()));
        mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()));
        mToolbar.setTitleTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));
        if (mToolbar.getNavigationIcon() != null) {
            mToolbar.getNavigationIcon()
                    .setColorFilter(Color.parseColor(ThemeManager.M_ACCENT_COLOR()),
                            PorterDuff.Mode.SRC_ATOP);
        }

        // The section image URL takes priority over the per-type list icon, and both are tinted
        // with the title text color. When neither exists, the image view is left empty.
        if (!TextUtils.isEmpty(mAssetSection.getImageUrl())) {
            Picasso.get().load(mAssetSection.getImageUrl()).fit().centerInside().transform(new PaintTransform(Color.parseColor(ThemeManager.M_TITLE_TEXT()))).into(sectionImage);
        } else {
            int resource = AssetTypes.getListIconResource(type);
            if (resource != 0) {
                Picasso.get().load(resource).fit().centerInside().transform(new PaintTransform(Color.parseColor(ThemeManager.M_TITLE_TEXT()))).into(sectionImage);
            }
        }

        // As in other screens, the toolbar becomes the action bar only under an AppCompatActivity.
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity act = (AppCompatActivity) getActivity();
            act.setSupportActionBar(mToolbar);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.renlenor.mybuilder.R.menu.menu_view_all, menu);

        // Menu titles are translated and icons tinted with the accent color each time the menu is
        // created.
        MenuItem searchView = menu.findItem(com.renlenor.mybuilder.R.id.action_search);
        searchView.setTitle(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.search)));
        searchView.getIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_ATOP);

        MenuItem filterView = menu.findItem(com.renlenor.mybuilder.R.id.action_filter);
        filterView.setTitle(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.news_filter)));
        filterView.getIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_ATOP);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == com.renlenor.mybuilder.R.id.action_search) {
            startSearch();
            return true;
        } else if (itemId == com.renlenor.mybuilder.R.id.action_filter) {
            // The filter UI is opened by the host listener set in onAttach, and an error toast is
            // shown when there is none.
            if (listener != null) {
                listener.onClick();
            } else {
                Toast.makeText(getContext(), LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.error)), Toast.LENGTH_SHORT).show();
            }

            return true;
        } else if (itemId == android.R.id.home) {
            // RESULT_OK is set before going back, so the caller receives OK even though the user
            // only navigated up.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void startSearch() {
        SearchActivity.openSearchForSharing(getActivity(), mContactId);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh downloads again with the view model's current filter and tags.
        mPresenter.downloadAssets(mAssetSection, filterViewModel.getFilterImmediate(), filterViewModel.getTagsImmediate());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before unbind nulls the views its callbacks would use.
        mPresenter.detachView();
        mUnbinder.unbind();
    }


    @Override
    public void addTagsToViewModel(List<String> tags) {
        // Replaces the available tags and resets the selection to defaults; the observer in
        // onCreate reloads only if that selection differs from the last applied one.
        filterViewModel.setTags(tags);
        filterViewModel.setSelectedTags(filterViewModel.getDefaultTags());
    }

    @Override
    public void showAssets(List<AssetGeneric> assets) {

        String type = mAssetSection.getAssetTypeLowerCase();

        ViewAllAdapterData adapterData = new ViewAllAdapterData(assets, type);

        // A new adapter is built for every result list. Thumbnails are used only when the section
        // requires them and the filter is not TYPE.
        ViewAllAssetsAdapter adapter = new ViewAllAssetsAdapter(adapterData,
                mWindowSize,
                mContactId,
                this,
                filterViewModel.getFilterImmediate(),
                mAssetSection.requiresThumbnails() && (selectedFilter != FilterViewAllViewModel.Filter.TYPE),
                mAssetSection);

        if (buyViewModel != null) {
            // The listener returns true, so the tap is handled after the action, plus whether this
            // is a buy flow, is passed to the BuyViewModel.
            adapter.setAssetListener(generic -> {
                buyViewModel.setAction(generic, getArguments() != null &&
                        getArguments().getBoolean(ARGS_BUY, false));
                return true;
            });
        }

        mRecyclerView.setAdapter(adapter);
        // Each new list starts at the top rather than keeping the old scroll position.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void showProgress(boolean isRefreshing, boolean showSoundAndVibrate) {
        mSwipeRefreshLayout.setRefreshing(isRefreshing);
        if (showSoundAndVibrate)
            soundUtil.playSoundAndVibrate(isRefreshing ? com.renlenor.mybuilder.R.raw.pull : com.renlenor.mybuilder.R.raw.refresh);
    }

    @Override
    public boolean onItemClicked(String dripId) {


        // Without campaigns, every click is allowed.
        if (mCampaigns != null) {

            ContactCampaign foundCampaign = null;

            for (ContactCampaign campaign : mCampaigns) {
                // A case-insensitive linear search for a campaign with the clicked drip id; the
                // first match wins.
                if (campaign.getDripId().equalsIgnoreCase(dripId)) {
                    foundCampaign = campaign;
                    break;
                }
            }

            if (foundCampaign != null) {
                // A match means the drip is already active for this contact, so a dialog is shown
                // and false blocks the click.
                ConfirmationDialog.dripAlreadyActive(getContext(), mPresenter.getContactName(mContactId), foundCampaign.getDrip().getTitle()).show();
                return false;
            }

        }

        return true;
    }


}
