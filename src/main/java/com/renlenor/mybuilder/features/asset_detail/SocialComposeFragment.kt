/*
 * Lets the user write a social message for an asset, shown next to a thumbnail and an example
 * description, then copies the message to the clipboard and finishes the host activity. Arguments
 * written by newInstance are read into fields in onCreate, and initText fills the views once the
 * view exists. Every edit of the message goes through the text watcher to setCounterText, which
 * updates the counter and enables or greys the copy menu item. Choosing copy runs finishAndCopy,
 * which rejects messages too close to the example and asks before copying over-long ones.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton
import com.renlenor.mybuilder.ui.widgets.TitleTextEdit
import com.renlenor.mybuilder.ui.widgets.TranslatedText
import com.renlenor.mybuilder.utils.Utils
import com.squareup.picasso.Picasso

import info.debatty.java.stringsimilarity.NormalizedLevenshtein

class SocialComposeFragment : BaseFragment() {

    private var thumbnailUrl: String? = null
    private var description: String? = null
    private var hasLink: Boolean = false
    /**
     * Stays null until onCreateOptionsMenu runs, so setButtonEnabled uses safe calls and does
     * nothing to the item before then.
     */
    private var copy: MenuItem? = null

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Runs on every change, including the programmatic setText from the copy-example button.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.toString()?.let { setCounterText(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults: null strings and no learn-more link.
        arguments?.let {
            thumbnailUrl = it.getString(ARG_URL)
            description = it.getString(ARG_DESC)
            hasLink = it.getBoolean(ARG_IMAGE_LINK, false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val target = inflater.inflate(R.layout.fragment_social_compose, container, false)
        // Without this call onCreateOptionsMenu is not invoked and the copy item is never created.
        setHasOptionsMenu(true)
        updateMenu(target, LocalizationManager.translate(getString(R.string.social)))
        return target
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initText()
    }

    private fun initText() {
        initLearnMore()
        initEmojiTip()

        // The counter starts at zero because the message field starts empty.
        requireView().findViewById<TextView>(R.id.counter).text = "0/$MESSAGE_LENGTH"

        val imageUrl = if (Utils.isValidUrl(thumbnailUrl)) thumbnailUrl else null
        // A null or invalid thumbnailUrl makes Picasso show the placeholder instead of loading.
        Picasso.get().load(imageUrl)
                .placeholder(R.drawable.no_516_291)
                .fit().centerCrop()
                .into(requireView().findViewById<ImageView>(R.id.example_image))
        requireView().findViewById<TranslatedText>(R.id.example_text).text = description
        requireView().findViewById<TitleTextEdit>(R.id.message).addTextChangedListener(textWatcher)
        // Replaces the message with the example text and moves the cursor to its end.
        requireView().findViewById<TapMaterialButton>(R.id.copy_example_text).setOnClickListener {
            requireView().findViewById<TitleTextEdit>(R.id.message).setText("$description")
            requireView().findViewById<TitleTextEdit>(R.id.message).setSelection(
                    requireView().findViewById<TitleTextEdit>(R.id.message).text?.length ?: 0
            )
            // The watcher has usually updated the counter already; this call repeats it directly.
            setCounterText(description.plus(""))
            showKeyboard(requireView().findViewById<TitleTextEdit>(R.id.message), context)
        }
        // With no example, the example text and its copy button are hidden, so the click handler
        // above cannot be reached.
        if (description.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llExampleMessageContainer).gone()
            requireView().findViewById<LinearLayout>(R.id.llExampleButtonContainer).gone()
            requireView().findViewById<TranslatedText>(R.id.tvMessageTitle).gone()
        }
    }


    private fun setCounterText(string: String) {
        // For example, a 281-character message turns the counter red and shows "281/280", while
        // exactly 280 stays grey.
        if (string.length > MESSAGE_LENGTH) {
            requireView().findViewById<TextView>(R.id.counter)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.red))
        } else {
            requireView().findViewById<TextView>(R.id.counter).setTextColor(Color.GRAY)
        }

        // The copy item depends only on the message being non-empty; over-long messages are still
        // copyable and are handled in finishAndCopy.
        setButtonEnabled(string.isNotEmpty())

        requireView().findViewById<TextView>(R.id.counter).text =
                "${string.length}/$MESSAGE_LENGTH"
    }

    private fun showKeyboard(editText: EditText, context: Context?) {
        editText.requestFocus()
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    private fun initEmojiTip() {
        val string = LocalizationManager.translate(getString(R.string.social_compose_tip_be_genuine))
        // The grey span covers only the translated text, leaving the appended space and emoji
        // uncoloured.
        val mSpannableString = SpannableString("$string \uD83D\uDE0A")
        val mForegroundColor = ForegroundColorSpan(Color.parseColor("#929292"))
        mSpannableString.setSpan(mForegroundColor, 0, string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        requireView().findViewById<TranslatedText>(R.id.tip_genuine).text = mSpannableString
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        copy?.isEnabled = isEnabled
        // The tint is applied to the item's own icon drawable.
        val icon = copy?.icon
        val mSpannableString = SpannableString(LocalizationManager.translate(getString(R.string.copy_label)))
        if (isEnabled) {
            val mForegroundColor = ForegroundColorSpan(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            mSpannableString.setSpan(mForegroundColor, 0, mSpannableString.length, 0)
            icon?.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        } else {
            // same grey with 20% alpha
            val mForegroundColor = ForegroundColorSpan(Color.parseColor("#929292".replace("#", "#33")))
            mSpannableString.setSpan(mForegroundColor, 0, mSpannableString.length, 0)
            icon?.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP)

        }
        copy?.title = mSpannableString
    }

    private fun initLearnMore() {
        // When hasLink is false the learn-more view keeps whatever visibility and text the layout
        // gives it.
        if (hasLink) {
            requireView().findViewById<TranslatedText>(R.id.learn_more).visibility = View.VISIBLE
            requireView().findViewById<TranslatedText>(R.id.learn_more).setOnClickListener {
                startActivity(Intent(context, LearnMoreShareActivity::class.java))
            }

            val string = LocalizationManager.translate(getString(R.string.social_compose_tip_where_to_find)) + " " + LocalizationManager.translate(getString(R.string.learn_more))
            val span = SpannableString(string)

            val learnMore = LocalizationManager.translate(getString(R.string.learn_more))
            // The accent span runs from the first occurrence of the learn-more text to the end of
            // the string. If the translated tip itself contains those words, colouring starts
            // there instead.
            val startRng = string.indexOf(learnMore)
            // If the words are not found, the plain text is never assigned, but the click listener
            // stays.
            if (startRng != -1) {
                val mForegroundColor = ForegroundColorSpan(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                span.setSpan(mForegroundColor, startRng, span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                requireView().findViewById<TranslatedText>(R.id.learn_more).text = span
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater?.inflate(R.menu.menu_social_compose, menu)
        copy = menu?.findItem(R.id.action_copy)
        // The item starts disabled because the message is empty when the menu is built.
        setButtonEnabled(false)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // After starting the copy flow this branch falls through to the superclass result
            // rather than returning true.
            R.id.action_copy -> {
                finishAndCopy()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Always reports the back press as handled. With typed text the activity finishes only if the
     * discard dialog is confirmed.
     */
    override fun onBackPressed(): Boolean {
        if (requireView().findViewById<TitleTextEdit>(R.id.message).length() > 0) {
            ConfirmationDialog.confirmDiscardMessage(context, DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity?.finish()
                }
            }).show()
        } else {
            activity?.finish()
        }

        return true
    }

    private fun finishAndCopy() {
        // Normalized Levenshtein distance lies between 0 and 1. For example, a 100-character
        // example changed in 5 places gives 0.05, which is below SIMILARITY, so the too-similar
        // dialog shows and nothing is copied.
        if (normalizedLevenshtein.distance(description ?: "", "${requireView().findViewById<TitleTextEdit>(R.id.message).text}") < SIMILARITY) {
            ConfirmationDialog.messageTooSimilar(context).show()
        } else if ((requireView().findViewById<TitleTextEdit>(R.id.message).text?.length ?: 0) > MESSAGE_LENGTH) {
            ConfirmationDialog.messageTooLong(context, DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    confirmAndCopy()
                }
            }).show()
        } else {
            confirmAndCopy()
        }
    }

    private fun confirmAndCopy() {
        // With no context or clipboard service nothing is copied, but the activity still gets its
        // result and finishes.
        val clipboard: ClipboardManager? = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("label", requireView().findViewById<TitleTextEdit>(R.id.message).text)
        clipboard?.setPrimaryClip(clip)
        hideKeyboard()


        // The result code is set the same way whether or not the clipboard copy happened.
        activity?.setResult(54321)
        activity?.finish()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the watcher that initText attached to the message field.
        requireView().findViewById<TitleTextEdit>(R.id.message).removeTextChangedListener(textWatcher)
    }

    companion object {

        /**
         * The argument keys are shared by newInstance, which writes them, and onCreate, which
         * reads them.
         */
        const val ARG_URL = "url"
        const val ARG_DESC = "desc"
        const val ARG_IMAGE_LINK = "link"

        /**
         * A single instance is shared by every fragment of this class.
         */
        private val normalizedLevenshtein = NormalizedLevenshtein()

        private const val MESSAGE_LENGTH = 280

        /**
         * Normalized edit distance below this value counts as too similar to the example.
         */
        private const val SIMILARITY = 0.1

        @JvmStatic
        fun newInstance(url: String?, description: String?, hasLink: Boolean) =
                SocialComposeFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_URL, url)
                        putString(ARG_DESC, description)
                        putBoolean(ARG_IMAGE_LINK, hasLink)
                    }
                }
    }
}
