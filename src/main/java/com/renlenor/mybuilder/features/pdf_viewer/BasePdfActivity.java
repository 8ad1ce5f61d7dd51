/*
 * Shows a PDF inside the app and lets the user copy it into the public Documents folder. onCreate
 * reads the intent extras: a lesson PDF is always downloaded and written to disk. A generic asset
 * is shown from its stored path, or downloaded first when only a URL exists. Each successful path
 * ends in showExternalPdf, which records the local path in mPdfUrl; the download icon depends on
 * that field, asks for write permission if needed, and copies the file under a unique name.
 * Network work is tracked in one CompositeDisposable that is disposed in onDestroy.
 */
package com.renlenor.mybuilder.features.pdf_viewer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FileUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.asset_detail.presenters.AssetDetailFragmentPresenter;
import com.renlenor.mybuilder.features.drips_campaign.interfaces.NoticeDialogListener;
import com.renlenor.mybuilder.features.learn.models.LessonPDF;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BasePdfActivity extends BaseActivity
        implements OnPageChangeListener, OnLoadCompleteListener
{

    /**
     * Views are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.pdf_loading)
    View mLoading;
    @BindView(R.id.pdf_view)
    PDFView mPdfView;
    @BindView(R.id.pdf_pages)
    TextView mPagesTextView;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.action_download)
    ImageView ivDownload;
    @BindView(com.kyani.kyanipro.R.id.main_toolbar)
    Toolbar mToolbar;

    /**
     * Local path of the PDF on screen; stays null until showExternalPdf gets a non-null path, and
     * moveDownloadedFile refuses to copy while it is null.
     */
    private String mPdfUrl;
    /**
     * Request code matched in onRequestPermissionsResult to recognise the storage permission
     * answer.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 23;
    /**
     * Base name for the copied file; only the lesson branch assigns it.
     */
    private String mPdfName;

    /**
     * Collects the download subscriptions so onDestroy can cancel them together.
     */
    private CompositeDisposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any download subscription is added to it.
        disposable = new CompositeDisposable();
        // Views are bound and the download starts on every creation, including when recreated
        // from saved state.
        setContentView(R.layout.fragment_pdfviewer);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // When both a lesson and an asset extra are present, the lesson wins because it is checked
        // first.
        AssetGeneric asset = intent.getParcelableExtra("extra_asset_generic");
        LessonPDF lessonPDF = intent.getParcelableExtra("extra_lesson_section");
        String lessonTitle = intent.getStringExtra("extra:lesson:title");
        if(lessonPDF != null){
            //handle Lesson
            downloadForLessonPDF(lessonPDF);
            if (lessonTitle!=null){
                // Spaces become underscores, e.g. the title "Intro Lesson" gives the base name
                // "Intro_Lesson".
                mPdfName = lessonTitle.replace(" ","_");
            }else{
                mPdfName = "lesson";
            }
            // The app bar is made visible and the toolbar set up only on the lesson path.
            mAppBar.setVisibility(View.VISIBLE);
            updateMenu();
        }
        else {
            // This branch requires the asset extra to be present.
            String pdfPath = asset.getDownloadedPath();
            String url = asset.getUrl();

            // Three cases: no local copy but a URL means download first; a local copy is shown
            // directly; neither gives an error toast.
            if (pdfPath == null && url != null) {
                // The request and the write to disk inside switchMap both run on the io scheduler;
                // only the Boolean result is delivered on the main thread.
                disposable.add(App.getApiManager().getApiService().downloadFile(url)
                        .subscribeOn(Schedulers.io())
                        .switchMap(body -> Observable.just(AssetDetailFragmentPresenter.writeResponseBodyToDisk(App.getInstance(), body, asset)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                // True means the body was written. The stored record is then
                                // reloaded by key, as a Sample or an Asset depending on the type,
                                // and its downloaded path is what gets shown.
                                if (aBoolean) {
                                    AssetGeneric result;
                                    // The type comparison ignores case, so "MYSHIP_ASSET" also
                                    // selects the Sample lookup.
                                    if ("myship_asset".equalsIgnoreCase(asset.getType())){
                                        Sample mSample = App.getDataManager().getItem(Sample.class, "key", asset.getKey());
                                        result = new AssetGeneric(mSample);
                                    }else {
                                        Asset mAsset = App.getDataManager().getItem(Asset.class, "key", asset.getKey());
                                        result = new AssetGeneric(mAsset);
                                    }

                                    showExternalPdf(result.getDownloadedPath());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // On failure the spinner is hidden and a translated error toast is
                                // shown.
                                mLoading.setVisibility(View.GONE);
                                Toast.makeText(BasePdfActivity.this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                                // Completion only logs; the PDF is shown from onNext.
                                Log.d("learn", "complete?");

                            }
                        }));

            } else if (pdfPath != null) {
                showExternalPdf(pdfPath);
            } else {
                Toast.makeText(this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void updateMenu() {
        // Making the toolbar the action bar is what lets the home arrow reach
        // onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle("");

        }
        // The navigation icon is tinted with the theme accent colour; SRC_ATOP keeps the icon's
        // shape while replacing its colour.
        if (mToolbar.getNavigationIcon() != null)
            mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves the same as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    private void downloadForLessonPDF(LessonPDF lesssonPDF) {
        // Same threading as the asset download, but the writer returns the saved file path instead
        // of a Boolean.
        disposable.add(App.getApiManager().getApiService().downloadFile(lesssonPDF.getSource_url())
                .subscribeOn(Schedulers.io())
                .switchMap(body -> Observable.just(Utils.writeResponseBodyToDisk(App.getInstance(), body, lesssonPDF)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String filePath) {
                        // A null or empty path leaves the screen unchanged.
                        if (filePath!=null && !"".equals(filePath)) {
                            showExternalPdf(filePath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mLoading.setVisibility(View.GONE);
                        Toast.makeText(BasePdfActivity.this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("learn", "complete?");

                    }
                }));
    }

    @Override
    public void loadComplete(int nbPages) {
        // The page counter appears once the document has loaded; its text comes from
        // onPageChanged.
        mPagesTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based, so the first page of a 12-page file shows "1/12".
        String pages = (page + 1) + "/" + pageCount;
        mPagesTextView.setText(pages);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Result of the storage write permission request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                moveDownloadedFile();
            }
        }
    }

    /**
     * Bound by ButterKnife to the download icon.
     */
    @OnClick(R.id.action_download)
    public void onDownloadClick() {

        // Check if the storage write permission is already available.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Storage write permission has not been granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            // Permission is already granted, so the copy starts right away.
            moveDownloadedFile();
        }


    }

    /**
     * True only when the storage state is exactly MEDIA_MOUNTED.
     */
    private static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        boolean isExternalStorageAvailable = Environment.MEDIA_MOUNTED.equals(state);
        return isExternalStorageAvailable;
    }


    private void moveDownloadedFile() {
        // No PDF has been shown yet, so there is nothing to copy.
        if (mPdfUrl == null) {
            showError();
            return;
        }
        try {

            File documentsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            // mkdirs also creates any missing parent folders.
            if (!documentsDirectory.exists()) {
                documentsDirectory.mkdirs();
            }

            // Picks a free name, e.g. if "lesson.pdf" exists it tries "lesson_(1).pdf", then
            // "lesson_(2).pdf", and so on.
            int i = 0;
            String fileName = mPdfName + ".pdf";
            File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/" + fileName);
            while (f.exists()) {
                fileName = mPdfName + "_(" + ++i + ").pdf";
                f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/" + fileName);
            }

            // The empty target file is created before the contents are copied in.
            f.createNewFile();

            // mPdfUrl is set only once a PDF has been shown.
            FileInputStream srcStream = new FileInputStream(new File(mPdfUrl));

            // Copies the shown PDF's bytes into the new file using the PDF viewer library's
            // helper.
            FileUtils.copy(srcStream, f);

            showDialog(
                    LocalizationManager.translate(getString(R.string.pdf_dialog_title_success)),
                    LocalizationManager.translate(getString(R.string.pdf_dialog_message_success, fileName)));

            // Media scanning registers the new file so other apps can find it as application/pdf.
            MediaScannerConnection.scanFile(this, new String[]{f.getAbsolutePath()}, new String[]{"application/pdf"}, null);
        } catch (FileNotFoundException fe) {
            fe.printStackTrace();
            showError();
        } catch (IOException ie) {
            ie.printStackTrace();
            showError();
        }

    }

    private void showError() {

        showDialog(
                LocalizationManager.translate(getString(R.string.error)),
                LocalizationManager.translate(getString(R.string.pdf_dialog_message_error)));
    }

    private void showDialog(String title, String message) {
        Bundle args = new Bundle();
        args.putString("extra_message", message);
        args.putString("extra_title", title);
        args.putString("extra_pos_button", LocalizationManager.translate(getString(R.string.okay)));
        args.putString("extra_neg_button", "");
        // Both callbacks are empty; the dialog only informs and triggers no action.
        DialogFragment dialogFragment = ConfirmationDialog.newInstance(new NoticeDialogListener() {
            @Override
            public void onDialogPositiveClick(int notificationType) {

            }

            @Override
            public void onDialogNegativeClick() {

            }
        }, args);

        dialogFragment.show(getSupportFragmentManager(), "dialogFragment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling pending downloads stops their callbacks from reaching views of a destroyed
        // activity.
        disposable.dispose();
    }

    private void showExternalPdf(String downloadedPath) {
        // The spinner is hidden before the null check, so even a null path hides it.
        mLoading.setVisibility(View.GONE);
        Intent target = new Intent();
        target.setAction(Intent.ACTION_VIEW);
        if (downloadedPath == null) return;
        // mPdfUrl changes only for non-null paths and is set even if the file turns out to be
        // missing.
        mPdfUrl = downloadedPath;

        File file = new File(downloadedPath);
        // A missing file loads nothing, and the page counter stays hidden.
        if (file.exists()) {


            try {
                // Registering this activity as the page-change and load listener drives the page
                // counter.
                mPdfView.fromFile(file)
                        .onPageChange(this)
                        .onLoad(this)
                        .load();
            } catch (Exception e) {
                // Errors raised while loading are only logged.
                e.printStackTrace();
            }


        }
    }

}
