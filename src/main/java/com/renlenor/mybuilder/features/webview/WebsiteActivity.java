/*
 * Shows a web page inside the app, either with a plain load or by posting a login form first, and
 * offers static launchers that start it or open a URL in a Custom Tab instead. The launchers put a
 * URL into intent extras, either a serialized BusinessPostLogin or a raw string. onCreate reads
 * those extras, builds form bytes when a login URL is present, and calls loadWebsite, which
 * installs the WebView clients and settings before requestImage starts the first load. File inputs
 * go through MyWebChromeClient, which stores the pending callback and camera file path in fields
 * that onActivityResult later reads and clears. Downloads save their URL, disposition and MIME
 * type in fields so onRequestPermissionsResult can run them once storage permission is granted.
 */
package com.renlenor.mybuilder.features.webview;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.interceptors.CachingControlInterceptor;
import com.renlenor.mybuilder.data.interceptors.ConnectionProblemsInterceptor;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.util.EncodingUtils;

public class WebsiteActivity extends BaseActivity {
    /**
     * Optional bundle extra; onCreate reads the promo code from it and onPause reads the SWIPE_UP
     * flag from it, and both null-check it first.
     */
    public static final String ARGS_BUNDLE = "website_bundle";
    public static final String ARGS_PROMO_CODE = "extra:promo:code";
    public static final String ARGS_URL_STRING = "website_url_string";
    /**
     * Set only by the BusinessPostLogin launchers; onCreate checks it before ARGS_URL_STRING, so
     * it takes precedence when both are present.
     */
    private static final String ARGS_URL = "website_url";
    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult; the
     * file chooser uses UPLOAD_PICTURE_REQUEST_CODE instead.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 1;

    private static final String TAG = WebsiteActivity.class.getSimpleName();

    /**
     * Process-wide cache of the chosen Custom Tabs browser; a non-null value is returned without
     * querying again, but a null result is recomputed on every call.
     */
    private static String sPackageNameToUse;

