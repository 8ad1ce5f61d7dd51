/*
 * Keeps the avatar choice between the dialogs, the camera or gallery activity and the profile
 * screen that saves it. The two dialogs lead to takePhoto, choosePhoto or deletePhoto, and the
 * first two start an activity through the handler's fragment. The hosting screen must forward
 * onActivityResult and onRequestPermissionsResult here for any result to arrive. A camera photo is
 * written to an avatar_ file in the disk cache and shared through the FileProvider, so its Uri has
 * to be known again when the result comes back. Every picked image ends up in mFileUri and the
 * preview, and clears mDefaultAvatar.
 */
package com.renlenor.mybuilder.features.profile;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.ui.DialogFactory;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Picks the user's avatar: takes a photo with the camera or chooses an image from the gallery,
 * shows it in the handler's preview and keeps its Uri until the screen saves it. The default
 * avatar (initials or the placeholder) can also be put back.
 */
public class AvatarPresenter {

    private static final String TAG = AvatarPresenter.class.getSimpleName();

    /** Gallery result. */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    /** Camera result. */
    public static final int CAPTURE_PHOTO_ACTIVITY_REQUEST_CODE = 102;
    /**
     * Request code for the camera permission; onRequestPermissionsResult reacts only to this code
     * and then retries takePhoto.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 99;

    /**
     * The only way to the fragment, the preview and the save button; every method reaches the
     * Android context through it.
     */
    private final UIAvatarHandler mHandler;
    /** The picked image, or null when none was picked (or it was saved). */
    private Uri mFileUri;
    /** Where the camera writes the photo being taken. */
    private Uri mCameraUri;
    /** Whether the user has no avatar image of their own. */
    private boolean mDefaultAvatar = true;

    public AvatarPresenter(UIAvatarHandler handler) {
        mHandler = handler;
    }

    public Uri getFileUri() {
        return mFileUri;
    }

    public void setFileUri(Uri fileUri) {
        mFileUri = fileUri;
    }

    public boolean isDefaultAvatar() {
        return mDefaultAvatar;
    }

    public void setDefaultAvatar(boolean defaultAvatar) {
        mDefaultAvatar = defaultAvatar;
    }

    /**
     * Camera or gallery.
     */
    public void showTakeOrUploadPhotoDialog() {
        Context context = getContext();
        // The fragment may be gone or not attached, and then no dialog is shown at all.
        if (context == null) return;
        DialogFactory.showTakeOrUploadPhoto(context, (dialog, which) -> {
            dialog.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                takePhoto();
            } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                choosePhoto();
            }
        }).show();
    }

    /**
     * A new image, or back to the default avatar.
     */
    public void showChooseOrDeletePhotoDialog() {
        Context context = getContext();
        if (context == null) return;
        DialogFactory.showChooseOrDeletePhoto(context, (dialog, which) -> {
            dialog.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                showTakeOrUploadPhotoDialog();
            } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                deletePhoto();
            }
        }).show();
    }

    private void takePhoto() {
        BaseFragment fragment = mHandler.getBaseFragment();
        Context context = getContext();
        // Past this check the fragment is non-null too, because getContext returns null when the
        // handler has no fragment.
        if (context == null) return;
        // Without the permission it only asks and returns; a grant comes back through
        // onRequestPermissionsResult, which calls this method again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        try {
            File directory = Utils.getDiskCacheDir(context, "images");
            if (!directory.exists() && !directory.mkdirs()) {
                Log.w(TAG, "Cannot create " + directory);
            }
            // The millisecond timestamp makes each shot a new file, and the avatar_ prefix is what
            // findLastCameraUri searches for.
            File photo = new File(directory, "avatar_" + System.currentTimeMillis() + ".jpg");
            mCameraUri = FileProvider.getUriForFile(context, context.getString(R.string.fileprovider), photo);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            // The camera app reaches the cache file only through this content Uri, so it needs the
            // write grant to store the photo.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivityForResult(intent, CAPTURE_PHOTO_ACTIVITY_REQUEST_CODE);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            // No file provider for the cache, or no camera app.
            Log.e(TAG, "Cannot take a photo", e);
            // A null mCameraUri makes a later camera result fall back to scanning the cache.
            mCameraUri = null;
        }
    }

    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            mHandler.getBaseFragment().startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No gallery app", e);
        }
    }

    private void deletePhoto() {
        // Clearing the local Uri as well as the stored avatar leaves the screen no new image to
        // save.
        mFileUri = null;
        mDefaultAvatar = true;
        UserManager.setAvatar(null);
        UserManager.setAvatarHttps(null);
        UserManager.setLastAvatarUpdate();
        ImageView preview = mHandler.getAvatarPreview();
        if (preview != null) {
            String name = UserManager.getDisplayName();
            if (!TextUtils.isEmpty(name)) {
                // Initials drawn from the display name when there is one; otherwise the generic
                // contact drawable.
                preview.setImageDrawable(Utils.iconFromName(name));
            } else {
                preview.setImageResource(R.drawable.ic_round_contact);
            }
        }
        mHandler.enableButton();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns here, leaving mFileUri and the preview as they were.
        if (resultCode != Activity.RESULT_OK) return;
        Uri picked = null;
        if (requestCode == CAPTURE_PHOTO_ACTIVITY_REQUEST_CODE) {
            // mCameraUri lives only in memory; when it is null the newest non-empty avatar_ file
            // in the cache is used instead.
            picked = mCameraUri != null ? mCameraUri : findLastCameraUri();
        } else if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE && data != null) {
            picked = data.getData();
        }
        // An unknown request code or a gallery result without data also ends here without changing
        // anything.
        if (picked == null) return;

        mFileUri = picked;
        mDefaultAvatar = false;
        ImageView preview = mHandler.getAvatarPreview();
        if (preview != null) {
            // fit() waits until the preview is measured and scales the image to it; the
            // placeholder shows while loading.
            Picasso.get().load(picked)
                    .fit()
                    .centerInside()
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.ic_round_contact)
                    .into(preview);
        }
        mHandler.enableButton(true);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only one permission is asked, so the first result decides; a denial or an empty result
        // array leaves the user to tap again.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    /** The newest photo the camera wrote into the cache, for when mCameraUri was lost. */
    private Uri findLastCameraUri() {
        Context context = getContext();
        if (context == null) return null;
        // listFiles returns null when the directory is missing or cannot be read.
        File[] files = Utils.getDiskCacheDir(context, "images").listFiles();
        if (files == null) return null;
        File last = null;
        for (File file : files) {
            // Empty files are skipped and the newest of the rest wins, for example avatar_1.jpg
            // modified at 5 and avatar_2.jpg at 9 gives avatar_2.jpg.
            if (file.getName().startsWith("avatar_") && file.length() > 0
                    && (last == null || file.lastModified() > last.lastModified())) {
                last = file;
            }
        }
        if (last == null) return null;
        try {
            return FileProvider.getUriForFile(context, context.getString(R.string.fileprovider), last);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Cannot read the photo", e);
            return null;
        }
    }

    /**
     * Null when the handler has no fragment or the fragment has no context; every caller stops on
     * null.
     */
    private Context getContext() {
        BaseFragment fragment = mHandler.getBaseFragment();
        return fragment == null ? null : fragment.getContext();
    }
}
