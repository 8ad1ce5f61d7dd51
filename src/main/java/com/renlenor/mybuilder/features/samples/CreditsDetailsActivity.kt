/*
 * Fills one screen from two extras: a ProductAllowance parcel and a sample key stored under
 * CreditsFragment.EXTRA. bindSample looks the key up among the stored samples and shows either
 * that sample or the any-sample text. bindAllowance fills in the credit count, the points line,
 * and either the expiry list or the no-expiration text. The toolbar's up button goes back.
 */
package com.renlenor.mybuilder.features.samples

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance
import com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate
import com.renlenor.mybuilder.features.samples.data.Sample
import com.squareup.picasso.Picasso

/**
 * The details of one allowance of sample credits, opened from the credits screen: the sample it
 * is for (none for credits good for any sample), how many credits there are, the points they were
 * bought with, and when they expire.
 */
class CreditsDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credits_details)

        val toolbar = findViewById<Toolbar>(R.id.main_toolbar)
        toolbar.title = LocalizationManager.translate(getString(R.string.credits_details_title))
        // The tint is applied only after the up button is enabled, since enabling it is what sets
        // the navigation icon the tint goes onto.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.navigationIcon?.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)

        val allowance = intent.getParcelableExtra<ProductAllowance>(EXTRA_PRODUCT_ALLOWANCE)
        val sampleKey = intent.getStringExtra(CreditsFragment.EXTRA)
        bindSample(sampleKey)
        bindAllowance(allowance)
    }

    private fun bindSample(sampleKey: String?) {
        val image = findViewById<ImageView>(R.id.ivSample)
        val title = findViewById<TextView>(R.id.tvSampleTitle)
        // The sample is looked up by its "key" field; with no key the lookup is skipped.
        val sample = sampleKey?.let { App.dataManager.getItem(Sample::class.java, "key", it) }
        // No key and no stored sample for the key both mean credits good for any sample, shown
        // with the generic samples icon.
        if (sample == null) {
            title.text = LocalizationManager.translate(getString(R.string.credits_any_sample))
            image.setImageResource(R.drawable.ic_sub_samples)
            return
        }
        title.text = sample.title
        if (!sample.imageUrl.isNullOrEmpty()) {
            Picasso.get().load(sample.imageUrl).placeholder(R.drawable.no_340_340).fit().centerCrop().into(image)
        } else {
            image.setImageResource(R.drawable.no_340_340)
        }
    }

    private fun bindAllowance(allowance: ProductAllowance?) {
        // A missing allowance counts as 0 credits; the count replaces CREDITS_COUNT in the
        // translated text, so a total of 3 puts "3" where CREDITS_COUNT stood.
        val total = allowance?.total ?: 0
        findViewById<TextView>(R.id.tvCreditsTotal).apply {
            text = LocalizationManager.translate(getString(R.string.credits_count)).replace("CREDITS_COUNT", total.toString())
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        }

        val points = findViewById<TextView>(R.id.tvCreditsPoints)
        val pointsCount = allowance?.points
        // Points of 0 are still shown; only a missing value hides the line.
        if (pointsCount != null) {
            points.show()
            points.text = LocalizationManager.translate(getString(R.string.credits_points)).replace("POINTS_COUNT", pointsCount.toString())
        } else {
            points.gone()
        }

        val expireDates = allowance?.productExpireDates?.toList() ?: emptyList()
        val noExpiration = findViewById<TextView>(R.id.tvNoExpiration)
        val rvExpireDates = findViewById<RecyclerView>(R.id.rvExpireDates)
        // noExpiration equal to 1 wins over any dates. With noExpiration 0 and two dates, the list
        // shows two rows; with noExpiration 1 and the same dates, only the no-expiration text
        // shows. An empty or missing date list also counts as no expiration.
        if (allowance?.noExpiration == 1 || expireDates.isEmpty()) {
            noExpiration.show()
            noExpiration.text = LocalizationManager.translate(getString(R.string.credits_no_expiration))
            rvExpireDates.gone()
        } else {
            noExpiration.gone()
            rvExpireDates.show()
            rvExpireDates.layoutManager = LinearLayoutManager(this)
            rvExpireDates.adapter = ExpireDatesAdapter(expireDates)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up in the toolbar behaves like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** How many credits expire on which date. */
    private class ExpireDatesAdapter(private val items: List<ProductExpireDate>) :
        RecyclerView.Adapter<ExpireDatesAdapter.ExpireDateViewHolder>() {

        class ExpireDateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvExpireDate: TextView = view.findViewById(R.id.tvExpireDate)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpireDateViewHolder =
            ExpireDateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_credit_expire_date, parent, false))

        override fun onBindViewHolder(holder: ExpireDateViewHolder, position: Int) {
            val item = items[position]
            // Each row puts that date's credit count in place of CREDITS_COUNT and the date
            // string, as received, in place of EXPIRY_DATE; a missing date leaves that part blank.
            holder.tvExpireDate.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.credits_expire))
                .replace("CREDITS_COUNT", item.value.toString())
                .replace("EXPIRY_DATE", item.expiryDate ?: "")
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /**
         * The intent extra key under which the caller stores the ProductAllowance.
         */
        const val EXTRA_PRODUCT_ALLOWANCE = "product_allowance"
    }
}
