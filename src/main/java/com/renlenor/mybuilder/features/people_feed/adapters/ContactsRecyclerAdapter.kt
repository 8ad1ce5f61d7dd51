/*
 * Displays a list of contacts in a RecyclerView with sticky alphabetical headers, optionally
 * preceded by a sync-all row. Adapter positions are shifted by offset, so each contact sits at
 * adapter position = list index + offset. Hidden and business contacts still take a row but are
 * drawn as empty Space views. Their header id is 0, while other contacts are grouped by the first
 * character of the sort name. mNameFirst picks first name or last name as the sort name and is set
 * together with the list in setData.
 */
package com.renlenor.mybuilder.features.people_feed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.people_feed.OnContactClickedListener
import com.renlenor.mybuilder.features.people_feed.viewholders.PeopleItemViewHolder
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncAllViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.HeaderItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class ContactsRecyclerAdapter(val context: Context, private val mOnContactClickedListener: OnContactClickedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<HeaderItem> {

    private var mListener: ItemClickListener<String, String, Boolean>? = null
    private var mClickListener: View.OnClickListener? = null
    /**
     * Number of rows placed before the contacts. getItemCount, the bind and header lookups, and
     * notifyItemChanged all shift by this value.
     */
    private var offset: Int = 0
    /**
     * Ids of contacts flagged as missing info. setContactsMissingInfo only adds to this set and
     * never clears it, so flags build up across calls.
     */
    private val contactsMissingInfo = HashSet<String>()
    private var mNameFirst: Boolean = true
    private var contacts: MutableList<ContactDetail> = mutableListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SyncAllViewHolder) {
            holder.itemView.setOnClickListener(mClickListener)
            return
        }
        if (holder !is PeopleItemViewHolder) {
            return
        }
        // Guards against adapter positions past the end of the contact list.
        if ((position - offset) >= contacts.size) {
            return
        }
        val contact = contacts[position - offset]

        val id = contact.id.toString()
        val fullName = contact.fullName ?: ""
        val firstName = contact.firstName ?: ""
        val lastName = contact.lastname ?: ""
        val picture = contact.photoUrl

        // The last argument is true when the id is in contactsMissingInfo.
        holder.bind(id, fullName, firstName, lastName, picture, mNameFirst, contactsMissingInfo.contains(id))
        holder.itemView.apply {
            // The tag stores the same header id that getHeaderId(position) returns for this row.
            tag = getHeaderId(contact)
        }
        holder.setListener(mListener)
    }

    override fun getItemCount(): Int {
        // For example, 10 contacts with offset 1 give 11 rows.
        return contacts.size + offset
    }

    fun setOffset(offset: Int) {
        this.offset = offset
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Hidden rows get a bare Space view, so they take up no visible content.
            ITEM_TYPE_HIDDEN -> object : RecyclerView.ViewHolder(Space(context)) {}
            ITEM_TYPE_SIMPLE -> PeopleItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_people, parent, false), mOnContactClickedListener)
            SYNC_CONTACT -> SyncAllViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_device, parent, false))
            else -> object : RecyclerView.ViewHolder(Space(context)) {}
        }
    }

    fun setListener(listener: ItemClickListener<String, String, Boolean>) {
        mListener = listener
    }

    fun setSyncAllListener(listener: View.OnClickListener) {
        mClickListener = listener
    }

    fun setContactsMissingInfo(contactsMissingInfo: Set<String>) {
        this.contactsMissingInfo.addAll(contactsMissingInfo)
        notifyDataSetChanged()
    }

    /**
     * A position past the sync row maps to contact index position - offset.
     */
    override fun getItemViewType(position: Int): Int {
        // With an offset, the first row is the sync-all row
        if (offset > 0 && position == 0) {
            return SYNC_CONTACT
        }

        return if (isHiddenType(contacts[position - offset])) {
            ITEM_TYPE_HIDDEN
        } else {
            ITEM_TYPE_SIMPLE
        }
    }


    override fun getHeaderId(position: Int): Long {
        // Positions outside the contact range, such as the sync row, get -1, which keeps them out
        // of every letter group.
        return if (((position - offset) >= 0) && ((position - offset) < contacts.size)) {
            getHeaderId(contacts[position - offset])
        } else {
            -1;
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderItem {
        return HeaderItem(LayoutInflater.from(parent.context).inflate(R.layout.list_item_alpha_header, parent, false))
    }

    override fun onBindHeaderViewHolder(holder: HeaderItem, position: Int) {
        if (position - offset < 0 || position - offset >= contacts.size) {
            holder.layout.visibility = View.GONE
        } else {
            holder.layout.visibility = View.VISIBLE
            // With an empty sort name the header shows "#".
            val letter = getNameWithSort(contacts[position - offset])
            val headerLetter: String = if (letter.isNotEmpty()) {
                letter.substring(0, 1).toUpperCase()
            } else {
                "#"
            }

            holder.mTextView.text = headerLetter
        }
    }

    private fun getHeaderId(contact: ContactDetail): Long {
        val letter = getNameWithSort(contact)
        // The id is the character code of the uppercased first letter. For example, "anna" becomes
        // "ANNA", which gives 'A', or 65. Empty names and hidden or business contacts all share id
        // 0.
        return if (letter.isEmpty() || isHiddenType(contact)) 0.toLong() else letter[0].toLong()
    }

    private fun getNameWithSort(contact: ContactDetail): String {
        // A null name becomes "", so the header id falls back to 0.
        val letter = if (mNameFirst) contact.firstName.orEmpty() else contact.lastname.orEmpty()
        return letter.toUpperCase()
    }

    private fun isHiddenType(contact: ContactDetail): Boolean {
        return contact.isHidden || contact.isBusiness
    }

    fun setData(contacts: List<ContactDetail>, nameFirst: Boolean) {
        // Copies the list into an ArrayList, so later changes to the caller's list do not affect
        // the adapter.
        this.contacts = ArrayList(contacts)
        this.mNameFirst = nameFirst
        notifyDataSetChanged()
    }

    fun getData(): List<ContactDetail> {
        return contacts
    }

    /**
     * Takes an index into the contact list, not an adapter position, so no offset is applied.
     */
    fun getContact(position: Int): ContactDetail {
        return contacts[position]
    }

    /**
     * The contact is replaced only when the ids match. The row is then refreshed at its adapter
     * position, index + offset.
     */
    fun updateContact(position: Int, contact: ContactDetail) {
        if (contacts[position].id == contact.id) {
            (contacts as ArrayList).set(position, contact)
            notifyItemChanged(position + offset)
        }
    }


    companion object {
        const val ITEM_TYPE_SIMPLE = 1
        private const val ITEM_TYPE_HIDDEN = 0
        private const val SYNC_CONTACT = 2
    }
}
