package com.galbetix.driver.common.custom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for endless lists that calls onLoadMore once the last visible row comes within
 * visibleThreshold rows of the end, then waits for the item count to grow before it asks again.
 */
public abstract class PaginationListener extends RecyclerView.OnScrollListener {

  // The minimum amount of items to have below your current scroll position
  // before loading more.
  private int visibleThreshold = 10;
  // The current offset index of data you have loaded
  private int currentPage = 0;
  // The total number of items in the dataset after the last load
  private int previousTotalItemCount = 0;
  // True if we are still waiting for the last set of data to load.
  private boolean loading = true;
  // Sets the starting page index
  private int startingPageIndex = 0;

  private LinearLayoutManager mLayoutManager;

  public PaginationListener(LinearLayoutManager layoutManager) {
    this.mLayoutManager = layoutManager;
  }

  @Override public void onScrolled(RecyclerView view, int dx, int dy) {
    int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
    int totalItemCount = mLayoutManager.getItemCount();

    // If the total item count dropped below the previous one, assume the
    // list is invalidated and should be reset back to initial state
    if (totalItemCount < previousTotalItemCount) {
      this.currentPage = this.startingPageIndex;
      this.previousTotalItemCount = totalItemCount;
      // An empty list is held in loading so the first batch that arrives is taken as the finished
      // load, not as a new trigger.
      if (totalItemCount == 0) {this.loading = true;}
    }
    // If it’s still loading, we check to see if the dataset count has
    // changed, if so we conclude it has finished loading and update the
    // total item count.
    if (loading && (totalItemCount > previousTotalItemCount)) {
      loading = false;
      previousTotalItemCount = totalItemCount;
    }

    // If it isn’t currently loading, we check to see if we have breached
    // the visibleThreshold and need to reload more data.
    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
    if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
      currentPage++;
      onLoadMore(currentPage, totalItemCount, view);
      loading = true;
    }
  }

  /**
   * Call this when the list is replaced on purpose, such as a refresh, so the next grown count is
   * taken as the first page.
   */
  public void resetState() {
    this.currentPage = this.startingPageIndex;
    this.previousTotalItemCount = 0;
    this.loading = true;
  }

  // Defines the process for actually loading more data based on page
  public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

  @Override public void onScrollStateChanged(RecyclerView view, int newState) {
  }
}
