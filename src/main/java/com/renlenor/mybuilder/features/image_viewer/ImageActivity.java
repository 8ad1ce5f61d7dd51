package com.renlenor.mybuilder.features.image_viewer;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.utils.ImageUtils;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows one picture full screen and can save it to the gallery.
 *
 * Extras: "image_path" (a web address or a local file) is shown, "path_to_download" is what is
 * saved, "is_gif" plays it as an animation. Saving is offered unless "download_asset" is false,
 * and never for a lesson picture ("from_learn") or a sample's picture ("sample_extra").
 */
public class ImageActivity extends BaseActivity {

    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String EXTRA_PATH_TO_DOWNLOAD = "path_to_download";
    public static final String EXTRA_IS_GIF = "is_gif";
    public static final String EXTRA_DOWNLOAD_ASSET = "download_asset";
    public static final String EXTRA_FROM_LEARN = "from_learn";
    public static final String EXTRA_SAMPLE = "sample_extra";

    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 31;

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    private ImageView mSave;
    private ProgressBar mSaving;
    private String mPathToDownload;
    private boolean mIsGif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);

        String imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        mPathToDownload = getIntent().getStringExtra(EXTRA_PATH_TO_DOWNLOAD);
        // With no separate download path, the shown picture is what gets saved.
        if (TextUtils.isEmpty(mPathToDownload)) {
            mPathToDownload = imagePath;
        }
        // An explicit "is_gif" extra wins. Otherwise a path containing ".gif" is played as an
        // animation.
        mIsGif = getIntent().getBooleanExtra(EXTRA_IS_GIF, imagePath != null && imagePath.contains(".gif"));
        // Saving also needs a path, so the button stays hidden when there is nothing to save.
        boolean canSave = getIntent().getBooleanExtra(EXTRA_DOWNLOAD_ASSET, true)
                && !getIntent().getBooleanExtra(EXTRA_FROM_LEARN, false)
                && !getIntent().getBooleanExtra(EXTRA_SAMPLE, false)
                && !TextUtils.isEmpty(mPathToDownload);

        Toolbar toolbar = findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        if (toolbar.getNavigationIcon() != null) {
            // mutate keeps the white tint from spreading to other users of the same drawable.
            toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        mSave = findViewById(R.id.image_viewer_download);
        mSaving = findViewById(R.id.image_viewer_saving);
        mSave.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        mSave.setVisibility(canSave ? View.VISIBLE : View.GONE);
        mSave.setOnClickListener(v -> onSaveClick());

        ImageView image = findViewById(R.id.image_viewer_image);
        ProgressBar loader = findViewById(R.id.image_viewer_loader);
        // With no path the fixed placeholder is shown and the loader is hidden.
        if (TextUtils.isEmpty(imagePath)) {
            loader.setVisibility(View.GONE);
            image.setImageResource(R.drawable.no_516_291);
        } else {
            ImageUtils.INSTANCE.displayImage(this, mIsGif, imagePath, image, loader);
        }
    }

    private void onSaveClick() {
        // From Android 10 the gallery takes pictures without the storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult under this request code.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            save();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // An empty result means the request was cancelled. It is treated as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                save();
            } else {
                NotificationManager.notify(this, LocalizationManager.translate(getString(R.string.error)),
                        LocalizationManager.translate(getString(R.string.asset_detail_storage_needed)));
            }
        }
    }

    /**
     * Fetches the picture (or reads the local file) in the background and adds it to the gallery.
     */
    private void save() {
        final String source = mPathToDownload;
        // The button is hidden while a save runs, so a second tap cannot start another. onSaved
        // brings it back.
        mSave.setVisibility(View.GONE);
        mSaving.setVisibility(View.VISIBLE);

        Observable<InputStream> stream;
        // Web addresses are downloaded through the API. Anything else is read as a local file
        // path.
        if (URLUtil.isNetworkUrl(source)) {
            stream = App.getApiManager().getApiService().downloadFile(source).map(body -> body.byteStream());
        } else {
            stream = Observable.fromCallable(() -> new FileInputStream(new File(source)));
        }
        // Reading and writing both run on the io thread, and only the result returns to the main
        // thread. Any error, a missing file included, ends in onSaved(false).
        mDisposable.add(stream
                .subscribeOn(Schedulers.io())
                .map(input -> writeToGallery(input, source))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> onSaved(saved), error -> {
                    error.printStackTrace();
                    onSaved(false);
                }));
    }

    private void onSaved(boolean saved) {
        mSaving.setVisibility(View.GONE);
        mSave.setVisibility(View.VISIBLE);
        NotificationManager.notify(this,
                LocalizationManager.translate(getString(saved ? R.string.image_viewer_save : R.string.error)),
                LocalizationManager.translate(getString(saved ? R.string.image_viewer_saved : R.string.image_viewer_save_failed)));
    }

    /**
     * Writes the picture under Pictures, named after a hash of its source so saving it twice
     * replaces the first copy on older systems. Closes the stream.
     */
    private boolean writeToGallery(InputStream input, String source) throws IOException {
        // A gif flag forces ".gif". Otherwise the path decides, and the query of a web address is
        // ignored.
        String extension = mIsGif ? ".gif" : guessExtension(source);
        String mimeType = ".gif".equals(extension) ? "image/gif" : ".png".equals(extension) ? "image/png" : "image/jpeg";
        // The same source always gives the same name, e.g. "IMG_" + hash + ".jpg".
        String name = "IMG_" + Utils.hashKeyForDisk(source) + extension;
        try (InputStream in = input) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // Null when the media store refuses the entry. Nothing is written then.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null) {
                        // Removes the entry just inserted, so no empty picture is left in the
                        // gallery.
                        resolver.delete(uri, null, null);
                        return false;
                    }
                    copy(in, out);
                }
                return true;
            } else {
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!directory.exists() && !directory.mkdirs()) {
                    return false;
                }
                File file = new File(directory, name);
                // FileOutputStream replaces a file of the same name, so a second save overwrites
                // the first.
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
                // Without the scan the gallery would not list the new file until the system found
                // it on its own.
                MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
                return true;
            }
        }
    }

    private static String guessExtension(String source) {
        String path = source;
        if (URLUtil.isNetworkUrl(source)) {
            path = Uri.parse(source).getPath();
        }
        // A path that cannot be read, or one without .png or .gif, is saved as jpeg.
        String lower = path == null ? "" : path.toLowerCase();
        if (lower.endsWith(".png")) return ".png";
        if (lower.endsWith(".gif")) return ".gif";
        return ".jpg";
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }

    @Override
    protected void onDestroy() {
        // Disposes a save still running, so its result never reaches views of a destroyed
        // activity.
        mDisposable.clear();
        super.onDestroy();
    }
}
