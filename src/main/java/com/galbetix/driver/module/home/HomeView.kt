/*
 * Renders the driver home screen and implements the HomeInteractor.HomePresenter contract: button
 * clicks go out as Rx observables, and state comes in through the setters (driver state, weekly
 * earnings chart, vehicle, penalty timer, kitchen demand list, alerts). workingButton is bound in
 * onFinishInflate, so setDriverState and setButtonProgress must not run before inflation finishes.
 * showPendingJob, dismissPendingJob and showAlert share jobDialog, which holds at most one
 * pending-job dialog at a time.
 */
package com.galbetix.driver.module.home

import android.app.Dialog
import android.content.Context
import android.media.RingtoneManager
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galbetix.driver.R
import com.galbetix.driver.common.extension.visibleIfTrue
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.Driver.DriverState
import com.galbetix.toolkit.model.Vehicle
import com.galbetix.toolkit.model.WeeklySummary
import com.galbetix.toolkit.views.CTButton
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale

class HomeView @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle), HomeInteractor.HomePresenter {

    // Exposed only through profileClicked via hide(), so subscribers can observe it but cannot
    // push values into it.
    private val profileRelay = PublishRelay.create<Any>()
    // Bound in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var workingButton: CTButton
    // Non-null only while a pending-job dialog is open; the confirm, cancel and dismiss paths all
    // reset it to null.
    private var jobDialog: AlertDialog? = null
    private lateinit var kitchenDemandAdapter: KitchenDemandAdapter

    override fun onFinishInflate() {
        super.onFinishInflate()
        workingButton = findViewById(R.id.home_start_working_button)
        findViewById<ImageButton>(R.id.kitchens_help_button).setOnClickListener {
            showKitchenInfoDialog()
        }
    }

    // Each read builds a new click stream on the same button, and RxBinding sets the view's click
    // listener, so a later subscription replaces an earlier one's listener.
    override val primaryAction: Observable<Any> get() {
        return RxView.clicks(findViewById<CTButton>(R.id.home_start_working_button))
    }

    override val viewVehicles: Observable<Any> get() {
        return RxView.clicks(findViewById<CTButton>(R.id.vehicles_view_all_button))
    }

    override val viewEarnings: Observable<Any> get() {
        return RxView.clicks(findViewById<CTButton>(R.id.earnings_view_all_button))
    }

    override val profileClicked: Observable<Any> get() {
        return profileRelay.hide()
    }

