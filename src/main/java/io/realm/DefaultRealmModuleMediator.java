package io.realm;

import com.renlenor.mybuilder.data.local.AssetDownload;
import com.renlenor.mybuilder.data.local.AssetFavorite;
import com.renlenor.mybuilder.data.local.RealmStringMap;
import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger;
import com.renlenor.mybuilder.features.add_video.models.Attribute;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.features.add_video.models.Interaction;
import com.renlenor.mybuilder.features.add_video.models.MetadataJson;
import com.renlenor.mybuilder.features.downline_reporting.models.Leg;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal;
import com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner;
import com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61;
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.samples.data.AssociatedDrip;
import com.renlenor.mybuilder.features.samples.data.AssociatedDrips;
import com.renlenor.mybuilder.features.samples.data.Credits.Allowance;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.samples.data.Credits.Credit;
import com.renlenor.mybuilder.features.samples.data.Credits.Distributor;
import com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset;
import com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate;
import com.renlenor.mybuilder.features.samples.data.Letter;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeError;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess;
import com.renlenor.mybuilder.utils.network.RSSItem;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Mediator for the default Realm module. MODEL_CLASSES is the full set of model types this module
 * covers, one entry per class imported above plus the fully qualified Error type.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Filled once in the static block below, when the class is initialised, and never reassigned.
     * Every member is a Class whose type extends RealmModel, so the generic bound rejects
     * non-model classes at compile time.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The list below adds 113 classes, matching the capacity passed here. HashSet rounds the
        // capacity up to a table of 128 buckets with a 0.75 load factor, so it resizes once after
        // 96 entries. A capacity of at least 151 would avoid that resize. The number is only a
        // sizing hint and does not limit or check how many classes are added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(113);
        // Order of the add calls carries no meaning. HashSet keeps no insertion order, so
        // iterating MODEL_CLASSES can yield classes in any order. Adding the same class twice is
        // silently collapsed into one entry, so a duplicate line would not change the set but
        // would leave the count below 113.
        modelClasses.add(Leader.class);
        modelClasses.add(Dashboard.class);
        modelClasses.add(Leaderboard.class);
        modelClasses.add(MydailyLeg.class);
        modelClasses.add(ProfileVasayo.class);
        modelClasses.add(VolumesVasayo.class);
        modelClasses.add(RankVasayo.class);
        // The Standard* and general models from the downline reporting feature are registered
        // individually. A nested type that is not listed here is not part of this set, even if a
        // listed class refers to it.
        modelClasses.add(StandardPersonallyEnrolled.class);
        modelClasses.add(Attributes.class);
        modelClasses.add(Pagination.class);
        modelClasses.add(StandardRank.class);
        modelClasses.add(Graph.class);
        modelClasses.add(Row.class);
        modelClasses.add(Cta.class);
        modelClasses.add(Grid.class);
        modelClasses.add(TableContent.class);
        modelClasses.add(Header.class);
        modelClasses.add(StandardRequirement.class);
        modelClasses.add(Content.class);
        modelClasses.add(StandardRankExtended.class);
        modelClasses.add(StandardItemExtended.class);
        modelClasses.add(StandardCtaSubtileExtended.class);
        modelClasses.add(StandardTileContainerExtended.class);
        modelClasses.add(StandardStatusExtended.class);
        modelClasses.add(StandardRankGraphDynamic.class);
        modelClasses.add(StandardRankGraphExtendedDynamic.class);
        modelClasses.add(StandardGraphDynamic.class);
        modelClasses.add(StandardGraphTableDynamic.class);
        modelClasses.add(StandardProductBonus.class);
        modelClasses.add(StandardOrderHistory.class);
        modelClasses.add(StandardEarnings.class);
        modelClasses.add(StandardOverview.class);
        modelClasses.add(StandardOverviewPagination.class);
        modelClasses.add(StandardRankAdvancement.class);
        // OrdersHistory and OrderHistory are different classes from the orderhistory package. Both
        // need their own entry, and they are easy to confuse when adding or removing lines.
        modelClasses.add(OrdersHistory.class);
        modelClasses.add(OrderHistory.class);
        modelClasses.add(Commissions.class);
        modelClasses.add(Earnings61.class);
        modelClasses.add(Bonuses.class);
        modelClasses.add(CommissionResponse.class);
        modelClasses.add(CommissionBonusResponse.class);
        modelClasses.add(ActiveDownline.class);
        modelClasses.add(DownlineUser.class);
        // ProfileExigo, OrdersExigo and OrderExigo come from the o2connection package. ExigoLeg,
        // VolumesExigo and RankReportExigo are registered further down from the qconnect package.
        modelClasses.add(ProfileExigo.class);
        modelClasses.add(OrdersExigo.class);
        modelClasses.add(OrderExigo.class);
        modelClasses.add(PayeeQualificationLegs.class);
        modelClasses.add(ArrayOfQualificationResponse.class);
        modelClasses.add(Result.class);
        modelClasses.add(RankAdvancement.class);
        modelClasses.add(QualificationResponse.class);
        modelClasses.add(MetadataJson.class);
        modelClasses.add(CreateVideoInfo.class);
        modelClasses.add(Interaction.class);
        modelClasses.add(Attribute.class);
        modelClasses.add(Letter.class);
        modelClasses.add(AssociatedDrip.class);
        modelClasses.add(AssociatedDrips.class);
        modelClasses.add(Allowance.class);
        modelClasses.add(Credit.class);
        modelClasses.add(Distributor.class);
        modelClasses.add(ProductAllowance.class);
        modelClasses.add(ProductExpireDate.class);
        modelClasses.add(MyshipAsset.class);
        modelClasses.add(MyshipOrder.class);
        modelClasses.add(SubscribeResponse.class);
        modelClasses.add(SubscribeProduct.class);
        modelClasses.add(SubscribeError.class);
        modelClasses.add(SubscribeSuccess.class);
        modelClasses.add(SubscribeAsset.class);
        modelClasses.add(SubscribeFeature.class);
        modelClasses.add(LaunchStepContainer.class);
        modelClasses.add(LaunchContainer.class);
        modelClasses.add(LaunchStep.class);
        // Rank and Leg here are the classes in the downline_reporting.models package. They are
        // separate from RankVasayo, StandardRank and MydailyLeg, which are registered above as
        // their own types.
        modelClasses.add(Rank.class);
        modelClasses.add(ExigoLeg.class);
        modelClasses.add(Volumes.class);
        modelClasses.add(VolumesExigo.class);
        modelClasses.add(Ov.class);
        // Data is the qconnect model imported above. Its short name is easy to mix up with the
        // data subpackage, whose classes such as KeyValueData are registered separately below.
        modelClasses.add(Data.class);
        modelClasses.add(Legs.class);
        modelClasses.add(RankReportExigo.class);
        modelClasses.add(Detail.class);
        modelClasses.add(Leg.class);
        modelClasses.add(AdditionalServicesItem.class);
        modelClasses.add(MyAutoshipItem.class);
        modelClasses.add(ProfileItem.class);
        modelClasses.add(NewEnrollmentsItem.class);
        modelClasses.add(VolumeHistoryItem.class);
        modelClasses.add(BannerItem.class);
        modelClasses.add(KeyValueData.class);
        modelClasses.add(NewEnrollmentsData.class);
        modelClasses.add(MyAutoshipTotal.class);
        modelClasses.add(ToolsBanner.class);
        modelClasses.add(VolumeHistoryData.class);
        modelClasses.add(AdditionalServicesData.class);
        modelClasses.add(MyAutoshipData.class);
        // This class is written with its full package name because its simple name, Error, would
        // otherwise resolve to java.lang.Error, which is implicitly imported. That class is not a
        // RealmModel, so the add call would then fail to compile.
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.Error.class);
        modelClasses.add(Widget.class);
        modelClasses.add(CreateVideoManager.class);
        // Sample and AllowanceSummaryRealm belong to the samples feature, alongside the Credits
        // classes registered above. They are listed here after the reporting models, but since
        // order has no effect, grouping is only for reading.
        modelClasses.add(Sample.class);
        modelClasses.add(AllowanceSummaryRealm.class);
        modelClasses.add(Banner.class);
        modelClasses.add(RSSItem.class);
        // The local cache models (AssetDownload, RealmStringMap, StringRealm, AssetFavorite) and
        // the remote models that follow share the same set. Nothing here separates stored data
        // from data received over the network.
        modelClasses.add(AssetDownload.class);
        modelClasses.add(RealmStringMap.class);
        modelClasses.add(StringRealm.class);
        modelClasses.add(AssetFavorite.class);
        modelClasses.add(Asset.class);
        modelClasses.add(AssetSection.class);
        modelClasses.add(Translation.class);
        modelClasses.add(Market.class);
        modelClasses.add(NotificationTrigger.class);
        // The mutable working set is wrapped once and published through the final field. Callers
        // cannot add or remove model classes through MODEL_CLASSES, and any attempt to do so
        // throws UnsupportedOperationException. The wrapper is a view over the working set, but
        // since no other reference to that set survives this block, its contents stay fixed after
        // class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}
