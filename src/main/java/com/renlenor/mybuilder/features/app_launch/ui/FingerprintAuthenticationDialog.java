/*
 * Builds its whole layout in code with ThemeManager colors. Status calls from the host are first
 * stored in fields, then pushed to the views by applyStatus, both when they arrive and at the end
 * of onCreateView. That makes it irrelevant whether the first status comes before or after the
 * view exists. onDestroyView drops the view references, so later calls only update the fields. The
 * cancel button, back and outside touch all end in notifyCanceled.
 */
package com.renlenor.mybuilder.features.app_launch.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.DialogFragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

/**
 * The "touch the sensor" dialog shown while a fingerprint scan runs. The host updates the status
 * line and the sensor icon as the scan reports; cancelling the dialog (button, back or outside
 * touch) is passed to the host as onItemClicked(CANCELED), which stops the scan. A dismiss() by the
 * host is not reported.
 */
public class FingerprintAuthenticationDialog extends DialogFragment {

    public static final String DIALOG_TAG = "fingerprint_authentication_dialog";
    /**
     * The only value this dialog ever passes to the listener.
     */
    public static final int CANCELED = 3;

    /**
     * Set only through newInstance and not saved with the fragment state, which is why
     * onCreateView checks it.
     */
    private ItemClickListener.OnOneClickListener<Integer> mListener;
    private TextView mStatusText;
    private ImageView mSensorImage;

    // Kept so a status set before the view exists (show() commits later) is still applied.
    private String mText;
    /**
     * Boxed colors and a zero image resource mean "not set yet", so the theme defaults stay until
     * the host sets a status.
     */
    private Integer mTextColor;
    private int mImageRes;
    private Integer mImageColor;

    public static FingerprintAuthenticationDialog newInstance(ItemClickListener.OnOneClickListener<Integer> listener) {
        FingerprintAuthenticationDialog dialog = new FingerprintAuthenticationDialog();
        dialog.mListener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener is not kept across re-creation, so a restored dialog has nobody to report to.
        if (mListener == null) {
            // This may run while state is being restored, hence the state-loss variant; the layout
            // is still built and returned below.
            dismissAllowingStateLoss();
        }
        // Pixel sizes depend on screen density, e.g. 24 dp at density 2.0 is 48 px, truncated by
        // the int cast.
        int padding = dp(24);
        int textColor = Color.parseColor(ThemeManager.TEXT_COLOR());

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, dp(8));
        root.setBackgroundColor(Color.parseColor(ThemeManager.APP_BACKGROUND()));

        TextView title = new TextView(getContext());
        title.setText(LocalizationManager.translate(getString(R.string.fingerprint_login)));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setTextColor(textColor);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSensorImage = new ImageView(getContext());
        int size = dp(64);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
        imageParams.topMargin = padding;
        imageParams.bottomMargin = dp(16);
        // CENTER draws the icon at its own size inside the 64 dp circle rather than stretching it.
        mSensorImage.setScaleType(ImageView.ScaleType.CENTER);
        root.addView(mSensorImage, imageParams);

        mStatusText = new TextView(getContext());
        mStatusText.setGravity(Gravity.CENTER);
        mStatusText.setTextColor(textColor);
        // Placeholder text shown until the host sets a status.
        mStatusText.setText(LocalizationManager.translate(getString(R.string.fingerprint_configuration)));
        root.addView(mStatusText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button cancel = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        cancel.setText(LocalizationManager.translate(getString(R.string.cancel)));
        cancel.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        // dismiss() does not call onCancel, so the button reports the cancel itself; the listener
        // hears it once.
        cancel.setOnClickListener(v -> {
            notifyCanceled();
            dismiss();
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.gravity = Gravity.END;
        cancelParams.topMargin = dp(16);
        root.addView(cancel, cancelParams);

        // The accent circle is the default; applyStatus then replaces it if the host already set
        // an image color.
        setSensorBackground(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        applyStatus();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so later status calls do not touch views of a destroyed layout; they only update
        // the stored fields.
        mStatusText = null;
        mSensorImage = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back and outside touches arrive here; a dismiss() by the host does not.
        super.onCancel(dialog);
        notifyCanceled();
    }

    /**
     * Shows a status line in the given color, e.g. "not recognized" in red.
     */
    public void setTextAndColor(String text, int color) {
        // Stored even when no view exists yet; applyStatus applies it once the view is built.
        mText = text;
        mTextColor = color;
        applyStatus();
    }

    /**
     * Shows the icon drawn in white on a circle of the given color.
     */
    public void setImageSensor(@DrawableRes int imageRes, int color) {
        mImageRes = imageRes;
        mImageColor = color;
        applyStatus();
    }

    private void applyStatus() {
        if (mStatusText != null && mText != null) {
            mStatusText.setText(mText);
            // A null color keeps whatever color the text already has, the theme's or the previous
            // status's.
            if (mTextColor != null) mStatusText.setTextColor(mTextColor);
        }
        if (mSensorImage != null && mImageRes != 0) {
            mSensorImage.setImageResource(mImageRes);
            // SRC_ATOP paints every opaque pixel of the icon white, whatever its own colors, so it
            // stands out on the colored circle.
            mSensorImage.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            if (mImageColor != null) setSensorBackground(mImageColor);
        }
    }

    private void setSensorBackground(int color) {
        if (mSensorImage == null) return;
        // A new drawable on each call, so changing the color never alters a drawable already in
        // use.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        mSensorImage.setBackground(circle);
    }

    private void notifyCanceled() {
        if (mListener != null) {
            mListener.onItemClicked(CANCELED);
        }
    }

    private int dp(int value) {
        // Uses the fragment's resources, so this works only while the fragment is attached.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
