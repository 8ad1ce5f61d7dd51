/*
 * Renders a vertical list of dashboard tiles, each described by a Widget whose slug string decides
 * which layout and view holder it gets. getItemViewType turns the slug into one of the integer
 * codes below. onCreateViewHolder inflates the matching layout and holder for that code.
 * onBindViewHolder then switches on the same slug string again and casts the holder to the class
 * it expects, so both switches must stay in step or the cast fails. The public setters attach
 * click listeners and replace rank data inside existing widgets, then refresh only the affected
 * row.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.TilesAllActivity;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61;
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.ActiveDownlineViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.DashboardViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.Earnings61ViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.EarningsViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderboardViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.Legs77ViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LegsViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrdersExigoViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrdersHistoryViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.PersonalStatsViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.ProfileExigoViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.ProfileVasayoViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankAdvancementViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankReportExigoViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardEarningsSectionViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardGraphDynamicViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardGraphTableDynamicViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardOrderHistorySectionViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardOverviewViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardPersonallyEnrolledSectionViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardProductBonusViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankAdvancementSectionViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankGraphDynamicViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankGraphExtendedDynamicSectionViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetEnrollmentViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetViewHolder;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared with the raw RecyclerView.Adapter type, so onCreateViewHolder may return any ViewHolder
 * subclass and onBindViewHolder must cast back to the concrete class chosen for each slug.
 */
