/*
 * Runs the subscribe screen as a chain of asynchronous steps delivered on the main thread.
 * onCreate shows every slide and a disabled button, then loadProduct fetches the products, and
 * chooseProduct and showProduct fill the slides, the price and the button. A tap runs subscribe,
 * which connects the BillingClient; checkPurchases then looks for an owned subscription, and
 * confirmPurchase sends its token to the server before acknowledging it. mProduct is the state
 * every step reads, and the button is enabled only while no request runs and that product has a
 * Google Play id. Both network subscriptions live in mDisposable, which is cleared in onDestroy.
 */
package com.renlenor.mybuilder.features.subscribe.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.logger.IAPLogger;
import com.renlenor.mybuilder.features.logger.models.IAPLogging;
import com.renlenor.mybuilder.features.subscribe.models.PurchaseResponse;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeSlide;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeSlideBuilder;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.viewpagerindicator.CirclePageIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The subscribe screen, opened from the subscribe banner of the Tools, Feed and Business tabs and
 * from the out-of-shares screen. It loads the subscription product (products/index.json), shows a
 * slide for each feature the product unlocks, and subscribes through Google Play Billing; a
 * subscription Play reports as bought is confirmed on the server (products/purchase.json) and
 * acknowledged. Each step is logged through IAPLogger.
 */
public class SubscribeInfoActivity extends BaseActivity implements PurchasesUpdatedListener {

    /**
     * Holds the product load and the purchase confirmation. Clearing it in onDestroy stops their
     * callbacks from touching views after the activity is destroyed.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Built on the first tap and then reused, while each tap starts a new connection on it.
     */
    private BillingClient mBillingClient;
    /**
     * Stays null until a product loads; subscribe returns at once while it is null.
     */
    private SubscribeProduct mProduct;

