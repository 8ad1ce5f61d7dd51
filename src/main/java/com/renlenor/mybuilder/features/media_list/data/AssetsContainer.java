/*
 * Gson reads the response into AssetsContainer and its nested Assets, matching JSON keys through
 * @SerializedName. Callers go through the getters, which turn a missing or null part into an empty
 * value and store it, so later calls return that same instance.
 */
package com.renlenor.mybuilder.features.media_list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of assets/index.json with output_view=object: the assets grouped by asset type, one
 * list per type. Samples (myship_asset) have their own model.
 */
public class AssetsContainer {

    /**
     * Gson uses the no-argument constructor, so this default survives a response without the key;
     * an explicit null in the JSON still overwrites it, which is why getAssets checks again.
     */
    @Expose
    @SerializedName("assets")
    private Assets assets = new Assets();

    public AssetsContainer() {
    }

    /**
     * Never null: a response without assets gives empty lists.
     */
    public Assets getAssets() {
        // Stored back, so every later call returns this same Assets object and the lists it has
        // created.
        if (assets == null)
            assets = new Assets();
        return assets;
    }

    /**
     * The lists per asset type. Every getter returns a list, empty when the type is absent.
     */
    public static class Assets {

        /**
         * None of these list fields has an initializer, so a type missing from the JSON stays null
         * until its getter runs.
         */
        @Expose
        @SerializedName("audio")
        private List<Asset> audio;

        @Expose
        @SerializedName("drip")
        private List<Asset> drip;

        @Expose
        @SerializedName("link")
        private List<Asset> link;

        /**
         * Unlike the other keys, myship_asset items are parsed as Sample rather than Asset.
         */
        @Expose
        @SerializedName("myship_asset")
        private List<Sample> myshipAsset;

        @Expose
        @SerializedName("panel")
        private List<Asset> panel;

        @Expose
        @SerializedName("pdf")
        private List<Asset> pdf;

        @Expose
        @SerializedName("presentation")
        private List<Asset> presentation;

        @Expose
        @SerializedName("survey")
        private List<Asset> survey;

        @Expose
        @SerializedName("video")
        private List<Asset> video;

        @Expose
        @SerializedName("training_pdf")
        private List<Asset> trainingPdf;

        @Expose
        @SerializedName("training_video")
        private List<Asset> trainingVideo;

        public Assets() {
        }

        public List<Asset> getAudio() {
            // Assigning the result back makes the returned list the stored one. For example,
            // getAudio().add(a) on an absent type followed by getAudio().size() gives 1.
            return audio = orEmpty(audio);
        }

        public List<Asset> getDrip() {
            return drip = orEmpty(drip);
        }

        public List<Asset> getLink() {
            return link = orEmpty(link);
        }

        public List<Sample> getMyshipAsset() {
            return myshipAsset = orEmpty(myshipAsset);
        }

        public List<Asset> getPanel() {
            return panel = orEmpty(panel);
        }

        public List<Asset> getPdf() {
            return pdf = orEmpty(pdf);
        }

        public List<Asset> getPresentation() {
            return presentation = orEmpty(presentation);
        }

        public List<Asset> getSurvey() {
            return survey = orEmpty(survey);
        }

        public List<Asset> getVideo() {
            return video = orEmpty(video);
        }

        public List<Asset> getTrainingPdf() {
            return trainingPdf = orEmpty(trainingPdf);
        }

        public List<Asset> getTrainingVideo() {
            return trainingVideo = orEmpty(trainingVideo);
        }

        private static <T> List<T> orEmpty(List<T> list) {
            // A fresh ArrayList for each absent type, so no two types share one empty list and
            // each stays mutable.
            return list != null ? list : new ArrayList<>();
        }
    }
}
