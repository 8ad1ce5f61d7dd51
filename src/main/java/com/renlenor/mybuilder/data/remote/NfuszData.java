package com.renlenor.mybuilder.data.remote;

/**
 * The nfusz object of the app config, kept by AppConfigManager as it came: where the videos that
 * users add are stored (CreateVideoManager puts a video as upload_url + id + ".mp4" and its
 * metadata as upload_url + id + ".json").
 */
public class NfuszData {

    private String upload_url;

    public String getUploadUrl() {
        return upload_url;
    }
}
