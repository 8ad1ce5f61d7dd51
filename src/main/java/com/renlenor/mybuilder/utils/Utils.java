package com.renlenor.mybuilder.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.features.learn.models.LessonPDF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Static helpers shared across the app: string and URL checks, unit conversions, files and
 * images, support contact, activity reporting, and clearing the user's data on logout.
 */
public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * The preference file that survives clearApplicationData: the site configuration and the API
     * server chosen for this install. Everything else belongs to the signed-in user.
     */
    private static final String PREFS_KEPT = "AppConfig";
    /**
     * The user preference files the app writes; any other file found on disk is cleared as well.
     */
    private static final String[] PREFS_USER = {"UserPreferences", "UserSettings", "AppPreferences", "dataDisposition"};

    /**
     * Avatars are cropped square and scaled down to this size in pixels.
     */
    private static final int AVATAR_SIZE = 512;
    /**
     * Photos are decoded at most this large on their longer side before rotating.
     */
    private static final int MAX_DECODE_SIZE = 2048;

    // Background colours for the letter icons; a name always gets the same one.
    private static final int[] ICON_COLORS = {
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6,
            0xFF4FC3F7, 0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFFFB74D, 0xFFA1887F
    };

    // Date forms the API uses for dates sent as text, tried in order. Zones are matched as
    // "+0000" after toCalendar rewrites "Z" and "+00:00".
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
    };

    /**
     * Created on first use and then shared, so every download goes through one client and its
     * connection pool.
     */
    private static OkHttpClient sHttpClient;

    private Utils() {
    }

    //region Strings

    /**
     * True for text with something other than blanks in it. The literal "null", which the API
     * sends for some empty fields, does not count.
     */
    public static boolean isValidString(String value) {
        if (value == null) return false;
        String trimmed = value.trim();
        // E.g. " NULL " and "   " are both invalid.
        return !trimmed.isEmpty() && !"null".equalsIgnoreCase(trimmed);
    }

    /**
     * The same check as isValidString.
     */
    public static boolean validString(String value) {
        return isValidString(value);
    }

    /**
     * True for an absolute http or https URL with a host, for example "https://example.com/a" or
     * "http://127.0.0.1:8080".
     */
    public static boolean isValidUrl(String url) {
        if (url == null) return false;
        String trimmed = url.trim();
        if (trimmed.isEmpty() || trimmed.contains(" ")) return false;
        Uri uri = Uri.parse(trimmed);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return scheme != null
                && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && !host.isEmpty();
    }

    /**
     * Null gives empty text.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (html == null) return new SpannableString("");
        // FROM_HTML_MODE_LEGACY, from API 24, parses as the older one-argument call does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * Joins the items with the delimiter, leaving out null and empty items, so ["", "Hidden"]
     * gives "Hidden" rather than ",Hidden".
     */
    public static String toDelimitedString(Collection<?> items, String delimiter) {
        StringBuilder builder = new StringBuilder();
        if (items == null) return "";
        for (Object item : items) {
            if (item == null) continue;
            String text = item.toString();
            if (text.isEmpty()) continue;
            if (builder.length() > 0) builder.append(delimiter);
            builder.append(text);
        }
        return builder.toString();
    }

    /**
     * An empty list in place of null, for loops and sorting.
     */
    public static <T> List<T> safe(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * Keeps the list's order and drops repeated items.
     */
    public static <T> Set<T> convertListToSet(List<T> list) {
        return list == null ? new LinkedHashSet<>() : new LinkedHashSet<>(list);
    }

    /**
     * Decodes one Base64url part of a JWT (such as the payload) to its JSON text. Text that is not
     * Base64 gives "".
     */
    public static String getJson(String base64Part) {
        if (base64Part == null) return "";
        try {
            // URL_SAFE reads '-' and '_' in place of '+' and '/'. NO_PADDING accepts a part
            // without trailing '=', which is how JWT parts come.
            byte[] bytes = Base64.decode(base64Part, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses an ISO 8601 date as the API sends it ("2020-05-01T12:00:00+00:00", "...Z", or with a
     * space and no zone, or just the day). A date without a zone is read as UTC.
     */
    public static Calendar toCalendar(String iso8601) throws ParseException {
        if (iso8601 == null || iso8601.trim().isEmpty())
            throw new ParseException("Empty date", 0);
        String text = iso8601.trim();
        // The Z pattern letter matches zones such as "+0000", so "12:00:00Z" becomes
        // "12:00:00+0000".
        if (text.endsWith("Z")) {
            text = text.substring(0, text.length() - 1) + "+0000";
        } else if (text.matches(".*T.*[+-]\\d\\d:\\d\\d$")) {
            // Drops the colon of the offset, e.g. "+05:30" becomes "+0530". Only texts containing
            // a T are rewritten.
            text = text.substring(0, text.length() - 3) + text.substring(text.length() - 2);
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Non-lenient, so values such as month 13 fail instead of rolling over.
            format.setLenient(false);
            // The whole text must match, not just its start.
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                // The calendar uses the device's default zone but holds the same instant.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return calendar;
            }
        }
        throw new ParseException("Unparseable date: " + iso8601, 0);
    }

    /**
     * For example 1500000 gives "1.5 MB" with si and "1.4 MiB" without. Values under one unit,
     * including -1 for an unknown size, are shown in bytes.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Any negative value is shown in bytes too, e.g. -1 gives "-1 B".
        if (bytes < unit) return bytes + " B";
        // exp is the largest power of the unit not above bytes: 1500000 with 1000 gives 2, hence
        // 'M'. A long reaches at most 6, 'E'.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    /**
     * The MD5 of the key in hex, safe as a file name. Used for the names of cached and downloaded
     * files.
     */
    public static String hashKeyForDisk(String key) {
        if (key == null) key = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                // & 0xff turns a negative byte into 0..255, so every byte gives two digits (-1
                // gives "ff"). The name is 32 characters.
                builder.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // This fallback name is shorter and can start with "-".
            return String.valueOf(key.hashCode());
        }
    }

    //endregion

    //region Device and units

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static int dpToPx(int dp) {
        // E.g. 16 dp at density 2.625 gives 42 px.
        return Math.round(dp * displayMetrics().density);
    }

    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics());
    }

    public static int getScreenHeightPixels(Context context) {
        DisplayMetrics metrics = context != null
                ? context.getResources().getDisplayMetrics()
                : displayMetrics();
        return metrics.heightPixels;
    }

    /**
     * The whole-number image scale for the screen density: 1 up to mdpi, 2 for hdpi and xhdpi, 3
     * for xxhdpi, 4 for xxxhdpi. Image sizes asked of the server are multiplied by it.
     */
    public static int getPixelMultiplicator(DisplayMetrics metrics) {
        if (metrics == null) return 1;
        // ceil maps density 0.75 and 1.0 to 1, 1.5 and 2.0 to 2, 3.0 to 3 and 4.0 to 4. max keeps
        // the result at least 1.
        return Math.max(1, (int) Math.ceil(metrics.density));
    }

    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The launch intent of an installed app, or null when it is not installed.
     */
    public static Intent getAppIntent(Context context, String packageName) {
        if (context == null || packageName == null) return null;
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    private static DisplayMetrics displayMetrics() {
        // Without a context from BaseUtils the system resources' metrics are used.
        Context context = BaseUtils.getContext();
        return context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    //endregion

    //region Support

    /**
     * Opens an e-mail to the support address from the app configuration.
     */
    public static void sendAnEmail(Context context) {
        AppConfigManager config = AppConfigManager.getInstance();
        String email = config != null ? config.getSupportEmail() : "";
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(email)));
        startExternal(context, intent);
    }

    /**
     * Opens the dialer with the support phone number from the app configuration.
     */
    public static void callTheSupport(Context context) {
        AppConfigManager config = AppConfigManager.getInstance();
        String phone = config != null ? config.getSupportPhone() : "";
        // Uri.encode turns "+" into "%2B", so an international prefix survives the tel: URI.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone)));
        startExternal(context, intent);
    }

    private static void startExternal(Context context, Intent intent) {
        if (context == null) return;
        // Starting an activity from a non-activity context needs NEW_TASK, or startActivity
        // throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device handles the intent; only logged, nothing is shown to the user.
            Log.e(TAG, "No app can handle " + intent.getAction(), e);
        }
    }

    //endregion

    //region Files and images

    /**
     * A folder in the app's cache (the external one when there is one), created if missing.
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File cache = context.getExternalCacheDir();
        // The external cache is null when that storage is not available.
        if (cache == null) cache = context.getCacheDir();
        File dir = new File(cache, uniqueName);
        // A failed mkdirs is only logged; the folder is returned anyway.
        if (!dir.exists() && !dir.mkdirs()) Log.w(TAG, "Could not create " + dir);
        return dir;
    }

    /**
     * The cached image file for a hashed name: ".gif" for GIFs, ".png" otherwise.
     */
    public static File getDiskCacheFile(Context context, String name, String dir, boolean isGif) {
        return new File(getDiskCacheDir(context, dir), name + (isGif ? ".gif" : ".png"));
    }

    /**
     * Downloads an image into the "images" cache under the name getDiskCacheFile gives its URL.
     * GIFs are kept as they are, other images are stored as PNG. Blocks, so it must run off the
     * main thread.
     */
    public static void downloadTempImage(Context context, String imageUrl) {
        if (!isValidUrl(imageUrl)) return;
        // Matches anywhere in the URL, including its query.
        boolean isGif = imageUrl.contains(".gif");
        File file = getDiskCacheFile(context, hashKeyForDisk(imageUrl), "images", isGif);
        Request request = new Request.Builder().url(imageUrl).build();
        // execute blocks until the response arrives; try-with-resources closes the response on
        // every path.
        try (Response response = httpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Log.w(TAG, "Image download failed: " + response.code() + " " + imageUrl);
                return;
            }
            if (isGif) {
                writeStream(body.byteStream(), file);
            } else {
                // Other formats are decoded and re-encoded, so a JPEG is stored as PNG data.
                Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                if (bitmap == null) {
                    Log.w(TAG, "Not an image: " + imageUrl);
                    return;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        } catch (IOException e) {
            // A partly written file is deleted so no truncated image stays in the cache.
            e.printStackTrace();
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }

    /**
     * Saves a lesson PDF to the app's files under a name hashed from its URL and returns the path,
     * or "" when the body could not be written.
     */
    public static String writeResponseBodyToDisk(Context context, ResponseBody body, LessonPDF lessonPDF) {
        if (body == null || lessonPDF == null) return "";
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        // The same source URL always gives the same file, so downloading again overwrites it.
        File file = new File(dir, hashKeyForDisk(lessonPDF.getSource_url()) + ".pdf");
        try {
            writeStream(body.byteStream(), file);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            //noinspection ResultOfMethodCallIgnored
            file.delete();
            return "";
        } finally {
            // The body is closed whether or not the write succeeded.
            body.close();
        }
    }

    /**
     * A file path for the content behind the URI. File URIs give their path; media store rows give
     * their file when it is readable. Anything else (other providers, android.resource URIs) is
     * copied into the image cache and that copy's path is returned. Null when nothing can be read.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();

        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // Providers can throw for an unknown column or a missing permission. The
            // RuntimeException catch lets such URIs fall through to the copy below, as an
            // unreadable path does.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    String path = index >= 0 ? cursor.getString(index) : null;
                    if (path != null && new File(path).canRead()) return path;
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "Could not query " + uri, e);
            }
        }

        // Named from the hashed URI, so the same URI overwrites its earlier copy.
        File copy = new File(getDiskCacheDir(context, "images"), "uri_" + hashKeyForDisk(uri.toString()));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            writeStream(in, copy);
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Could not read " + uri, e);
            return null;
        }
    }

    /**
     * Decodes the image file and turns it upright as its EXIF orientation says. Null for no path or
     * a file that is not an image.
     */
    public static Bitmap rotateBitmap(String path) throws IOException {
        if (path == null) return null;

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the dimensions, without allocating pixels.
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles until the longer side fits: a 4000x3000 photo gives 2 (2000x1500), an 8000 one
        // gives 4. When no size can be read, the loop does not run.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return null;

        ExifInterface exif = new ExifInterface(path);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            default:
                // Normal, unknown and the transposing orientations are returned as decoded.
                return bitmap;
        }
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return its source; only a distinct source is recycled.
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }

    /**
     * Crops the centre square of the bitmap and scales it down to the avatar size; smaller images
     * are not enlarged. Null stays null.
     */
    public static Bitmap cropAndResize(Bitmap bitmap) {
        if (bitmap == null) return null;
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // E.g. 1200x800 gives side 800 at x 200, y 0, which is then scaled to 512x512.
        int x = (bitmap.getWidth() - side) / 2;
        int y = (bitmap.getHeight() - side) / 2;
        Bitmap square = Bitmap.createBitmap(bitmap, x, y, side, side);
        if (side <= AVATAR_SIZE) return square;
        Bitmap scaled = Bitmap.createScaledBitmap(square, AVATAR_SIZE, AVATAR_SIZE, true);
        // createBitmap returns the source when the square is the whole bitmap. The caller's bitmap
        // must stay usable, so it is never recycled here.
        if (square != bitmap && square != scaled) square.recycle();
        return scaled;
    }

    /**
     * A round placeholder with the initials of the name (at most two, from its first two words)
     * on a colour picked from the name. It fills whatever bounds it is given.
     */
    public static Drawable iconFromName(String name) {
        String initials = "";
        int color = ICON_COLORS[0];
        if (name != null) {
            StringBuilder builder = new StringBuilder();
            // Splits on blanks and commas, skipping empty pieces such as the one before a leading
            // comma. appendCodePoint keeps a character outside the BMP whole.
            for (String word : name.trim().split("[\\s,]+")) {
                if (builder.length() == 2) break;
                if (!word.isEmpty()) builder.appendCodePoint(word.codePointAt(0));
            }
            initials = builder.toString().toUpperCase(Locale.getDefault());
            // Trimmed and lower-cased first, so "Ann" and " ann" get the same colour. The
            // remainder lies in -11..11, so abs gives a valid index.
            color = ICON_COLORS[Math.abs(name.trim().toLowerCase(Locale.US).hashCode() % ICON_COLORS.length)];
        }
        return new LetterDrawable(initials, color);
    }

    /**
     * The text with the image beside it, centred on the text's line: before the text for position
     * 0, after it otherwise. The image is scaled to the line height and the text gets the colour.
     */
    public static SpannableString getSpannableCenteredImage(Drawable image, String text, int textColor, int imagePosition) {
        String label = text == null ? "" : text;
        boolean imageFirst = imagePosition == 0;
        // U+FFFC is the object replacement character that carries the image.
        String content = imageFirst ? "\uFFFC " + label : label + " \uFFFC";
        SpannableString spannable = new SpannableString(content);
        int imageStart = imageFirst ? 0 : content.length() - 1;
        // 2 skips the image character and the space after it.
        int textStart = imageFirst ? 2 : 0;
        spannable.setSpan(new CenteredImageSpan(image), imageStart, imageStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!label.isEmpty()) {
            spannable.setSpan(new ForegroundColorSpan(textColor), textStart, textStart + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static void writeStream(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        }
    }

    private static synchronized OkHttpClient httpClient() {
        if (sHttpClient == null) sHttpClient = new OkHttpClient();
        return sHttpClient;
    }

    //endregion

    //region App data

    /**
     * Removes the signed-in user's data so another user can start clean: the Realm and Room
     * stores, the contacts database, every preference file except the app configuration, the
     * caches and the downloaded files.
     */
    public static void clearApplicationData(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;

        // Databases first, then preferences, then files on disk.
        DataManager.clearDatabase();
        try {
            ContactsDbHelper.clearDatabase();
        } catch (RuntimeException e) {
            Log.e(TAG, "Could not clear the contacts database", e);
        }

        Set<String> prefNames = new LinkedHashSet<>();
        // The known names are added even when no file exists yet, so an instance whose values are
        // not yet written is cleared too.
        Collections.addAll(prefNames, PREFS_USER);
        File[] prefFiles = new File(app.getApplicationInfo().dataDir, "shared_prefs").listFiles();
        if (prefFiles != null) {
            for (File file : prefFiles) {
                String fileName = file.getName();
                if (fileName.endsWith(".xml"))
                    prefNames.add(fileName.substring(0, fileName.length() - ".xml".length()));
            }
        }
        // Removed after the listing, so the kept file is spared even though it is found on disk.
        prefNames.remove(PREFS_KEPT);
        // Cleared through SharedPreferences rather than by deleting files, so the instances the
        // managers already hold see the change.
        for (String name : prefNames) {
            SharedPreferences preferences = app.getSharedPreferences(name, Context.MODE_PRIVATE);
            // commit writes synchronously, so the files are empty before a relaunch that may
            // follow.
            preferences.edit().clear().commit();
        }

        deleteAppData(app);
        // The external files hold the downloaded lesson PDFs.
        deleteContents(app.getExternalFilesDir(null));
    }

    /**
     * Clears the app's caches (cached images, web and API responses); user data stays.
     */
    public static void deleteAppData(Context context) {
        if (context == null) return;
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Logs out: clears the user's data, rebuilds the API client and starts the app again from its
     * launch screen in a fresh task.
     */
    public static void relaunchApplication(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        clearApplicationData(app);
        App.restartApiManager(app);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            Log.e(TAG, "No launch activity to relaunch");
            return;
        }
        // CLEAR_TASK removes the existing activities, so none keeps the previous user's state. It
        // needs NEW_TASK, which the application context requires anyway.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(launch);
    }

    /**
     * Starts a fresh instance of the activity in place of this one, keeping all data, so a changed
     * configuration (such as the tabs) is built again. The original intent's extras are dropped.
     */
    @SuppressWarnings("deprecation")
    public static void softRelaunch(Activity activity) {
        // A new intent of the same class, so the old intent's extras and data are not carried
        // over.
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // No transition animation, so the swap does not look like a new screen opening.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because a folder with contents cannot be deleted. dir
            // itself is kept.
            if (child.isDirectory()) deleteContents(child);
            if (!child.delete()) Log.w(TAG, "Could not delete " + child);
        }
    }

    //endregion

    //region Access and API

    /**
     * Whether the user may see content beyond the basic assets: true unless the stored in-app
     * subscription status denies it.
     */
    public static boolean assetAccessChecker() {
        AppConfigManager config = AppConfigManager.getInstance();
        // Without a configuration, access is allowed.
        return config == null || config.isUserSubscribed();
    }

    /**
     * False for the account types without a subscription (unknown, anonymous, free shares only,
     * no in-app subscription); true for the others.
     */
    public static boolean hasSubscription(ShareAccountType type) {
        if (type == null) return false;
        switch (type) {
            case Unknown:
            case AnonymousUser:
            case UserWithFreeShares:
            case UserWithoutIAPSubscription:
            case UserWithoutIAPSubscriptionOrFreeShares:
                return false;
            default:
                return true;
        }
    }

    /**
     * The asset_type the assets API expects for a section's type. Locally the likes section is
     * "my_likes" (the server calls it "likes"), and some types come without the underscore the
     * API uses ("trainingpdf" for "training_pdf").
     */
    public static String formatAssetTypeApiInconsistencies(String type) {
        if (type == null) return "";
        // Matched case-insensitively; other types are returned in their original case.
        switch (type.toLowerCase(Locale.US)) {
            case "my_likes":
                return "likes";
            case "trainingpdf":
                return "training_pdf";
            case "trainingvideo":
                return "training_video";
            case "socialdripitem":
                return "social_drip_item";
            default:
                return type;
        }
    }

    /**
     * The tag the assets API expects for a section: likes sections are the assets tagged
     * "Favorites", whatever the section's own tag; a missing tag is sent empty.
     */
    public static String formatSectionTagApiInconsistency(AssetSection section, String tag) {
        if (section != null) {
            String type = section.getAssetTypeLowerCase();
            // Matches both the local and the server name of the likes type.
            if ("my_likes".equals(type) || "likes".equals(type)) return "Favorites";
        }
        return tag == null ? "" : tag;
    }

    /**
     * Reports a user action (such as "preview-video_42") to the activity log on the server.
     */
    public static void reportActivity(Context context, String action) {
        reportActivity(context, action, null, null);
    }

    /**
     * Reports a user action with its target (the app shared to) and the link that was shared. The
     * request runs in the background; failures are only logged.
     */
    public static void reportActivity(Context context, String action, String target, String link) {
        if (action == null) return;
        Map<String, String> parameters = new HashMap<>();
        parameters.put("trigger", action);
        // A missing target or link is left out rather than sent as null.
        if (target != null) parameters.put("target", target);
        if (link != null) parameters.put("link", link);
        // The subscription is not kept, so the request runs to its end regardless of the caller.
        App.getApiManager().getApiService().logTask(parameters)
                .subscribeOn(Schedulers.io())
                .subscribe(status -> Log.d(TAG, "Reported " + action),
                        error -> Log.w(TAG, "Could not report " + action, error));
    }

    //endregion

    /**
     * Draws an image span centred on the line, sized to the font's height.
     */
    private static class CenteredImageSpan extends ReplacementSpan {

        private final Drawable mDrawable;

        CenteredImageSpan(Drawable drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            int height = metrics.descent - metrics.ascent;
            int intrinsicWidth = mDrawable.getIntrinsicWidth();
            int intrinsicHeight = mDrawable.getIntrinsicHeight();
            // The image is as tall as the text, and its width keeps the aspect ratio: height 40
            // and a 64x32 image give 80. Without an intrinsic size it is drawn square.
            int width = intrinsicWidth > 0 && intrinsicHeight > 0
                    ? Math.round(height * (intrinsicWidth / (float) intrinsicHeight))
                    : height;
            mDrawable.setBounds(0, 0, width, height);
            // Passing the font's own metrics keeps the line as tall as plain text.
            if (fm != null) {
                fm.ascent = metrics.ascent;
                fm.descent = metrics.descent;
                fm.top = metrics.top;
                fm.bottom = metrics.bottom;
            }
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.save();
            // Moves down by half the spare height so the image's centre meets the line's centre.
            canvas.translate(x, top + (bottom - top - mDrawable.getBounds().height()) / 2f);
            mDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * A filled circle with centred white initials.
     */
    private static class LetterDrawable extends Drawable {

        private final String mText;
        private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect mTextBounds = new Rect();

        LetterDrawable(String text, int color) {
            mText = text;
            mCirclePaint.setColor(color);
            mTextPaint.setColor(0xFFFFFFFF);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, mCirclePaint);
            if (mText.isEmpty()) return;
            mTextPaint.setTextSize(radius * 0.8f);
            mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
            // Text bounds are measured from the baseline, so subtracting their centre puts the
            // glyphs' centre on the circle's centre.
            canvas.drawText(mText, bounds.exactCenterX(), bounds.exactCenterY() - mTextBounds.exactCenterY(), mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mCirclePaint.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mCirclePaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners outside the circle stay clear.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
