/*
 * Lets the user reorder business widgets by drag and drop, then saves the new order when leaving
 * the screen. On create, the widgets are read from the data manager on an io thread. The list is
 * built when they arrive, and the empty-state text shows until then. Drags run through an
 * ItemTouchHelper, and each drop writes list positions into sort orders. On back, the widgets are
 * sorted and written back to the store. They are also sent to the server as an id-to-enabled map,
 * and the activity finishes with the REFRESH result that BusinessFragment checks for.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.adapters.DownlineReportingPreferencesAdapter;
import com.renlenor.mybuilder.features.downline_reporting.fragments.BusinessFragment;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.interfaces.DragAndDropListener;
import com.renlenor.mybuilder.ui.DragAndDropTouchHelperCallback;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownlineReportingPreferencesActivity extends BaseActivity implements DragAndDropListener {
    public static final String WIDGETS_KEY = "widgetskey";
    @BindView(R.id.main_toolbar)
    Toolbar mToolbar;
    @BindView(com.renlenor.mybuilder.R.id.txtNoWidgets)
    TextView noWidgets;
    @BindView(com.renlenor.mybuilder.R.id.rvWidgets)
    RecyclerView rvWidgets;
    /**
     * Null until the load completes. In onBackPressed it is replaced by the adapter's items before
     * saving.
     */
    private ArrayList<Widget> widgets;
    private DownlineReportingPreferencesAdapter mAdapter;
    /**
     * Created only when there is at least one widget, in setUpViews.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Holds the widget load subscription so onDestroy can cancel it.
     */
    private CompositeDisposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.renlenor.mybuilder.R.layout.activity_downline_reporting_preferences);

        // Binding must come before setUpViews, which reads rvWidgets and noWidgets.
        ButterKnife.bind(DownlineReportingPreferencesActivity.this);

        // Created before getWidgets, which adds its subscription to this container.
        mDisposable = new CompositeDisposable();

        // The load is asynchronous and its result is posted to the main thread, so widgets is
        // still null for the setUpViews call below. That first call shows the empty text, and
        // onSuccess calls setUpViews again with the loaded list.
        getWidgets();
        setUpViews();
    }

    /**
     * A fresh vertical layout manager is set on each call. With one or more widgets, the empty
     * text is hidden and an adapter over the widgets list is attached, together with a drag helper
     * built around it. With a null or empty list, only the empty text is shown.
     */
    private void setUpViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DownlineReportingPreferencesActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvWidgets.setLayoutManager(linearLayoutManager);
        if (widgets != null && widgets.size() > 0) {
            noWidgets.setVisibility(View.GONE);
            mAdapter = new DownlineReportingPreferencesAdapter(widgets, this);
            ItemTouchHelper.Callback callback = new DragAndDropTouchHelperCallback(mAdapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(rvWidgets);
            rvWidgets.setAdapter(mAdapter);
        } else {
            noWidgets.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Receives drag requests from the adapter, which is given this activity as its listener.
        // The helper exists only when the list has rows, so a row must be present to start a drag.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onFinishDrag() {
        // Writes each widget's index in widgets as its sort order. For example, three widgets get
        // 0, 1 and 2 in list order.
        for (int i = 0; i < widgets.size(); i++) {
            widgets.get(i).setSortOrder(i);
        }
    }

    /**
     * Runs on every resume, so theme colors and translations are applied again each time the
     * screen returns.
     */
    public void updateMenu() {
        String header_background = ThemeManager.HEADER_BACKGROUND();
        mToolbar.setBackgroundColor(Color.parseColor(header_background));

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        // SRC_IN keeps the arrow's shape (its alpha) and replaces its color with the accent color.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        Drawable drawable;
        drawable = ContextCompat.getDrawable(this, com.renlenor.mybuilder.R.drawable.ic_arrow_back_black_24dp);
        drawable.setColorFilter(colorFilter);
        mToolbar.setNavigationIcon(drawable);

        mToolbar.setTitle(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.edit)));
        // The toolbar arrow goes through the same save path as the system back button.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @SuppressWarnings({"ConstantConditions", "unchecked"})
    @Override
    public void onBackPressed() {
        // The adapter exists only when a non-empty list was loaded. Its items become the list that
        // is saved, and the cast requires that getItems returns an ArrayList.
        if (mAdapter != null)
            widgets = (ArrayList<Widget>) mAdapter.getItems();

        // A LinkedHashMap keeps insertion order, so the request fields follow the sorted widget
        // order. For example, an enabled widget with id 7 becomes "tile_containers[7]" = "1".
        Map<String, String> widgetStatusList = new LinkedHashMap<>();
        // Sorts by Widget's natural ordering before the map and the store are filled.
        Collections.sort(Utils.safe(widgets));
        for (Widget widget : Utils.safe(widgets)) {
            widgetStatusList.put("tile_containers[" + widget.getId() + "]", widget.isEnabled() ? "1" : "0");
        }
        DataManager baseDataManager = App.getDataManager();
        // Clearing first means the store ends up holding only the current list.
        baseDataManager.clearWidgets();
        baseDataManager.addMultipleObjects(widgets);
        // The request is not awaited. It is kept out of the container, so onDestroy does not
        // cancel it when the activity finishes.
        App.getApiManager()
                .getApiService()
                .setTilesOrder(widgetStatusList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed save is only logged. The screen closes regardless.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // BusinessFragment reloads its widgets when this result code comes back for
        // CONFIGURATION_REQUEST.
        setResult(BusinessFragment.REFRESH);
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMenu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending load so that onSuccess cannot call setUpViews after the activity is
        // destroyed.
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    /**
     * Reads every stored Widget on an io thread and delivers the list on the main thread. There it
     * is copied into a new ArrayList and the views are rebuilt.
     */
    public void getWidgets() {
        mDisposable.add(Single.create((SingleOnSubscribe<List<Widget>>) emitter -> {
            try {
                emitter.onSuccess(App.getDataManager().getAllItems(Widget.class));
            } catch (Exception e) {
                // If the subscriber is already gone, the error cannot be delivered, so it is
                // printed instead.
                if (!emitter.isDisposed())
                    emitter.onError(e);
                else e.printStackTrace();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<List<Widget>>() {
                    @Override
                    public void onSuccess(List<Widget> list) {
                        widgets = new ArrayList<>(list);
                        setUpViews();
                    }

                    // A failed load is ignored, so the empty text from the first setUpViews call
                    // stays visible.
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }
}
