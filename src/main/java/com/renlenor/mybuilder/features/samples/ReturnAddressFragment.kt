/*
 * Lets the user edit a return address and save it through ReturnAddressViewModel. Text fields and
 * two spinners write into the mutable address field, and each edit calls checkEnabledSave so the
 * model can re-check completeness. The model's isAllInfoPresent LiveData then sets the save item's
 * color and enabled state. Pressing save hands address to setReturnAddress, and successfulSave
 * answers with OK (leave the screen) or SAME (show an identical-address dialog). Both view models
 * are scoped to the activity, and SendSampleViewModel's recipients are forwarded to the
 * return-address model, whose getReturnAddress fills the form.
 */
package com.renlenor.mybuilder.features.samples

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.ui.ConfirmationDialog

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_return_address.*
import kotlinx.android.synthetic.main.fragment_return_address.view.*

import kotlin.jvm.JvmStatic

class ReturnAddressFragment : FooterPolicyFragment() {

    private lateinit var model: SendSampleViewModel
    private lateinit var returnAddressModel: ReturnAddressViewModel

    /**
     * Menu item for saving; it stays null until onCreateOptionsMenu runs, and initSaveButton uses
     * safe calls, so updates that arrive before the menu exists change nothing.
     */
    var save: MenuItem? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Working copy edited by every listener; the same object is passed to checkEnabledSave and to
     * setReturnAddress rather than a snapshot.
     */
    var address: Address = Address()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained from the activity, not the fragment, so these are the same instances any other
        // fragment of that activity gets.
        model = ViewModelProviders.of(activity!!).get(SendSampleViewModel::class.java)
        returnAddressModel = ViewModelProviders.of(activity!!).get(ReturnAddressViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_return_address, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleTranslated = LocalizationManager.translate(getString(R.string.return_address))
        updateMenu(view, titleTranslated)

        setHasOptionsMenu(true)

        // initFields adds the text watchers before initAddress starts filling the fields, so the
        // setText calls made when an address arrives also copy the loaded values into address and
        // trigger a completeness check.
        initFields()
        // initSpinners must run before initAddress, because the address observer casts the state
        // spinner's adapter without a safe cast.
        initSpinners()
        initAddress()

        // resetSave is called before observing, because LiveData hands its latest value to a newly
        // added observer at once.
        returnAddressModel.resetSave()
        returnAddressModel.successfulSave().observe(viewLifecycleOwner, Observer {
            when (it) {
                ReturnAddressViewModel.ReturnState.OK -> {
                    activity?.onBackPressed()
                }

                ReturnAddressViewModel.ReturnState.SAME -> {
                    ConfirmationDialog.identicalAddress(context).show()
                }
                else -> {}
            }
        })
    }