    private SlidesAdapter mSlidesAdapter;
    private TextView mPrice;
    private View mProgress;
    private TapMaterialButton mSubscribeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_info);

        ViewPager slides = findViewById(R.id.subscribe_slides);
        mSlidesAdapter = new SlidesAdapter();
        // Before any product loads, slidesFor(null) yields every known feature slide, so the pager
        // is never empty at first.
        mSlidesAdapter.setSlides(slidesFor(null));
        slides.setAdapter(mSlidesAdapter);

        CirclePageIndicator indicator = findViewById(R.id.subscribe_indicator);
        indicator.setViewPager(slides);
        indicator.setFillColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));

        mPrice = findViewById(R.id.subscribe_price);
        mProgress = findViewById(R.id.subscribe_progress);
        mSubscribeButton = findViewById(R.id.subscribe_button);
        mSubscribeButton.setText(LocalizationManager.translate(getString(R.string.subscribe_button)));
        mSubscribeButton.setColor(ThemeManager.ACCENT_COLOR());
        // Stays disabled until showProduct or showProgress finds a product with a Google Play id.
        mSubscribeButton.setEnabled(false);
        mSubscribeButton.setOnClickListener(v -> subscribe());

        findViewById(R.id.subscribe_close).setOnClickListener(v -> finish());

        // Has to come after the views are found, because showProgress uses mProgress and
        // mSubscribeButton at once.
        loadProduct();
    }

    private void loadProduct() {
        showProgress(true);
        mDisposable.add(App.getApiManager().getApiService().loadSubscribe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SubscribeResponse>() {
                    @Override
                    public void onNext(SubscribeResponse response) {
                        showProgress(false);
                        // A null response or a missing success counts as a failure. The server's
                        // error message, when present, goes both to the log and to the toast.
                        if (response == null || response.getSuccess() == null) {
                            String message = response != null && response.getError() != null ? response.getError().getMessage() : null;
                            log("load_products_failed", null, message);
                            showError(message);
                            return;
                        }
                        // Uses the first product with a Google Play id, or else the first product
                        // in the list.
                        mProduct = chooseProduct(response.getSuccess().getProducts());
                        // Reached when the list is null or empty.
                        if (mProduct == null) {
                            log("no_products", null, null);
                            showError(null);
                            return;
                        }
                        log("products_loaded", mProduct, null);
                        showProduct(mProduct);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false);
                        // A network or parse failure shows the bare error text; the exception
                        // message goes to the log only.
                        log("load_products_failed", null, e.getMessage());
                        showError(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * The product with a Google Play id, or else the first one.
     */
    private static SubscribeProduct chooseProduct(List<SubscribeProduct> products) {
        // Example: for [A without an id, B with id "x"] the loop returns B. For [A, C] with
        // neither holding an id, the result is A.
        if (products == null || products.isEmpty()) return null;
        for (SubscribeProduct product : products) {
            if (product != null && !TextUtils.isEmpty(product.getIapGoogleId())) {
                return product;
            }
        }
        // A product chosen this way has no Google Play id, so showProduct leaves the subscribe
        // button disabled.
        return products.get(0);
    }

    private void showProduct(SubscribeProduct product) {
        mSlidesAdapter.setSlides(slidesFor(product));
        // The price is divided by 100 and formatted as US currency whatever the device locale, so
        // 999 becomes "$9.99".
        String price = NumberFormat.getCurrencyInstance(Locale.US).format(product.getCurrentPurchasePrice() / 100.0);
        if (!TextUtils.isEmpty(product.getRecurrence())) {
            // A recurrence is appended after " / " in translated form, giving, for example, "$9.99
            // / " followed by the translated recurrence.
            price += " / " + LocalizationManager.translate(product.getRecurrence());
        }
        // When the product has a name, it goes on the first line and the price on the second.
        mPrice.setText(TextUtils.isEmpty(product.getName()) ? price : product.getName() + "\n" + price);
        mSubscribeButton.setEnabled(!TextUtils.isEmpty(product.getIapGoogleId()));
    }

    /**
     * One slide per feature the product unlocks, in the app's feature order; all of them when the
     * product does not list its features.
     */
    private static List<SubscribeSlide> slidesFor(SubscribeProduct product) {
        // The set removes duplicate slugs, and features with a null slug are skipped.
        Set<String> slugs = new HashSet<>();
        if (product != null && product.getFeatures() != null) {
            for (SubscribeFeature feature : product.getFeatures()) {
                if (feature != null && feature.getSlug() != null) slugs.add(feature.getSlug());
            }
        }
        List<SubscribeSlide> slides = new ArrayList<>();
        // Slides follow the order of FEATS, not the order the product lists its features in.
        // Example: features [b, a] with FEATS [a, b, c] give slides a, then b.
        for (String slug : SubscribeSlideBuilder.Companion.getFEATS()) {
            // An empty set, either because there is no product or because every slug is null,
            // selects every slug in FEATS.
            if (slugs.isEmpty() || slugs.contains(slug)) {
                SubscribeSlide slide = SubscribeSlideBuilder.Companion.getInstance().getSubscribeSlide(slug);
                // A slug with no slide is skipped, so the number of slides can be lower than the
                // number of features.
                if (slide != null) slides.add(slide);
            }
        }
        return slides;
    }

    private void subscribe() {
        if (mProduct == null) return;
        log("subscribe_tapped", mProduct, null);
        showProgress(true);
        if (mBillingClient == null) {
            // The activity itself is the PurchasesUpdatedListener, so purchase updates arrive in
            // onPurchasesUpdated.
            mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        }
        // The connection result comes back asynchronously in this listener; the progress indicator
        // stays on until one of the branches ends it.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    checkPurchases();
                } else {
                    // The response code is appended to the step name; for example, code 3 logs
                    // "billing_setup_failed_3".
                    billingUnavailable("billing_setup_failed_" + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnection, even one that happens later, is logged. billingUnavailable
                // skips the UI once the activity is finishing.
                billingUnavailable("billing_disconnected");
            }
        });
    }

    /**
     * A subscription to this product that Play already holds (bought earlier, or on another
     * device with the same account) is confirmed instead of being bought again.
     */
    private void checkPurchases() {
        // Asks the billing library for the subscriptions this account already holds.
        Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (result != null && result.getPurchasesList() != null) {
            for (Purchase purchase : result.getPurchasesList()) {
                // Confirms only the first purchase that matches, then stops, which skips the
                // unavailable message below.
                if (isProductPurchase(purchase)) {
                    confirmPurchase(purchase);
                    return;
                }
            }
        }
        // Buying a new subscription goes through Play's purchase screen, which the billing
        // library in this build does not offer; the user is told the store cannot be reached.
        billingUnavailable("purchase_flow_unavailable");
    }

    private boolean isProductPurchase(Purchase purchase) {
        // A purchase matches only when its state is PURCHASED and its SKU equals the product's
        // Google Play id. Pending purchases and purchases of other products are ignored.
        return purchase != null && mProduct != null
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                && mProduct.getIapGoogleId() != null && mProduct.getIapGoogleId().equals(purchase.getSku());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK code or a null list ends the flow; the response code is appended to the logged
        // step.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            showProgress(false);
            log("purchase_not_completed_" + billingResult.getResponseCode(), mProduct, null);
            return;
        }
        for (Purchase purchase : purchases) {
            if (isProductPurchase(purchase)) {
                confirmPurchase(purchase);
                return;
            }
        }
        // When no update matches this product, the progress indicator is hidden without any
        // message.
        showProgress(false);
    }

    private void confirmPurchase(Purchase purchase) {
        // The purchase's SKU is logged as the message.
        log("purchase_confirming", mProduct, purchase.getSku());
        mDisposable.add(App.getApiManager().getApiService()
                .purchase(mProduct.getId(), null, "google", purchase.getPurchaseToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<PurchaseResponse>() {
                    @Override
                    public void onNext(PurchaseResponse response) {
                        // A reply without success is routed to onError, so it shares the failure
                        // path: progress hidden, log entry, toast.
                        if (response.getSuccess() == null) {
                            onError(new Exception(response.getError().getMessage()));
                            return;
                        }
                        // Acknowledgement is requested only for a purchase not yet acknowledged.
                        // Its callback is empty, so the screen finishes without waiting for it.
                        if (!purchase.isAcknowledged()) {
                            mBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                            });
                        }
                        log("purchase_confirmed", mProduct, null);
                        // Marks the user as subscribed in the app config as soon as the server
                        // confirms.
                        AppConfigManager.getInstance().setUserSubscribed("valid_subscription", "");
                        Toast.makeText(SubscribeInfoActivity.this,
                                LocalizationManager.translate(getString(R.string.subscription_ok)), Toast.LENGTH_LONG).show();
                        // RESULT_OK tells the screen that opened this one that the subscription
                        // went through.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false);
                        log("purchase_confirm_failed", mProduct, e.getMessage());
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void billingUnavailable(String step) {
        log(step, mProduct, null);
        // The step is logged even after finish has been called; only the UI updates are skipped
        // then.
        if (isFinishing()) return;
        showProgress(false);
        Toast.makeText(this, LocalizationManager.translate(getString(R.string.subscribe_billing_unavailable)), Toast.LENGTH_LONG).show();
    }

    private void showError(String message) {
        String text = LocalizationManager.translate(getString(R.string.error));
        // A non-empty message is appended after ": ", and a null or empty one leaves just the
        // translated error text.
        if (!TextUtils.isEmpty(message)) text += ": " + message;
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    private void showProgress(boolean show) {
        mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        // The button is enabled only when no request is running and the current product has a
        // Google Play id.
        mSubscribeButton.setEnabled(!show && mProduct != null && !TextUtils.isEmpty(mProduct.getIapGoogleId()));
    }

    /**
     * Static so that it can be called from the Rx observers. With a null product, the product_id
     * and iap_id fields stay null.
     */
    private static void log(String step, SubscribeProduct product, String message) {
        SubscribeLog log = new SubscribeLog();
        log.step = step;
        if (product != null) {
            log.product_id = product.getId();
            log.iap_id = product.getIapGoogleId();
        }
        log.message = message;
        IAPLogger.INSTANCE.logMessage(log);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes of pending subscriptions so that no onNext or onError runs after the activity
        // is destroyed.
        mDisposable.clear();
    }

    /**
     * A purchase log record of this screen: the step and the product it concerns.
     */
    static class SubscribeLog extends IAPLogging {
        String step;
        String product_id;
        String iap_id;
        String message;
    }

    /**
     * The feature slides: image, title and the lines of the description array.
     */
    private static class SlidesAdapter extends PagerAdapter {

        /**
         * The adapter keeps its own list; setSlides replaces its contents rather than holding on
         * to the caller's list.
         */
        private final List<SubscribeSlide> mSlides = new ArrayList<>();

        void setSlides(List<SubscribeSlide> slides) {
            mSlides.clear();
            mSlides.addAll(slides);
            // Combined with POSITION_NONE in getItemPosition, this makes the pager rebuild every
            // page when the product's slides arrive.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mSlides.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The inflated page view is itself the key returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SubscribeSlide slide = mSlides.get(position);
            // The view is inflated without attaching it so that it can be added explicitly below.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_subscribe_slide, container, false);
            ((ImageView) view.findViewById(R.id.subscribe_slide_image)).setImageResource(slide.getImageId());
            ((TextView) view.findViewById(R.id.subscribe_slide_title))
                    .setText(LocalizationManager.translate(container.getContext().getString(slide.getTitleId())));
            StringBuilder description = new StringBuilder();
            for (String line : container.getContext().getResources().getStringArray(slide.getDescriptionId())) {
                if (description.length() > 0) description.append('\n');
                description.append("\u2022 ").append(LocalizationManager.translate(line));
            }
            ((TextView) view.findViewById(R.id.subscribe_slide_description)).setText(description.toString());
            // The pager expects instantiateItem to add the page to the container itself.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page that instantiateItem added, which the returned object identifies.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Treats every existing page as stale, so none is reused after notifyDataSetChanged.
            return POSITION_NONE;
        }
    }
}
