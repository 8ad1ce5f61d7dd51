/*
 * Shows either this list or a separate empty-state view: when the adapter is missing or has no
 * items, the empty view is shown and the list hidden, and otherwise the reverse. setAdapter moves
 * one shared observer from the old adapter to the new one, and that observer re-runs the check on
 * full changes, inserts and removals. setEmptyView stores the view and applies the check at once.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView : RecyclerView {

    private var mEmptyView: View? = null

    // Keeps the empty view in sync with the adapter's contents
    internal val observer: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            initEmptyView()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            initEmptyView()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            initEmptyView()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    internal fun initEmptyView() {
        // Until an empty view has been set, the list's own visibility is left untouched too.
        if (mEmptyView != null) {
            mEmptyView!!.visibility = if (adapter != null && adapter!!.itemCount != 0)
                View.GONE
            else
                VISIBLE
            setVisibility(if (adapter != null && adapter!!.itemCount != 0)
                View.VISIBLE
            else
                View.GONE)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        val oldAdapter = this.adapter
        super.setAdapter(adapter)
        // Unregistering from the replaced adapter stops its later data changes from toggling the
        // views.
        oldAdapter?.unregisterAdapterDataObserver(this.observer)
        adapter?.registerAdapterDataObserver(this.observer)
        initEmptyView()
    }

    fun setEmptyView(view: View) { //Point to your custom view for empty RV
        mEmptyView = view
        initEmptyView()
    }
}
