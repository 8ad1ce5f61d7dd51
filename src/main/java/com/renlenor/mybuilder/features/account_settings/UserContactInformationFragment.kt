/*
 * Shows and edits the user's contact details: name, email, phone, bio, an optional distributor ID
 * and an avatar. Depending on the launching intent, it either saves those details through
 * UserContactInformationPresenter or creates a new account with a password. Text watchers and
 * spinner listeners re-run isAllNeededInfoPresent after each edit and pass the result to
 * enableSaveButton, which sets the save button's label, color and enabled state. A return address
 * is shared through the activity-scoped ReturnAddressViewModel: initAddress fills the address
 * fields from it, edits are copied into the address field, and the save or create path writes it
 * back when the address block is visible. Avatar clicks, activity results and permission results
 * are handed to AvatarPresenter.
 */
package com.renlenor.mybuilder.features.account_settings

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.account_settings.contracts.UserContactInformationContract
import com.renlenor.mybuilder.features.account_settings.presenters.UserContactInformationPresenter
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment
import com.renlenor.mybuilder.features.profile.AvatarPresenter
import com.renlenor.mybuilder.features.profile.UIAvatarHandler
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.Validator

import kotlinx.android.synthetic.main.fragment_contact_info.*

import org.apache.commons.validator.routines.EmailValidator

/**
 * Serves as the presenter's view, receiving callbacks such as showDialog, showError and finish,
 * and as the UIAvatarHandler that AvatarPresenter calls back into.
 */
class UserContactInformationFragment : FooterPolicyFragment(), UserContactInformationContract.View, UIAvatarHandler {

    /**
     * Assigned in onViewCreated, so any call that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: UserContactInformationPresenter
    /**
     * Holds the most recently shown progress dialog so that showDialog(null) can dismiss it.
     */
    private var dialog: ProgressDialog? = null
    private val mEmailValidator = EmailValidator.getInstance()
    /**
     * Set in onViewCreated from the launching intent's extras, and false until then.
     */
    private var shareSetup = false
    private var createAccount = false
    private lateinit var returnAddressModel: ReturnAddressViewModel
    /**
     * The working copy of the return address. Watchers and spinner listeners write into it one
     * field at a time, and both save paths hand it to returnAddressModel.
     */
    var address: Address = Address()
    /**
     * Each first-change flag marks the first callback after setup, which comes from filling the
     * fields in code rather than from the user. Those first callbacks skip the save-button
     * refresh.
     */
    private var addressFirstChange = true
    private var countryFirstChange = true
    private var stateFirstChange = true
    /**
     * Built during construction with this fragment as its handler, so it exists before any view
     * does.
     */
    private val avatarPresenter = AvatarPresenter(this)

