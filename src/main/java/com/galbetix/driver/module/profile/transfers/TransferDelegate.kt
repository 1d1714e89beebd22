/*
 * Displays each TransferItem as a row within a RecyclerView driven by adapter delegates, showing
 * the transfer's amount, its available-on date and a coloured status dot. The adapter asks
 * isForViewType which items this delegate handles, creates holders through onCreateViewHolder,
 * then calls onBindViewHolder, which passes the item to ViewHolder.configure. Each holder stores
 * the transfer it last bound, and a tap on the row pushes that transfer into viewTransferRelay,
 * which any subscriber can observe.
 */
package com.galbetix.driver.module.profile.transfers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galbetix.driver.R
import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.model.Transfer
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

/**
 * Delegate that interprets [TransferItem] as a transfer row within the profile
 * transfers adapter
 */
class TransferDelegate : AbsListItemAdapterDelegate<TransferItem, AdapterItem, TransferDelegate.ViewHolder>() {

	/** Stream that emits transfer clicks */
	val viewTransferRelay: Relay<Transfer> = PublishRelay.create<Transfer>()

	/**
	 * The third argument is false so the row is not attached at once, because RecyclerView adds
	 * holder views to the parent itself.
	 */
	override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return ViewHolder(inflater.inflate(R.layout.adapter_item_transfer, parent, false))
	}

	/**
	 * Only TransferItem instances are claimed, so any other AdapterItem in the list falls through
	 * to other delegates.
	 */
	override fun isForViewType(item: AdapterItem, items: List<AdapterItem>, position: Int): Boolean {
		return item is TransferItem
	}

	/**
	 * Payloads are ignored, so every bind, partial or not, reconfigures the entire row.
	 */
	override fun onBindViewHolder(item: TransferItem, viewHolder: ViewHolder, payloads: List<Any>) {
		viewHolder.configure(item)
	}

	/**
	 * The holder is inner so that its click listener can reach the outer delegate's relay.
	 */
	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		private val container: View = itemView.findViewById(R.id.adapter_item_container)
		private val amountLabel: TextView = itemView.findViewById<TextView>(R.id.transfer_amount_label)
		private val dateLabel: TextView = itemView.findViewById<TextView>(R.id.transfer_date_label)
		private val statusDot: View = itemView.findViewById(R.id.transfer_status_dot)

		/**
		 * Stays null until configure runs, so a click before any bind emits nothing.
		 */
		var transfer: Transfer? = null

		/**
		 * The listener is set once per holder but reads transfer when clicked, so a recycled
		 * holder emits whichever transfer it currently shows.
		 */
		init {
			container.setOnClickListener {
				transfer?.let(viewTransferRelay::accept)
			}
		}

		fun configure(item: TransferItem) {
			transfer = item.transfer

			amountLabel.text = item.transfer.displayAmount
			dateLabel.text = item.transfer.availableOnDate.toString(DAY_OF_WEEK_FORMAT)

			// Any other status leaves the dot's background as it was last set on this holder.
			when (item.transfer.status) {
				Transfer.Status.COMPLETED -> statusDot.setBackgroundResource(R.drawable.background_circle_green)
				Transfer.Status.FAILED -> statusDot.setBackgroundResource(R.drawable.background_circle_red)
				Transfer.Status.PENDING -> statusDot.setBackgroundResource(R.drawable.background_circle_yellow)
				Transfer.Status.RETRIED -> statusDot.setBackgroundResource(R.drawable.background_circle_grey)
				else -> {}
			}
		}
	}

	/**
	 * The pattern formats a date as, for example, 'Wed, Jun 26 2017'.
	 */
	private companion object {
		// 'Wed, Jun 26 2017'
		const val DAY_OF_WEEK_FORMAT = "E, MMM d yyyy"
	}
}
