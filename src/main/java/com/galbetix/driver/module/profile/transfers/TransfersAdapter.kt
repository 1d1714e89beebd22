package com.galbetix.driver.module.profile.transfers

import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.model.Transfer
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter

import io.reactivex.Observable

import javax.inject.Inject

class TransfersAdapter @Inject constructor() : AbsDelegationAdapter<List<AdapterItem>>() {

	private val transfersDelegate = TransferDelegate()

	init {
		// Starts mutable because addTransfers casts items to MutableList to append in place.
		items = mutableListOf<AdapterItem>()
		delegatesManager.addDelegate(transfersDelegate)
	}

	override fun getItemCount(): Int = items.size

	/**
	 * Adds new [transfers] to the adapter and triggers a notification for the given
	 * [items] being appended to the end of the list
	 */
	fun addTransfers(transfers: List<Transfer>) {
		val transferItems = transfers.map(::TransferItem)

		// If there were no initial items - set a new list and notify everyone.
		if (items.isEmpty()) {
			@Suppress("UNCHECKED_CAST")
			items = transferItems.toMutableList()
			notifyDataSetChanged()
			return
		}

		// Otherwise append, insert, and notify
		val size = itemCount
		@Suppress("UNCHECKED_CAST")
		(items as MutableList<AdapterItem>).addAll(transferItems)
		// An empty transfers list still notifies, with a range count of zero.
		notifyItemRangeInserted(size, transfers.size)
	}

	/** Stream that emits when a transfer row is clicked */
	val viewTransfer: Observable<Transfer>
		get() = transfersDelegate.viewTransferRelay.hide()
}
