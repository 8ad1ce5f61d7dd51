package com.renlenor.mybuilder.features.add_video.models;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The saved state of one video being created and uploaded, so the work can go on after the app
 * restarts: which steps are done (transcoded, video uploaded, edited, metadata uploaded, video
 * added to the server), the transfer ids of the two uploads, the local video path, the transcode
 * command, and the metadata and user-entered info. A row whose has_added_video is false is a
 * video still in progress.
 */
public class CreateVideoManager extends RealmObject {

    @PrimaryKey
    private String id;

    private String assetId;

    private boolean has_transcoded;

    private boolean has_uploaded_video;

    private boolean has_edited_video;

    private boolean has_uploaded_metadata;

    private boolean has_added_video;

    private int video_transfer_id;

    private int metadata_transfer_id;

    private String video_path;

    private String transcode_command;

    private MetadataJson metadata;

    private CreateVideoInfo video_info;

    public CreateVideoManager() {
    }

    /**
     * A detached copy of the stored video that has not been added to the server yet, or null when
     * no upload is in progress.
     */
    public static CreateVideoManager getUploadingVideo() {
        try (Realm realm = Realm.getDefaultInstance()) {
            CreateVideoManager manager = realm.where(CreateVideoManager.class)
                    .equalTo("has_added_video", false)
                    .findFirst();
            return manager != null ? realm.copyFromRealm(manager) : null;
        }
    }

    /**
     * Called at start for a video whose upload didn't finish: true when it goes on. The upload
     * steps come with the add-video screens (CaptureActivity), which the app doesn't have yet, so
     * nothing can go on and App clears the record.
     */
    public boolean resume(Context context) {
        return false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public boolean hasTranscoded() {
        return has_transcoded;
    }

    public void setHasTranscoded(boolean hasTranscoded) {
        this.has_transcoded = hasTranscoded;
    }

    public boolean hasUploadedVideo() {
        return has_uploaded_video;
    }

    public void setHasUploadedVideo(boolean hasUploadedVideo) {
        this.has_uploaded_video = hasUploadedVideo;
    }

    public boolean hasEditedVideo() {
        return has_edited_video;
    }

    public void setHasEditedVideo(boolean hasEditedVideo) {
        this.has_edited_video = hasEditedVideo;
    }

    public boolean hasUploadedMetadata() {
        return has_uploaded_metadata;
    }

    public void setHasUploadedMetadata(boolean hasUploadedMetadata) {
        this.has_uploaded_metadata = hasUploadedMetadata;
    }

    public boolean hasAddedVideo() {
        return has_added_video;
    }

    public void setHasAddedVideo(boolean hasAddedVideo) {
        this.has_added_video = hasAddedVideo;
    }

    public int getVideoTransferId() {
        return video_transfer_id;
    }

    public void setVideoTransferId(int videoTransferId) {
        this.video_transfer_id = videoTransferId;
    }

    public int getMetadataTransferId() {
        return metadata_transfer_id;
    }

    public void setMetadataTransferId(int metadataTransferId) {
        this.metadata_transfer_id = metadataTransferId;
    }

    public String getVideoPath() {
        return video_path;
    }

    public void setVideoPath(String videoPath) {
        this.video_path = videoPath;
    }

    public String getTranscodeCommand() {
        return transcode_command;
    }

    public void setTranscodeCommand(String transcodeCommand) {
        this.transcode_command = transcodeCommand;
    }

    public MetadataJson getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataJson metadata) {
        this.metadata = metadata;
    }

    public CreateVideoInfo getVideoInfo() {
        return video_info;
    }

    public void setVideoInfo(CreateVideoInfo videoInfo) {
        this.video_info = videoInfo;
    }
}
