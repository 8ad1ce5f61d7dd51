/*
 * Runs the launch screen. onCreate shows the logo, attaches SplashScreenPresenter and asks it to
 * start the app. The presenter then reports back through one of two callbacks. startApp receives
 * an Intent, opens that activity and finishes this one. showError displays a dialog whose only
 * button exits the process. onDestroy detaches the presenter and dismisses any dialog still open.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.app_launch.contracts.SplashScreenContract;
import com.renlenor.mybuilder.features.app_launch.presenters.SplashScreenPresenter;

public class SplashScreenActivity extends BaseActivity implements SplashScreenContract.View {

    private SplashScreenPresenter mPresenter;
    @BindView(R.id.app_logo)
    ImageView mLogo;
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.renlenor.mybuilder.R.layout.activity_splash);
        ButterKnife.bind(this);
        // setClipToOutline exists only from API 21 (LOLLIPOP); on older versions the logo's
        // background is removed instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mLogo.setClipToOutline(true);
        } else {
            mLogo.setBackground(null);
        }
        mPresenter = new SplashScreenPresenter(this);
        mPresenter.attachView(this);
        mPresenter.requestStartApp();
    }

    @Override
    public void showError(String title, String message) {
        // An error report can arrive after the activity has been destroyed, and a dialog cannot be
        // shown for it then.
        if (isDestroyed()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String okay = LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.okay));
        // If the translated text equals the local resource, ignoring case, the okay_english string
        // is used instead; the title below follows the same rule.
        if (okay.equalsIgnoreCase(getString(com.renlenor.mybuilder.R.string.okay))) okay = getString(com.renlenor.mybuilder.R.string.okay_english);
        builder.setNeutralButton(okay, (dialog, which) -> {
            dialog.dismiss();
            // Ends the whole process with status 1 right after the dialog is dismissed.
            System.exit(1);
        });
        mDialog = builder.create();

        mDialog.setMessage(message);
        String error = LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.error));
        if (error.equalsIgnoreCase(getString(com.renlenor.mybuilder.R.string.error))) error = getString(com.renlenor.mybuilder.R.string.error_english);
        // A null title falls back to the translated or English error string.
        mDialog.setTitle(title == null ? error : title);
        mDialog.show();
    }

    @Override
    public void startApp(Intent intent) {
        startActivity(intent);
        finish();
        // Replaces the default transition with fades; it is called right after startActivity and
        // finish.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        if(mDialog != null){
            mDialog.dismiss();
        }
    }
}
