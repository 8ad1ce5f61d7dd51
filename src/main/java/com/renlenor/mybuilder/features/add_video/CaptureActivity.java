/*
 * onCreate wires the toolbar, a two-column grid and two buttons, then either loads the device's
 * videos or asks for the read permission first. Three routes reach handOn: a tap on a grid tile
 * goes there directly, while a recording or a picked file first passes through onActivityResult,
 * which copies it into app storage on a background thread. Permission replies come back through
 * onRequestPermissionsResult, which resumes the load or retries the recording. Background work is
 * held in one CompositeDisposable that onDestroy clears, so a load or copy still running then
 * never fills the grid or sets a result.
 */
package com.renlenor.mybuilder.features.add_video;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.add_video.adapters.VideoAdapter;
import com.renlenor.mybuilder.features.add_video.models.Video;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * First step of adding a video tool: the device's videos in a grid, plus buttons to record a new
 * one with the camera app or to choose one with the system picker. A recorded or chosen video is
 * copied into the app's storage so it has a local path.
 *
 * The video the user settles on is handed on as this activity's result (RESULT_OK, the Video
 * under EXTRA_VIDEO) and the screen closes; the upload to the video service is a later step.
 */
public class CaptureActivity extends BaseActivity {

    /**
     * The caller reads the Parcelable Video from the result Intent under this key.
     */
    public static final String EXTRA_VIDEO = "extra_video";

    /**
     * These request codes let onActivityResult and onRequestPermissionsResult tell the replies
     * apart; recording and picking end in the same copy step.
     */
    private static final int REQUEST_RECORD = 4001;
    private static final int REQUEST_PICK = 4002;
    private static final int PERMISSION_READ_VIDEOS = 4101;
    private static final int PERMISSION_CAMERA = 4102;
    /**
     * Subfolder of the app's private files directory where copies are written.
     */
    private static final String VIDEO_DIR = "videos";

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private VideoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        toolbar.setTitle(LocalizationManager.translate(getString(R.string.add_tools)));
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.M_HEADER_BACKGROUND()));
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.M_HEADER_TEXT()));
        // Closes without setting a result, so the caller receives the default cancelled result.
        toolbar.setNavigationOnClickListener(v -> finish());

        RecyclerView videos = findViewById(R.id.capture_videos);
        videos.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid starts empty and loadDeviceVideos fills it. A tapped tile is handed on without
        // copying, because its path already points at a readable file.
        mAdapter = new VideoAdapter(Collections.emptyList(), video -> {
            handOn(video);
            return true;
        });
        videos.setAdapter(mAdapter);

        Button record = findViewById(R.id.capture_record);
        record.setText(LocalizationManager.translate(getString(R.string.record_video)));
        record.setOnClickListener(v -> record());

        Button pick = findViewById(R.id.capture_pick);
        pick.setText(LocalizationManager.translate(getString(R.string.pick_video)));
        pick.setOnClickListener(v -> pick());

        // Without the permission the grid stays empty until the user grants it;
        // onRequestPermissionsResult then starts the load.
        if (hasReadPermission()) {
            loadDeviceVideos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{readPermission()}, PERMISSION_READ_VIDEOS);
        }
    }

    /**
     * From API level 33, reading videos needs READ_MEDIA_VIDEO, and below that
     * READ_EXTERNAL_STORAGE; a device on API 32 therefore asks for the storage permission.
     */
    private static String readPermission() {
        return Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_VIDEO
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private boolean hasReadPermission() {
        return ContextCompat.checkSelfPermission(this, readPermission()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The device's videos, newest first, that still have a readable file.
     */
    private void loadDeviceVideos() {
        ContentResolver resolver = getContentResolver();
        // The query runs on the IO scheduler and the list reaches the adapter on the main thread;
        // a failure is only logged, and the grid stays as it was.
        mDisposable.add(Single.fromCallable(() -> {
            ArrayList<Video> list = new ArrayList<>();
            // The projection order fixes the indexes read below: index 0 is the file path and
            // index 1 the duration in milliseconds.
            String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
            try (Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                // A null cursor yields an empty list.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(0);
                        // Rows with no path or with an unreadable file are skipped, so every tile
                        // has a file a tap can hand on.
                        if (path != null && new File(path).canRead()) {
                            list.add(new Video(path, cursor.getLong(1)));
                        }
                    }
                }
            }
            return list;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> mAdapter.setData(list), Throwable::printStackTrace));
    }

    private void record() {
        // No EXTRA_OUTPUT is given, so the camera app chooses where to save and returns the Uri in
        // the result's data.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        try {
            startActivityForResult(intent, REQUEST_RECORD);
        } catch (SecurityException e) {
            // Declaring the camera permission makes the camera app need it granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
        } catch (ActivityNotFoundException e) {
            // No app can record: only a toast is shown.
            showError();
        }
    }

    private void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        // CATEGORY_OPENABLE limits the choice to content that openInputStream can read, which
        // copyToAppStorage relies on.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent,
                    LocalizationManager.translate(getString(R.string.pick_video))), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            showError();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since each request asks for a single permission. A
        // denial does nothing, so the grid stays empty or the recording is not started.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == PERMISSION_READ_VIDEOS && granted) {
            loadDeviceVideos();
        } else if (requestCode == PERMISSION_CAMERA && granted) {
            // Retried after the grant, so the user does not have to tap the button again.
            record();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recording or pick, and any other request code, is ignored.
        if ((requestCode == REQUEST_RECORD || requestCode == REQUEST_PICK) && resultCode == Activity.RESULT_OK) {
            Uri uri = data != null ? data.getData() : null;
            if (uri == null) {
                showError();
                return;
            }
            // The copy reads the whole file, so it runs on the IO scheduler. The Video is handed
            // on from the main thread; a failure only shows the toast and leaves the screen open.
            mDisposable.add(Single.fromCallable(() -> copyToAppStorage(uri))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handOn, e -> {
                        e.printStackTrace();
                        showError();
                    }));
        }
    }

    /**
     * Copies the video behind uri into the app's files and reads its duration.
     */
    private Video copyToAppStorage(Uri uri) throws IOException {
        File dir = new File(getFilesDir(), VIDEO_DIR);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        // The name comes from the current time in milliseconds, and the extension is .mp4 whatever
        // the source format is.
        File file = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            // Copies in 64 KiB chunks (65536 bytes) until read returns -1 at the end of the
            // stream.
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return new Video(file.getAbsolutePath(), durationOf(file));
    }

    /**
     * Reads the duration in milliseconds from the copied file. It gives 0 when the key is missing
     * or the file cannot be read, and also when the value is not a number, since
     * NumberFormatException is a RuntimeException.
     */
    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Released in finally, so the retriever is freed on every path, including both
                // returns.
                retriever.release();
            } catch (Exception ignored) {
                // Nothing left to free.
            }
        }
    }

    private void handOn(Video video) {
        Intent result = new Intent();
        result.putExtra(EXTRA_VIDEO, video);
        // The result is set before finish so the caller receives it.
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    private void showError() {
        Toast.makeText(this, LocalizationManager.translate(getString(R.string.video_pick_error)), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a load or copy still running, so its callback never reaches the destroyed
        // activity.
        mDisposable.clear();
    }
}