    /**
     * Shared by several fields and only re-evaluates the button. It is attached in onResume, so
     * text set by setUserDetails in onViewCreated does not fire it.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {
            enableSaveButton(isAllNeededInfoPresent(), false)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Also refreshes the bio counter, because the counter must follow every edit to the bio.
     */
    private val bioTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {
            setCharacterLimit(s.length)
            enableSaveButton(isAllNeededInfoPresent(), false)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Each address watcher copies the field text into address in onTextChanged, so the address
     * matches the field as the user types. A null sequence is stored as an empty string.
     */
    private val primaryWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            this@UserContactInformationFragment.address.primary = s?.toString() ?: ""
            enableSaveButton(isAllNeededInfoPresent(), false)
        }

    }
    private val secondaryWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            this@UserContactInformationFragment.address.secondary = s?.toString() ?: ""
            enableSaveButton(isAllNeededInfoPresent(), false)
        }

    }

    private val zipWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            this@UserContactInformationFragment.address.zip = s?.toString() ?: ""
            enableSaveButton(isAllNeededInfoPresent(), false)
        }

    }

    private val cityWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            this@UserContactInformationFragment.address.city = s?.toString() ?: ""
            enableSaveButton(isAllNeededInfoPresent(), false)
        }

    }
    /**
     * address.state is also written by the state spinner listener, so whichever of the two fires
     * last sets the value.
     */
    private val stateWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            this@UserContactInformationFragment.address.state = s?.toString() ?: ""
            enableSaveButton(isAllNeededInfoPresent(), false)
        }

    }


    internal fun isAllNeededInfoPresent(): Boolean {
        val hasFirstName = (first_name.text ?: "").isNotEmpty()
        val hasLastName = (last_name.text ?: "").isNotEmpty()
        // The && binds before the ||, so this is true when the ID is not editable, or when it is
        // editable and non-empty.
        val hasDistributorId = (distributor_id.text ?: "").isNotEmpty() && UserManager.isChangeDistributorId() || !UserManager.isChangeDistributorId()
        val text = detail_address.text?.toString() ?: ""
        val emailIsValid = text.isNotEmpty() && !text.contains("@mailinator.com") && mEmailValidator.isValid(text)
        // A null bio text counts as valid.
        val bioIsValid = bio.text?.let {
            it.length <= 400
        } ?: true


        // isShown needs the view and every ancestor to be visible, and password_layout is only
        // shown by initAccountCreate.
        val passwordIsValid = if (password_layout.isShown)
            (password.text ?: "").isNotEmpty() && (password2.text ?: "").isNotEmpty()
        else
            true
        return hasFirstName && hasLastName && hasDistributorId && emailIsValid && bioIsValid && passwordIsValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so other fragments in the same activity get this same model and
        // its return address. The !! throws if the fragment is not attached.
        returnAddressModel = ViewModelProviders.of(activity!!).get(ReturnAddressViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_contact_info, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is made for each view and is detached in onDestroyView.
        mPresenter = UserContactInformationPresenter(activity)
        mPresenter.attachView(this)

        setHasOptionsMenu(true)
        shareSetup = activity?.intent?.hasExtra(ACCOUNT_INFO_TITLE) ?: false
        createAccount = activity?.intent?.hasExtra("extra_create_account") ?: false
        val title = LocalizationManager.translate(getString(R.string.profile_my_info))
        updateMenu(view, title)
        // With shareSetup the avatar divider is hidden. Otherwise the collapse layout and divider
        // are shown and the title is set to the share-setup text.
        if (shareSetup) {
            avatar_divider.gone()
        } else {
            collapse_layout.show()
            avatar_divider.show()
            account_title.setText(LocalizationManager.translate(getString(R.string.share_setup)))
        }
        // The asterisk suffix marks the required fields, and the disclaimer line explains it.
        val asterisk = " ${LocalizationManager.translate(getString(R.string.share_setup_asterisk))}"
        disclaimer.setText("${LocalizationManager.translate(getString(R.string.required))}$asterisk")
        first_name.setHint("${LocalizationManager.translate(getString(R.string.first_name))}$asterisk")
        last_name.setHint("${LocalizationManager.translate(getString(R.string.last_name))}$asterisk")
        detail_address.setHint("${LocalizationManager.translate(getString(R.string.email_address))}$asterisk")
        password.setHint("${LocalizationManager.translate(getString(R.string.share_setup_password))}$asterisk")
        password2.setHint("${LocalizationManager.translate(getString(R.string.share_setup_confirm_password))}$asterisk")
        setUserDetails()
        // Plain launch: the button is enabled and labelled confirm. Share setup: disabled and
        // labelled save. Account creation: disabled and labelled save.
        enableSaveButton(!shareSetup && !createAccount, !createAccount)

        mPresenter.saveActivityWasInitiated()
        // Runs before initAddress because the address observer looks up positions in both spinner
        // adapters.
        initSpinners()
        initAddress()

        initOnContactImageClick()
        // Account creation wires the save button to createContact. Otherwise the presenter is
        // asked about the return address, and the button is wired through the initSaveUi callback.
        if (createAccount)
            initAccountCreate(mPresenter.isShowSamples())
        else
            mPresenter.checkReturnAddressNeeded()

    }

    /**
     * Attached here and removed in onPause, so each field never holds the same watcher twice
     * across resume cycles.
     */
    override fun onResume() {
        super.onResume()
        first_name.addTextChangedListener(textWatcher)
        last_name.addTextChangedListener(textWatcher)
        detail_address.addTextChangedListener(textWatcher)
        cell_phone.addTextChangedListener(textWatcher)
        distributor_id.addTextChangedListener(textWatcher)
        bio.addTextChangedListener(bioTextWatcher)
        password.addTextChangedListener(textWatcher)
        password2.addTextChangedListener(textWatcher)
    }

    override fun onPause() {
        super.onPause()
        first_name.removeTextChangedListener(textWatcher)
        last_name.removeTextChangedListener(textWatcher)
        detail_address.removeTextChangedListener(textWatcher)
        cell_phone.removeTextChangedListener(textWatcher)
        distributor_id.removeTextChangedListener(textWatcher)
        bio.removeTextChangedListener(bioTextWatcher)
        password.removeTextChangedListener(textWatcher)
        password2.removeTextChangedListener(textWatcher)
    }

    /**
     * Switches to account creation. Showing the password block makes isAllNeededInfoPresent
     * require both passwords, and the address block appears only when samples are shown.
     */
    private fun initAccountCreate(showSamples: Boolean = false) {
        account_title.setText(LocalizationManager.translate(getString(R.string.create_account)))
        share_explanation.setText(LocalizationManager.translate(getString(R.string.create_account_desc)))
        if (showSamples){
            description_not_registered.show()
            description_not_registered.setText(LocalizationManager.translate(getString(R.string.share_setup_not_registered)))
        }
        password_divider.show()
        password_layout.show()
        initOnAlreadyHaveClick()
        action_save.setOnClickListener { createContact() }
        address_fields.visibility = if (showSamples) View.VISIBLE else View.GONE
    }

    /**
     * Save sends the user data first, then stores the return address only when the address block
     * is shown.
     */
    override fun initSaveUi(showSamples: Boolean) {
        address_fields.visibility = if (showSamples) View.VISIBLE else View.GONE
        action_save.setOnClickListener {
            saveUserData()
            if (showSamples)
                returnAddressModel.setReturnAddress(address)
        }
    }

    private fun initSpinners() {
        // Observed with the fragment as lifecycle owner. Each emission builds a new adapter and
        // listener, but countryFirstChange is not reset, so only the very first selection skips
        // the button refresh.
        returnAddressModel.getCountries().observe(this, Observer { countries ->
            val countryAdapter = ArrayAdapter(
                context!!, android.R.layout.simple_spinner_item, countries.orEmpty()
            )
            countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner_countries.adapter = countryAdapter
            spinner_countries.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A null item leaves the country null.
                    address.country = countryAdapter.getItem(position)?.toString()
                    if (!countryFirstChange)
                        enableSaveButton(isAllNeededInfoPresent(), false)
                    countryFirstChange = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        })
        // State names come from the R.array.states_short resource, not from the view model.
        val stateAdapter = ArrayAdapter.createFromResource(
            context!!, R.array.states_short, android.R.layout.simple_spinner_item
        )
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner_states.adapter = stateAdapter
        spinner_states.prompt = LocalizationManager.translate(getString(R.string.state_select))
        spinner_states.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is never written to address.state, so selecting it keeps the previous
                // value. The flag is still cleared.
                if (position > 0) {

                    address.state = stateAdapter.getItem(position)?.toString()
                    if (!stateFirstChange)
                        enableSaveButton(isAllNeededInfoPresent(), false)
                }
                stateFirstChange = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun initAddress() {
        // Reset here so that the first address emitted after this call attaches the address
        // watchers.
        addressFirstChange = true
        // Bound to the view lifecycle, so the observer goes away with the view. On a recreated
        // view it is registered again with the flag reset.
        returnAddressModel.getReturnAddress().observe(viewLifecycleOwner, object : Observer<Address> {
            override fun onChanged(t: Address?) {
                t?.let {
                    address_primary.setText(it.primary)
                    address_secondary.setText(it.secondary)
                    city.setText(it.city)
                    // The ?: 0 only applies when the spinner has no adapter yet, for example
                    // before countries arrive.
                    val pos = (spinner_countries.adapter as ArrayAdapter<Any?>?)?.getPosition(it.country)
                            ?: 0
                    spinner_countries.setSelection(pos)
                    val stPost = (spinner_states.adapter as ArrayAdapter<Any?>?)?.getPosition(it.state)
                            ?: 0
                    spinner_states.setSelection(stPost)
                    // The state goes both to the spinner and to the free-text field.
                    edt_state.setText(it.state)
                    zip_code.setText(it.zip)
                    // Copied field by field into the fragment's own address instead of replacing
                    // the reference.
                    this@UserContactInformationFragment.address.primary = it.primary
                    this@UserContactInformationFragment.address.secondary = it.secondary
                    this@UserContactInformationFragment.address.city = it.city
                    this@UserContactInformationFragment.address.zip = it.zip
                    this@UserContactInformationFragment.address.country = it.country
                    this@UserContactInformationFragment.address.state = it.state
                    // The watchers are added after the first fill, so that fill does not re-run
                    // them.
                    if (addressFirstChange) {
                        initFields()
                        addressFirstChange = false
                    }
                }
            }
        })
    }

    private fun initFields() {
        address_primary.addTextChangedListener(primaryWatcher)
        address_secondary.addTextChangedListener(secondaryWatcher)
        city.addTextChangedListener(cityWatcher)
        edt_state.addTextChangedListener(stateWatcher)
        zip_code.addTextChangedListener(zipWatcher)
    }

    /**
     * The label reads confirm only when confirm is true and shareSetup is false. Every caller
     * except onViewCreated passes false, so the first edit switches the label to save.
     */
    private fun enableSaveButton(enabled: Boolean, confirm: Boolean = false) {
        action_save.text =
            if (confirm && !shareSetup) LocalizationManager.translate(getString(R.string.confirm)) else LocalizationManager.translate(
                getString(R.string.save)
            )
        // Enabled uses the theme accent, parsed by Color.parseColor, which throws on a string it
        // cannot parse. Disabled uses lighter_gray.
        action_save.setTextColor(if (enabled) Color.parseColor(ThemeManager.ACCENT_COLOR()) else ContextCompat.getColor(
            context!!,
            R.color.lighter_gray
        ))
        action_save.isEnabled = enabled
    }

    /**
     * Clears the pending avatar URI that both save paths pass to the presenter.
     */
    override fun resetImageUri() {
        avatarPresenter.setFileUri(null)
    }

    /**
     * Prefills from UserManager. A field is only overwritten when Utils.isValidString accepts the
     * value.
     */
    override fun setUserDetails() {
        val first = UserManager.getFirstName()
        val last = UserManager.getLastName()
        val email = UserManager.getDisplayEmail()
        val phone = UserManager.getDisplayPhone()
        val bio = UserManager.getDisplayBio()

        if (Utils.isValidString(first))
            first_name.setText(first)

        if (Utils.isValidString(last))
            last_name.setText(last)

        // Placeholder mailinator addresses are not shown to the user
        if (Utils.isValidString(email) && !email.contains("@mailinator.com")) {
            detail_address.setText(email)
        }

        if (Utils.isValidString(phone)) {
            cell_phone.setText(phone)
        }

        if (Utils.isValidString(bio)) {
            this.bio.setText(bio)
            // The counter is set directly because bioTextWatcher is not attached yet at this
            // point.
            setCharacterLimit(bio.length)
        } else
            setCharacterLimit(0)

        // The distributor ID field is shown only when it can be changed. That visibility also
        // decides whether saveUserData and createContact send it.
        if (UserManager.isChangeDistributorId()) {
            val asterisk = " ${LocalizationManager.translate(getString(R.string.share_setup_asterisk))}"
            distributor_id.hint = "${LocalizationManager.translate(getString(R.string.distributor_id))}$asterisk"
            distributor_id.visibility = View.VISIBLE
            distributor_id_explanation.visibility = View.VISIBLE
            var dID: String? = UserManager.getDistributorId()
            // Stored IDs beginning with "SCU" are shown as empty, so the user has to type one
            // before the button enables.
            if (dID != null && dID.startsWith("SCU"))
                dID = ""
            distributor_id.setText(dID)
        }

        initAvatarPhoto(contact_avatar)
        // The default-avatar flag is true when there is no avatar URL. It decides which dialog the
        // avatar click opens.
        avatarPresenter.setDefaultAvatar(!Utils.isValidString(UserManager.getAvatarHttps()))
    }

    /**
     * Activity and permission results go straight to avatarPresenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        avatarPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        avatarPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Builds the update map. Example: "Ann" and "Lee" give the display_name "Ann Lee", and an
     * empty last name gives just "Ann". Email and phone each fill both their display and plain
     * keys.
     */
    private fun saveUserData() {
        val infoParams = HashMap<String, String>()
        val first = "${first_name.text}"
        val last = "${last_name.text}"
        val displayName = first + if (last.isNotEmpty()) " $last" else ""
        infoParams["display_name"] = displayName
        infoParams["first_name"] = first
        infoParams["last_name"] = last
        val email = "${detail_address.text}"
        infoParams["display_email"] = email
        infoParams["email"] = email
        val phone = "${cell_phone.text}"
        infoParams["display_phone"] = phone
        infoParams["phone"] = phone

        infoParams["display_bio"] = "${bio.text}"

        // Sent only when the field is visible, which means the ID is changeable.
        if (distributor_id.visibility == View.VISIBLE)
            infoParams["updated_distributor_id"] = "${distributor_id.text}"

        mPresenter.saveUserData(infoParams, avatarPresenter.getFileUri())
    }

    /**
     * Passes the current length and the 400 limit to the format string. The counter turns red
     * above 400, matching the bio rule in isAllNeededInfoPresent.
     */
    private fun setCharacterLimit(length: Int) {
        bioLimit.text = getString(R.string.bio_character_limit, length, 400)
        val color = if (length > 400) R.color.red else R.color.gray
        bioLimit.setTextColor(ContextCompat.getColor(activity!!, color))
    }

    /**
     * A null message hides the current dialog. Any other message opens a new dialog that cannot be
     * cancelled.
     */
    override fun showDialog(translate: String?) {
        if (translate == null) {
            //hide dialog
            dialog?.dismiss()
        } else {
            //show dialog
            dialog = ProgressDialog(context)
            dialog?.setMessage(translate)
            dialog?.setCancelable(false)
            dialog?.show()
        }

    }

    /**
     * Checks the passwords first and returns after showing the mismatch error. Required fields are
     * then trimmed, unlike in isAllNeededInfoPresent. Example: a first name of " " enables the
     * button, but here it produces the required error.
     */
    private fun createContact() {
        val pass1 = "${password.text}"
        val pass2 = "${password2.text}"
        if (!Validator.checkPasswords(pass1, pass2)) {
            showError(
                "${LocalizationManager.translate(
                    getString(R.string.account_settings_passwords_mismatch)
                )}"
            )
            return
        } else if ("${first_name.text}".trim() == "" || "${last_name.text}".trim() == "" || "${detail_address.text}".trim() == "" || "${password.text}".trim() == "" || "${password2.text}".trim() == "" || distributor_id.visibility == View.VISIBLE && "${distributor_id.text}".trim() == "") {
            showError("${LocalizationManager.translate(getString(R.string.required))}")
        } else {
            // Hides the keyboard before the request starts.
            val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view?.windowToken, 0)
            // Empty visible input has already been rejected above, so dstr is null only when the
            // field is hidden.
            val dstr = if (distributor_id.visibility == View.VISIBLE)
                if (distributor_id.text == null || "${distributor_id.text}".isEmpty()
                ) null else "${distributor_id.text}"
            else null
            // The argument order is first, last, email, phone, password, avatar URI, then
            // distributor ID.
            mPresenter.saveUser(
                "${first_name.text}",
                "${last_name.text}", "${detail_address.text}", "${cell_phone.text}", "${password.text}",
                avatarPresenter.getFileUri(), dstr
            )
            // The return address is written only when the address block is shown.
            if (address_fields.visibility == View.VISIBLE)
                returnAddressModel.setReturnAddress(address)
        }
    }


    private fun initOnContactImageClick() {
        contact_avatar.setOnClickListener {

            // A default avatar offers take or upload. A custom avatar offers choose or delete.
            if (avatarPresenter.isDefaultAvatar()) {
                avatarPresenter.showTakeOrUploadPhotoDialog()
            } else
                avatarPresenter.showChooseOrDeletePhotoDialog()

        }
    }

    private fun initOnAlreadyHaveClick() {
        already_have_account.visibility = View.VISIBLE
        val prefix = "${LocalizationManager.translate(getString(R.string.share_setup_account_already))} "
        val txt = "$prefix${LocalizationManager.translate(
                getString(R.string.log_in_label)
            )}"
        // The span starts at prefix.length, so only the log-in label is colored, not the trailing
        // space of the prefix.
        val s = SpannableString(txt)
        // Only the log-in part is highlighted
        s.setSpan(
            ForegroundColorSpan(Color.RED),
            prefix.length,
            s.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        already_have_account.text = s

        already_have_account.setOnClickListener { onAlreadyHaveClick() }
    }

    private fun onAlreadyHaveClick() {
        // Sends a local broadcast with the "action-logout" key. Anonymous users also get the
        // login-from-anonymous flag.
        val intent = Intent("application-broadcast")
        if (UserManager.isUserAnonymous())
            intent.putExtra("user_wants_to_login_from_anon", true)
        intent.putExtra("broadcast-key", "action-logout")
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
    }

    override fun showUserUpdateSuccessView() {
        Toast.makeText(
            activity,
            LocalizationManager.translate(getString(R.string.profile_update_success)),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Prefixes the translated error label to the message.
     */
    override fun showError(message: String?) {
        Toast.makeText(
            context,
            LocalizationManager.translate(getString(R.string.error)) + ": " + message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The fragment's onBackPressed gets the first chance. The activity finishes with RESULT_CODE
     * only when that returns false.
     */
    override fun finish() {
        if (!onBackPressed()) {
            activity?.setResult(RESULT_CODE)
            activity?.finish()
        }
    }

    /**
     * Removes the address watchers added by initFields and detaches the presenter created in
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        address_primary.removeTextChangedListener(primaryWatcher)
        address_secondary.removeTextChangedListener(secondaryWatcher)
        city.removeTextChangedListener(cityWatcher)
        zip_code.removeTextChangedListener(zipWatcher)
        edt_state.removeTextChangedListener(stateWatcher)
        mPresenter.detachView()
    }

    override fun getBaseFragment(): BaseFragment {
        return this@UserContactInformationFragment
    }

    /**
     * Recomputes the button from the current fields.
     */
    override fun enableButton() {
        enableSaveButton(isAllNeededInfoPresent(), false)
    }

    override fun getAvatarPreview(): ImageView {
        return contact_avatar
    }

    /**
     * This overload can only enable the button, never disable it.
     */
    override fun enableButton(activityResult: Boolean) {
        if (activityResult && isAllNeededInfoPresent())
            enableSaveButton(true, false)
    }

    /**
     * The request codes and RESULT_CODE are shared constants. newInstance takes no arguments,
     * because the mode comes from the activity's intent extras.
     */
    companion object {
        val TAG: String = UserContactInformationFragment::class.java.simpleName
        const val ACCOUNT_INFO_TITLE: String = "account_info_title"
        const val CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100
        const val CAPTURE_PHOTO_ACTIVITY_REQUEST_CODE = 102
        const val REQUEST_EXTERNAL_PERMISSION = 98
        const val RESULT_CODE = 999111
        const val REQUEST_CAMERA_PERMISSION: Int = 99

        fun newInstance(): UserContactInformationFragment {
            return UserContactInformationFragment()
        }
    }
}