    @BindView(R.id.website_viewer) WebView mainWebViewer;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.loadingText) TextView loadingText;
    @BindView(com.kyani.kyanipro.R.id.main_toolbar) Toolbar mToolbar;
    @BindView(R.id.action_open_web) View openWeb;
    @BindView(butterknife.R.id.title) TextView title;
    /**
     * Address loaded first and shown as the toolbar title; it stays null when the intent has
     * neither URL extra, and the title is then empty.
     */
    private String websiteUrl;
    private final static int UPLOAD_PICTURE_REQUEST_CODE = 1818;
    /**
     * The details of the latest download request are kept here so it can be replayed after the
     * permission dialog; each new download overwrites them.
     */
    String lastContentDisposition;
    String lastUrl;
    String lastmimetype;

    /**
     * The descriptor is sent as its toString() form and rebuilt in onCreate with
     * BusinessPostLogin.newInstance, so those two must stay compatible.
     */
    public static void openWebsite(Context context, BusinessPostLogin url) {
        Intent intent = new Intent(context, WebsiteActivity.class);

        intent.putExtra(ARGS_URL, url.toString());

        if (context instanceof Activity) {
            // context is an activity, so we can start for result
            ((Activity) context).startActivityForResult(intent, 54325);
        } else {
            // context isn't an activity. no startActivityForResult()
            context.startActivity(intent);
        }
    }

    /**
     * Same as the Context variant, except the result always comes back to the fragment's
     * onActivityResult.
     */
    public static void openWebsite(Fragment fragment, BusinessPostLogin url) {
        Intent intent = new Intent(fragment.getContext(), WebsiteActivity.class);

        intent.putExtra(ARGS_URL, url.toString());

        // a fragment can always start for result
        fragment.startActivityForResult(intent, 54325);

    }

    public static void openWebsite(Context context, String url) {
        openWebsite(context, url, null);
    }

    /**
     * args may be null; onCreate and onPause check the bundle for null before reading it. This
     * variant always starts without expecting a result.
     */
    public static void openWebsite(Context context, String url, Bundle args) {
        Intent intent = new Intent(context, WebsiteActivity.class);

        intent.putExtra(ARGS_URL_STRING, url);
        intent.putExtra(ARGS_BUNDLE, args);

        context.startActivity(intent);
    }

    /**
     * Opens the URL in a Custom Tab styled with the menu bar color instead of in this activity;
     * url must be non-null, an empty url does nothing, and an error toast replaces the tab when no
     * browser supports Custom Tabs.
     */
    public static void openWebsiteTab(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ThemeManager.M_MENU_BAR_COLOR_ANDROID());

        builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();

        // EXTRA_REFERRER is only defined from API 22, so older versions skip naming the app as
        // referrer.
        if (Build.VERSION.SDK_INT >= 22) {
            customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + context.getPackageName()));
        }

        if (!url.isEmpty()) {
            Uri uri = Uri.parse(url);

            String packageName = getPackageNameToUse(context);
            if (packageName == null) {
                Toast.makeText(context, LocalizationManager.translate(context.getString(R.string.error)), Toast.LENGTH_SHORT).show();
            } else {
                // Pinning the package opens the tab in the chosen browser rather than through an
                // app chooser.
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(context, uri);
            }
        }
    }

    /**
     * Lists every activity that can view a web URL, keeps the packages that also resolve the
     * CustomTabsService action, then picks one: none gives null, one gives that one, and several
     * give the default browser if it is in the list, else the first. For example, with candidates
     * [A, B] and default B the result is B; with default C it is A.
     */
    public static String getPackageNameToUse(Context context) {
        if (sPackageNameToUse != null) {
            return sPackageNameToUse;
        }

        PackageManager packageManager = context.getPackageManager();
        // The address only serves to ask which apps handle web links; it is never opened.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));

        // The default handler may be missing; a null or empty name then never matches in the
        // choice below.
        ResolveInfo defaultResolveInfo = packageManager.resolveActivity(activityIntent, 0);
        String defaultBrowserPackageName = null;
        if (defaultResolveInfo != null) {
            defaultBrowserPackageName = defaultResolveInfo.activityInfo.packageName;
        }

        List<ResolveInfo> resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        if (packagesSupportingCustomTabs.isEmpty()) {
            sPackageNameToUse = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            sPackageNameToUse = packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(defaultBrowserPackageName) && packagesSupportingCustomTabs.contains(defaultBrowserPackageName)) {
            sPackageNameToUse = defaultBrowserPackageName;
        } else {
            sPackageNameToUse = packagesSupportingCustomTabs.get(0);
        }

        return sPackageNameToUse;
    }

    /**
     * State of one pending file request: uploadMsg is the single-URI callback for the pre-Lollipop
     * branch, filePathscallbck the callback from onShowFileChooser, and photoPath the file: URI of
     * the camera output for the current request.
     */
    private ValueCallback<Uri> uploadMsg;
    private ValueCallback<Uri[]> filePathscallbck;
    private String photoPath;

    /**
     * Capture image and send information back to the javascript that was waiting for it
     *
     * @param requestCode - required to identify we're dealing with the same reqeust as we initially requested
     * @param resultCode  - for results (if picture was taken or aborted)
     * @param data        - data for the generated picture
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // From Lollipop on, the Uri[] callback is always answered. Any result other than OK with
        // the upload request code, including results for other request codes, passes null so the
        // page's file input is not left waiting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Uri[] results = null;

            /*-- checking the response code and request code --*/
            if (resultCode == Activity.RESULT_OK && requestCode == UPLOAD_PICTURE_REQUEST_CODE) {

                if (filePathscallbck == null) {

                    return;
                }
                // A null data intent means the camera wrote to the EXTRA_OUTPUT file, so the saved
                // photoPath is returned; otherwise the content URI picked in the gallery is used.
                if (data == null) {

                    if (photoPath != null) {
                        results = new Uri[]{Uri.parse(photoPath)};
                    }
                } else {

                    String dataString = data.getDataString();
                    if (dataString != null) {

                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            if (filePathscallbck != null)
                filePathscallbck.onReceiveValue(results);
            // Cleared so the next onShowFileChooser does not cancel a callback that was already
            // answered.
            filePathscallbck = null;

        } else {

            /*-- checking the response code and request code --*/
            if (requestCode != UPLOAD_PICTURE_REQUEST_CODE) {
                return;
            }

            if (uploadMsg == null) {
                return;
            }

            // Null is passed on cancel or when no data came back, so the page always gets an
            // answer.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            uploadMsg.onReceiveValue(result);
            uploadMsg = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_websiteviewer);
        // Remote inspection of page contents is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        ButterKnife.bind(this);

        // Color.parseColor throws IllegalArgumentException if the theme string is not a valid
        // color.
        int color = Color.parseColor(ThemeManager.M_ACCENT_COLOR());
        loadingText.setTextColor(color);
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        Intent intent = getIntent();
        // A login descriptor whose loginUrl is null or the literal text "null" just loads
        // targetUrl; otherwise the form is posted to loginUrl.
        if (intent.hasExtra(ARGS_URL)) {
            BusinessPostLogin login = BusinessPostLogin.newInstance(intent.getStringExtra(ARGS_URL));

            if ((login.loginUrl != null) && !(login.loginUrl.equals("null"))) {
                // The body is account_param=<login>&password=<secret_param>&targetUrl=<target>,
                // with the values Uri-encoded but the first key not encoded; for example, login "a
                // b" becomes "a%20b".
                byte[] post = EncodingUtils.getBytes(login.account_param + "=" + Uri.encode(UserManager.getLogin()) + "&password=" + Uri.encode(login.secret_param) + "&targetUrl=" + Uri.encode(login.targetUrl), "UTF-8");
                websiteUrl = login.loginUrl;
                loadWebsite(post);
            } else {
                websiteUrl = login.targetUrl;
                loadWebsite(null);
            }
        } else if (intent.hasExtra(ARGS_URL_STRING)) {
            websiteUrl = intent.getStringExtra(ARGS_URL_STRING);
            loadWebsite(null);
        }

        // Only on first creation, so recreating the activity, for example on rotation, does not
        // copy the promo code and show the toast again.
        if (savedInstanceState == null && intent.hasExtra(ARGS_BUNDLE) && intent.getBundleExtra(ARGS_BUNDLE) != null && getIntent().getBundleExtra(ARGS_BUNDLE).getString(ARGS_PROMO_CODE) != null) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(LocalizationManager.translate(getString(R.string.learn_promo_code_clipboard_label)), getIntent().getBundleExtra(ARGS_BUNDLE).getString(ARGS_PROMO_CODE));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, LocalizationManager.translate(getString(R.string.learn_promo_code_clipboard)), Toast.LENGTH_LONG).show();
        }
        // Runs after the URL is resolved so the title can show it.
        initToolbar();
    }

    /**
     * Applies theme colors to the toolbar, turns on the up arrow, and wires the open-in-browser
     * button.
     */
    private void initToolbar() {
        title.setText(websiteUrl == null ? "" : websiteUrl);
        title.setTextColor(Color.parseColor(ThemeManager.M_CATEGORY_TEXT()));
        mToolbar.setBackgroundColor(ThemeManager.M_MENU_BAR_COLOR_ANDROID());
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (mToolbar.getNavigationIcon() != null)
            mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        openWeb.setOnClickListener(view -> {
            // Hands the initial websiteUrl, not the page the user has since reached, to an
            // external viewer; an error toast appears when no app can handle it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else
                Toast.makeText(this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();

        });
    }

    /**
     * The up arrow acts like back, so it walks WebView history before leaving.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes an empty BusinessPostLogin; its fields are read only by getNewResponse, and only when
     * a post body is given.
     */
    private void loadWebsite(byte[] post) {
        loadWebsite(post, new BusinessPostLogin());
    }

    /**
     * Load the website for the user.
     *
     * @param pPost             login form data to post, or null to just load the page
     * @param businessPostLogin login parameters for requests fetched outside the WebView
     */
    public void loadWebsite(final byte[] pPost, BusinessPostLogin businessPostLogin) {
        mainWebViewer.setWebViewClient(new WebViewClient() {

            // OkHttp disk cache of 10 * 1024 * 1024 = 10,485,760 bytes in an "http" folder under
            // the app cache directory.
            private Cache getCache(Context context) {
                final String DISK_CACHE_FOLDER = "http"; // 10 MB cache in this folder
                return new Cache(new File(context.getCacheDir(), DISK_CACHE_FOLDER), 10L * 1024 * 1024);
            }

            // Asks the user whether to continue: OK calls proceed and Cancel calls cancel. If the
            // activity is finishing or destroyed, no dialog is shown and the handler gets no
            // answer.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(WebsiteActivity.this);
                String message = LocalizationManager.translate(WebsiteActivity.this.getString(R.string.security_certificate));
                builder.setMessage(message);
                builder.setPositiveButton(LocalizationManager.translate(WebsiteActivity.this.getString(R.string.okay)), (dialog, which) -> handler.proceed());
                builder.setNegativeButton(LocalizationManager.translate(WebsiteActivity.this.getString(R.string.cancel)), (dialog, which) -> handler.cancel());

                final AlertDialog dialog = builder.create();

                if (!WebsiteActivity.this.isFinishing() && !WebsiteActivity.this.isDestroyed())
                    dialog.show();
            }

            // Hides the loading indicator when any page finishes, including redirects; nothing
            // here shows it again.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }

            // Both overloads go through handleUri: this String form serves older WebViews, and the
            // request form below serves newer ones.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUri(Uri.parse(url));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUri(request.getUrl());
            }

            // http and https URLs stay in the WebView by returning false. Any other scheme, such
            // as mailto: or tel:, goes to an external app, and true stops the WebView from loading
            // it, even when no app can handle it.
            private boolean handleUri(Uri uri) {
                if (URLUtil.isNetworkUrl(uri.toString())) {
                    return false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else
                        Log.d(TAG, "Cannot handle this intent");

                    return true;
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                // While this check returns true, the WebView fetches the resource itself.
                if (urlShouldBeHandledByWebView())
                    return super.shouldInterceptRequest(view, url);

                return getNewResponse(url, null);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                if (urlShouldBeHandledByWebView())
                    return super.shouldInterceptRequest(view, request);

                return getNewResponse(request.getUrl().toString(), request.getRequestHeaders());
            }

            private boolean urlShouldBeHandledByWebView() {
                return true; // every URI is handled by the WebView itself
            }

            // Fetches the URL with OkHttp and wraps the body for the WebView. With a post body it
            // sends the login fields as a multipart form; otherwise it sends a GET, copying the
            // WebView's request headers when given. Any exception returns null, which lets the
            // WebView load the resource normally.
            private WebResourceResponse getNewResponse(String url, Map<String, String> headers) {
                try {
                    Request.Builder requestBuilder;
                    if (pPost != null) {
                        RequestBody formBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart(businessPostLogin.account_param, UserManager.getLogin())
                                .addFormDataPart("password", businessPostLogin.secret_param)
                                .addFormDataPart("targetUrl", businessPostLogin.targetUrl)
                                .build();

                        requestBuilder = new Request.Builder()
                                .url(url.trim())
                                .method("POST", RequestBody.create(null, new byte[0]))
                                .post(formBody);
                    } else {
                        requestBuilder = new Request.Builder().url(url.trim());
                    }
                    if (headers != null) {
                        Headers requestHeaders = Headers.of(headers);
                        requestBuilder.headers(requestHeaders);
                    }
                    Request request = requestBuilder.build();

                    Response response = httpClient.newCall(request).execute();


                    // Falls back to text/html when the header is absent, and any value containing
                    // text/html, such as "text/html; charset=utf-8", is cut down to plain
                    // text/html.
                    String mime = response.header("content-type", "text/html");

                    if (mime == null || mime.contains("text/html")) {
                        mime = "text/html";
                    }

                    return new WebResourceResponse(mime,
                            response.header("content-encoding", "utf-8"),
                            response.body().byteStream());
                } catch (Exception e) {
                    return null;
                }
            }

            // Timeouts are 60 s for connect and read and 1 minute for write. The
            // connection-problem interceptor runs at application level, and the caching
            // interceptor at network level, so it only sees requests that actually reach the
            // network.
            private OkHttpClient getOkHttpBuild() {
                return new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(1, TimeUnit.MINUTES)
                        .cache(getCache(getApplicationContext()))
                        .addInterceptor(new ConnectionProblemsInterceptor())
                        .addNetworkInterceptor(new CachingControlInterceptor())
                        .build();
            }

            // Built once per WebViewClient, so each loadWebsite call creates a new client that
            // uses the same cache folder.
            OkHttpClient httpClient = getOkHttpBuild();

        });
        mainWebViewer.setWebChromeClient(
                new MyWebChromeClient());

        // Transparent so the activity's background shows until the page paints.
        mainWebViewer.
                setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // The settings below apply to every page in this WebView, including the target of the
        // login post.
        mainWebViewer.getSettings().

                setJavaScriptEnabled(true);

        // allow pinch to zooom
        mainWebViewer.getSettings().

                setSupportZoom(true);

        mainWebViewer.getSettings().

                setBuiltInZoomControls(true);

        // Pinch zoom stays on, while the on-screen zoom buttons are hidden.
        mainWebViewer.getSettings().

                setDisplayZoomControls(false);

        // Gives pages access to localStorage and sessionStorage.
        mainWebViewer.getSettings().

                setDomStorageEnabled(true);

        //Zoom Out only when the Picture dimension is bigger than that of the WebView
        mainWebViewer.getSettings().

                setUseWideViewPort(true);

        mainWebViewer.getSettings().

                setLoadWithOverviewMode(true);

        // Saves the request details first so the permission callback can replay them; from API 23
        // without storage permission it only asks, otherwise it downloads at once.
        mainWebViewer.
                setDownloadListener(((url, userAgent, contentDisposition, mimeType, contentLength) -> {
                    lastUrl = url;
                    lastContentDisposition = contentDisposition;
                    lastmimetype = mimeType;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        requestPermissions(
                                new String[]
                                        {Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                , REQUEST_WRITE_EXTERNAL_STORAGE);
                    } else // permission already granted, or not needed below API 23
                        startDownload(url, contentDisposition, mimeType);
                }));
        // Runs last so the clients and settings above are in place before the first request.
        requestImage(pPost);

    }

    /**
     * Only http and https URLs reach DownloadManager; null or other schemes, such as data: or
     * blob:, show an error toast. The file name is guessed from the URL, Content-Disposition and
     * MIME type, so "attachment; filename=report.pdf" gives report.pdf, saved in the public
     * Downloads folder with a notification on completion.
     */
    private void startDownload(String url, String contentDisposition, String mimeType) {
        if (url == null || (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url))) {
            Toast.makeText(getApplicationContext(), LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_LONG).show();
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        if (dm != null)
            dm.enqueue(request);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent2 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent2.addCategory(Intent.CATEGORY_OPENABLE);
            intent2.setType("*/*");
        }

        Toast.makeText(getApplicationContext(), LocalizationManager.translate(getString(R.string.downloading)), Toast.LENGTH_LONG).show();
    }

    /**
     * Handles only the storage request: a grant replays the saved download, while a denial or an
     * empty result array, as after an interrupted prompt, shows a dialog explaining why the
     * permission is needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startDownload(lastUrl, lastContentDisposition, lastmimetype);
            else
                new androidx.appcompat.app.AlertDialog.Builder(WebsiteActivity.this)
                        .setMessage(LocalizationManager.translate(getString(R.string.permission_needed_to_download)))
                        .setNeutralButton(LocalizationManager.translate(getString(R.string.okay)), ((dialog, which) -> dialog.dismiss()))
                        .show();
        }
    }

    /**
     * Serves the page's file inputs with a chooser that offers an image picker and, when possible,
     * a camera capture.
     */
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Mainly invoked in version 5 onwards used
         *
         * @param webView           Instance of the WebView object
         * @param filePathCallback  object with the ValueCallback the javascript puts here when reaching the input tag
         * @param fileChooserParams not - necessarily not used in this state
         * @return a value which says if the callback was successful
         */
        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {

            /*-- cancel the pending callback if there is one --*/
            if (filePathscallbck != null) {

                filePathscallbck.onReceiveValue(null);
            }

            // Kept so onActivityResult can answer it when the chooser returns.
            filePathscallbck = filePathCallback;

            //-- launching the intent to capture image from the camera
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (intent.resolveActivity(WebsiteActivity.this.getPackageManager()) != null) {

                File photoFile = null;

                try {

                    photoFile = createImageFile();
                    intent.putExtra("PhotoPath", photoPath);

                } catch (IOException ex) {

                    Log.e(TAG, "Image file creation failed", ex);
                }

                // The file: URI is kept because a camera writing to EXTRA_OUTPUT may return no
                // data intent, and onActivityResult then falls back to photoPath.
                if (photoFile != null) {

                    photoPath = "file:" + photoFile.getAbsolutePath();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));

                } else {

                    // Without an output file, the camera option is left out of the chooser.
                    intent = null;
                }
            }

            /*--  Also launching another intent to get the same from the file system of the phone --*/
            Intent cameraIntent = new Intent(Intent.ACTION_GET_CONTENT);
            cameraIntent.addCategory(Intent.CATEGORY_OPENABLE);
            cameraIntent.setType("image/*");

            //-- initialing the intent array to supply both the intents to the chooser
            Intent[] intentArray = (intent != null) ? new Intent[]{intent} : new Intent[0];

            /*-- supplying the both intents to the chooser
             * set the extras fields
             * and launch the chooser --*/
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            // The image picker is the chooser's main EXTRA_INTENT, whatever the variable name
            // says, and the camera capture, when present, is added through EXTRA_INITIAL_INTENTS.
            chooserIntent.putExtra(Intent.EXTRA_INTENT, cameraIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            //-- calling the activity with the chooser to capture the image so have used onActivityForResult
            startActivityForResult(chooserIntent, UPLOAD_PICTURE_REQUEST_CODE);

            // indicating that the callback was successful
            return true;
        }
    }


    /**
     * Creates an empty .jpg in the public Pictures directory, named img_ plus the current time as
     * yyyyMMdd_HHmmss, an underscore and a random part added by createTempFile. It throws
     * IOException when the file cannot be created.
     */
    private File createImageFile() throws IOException {

        /*-- creating an image file--*/
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);

        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Does the initial page load: a non-null body is posted to websiteUrl as form data, otherwise
     * the page is loaded plainly. Only the body length is logged.
     */
    private void requestImage(byte[] pPost) {
        // post the login data to the server
        if (pPost != null) {
            Log.d("POST", "URL: " + websiteUrl + " Len: " + pPost.length);
            mainWebViewer.postUrl(websiteUrl, pPost);
        } else// just go to the website itself
        {
            Log.v("Just", "Load: " + websiteUrl);
            mainWebViewer.loadUrl(websiteUrl);
        }
    }

    /**
     * Goes back while the history has an earlier entry (current index above 0); at index 0 it
     * closes the activity as usual.
     */
    public void onBackPressed() {
        WebBackForwardList webBackForwardList = mainWebViewer.copyBackForwardList();
        int index = webBackForwardList.getCurrentIndex();
        if (index > 0) {
            mainWebViewer.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When the activity is finishing and the launcher set SWIPE_UP in the bundle, the exit uses
     * the stay and slide_out_bottom animations instead of the default.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing())
            if (getIntent().hasExtra(ARGS_BUNDLE) && getIntent().getBundleExtra(ARGS_BUNDLE) != null && getIntent().getBundleExtra(ARGS_BUNDLE).getBoolean("SWIPE_UP", false))
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }
}
