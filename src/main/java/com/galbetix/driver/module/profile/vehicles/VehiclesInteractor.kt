/*
 * Runs the vehicles list screen. On activation it gives the presenter the shared adapter, fetches
 * the vehicles, and turns presenter and adapter events into network calls. Each result updates the
 * adapter, the presenter and the current-vehicle stream, so the adapter holds the list that later
 * set-current and delete results change in place. Every subscription is scoped to this interactor
 * through AutoDispose. A vehicle is deleted only after the alert's positive action.
 */
package com.galbetix.driver.module.profile.vehicles

import com.galbetix.driver.common.extension.apiError
import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.streams.CurrentVehicleStream
import com.galbetix.driver.common.utility.Alert
import com.galbetix.driver.module.profile.vehicles.addvehicle.AddVehicleInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Vehicle
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class VehiclesInteractor : Interactor<VehiclesInteractor.VehiclesPresenter, VehiclesRouter>() {

    @Inject lateinit var presenter: VehiclesPresenter
    @Inject lateinit var listener: Listener
    @Inject lateinit var adapter: VehiclesAdapter
    @Inject lateinit var network: DriverNetwork
    @Inject lateinit var currentVehicleStream: CurrentVehicleStream

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The adapter is handed over before loading starts, so the results that loadVehicles puts
        // into the adapter land in the one the presenter shows.
        presenter.setAdapter(adapter)

        loadVehicles()

        // Back events from the view end in the same listener call as handleBackPress.
        presenter.back.to(ObservableScoper(this)).subscribeBy {
            listener.onVehiclesDismissed()
        }

        presenter.addVehicle.to(ObservableScoper(this)).subscribeBy {
            router.attachAddVehicle()
        }

        adapter.setVehicleAsCurrent.to(ObservableScoper(this)).subscribeBy { vehicle ->
            setVehicleAsCurrent(vehicle)
        }

        // Nothing is deleted here. Cancelling passes the vehicle to adapter.resetVehicle, the same
        // call made when a delete request fails.
        presenter.promptToDelete.to(ObservableScoper(this)).subscribeBy { vehicle ->
            val alert = Alert.delete("Are you sure you want to delete this vehicle?",
                onPositive = {
                    deleteVehicle(vehicle)
                }, onCancel = {
                    adapter.resetVehicle(vehicle)
                }
            )

            presenter.showAlertDialog(alert)
        }
    }

    private fun loadVehicles() {
        // The progress bar is shown before the request and hidden in both the success and the
        // error branch.
        presenter.setProgressBarVisibility(isVisible = true)

        network.fetchVehicles()
            .to(SingleScoper(this))
            .subscribeBy(
                onError = {
                    presenter.setProgressBarVisibility(isVisible = false)
                    presenter.showAlertDialog(Alert.genericError())
                    Timber.e(it,"Error fetching vehicles")
                }, onSuccess = {
                    presenter.setProgressBarVisibility(isVisible = false)

                    val vehicle = it.firstOrNull { vehicle ->
                        vehicle.current
                    }

                    if (vehicle != null) {
                        // Only the first vehicle flagged current is published. For [A(false),
                        // B(true), C(true)], B is published. If no vehicle is flagged, the stream
                        // keeps its earlier value.
                        currentVehicleStream.currentVehicle = vehicle
                    }

                    adapter.setVehicles(it)
                    presenter.setVehicles(it)
                }
            )
    }

    /**
     * Always returns true, so the back press is consumed here and dismissal is left to the
     * listener.
     */
    override fun handleBackPress(): Boolean {
        listener.onVehiclesDismissed()
        return true
    }

    /**
     * The stream and the adapter get the vehicle returned by the server, while the banner uses the
     * tapped vehicle's makeModel. On error the adapter is left as it was.
     */
    fun setVehicleAsCurrent(vehicle: Vehicle) {
        network.setVehicleAsCurrent(vehicle.id)
            .to(SingleScoper(this))
            .subscribeBy(
                onError = {
                    Timber.e(it,"Error setting vehicle as current vehicle")
                    presenter.showAlertDialog(Alert.genericError())
                }, onSuccess = {
                    currentVehicleStream.currentVehicle = it
                    presenter.showSuccessBanner(vehicle.makeModel)
                    adapter.setNewVehicleAsCurrent(vehicle = it)
                }
            )
    }

    /**
     * On success the adapter removes the vehicle returned by the call, not the argument.
     */
    fun deleteVehicle(vehicle: Vehicle) {
        network.deleteVehicle(vehicle.id)
            .to(SingleScoper(this))
            .subscribeBy(
                onError = {
                    Timber.e(it,"Error deleting vehicle: ${it.localizedMessage}")
                    val error = it.apiError()?.stringDetails ?: "Couldn't delete vehicle. Please try again"
                    presenter.showAlertDialog(Alert.customError(error))
                    adapter.resetVehicle(vehicle)
                }, onSuccess = {
                    adapter.removeVehicle(it)
                }
            )
    }

    /**
     * Notified both by the view's back event and by handleBackPress.
     */
    interface Listener {
        fun onVehiclesDismissed()
    }

    /**
     * Both callbacks detach the add-vehicle screen; only a successful add also appends the new
     * vehicle to the adapter and shows the list.
     */
    inner class AddVehiclesListener : AddVehicleInteractor.Listener {
        override fun onVehicleAdded(vehicle: Vehicle) {
            router.detachAddVehicle()
            adapter.addVehicle(vehicle)
            // The list now holds at least this vehicle, so the empty state gives way to it.
            presenter.setVehicles(listOf(vehicle))
        }

        override fun onAddVehicleDismissed() {
            router.detachAddVehicle()
        }
    }

    /**
     * The back and addVehicle streams emit Any, because only the arrival of an event is used.
     */
    interface VehiclesPresenter {
        fun setAdapter(adapter: VehiclesAdapter)
        fun setVehicles(vehicles: List<Vehicle>)
        fun setProgressBarVisibility(isVisible: Boolean)
        fun showAlertDialog(dialog: Alert)
        fun showSuccessBanner(makeModel: String)

        val back: Observable<Any>
        val addVehicle: Observable<Any>
        val promptToDelete: Observable<Vehicle>

    }
}
