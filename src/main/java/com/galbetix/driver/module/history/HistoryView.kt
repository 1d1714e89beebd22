/*
 * Layout-backed view that implements the presenter. After inflation it gives the recycler view a
 * vertical list layout, then receives the adapter from the interactor and shows alerts with its
 * own context.
 */
package com.galbetix.driver.module.history

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbetix.driver.R
import com.galbetix.driver.common.utility.Alert

class HistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), HistoryInteractor.HistoryPresenter {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views exist only after inflation finishes, so the lookup has to wait until here.
        findViewById<RecyclerView>(R.id.history_recyclerview).layoutManager = LinearLayoutManager(context)
    }

    override fun setHistoryView(adapter: PastJobAdapter) {
        findViewById<RecyclerView>(R.id.history_recyclerview).adapter = adapter
    }

    override fun showAlertDialog(alert: Alert) {
        alert.show(context)
    }
}
