/*
 * Shows the awards held by the shared LearnViewModel as a list, with an empty-state view and a
 * blocking progress dialog. In onViewCreated, the dialog is shown, an observer is registered on
 * the awards LiveData, and initUI installs the AwardAdapter and forwards its award clicks to
 * openAward. Each emission sorts the awards, hands them to the adapter, switches the empty view
 * and dismisses the dialog.
 */
package com.renlenor.mybuilder.features.profile.awards

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.LearnViewModel
import com.renlenor.mybuilder.features.learn.models.Award

import kotlinx.android.synthetic.main.fragment_award_list.view.*

import kotlin.comparisons.compareBy

class AwardListFragment : BaseFragment() {
    private lateinit var learnViewModel: LearnViewModel
    private var progressDialog: ProgressDialog? = null

    companion object {
        fun newInstance(): AwardListFragment {
            val fragment = AwardListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares one view model instance with other
        // fragments of the same activity.
        learnViewModel = ViewModelProviders.of(activity!!).get(LearnViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_award_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.title_awards)))
        initProgress()
        // The dialog cannot be cancelled and stays up until the first awards emission.
        showProgress()

        // LiveData only delivers once this lifecycle is started, which is after initUI below has
        // set the adapter that the cast expects.
        learnViewModel.getAllAwards().observe(this, Observer {
            requireView().rvAwards.apply {
                val adapter = adapter as AwardAdapter
                // Sorts by category order, then by activity fileId. compareBy puts nulls first, so
                // orders 2, 1 and null end up as null, 1, 2.
                adapter.setItems(it!!.sortedWith(compareBy({ it.awardCategory?.order }, { it.activity?.fileId })))
                this.adapter?.notifyDataSetChanged()
            }
            // A null list does not reach this point, because the !! above throws first.
            if (it?.isEmpty() == true) {
                requireView().rlEmptyView.show()
            } else {
                requireView().rlEmptyView.hide()
            }
            hideProgress()
        })
        initUI()
    }

    private fun initProgress() {
        progressDialog = ProgressDialog(context)
        progressDialog?.setTitle(null)
        progressDialog?.setCancelable(false)
    }

    private fun showProgress() {
        progressDialog?.setMessage(LocalizationManager.translate(getString(R.string.loading)))
        progressDialog?.show()
    }

    private fun hideProgress() {
        progressDialog?.dismiss()
    }

    private fun initUI() {
        requireView().rvAwards.apply {
            // The adapter starts empty until the observer supplies items.
            adapter = AwardAdapter(items = emptyList())
        }

        requireView().rvAwards.apply {
            val adapter = adapter as AwardAdapter
            // Each award emitted by the adapter is passed on to the view model.
            adapter.getAward().subscribe({
                learnViewModel.openAward(it)
            })
        }
    }
}
