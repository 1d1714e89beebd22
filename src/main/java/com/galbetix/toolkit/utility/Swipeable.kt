package com.galbetix.toolkit.utility

/**
 * Marks a RecyclerView.ViewHolder whose row may be swiped away by a [SwipeActionCallback].
 */
interface Swipeable