    private fun initSpinners() {

        // Fill the country spinner once the country list arrives
        returnAddressModel.getCountries().observe(this, Observer { countries ->
            if (countries != null) {
                // A new adapter is built each time the country list changes; the selected item's
                // toString becomes address.country.
                val countryAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, countries).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }

                view!!.spinner_countries.adapter = countryAdapter
                view!!.spinner_countries.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                        // ignore
                    }

                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        address.country = countryAdapter.getItem(position)?.toString()
                        checkEnabledSave()
                    }
                }
            }
        })

        // Unlike countries, the state list comes from a resource and is set synchronously.
        val stateAdapter = ArrayAdapter.createFromResource(context, R.array.states_short, android.R.layout.simple_spinner_item).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        view!!.spinner_states.adapter = stateAdapter
        view!!.spinner_states.prompt =  LocalizationManager.translate(getString(R.string.state_select))
        view!!.spinner_states.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(p0: AdapterView<*>?) {
                // ignore
            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Position 0 is never copied into address.state, so choosing it leaves the
                // previous state in place and triggers no check.
                if (position > 0) {
                    address.state = stateAdapter.getItem(position)?.toString()
                    checkEnabledSave()
                }
            }
        }
    }

    private fun initAddress() {
        // Non-null recipient lists from the shared send-sample model are forwarded so the
        // return-address model can work from them.
        model.recipients.observe(this, Observer {
            if (it != null) {
                returnAddressModel.setRecipients(it)
            }
        })
        returnAddressModel.getReturnAddress().observe(this, Observer {
            if (it != null) {

                // The title reads "return address" only when primary, zip, city, country and state
                // are all non-empty; secondary is not required.
                if (it.hasEverything()) {
                    address_title.text = LocalizationManager.translate(getString(R.string.return_address))
                } else {
                    address_title.text = LocalizationManager.translate(getString(R.string.add_address))
                }

                address_primary.setText(it.primary)
                address_secondary.setText(it.secondary)
                city.setText(it.city)

                // cpos is -1 when the country is missing or the country list has not
                // arrived yet; the spinner is then left on its current item.
                val cpos = (spinner_countries.adapter as? ArrayAdapter<String>)?.getPosition(it.country) ?: -1
                spinner_countries.setSelection(cpos)

                // getPosition gives -1 when the stored state is not in the resource list. The same
                // state is also put into edt_state.
                val spos = (spinner_states.adapter as ArrayAdapter<String>).getPosition(it.state)
                spinner_states.setSelection(spos)
                edt_state.setText(it.state)

                zip_code.setText(it.zip)
            }
        })

        returnAddressModel.isAllInfoPresent().observe(this, Observer {
            // A null completeness value is treated as incomplete, so the save item is disabled.
            initSaveButton(it ?: false)
        })
    }

    private fun initFields() {

        // Each required field's hint is its translated label followed by the translated
        // share_setup_asterisk string, joined by a space.
        address_primary.hint = LocalizationManager.translate(getString(R.string.sample_address)) + " " + LocalizationManager.translate(getString(R.string.share_setup_asterisk))
        city.hint = LocalizationManager.translate(getString(R.string.city)) + " " + LocalizationManager.translate(getString(R.string.share_setup_asterisk))
        zip_code.hint = LocalizationManager.translate(getString(R.string.zip_postal_code)) + " " + LocalizationManager.translate(getString(R.string.share_setup_asterisk))

        address_primary.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // ignore
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // ignore
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A null sequence becomes an empty string, so an emptied field clears the value
                // instead of leaving it null; every keystroke re-runs the completeness check.
                address.primary = p0?.toString() ?: ""
                checkEnabledSave()
            }

        })

        address_secondary.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // ignore
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // ignore
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                address.secondary = p0?.toString() ?: ""
                checkEnabledSave()
            }
        })

        city.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // ignore
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // ignore
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                address.city = p0?.toString() ?: ""
                checkEnabledSave()
            }
        })

        zip_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // ignore
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // ignore
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                address.zip = p0?.toString() ?: ""
                checkEnabledSave()
            }
        })

        edt_state.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // ignore
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // ignore
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Both edt_state and the state spinner write address.state, so whichever changed
                // last decides the value.
                address.state = p0?.toString() ?: ""
                checkEnabledSave()
            }
        })
    }

    /**
     * Completeness is decided by the view model; the result comes back through isAllInfoPresent
     * rather than as a return value.
     */
    fun checkEnabledSave() {
        returnAddressModel.checkAllInfoPresent(address)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater?.inflate(R.menu.menu_send_sample_fragment, menu)


        // The save item starts disabled and grey. If isAllInfoPresent emitted before the menu
        // existed, the item stays disabled until its next emission.
        save = menu?.findItem(com.kyani.kyanipro.R.id.action_save)

        initSaveButton(false)
    }

    private fun initSaveButton(enabled: Boolean) {

        // The label color comes from the theme accent when enabled and grey otherwise. The span
        // covers the whole title, for example 0 to 4 when the translated text has four characters.
        val title = SpannableString(LocalizationManager.translate(getString(R.string.save)))
        val color = when (enabled) {
            true -> Color.parseColor(ThemeManager.ACCENT_COLOR())
            else -> Color.GRAY
        }

        title.setSpan(ForegroundColorSpan(color), 0, title.length, 0)

        save?.title = title
        save?.isEnabled = enabled

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Selecting save consumes the event and sends the current address; the result arrives
        // later through successfulSave.
        return if (item?.itemId == com.kyani.kyanipro.R.id.action_save) {
            returnAddressModel.setReturnAddress(address)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ReturnAddressFragment()
    }

    /**
     * Parcelable address record whose seven fields are all nullable and mutable. Type is a
     * constructor field, but the copy constructor, equals, hashCode and toString all leave it out.
     */
    @Parcelize
    data class Address @JvmOverloads constructor(
            var primary: String? = null,
            var secondary: String? = null,
            var zip: String? = null,
            var city: String? = null,
            var country: String? = null,
            var state: String? = null,
            var type: String? = null
    ): Parcelable {

        /**
         * Copy constructor copies the six essential fields; type stays null in the copy.
         */
        constructor(address: Address): this (address.primary, address.secondary, address.zip, address.city, address.country, address.state)

        /**
         * Multi-line form that skips any field that is null, empty or the text "null" in any case.
         * For example, primary "12 Oak St", city "Springfield", state "IL", zip "62701" and
         * country "US" give "12 Oak St\nSpringfield, IL 62701\nUS".
         */
        val formattedAddress: String
            get() {
            var address = ""
            address += (if (primary == null || primary.equals("null", true) || primary.equals("", true)) "" else primary + "\n")
            address += (if (secondary == null || secondary.equals("null", true) || secondary.equals("", true)) "" else secondary + "\n")
            address += (if (city == null || city.equals("null", true) || city.equals("", true)) "" else city + ",")
            address += (if (state == null || state.equals("null", true) || state.equals("", true)) "" else " $state")
            address += (if (zip == null || zip.equals("null", true) || zip.equals("", true)) "" else " $zip")
            address += (if (country == null || country.equals("null", true) || country.equals("", true)) "" else "\n$country")

            address = if (address == ", ") "" else address

            return address
        }

        /**
         * Single-line form with the same skipping rules, using spaces instead of newlines; the
         * same example gives "12 Oak St Springfield, IL 62701 US".
         */
        fun getFormattedAddressLine(): String {
            var address = ""
            address += (if (primary == null || primary.equals("null", true) || primary.equals("", true)) "" else primary + " ")
            address += (if (secondary == null || secondary.equals("null", true) || secondary.equals("", true)) "" else secondary + " ")
            address += (if (city == null || city.equals("null", true) || city.equals("", true)) "" else city + ",")
            address += (if (state == null || state.equals("null", true) || state.equals("", true)) "" else " $state")
            address += (if (zip == null || zip.equals("null", true) || zip.equals("", true)) "" else " $zip")
            address += (if (country == null || country.equals("null", true) || country.equals("", true)) "" else " $country")

            address = if (address == ", ") "" else address

            return address
        }

        /**
         * Checks that all five required fields are non-null and non-empty. Unlike the formatters,
         * this treats the text "null" as present.
         */
        fun hasEverything(): Boolean {
            return !primary.isNullOrEmpty() && !zip.isNullOrEmpty() && !city.isNullOrEmpty() && !country.isNullOrEmpty() && !state.isNullOrEmpty()
        }

        /**
         * True only when primary is set and zip, city, country and state are all null or empty;
         * secondary is not examined.
         */
        fun hasAddressOnly(): Boolean {
            return !primary.isNullOrEmpty() && zip.isNullOrEmpty() && city.isNullOrEmpty() && country.isNullOrEmpty() && state.isNullOrEmpty()
        }

        /**
         * Equality compares only the six fields held by EssentialData, so two addresses that
         * differ only in type are equal. This is what lets a SAME result mean an identical
         * address.
         */
        override fun equals(other: Any?): Boolean {

            return EssentialData(this) == EssentialData(other as Address)
        }

        override fun hashCode(): Int {
            // Hashed over the same six fields as equals, so equal addresses always hash alike.
            return EssentialData(this).hashCode()
        }

        override fun toString(): String {
            // Reuses the generated data-class text and renames it, for example "Address(primary=12
            // Oak St, secondary=null, ...)", without type.
            return EssentialData(this).toString().replaceFirst("EssentialData", "Address")
        }

        /**
         * Private snapshot of the six essential fields, so the generated equals, hashCode and
         * toString of a data class cover exactly those fields.
         */
        private data class EssentialData(var primary: String? = null,
                                var secondary: String? = null,
                                var zip: String? = null,
                                var city: String? = null,
                                var country: String? = null,
                                var state: String? = null) {
            constructor(address: Address): this (address.primary, address.secondary, address.zip, address.city, address.country, address.state)
        }
    }

}
