/*
 * Persists each video upload as a Realm row and replays its steps from the first one not yet done.
 * start builds the row with a default title, the app's market and language, saves it with a
 * temporary Asset and calls resume. resume checks the file and upload URL, posts an ongoing
 * notification and runs upload on the io scheduler. upload does the steps in order and saves the
 * row after each, so an error or restart leaves only the remaining steps. Progress and finish
 * events go out through RxBus on the main thread, and getUploadingVideo finds an unfinished row to
 * resume later.
 */
package com.renlenor.mybuilder.features.add_video.models;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.NfuszData;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.utils.FlavorUtils;
import com.renlenor.mybuilder.utils.bus.RxBus;
import com.renlenor.mybuilder.utils.bus.RxEvent;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * The saved state of one video being created and uploaded, so the work can go on after the app
 * restarts: which steps are done (transcoded, video uploaded, edited, metadata uploaded, video
 * added to the server), the transfer ids of the two uploads, the local video path, the transcode
 * command, and the metadata and user-entered info. A row whose has_added_video is false is a
 * video still in progress.
 */
public class CreateVideoManager extends RealmObject {

    /** The upload's notification, which App clears with the record when the upload can't go on. */
    private static final int NOTIFICATION_ID = 1337;
    /**
     * The channel resume registers on Android 8 and later before posting the notification.
     */
    private static final String CHANNEL_ID = "video_upload_channel";

    /**
     * A random UUID set in start; it also names the store files and the temporary asset's key.
     */
    @PrimaryKey
    private String id;

    /**
     * Filled from the back end's reply once the video is added; null before that.
     */
    private String assetId;

    private boolean has_transcoded;

    private boolean has_uploaded_video;

    private boolean has_edited_video;

    private boolean has_uploaded_metadata;

    /**
     * Set only in the last step of upload, after the back end accepted the video.
     */
    private boolean has_added_video;

    private int video_transfer_id;

    private int metadata_transfer_id;

    private String video_path;

    private String transcode_command;

    /**
     * Starts with the user's title, description and duration; after the edit step it is the
     * store's JSON with those fields copied in.
     */
    private MetadataJson metadata;

    private CreateVideoInfo video_info;

    public CreateVideoManager() {
    }

    /**
     * A detached copy of the stored video that has not been added to the server yet, or null when
     * no upload is in progress.
     */
    public static CreateVideoManager getUploadingVideo() {
        // Opens and closes the default Realm around the query; if several rows are unfinished,
        // only the first is returned.
        try (Realm realm = Realm.getDefaultInstance()) {
            CreateVideoManager manager = realm.where(CreateVideoManager.class)
                    .equalTo("has_added_video", false)
                    .findFirst();
            // copyFromRealm is needed because a managed object can't be used once the Realm closes
            // at the end of the try block.
            return manager != null ? realm.copyFromRealm(manager) : null;
        }
    }

    /**
     * Keeps a picked video as a video in progress, shows it as a local tool (key "nfusz_" + id)
     * and starts its upload.
     */
    public static CreateVideoManager start(Context context, Video video) {
        // The object is built unmanaged and saved through the data manager, and this same instance
        // is then resumed.
        CreateVideoManager manager = new CreateVideoManager();
        manager.id = UUID.randomUUID().toString();
        manager.video_path = video.getPath();
        manager.video_info = new CreateVideoInfo();
        manager.video_info.setTitle(LocalizationManager.translate(context.getString(R.string.new_video_title)));
        manager.video_info.setDescription("");
        manager.video_info.setLength(video.getLength());
        manager.video_info.setLanguage(AppConfigManager.MEDIA_LANGUAGE_ID());
        manager.video_info.getMarkets().add(AppConfigManager.MARKET_ID());
        manager.metadata = new MetadataJson();
        manager.metadata.setVideo_id(manager.id);
        manager.metadata.setTitle(manager.video_info.getTitle());
        manager.metadata.setDescription("");
        // Whole seconds, truncated: a 95,800 ms video is stored as 95.
        manager.metadata.setVideo_duration((int) (video.getDurationMs() / 1000));
        App.getDataManager().addObject(manager);
        App.getDataManager().addObject(new Asset(manager, manager.video_info));
        // The result is dropped: if the file or upload URL is missing, the row stays stored as
        // unfinished and nothing uploads until resume is called again.
        manager.resume(context);
        return manager;
    }