    override fun setWeeklySummary(summary: WeeklySummary) {
        //TODO change hardcoded string
        var yVals1 = ArrayList<BarEntry>()
        var weekArr: ArrayList<String> = ArrayList()
        // The index becomes the bar's x position, and the null-safe label keeps weekArr the same
        // length as the entries. Because 100.toFloat() binds first, a total of 1250 becomes 12.5,
        // which the formatter shows as "$12.50".
        summary.summary.forEachIndexed { index, element ->
            yVals1.add(BarEntry(index.toFloat(), element.total / 100.toFloat()))
            weekArr.add(element.dayAbbr ?: "")
        }
        var set1 = BarDataSet(yVals1, "DataSet")
        set1.color = ContextCompat.getColor(context, R.color.money_green)
        var data = BarData(set1)
        // Bar width is a fraction of one x unit, so each day's bar fills a quarter of its slot.
        data.setBarWidth(.25f)
        data.setValueTextSize(12f)
        // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale is.
        data.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return String.format(Locale.ENGLISH, "$%.02f", value)
            }
        })
        val home_earning_chart = findViewById<BarChart>(R.id.home_earning_chart)
        home_earning_chart.invalidate()
        home_earning_chart.setDrawGridBackground(false)
        //Remove bar chart legend
        var l = home_earning_chart.getLegend()
        l.setEnabled(false)
        home_earning_chart.setDrawBorders(false)
        home_earning_chart.getAxisLeft().setEnabled(false)
        home_earning_chart.getAxisRight().setEnabled(false)
        home_earning_chart.getXAxis().setDrawAxisLine(false)
        home_earning_chart.getXAxis().setDrawGridLines(false)
        home_earning_chart.getXAxis().position = XAxis.XAxisPosition.BOTTOM
        home_earning_chart.getAxisLeft().setDrawAxisLine(false)
        home_earning_chart.getAxisRight().setDrawAxisLine(false)
        home_earning_chart.setDrawValueAboveBar(true)
        home_earning_chart.isDoubleTapToZoomEnabled = false

        val xAxis = home_earning_chart.getXAxis()
        // Maps each x index back to its day label; this works only because the entries use the
        // list index as x.
        xAxis.valueFormatter = IndexAxisValueFormatter(weekArr)

        //Removing Description
        val desc = Description()
        desc.text = ""
        home_earning_chart.description = desc

        // Setting the data and invalidating again makes the styled chart redraw with the new bars.
        home_earning_chart.data = data
        home_earning_chart.invalidate()

        // Disable pinch zoom
        home_earning_chart.setPinchZoom(false)
    }

    override fun setDriverState(driver: Driver) {
        // While the working button is disabled, the whole update is skipped, so a state pushed
        // during that time is dropped rather than applied later.
        if (!workingButton.isEnabled) return
        // Turns the enum name into a title, for example AVAILABLE becomes "available" and then
        // "Available".
        findViewById<TextView>(R.id.driver_state_text).text = driver.driverState.name.toLowerCase().capitalize()
        findViewById<TextView>(R.id.driver_current_kitchen).text =
            resources.getString(R.string.driver_current_kitchen, driver.kitchen?.name)
        setDriverStatusCardVisible(driver.isOnline())
        // Blue is the default for every state, and only AVAILABLE and DISABLED override it with
        // greys.
        workingButton.setBackgroundColor(ContextCompat.getColor(context, R.color.cls_cornflower_blue))
        val driver_status = findViewById<TextView>(R.id.driver_status)
        // UNAVAILABLE and DISABLED do not touch driver_status, so it keeps whatever text an
        // earlier state set.
        when (driver.driverState) {
            DriverState.AVAILABLE -> {
                workingButton.text = "Go Unavailable"
                workingButton.setBackgroundColor(ContextCompat.getColor(context, R.color.cls_grey6))
                driver_status.text = "Waiting for ping"
            }
            DriverState.BUSY -> {
                workingButton.text = "Resume"
                driver_status.text = "Delivering order ${driver.job?.orderNumber}"
            }
            DriverState.ACTIVE -> {
                workingButton.text = "Resume"
                driver_status.text = "Heading to the kitchen"
            }
            DriverState.ARRIVED -> {
                workingButton.text = "Resume"
                driver_status.text = "Waiting for an order"
            }
            DriverState.UNAVAILABLE -> workingButton.text = resources.getString(R.string.home_start_working)
            DriverState.DISABLED -> {
                workingButton.text = "Disabled"
                workingButton.setBackgroundColor(ContextCompat.getColor(context, R.color.cls_grey4))
            }
            else -> {
                // Other states leave the button text and status unchanged
            }
        }
    }

    override fun setButtonProgress(state: CTButton.State) {
        Timber.e("Setting Button State to ${state.name}")
        // CTButton.setState drives the button's progress display; this method does not check
        // isEnabled.
        workingButton.setState(state)
    }

    override fun showAlert(alert: Alert) {
        // Closes any open pending-job dialog first so the two dialogs never stack; its dismiss
        // listener then clears jobDialog.
        dismissPendingJob()
        alert.show(context)
    }

    override fun dismissPendingJob() {
        jobDialog?.dismiss()
    }

    override fun showPendingJob(confirm: () -> Unit, deny: () -> Unit) {
        // Repeated calls while a dialog is open do nothing, including playing no sound.
        if (jobDialog == null) {
            jobDialog =
                Alert.pendingJob(
                    confirm = {
                        jobDialog = null
                        confirm()
                    },
                    cancel = {
                        jobDialog = null
                        deny()
                    }
                ).show(context)
            // Clearing the field on cancel or dismiss, and not only through the confirm and deny
            // buttons, lets the next showPendingJob open a new dialog.
            jobDialog?.setOnCancelListener { jobDialog = null }
            jobDialog?.setOnDismissListener { jobDialog = null }
            // A failure to resolve or play the notification sound is only printed and leaves the
            // dialog showing.
            try {
                val notification =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val r = RingtoneManager.getRingtone(context, notification)
                r.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setCurrentVehicle(vehicle: Vehicle) {
        findViewById<TextView>(R.id.home_current_vehicle).text = vehicle.makeModel
        // Glide.with(this) ties the image request to this view, so loading follows the view's
        // attachment.
        Glide.with(this).load(vehicle.photoUrl).into(findViewById<CircleImageView>(R.id.home_current_vehicle_img))
    }

    override fun setPenaltyTimer(timeRemaining: String) {
        // The remaining time is put into the penalty_expires format string as given.
        findViewById<TextView>(R.id.penalty_timer).text = resources.getString(R.string.penalty_expires, timeRemaining)
    }

    override fun setPenaltyCardVisible(visible: Boolean) {
        findViewById<CardView>(R.id.driver_penalty_card).visibleIfTrue(visible)
    }

    override fun setKitchenDemandAdapter(adapter: KitchenDemandAdapter) {
        // The adapter is kept in a field before it is attached, and the list scrolls horizontally.
        kitchenDemandAdapter = adapter
        findViewById<RecyclerView>(R.id.home_kitchen_demand_recyclerview).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.home_kitchen_demand_recyclerview).adapter = kitchenDemandAdapter
    }

    override fun setDriverStatusCardVisible(visible: Boolean) {
        // The card is shown when visible is true; the hidden branch is decided by visibleIfTrue.
        findViewById<CardView>(R.id.driver_status_card).visibleIfTrue(visible)
    }

    // Opens a fresh dialog on each tap of the kitchens help button, with nothing kept in a field.
    private fun showKitchenInfoDialog() {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.kitchens_help_dialog)
        val window = dialog.window
        // Runs after setContentView so the window is full width and as tall as its content; a null
        // window keeps default sizing.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.show()
    }
}
