/*
 * Realm entity that Gson also fills from JSON, with one field per key named in @SerializedName and
 * a plain getter and setter per field; it has no logic of its own. Assets and features are held as
 * RealmLists of SubscribeAsset and SubscribeFeature, so saving a product also stores those linked
 * records under their own primary keys. Prices are ints and dates are kept as the raw strings from
 * the server; nothing here converts or checks them.
 */
package com.renlenor.mybuilder.features.subscribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A product the user can subscribe to or buy: its texts and image, its prices (current purchase
 * price, regular, special and tax), its Apple and Google in-app ids, how it recurs and when it
 * next bills, and the assets and features it unlocks.
 */
public class SubscribeProduct extends RealmObject {

    /**
     * Kept as one opaque string; any structure inside it is left to the caller to parse.
     */
    @Expose
    @SerializedName("additional_data")
    private String additionalData;

    /**
     * Starts as an empty list, so a product parsed from JSON without an "assets" key, or built by
     * hand, returns an empty list rather than null from getAssets.
     */
    @Expose
    @SerializedName("assets")
    private RealmList<SubscribeAsset> assets = new RealmList<>();

    /**
     * Stored as sent and never parsed; sorting products by it as strings matches time order only
     * if the server uses a fixed-width, sortable format.
     */
    @Expose
    @SerializedName("created")
    private String created;

    /**
     * A missing key leaves 0, the int default, so 0 cannot tell an absent price from a zero price;
     * the same holds for price, specialPrice and tax.
     */
    @Expose
    @SerializedName("current_purchase_price")
    private int currentPurchasePrice;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Starts as an empty list, like assets, so it is not null when the key is missing.
     */
    @Expose
    @SerializedName("features")
    private RealmList<SubscribeFeature> features = new RealmList<>();

    @Expose
    @SerializedName("iap_apple_id")
    private String iapAppleId;

    @Expose
    @SerializedName("iap_google_id")
    private String iapGoogleId;

    /**
     * String primary key: a second product with the same id cannot be inserted beside the first.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("image_dir")
    private String imageDir;

    /**
     * A string, not a number, so any size arithmetic needs parsing first.
     */
    @Expose
    @SerializedName("image_filesize")
    private String imageFilesize;

    @Expose
    @SerializedName("image_mimetype")
    private String imageMimetype;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("modified")
    private String modified;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Raw server string; nothing here checks or converts the date.
     */
    @Expose
    @SerializedName("next_bill_date")
    private String nextBillDate;

    /**
     * One of three separate price values, with specialPrice and currentPurchasePrice; none of them
     * is derived from another here.
     */
    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("product_type")
    private String productType;

    @Expose
    @SerializedName("product_type_id")
    private String productTypeId;

    @Expose
    @SerializedName("recurrence")
    private String recurrence;

    @Expose
    @SerializedName("related_product_id")
    private String relatedProductId;

    @Expose
    @SerializedName("special_price")
    private int specialPrice;

    @Expose
    @SerializedName("tax")
    private int tax;

    /**
     * Boolean keys missing from the JSON stay false.
     */
    @Expose
    @SerializedName("ucf_name")
    private boolean ucfName;

    @Expose
    @SerializedName("user_currently_has_ucf")
    private boolean userCurrentlyHasUcf;

    /**
     * Public no-argument constructor, required by Realm and used by Gson, so the list initializers
     * above run.
     */
    public SubscribeProduct() {
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public RealmList<SubscribeAsset> getAssets() {
        return assets;
    }

    /**
     * Replaces the whole list reference rather than adding to it; on an object not yet stored,
     * passing null makes getAssets return null.
     */
    public void setAssets(RealmList<SubscribeAsset> assets) {
        this.assets = assets;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getCurrentPurchasePrice() {
        return currentPurchasePrice;
    }

    public void setCurrentPurchasePrice(int currentPurchasePrice) {
        this.currentPurchasePrice = currentPurchasePrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public RealmList<SubscribeFeature> getFeatures() {
        return features;
    }

    public void setFeatures(RealmList<SubscribeFeature> features) {
        this.features = features;
    }

    public String getIapAppleId() {
        return iapAppleId;
    }

    public void setIapAppleId(String iapAppleId) {
        this.iapAppleId = iapAppleId;
    }

    public String getIapGoogleId() {
        return iapGoogleId;
    }

    public void setIapGoogleId(String iapGoogleId) {
        this.iapGoogleId = iapGoogleId;
    }

    public String getId() {
        return id;
    }

    /**
     * Realm throws when the primary key of an object it already stores is changed, so set the id
     * only before storing.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageDir() {
        return imageDir;
    }

    public void setImageDir(String imageDir) {
        this.imageDir = imageDir;
    }

    public String getImageFilesize() {
        return imageFilesize;
    }

    public void setImageFilesize(String imageFilesize) {
        this.imageFilesize = imageFilesize;
    }

    public String getImageMimetype() {
        return imageMimetype;
    }

    public void setImageMimetype(String imageMimetype) {
        this.imageMimetype = imageMimetype;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNextBillDate() {
        return nextBillDate;
    }

    public void setNextBillDate(String nextBillDate) {
        this.nextBillDate = nextBillDate;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(String recurrence) {
        this.recurrence = recurrence;
    }

    public String getRelatedProductId() {
        return relatedProductId;
    }

    public void setRelatedProductId(String relatedProductId) {
        this.relatedProductId = relatedProductId;
    }

    public int getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(int specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public boolean isUcfName() {
        return ucfName;
    }

    public void setUcfName(boolean ucfName) {
        this.ucfName = ucfName;
    }

    public boolean isUserCurrentlyHasUcf() {
        return userCurrentlyHasUcf;
    }

    public void setUserCurrentlyHasUcf(boolean userCurrentlyHasUcf) {
        this.userCurrentlyHasUcf = userCurrentlyHasUcf;
    }
}