    /**
     * Goes on with the steps not yet done, in the background: true when it goes on, false when
     * it can't (the video file is gone, or the app config names no video store). Each step is
     * recorded when done, so a restart goes on from the next one: the transcode (there is no
     * transcoder, the video goes as recorded), the video's upload to the store, the store's
     * metadata edited with the title and description, the metadata's upload, and the video added
     * to the back end, which ends with EventVideoAddFinish.
     */
    public boolean resume(Context context) {
        NfuszData nfusz = AppConfigManager.getInstance().getNfuszData();
        // Checked before any notification is shown, so a false return leaves nothing to cancel.
        if (video_path == null || !new File(video_path).exists() || nfusz == null || nfusz.getUploadUrl() == null) {
            return false;
        }
        Context app = context.getApplicationContext();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android 8 and later a notification needs a channel; creating it again with the same
        // id keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifications.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    LocalizationManager.translate(app.getString(R.string.asset_detail_video_uploading)), NotificationManager.IMPORTANCE_LOW));
        }
        // An ongoing, indeterminate progress notification (max 0, progress 0, indeterminate true)
        // that stays up while the upload runs.
        notifications.notify(NOTIFICATION_ID, new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(FlavorUtils.getLauncherIcon(true))
                .setContentTitle(LocalizationManager.translate(app.getString(R.string.asset_detail_video_uploading)))
                .setContentText(video_info.getTitle())
                .setProgress(0, 0, true)
                .setOngoing(true)
                .build());
        // The store URL is the configured upload URL followed by the id. The work runs off the
        // main thread and resume returns at once. Success and error both cancel the notification,
        // and an error leaves the step flags as the last finished step set them.
        Completable.fromAction(() -> upload(nfusz.getUploadUrl() + id))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> notifications.cancel(NOTIFICATION_ID), error -> {
                    error.printStackTrace();
                    notifications.cancel(NOTIFICATION_ID);
                });
        return true;
    }

    /**
     * Runs on the io thread and blocks on each network call. A step is skipped when its flag is
     * set; once done, it sets the flag and saves the whole object with addObject. A thrown
     * IOException stops here, so a later resume repeats only the failed step and those after it.
     */
    private void upload(String storeUrl) throws IOException {
        ApiService api = App.getApiManager().getApiService();
        if (!has_transcoded) {
            // Listeners get a complete transcode progress at once, before the upload starts.
            publish(new RxEvent.EventVideoTranscodeProgress(100));
            has_transcoded = true;
            App.getDataManager().addObject(this);
        }
        if (!has_uploaded_video) {
            File video = new File(video_path);
            // Streams the file rather than loading it; contentLength gives OkHttp the exact size
            // to send.
            put(storeUrl + ".mp4", new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.get("video/mp4");
                }

                @Override
                public long contentLength() {
                    return video.length();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    try (Source source = Okio.source(video)) {
                        long sent = 0;
                        // Each read moves up to 64 KiB into the sink's buffer and flush sends it,
                        // so progress follows bytes written out. Example: a 1,000,000-byte file
                        // after three full reads has sent 196,608 bytes, giving 100 * 196608 /
                        // 1000000 = 19. The long arithmetic keeps 100 * sent from overflowing, and
                        // Math.max keeps a zero-length file from dividing by zero.
                        for (long read; (read = source.read(sink.getBuffer(), 64 * 1024)) != -1; ) {
                            sink.flush();
                            sent += read;
                            publish(new RxEvent.EventVideoProgress((int) (100 * sent / Math.max(1, video.length()))));
                        }
                    }
                }
            });
            // Only reached when put got a 2xx reply; any other code throws before the flag is set,
            // and the next resume sends the whole file again.
            has_uploaded_video = true;
            App.getDataManager().addObject(this);
        }
        if (!has_edited_video) {
            // Fetches the JSON the store keeps for this upload and copies the local title,
            // description, duration and interactions onto it, keeping the store's other fields.
            // The merged copy replaces the local metadata before it is sent back.
            MetadataJson stored = api.getMetadata(storeUrl + ".json").blockingGet();
            stored.setTitle(metadata.getTitle());
            stored.setDescription(metadata.getDescription());
            stored.setVideo_duration(metadata.getVideo_duration());
            stored.setInteractions(metadata.getInteractions());
            metadata = stored;
            has_edited_video = true;
            App.getDataManager().addObject(this);
        }
        if (!has_uploaded_metadata) {
            // Gson serialises the merged metadata, which is PUT over the store's JSON file.
            put(storeUrl + ".json", RequestBody.create(new Gson().toJson(metadata), MediaType.get("application/json")));
            has_uploaded_metadata = true;
            App.getDataManager().addObject(this);
        }
        if (!has_added_video) {
            // The interactions flag is 0 for an empty interaction list and 1 otherwise; tags and
            // markets come from video_info, which start seeded with the app's market.
            RequestStatus status = api.addVideo(video_info.getTitle(), video_info.getDescription(), id, video_info.getLanguage(),
                    video_info.getLength(), metadata.getInteractions().isEmpty() ? 0 : 1, video_info.getTags(), video_info.getMarkets()).blockingFirst();
            // A reply without a success part throws, with the server's message when there is one,
            // leaving has_added_video false for the next resume.
            if (status.getRequestSuccess() == null) {
                throw new IOException(status.getError() != null ? status.getError().getMessage() : "The video was not added");
            }
            assetId = status.getRequestSuccess().getContactId();
            has_added_video = true;
            App.getDataManager().addObject(this);
            // Drops the placeholder asset that start added under the same key.
            App.getDataManager().removeTempAsset(Asset.ASSET_TYPE_KEY_NFUSZ + id);
            // the tools list loads again from the back end on the finish event
            AppConfigManager.RESET_DATA(true);
            // Published after the row is saved with has_added_video set and the temporary asset is
            // removed.
            publish(new RxEvent.EventVideoAddFinish(id, assetId));
        }
    }

    /** The screens that listen update their views, so the events go out on the main thread. */
    private static void publish(Object event) {
        // scheduleDirect posts the publish to the main thread and returns at once, so the io
        // thread does not wait for listeners.
        AndroidSchedulers.mainThread().scheduleDirect(() -> RxBus.INSTANCE.publish(event));
    }

    /**
     * Sends a blocking PUT and throws IOException for any non-2xx code, e.g. 403 gives "Upload to
     * <url>: HTTP 403"; try-with-resources closes the response either way.
     */
    private static void put(String url, RequestBody body) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).put(body).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("Upload to " + url + ": HTTP " + response.code());
        }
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
