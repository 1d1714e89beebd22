/*
 * Implements the delivered presenter as a LinearLayout that looks up its child views by id on
 * every call. The keep working and done for now streams are click observables on the two buttons.
 * Back presses come from the toolbar's navigation icon, which onFinishInflate wires to a relay.
 * Button state is always set on both buttons together, so the two always show the same state.
 */
package com.galbetix.driver.module.working.delivered

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galbetix.driver.R
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.model.Job
import com.galbetix.toolkit.views.CTButton
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class DeliveredView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle), DeliveredInteractor.DeliveredPresenter {

    /**
     * The value pushed into this relay carries no meaning, since subscribers only react to the
     * emission. hide() exposes it as a plain Observable, so callers cannot push into it.
     */
    private val backRelay = PublishRelay.create<Any>()
    override val back: Observable<Any> get() = backRelay.hide()
    /**
     * The getter calls findViewById each time it is read, so it must be read after the layout is
     * inflated.
     */
    override val doneForNow: Observable<Any> get() = RxView.clicks(findViewById<CTButton>(R.id.button_stop_working))
    override val keepWorking: Observable<Any> get() = RxView.clicks(findViewById<CTButton>(R.id.button_keep_working))

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_white)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { backRelay.accept(0) }
    }

    override fun setJobSummary(job: Job) {
        // Missing fields are shown as empty text.
        findViewById<TextView>(R.id.text_total_time).text = job.displayJobLength ?: ""
        findViewById<TextView>(R.id.text_pay).text = job.pay.displayTotal ?: ""
        findViewById<TextView>(R.id.total_jobs_available).text = job.totalAvailableJobs?.toString() ?: ""
    }

    override fun setTimeRemaining(timeRemaining: String) {
        findViewById<TextView>(R.id.accept_timer).text = timeRemaining
    }

    override fun setButtonState(state: CTButton.State) {
        findViewById<CTButton>(R.id.button_keep_working).setState(state)
        findViewById<CTButton>(R.id.button_stop_working).setState(state)
    }

    override fun showAlert(alert: Alert) {
        // The alert shows itself using this view's context.
        alert.show(context)
    }

}
