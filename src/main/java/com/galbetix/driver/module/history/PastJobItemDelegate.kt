/*
 * Delegate that claims list entries of type PastJobItem and inflates one row layout per view
 * holder. It binds a past job's pickup name, length, date and pay into the row's four text views.
 * The view holder looks up its text views once at creation, so binding only sets text.
 */
package com.galbetix.driver.module.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbetix.driver.R
import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.driver.domain.extension.formatInMinutes
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

class PastJobItemDelegate : AbsListItemAdapterDelegate<PastJobItem, AdapterItem, PastJobItemDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.layout_recent_delivery, parent, false)
        return ViewHolder(view)
    }

    /**
     * Only PastJobItem entries are handled here; any other AdapterItem subclass is left for
     * another delegate.
     */
    override fun isForViewType(item: AdapterItem, items: MutableList<AdapterItem>, position: Int)
            = item is PastJobItem

    /**
     * Payloads are ignored, so every bind rewrites all four fields.
     */
    override fun onBindViewHolder(item: PastJobItem, viewHolder: ViewHolder, payload: MutableList<Any>) {
        viewHolder.configure(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val pickupName = itemView.findViewById<TextView>(R.id.history_pickup_name)
        private val jobLength = itemView.findViewById<TextView>(R.id.history_job_length)
        private val jobDate = itemView.findViewById<TextView>(R.id.history_job_date)
        private val amount = itemView.findViewById<TextView>(R.id.history_amount)

        fun configure(item: PastJobItem) {
            val history = item.history
            pickupName.text = history.pickupName
            jobLength.text = history.jobLength.formatInMinutes()
            // The pattern gives month/day and a 12-hour time with no AM/PM marker, for example
            // 07/04 01:30.
            jobDate.text = history.assignedAt.toString("MM/dd hh:mm")
            amount.text = history.payRate.displayTotal
        }
    }
}
