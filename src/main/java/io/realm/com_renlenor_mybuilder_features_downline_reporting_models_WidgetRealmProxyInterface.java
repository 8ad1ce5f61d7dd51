/*
 * Declares the accessor pairs Realm uses for a widget record, which carries an id, slug, title,
 * uId, an enabled marker and a sort position alongside many lists of report data. Each list
 * property is a RealmList of a model type imported from the reporting packages, so a widget links
 * to rows of that type rather than holding the values directly. The lists are independent of one
 * another, and nothing declared here marks which of them a given widget uses. Code reading a
 * widget therefore has to check each list it cares about for content.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61;
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo;

/**
 * The getter and setter of each pair share the text after the dollar sign and the same element
 * type, so a list stored through a realmSet$ method comes back through the matching realmGet$
 * method with that type.
 */
public interface com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxyInterface {
    /**
     * As the imports show, ActiveDownline, OrdersExigo and ProfileExigo come from the o2connection
     * model package, while RankReportExigo and VolumesExigo come from qconnect.
     */
    public RealmList<ActiveDownline> realmGet$mActiveDownline();
    public void realmSet$mActiveDownline(RealmList<ActiveDownline> value);
    public RealmList<OrdersExigo> realmGet$mOrdersExigo();
    public void realmSet$mOrdersExigo(RealmList<OrdersExigo> value);
    public RealmList<ProfileExigo> realmGet$mProfileExigo();
    public void realmSet$mProfileExigo(RealmList<ProfileExigo> value);
    public RealmList<RankReportExigo> realmGet$mRankReportExigo();
    public void realmSet$mRankReportExigo(RealmList<RankReportExigo> value);
    public RealmList<VolumesExigo> realmGet$mVolumesExigo();
    public void realmSet$mVolumesExigo(RealmList<VolumesExigo> value);
    /**
     * The lists from here through mBannerTools take their element types from the items package;
     * mBannerTools holds BannerItem elements even though its name does not match the type.
     */
    public RealmList<MyAutoshipItem> realmGet$mAutoshipItems();
    public void realmSet$mAutoshipItems(RealmList<MyAutoshipItem> value);
    public RealmList<ProfileItem> realmGet$mProfileItems();
    public void realmSet$mProfileItems(RealmList<ProfileItem> value);
    public RealmList<AdditionalServicesItem> realmGet$mAdditionalServicesItems();
    public void realmSet$mAdditionalServicesItems(RealmList<AdditionalServicesItem> value);
    public RealmList<NewEnrollmentsItem> realmGet$mNewEnrollmentsItems();
    public void realmSet$mNewEnrollmentsItems(RealmList<NewEnrollmentsItem> value);
    public RealmList<VolumeHistoryItem> realmGet$mVolumeHistoryItems();
    public void realmSet$mVolumeHistoryItems(RealmList<VolumeHistoryItem> value);
    public RealmList<BannerItem> realmGet$mBannerTools();
    public void realmSet$mBannerTools(RealmList<BannerItem> value);
    /**
     * ProfileVasayo comes from the vasayo package, and Leaderboard and Dashboard come from the
     * mydailychoice package.
     */
    public RealmList<ProfileVasayo> realmGet$mProfileVasayo();
    public void realmSet$mProfileVasayo(RealmList<ProfileVasayo> value);
    public RealmList<Leaderboard> realmGet$mLeaderboard();
    public void realmSet$mLeaderboard(RealmList<Leaderboard> value);
    public RealmList<Dashboard> realmGet$mDashboard();
    public void realmSet$mDashboard(RealmList<Dashboard> value);
    public RealmList<RankAdvancement> realmGet$mRankAdvancement();
    public void realmSet$mRankAdvancement(RealmList<RankAdvancement> value);
    public RealmList<OrdersHistory> realmGet$mOrderHistory();
    public void realmSet$mOrderHistory(RealmList<OrdersHistory> value);
    /**
     * mEarnings is typed as a list of Dashboard, not of an earnings model, so it shares its
     * element type with mDashboard and mLegs. Code that fills it must build Dashboard objects,
     * while Earnings61 and StandardEarnings data go in their own lists.
     */
    public RealmList<Dashboard> realmGet$mEarnings();
    public void realmSet$mEarnings(RealmList<Dashboard> value);
    /**
     * Each list from here through mStandardRankGraphDynamic holds one model type from the standard
     * package tree, with the graph-related types all coming from standard.graph.
     */
    public RealmList<StandardRankAdvancement> realmGet$mStandardRankAdvancement();
    public void realmSet$mStandardRankAdvancement(RealmList<StandardRankAdvancement> value);
    public RealmList<StandardProductBonus> realmGet$mStandardProductBonus();
    public void realmSet$mStandardProductBonus(RealmList<StandardProductBonus> value);
    public RealmList<StandardPersonallyEnrolled> realmGet$mStandardPersonallyEnrolled();
    public void realmSet$mStandardPersonallyEnrolled(RealmList<StandardPersonallyEnrolled> value);
    public RealmList<StandardOverview> realmGet$mStandardOverview();
    public void realmSet$mStandardOverview(RealmList<StandardOverview> value);
    public RealmList<StandardOrderHistory> realmGet$mStandardOrderHistory();
    public void realmSet$mStandardOrderHistory(RealmList<StandardOrderHistory> value);
    public RealmList<StandardEarnings> realmGet$mStandardEarnings();
    public void realmSet$mStandardEarnings(RealmList<StandardEarnings> value);
    public RealmList<StandardGraphTableDynamic> realmGet$mStandardGraphTableDynamic();
    public void realmSet$mStandardGraphTableDynamic(RealmList<StandardGraphTableDynamic> value);
    public RealmList<StandardGraphDynamic> realmGet$mStandardGraphDynamic();
    public void realmSet$mStandardGraphDynamic(RealmList<StandardGraphDynamic> value);
    public RealmList<StandardRankGraphExtendedDynamic> realmGet$mStandardRankGraphExtendedDynamic();
    public void realmSet$mStandardRankGraphExtendedDynamic(RealmList<StandardRankGraphExtendedDynamic> value);
    public RealmList<StandardRankGraphDynamic> realmGet$mStandardRankGraphDynamic();
    public void realmSet$mStandardRankGraphDynamic(RealmList<StandardRankGraphDynamic> value);
    /**
     * mLegs is a third Dashboard list, separate from mDashboard and mEarnings, so one widget can
     * hold Dashboard objects under three distinct properties.
     */
    public RealmList<Dashboard> realmGet$mLegs();
    public void realmSet$mLegs(RealmList<Dashboard> value);
    public RealmList<Earnings61> realmGet$mEarnings61();
    public void realmSet$mEarnings61(RealmList<Earnings61> value);
    /**
     * id is a String here, unlike the int id of StandardGraphDynamic.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$uId();
    public void realmSet$uId(String value);
    /**
     * is_enabled is stored as a String rather than a boolean, so treating it as a flag means
     * interpreting its text, and it may also be null, which a boolean could not be.
     */
    public String realmGet$is_enabled();
    public void realmSet$is_enabled(String value);
    /**
     * sort_order is a primitive int, so a widget stored without one reads back as 0 rather than
     * null, and nothing declared here keeps two widgets from sharing the same value.
     */
    public int realmGet$sort_order();
    public void realmSet$sort_order(int value);
}
