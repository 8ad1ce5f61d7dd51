/*
 * Shared base for fragments that hosts a soft-keyboard detector driven by layout passes, toolbar
 * styling from ThemeManager, keyboard hiding, error notification, analytics screen recording and
 * avatar loading. The detector is one layout-listener object kept for the fragment's lifetime.
 * setKeyboardListener attaches it to the first child of the activity content when given a listener
 * and detaches it when given null, and it only reports changes of state. onResume records the
 * screen under the runtime class name, so each subclass is logged under its own name. Up
 * navigation is forwarded to the activity's back press, and onBackPressed is delegated to
 * BackPressImpl.
 */
package com.renlenor.mybuilder.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.kyani.kyanipro.R
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.app_launch.interfaces.OnKeyboardVisibilityListener
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.interfaces.OnBackPressListener
import com.renlenor.mybuilder.utils.ErrorType
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.transformation.CircleTransform
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.io.IOException

abstract class BaseFragment: Fragment(), OnBackPressListener {
    /**
     * Receives keyboard changes. It is set only through setKeyboardListener and is read
     * null-safely on every layout pass.
     */
    private var mListener: OnKeyboardVisibilityListener? = null
    /**
     * A single instance is kept so that setKeyboardListener can remove the same object it added.
     * Its wasOpened state survives detaching and re-attaching.
     */
    private val mGlobalLayoutListener = object: ViewTreeObserver.OnGlobalLayoutListener {
        private val DefaultKeyboardDP = 100

        // Threshold is raised by 48dp on API 21 and above
        private val EstimatedKeyboardDP = DefaultKeyboardDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0

        // Reused on every layout pass; getWindowVisibleDisplayFrame overwrites it each time.
        private val r =  Rect()

        // Last reported state, starting at false. A first pass with the keyboard closed reports
        // nothing, while a first pass with it open reports true.
        private var wasOpened: Boolean = false

        override fun onGlobalLayout() {
            // Layout passes can still arrive after the fragment has left its activity, and the
            // non-null cast below needs an activity.
            if (activity == null) {
                return
            }
            val contentView = activity?.findViewById<View>(android.R.id.content) as ViewGroup
            val rootView = contentView.getChildAt(0)
            // Converts the dp threshold to pixels for the current density; for example, 148dp at
            // density 2.0 gives 296px.
            val estimatedKeyboardHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP.toFloat(), rootView.resources.displayMetrics).toInt()

            rootView.getWindowVisibleDisplayFrame(r)

            // The hidden part of the window is compared with the threshold. A root height of 1920
            // with a visible frame of 1100 leaves 820px, which is at least 296, so the keyboard
            // counts as open; a 60px gap from system bars alone stays closed.
            val isOpen = rootView.rootView.height - (r.bottom - r.top) >= estimatedKeyboardHeight

            if (isOpen == wasOpened) {
                // Keyboard state has not changed
                return
            }
            wasOpened = isOpen

            // Keyboard state has changed
            mListener?.onVisibilityChanged(isOpen)
        }
    }

    open fun hideKeyboard() {
        // When nothing has focus, a newly created View is used in place of the focused one, so the
        // hide call below still runs.
        val view = if (activity?.currentFocus == null) {
            View(context)
        } else {
            activity?.currentFocus
        }
        view?.apply {
            val inputMethodManager: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (inputMethodManager != null && inputMethodManager.isActive) {
                // This only hides the soft input for the view's window; it never shows the keyboard.
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    /**
     * The home (up) item is consumed here and turned into the activity's back press; every other
     * item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item?.itemId
        return when (id) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // textColor -123 means no explicit title color
    @JvmOverloads
    protected open fun updateMenu(view: View?, title: String = "", @DrawableRes resId: Int = -1, backgroundColor: Int = Color.parseColor(ThemeManager.HEADER_BACKGROUND()), textColor: Int = -123) {
        // Does nothing when the view or its main_toolbar is missing. The defaults leave the title
        // empty, keep the current icon and use the theme header background.
        if (view != null) {
            val toolbar = view.findViewById<Toolbar>(R.id.main_toolbar)
            if (toolbar != null) {
                toolbar.setBackgroundColor(backgroundColor)
                toolbar.title = title
                if (textColor != -123) {
                    toolbar.setTitleTextColor(textColor)
                } else if (backgroundColor == Color.BLACK) {
                    toolbar.setTitleTextColor(Color.WHITE)
                }
                if (resId != (-1)) {
                    toolbar.setNavigationIcon(resId)
                }
                // The accent tint applies to whatever navigation icon the toolbar has, including
                // one set earlier, not only resId.
                toolbar.navigationIcon?.setColorFilter(
                    Color.parseColor(ThemeManager.ACCENT_COLOR()),
                    PorterDuff.Mode.SRC_ATOP
                )
                // Only AppCompatActivity hosts install the toolbar as their action bar; other
                // hosts get it styled but not installed.
                if (activity is AppCompatActivity) {
                    (activity as AppCompatActivity).setSupportActionBar(toolbar)
                }
            }
        }
    }

    /**
     * Needs the activity content to exist. If the root view is not found, the listener is stored,
     * but nothing is attached or detached.
     */
    fun setKeyboardListener(listener: OnKeyboardVisibilityListener?) {
        val contentView = activity?.findViewById<View>(android.R.id.content) as ViewGroup?
        val rootView = contentView?.getChildAt(0)
        mListener = listener
        if (mListener == null) {
            if (rootView != null) {
                val viewTreeObserver = rootView.viewTreeObserver
                viewTreeObserver?.removeOnGlobalLayoutListener(mGlobalLayoutListener)
            }
        } else {
            if (rootView != null) {
                val viewTreeObserver = rootView.viewTreeObserver
                viewTreeObserver?.addOnGlobalLayoutListener(mGlobalLayoutListener)
            }
        }
    }

    /**
     * Only SECURITY_SSL shows a user-visible notification, built from translated strings; every
     * other type is only logged. The fragment must be attached, since each context!! throws
     * otherwise.
     */
    open fun showError(errorType: ErrorType) {
        if (errorType == ErrorType.SECURITY_SSL) {
            val contentText = "${LocalizationManager.translate(context!!.getString(com.renlenor.mybuilder.R.string.app_name))} ${LocalizationManager.translate(context!!.getString(com.renlenor.mybuilder.R.string.security_certificate))}"
            NotificationManager.notify(context!!, 1, LocalizationManager.translate(context!!.getString(com.renlenor.mybuilder.R.string.security_warning)), LocalizationManager.translate(contentText))
        } else {
            Log.e("BaseFragment", "errorType:$errorType")
        }
    }

    override fun onResume() {
        super.onResume()
        recordScreenName()
    }

    private fun recordScreenName() {
        // Skipped when the fragment is detached or the application is not App, so analytics is
        // only called with a live activity.
        if(isAdded && activity?.application is App) {
            (activity?.application as App).firebaseAnalytics.setCurrentScreen(activity!!, this.javaClass.simpleName, this.javaClass.simpleName)
        }
    }

    fun initAvatarPhoto(ivAvatar: ImageView) {
        // The tag holds the avatar-update value last applied to this ImageView. The image reloads
        // only when the tag is unset or differs from UserManager's current value.
        if (ivAvatar.tag == null || UserManager.getLastAvatarUpdate() != ivAvatar.tag as Long) {
            val avatarUrl = UserManager.getAvatarHttps()
            val avatarAddress = UserManager.getAvatar(context!!.packageName)
            val displayName = UserManager.getDisplayName()
            // The tag is stored before loading, so a failed load is not retried until the update
            // value changes.
            ivAvatar.tag = UserManager.getLastAvatarUpdate()
            if (Utils.isValidString(avatarUrl)) {
                // Memory and network caches are both bypassed, so a changed avatar at the same URL
                // is fetched again.
                Picasso.get().load(avatarUrl)
                        .fit()
                        .centerInside()
                        .transform(CircleTransform())
                        .placeholder(com.renlenor.mybuilder.R.drawable.ic_round_contact)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(ivAvatar)
            } else {
                // Fallback order is the https URL, then an icon made from the display name, then a
                // local image URI. With none of these, the view is left as it is.
                if (!TextUtils.isEmpty(displayName)) {
                    ivAvatar.setImageDrawable(Utils.iconFromName(displayName))
                } else if (avatarAddress != null) {
                    try {
                        val bitmap = getBitmapFromUri(Uri.parse(avatarAddress))
                        if (bitmap != null) {
                            ivAvatar.setImageBitmap(bitmap)
                        } else {
                            ivAvatar.setImageResource(com.renlenor.mybuilder.R.drawable.ic_round_contact)
                        }
                    } catch (e: IOException) {
                        // On IOException the view keeps its previous image.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun getBitmapFromUri(uri: Uri): Bitmap? {
        // Resolves the URI to a file path, rotates it, then crops and resizes it; IOException
        // propagates to the caller.
        return Utils.cropAndResize(Utils.rotateBitmap(Utils.getRealPathFromURI(activity as Context?, uri)))
    }

    override fun onBackPressed(): Boolean {
        return BackPressImpl(this).onBackPressed()
    }
}