public class BusinessAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and read by onCreateViewHolder. RecyclerView
     * reuses holders only between rows of equal code, so every value must be distinct. The codes 1
     * to 32 are each used once, in no numeric order, so a new code must avoid all of them and
     * ERROR.
     */
    private static final int SLUG_NEW_ENROLLMENTS = 1;
    private static final int SLUG_AUTOSHIP = 4;
    private static final int SLUG_TOOLS = 6;
    private static final int SLUG_PROFILE_VASAYO = 21;
    private static final int SLUG_ORDER_HISTORY = 20;
    private static final int SLUG_REPORT_EXIGO = 7;
    private static final int SLUG_PROFILE_VOLUMES = 9;
    private static final int SLUG_LEADERBOARD = 10;
    private static final int SLUG_DASHBOARD = 11;
    private static final int SLUG_EARNINGS = 12;
    private static final int SLUG_LEGS = 13;
    private static final int SLUG_ACTIVE_DOWNLINE = 15;
    private static final int SLUG_PROFILE_EXIGO = 16;
    private static final int SLUG_ORDERS_EXIGO = 17;
    private static final int SLUG_RANK_ADVANCEMENT = 19;
    private static final int SLUG_PERSONAL_STATS = 18;
    private static final int SLUG_EARNINGS_61 = 22;
    private static final int SLUG_LEGS_77 = 14;
    private static final int SLUG_STANDARD_OVERVIEW = 23;
    private static final int SLUG_STANDARD_RANK_ADVANCEMENT = 24;
    private static final int SLUG_STANDARD_ORDER_HISTORY = 25;
    private static final int SLUG_STANDARD_PERSONALLY_ENROLLED = 26;
    private static final int SLUG_STANDARD_EARNINGS = 27;
    private static final int SLUG_STANDARD_RANK_GRAPH_DYNAMIC = 28;
    private static final int SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC = 29;
    private static final int SLUG_STANDARD_GRAPH_TABLE_DYNAMIC = 30;
    private static final int SLUG_STANDARD_GRAPH_DYNAMIC = 31;
    private static final int SLUG_STANDARD_PRODUCT_BONUS = 32;
    private static final int SLUG_STATUS = 2;
    private static final int SLUG_VOLUME_HISTORY = 3;
    private static final int SLUG_ADDITIONAL_SERVICES = 5;
    private static final int SLUG_PENDING_PLACEMENT = 8;
    /**
     * Returned for any slug not listed in getItemViewType. onCreateViewHolder has no case for it
     * and falls to default, giving a plain WidgetViewHolder, which matches the default branch of
     * onBindViewHolder.
     */
    private static final int ERROR = -1;
    /**
     * Backing list, indexed by adapter position. The constructor replaces the empty default only
     * with a non-null argument, so construction never leaves it null. The setters below change
     * Widgets inside it in place.
     */
    private List<Widget> mWidgets = new ArrayList<>();
    /**
     * Listeners for the rank-report-goal-exigo tile, set through setExigoListeners and handed to
     * RankReportExigoViewHolder on every bind of that row. They stay null until that setter runs,
     * and null is then passed on as is.
     */
    private ItemClickListener<RankReportExigo, String, Integer> mRankReportExigo;
    private ItemClickListener.OnOneClickListener<RankReportExigo> mRankExigoListener;
    /**
     * Listener for the rank-advancement tile, passed to RankAdvancementViewHolder on bind; it is
     * null until setRankAdvancementListener is called.
     */
    private ItemClickListener<RankAdvancement, String, Integer> mRankAdvancementListener;
    /**
     * Shared by the additional-services and tools tiles, whose nested adapters receive it at bind
     * time.
     */
    private ItemClickListener.OnOneClickListener<AdditionalServicesData> mOnOneClickListener;

    /**
     * The caller's list object itself is stored, not a copy, so changes the caller makes to that
     * list show up here, though RecyclerView still needs a notify call to redraw.
     */
    public BusinessAdapter(List<Widget> items, ItemClickListener.OnOneClickListener<AdditionalServicesData> onOneClickListener) {
        // A null list leaves the empty default in place, so getItemCount reports 0 instead of
        // failing.
        if (items != null) {
            mWidgets = items;
        }
        mOnOneClickListener = onOneClickListener;
    }

    /**
     * Builds a holder for a code from getItemViewType. Every branch passes parent so the inflated
     * root gets that parent's layout params, with attachToRoot false because RecyclerView adds the
     * item view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Several codes share a layout file but use different holders. LEGS, LEGS_77 and
        // EARNINGS_61 all inflate list_item_widget_legs, while STANDARD_PERSONALLY_ENROLLED and
        // STANDARD_EARNINGS both inflate list_item_widget_standard_personally_enrolled, so editing
        // one of those layouts affects every holder that reads it.
        switch (viewType) {
            case SLUG_NEW_ENROLLMENTS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_enrollments, parent, false);
                return new WidgetEnrollmentViewHolder(view);
            case SLUG_REPORT_EXIGO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_downline_reporting_rank_report_exigo, parent, false);
                return new RankReportExigoViewHolder(view);
            case SLUG_LEADERBOARD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_leaderboard, parent, false);
                return new LeaderboardViewHolder(view);
            case SLUG_DASHBOARD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_dashboard, parent, false);
                return new DashboardViewHolder(view);
            case SLUG_EARNINGS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_earnings, parent, false);
                return new EarningsViewHolder(view);
            case SLUG_LEGS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_legs, parent, false);
                return new LegsViewHolder(view);
            // Same layout as SLUG_LEGS; only the holder class differs, so the two slugs are told
            // apart by code, not by markup.
            case SLUG_LEGS_77:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_legs, parent, false);
                return new Legs77ViewHolder(view);
            case SLUG_ACTIVE_DOWNLINE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_active_downline, parent, false);
                return new ActiveDownlineViewHolder(view);
            case SLUG_PROFILE_EXIGO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_profile_exigo, parent, false);
                return new ProfileExigoViewHolder(view);
            case SLUG_ORDERS_EXIGO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_orders_exigo, parent, false);
                return new OrdersExigoViewHolder(view);
            case SLUG_RANK_ADVANCEMENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_downline_reporting_rank_advancement, parent, false);
                return new RankAdvancementViewHolder(view);
            case SLUG_PERSONAL_STATS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_personal_stats, parent, false);
                return new PersonalStatsViewHolder(view);
            case SLUG_ORDER_HISTORY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_order_history, parent, false);
                return new OrdersHistoryViewHolder(view);
            case SLUG_PROFILE_VASAYO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_profile_vasayo, parent, false);
                return new ProfileVasayoViewHolder(view);
            // Also reuses the legs layout, so Earnings61ViewHolder must find its views among the
            // ids that layout defines.
            case SLUG_EARNINGS_61:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_legs, parent, false);
                return new Earnings61ViewHolder(view);
            case SLUG_STANDARD_OVERVIEW:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_standard_overview, parent, false);
                return new StandardOverviewViewHolder(view);
            case SLUG_STANDARD_RANK_ADVANCEMENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_downline_reporting_standard_rank_advancement, parent, false);
                return new StandardRankAdvancementSectionViewHolder(view);
            case SLUG_STANDARD_ORDER_HISTORY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_standard_order_history, parent, false);
                return new StandardOrderHistorySectionViewHolder(view);
            case SLUG_STANDARD_PERSONALLY_ENROLLED:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_standard_personally_enrolled, parent, false);
                return new StandardPersonallyEnrolledSectionViewHolder(view);
            // Reuses the personally-enrolled layout with a different holder class.
            case SLUG_STANDARD_EARNINGS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_standard_personally_enrolled, parent, false);
                return new StandardEarningsSectionViewHolder(view);
            case SLUG_STANDARD_RANK_GRAPH_DYNAMIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_standard_rank_graph_dynamic, parent, false);
                return new StandardRankGraphDynamicViewHolder(view);
            case SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_standard_rank_graph_extended_dynamic, parent, false);
                return new StandardRankGraphExtendedDynamicSectionViewHolder(view);
            case SLUG_STANDARD_GRAPH_TABLE_DYNAMIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_standard_graph_table_dynamic, parent, false);
                return new StandardGraphTableDynamicViewHolder(view);
            case SLUG_STANDARD_GRAPH_DYNAMIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_standard_graph_dynamic, parent, false);
                return new StandardGraphDynamicViewHolder(view);
            case SLUG_STANDARD_PRODUCT_BONUS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget_standard_product_bonus, parent, false);
                return new StandardProductBonusViewHolder(view);
            // These seven codes have no layout of their own and share the generic list_item_widget
            // layout with WidgetViewHolder, whose init takes a title and a nested adapter. ERROR
            // and any other unknown code land here too through default.
            case SLUG_STATUS:
            case SLUG_VOLUME_HISTORY:
            case SLUG_AUTOSHIP:
            case SLUG_ADDITIONAL_SERVICES:
            case SLUG_TOOLS:
            case SLUG_PROFILE_VOLUMES:
            case SLUG_PENDING_PLACEMENT:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_widget, parent, false);
                return new WidgetViewHolder(view);
        }
    }

    /**
     * Fills a holder for the widget at position. Each case casts holder to the class that
     * onCreateViewHolder built for that slug's code. For example, slug "legs-77" gives code 14,
     * which creates a Legs77ViewHolder, and the "legs-77" case here casts to Legs77ViewHolder.
     * Many cases copy a list from the widget and pass its first element, doing nothing when the
     * list is empty. Others read element 0 with no size check, so they require a non-empty list.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // RecyclerView supplies position within 0 to getItemCount() minus 1, so no bounds check is
        // made here.
        final Widget data = mWidgets.get(position);

        // Taken from the item view, so nested adapters, the Intent for the full list and holder
        // init all use the context that hosts the list.
        final Context context = holder.itemView.getContext();
        // A String switch matches exactly and case-sensitively, so a slug must be spelled as in
        // the case labels. Otherwise it falls to default, which casts to WidgetViewHolder;
        // getItemViewType gives it ERROR, so that holder class is what was created.
        switch (data.getSlug()) {
            case "new-enrollments":
                // Only element 0 is used, and the list must hold at least one entry. That entry
                // may be null, in which case the tile is initialised with a null adapter.
                final NewEnrollmentsItem newEnrollmentsItem = data.getNewEnrollmentsItems().get(0);
                RecyclerView.Adapter enrollmentsAdapter = null;
                if (newEnrollmentsItem != null) {
                    enrollmentsAdapter = new NewEnrollmentsAdapter(newEnrollmentsItem.getData());
                    // The all button is made visible only when there are more than two
                    // enrollments. For example, three entries show it, while two or fewer leave
                    // its visibility untouched.
                    if (newEnrollmentsItem.getData() != null && newEnrollmentsItem.getData().size() > 2) {
                        ((WidgetEnrollmentViewHolder) holder).bAll.setVisibility(View.VISIBLE);
                        ((WidgetEnrollmentViewHolder) holder).bAll.setOnClickListener(view -> {

                            // Opens TilesAllActivity with the whole NewEnrollmentsItem under the
                            // key "tileitemdatakey", which that activity must read with the same
                            // key. putExtra accepts an object only through its Serializable or
                            // Parcelable overloads, so the item type must be one of those.
                            Intent intent = new Intent(context, TilesAllActivity.class);
                            intent.putExtra("tileitemdatakey", newEnrollmentsItem);
                            context.startActivity(intent);

                        });
                    }
                }
                ((WidgetEnrollmentViewHolder) holder).init(data.getTitle(), context, enrollmentsAdapter);
                break;
            case "profile":
                // Copied into a new raw-typed ArrayList before MyStatusAdapter receives it. The
                // ArrayList copy constructor needs a non-null collection, so getProfileItems must
                // not return null.
                List profiles = new ArrayList<>(data.getProfileItems());
                MyStatusAdapter statusAdapter = new MyStatusAdapter(profiles);
                ((WidgetViewHolder) holder).init(data.getTitle(), context, statusAdapter);
                break;
            case "volume-history":
                // Only the first volume-history entry is shown; a null entry gives the holder a
                // null adapter.
                VolumeHistoryItem volumeHistoryItem = data.getVolumeHistoryItems().get(0);
                RecyclerView.Adapter volumeAdapter = null;
                if (volumeHistoryItem != null) {
                    volumeAdapter = new VolumeHistoryAdapter(volumeHistoryItem.getData());
                }
                ((WidgetViewHolder) holder).init(data.getTitle(), context, volumeAdapter);
                break;
            case "my-autoship":
                // Unlike its neighbouring cases, the first autoship entry is passed on without a
                // null check, so MyAutoshipAdapter gets whatever element 0 holds.
                MyAutoshipItem autoshipItem = data.getAutoshipItems().get(0);
                MyAutoshipAdapter autoshipAdapter = new MyAutoshipAdapter(autoshipItem);
                ((WidgetViewHolder) holder).init(data.getTitle(), context, autoshipAdapter);
                break;
            case "additional-services":
                AdditionalServicesItem additionalServicesItem = data.getAdditionalServicesItems().get(0);
                RecyclerView.Adapter servicesAdapter = null;
                if (additionalServicesItem != null) {
                    // The nested adapter receives the one-click listener given to this adapter's
                    // constructor, so service taps are reported to the owner of this adapter
                    // rather than handled here.
                    servicesAdapter = new AdditionalServicesAdapter(additionalServicesItem.getProviders(), context, mOnOneClickListener);
                }
                ((WidgetViewHolder) holder).init(data.getTitle(), context, servicesAdapter);
                break;
            case "tools":
                // Only the first banner-tools entry is shown, and it reaches the nested adapter
                // together with the shared one-click listener.
                BannerToolsAdapter toolsAdapter = new BannerToolsAdapter(data.getBannerTools().get(0), context, mOnOneClickListener);
                ((WidgetViewHolder) holder).init(data.getTitle(), context, toolsAdapter);
                break;
            // The holder receives the whole Widget and reads the rank report itself.
            // setRankReportExigo replaces that report and rebinds this row, which runs this case
            // again with the new data.
            case "rank-report-goal-exigo":
                ((RankReportExigoViewHolder) holder).setData(data);
                ((RankReportExigoViewHolder) holder).setListener(mRankReportExigo, mRankExigoListener);
                break;
            // Profile volumes are copied and handed to a nested ProfileVolumesAdapter inside the
            // generic widget layout.
            case "profile-with-volumes-exigo":
                List list = new ArrayList<>(data.getVolumesExigo());
                ProfileVolumesAdapter profileVolumesAdapter = new ProfileVolumesAdapter(list);
                ((WidgetViewHolder) holder).init(data.getTitle(), context, profileVolumesAdapter);
                break;
            // From here through "legs-77", each tile shows only the first element of its list. On
            // an empty list setData is skipped, and the holder's views stay as they were.
            case "leaderboard":
                List<Leaderboard> leaderboards = new ArrayList<>(data.getLeaderboard());
                if (leaderboards.size() > 0) {
                    ((LeaderboardViewHolder) holder).setData(leaderboards.get(0));
                }
                break;
            // The dashboard and personal_stats cases read the same getDashboard list but go to
            // different holder classes.
            case Widget.SLUG_DASHBOARD:
                List<Dashboard> dashboardList = new ArrayList<>(data.getDashboard());
                if (dashboardList.size() > 0) {
                    ((DashboardViewHolder) holder).setData(dashboardList.get(0));
                }
                break;
            case "personal_stats":
                List<Dashboard> personalstatsList = new ArrayList<>(data.getDashboard());
                if (personalstatsList.size() > 0) {
                    ((PersonalStatsViewHolder) holder).setData(personalstatsList.get(0));
                }
                break;
            case "profile-vasayo":
                List<ProfileVasayo> profileVasayoList = new ArrayList<>(data.getProfileVasayo());
                if (profileVasayoList.size() > 0) {
                    ((ProfileVasayoViewHolder) holder).setData(profileVasayoList.get(0));
                }
                break;
            case "earning":
                List<Dashboard> earningsList = new ArrayList<>(data.getEarnings());
                if (earningsList.size() > 0) {
                    ((EarningsViewHolder) holder).setData(earningsList.get(0));
                }
                break;
            // Both "legs" and "legs-77" read getLegs; only the holder class and its code differ.
            case "legs":
                List<Dashboard> legsList = new ArrayList<>(data.getLegs());
                if (legsList.size() > 0) {
                    ((LegsViewHolder) holder).setData(legsList.get(0));
                }
                break;
            case "earnings-61":
                List<Earnings61> earnings61List = new ArrayList<>(data.getEarnings61());
                if (earnings61List.size() > 0) {
                    ((Earnings61ViewHolder) holder).setData(earnings61List.get(0));
                }
                break;
            case "legs-77":
                List<Dashboard> legs77List = new ArrayList<>(data.getLegs());
                if (legs77List.size() > 0) {
                    ((Legs77ViewHolder) holder).setData(legs77List.get(0));
                }
                break;
            // This case, the next two and order_history call get(0) without a size check, so their
            // lists must hold at least one element when bound.
            case "profile-exigo":
                List<ProfileExigo> profileExigoList = new ArrayList<>(data.getProfileExigo());
                ((ProfileExigoViewHolder) holder).setData(profileExigoList.get(0));
                break;
            case "active-downline":
                List<ActiveDownline> activeDownlineList = new ArrayList<>(data.getActiveDownline());
                ((ActiveDownlineViewHolder) holder).setData(activeDownlineList.get(0));
                break;
            case "orders-exigo":
                List<OrdersExigo> ordersExigoList = new ArrayList<>(data.getOrdersExigo());
                ((OrdersExigoViewHolder) holder).setData(ordersExigoList.get(0));
                break;
            // As with the rank report tile, the holder reads the rank advancement from the whole
            // Widget, and setRankAdvancement refreshes it in place.
            case "rank-advancement":
                ((RankAdvancementViewHolder) holder).setData(data);
                ((RankAdvancementViewHolder) holder).setListener(mRankAdvancementListener);
                break;
            case "order_history":
                List<OrdersHistory> ordersHistoryList = new ArrayList<>(data.getOrdersHistory());
                ((OrdersHistoryViewHolder) holder).setData(ordersHistoryList.get(0));
                break;
            // The overview holder gets both the Widget and its first StandardOverview entry.
            case "overview-dynamic":
                List<StandardOverview> standardOverviewList = new ArrayList<>(data.getStandardOverview());
                if (standardOverviewList.size() > 0) {
                    ((StandardOverviewViewHolder) holder).setData(data, standardOverviewList.get(0));
                }
                break;
            // There is no emptiness check here. The holder receives the whole Widget, whose list
            // setStandardRankAdvancement replaces.
            case "rank-advancement-dynamic":
                ((StandardRankAdvancementSectionViewHolder) holder).setData(data);
                break;
            case "order-history-dynamic":
                List<StandardOrderHistory> standardOrderHistories = new ArrayList<>(data.getStandardOrderHistory());
                if (standardOrderHistories.size() > 0) {
                    ((StandardOrderHistorySectionViewHolder) holder).setData(standardOrderHistories.get(0));
                }
                break;
            case "personally-enrolled-dynamic":
                List<StandardPersonallyEnrolled> standardPersonallyEnrolledList = new ArrayList<>(data.getPersonallyEnrolled());
                if (standardPersonallyEnrolledList.size() > 0) {
                    ((StandardPersonallyEnrolledSectionViewHolder) holder).setData(standardPersonallyEnrolledList.get(0));
                }
                break;
            // The earnings holder also gets the widget title alongside its first entry.
            case "earnings-dynamic":
                List<StandardEarnings> standardEarningsList = new ArrayList<>(data.getStandardEarnings());
                if (standardEarningsList.size() > 0) {
                    ((StandardEarningsSectionViewHolder) holder).setData(standardEarningsList.get(0), data.getTitle());
                }
                break;
            // Here and in the graph and product-bonus cases below, the list is only checked for
            // being non-empty. The holder then receives the whole Widget and reads the list from
            // it itself.
            case "rank-status-graph-extended-dynamic":
                List standardRankGraphExtendedDynamics = new ArrayList<>(data.getStandardRankGraphExtendedDynamic());
                if (standardRankGraphExtendedDynamics.size() > 0) {
                    ((StandardRankGraphExtendedDynamicSectionViewHolder) holder).setData(data);
                }
                break;
            // A StandardRankGraphDynamicViewHolder is created for this slug, but nothing is bound
            // to it here.
            case "rank-graph-dynamic":
                break;
            case "graph-dynamic":
                List standardGraphDynamics = new ArrayList<>(data.getStandardGraphDynamic());
                if (standardGraphDynamics.size() > 0) {
                    ((StandardGraphDynamicViewHolder) holder).setData(data);
                }
                break;
            case "graph-table-dynamic":
                List standardGraphTableDynamics = new ArrayList<>(data.getStandardGraphTableDynamic());
                if (standardGraphTableDynamics.size() > 0) {
                    ((StandardGraphTableDynamicViewHolder) holder).setData(data);
                }
                break;
            case "product-bonus-dynamic":
                List standardProductBonuses = new ArrayList<>(data.getStandardProductBonus());
                if (standardProductBonuses.size() > 0) {
                    ((StandardProductBonusViewHolder) holder).setData(data);
                }
                break;
            // Pending placement and any unknown slug both go to the generic holder with a null
            // title and a null adapter. This matches onCreateViewHolder, where their codes (8 and
            // ERROR) also yield WidgetViewHolder.
            case "downline-pending-placement":
            default:
                ((WidgetViewHolder) holder).init(null, context, null);
                break;
        }

    }

    /**
     * Stores the rank-report listeners, which take effect the next time that row is bound. If this
     * runs after the list is shown, the holder gets them only when that row is rebound.
     */
    public void setExigoListeners(ItemClickListener<RankReportExigo, String, Integer> listener,
                                  ItemClickListener.OnOneClickListener<RankReportExigo> onOneClickListener) {
        mRankReportExigo = listener;
        mRankExigoListener = onOneClickListener;
    }

    /**
     * Same timing: the new listener reaches RankAdvancementViewHolder only on that row's next
     * bind.
     */
    public void setRankAdvancementListener(ItemClickListener<RankAdvancement, String, Integer> listener) {
        mRankAdvancementListener = listener;
    }

    /**
     * Maps each row's slug to a view-type code. RecyclerView calls this before onCreateViewHolder
     * and reuses holders only between rows with equal codes.
     */
    @Override
    public int getItemViewType(int position) {
        // Switching on a null String throws NullPointerException, so every Widget must carry a
        // non-null slug.
        String type = mWidgets.get(position).getSlug();
        switch (type) {
            case "new-enrollments":
                return SLUG_NEW_ENROLLMENTS;
            case "profile":
                return SLUG_STATUS;
            case "volume-history":
                return SLUG_VOLUME_HISTORY;
            case "my-autoship":
                return SLUG_AUTOSHIP;
            case "additional-services":
                return SLUG_ADDITIONAL_SERVICES;
            case "tools":
                return SLUG_TOOLS;
            case "rank-report-goal-exigo":
                return SLUG_REPORT_EXIGO;
            case "downline-pending-placement":
                return SLUG_PENDING_PLACEMENT;
            case "profile-with-volumes-exigo":
                return SLUG_PROFILE_VOLUMES;
            case "leaderboard":
                return SLUG_LEADERBOARD;
            // Widget.SLUG_DASHBOARD must be a compile-time constant to serve as a case label, and
            // its value must differ from every other label here.
            case Widget.SLUG_DASHBOARD:
                return SLUG_DASHBOARD;
            case "personal_stats":
                return SLUG_PERSONAL_STATS;
            case "profile-vasayo":
                return SLUG_PROFILE_VASAYO;
            case "earning":
                return SLUG_EARNINGS;
            case "legs":
                return SLUG_LEGS;
            case "legs-77":
                return SLUG_LEGS_77;
            case "active-downline":
                return SLUG_ACTIVE_DOWNLINE;
            case "profile-exigo":
                return SLUG_PROFILE_EXIGO;
            case "orders-exigo":
                return SLUG_ORDERS_EXIGO;
            case "rank-advancement":
                return SLUG_RANK_ADVANCEMENT;
            case "order_history":
                return SLUG_ORDER_HISTORY;
            case "earnings-61":
                return SLUG_EARNINGS_61;
            case "overview-dynamic":
                return SLUG_STANDARD_OVERVIEW;
            case "rank-advancement-dynamic":
                return SLUG_STANDARD_RANK_ADVANCEMENT;
            case "order-history-dynamic":
                return SLUG_STANDARD_ORDER_HISTORY;
            case "personally-enrolled-dynamic":
                return SLUG_STANDARD_PERSONALLY_ENROLLED;
            case "earnings-dynamic":
                return SLUG_STANDARD_EARNINGS;
            case "rank-graph-dynamic":
                return SLUG_STANDARD_RANK_GRAPH_DYNAMIC;
            case "rank-status-graph-extended-dynamic":
                return SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC;
            case "graph-table-dynamic":
                return SLUG_STANDARD_GRAPH_TABLE_DYNAMIC;
            case "graph-dynamic":
                return SLUG_STANDARD_GRAPH_DYNAMIC;
            case "product-bonus-dynamic":
                return SLUG_STANDARD_PRODUCT_BONUS;
            // Unlisted slugs return ERROR, which onCreateViewHolder handles through its default
            // branch.
            default:
                return ERROR;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 both for a null and for an empty list.
        return mWidgets != null ? mWidgets.size() : 0;
    }

    /**
     * Replaces the report held by the first rank-report-goal-exigo widget with the given one and
     * rebinds just that row. Example: for slugs [profile, rank-report-goal-exigo, leaderboard] the
     * loop stops at i = 1, that widget's list becomes [rankReportExigo], and notifyItemChanged(1)
     * makes RecyclerView call onBindViewHolder for position 1 again.
     */
    public void setRankReportExigo(RankReportExigo rankReportExigo) {
        if (mWidgets != null) {
            for (int i = 0; i < mWidgets.size(); i++) {
                Widget data = mWidgets.get(i);
                // Matching here ignores case, unlike the bind switch, and a null slug would throw.
                if (data.getSlug().equalsIgnoreCase("rank-report-goal-exigo")) {
                    // The list is cleared and refilled rather than reassigned, so the Widget keeps
                    // the same list object, and getRankReportExigo must return a mutable list. It
                    // ends with exactly one element, which is null if null was passed.
                    data.getRankReportExigo().clear();
                    data.getRankReportExigo().add(rankReportExigo);
                    notifyItemChanged(i);
                    // Leaving the loop keeps any later widgets with the same slug untouched.
                    break;
                }
            }
        }
    }

    /**
     * Copies the first rank advancement from the given widget into the first rank-advancement
     * widget in the list and rebinds that row. For example, an incoming list of two entries yields
     * only its element 0. If the incoming list is empty, the condition fails for every row, so
     * nothing changes and no row is notified.
     */
    public void setRankAdvancement(Widget rankAdvancement) {
        if (mWidgets != null) {
            for (int i = 0; i < mWidgets.size(); i++) {
                Widget data = mWidgets.get(i);
                // Because && short-circuits, the argument's list is read only on a row whose slug
                // matches, so the argument must be non-null once such a row exists. An empty
                // incoming list does not break out, and the loop goes on to later rows.
                if (data.getSlug().equalsIgnoreCase("rank-advancement") && rankAdvancement.getRankAdvancement().size() > 0) {
                    data.getRankAdvancement().clear();
                    // Only element 0 of the incoming list is added, so that list object itself is
                    // not shared with the adapter.
                    data.getRankAdvancement().add(rankAdvancement.getRankAdvancement().get(0));
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Same steps as setRankAdvancement, applied to the rank-advancement-dynamic widget and its
     * standard rank advancement list. StandardRankAdvancementSectionViewHolder reads the updated
     * list when notifyItemChanged rebinds the row.
     */
    public void setStandardRankAdvancement(Widget rankAdvancement) {
        if (mWidgets != null) {
            for (int i = 0; i < mWidgets.size(); i++) {
                Widget data = mWidgets.get(i);
                // Both parts must hold: the slug matches ignoring case, and the incoming list is
                // non-empty. The argument is read only on matching rows, and an empty incoming
                // list lets the loop continue without change.
                if (data.getSlug().equalsIgnoreCase("rank-advancement-dynamic") && rankAdvancement.getStandardRankAdvancement().size() > 0) {
                    data.getStandardRankAdvancement().clear();
                    data.getStandardRankAdvancement().add(rankAdvancement.getStandardRankAdvancement().get(0));
                    notifyItemChanged(i);
                    break;
                }
            }
        }

    }

}
