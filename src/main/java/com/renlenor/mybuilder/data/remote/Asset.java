/*
 * Models one content item (video, PDF, podcast feed entry, link, survey and more) as a single
 * record that Realm stores, Gson fills from JSON through @Expose fields, and Parcel carries
 * between Android components. An instance comes from JSON, from an RSSItem through the podcast
 * constructor, or from a created video through the CreateVideoManager constructor; the type string
 * then picks the playable URL, the supported check and whether the item can be downloaded. Tags,
 * market ids and languages are each held twice: as plain String lists that Realm skips, and as
 * persisted StringRealm lists that change only through the setRealm* methods and setFavorited.
 * Favorite state is derived from a "Favorites" tag. Every read and write goes through the
 * realmGet$/realmSet$ accessors.
 */
package com.renlenor.mybuilder.data.remote;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.local.Likeable;
import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;
import com.renlenor.mybuilder.utils.network.RSSItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_renlenor_mybuilder_data_remote_AssetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Asset class to cover all the assets supported
 */

public class Asset extends RealmObject implements Parcelable, Likeable,
        com_renlenor_mybuilder_data_remote_AssetRealmProxyInterface {

    public static final String ASSET_ID = "asset_id";
    public static final String IS_GIF = "is_gif";
    public static final String ASSET_TITLE = "ASSET_TITLE";
    public static final String IMAGE_PATH = "image_path";
    public static final String TAG_MY_TOOLS = "My Tools";
    public static final String TAG_BRIGHTOOL = "Brightool";
    public static final String TAG_MY_LIKES = "my_likes";
    public static final String TAG_LIKES = "likes";
    public static final String GIF = ".gif";
    /**
     * Prefix put on both id and key of assets built from a created video; isLocalNfusz looks for
     * it inside the key.
     */
    public static final String ASSET_TYPE_KEY_NFUSZ = "nfusz_";
    /**
     * Pattern used by getTagDate to parse tag_date, read with Locale.US so digits and separators
     * do not depend on the device locale.
     */
    public static final String ASSET_TAG_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Primary key in Realm, so two assets with the same key are the same stored row; podcast items
     * get "podcast_<id>" and created videos get "nfusz_<id>".
     */
    @PrimaryKey @Index @Expose
    private String key;

    @Expose
    private String id;
    @Expose
    private String title;
    @Expose
    @Index
    private String description;
    @Expose
    private String image;
    @Expose
    private String image_url;
    @Expose
    private String language;
    @Ignore @Expose
    private List<String> tags;
    @Ignore @Expose
    private List<String> languages;
    @Expose
    private String pdf_url;
    @Expose
    private String audio_url;
    @Expose @SerializedName("link_type")
    private String link_type;
    @Expose
    @SerializedName("view_url")
    private String view_url;
    /**
     * Like tags, this list only lives in memory and in the Parcel; realmMarketIds is the stored
     * counterpart, filled by setRealmMarketIds.
     */
    @Ignore @Expose
    private List<String> market_ids;
    @Expose
    private String slug;
    @Expose
    private int removed;
    @Expose
    private String preview_url;
    @Expose
    private int list_order;
    @Expose
    private String created;
    @Expose
    private String landingpage_id;
    @Expose
    private String video_id;
    @Expose
    private String thank_you_file;
    @Expose
    private String intro;
    @Expose
    private String length;
    @Expose
    private String video_url;
    @Expose
    private String type;
    @Expose
    private String author;
    @Expose
    private String publishDate;
    @Expose
    private String streaming_url;
    @Expose
    private boolean is_shareable;
    @Expose
    private String display_type;
    private int downloaded;
    private String downloaded_path;

    @Expose @SerializedName("has_actions")
    private boolean has_actions;

    @Expose @SerializedName("nfusz_id")
    private String nfusz_id;

    @Expose @SerializedName("external_id")
    private String external_id;

    @Expose @SerializedName("external_provider")
    private String external_provider;

    /**
     * Persisted StringRealm versions of market_ids, tags and languages; each constructor starts
     * them empty so later add calls never meet null.
     */
    private RealmList<StringRealm> realmMarketIds;
    private RealmList<StringRealm> realmTags;
    private RealmList<StringRealm> realmLanguages;
    private boolean isPlayed;
    private boolean isFavorited;
    private String path;
    private long timeTagged;
    /**
     * Raw tag date string; getTagDate parses it with ASSET_TAG_DATE_PATTERN and falls back to the
     * current time when it is null or does not match.
     */
    private String tag_date;

    @Expose @SerializedName("user_can_edit")
    private boolean user_can_edit;

    /**
     * No-argument constructor used by Realm and Gson; it only creates the six empty lists.
     */
    public Asset() {
        // When the instance is a Realm proxy subclass, its object context is injected before any
        // accessor runs, so the realmSet$ calls below go to the proxy's storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        market_ids = new ArrayList<>();
        realmSet$realmMarketIds(new RealmList<>());
        tags = new ArrayList<>();
        realmSet$realmTags(new RealmList<>());
        languages = new ArrayList<>();
        realmSet$realmLanguages(new RealmList<>());
    }


    /**
     * Rebuilds an asset from a Parcel written by writeToParcel; every read must keep exactly the
     * same order and type as the matching write, or every later field is read from the wrong
     * offset.
     */
    protected Asset(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        market_ids = new ArrayList<>();
        realmSet$realmMarketIds(new RealmList<>());
        tags = new ArrayList<>();
        realmSet$realmTags(new RealmList<>());
        languages = new ArrayList<>();
        realmSet$realmLanguages(new RealmList<>());

        this.realmSet$id(in.readString());
        this.realmSet$language(in.readString());
        this.realmSet$title(in.readString());
        this.realmSet$description(in.readString());
        this.realmSet$slug(in.readString());
        this.realmSet$pdf_url(in.readString());
        this.realmSet$removed(in.readInt());
        // createStringArrayList replaces the empty list made above with the parceled one, which is
        // null if a null list was written.
        this.market_ids = in.createStringArrayList();
        this.realmSet$realmMarketIds(new RealmList<>());
        // The persisted list is rebuilt from the typed StringRealm entries that writeTypedList
        // stored, decoded through StringRealm.CREATOR.
        this.realmGet$realmMarketIds().addAll(in.createTypedArrayList(StringRealm.CREATOR));
        this.realmSet$image_url(in.readString());
        this.realmSet$preview_url(in.readString());
        this.realmSet$list_order(in.readInt());
        this.realmSet$created(in.readString());
        this.tags = in.createStringArrayList();
        this.realmSet$realmTags(new RealmList<>());
        this.realmGet$realmTags().addAll(in.createTypedArrayList(StringRealm.CREATOR));
        this.languages = in.createStringArrayList();
        this.realmSet$realmLanguages(new RealmList<>());
        this.realmGet$realmLanguages().addAll(in.createTypedArrayList(StringRealm.CREATOR));
        this.realmSet$video_id(in.readString());
        this.realmSet$image(in.readString());
        this.realmSet$intro(in.readString());
        this.realmSet$thank_you_file(in.readString());
        this.realmSet$landingpage_id(in.readString());
        this.realmSet$length(in.readString());
        this.realmSet$video_url(in.readString());
        this.realmSet$streaming_url(in.readString());
        this.realmSet$audio_url(in.readString());
        this.realmSet$publishDate(in.readString());
        this.realmSet$author(in.readString());
        // Booleans travel as one byte; any nonzero byte reads back as true, matching the 1/0
        // written in writeToParcel.
        this.realmSet$is_shareable(in.readByte() != 0);
        this.realmSet$link_type(in.readString());
        this.realmSet$view_url(in.readString());
        this.realmSet$type(in.readString());
        this.realmSet$key(in.readString());
        this.realmSet$display_type(in.readString());
        this.realmSet$downloaded(in.readInt());
        this.realmSet$downloaded_path(in.readString());
        this.realmSet$isPlayed(in.readByte() != 0);
        this.realmSet$isFavorited(in.readByte() != 0);
        this.realmSet$path(in.readString());
        this.realmSet$timeTagged(in.readLong());
        this.realmSet$tag_date(in.readString());
        this.realmSet$has_actions(in.readByte() != 0);
        this.realmSet$nfusz_id(in.readString());
        this.realmSet$external_id(in.readString());
        this.realmSet$external_provider(in.readString());
    }

    /**
     * Reports whether a type string, or a filter name such as ALL, DOWNLOADS, TAG_LIKES or
     * TAG_MY_LIKES, is one the listed cases accept. The switch compares strings exactly, so
     * "Video" returns false while "video" returns true, and null is rejected before the switch
     * because switching on a null String throws. TYPE_TRAINING, TYPE_SAMPLE, TYPE_EMAIL_SCRIPT and
     * the empty TYPE_EMPTY are not listed and return false.
     */
    public static boolean isSupported(String type) {
        if (type == null) return false;
        switch (type) {
            case TYPE_PDF:
            case TYPE_VIDEO:
            case TYPE_TRAINING_PDF:
            case TYPE_TRAINING_VIDEO:
            case TYPE_TRAININGPDF:
            case TYPE_TRAININGVIDEO:
            case TYPE_NEWSLETTER:
            case TYPE_LINK:
            case TYPE_PANEL:
            case ALL:
            case TYPE_SURVEY:
            case DOWNLOADS:
            case TYPE_SOC_DRIP:
            case TYPESOCDRIP:
            case TAG_LIKES:
            case TAG_MY_LIKES:
            case TYPE_PODCAST:
            case TYPE_AUDIO:
            case TYPE_DRIP:
            case TYPE_PRESENTATION:
            case TYPE_TEMPLATE:
                return true;
            default:

        }
        return false;
    }

    /**
     * Parcelable factory the platform uses to rebuild assets and arrays of assets from a Parcel.
     */
    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            return new Asset(in);
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };

    /**
     * True when the key contains "nfusz_" anywhere, which holds for assets built by the
     * CreateVideoManager constructor; the key must be non-null here.
     */
    public boolean isLocalNfusz(){
        return realmGet$key().contains(ASSET_TYPE_KEY_NFUSZ);
    }

    /**
     * Picks the URL that opens this asset from its type: video types use video_url, PDF types use
     * pdf_url, podcast ("feed") and audio use audio_url, link uses image_url, and every other type
     * falls back to preview_url. For example, a "feed" asset returns audio_url, and a "newsletter"
     * returns preview_url.
     */
    public String getAssetUrl() {
        String path;
        // A null type is stored back as "" so the switch cannot throw; this call therefore changes
        // the object, and the empty type then takes the preview_url branch.
        if (realmGet$type() == null) realmSet$type( "");
        switch (realmGet$type()) {
            case TYPE_TRAINING_VIDEO:
            case TYPE_VIDEO:
                path = realmGet$video_url();
                break;
            case TYPE_TRAINING_PDF:
            case TYPE_PDF:
                path = realmGet$pdf_url();
                break;
            case TYPE_PODCAST:
            case TYPE_AUDIO:
                path = realmGet$audio_url();
                break;
            case TYPE_LINK:
                path = realmGet$image_url();
                break;
            default:
                path = realmGet$preview_url();
        }
        return path;
    }

    public boolean hasActions(){
        return realmGet$has_actions();
    }

    public String getNfuszId(){
        return realmGet$nfusz_id();
    }

    public boolean userCanEdit(){
        return realmGet$user_can_edit();
    }

    public void setUserCanEdit(boolean userCanEdit){
        realmSet$user_can_edit(userCanEdit);
    }

    public String getExternalProvider(){
        return realmGet$external_provider();
    }

    /**
     * Width in pixels for an asset tile: the fixed tile height from getHeight, scaled by the ratio
     * AssetTypes.RATIOS holds for this type, through CachedUrlFactory.
     */
    public int getWidth(Context context){
        int height = getHeight(context);
        return CachedUrlFactory.getRatioWidthFromHeight(AssetTypes.RATIOS.get(realmGet$type()), height);
    }

    /**
     * Converts ASSET_HEIGHT (100 dp) to pixels for the current display; at a density of 2.0 this
     * gives 200, and the cast drops any fraction.
     */
    public int getHeight(Context context){
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ASSET_HEIGHT, context.getResources().getDisplayMetrics());
    }

    /**
     * Case-insensitive check against the seven downloadable types; getType maps a null type to "",
     * so a typeless asset returns false instead of throwing. Training PDF and video count only in
     * their underscored form, not "trainingpdf" or "trainingvideo".
     */
    public boolean isDownloadable() {
        return getType().equalsIgnoreCase(TYPE_PDF) ||
        getType().equalsIgnoreCase(TYPE_LINK) ||
        getType().equalsIgnoreCase(TYPE_VIDEO) ||
                getType().equalsIgnoreCase(TYPE_PODCAST) ||
                getType().equalsIgnoreCase(TYPE_AUDIO) ||
                getType().equalsIgnoreCase(TYPE_TRAINING_PDF) ||
                getType().equalsIgnoreCase(TYPE_TRAINING_VIDEO);
    }

    public RealmList<StringRealm> getRealmMarketIds() {
        return realmGet$realmMarketIds();
    }

    public RealmList<StringRealm> getRealmTags() {
        return realmGet$realmTags();
    }

    /**
     * Joins the persisted tags with ", " using each element's toString and then cuts the trailing
     * separator; for tags a and b the builder holds "a, b, " and the result is "a, b". A null or
     * empty list gives "".
     */
    public String getRealmTagsString(){
        StringBuilder stringBuilder = new StringBuilder();
        if (realmGet$realmTags()!=null && realmGet$realmTags().size()>0) {
        for (StringRealm string: realmGet$realmTags()) {
            stringBuilder.append(string).append(", ");
        }
        return stringBuilder.toString().substring(0,stringBuilder.length()-2);
        } else return "";
    }

    /**
     * Replaces the persisted market list with one StringRealm per given string, keeping order and
     * duplicates; null input leaves an empty list rather than null.
     */
    public void setRealmMarketIds(List<String> realmMarketIds) {
        RealmList<StringRealm> stringRealms = new RealmList<>();
        if (realmMarketIds!=null) {
            for (String marketId: realmMarketIds) {
                stringRealms.add(new StringRealm(marketId));
            }
        }
        realmSet$realmMarketIds(stringRealms);
    }

    /**
     * Same conversion for tags: the old persisted tag list is dropped, not merged, and a null
     * argument clears it to an empty list.
     */
    public void setRealmTags(List<String> realmTags) {
        RealmList<StringRealm> stringRealms = new RealmList<>();
        if (realmTags!=null) {
            for (String marketId: realmTags) {
                stringRealms.add(new StringRealm(marketId));
            }
        }
        realmSet$realmTags(stringRealms);
    }

    /**
     * Builds a podcast asset from an RSS feed entry, with type "feed" and a key that puts
     * "podcast_" in front of the cleaned id.
     */
    public Asset(RSSItem item) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        market_ids = new ArrayList<>();
        realmSet$realmMarketIds(new RealmList<>());
        tags = new ArrayList<>();
        realmSet$realmTags(new RealmList<>());
        languages = new ArrayList<>();
        realmSet$realmLanguages(new RealmList<>());
        realmSet$id(item.getId());
        // When the id contains '?' and more than three characters follow the last '?', only the
        // text after those three characters is kept; "abc?p=123" becomes "123", which yields the
        // key "podcast_123". Without the length check an id ending in "?p=" would leave an empty
        // id.
        if (realmGet$id().lastIndexOf("?") != -1 && realmGet$id().length() > realmGet$id().lastIndexOf("?") + 3) {
            realmSet$id(realmGet$id().substring(realmGet$id().lastIndexOf("?") + 3, realmGet$id().length()));
        }
        realmSet$key(TYPE_PODCAST_KEY + "_" + realmGet$id());
        realmSet$title(item.getTitle());
        realmSet$description(item.getDescription());
        realmSet$image_url(item.getImageUrl());
        realmSet$preview_url(item.getLink());
        realmSet$publishDate(item.getPubdate());
        realmSet$author(item.getAuthor());
        realmSet$type(TYPE_PODCAST);
        realmSet$removed(0);
        realmSet$audio_url(item.getEnclosureUrl());
        realmSet$isPlayed(item.getIsPlayed());
    }

    /**
     * Builds a local video asset from a created video: id and key both become "nfusz_" plus the
     * manager id, while nfusz_id keeps the bare id. It is marked shareable, not removed and
     * ordered first (0).
     */
    public Asset(CreateVideoManager nfuszCreationObject, CreateVideoInfo createVideoInfo){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        market_ids = new ArrayList<>();
        realmSet$realmMarketIds(new RealmList<>());
        tags = new ArrayList<>();
        realmSet$realmTags(new RealmList<>());
        languages = new ArrayList<>();
        realmSet$realmLanguages(new RealmList<>());
        realmSet$id(ASSET_TYPE_KEY_NFUSZ +nfuszCreationObject.getId());
        realmSet$key(ASSET_TYPE_KEY_NFUSZ +nfuszCreationObject.getId());
        realmSet$image_url(nfuszCreationObject.getMetadata().getThumbnail_url());
        realmSet$title(nfuszCreationObject.getMetadata().getTitle());
        realmSet$description(nfuszCreationObject.getMetadata().getDescription());
        realmSet$removed(0);
        realmSet$is_shareable(true);
        realmSet$list_order(0);
        realmSet$type(TYPE_VIDEO);
        realmSet$preview_url(nfuszCreationObject.getMetadata().getThumbnail_url());
        realmSet$length(nfuszCreationObject.getVideoInfo().getLength());
        realmSet$video_url(nfuszCreationObject.getVideoPath());

        //text stuff
        market_ids = new ArrayList<>();
        market_ids.addAll(createVideoInfo.getMarkets());
        languages = new ArrayList<>();
        languages.add(createVideoInfo.getLanguage());
        realmSet$language(createVideoInfo.getLanguage());
        tags = new ArrayList<>();
        tags.addAll(createVideoInfo.getTags());
        realmSet$nfusz_id(nfuszCreationObject.getId());
        // has_actions is true only when the created video's metadata lists at least one
        // interaction.
        realmSet$has_actions(nfuszCreationObject.getMetadata().getInteractions().size()>0);
    }




    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getSlug() {
        return realmGet$slug();
    }

    public void setSlug(String slug) {
        realmSet$slug(slug);
    }

    public String getPdf_url() {
        return realmGet$pdf_url();
    }

    public void setPdf_url(String pdf_url) {
        realmSet$pdf_url(pdf_url);
    }

    public int getRemoved() {
        return realmGet$removed();
    }

    public void setRemoved(int removed) {
        realmSet$removed(removed);
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller change this asset;
     * the persisted realmMarketIds is not touched.
     */
    public List<String> getMarketIds() {
        return market_ids;
    }

    public void setMarket_ids(ArrayList<String> market_ids) {
        this.market_ids = market_ids;
    }

    /**
     * Never returns null: a missing image URL comes back as "".
     */
    public String getImageUrl() {
        return realmGet$image_url() != null ? realmGet$image_url() : "";
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public void setImage_url(String image_url) {
        realmSet$image_url(image_url);
    }

    public String getPreviewUrl() {
        return realmGet$preview_url();
    }

    public void setPreview_url(String preview_url) {
        realmSet$preview_url(preview_url);
    }

    public int getList_order() {
        return realmGet$list_order();
    }

    public void setList_order(int list_order) {
        realmSet$list_order(list_order);
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Sets only the in-memory tag list. Because RealmList is a List, a RealmList argument is
     * matched to the more specific overload below and goes to the persisted tags instead.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTags(RealmList<StringRealm> tags) {
        this.realmSet$realmTags(tags);
    }

    public String getVideo_id() {
        return realmGet$video_id();
    }

    public void setVideo_id(String video_id) {
        realmSet$video_id(video_id);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getIntro() {
        return realmGet$intro();
    }

    public void setIntro(String intro) {
        realmSet$intro(intro);
    }

    public String getThank_you_file() {
        return realmGet$thank_you_file();
    }

    public void setThank_you_file(String thank_you_file) {
        realmSet$thank_you_file(thank_you_file);
    }

    public String getLandingpage_id() {
        return realmGet$landingpage_id();
    }

    public void setLandingpage_id(String landingpage_id) {
        realmSet$landingpage_id(landingpage_id);
    }

    public String getLength() {
        return realmGet$length();
    }

    public void setLength(String length) {
        realmSet$length(length);
    }

    public String getVideoUrl() {
        return realmGet$video_url();
    }

    public void setVideo_url(String video_url) {
        realmSet$video_url(video_url);
    }

    public String getCreated() {
        return realmGet$created();
    }

    public void setCreated(String created) {
        realmSet$created(created);
    }

    /**
     * Like getLinkType, getViewUrl and getKey, this maps null to "", so callers can compare or
     * switch without a null check, unlike the raw realmGet$type.
     */
    public String getType() {
        return realmGet$type() != null ? realmGet$type() : "";
    }

    public String getLinkType() {
        return realmGet$link_type() != null ? realmGet$link_type() : "";
    }

    public void setLinkType(String link_type) {
        realmSet$link_type(link_type);
    }

    public String getViewUrl() {
        return realmGet$view_url() != null ? realmGet$view_url() : "";
    }

    public void setViewUrl(String viewUrl){
        realmSet$view_url(viewUrl);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Keeps the text before the last underscore of a suffixed type; "training_video_12" becomes
     * "training_video". A null, empty or underscore-free value leaves the current type unchanged.
     */
    public void setTypeAndParse(String type){
        if (!TextUtils.isEmpty(type) && type.contains("_") && type.lastIndexOf("_")!=-1)
            setType(type.substring(0, type.lastIndexOf("_")));
    }

    public String getKey() {
        return realmGet$key() != null ? realmGet$key() : "";
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getAudio_url() {
        return realmGet$audio_url();
    }

    public void setAudio_url(String audio_url) {
        realmSet$audio_url(audio_url);
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public String getPublishDate() {
        return realmGet$publishDate();
    }

    public void setPublishDate(String publishDate) {
        realmSet$publishDate(publishDate);
    }

    public int getDownloaded() {
        return realmGet$downloaded();
    }

    /**
     * Only the exact value 1 counts; 0 or any other number reads as not downloaded.
     */
    public boolean isDownloaded(){
        return realmGet$downloaded() == 1;
    }

    public void setDownloaded(int downloaded) {
        realmSet$downloaded(downloaded);
    }

    public String getDownloadedPath() {
        return realmGet$downloaded_path();
    }

    public void setDownloadedPath(String downloaded_path) {
        realmSet$downloaded_path(downloaded_path);
    }

    public boolean getIsShareable() {
        return realmGet$is_shareable();
    }

    public String getStreamingUrl() {
        return realmGet$streaming_url();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Debug summary; the description is cut to its first 15 characters so long texts do not flood
     * logs, and a null description prints as "null".
     */
    @Override
    public String toString() {
        return
                "Asset id: " + realmGet$id() + ", language: " +
                        realmGet$language() + ", title: " +
                        realmGet$title() + ", description: " +
                        (realmGet$description()!=null && realmGet$description().length() > 15 ? realmGet$description().substring(0, 15) : realmGet$description()) + ", type: " +
                        realmGet$type() + ", key: " +
                        realmGet$key() + ", is shareable: " +
                        realmGet$is_shareable() + ", isPlayed: " +
                        realmGet$isPlayed() + ", sort: " +
                        realmGet$list_order() + ", isFav: " +
                        realmGet$isFavorited() + ", removed: " +
                        realmGet$removed() + ", downloaded: " +
                        realmGet$downloaded();
    }

    /**
     * Returns the stored flag without looking at the tags; call isFavorited() first when the tags
     * may have changed since the flag was last set.
     */
    @Override
    public boolean isLiked() {
        return realmGet$isFavorited();
    }

    /**
     * Stores the flag and keeps both tag lists in step with it. Setting true appends "Favorites"
     * to the plain and persisted lists with no check for duplicates, so two calls add it twice.
     * Setting false removes only the first exact "Favorites" from the plain list, but rebuilds the
     * persisted list without every entry equal to "favorites" in any case.
     */
    public void setFavorited(boolean isFavorited) {
        this.realmSet$isFavorited(isFavorited);
        if (realmGet$isFavorited()) {
            this.tags.add(FAVORITES);
            this.realmGet$realmTags().add(new StringRealm(FAVORITES));
        }
        else {
            this.tags.remove(FAVORITES);
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < this.realmGet$realmTags().size(); i++) {
                if (!this.realmGet$realmTags().get(i).toString().toLowerCase().equals(FAVORITES.toLowerCase())) {
                    strings.add(this.realmGet$realmTags().get(i).toString());
                }
            }
            // Going through setRealmTags swaps in a fresh RealmList instead of removing in place,
            // which keeps the index loop above from skipping entries.
            setRealmTags(strings);
        }
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public RealmList<StringRealm> getRealmLanguages() {
        return realmGet$realmLanguages();
    }

    /**
     * Replaces the persisted languages with one StringRealm per string; null clears them to an
     * empty list.
     */
    public void setRealmLanguages(List<String> languages) {
        RealmList<StringRealm> stringRealms = new RealmList<>();
        if (languages!=null) {
            for (String lang: languages) {
                stringRealms.add(new StringRealm(lang));
            }
        }
        this.realmSet$realmLanguages(stringRealms);
    }

    /**
     * Likeable identity for this asset: its key, or "" when the key is null.
     */
    @Override
    public String getAssetKey() {
        return getKey();
    }

    @Override
    public void setLiked(boolean isLiked) {
        if (isLiked)
            setFavorited(true);
        else
            setFavorited(false);
    }

    @Override
    public void setTaggedDate(String tagDate) {
        setTagDate(tagDate);
    }

    /**
     * Recomputes favorite state from the tags and writes the result to the isFavorited field as a
     * side effect. A match is any tag whose lowercase text contains "favorites", in either list,
     * so "My Favorites" counts too; the plain list is searched first and the first hit returns
     * true.
     */
    public boolean isFavorited() {
        if (tags != null) {
            for (String tag : tags) {
                if (tag.toLowerCase().contains(FAVORITES.toLowerCase())) {
                    realmSet$isFavorited(true);
                    return true;
                }
            }
        }
        if (realmGet$realmTags() != null) {
            for (StringRealm tag : realmGet$realmTags()) {
                if (tag.toString().toLowerCase().contains(FAVORITES.toLowerCase())) {
                    realmSet$isFavorited(true);
                    return true;
                }
            }
        }
        realmSet$isFavorited(false);
        return false;
    }

    public boolean isPLayed() {
        return realmGet$isPlayed();
    }

    public void setPlayed(boolean played) {
        realmSet$isPlayed(played);
    }

    public long getTimeTagged() {
        return realmGet$timeTagged();
    }

    @Override
    public void setTimeTagged(long timeTagged) {
        this.realmSet$timeTagged(timeTagged);
    }

    /**
     * Parses tag_date into epoch milliseconds. A null string makes parse throw
     * NullPointerException and a malformed one throws ParseException; both are caught and the
     * current time is returned, so the result is never an error but can be "now" for untagged
     * assets.
     */
    public long getTagDate() {
        Date date;
        try {
            // A new formatter is made on each call; SimpleDateFormat keeps parse state internally,
            // so one shared instance could not be used from several threads at once.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ASSET_TAG_DATE_PATTERN, Locale.US);
            date = simpleDateFormat.parse(realmGet$tag_date());
        } catch (NullPointerException | ParseException e) {
            date = new Date();
        }
        return date.getTime();
    }

    public void setTagDate(String tagDate) {
        realmSet$tag_date(tagDate);
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them; any field added,
     * removed or reordered here has to change there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$language());
        dest.writeString(this.realmGet$title());
        dest.writeString(this.realmGet$description());
        dest.writeString(this.realmGet$slug());
        dest.writeString(this.realmGet$pdf_url());
        dest.writeInt(this.realmGet$removed());
        // Both forms of each list are written, the plain strings first and then the typed
        // StringRealm entries, and both are restored on read.
        dest.writeStringList(this.market_ids);
        dest.writeTypedList(this.realmGet$realmMarketIds());
        dest.writeString(this.realmGet$image_url());
        dest.writeString(this.realmGet$preview_url());
        dest.writeInt(this.realmGet$list_order());
        dest.writeString(this.realmGet$created());
        dest.writeStringList(this.tags);
        dest.writeTypedList(this.realmGet$realmTags());
        dest.writeStringList(this.languages);
        dest.writeTypedList(this.realmGet$realmLanguages());
        dest.writeString(this.realmGet$video_id());
        dest.writeString(this.realmGet$image());
        dest.writeString(this.realmGet$intro());
        dest.writeString(this.realmGet$thank_you_file());
        dest.writeString(this.realmGet$landingpage_id());
        dest.writeString(this.realmGet$length());
        dest.writeString(this.realmGet$video_url());
        dest.writeString(this.realmGet$streaming_url());
        dest.writeString(this.realmGet$audio_url());
        dest.writeString(this.realmGet$publishDate());
        dest.writeString(this.realmGet$author());
        // Booleans are written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.realmGet$is_shareable() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$link_type());
        dest.writeString(this.realmGet$view_url());
        dest.writeString(this.realmGet$type());
        dest.writeString(this.realmGet$key());
        dest.writeString(this.realmGet$display_type());
        dest.writeInt(this.realmGet$downloaded());
        dest.writeString(this.realmGet$downloaded_path());
        dest.writeByte(this.realmGet$isPlayed() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$isFavorited() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$path());
        dest.writeLong(this.realmGet$timeTagged());
        dest.writeString(this.realmGet$tag_date());
        dest.writeByte(this.realmGet$has_actions() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$nfusz_id());
        dest.writeString(this.realmGet$external_id());
        dest.writeString(this.realmGet$external_provider());
    }

    public static final String ASSET_EXTRA = "asset";
    public static final String ALL = "all";
    public static final String DOWNLOADS = "downloads";
    /**
     * Tag text that marks a favorite; setFavorited writes this exact casing, while the checks
     * compare it in lowercase.
     */
    public static final String FAVORITES = "Favorites";
    public static final String PLAYED = "[Played]";
    public static final String PLAYED_WO = "Played";
    public static final String UNPLAYED = "[Unplayed]";
    public static final String UNPLAYED_WO = "Unplayed";

    //asset types
    public static final String TYPE_NEWSLETTER = "newsletter";
    public static final String TYPE_LINK = "link";
    public static final String TYPE_TEMPLATE = "template";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_TRAINING = "training";
    public static final String TYPE_TRAINING_VIDEO = "training_video";
    public static final String TYPE_TRAINING_PDF = "training_pdf";
    public static final String TYPE_TRAININGPDF = "trainingpdf";
    public static final String TYPE_TRAININGVIDEO = "trainingvideo";
    public static final String TYPE_SAMPLE = "myship_asset";
    public static final String TYPE_PDF = "pdf";
    /**
     * The podcast type value is "feed", while TYPE_PODCAST_KEY ("podcast") is the key prefix the
     * RSS constructor uses, so the type and key prefix of a podcast differ.
     */
    public static final String TYPE_PODCAST = "feed";
    public static final String TYPE_PANEL = "panel";
    public static final String TYPE_DRIP = "drip";
    public static final String TYPE_SOC_DRIP = "social_drip_item";
    public static final String TYPE_EMAIL_SCRIPT = "user_email_script";
    public static final String TYPE_SURVEY = "survey";
    public static final String TYPESOCDRIP = "socialdripitem";
    public final static String TYPE_PODCAST_KEY = "podcast";
    public final static String TYPE_PRESENTATION = "presentation";
    public final static String TYPE_AUDIO = "audio";
    /**
     * Tile height in dp, turned into pixels by getHeight and used by getWidth.
     */
    public static final int ASSET_HEIGHT = 100;
    public static final String PROVIDER_YOUTUBE = "youtube";
    public static final String PROVIDER_VIMEO = "vimeo";

    public static final String LINK_IMAGE = "image";
    public static final String LINK_EXTERNAL = "external";
    public static final String TYPE_EMPTY = "";

    /**
     * Plain field accessors for the Realm proxy interface; the constructors and public methods
     * above use these instead of the fields, so a proxy subclass can serve the values from its own
     * storage.
     */
    @Override
    public String realmGet$audio_url() {
        return audio_url;
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$display_type() {
        return display_type;
    }

    @Override
    public int realmGet$downloaded() {
        return downloaded;
    }

    @Override
    public String realmGet$downloaded_path() {
        return downloaded_path;
    }

    @Override
    public String realmGet$external_id() {
        return external_id;
    }

    @Override
    public String realmGet$external_provider() {
        return external_provider;
    }

    @Override
    public boolean realmGet$has_actions() {
        return has_actions;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$image_url() {
        return image_url;
    }

    @Override
    public String realmGet$intro() {
        return intro;
    }

    @Override
    public boolean realmGet$isFavorited() {
        return isFavorited;
    }

    @Override
    public boolean realmGet$isPlayed() {
        return isPlayed;
    }

    @Override
    public boolean realmGet$is_shareable() {
        return is_shareable;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$landingpage_id() {
        return landingpage_id;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public String realmGet$length() {
        return length;
    }

    @Override
    public String realmGet$link_type() {
        return link_type;
    }

    @Override
    public int realmGet$list_order() {
        return list_order;
    }

    @Override
    public String realmGet$nfusz_id() {
        return nfusz_id;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public String realmGet$pdf_url() {
        return pdf_url;
    }

    @Override
    public String realmGet$preview_url() {
        return preview_url;
    }

    @Override
    public String realmGet$publishDate() {
        return publishDate;
    }

    @Override
    public RealmList<StringRealm> realmGet$realmLanguages() {
        return realmLanguages;
    }

    @Override
    public RealmList<StringRealm> realmGet$realmMarketIds() {
        return realmMarketIds;
    }

    @Override
    public RealmList<StringRealm> realmGet$realmTags() {
        return realmTags;
    }

    @Override
    public int realmGet$removed() {
        return removed;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public String realmGet$streaming_url() {
        return streaming_url;
    }

    @Override
    public String realmGet$tag_date() {
        return tag_date;
    }

    @Override
    public String realmGet$thank_you_file() {
        return thank_you_file;
    }

    @Override
    public long realmGet$timeTagged() {
        return timeTagged;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public boolean realmGet$user_can_edit() {
        return user_can_edit;
    }

    @Override
    public String realmGet$video_id() {
        return video_id;
    }

    @Override
    public String realmGet$video_url() {
        return video_url;
    }

    @Override
    public String realmGet$view_url() {
        return view_url;
    }

    @Override
    public void realmSet$audio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$display_type(String display_type) {
        this.display_type = display_type;
    }

    @Override
    public void realmSet$downloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public void realmSet$downloaded_path(String downloaded_path) {
        this.downloaded_path = downloaded_path;
    }

    @Override
    public void realmSet$external_id(String external_id) {
        this.external_id = external_id;
    }

    @Override
    public void realmSet$external_provider(String external_provider) {
        this.external_provider = external_provider;
    }

    @Override
    public void realmSet$has_actions(boolean has_actions) {
        this.has_actions = has_actions;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$image_url(String image_url) {
        this.image_url = image_url;
    }

    @Override
    public void realmSet$intro(String intro) {
        this.intro = intro;
    }

    @Override
    public void realmSet$isFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    @Override
    public void realmSet$isPlayed(boolean isPlayed) {
        this.isPlayed = isPlayed;
    }

    @Override
    public void realmSet$is_shareable(boolean is_shareable) {
        this.is_shareable = is_shareable;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$landingpage_id(String landingpage_id) {
        this.landingpage_id = landingpage_id;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$length(String length) {
        this.length = length;
    }

    @Override
    public void realmSet$link_type(String link_type) {
        this.link_type = link_type;
    }

    @Override
    public void realmSet$list_order(int list_order) {
        this.list_order = list_order;
    }

    @Override
    public void realmSet$nfusz_id(String nfusz_id) {
        this.nfusz_id = nfusz_id;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$pdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }

    @Override
    public void realmSet$preview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    @Override
    public void realmSet$publishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    @Override
    public void realmSet$realmLanguages(RealmList<StringRealm> realmLanguages) {
        this.realmLanguages = realmLanguages;
    }

    @Override
    public void realmSet$realmMarketIds(RealmList<StringRealm> realmMarketIds) {
        this.realmMarketIds = realmMarketIds;
    }

    @Override
    public void realmSet$realmTags(RealmList<StringRealm> realmTags) {
        this.realmTags = realmTags;
    }

    @Override
    public void realmSet$removed(int removed) {
        this.removed = removed;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public void realmSet$streaming_url(String streaming_url) {
        this.streaming_url = streaming_url;
    }

    @Override
    public void realmSet$tag_date(String tag_date) {
        this.tag_date = tag_date;
    }

    @Override
    public void realmSet$thank_you_file(String thank_you_file) {
        this.thank_you_file = thank_you_file;
    }

    @Override
    public void realmSet$timeTagged(long timeTagged) {
        this.timeTagged = timeTagged;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$user_can_edit(boolean user_can_edit) {
        this.user_can_edit = user_can_edit;
    }

    @Override
    public void realmSet$video_id(String video_id) {
        this.video_id = video_id;
    }

    @Override
    public void realmSet$video_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public void realmSet$view_url(String view_url) {
        this.view_url = view_url;
    }

}
