/*
 * Holds one dashboard widget as both a Realm record and a Parcelable, built from server JSON in
 * which a widget carries two parallel lists: untyped tile objects and the slugs that name their
 * types. correctWidget turns the widget's own tiles into typed model objects, while demuxWidgets
 * splits them into one new Widget per tile; both send each tile through parseAndAddObject, which
 * picks a model class by slug, stores the parsed object in the matching RealmList and appends it
 * to tile_items. haveErrors later selects the list that matches the widget's slug and reports an
 * error when that list is null, empty or has an item with a non-empty message, and isVisible
 * combines that check with isEnabled over a list of widgets. Writing to and reading from a Parcel
 * move every field except uId in one fixed order, so both sides must change together.
 */
package com.renlenor.mybuilder.features.downline_reporting.models;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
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
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory;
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
import com.renlenor.mybuilder.features.drips_campaign.utils.ArrayAdapterFactory;
import com.renlenor.mybuilder.features.drips_campaign.utils.ObjectNullAsBooleanAdapterFactory;
import com.renlenor.mybuilder.utils.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Widget extends RealmObject implements Comparable<Widget>, Parcelable,
        com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxyInterface {

    /**
     * Slug values are matched exactly and case-sensitively against the entries of tile_item_slugs
     * in parseAndAddObject, and against the stored slug in haveErrors. Some use underscores
     * (order_history, personal_stats) and others use hyphens, so a new value must be copied
     * character for character from the data.
     */
    public static final String SLUG_STATUS = "profile";
    public static final String SLUG_PENDING_PLACEMENT = "downline-pending-placement";
    public static final String SLUG_PROFILE_VOLUMES = "profile-with-volumes-exigo";
    public static final String SLUG_ACTIVE_DOWNLINE = "active-downline";
    public static final String SLUG_PROFILE_EXIGO = "profile-exigo";
    public static final String SLUG_LEADERBOARD = "leaderboard";
    public static final String SLUG_PROFILE_VASAYO = "profile-vasayo";
    public static final String SLUG_NEW_ENROLLMENTS = "new-enrollments";
    public static final String SLUG_VOLUME_HISTORY = "volume-history";
    public static final String SLUG_ORDER_HISTORY = "order_history";
    public static final String SLUG_RANK_ADVANCEMENT = "rank-advancement";
    public static final String SLUG_AUTOSHIP = "my-autoship";
    public static final String SLUG_PERSONAL_STATS = "personal_stats";
    public static final String SLUG_TOOLS = "tools";
    public static final String SLUG_ADDITIONAL_SERVICES = "additional-services";
    public static final String SLUG_ORDERS_EXIGO = "orders-exigo";
    public static final String SLUG_REPORT_EXIGO = "rank-report-goal-exigo";
    public static final String SLUG_EARNINGS = "earning";
    public static final String SLUG_LEGS = "legs";
    /**
     * Five slugs (this one, personal_stats, earning, legs and legs-77) all parse into Dashboard.
     * The slug alone decides whether the item lands in mDashboard, mEarnings or mLegs.
     */
    public static final String SLUG_DASHBOARD = "profile-alex-sample";
    /**
     * Shares mLegs with SLUG_LEGS, so only the stored slug tells the two kinds of widget apart.
     */
    public static final String SLUG_LEGS_77 = "legs-77";
    public static final String SLUG_EARNINGS_61 = "earnings-61";
    /**
     * The -dynamic slugs parse into the Standard models, and they are the only slugs whose parsed
     * item gets createUid called on it before it is stored.
     */
    public static final String SLUG_STANDARD_OVERVIEW = "overview-dynamic";
    public static final String SLUG_STANDARD_RANK_ADVANCEMENT = "rank-advancement-dynamic";
    public static final String SLUG_STANDARD_ORDER_HISTORY = "order-history-dynamic";
    public static final String SLUG_STANDARD_PERSONALLY_ENROLLED = "personally-enrolled-dynamic";
    public static final String SLUG_STANDARD_EARNINGS = "earnings-dynamic";
    public static final String SLUG_STANDARD_GRAPH_DYNAMIC = "graph-dynamic";
    public static final String SLUG_STANDARD_GRAPH_TABLE_DYNAMIC = "graph-table-dynamic";
    public static final String SLUG_STANDARD_RANK_GRAPH_DYNAMIC = "rank-graph-dynamic";
    public static final String SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC = "rank-status-graph-extended-dynamic";
    public static final String SLUG_STANDARD_PRODUCT_BONUS = "product-bonus-dynamic";

    /**
     * Server id of the widget or tile. When it is null, initUniqueId fills it with the parent's
     * id.
     */
    @Expose
    @SerializedName("id")
    String id;
    @Expose
    @SerializedName("title")
    String title;
    /**
     * Sort key used by compareTo. checkAndFillNulls treats 0 as missing, so a tile whose own sort
     * order is 0 inherits the parent's value.
     */
    @Expose
    @SerializedName("sort_order")
    int sort_order;
    /**
     * Stored as text. isEnabled reads only "true" and "1" as enabled, and checkAndFillNulls copies
     * the parent's value when a tile has none.
     */
    @Expose
    @SerializedName("is_enabled")
    String is_enabled;
    /**
     * Realm does not persist this list. Before parsing it holds whatever Gson produced from the
     * JSON array. After correctWidget it holds one entry per handled slug index, either the parsed
     * model object or null.
     */
    @Ignore
    @Expose
    @SerializedName("tile_items")
    ArrayList<Object> tile_items = new ArrayList<>();
    /**
     * Also not persisted. Entry i names the type of tile_items entry i. A slug with no item at the
     * same index is skipped during parsing.
     */
    @Ignore
    @Expose
    @SerializedName("tile_item_slugs")
    ArrayList<String> tile_item_slugs = new ArrayList<>();

    /**
     * Set by parseAndAddObject to the slug of the tile it handled, or by setSlug. getSlug turns
     * null into "" for its callers.
     */
    private String slug;
    /**
     * Realm primary key, built by initUniqueId. It is not written to a Parcel, so a widget
     * recreated from a parcel has no uId.
     */
    @PrimaryKey
    private String uId;
    /**
     * One list per tile model type, filled by the add helpers below. parseAndAddObject decides
     * which list a tile goes into, and haveErrors reads the same list back by slug, so the two
     * switches must agree.
     */
    private RealmList<AdditionalServicesItem> mAdditionalServicesItems;
    private RealmList<ProfileItem> mProfileItems;
    private RealmList<NewEnrollmentsItem> mNewEnrollmentsItems;
    private RealmList<VolumeHistoryItem> mVolumeHistoryItems;
    private RealmList<MyAutoshipItem> mAutoshipItems;
    private RealmList<BannerItem> mBannerTools;
    /**
     * mEarnings, mDashboard and mLegs all hold Dashboard items, and only the slug decides which of
     * them is used.
     */
    private RealmList<Dashboard> mEarnings;
    private RealmList<Dashboard> mDashboard;
    private RealmList<Dashboard> mLegs;
    private RealmList<VolumesExigo> mVolumesExigo;
    private RealmList<RankReportExigo> mRankReportExigo;
    private RealmList<Leaderboard> mLeaderboard;
    private RealmList<ActiveDownline> mActiveDownline;
    private RealmList<ProfileExigo> mProfileExigo;
    private RealmList<OrdersExigo> mOrdersExigo;
    private RealmList<RankAdvancement> mRankAdvancement;
    private RealmList<OrdersHistory> mOrderHistory;
    private RealmList<ProfileVasayo> mProfileVasayo;
    private RealmList<Earnings61> mEarnings61;
    /**
     * The Standard lists hold the -dynamic tile models. Each item has createUid called on it
     * before it is added.
     */
    private RealmList<StandardOverview> mStandardOverview;
    private RealmList<StandardRankAdvancement> mStandardRankAdvancement;
    private RealmList<StandardOrderHistory> mStandardOrderHistory;
    private RealmList<StandardPersonallyEnrolled> mStandardPersonallyEnrolled;
    private RealmList<StandardEarnings> mStandardEarnings;
    private RealmList<StandardGraphDynamic> mStandardGraphDynamic;
    private RealmList<StandardGraphTableDynamic> mStandardGraphTableDynamic;
    private RealmList<StandardRankGraphDynamic> mStandardRankGraphDynamic;
    private RealmList<StandardRankGraphExtendedDynamic> mStandardRankGraphExtendedDynamic;
    private RealmList<StandardProductBonus> mStandardProductBonus;

    /**
     * Returns the live list, not a copy, so changes made by the caller affect correctWidget and
     * demuxWidgets, which read it by index.
     */
    public ArrayList<String> getTileItemSlugs() {
        return tile_item_slugs;
    }

    public void setTileItemSlugs(ArrayList<String> tile_item_slugs) {
        this.tile_item_slugs = tile_item_slugs;
    }

    /**
     * Realm needs this no-argument constructor, and Gson uses it in demuxWidgets. Both tile lists
     * start empty, so parseAndAddObject can append to them without a null check.
     */
    public Widget() {
        // Realm proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        tile_items = new ArrayList<>();
        tile_item_slugs = new ArrayList<>();
    }

    /**
     * The boolean is stored as "true" or "false", which isEnabled reads back. slug and uId stay
     * null until parsing or initUniqueId sets them.
     */
    public Widget(String id, String title, int sort_order, boolean is_enabled, ArrayList<Object> tile_items) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.tile_items = new ArrayList<>();
        tile_item_slugs = new ArrayList<>();
        this.id = id;
        this.title = title;
        this.sort_order = sort_order;
        this.is_enabled = String.valueOf(is_enabled);
        this.tile_items = tile_items;
    }

    /**
     * Leaves sort_order at 0 and is_enabled null, so isEnabled returns false until setEnabled is
     * called.
     */
    public Widget(ArrayList<Object> tile_items, String title, String id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.tile_items = new ArrayList<>();
        tile_item_slugs = new ArrayList<>();
        this.tile_items = tile_items;
        this.title = title;
        this.id = id;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added on one side
     * must be added on the other at the same position, or every later read picks up the wrong
     * data.
     */
    protected Widget(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        tile_items = new ArrayList<>();
        tile_item_slugs = new ArrayList<>();
        id = in.readString();
        title = in.readString();
        slug = in.readString();
        sort_order = in.readInt();
        is_enabled = in.readString();
        // readList fills the list in place, so the list has to exist before the call. Its elements
        // are read with this class's loader.
        tile_items = new ArrayList<>();
        in.readList(this.tile_items, Widget.class.getClassLoader());
        // createStringArrayList returns null when a null list was written, so tile_item_slugs can
        // be null after unparcelling, unlike after the other constructors.
        tile_item_slugs = in.createStringArrayList();

        mAdditionalServicesItems = new RealmList<>();
        // addAll gets whatever createTypedArrayList returns for each list. A list that was null
        // when written comes back null and is added as an empty list.
        mAdditionalServicesItems.addAll(Utils.safe(in.createTypedArrayList(AdditionalServicesItem.CREATOR)));
        mBannerTools = new RealmList<>();
        mBannerTools.addAll(Utils.safe(in.createTypedArrayList(BannerItem.CREATOR)));
        mProfileItems = new RealmList<>();
        mProfileItems.addAll(Utils.safe(in.createTypedArrayList(ProfileItem.CREATOR)));
        mNewEnrollmentsItems = new RealmList<>();
        mNewEnrollmentsItems.addAll(Utils.safe(in.createTypedArrayList(NewEnrollmentsItem.CREATOR)));
        mVolumeHistoryItems = new RealmList<>();
        mVolumeHistoryItems.addAll(Utils.safe(in.createTypedArrayList(VolumeHistoryItem.CREATOR)));
        mAutoshipItems = new RealmList<>();
        mAutoshipItems.addAll(Utils.safe(in.createTypedArrayList(MyAutoshipItem.CREATOR)));
        mVolumesExigo = new RealmList<>();
        mVolumesExigo.addAll(Utils.safe(in.createTypedArrayList(VolumesExigo.CREATOR)));
        mRankReportExigo = new RealmList<>();
        mRankReportExigo.addAll(Utils.safe(in.createTypedArrayList(RankReportExigo.CREATOR)));
        mLeaderboard = new RealmList<>();
        mLeaderboard.addAll(Utils.safe(in.createTypedArrayList(Leaderboard.CREATOR)));
        // mDashboard, mEarnings and mLegs are all read with the Dashboard creator, in the same
        // order in which writeToParcel writes them.
        mDashboard = new RealmList<>();
        mDashboard.addAll(Utils.safe(in.createTypedArrayList(Dashboard.CREATOR)));
        mEarnings = new RealmList<>();
        mEarnings.addAll(Utils.safe(in.createTypedArrayList(Dashboard.CREATOR)));
        mLegs = new RealmList<>();
        mLegs.addAll(Utils.safe(in.createTypedArrayList(Dashboard.CREATOR)));
        mActiveDownline = new RealmList<>();
        mActiveDownline.addAll(Utils.safe(in.createTypedArrayList(ActiveDownline.CREATOR)));
        mOrdersExigo = new RealmList<>();
        mOrdersExigo.addAll(Utils.safe(in.createTypedArrayList(OrdersExigo.CREATOR)));
        mProfileExigo = new RealmList<>();
        mProfileExigo.addAll(Utils.safe(in.createTypedArrayList(ProfileExigo.CREATOR)));
        mRankAdvancement = new RealmList<>();
        mRankAdvancement.addAll(Utils.safe(in.createTypedArrayList(RankAdvancement.CREATOR)));
        mOrderHistory = new RealmList<>();
        mOrderHistory.addAll(Utils.safe(in.createTypedArrayList(OrdersHistory.CREATOR)));
        mProfileVasayo = new RealmList<>();
        mProfileVasayo.addAll(Utils.safe(in.createTypedArrayList(ProfileVasayo.CREATOR)));
        mEarnings61 = new RealmList<>();
        mEarnings61.addAll(Utils.safe(in.createTypedArrayList(Earnings61.CREATOR)));
        mStandardOverview = new RealmList<>();
        mStandardOverview.addAll(Utils.safe(in.createTypedArrayList(StandardOverview.CREATOR)));
        mStandardRankAdvancement = new RealmList<>();
        mStandardRankAdvancement.addAll(Utils.safe(in.createTypedArrayList(StandardRankAdvancement.CREATOR)));
        mStandardOrderHistory = new RealmList<>();
        mStandardOrderHistory.addAll(Utils.safe(in.createTypedArrayList(StandardOrderHistory.CREATOR)));
        mStandardPersonallyEnrolled = new RealmList<>();
        mStandardPersonallyEnrolled.addAll(Utils.safe(in.createTypedArrayList(StandardPersonallyEnrolled.CREATOR)));
        mStandardEarnings = new RealmList<>();
        mStandardEarnings.addAll(Utils.safe(in.createTypedArrayList(StandardEarnings.CREATOR)));
        mStandardGraphDynamic = new RealmList<>();
        mStandardGraphDynamic.addAll(Utils.safe(in.createTypedArrayList(StandardGraphDynamic.CREATOR)));
        mStandardGraphTableDynamic = new RealmList<>();
        mStandardGraphTableDynamic.addAll(Utils.safe(in.createTypedArrayList(StandardGraphTableDynamic.CREATOR)));
        mStandardRankGraphDynamic = new RealmList<>();
        mStandardRankGraphDynamic.addAll(Utils.safe(in.createTypedArrayList(StandardRankGraphDynamic.CREATOR)));
        mStandardRankGraphExtendedDynamic = new RealmList<>();
        mStandardRankGraphExtendedDynamic.addAll(Utils.safe(in.createTypedArrayList(StandardRankGraphExtendedDynamic.CREATOR)));
        mStandardProductBonus = new RealmList<>();
        mStandardProductBonus.addAll(Utils.safe(in.createTypedArrayList(StandardProductBonus.CREATOR)));
    }

    /**
     * Never returns null, which lets haveErrors switch on the result directly; a switch on a null
     * String throws NullPointerException.
     */
    public String getSlug() {
        return slug != null ? slug : "";
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSortOrder() {
        return sort_order;
    }

    public void setSortOrder(int sort_order) {
        this.sort_order = sort_order;
    }

    /**
     * The comparison is exact. For example, "1" and "true" give true, while "TRUE", "0", "false"
     * and null all give false.
     */
    public boolean isEnabled() {
        return is_enabled != null && (is_enabled.equals("true") || is_enabled.equals("1"));
    }

    /**
     * Always writes "true" or "false", never "1".
     */
    public void setEnabled(boolean enabled) {
        is_enabled = String.valueOf(enabled);
    }

    public ArrayList<Object> getTileItems() {
        return tile_items;
    }

    public void setTileItems(ArrayList<Object> tile_items) {
        this.tile_items = tile_items;
    }

    /**
     * Orders widgets by ascending sort_order. Integer.compare avoids the overflow that subtracting
     * two ints could hit. For example, 3 against 5 gives a negative result, so the widget with 3
     * sorts first.
     */
    @Override
    public int compareTo(Widget o) {
        return Integer.compare(sort_order, o.sort_order);
    }

    /**
     * Returns true when the widget should count as failed. That happens when the list for its slug
     * is null or empty, when any item in that list has a non-empty message, or when the slug has
     * no case below. The getters that fall back to a fresh empty list lead to the same true result
     * as a null list.
     */
    public boolean haveErrors() {
        RealmList<? extends ErrorBaseItem> tile = null;
        switch (getSlug()) {
            // Some of the getters used in these cases return the raw field and can give null. The
            // others return an empty list instead; either way the result ends as an error.
            case SLUG_NEW_ENROLLMENTS:
                tile = getNewEnrollmentsItems();
                break;
            case SLUG_VOLUME_HISTORY:
                tile = getVolumeHistoryItems();
                break;
            case SLUG_AUTOSHIP:
                tile = getAutoshipItems();
                break;
            // Both legs slugs read mLegs.
            case SLUG_LEGS_77:
            case SLUG_LEGS:
                tile = getLegs();
                break;
            case SLUG_TOOLS:
                tile = getBannerTools();
                break;
            case SLUG_ADDITIONAL_SERVICES:
                tile = getAdditionalServicesItems();
                break;
            case SLUG_ACTIVE_DOWNLINE:
                tile = getActiveDownline();
                break;
            case SLUG_PROFILE_VOLUMES:
                tile = getVolumesExigo();
                break;
            case SLUG_REPORT_EXIGO:
                tile = getRankReportExigo();
                break;
            case SLUG_PROFILE_EXIGO:
                tile = getProfileExigo();
                break;
            // These two slugs read from mDashboard. profile-vasayo reads mProfileVasayo, where
            // parseAndAddObject stores that slug's item.
            case SLUG_DASHBOARD:
            case SLUG_PERSONAL_STATS:
                tile = getDashboard();
                break;
            case SLUG_PROFILE_VASAYO:
                tile = getProfileVasayo();
                break;
            // earning reads mEarnings, which holds Dashboard items, not Earnings61.
            case SLUG_EARNINGS:
                tile = getEarnings();
                break;
            case SLUG_STATUS:
                tile = getProfileItems();
                break;
            case SLUG_RANK_ADVANCEMENT:
                tile = getRankAdvancement();
                break;
            case SLUG_STANDARD_PERSONALLY_ENROLLED:
                tile = getPersonallyEnrolled();
                break;
            case SLUG_EARNINGS_61:
                tile = getEarnings61();
                break;
            case SLUG_LEADERBOARD:
                tile = getLeaderboard();
                break;
            case SLUG_ORDERS_EXIGO:
                tile = getOrdersExigo();
                break;
            case SLUG_STANDARD_OVERVIEW:
                tile = getStandardOverview();
                break;
            case SLUG_STANDARD_RANK_ADVANCEMENT:
                tile = getStandardRankAdvancement();
                break;
            case SLUG_STANDARD_ORDER_HISTORY:
                tile = getStandardOrderHistory();
                break;
            case SLUG_STANDARD_EARNINGS:
                tile = getStandardEarnings();
                break;
            case SLUG_STANDARD_GRAPH_DYNAMIC:
                tile = getStandardGraphDynamic();
                break;
            case SLUG_STANDARD_GRAPH_TABLE_DYNAMIC:
                tile = getStandardGraphTableDynamic();
                break;
            case SLUG_STANDARD_RANK_GRAPH_DYNAMIC:
                tile = getStandardRankGraphDynamic();
                break;
            case SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC:
                tile = getStandardRankGraphExtendedDynamic();
                break;
            case SLUG_STANDARD_PRODUCT_BONUS:
                tile = getStandardProductBonus();
                break;
            case SLUG_ORDER_HISTORY:
                tile = getOrdersHistory();
                break;
        }
        // A tile list that is null or empty counts as an error, as does any slug not matched
        // above. For example, a "downline-pending-placement" widget always reports errors here
        // because its slug has no case.
        if (tile != null && tile.size() > 0) {
            // Stops at the first item whose message is not empty. For example, messages "" and ""
            // give false, while "" and "x" give true at the second item.
            for (ErrorBaseItem item : tile) {
                if (!item.getMessage().equals("")) return true;
            }
            return false;
        }
        return true;
    }

    /**
     * These getters, and the two right after getStandardOverview, return the field as it is. On a
     * widget whose list was never filled they return null, so callers must check.
     */
    public RealmList<AdditionalServicesItem> getAdditionalServicesItems() {
        return mAdditionalServicesItems;
    }

    public RealmList<ProfileItem> getProfileItems() {
        return mProfileItems;
    }

    public RealmList<NewEnrollmentsItem> getNewEnrollmentsItems() {
        return mNewEnrollmentsItems;
    }

    public RealmList<VolumeHistoryItem> getVolumeHistoryItems() {
        return mVolumeHistoryItems;
    }

    public RealmList<MyAutoshipItem> getAutoshipItems() {
        return mAutoshipItems;
    }

    public RealmList<BannerItem> getBannerTools() {
        return mBannerTools;
    }

    /**
     * When the field is null, a new empty list is returned but not stored, so adding to the result
     * does not change the widget. Use the add helpers to fill the widget.
     */
    public RealmList<StandardOverview> getStandardOverview() {
        return mStandardOverview != null ? mStandardOverview : new RealmList<>();
    }

    public RealmList<VolumesExigo> getVolumesExigo() {
        return mVolumesExigo;
    }

    public RealmList<RankReportExigo> getRankReportExigo() {
        return mRankReportExigo;
    }

    public RealmList<Leaderboard> getLeaderboard() {
        return mLeaderboard != null ? mLeaderboard : new RealmList<>();
    }

    public RealmList<Dashboard> getDashboard() {
        return mDashboard != null ? mDashboard : new RealmList<>();
    }

    public RealmList<Dashboard> getEarnings() {
        return mEarnings != null ? mEarnings : new RealmList<>();
    }

    public RealmList<Dashboard> getLegs() {
        return mLegs != null ? mLegs : new RealmList<>();
    }

    public RealmList<ActiveDownline> getActiveDownline() {
        return mActiveDownline != null ? mActiveDownline : new RealmList<>();
    }

    public RealmList<OrdersExigo> getOrdersExigo() {
        return mOrdersExigo != null ? mOrdersExigo : new RealmList<>();
    }

    public RealmList<ProfileExigo> getProfileExigo() {
        return mProfileExigo != null ? mProfileExigo : new RealmList<>();
    }

    public RealmList<RankAdvancement> getRankAdvancement() {
        return mRankAdvancement != null ? mRankAdvancement : new RealmList<>();
    }

    public RealmList<OrdersHistory> getOrdersHistory() {
        return mOrderHistory != null ? mOrderHistory : new RealmList<>();
    }

    public RealmList<ProfileVasayo> getProfileVasayo() {
        return mProfileVasayo != null ? mProfileVasayo : new RealmList<>();
    }

    public RealmList<Earnings61> getEarnings61() {
        return mEarnings61 != null ? mEarnings61 : new RealmList<>();
    }

    public RealmList<StandardRankAdvancement> getStandardRankAdvancement() {
        return mStandardRankAdvancement != null ? mStandardRankAdvancement : new RealmList<>();
    }

    public RealmList<StandardOrderHistory> getStandardOrderHistory() {
        return mStandardOrderHistory != null ? mStandardOrderHistory : new RealmList<>();
    }

    public RealmList<StandardPersonallyEnrolled> getPersonallyEnrolled() {
        return mStandardPersonallyEnrolled != null ? mStandardPersonallyEnrolled : new RealmList<>();
    }

    public RealmList<StandardEarnings> getStandardEarnings() {
        return mStandardEarnings != null ? mStandardEarnings : new RealmList<>();
    }

    public RealmList<StandardGraphDynamic> getStandardGraphDynamic() {
        return mStandardGraphDynamic != null ? mStandardGraphDynamic : new RealmList<>();
    }

    public RealmList<StandardGraphTableDynamic> getStandardGraphTableDynamic() {
        return mStandardGraphTableDynamic != null ? mStandardGraphTableDynamic : new RealmList<>();
    }

    public RealmList<StandardRankGraphDynamic> getStandardRankGraphDynamic() {
        return mStandardRankGraphDynamic != null ? mStandardRankGraphDynamic : new RealmList<>();
    }

    public RealmList<StandardRankGraphExtendedDynamic> getStandardRankGraphExtendedDynamic() {
        return mStandardRankGraphExtendedDynamic != null ? mStandardRankGraphExtendedDynamic : new RealmList<>();
    }

    public RealmList<StandardProductBonus> getStandardProductBonus() {
        return mStandardProductBonus != null ? mStandardProductBonus : new RealmList<>();
    }

    /**
     * Parses this widget's own tiles in place: the raw items are cloned, tile_items is cleared,
     * and each item i is parsed with slug i back into tile_items and into its typed list. For
     * example, slugs [leaderboard, tools, earning] with two items give two parsed entries; the
     * third slug is skipped, and the stored slug ends as tools because each handled slug
     * overwrites it. The typed lists are only appended to here, never cleared.
     */
    public void correctWidget() {
        // The same Gson instance serialises each raw item and then parses it into its model class,
        // so both adapter factories apply to both steps.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new ArrayAdapterFactory())
                .registerTypeAdapterFactory(new ObjectNullAsBooleanAdapterFactory())
                .create();
        ArrayList<String> listSlug = getTileItemSlugs();
        // The clone must be taken before clearing, because parseAndAddObject appends to
        // this.tile_items. Without it, the loop would read from the list it is rebuilding.
        ArrayList<Object> listItem = (ArrayList<Object>) getTileItems().clone();
        this.getTileItems().clear();
        // Uses index 0. A widget without an id therefore gets a uId made of its id text followed
        // by "200000"; for example, id "15" gives "15200000".
        initUniqueId(this, id, 0);
        for (int i = 0; i < listSlug.size(); i++) {
            // Pairs slug i with item i. When there are more items than slugs, the extra items are
            // lost, because tile_items was already cleared and only indexes below the slug count
            // are rebuilt.
            if (i < listItem.size()) {
                // Serialising the element back to JSON and parsing it again turns the untyped
                // value that Gson made for an Object list into the class that the slug selects.
                String json = gson.toJson(listItem.get(i));
                String tileSlug = listSlug.get(i);
                parseAndAddObject(this, tileSlug, json, gson);
            }
        }
    }

    /**
     * Builds one new Widget per tile item and returns them in slug order. Each child is parsed
     * from the tile's JSON twice: first as a Widget, then as the typed item for its slug. This
     * widget's tile_items is emptied and not refilled, and its typed lists are not touched.
     */
    public List<Widget> demuxWidgets() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new ArrayAdapterFactory())
                .registerTypeAdapterFactory(new ObjectNullAsBooleanAdapterFactory())
                .create();
        List<Widget> result = new ArrayList<>();
        ArrayList<String> listSlug = getTileItemSlugs();
        ArrayList<Object> listItem = (ArrayList<Object>) getTileItems().clone();
        this.getTileItems().clear();
        // Uses the same pairing rule as correctWidget: slug i goes with item i, and slugs with no
        // item are skipped.
        for (int i = 0; i < listSlug.size(); i++) {
            if (i < listItem.size()) {
                String json = gson.toJson(listItem.get(i));
                // If the tile's JSON has its own id, title, sort_order or is_enabled keys, they
                // fill the child through the same @SerializedName names used for whole widgets.
                Widget w = gson.fromJson(json, Widget.class);
                // For example, with parent id "7", a tile at index 1 without an id gets child id
                // "7" and uId "720001". A tile with id "a9" gets uId "a9".
                initUniqueId(w, id, i);
                // Runs after initUniqueId, so the child's id is already set. It fills only title,
                // is_enabled and sort_order from this widget.
                w = checkAndFillNulls(this, w);
                String tileSlug = listSlug.get(i);
                // The child receives the slug, the typed item and one tile_items entry. For the
                // -dynamic types, createUid still receives this parent's id, not the child's.
                parseAndAddObject(w, tileSlug, json, gson);
                result.add(w);
            }
        }
        return result;
    }

    /**
     * Treats null text, and a sort_order of 0, as missing and copies the source's value in. A tile
     * that really has sort order 0 therefore inherits the parent's. Returns the same object w that
     * it was given.
     */
    private Widget checkAndFillNulls(Widget source, Widget w) {
        if (w.realmGet$is_enabled() == null) {
            w.realmSet$is_enabled(source.realmGet$is_enabled());
        }

        if (w.realmGet$sort_order() == 0) {
            w.realmSet$sort_order(source.realmGet$sort_order());
        }

        if (w.realmGet$title() == null) {
            w.realmSet$title(source.realmGet$title());
        }

        return w;
    }

    // Tiles without their own id get a primary key built from the parent id and the tile index
    private void initUniqueId(Widget w, String id, int i) {
        // For example, w.id null with id "15" and index 2 sets w.id to "15" and uId to "15200002".
        // If w.id is "abc", uId becomes "abc" and the index is ignored.
        if (w.realmGet$id() == null) {
            w.realmSet$id(id);
            w.realmSet$uId(id + "20000" + i);
        } else
            w.realmSet$uId(w.realmGet$id());
    }

    /**
     * Chooses the model class and the target list from tileSlug, and sets w's slug before parsing.
     * It always appends exactly one entry to w.tile_items: the parsed object, or null for pending
     * placement, an unknown slug or a JSON syntax failure. That one entry per call keeps
     * tile_items aligned by index with the handled slugs.
     */
    private void parseAndAddObject(Widget w, String tileSlug, String json, Gson gson) {
        Object tileObject;
        try {
            // A slug with no case leaves w's slug unchanged.
            switch (tileSlug) {
                case SLUG_STATUS:
                    w.realmSet$slug(SLUG_STATUS);
                    tileObject = gson.fromJson(json, ProfileItem.class);
                    w.addProfileItem(tileObject);
                    break;
                // Pending placement is recognised and recorded as the slug, but nothing is parsed
                // and no typed list receives an item.
                case SLUG_PENDING_PLACEMENT:
                    w.realmSet$slug(SLUG_PENDING_PLACEMENT);
                    tileObject = null;
                    break;
                case SLUG_ACTIVE_DOWNLINE:
                    w.realmSet$slug(SLUG_ACTIVE_DOWNLINE);
                    tileObject = gson.fromJson(json, ActiveDownline.class);
                    w.addActiveDownline(tileObject);
                    break;
                case SLUG_PROFILE_VOLUMES:
                    w.realmSet$slug(SLUG_PROFILE_VOLUMES);
                    tileObject = gson.fromJson(json, VolumesExigo.class);
                    w.addVolumesExigo(tileObject);
                    break;
                case SLUG_REPORT_EXIGO:
                    w.realmSet$slug(SLUG_REPORT_EXIGO);
                    tileObject = gson.fromJson(json, RankReportExigo.class);
                    w.addRankReportExigo(tileObject);
                    break;
                case SLUG_LEADERBOARD:
                    w.realmSet$slug(SLUG_LEADERBOARD);
                    tileObject = gson.fromJson(json, Leaderboard.class);
                    w.addLeaderboard(tileObject);
                    break;
                // This slug and personal_stats both feed mDashboard, and the slug set just above
                // is the only thing that tells them apart later.
                case SLUG_DASHBOARD:
                    w.realmSet$slug(SLUG_DASHBOARD);
                    tileObject = gson.fromJson(json, Dashboard.class);
                    w.addDashboard(tileObject);
                    break;
                case SLUG_PROFILE_EXIGO:
                    w.realmSet$slug(SLUG_PROFILE_EXIGO);
                    tileObject = gson.fromJson(json, ProfileExigo.class);
                    w.addProfileExigo(tileObject);
                    break;
                case SLUG_PERSONAL_STATS:
                    w.realmSet$slug(SLUG_PERSONAL_STATS);
                    tileObject = gson.fromJson(json, Dashboard.class);
                    w.addDashboard(tileObject);
                    break;
                case SLUG_PROFILE_VASAYO:
                    w.realmSet$slug(SLUG_PROFILE_VASAYO);
                    tileObject = gson.fromJson(json, ProfileVasayo.class);
                    w.addProfileVasayo((ProfileVasayo)tileObject);
                    break;
                case SLUG_EARNINGS:
                    w.realmSet$slug(SLUG_EARNINGS);
                    tileObject = gson.fromJson(json, Dashboard.class);
                    w.addEarnings(tileObject);
                    break;
                case SLUG_LEGS:
                    w.realmSet$slug(SLUG_LEGS);
                    tileObject = gson.fromJson(json, Dashboard.class);
                    w.addLegs(tileObject);
                    break;
                case SLUG_LEGS_77:
                    w.realmSet$slug(SLUG_LEGS_77);
                    tileObject = gson.fromJson(json, Dashboard.class);
                    w.addLegs(tileObject);
                    break;
                case SLUG_ORDERS_EXIGO:
                    w.realmSet$slug(Widget.SLUG_ORDERS_EXIGO);
                    tileObject = gson.fromJson(json, OrdersExigo.class);
                    w.addOrdersExigo(tileObject);
                    break;
                case SLUG_RANK_ADVANCEMENT:
                    w.realmSet$slug(SLUG_RANK_ADVANCEMENT);
                    tileObject = gson.fromJson(json, RankAdvancement.class);
                    w.addRankAdvancement(tileObject);
                    break;
                // Order history is not a single fromJson call: parseOrdersHistory also collects
                // the nested orders.
                case SLUG_ORDER_HISTORY:
                    w.realmSet$slug(SLUG_ORDER_HISTORY);
                    tileObject = parseOrdersHistory(gson, json);
                    w.addOrderHistory(tileObject);
                    break;
                case SLUG_NEW_ENROLLMENTS:
                    w.realmSet$slug(SLUG_NEW_ENROLLMENTS);
                    tileObject = gson.fromJson(json, NewEnrollmentsItem.class);
                    w.addNewEnrollmentsItem(tileObject);
                    break;
                case SLUG_VOLUME_HISTORY:
                    w.realmSet$slug(SLUG_VOLUME_HISTORY);
                    tileObject = gson.fromJson(json, VolumeHistoryItem.class);
                    w.addVolumeHistoryItem(tileObject);
                    break;
                case SLUG_AUTOSHIP:
                    w.realmSet$slug(SLUG_AUTOSHIP);
                    tileObject = gson.fromJson(json, MyAutoshipItem.class);
                    w.addAutoship(tileObject);
                    break;
                case SLUG_ADDITIONAL_SERVICES:
                    w.realmSet$slug(SLUG_ADDITIONAL_SERVICES);
                    tileObject = gson.fromJson(json, AdditionalServicesItem.class);
                    w.addAdditionalServicesItem(tileObject);
                    break;
                case SLUG_TOOLS:
                    w.realmSet$slug(SLUG_TOOLS);
                    tileObject = gson.fromJson(json, BannerItem.class);
                    w.addBannerTools(tileObject);
                    break;
                case SLUG_EARNINGS_61:
                    w.realmSet$slug(SLUG_EARNINGS_61);
                    tileObject = gson.fromJson(json, Earnings61.class);
                    w.addEarnings61(tileObject);
                    break;
                case SLUG_STANDARD_OVERVIEW:
                    w.realmSet$slug(SLUG_STANDARD_OVERVIEW);
                    tileObject = gson.fromJson(json, StandardOverview.class);
                    ((StandardOverview)tileObject).createUid(this.realmGet$id());
                    // createUid receives the id of the widget running this method, not w's id.
                    // During demuxWidgets that is the parent; during correctWidget the two are the
                    // same object.
                    w.addStandardOverview(tileObject);
                    break;
                case SLUG_STANDARD_RANK_ADVANCEMENT:
                    w.realmSet$slug(SLUG_STANDARD_RANK_ADVANCEMENT);
                    tileObject = gson.fromJson(json, StandardRankAdvancement.class);
                    ((StandardRankAdvancement)tileObject).createUid(this.realmGet$id());
                    w.addStandardRankAdvancement(tileObject);
                    break;
                case SLUG_STANDARD_ORDER_HISTORY:
                    w.realmSet$slug(SLUG_STANDARD_ORDER_HISTORY);
                    tileObject = gson.fromJson(json, StandardOrderHistory.class);
                    ((StandardOrderHistory)tileObject).createUid(this.realmGet$id());
                    w.addStandardOrderHistory(tileObject);
                    break;
                case SLUG_STANDARD_PERSONALLY_ENROLLED:
                    w.realmSet$slug(SLUG_STANDARD_PERSONALLY_ENROLLED);
                    tileObject = gson.fromJson(json, StandardPersonallyEnrolled.class);
                    ((StandardPersonallyEnrolled)tileObject).createUid(this.realmGet$id());
                    w.addStandardPersonallyEnrolled(tileObject);
                    break;
                case SLUG_STANDARD_EARNINGS:
                    w.realmSet$slug(SLUG_STANDARD_EARNINGS);
                    tileObject = gson.fromJson(json, StandardEarnings.class);
                    ((StandardEarnings)tileObject).createUid(this.realmGet$id());
                    w.addStandardEarnings(tileObject);
                    break;
                case SLUG_STANDARD_GRAPH_DYNAMIC:
                    w.realmSet$slug(SLUG_STANDARD_GRAPH_DYNAMIC);
                    tileObject = gson.fromJson(json, StandardGraphDynamic.class);
                    ((StandardGraphDynamic)tileObject).createUid(this.realmGet$id());
                    w.addStandardGraphDynamic(tileObject);
                    break;
                case SLUG_STANDARD_GRAPH_TABLE_DYNAMIC:
                    w.realmSet$slug(SLUG_STANDARD_GRAPH_TABLE_DYNAMIC);
                    tileObject = gson.fromJson(json, StandardGraphTableDynamic.class);
                    ((StandardGraphTableDynamic)tileObject).createUid(this.realmGet$id());
                    w.addStandardGraphTableDynamic(tileObject);
                    break;
                case SLUG_STANDARD_RANK_GRAPH_DYNAMIC:
                    w.realmSet$slug(SLUG_STANDARD_RANK_GRAPH_DYNAMIC);
                    tileObject = gson.fromJson(json, StandardRankGraphDynamic.class);
                    ((StandardRankGraphDynamic)tileObject).createUid(this.realmGet$id());
                    w.addStandardRankGraphDynamic(tileObject);
                    break;
                case SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC:
                    w.realmSet$slug(SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC);
                    tileObject = gson.fromJson(json, StandardRankGraphExtendedDynamic.class);
                    ((StandardRankGraphExtendedDynamic)tileObject).createUid(this.realmGet$id());
                    w.addStandardRankGraphExtendedDynamic(tileObject);
                    break;
                case SLUG_STANDARD_PRODUCT_BONUS:
                    w.realmSet$slug(SLUG_STANDARD_PRODUCT_BONUS);
                    tileObject = gson.fromJson(json, StandardProductBonus.class);
                    ((StandardProductBonus)tileObject).createUid(this.realmGet$id());
                    w.addStandardProductBonus(tileObject);
                    break;
                // An unknown slug adds nothing to any typed list.
                default:
                    tileObject = null;
                    break;
            }
        } catch (JsonSyntaxException e) {
            // The slug was already set before fromJson threw. So w keeps the new slug, its typed
            // list stays unchanged, and a null goes into tile_items.
            tileObject = null;
            e.printStackTrace();
        }
        // Runs on every path, including the error path, so each call adds exactly one entry.
        w.tile_items.add(tileObject);
    }

    /**
     * Parses the tile into OrdersHistory, then rebuilds its orders from the tile's top-level keys:
     * each object value becomes one OrderHistory, and each array element is parsed as one. For
     * example, {"a":{...},"b":[{...},{...}],"count":2} yields three orders, and the number under
     * count is ignored.
     */
    private OrdersHistory parseOrdersHistory(Gson gson, String json) {
        OrdersHistory ordersHistory = gson.fromJson(json, OrdersHistory.class);
        RealmList<OrderHistory> mOrderHistory = new RealmList<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = object.get(key);
                // Values that are neither a JSON object nor a JSON array, such as strings, numbers
                // and booleans, are skipped.
                if (value instanceof JSONObject) {
                    OrderHistory orderHistory = gson.fromJson(value.toString(), OrderHistory.class);
                    mOrderHistory.add(orderHistory);
                }else if(value instanceof JSONArray){
                    JSONArray array = (JSONArray)value;
                    for (int i = 0; i < array.length(); i++) {
                        // getString turns an object element into its JSON text for Gson. An
                        // element that is not an object can make Gson throw JsonSyntaxException.
                        // That exception is not caught here; it reaches the handler in
                        // parseAndAddObject, which stores null for the tile.
                        String str = array.getString(i);
                        OrderHistory orderHistory = gson.fromJson(str, OrderHistory.class);
                        mOrderHistory.add(orderHistory);
                    }
                }
            }
            // Runs only if the whole walk succeeds. After a JSONException, the orders that Gson
            // parsed directly from the tile are kept.
            ordersHistory.setOrders(mOrderHistory);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ordersHistory;
    }

    /**
     * Each add helper creates its list on first use and casts the argument to the list's type. The
     * cast relies on parseAndAddObject passing the class it parsed for that list; a mismatch
     * throws ClassCastException, which parseAndAddObject does not catch.
     */
    private void addVolumesExigo(Object tileObject) {
        if (mVolumesExigo == null)
            mVolumesExigo = new RealmList<>();
        mVolumesExigo.add((VolumesExigo) tileObject);
    }

    private void addRankReportExigo(Object tileObject) {
        if (mRankReportExigo == null)
            mRankReportExigo = new RealmList<>();
        mRankReportExigo.add((RankReportExigo) tileObject);
    }

    private void addLeaderboard(Object tileObject) {
        if (mLeaderboard == null)
            mLeaderboard = new RealmList<>();
        mLeaderboard.add((Leaderboard) tileObject);
    }

    /**
     * Shared by SLUG_DASHBOARD and personal_stats tiles.
     */
    private void addDashboard(Object tileObject) {
        if (mDashboard == null)
            mDashboard = new RealmList<>();
        mDashboard.add((Dashboard) tileObject);
    }

    /**
     * Holds Dashboard items for earning tiles.
     */
    private void addEarnings(Object tileObject) {
        if (mEarnings == null)
            mEarnings = new RealmList<>();
        mEarnings.add((Dashboard) tileObject);
    }

    /**
     * Shared by legs and legs-77 tiles.
     */
    private void addLegs(Object tileObject) {
        if (mLegs == null)
            mLegs = new RealmList<>();
        mLegs.add((Dashboard) tileObject);
    }

    private void addProfileItem(Object tileObject) {
        if (mProfileItems == null)
            mProfileItems = new RealmList<>();
        mProfileItems.add((ProfileItem) tileObject);
    }

    private void addAdditionalServicesItem(Object tileObject) {
        if (mAdditionalServicesItems == null)
            mAdditionalServicesItems = new RealmList<>();
        mAdditionalServicesItems.add((AdditionalServicesItem) tileObject);
    }

    private void addBannerTools(Object tileObject) {
        if (mBannerTools == null)
            mBannerTools = new RealmList<>();
        mBannerTools.add((BannerItem) tileObject);
    }

    private void addNewEnrollmentsItem(Object tileObject) {
        if (mNewEnrollmentsItems == null)
            mNewEnrollmentsItems = new RealmList<>();
        mNewEnrollmentsItems.add((NewEnrollmentsItem) tileObject);
    }

    private void addVolumeHistoryItem(Object tileObject) {
        if (mVolumeHistoryItems == null)
            mVolumeHistoryItems = new RealmList<>();
        mVolumeHistoryItems.add((VolumeHistoryItem) tileObject);
    }

    private void addAutoship(Object tileObject) {
        if (mAutoshipItems == null)
            mAutoshipItems = new RealmList<>();
        mAutoshipItems.add((MyAutoshipItem) tileObject);
    }

    private void addActiveDownline(Object tileObject) {
        if (mActiveDownline == null)
            mActiveDownline = new RealmList<>();
        mActiveDownline.add((ActiveDownline) tileObject);
    }

    private void addOrdersExigo(Object tileObject) {
        if (mOrdersExigo == null)
            mOrdersExigo = new RealmList<>();
        mOrdersExigo.add((OrdersExigo) tileObject);
    }

    private void addProfileExigo(Object tileObject) {
        if (mProfileExigo == null)
            mProfileExigo = new RealmList<>();
        mProfileExigo.add((ProfileExigo) tileObject);
    }

    private void addRankAdvancement(Object tileObject) {
        if (mRankAdvancement == null)
            mRankAdvancement = new RealmList<>();
        mRankAdvancement.add((RankAdvancement) tileObject);
    }

    /**
     * Stores the OrdersHistory built by parseOrdersHistory, including its rebuilt orders.
     */
    private void addOrderHistory(Object tileObject) {
        if (mOrderHistory == null)
            mOrderHistory = new RealmList<>();
        mOrderHistory.add((OrdersHistory) tileObject);
    }

    private void addProfileVasayo(ProfileVasayo tileObject) {
        if (mProfileVasayo == null)
            mProfileVasayo = new RealmList<>();
        mProfileVasayo.add(tileObject);
    }

    private void addEarnings61(Object tileObject) {
        if (mEarnings61 == null)
            mEarnings61 = new RealmList<>();
        mEarnings61.add((Earnings61) tileObject);
    }

    private void addStandardOverview(Object tileObject) {
        if (mStandardOverview == null)
            mStandardOverview = new RealmList<>();
        mStandardOverview.add((StandardOverview) tileObject);
    }

    private void addStandardRankAdvancement(Object tileObject) {
        if (mStandardRankAdvancement == null)
            mStandardRankAdvancement = new RealmList<>();
        mStandardRankAdvancement.add((StandardRankAdvancement) tileObject);
    }

    private void addStandardOrderHistory(Object tileObject) {
        if (mStandardOrderHistory == null)
            mStandardOrderHistory = new RealmList<>();
        mStandardOrderHistory.add((StandardOrderHistory) tileObject);
    }

    private void addStandardPersonallyEnrolled(Object tileObject) {
        if (mStandardPersonallyEnrolled == null)
            mStandardPersonallyEnrolled = new RealmList<>();
        mStandardPersonallyEnrolled.add((StandardPersonallyEnrolled) tileObject);
    }

    private void addStandardEarnings(Object tileObject) {
        if (mStandardEarnings == null)
            mStandardEarnings = new RealmList<>();
        mStandardEarnings.add((StandardEarnings) tileObject);
    }

    private void addStandardGraphDynamic(Object tileObject) {
        if (mStandardGraphDynamic == null)
            mStandardGraphDynamic = new RealmList<>();
        mStandardGraphDynamic.add((StandardGraphDynamic) tileObject);
    }

    private void addStandardGraphTableDynamic(Object tileObject) {
        if (mStandardGraphTableDynamic == null)
            mStandardGraphTableDynamic = new RealmList<>();
        mStandardGraphTableDynamic.add((StandardGraphTableDynamic) tileObject);
    }

    private void addStandardRankGraphDynamic(Object tileObject) {
        if (mStandardRankGraphDynamic == null)
            mStandardRankGraphDynamic = new RealmList<>();
        mStandardRankGraphDynamic.add((StandardRankGraphDynamic) tileObject);
    }

    private void addStandardRankGraphExtendedDynamic(Object tileObject) {
        if (mStandardRankGraphExtendedDynamic == null)
            mStandardRankGraphExtendedDynamic = new RealmList<>();
        mStandardRankGraphExtendedDynamic.add((StandardRankGraphExtendedDynamic) tileObject);
    }

    private void addStandardProductBonus(Object tileObject) {
        if (mStandardProductBonus == null)
            mStandardProductBonus = new RealmList<>();
        mStandardProductBonus.add((StandardProductBonus) tileObject);
    }


    /**
     * createFromParcel hands the Parcel to the protected constructor, which reads the fields back
     * in write order.
     */
    public static final Creator<Widget> CREATOR = new Creator<Widget>() {
        @Override
        public Widget createFromParcel(Parcel in) {
            return new Widget(in);
        }

        @Override
        public Widget[] newArray(int size) {
            return new Widget[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field except uId. This order is the contract the Parcel constructor reads back,
     * and each typed list must hold items that its matching CREATOR can read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(slug);
        dest.writeInt(sort_order);
        dest.writeString(is_enabled);
        // writeList writes each element with Parcel.writeValue. Every element must therefore be a
        // type that Parcel supports, such as a Parcelable, a Map, a String or null, or writing
        // throws a RuntimeException.
        dest.writeList(tile_items);
        dest.writeStringList(tile_item_slugs);
        dest.writeTypedList(mAdditionalServicesItems);
        dest.writeTypedList(mBannerTools);
        dest.writeTypedList(mProfileItems);
        dest.writeTypedList(mNewEnrollmentsItems);
        dest.writeTypedList(mVolumeHistoryItems);
        dest.writeTypedList(mAutoshipItems);
        dest.writeTypedList(mVolumesExigo);
        dest.writeTypedList(mRankReportExigo);
        dest.writeTypedList(mLeaderboard);
        dest.writeTypedList(mDashboard);
        dest.writeTypedList(mEarnings);
        dest.writeTypedList(mLegs);
        dest.writeTypedList(mActiveDownline);
        dest.writeTypedList(mOrdersExigo);
        dest.writeTypedList(mProfileExigo);
        dest.writeTypedList(mRankAdvancement);
        dest.writeTypedList(mOrderHistory);
        dest.writeTypedList(mProfileVasayo);
        dest.writeTypedList(mEarnings61);
        dest.writeTypedList(mStandardOverview);
            dest.writeTypedList(mStandardRankAdvancement);
            dest.writeTypedList(mStandardOrderHistory);
            dest.writeTypedList(mStandardPersonallyEnrolled);
        dest.writeTypedList(mStandardEarnings);
        dest.writeTypedList(mStandardGraphDynamic);
        dest.writeTypedList(mStandardGraphTableDynamic);
        dest.writeTypedList(mStandardRankGraphDynamic);
        dest.writeTypedList(mStandardRankGraphExtendedDynamic);
        dest.writeTypedList(mStandardProductBonus);
}

    /**
     * Reads slug through the accessor, so a missing slug prints as "null", unlike getSlug. Example
     * output: "12 Sales true, slug: leaderboard".
     */
    @Override
    public String toString() {
        return id + " " + title + " " + is_enabled + ", slug: " + realmGet$slug();
    }

    /**
     * Returns true as soon as one widget is enabled and haveErrors returns false for it. A null or
     * empty list gives false, as does a list in which every widget is disabled or failed.
     */
    public static boolean isVisible(List<Widget> widgetList) {
        if (widgetList == null || widgetList.size() == 0) return false;
        for (Widget widget : widgetList) {
            if (widget.isEnabled() && !widget.haveErrors()) return true;
        }
        return false;
    }

    /**
     * Compares sort_order exactly, and id, title and slug ignoring case. Enabled state and tile
     * contents are not compared. Expects id, title and slug to be non-null on this widget, since
     * equalsIgnoreCase is called on them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Widget widget = (Widget) o;

        if (sort_order != widget.sort_order) return false;
        if (!id.equalsIgnoreCase(widget.id)) return false;
        if (!title.equalsIgnoreCase(widget.title)) return false;
        return this.realmGet$slug().equalsIgnoreCase(widget.realmGet$slug());
    }

    /**
     * java.util.Objects exists from API level 19 (KITKAT) on. Older devices get one fixed value
     * for every widget.
     */
    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(id, title, sort_order, is_enabled, tile_items, tile_item_slugs, realmGet$slug(),
                    mAdditionalServicesItems, mProfileItems, mNewEnrollmentsItems, mVolumeHistoryItems,
                    mAutoshipItems, mVolumesExigo, mRankReportExigo, mLeaderboard, mDashboard, mEarnings,
                    mLegs, mActiveDownline, mOrdersExigo, mProfileExigo, mRankAdvancement, mOrderHistory,
                    mProfileVasayo, mEarnings61, mStandardOverview, mStandardRankAdvancement, mStandardOrderHistory,
                    mStandardPersonallyEnrolled, mStandardEarnings, mStandardGraphDynamic, mStandardGraphTableDynamic,
                    mStandardRankGraphDynamic, mStandardRankGraphExtendedDynamic, mStandardProductBonus);
        } else {
            return 42;
        }
    }

    /**
     * Proxy interface accessors. A Realm-managed proxy subclass overrides them, so code that may
     * run on a managed object, such as the parsing and checkAndFillNulls, goes through them rather
     * than through the fields.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$is_enabled() {
        return is_enabled;
    }

    @Override
    public RealmList<ActiveDownline> realmGet$mActiveDownline() {
        return mActiveDownline;
    }

    @Override
    public RealmList<AdditionalServicesItem> realmGet$mAdditionalServicesItems() {
        return mAdditionalServicesItems;
    }

    @Override
    public RealmList<MyAutoshipItem> realmGet$mAutoshipItems() {
        return mAutoshipItems;
    }

    @Override
    public RealmList<BannerItem> realmGet$mBannerTools() {
        return mBannerTools;
    }

    @Override
    public RealmList<Dashboard> realmGet$mDashboard() {
        return mDashboard;
    }

    @Override
    public RealmList<Dashboard> realmGet$mEarnings() {
        return mEarnings;
    }

    @Override
    public RealmList<Earnings61> realmGet$mEarnings61() {
        return mEarnings61;
    }

    @Override
    public RealmList<Leaderboard> realmGet$mLeaderboard() {
        return mLeaderboard;
    }

    @Override
    public RealmList<Dashboard> realmGet$mLegs() {
        return mLegs;
    }

    @Override
    public RealmList<NewEnrollmentsItem> realmGet$mNewEnrollmentsItems() {
        return mNewEnrollmentsItems;
    }

    @Override
    public RealmList<OrdersHistory> realmGet$mOrderHistory() {
        return mOrderHistory;
    }

    @Override
    public RealmList<OrdersExigo> realmGet$mOrdersExigo() {
        return mOrdersExigo;
    }

    @Override
    public RealmList<ProfileExigo> realmGet$mProfileExigo() {
        return mProfileExigo;
    }

    @Override
    public RealmList<ProfileItem> realmGet$mProfileItems() {
        return mProfileItems;
    }

    @Override
    public RealmList<ProfileVasayo> realmGet$mProfileVasayo() {
        return mProfileVasayo;
    }

    @Override
    public RealmList<RankAdvancement> realmGet$mRankAdvancement() {
        return mRankAdvancement;
    }

    @Override
    public RealmList<RankReportExigo> realmGet$mRankReportExigo() {
        return mRankReportExigo;
    }

    @Override
    public RealmList<StandardEarnings> realmGet$mStandardEarnings() {
        return mStandardEarnings;
    }

    @Override
    public RealmList<StandardGraphDynamic> realmGet$mStandardGraphDynamic() {
        return mStandardGraphDynamic;
    }

    @Override
    public RealmList<StandardGraphTableDynamic> realmGet$mStandardGraphTableDynamic() {
        return mStandardGraphTableDynamic;
    }

    @Override
    public RealmList<StandardOrderHistory> realmGet$mStandardOrderHistory() {
        return mStandardOrderHistory;
    }

    @Override
    public RealmList<StandardOverview> realmGet$mStandardOverview() {
        return mStandardOverview;
    }

    @Override
    public RealmList<StandardPersonallyEnrolled> realmGet$mStandardPersonallyEnrolled() {
        return mStandardPersonallyEnrolled;
    }

    @Override
    public RealmList<StandardProductBonus> realmGet$mStandardProductBonus() {
        return mStandardProductBonus;
    }

    @Override
    public RealmList<StandardRankAdvancement> realmGet$mStandardRankAdvancement() {
        return mStandardRankAdvancement;
    }

    @Override
    public RealmList<StandardRankGraphDynamic> realmGet$mStandardRankGraphDynamic() {
        return mStandardRankGraphDynamic;
    }

    @Override
    public RealmList<StandardRankGraphExtendedDynamic> realmGet$mStandardRankGraphExtendedDynamic() {
        return mStandardRankGraphExtendedDynamic;
    }

    @Override
    public RealmList<VolumeHistoryItem> realmGet$mVolumeHistoryItems() {
        return mVolumeHistoryItems;
    }

    @Override
    public RealmList<VolumesExigo> realmGet$mVolumesExigo() {
        return mVolumesExigo;
    }

    /**
     * Unlike getSlug, this can return null.
     */
    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public int realmGet$sort_order() {
        return sort_order;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uId() {
        return uId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_enabled(String is_enabled) {
        this.is_enabled = is_enabled;
    }

    /**
     * The parameter is a raw RealmList, as the interface declares it, so the compiler does not
     * check the element type.
     */
    @Override
    public void realmSet$mActiveDownline(RealmList mActiveDownline) {
        this.mActiveDownline = mActiveDownline;
    }

    @Override
    public void realmSet$mAdditionalServicesItems(RealmList mAdditionalServicesItems) {
        this.mAdditionalServicesItems = mAdditionalServicesItems;
    }

    @Override
    public void realmSet$mAutoshipItems(RealmList mAutoshipItems) {
        this.mAutoshipItems = mAutoshipItems;
    }

    @Override
    public void realmSet$mBannerTools(RealmList mBannerTools) {
        this.mBannerTools = mBannerTools;
    }

    @Override
    public void realmSet$mDashboard(RealmList mDashboard) {
        this.mDashboard = mDashboard;
    }

    @Override
    public void realmSet$mEarnings(RealmList mEarnings) {
        this.mEarnings = mEarnings;
    }

    @Override
    public void realmSet$mEarnings61(RealmList mEarnings61) {
        this.mEarnings61 = mEarnings61;
    }

    @Override
    public void realmSet$mLeaderboard(RealmList mLeaderboard) {
        this.mLeaderboard = mLeaderboard;
    }

    @Override
    public void realmSet$mLegs(RealmList mLegs) {
        this.mLegs = mLegs;
    }

    @Override
    public void realmSet$mNewEnrollmentsItems(RealmList mNewEnrollmentsItems) {
        this.mNewEnrollmentsItems = mNewEnrollmentsItems;
    }

    @Override
    public void realmSet$mOrderHistory(RealmList mOrderHistory) {
        this.mOrderHistory = mOrderHistory;
    }

    @Override
    public void realmSet$mOrdersExigo(RealmList mOrdersExigo) {
        this.mOrdersExigo = mOrdersExigo;
    }

    @Override
    public void realmSet$mProfileExigo(RealmList mProfileExigo) {
        this.mProfileExigo = mProfileExigo;
    }

    @Override
    public void realmSet$mProfileItems(RealmList mProfileItems) {
        this.mProfileItems = mProfileItems;
    }

    @Override
    public void realmSet$mProfileVasayo(RealmList mProfileVasayo) {
        this.mProfileVasayo = mProfileVasayo;
    }

    @Override
    public void realmSet$mRankAdvancement(RealmList mRankAdvancement) {
        this.mRankAdvancement = mRankAdvancement;
    }

    @Override
    public void realmSet$mRankReportExigo(RealmList mRankReportExigo) {
        this.mRankReportExigo = mRankReportExigo;
    }

    @Override
    public void realmSet$mStandardEarnings(RealmList mStandardEarnings) {
        this.mStandardEarnings = mStandardEarnings;
    }

    @Override
    public void realmSet$mStandardGraphDynamic(RealmList mStandardGraphDynamic) {
        this.mStandardGraphDynamic = mStandardGraphDynamic;
    }

    @Override
    public void realmSet$mStandardGraphTableDynamic(RealmList mStandardGraphTableDynamic) {
        this.mStandardGraphTableDynamic = mStandardGraphTableDynamic;
    }

    @Override
    public void realmSet$mStandardOrderHistory(RealmList mStandardOrderHistory) {
        this.mStandardOrderHistory = mStandardOrderHistory;
    }

    @Override
    public void realmSet$mStandardOverview(RealmList mStandardOverview) {
        this.mStandardOverview = mStandardOverview;
    }

    @Override
    public void realmSet$mStandardPersonallyEnrolled(RealmList mStandardPersonallyEnrolled) {
        this.mStandardPersonallyEnrolled = mStandardPersonallyEnrolled;
    }

    @Override
    public void realmSet$mStandardProductBonus(RealmList mStandardProductBonus) {
        this.mStandardProductBonus = mStandardProductBonus;
    }

    @Override
    public void realmSet$mStandardRankAdvancement(RealmList mStandardRankAdvancement) {
        this.mStandardRankAdvancement = mStandardRankAdvancement;
    }

    @Override
    public void realmSet$mStandardRankGraphDynamic(RealmList mStandardRankGraphDynamic) {
        this.mStandardRankGraphDynamic = mStandardRankGraphDynamic;
    }

    @Override
    public void realmSet$mStandardRankGraphExtendedDynamic(RealmList mStandardRankGraphExtendedDynamic) {
        this.mStandardRankGraphExtendedDynamic = mStandardRankGraphExtendedDynamic;
    }

    @Override
    public void realmSet$mVolumeHistoryItems(RealmList mVolumeHistoryItems) {
        this.mVolumeHistoryItems = mVolumeHistoryItems;
    }

    @Override
    public void realmSet$mVolumesExigo(RealmList mVolumesExigo) {
        this.mVolumesExigo = mVolumesExigo;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public void realmSet$sort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    /**
     * initUniqueId sets the primary key through this method. No other code in this class assigns
     * uId.
     */
    @Override
    public void realmSet$uId(String uId) {
        this.uId = uId;
    }
}
