/*
 * Android view for the vehicle list screen, serving as the interactor's presenter: it shows either
 * the list or an empty placeholder, a progress indicator, alerts, and a success banner that
 * collapses on a timer. User input leaves as Rx streams. Toolbar back taps and swipe-to-delete
 * gestures go into relays exposed as back and promptToDelete, while add-button clicks come
 * straight from RxBinding. setAdapter must run before any swipe, since the swipe handler reads the
 * adapter.
 */
package com.galbetix.driver.module.profile.vehicles

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbetix.driver.R
import com.galbetix.driver.common.extension.visibleIfTrue
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.model.Vehicle
import com.galbetix.toolkit.utility.SwipeActionCallback
import com.galbetix.toolkit.utility.extensions.animateHeight
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.rib_vehicles.view.*

class VehiclesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), VehiclesInteractor.VehiclesPresenter {
    // The toolbar itself is the emitted value; consumers see this relay only through back, and a
    // PublishRelay emits only to current subscribers.
    private val backRelay: PublishRelay<Any> = PublishRelay.create()
    // Fed by SwipeHandler with the swiped vehicle and exposed through promptToDelete.
    private val deleteRelay: PublishRelay<Vehicle> = PublishRelay.create()
    // Holds pending banner-collapse timers; it is cleared on detach so they do not fire on a
    // detached view.
    private val disposables = CompositeDisposable()
    // Reading this before setAdapter throws, and SwipeHandler reads it on every swipe.
    private lateinit var adapter: VehiclesAdapter

    companion object {
        /**
         * The banner grows from 0 to this height and later shrinks from it back to 0.
         */
        private const val SUCCESS_BANNER_HEIGHT = 150
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        toolbar.setNavigationOnClickListener { backRelay.accept(toolbar) }

        // The same manager supplies the divider orientation and then becomes the layout manager,
        // so the dividers match the list direction.
        val manager = LinearLayoutManager(context)
        vehicles_recyclerview.addItemDecoration(
            DividerItemDecoration(
                context,
                manager.orientation
            )
        )
        vehicles_recyclerview.setHasFixedSize(true)
        vehicles_recyclerview.itemAnimator = DefaultItemAnimator()
        vehicles_recyclerview.layoutManager = manager
        // Attaching the helper is what enables swipe gestures on rows; swipes are handled by
        // SwipeHandler below.
        ItemTouchHelper(SwipeHandler()).attachToRecyclerView(vehicles_recyclerview)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() disposes pending timers but keeps the container usable, so a reattached view can
        // add new ones.
        disposables.clear()
    }

    override fun setAdapter(adapter: VehiclesAdapter) {
        this.adapter = adapter
        vehicles_recyclerview.adapter = adapter
    }

    // Only toggles visibility; the rows themselves come from the adapter. For an empty list the
    // placeholder shows and the list hides; otherwise the reverse.
    override fun setVehicles(vehicles: List<Vehicle>) {
        no_vehicles_container.visibleIfTrue(vehicles.isEmpty())
        vehicles_recyclerview.visibleIfTrue(!vehicles.isEmpty())
    }

    override fun showAlertDialog(alert: Alert) {
        alert.show(context)
    }

    override fun showSuccessBanner(makeModel: String) {
        val view = success_banner_text_view.apply {
            text = resources.getString(R.string.vehicle_success_banner, makeModel)
        }
        // Makes the banner visible before its height animates up from 0.
        RxView.visibility(view).accept(true)
        view.animateHeight(0, SUCCESS_BANNER_HEIGHT)

        // Collapse the banner again after three seconds
        disposables.add(
            Single.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { view.animateHeight(SUCCESS_BANNER_HEIGHT, 0) })
        )
    }

    override fun setProgressBarVisibility(isVisible: Boolean) {
        progress.visibleIfTrue(isVisible)
    }

    // hide() stops subscribers from pushing events into the relay.
    override val back: Observable<Any> get() = backRelay.hide()

    // A new clicks observable is built each time this property is read.
    override val addVehicle: Observable<Any> get() = RxView.clicks(add_vehicle_button)

    override val promptToDelete: Observable<Vehicle> get() = deleteRelay.hide()

    inner class SwipeHandler :
        SwipeActionCallback(context, R.drawable.ic_delete_white_24dp, R.color.cls_red) {

        // getVehicle returns a nullable vehicle; when it is null the swipe emits nothing.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val vehicle = adapter.getVehicle(viewHolder.adapterPosition)
            if (vehicle != null)
                deleteRelay.accept(vehicle)
        }
    }
}
