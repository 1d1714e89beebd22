/*
 * Fills the fields of an already constructed SignedInInteractor from eight providers. The
 * constructor and create only keep the providers. injectMembers then reads each provider once and
 * writes the result into the instance. It sets the presenter through the RIB library's
 * Interactor_MembersInjector and every other field through this class's static inject methods.
 * Those static methods assign fields directly, so the fields they touch cannot be private to
 * SignedInInteractor while this class shares its package.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.service.PlayService;
import com.galbetix.driver.common.streams.CurrentVehicleStream;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.utility.FirebaseTokenUtility;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignedInInteractor_MembersInjector implements MembersInjector<SignedInInteractor> {
    private final Provider<EmptyPresenter> presenterProvider;

    /**
     * Provides the listener the interactor reports to; it is stored unresolved and read only
     * inside injectMembers.
     */
    private final Provider<SignedInInteractor.Listener> listenerProvider;

    private final Provider<DriverNetwork> networkProvider;

    private final Provider<DriverStream> driverStreamProvider;

    private final Provider<CurrentVehicleStream> vehicleStreamProvider;

    private final Provider<PlayService> playServiceProvider;

    private final Provider<IntentService> intentServiceProvider;

    private final Provider<FirebaseTokenUtility> firebaseUtilityProvider;

    /**
     * All eight providers have distinct types, so passing them in the wrong order fails to compile
     * rather than wiring the wrong object.
     */
    public SignedInInteractor_MembersInjector(
            Provider<EmptyPresenter> presenterProvider,
            Provider<SignedInInteractor.Listener> listenerProvider,
            Provider<DriverNetwork> networkProvider,
            Provider<DriverStream> driverStreamProvider,
            Provider<CurrentVehicleStream> vehicleStreamProvider,
            Provider<PlayService> playServiceProvider,
            Provider<IntentService> intentServiceProvider,
            Provider<FirebaseTokenUtility> firebaseUtilityProvider) {

        this.presenterProvider = presenterProvider;

        this.listenerProvider = listenerProvider;

        this.networkProvider = networkProvider;

        this.driverStreamProvider = driverStreamProvider;

        this.vehicleStreamProvider = vehicleStreamProvider;

        this.playServiceProvider = playServiceProvider;

        this.intentServiceProvider = intentServiceProvider;

        this.firebaseUtilityProvider = firebaseUtilityProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers holding the result
     * see only injectMembers.
     */
    public static MembersInjector<SignedInInteractor> create(
            Provider<EmptyPresenter> presenterProvider,
            Provider<SignedInInteractor.Listener> listenerProvider,
            Provider<DriverNetwork> networkProvider,
            Provider<DriverStream> driverStreamProvider,
            Provider<CurrentVehicleStream> vehicleStreamProvider,
            Provider<PlayService> playServiceProvider,
            Provider<IntentService> intentServiceProvider,
            Provider<FirebaseTokenUtility> firebaseUtilityProvider) {

        return new SignedInInteractor_MembersInjector(
                presenterProvider,
                listenerProvider,
                networkProvider,
                driverStreamProvider,
                vehicleStreamProvider,
                playServiceProvider,
                intentServiceProvider,
                firebaseUtilityProvider);
    }

    @Override
    public void injectMembers(SignedInInteractor instance) {
        // Each get happens right before its own assignment, so if one provider throws, the fields
        // set before it keep their new values and those after it keep their old ones.
        Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectListener(instance, listenerProvider.get());
        injectNetwork(instance, networkProvider.get());
        injectDriverStream(instance, driverStreamProvider.get());
        injectVehicleStream(instance, vehicleStreamProvider.get());
        injectPlayService(instance, playServiceProvider.get());
        injectIntentService(instance, intentServiceProvider.get());
        injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    }

    /**
     * Each static inject method sets exactly one field with no null check, so passing null simply
     * stores null. Callers can use these methods to set one dependency on its own.
     */
    public static void injectListener(
            SignedInInteractor instance, SignedInInteractor.Listener listener) {
        instance.listener = listener;
    }

    public static void injectNetwork(
            SignedInInteractor instance, DriverNetwork network) {
        instance.network = network;
    }

    public static void injectDriverStream(
            SignedInInteractor instance, DriverStream driverStream) {
        instance.driverStream = driverStream;
    }

    public static void injectVehicleStream(
            SignedInInteractor instance, CurrentVehicleStream vehicleStream) {
        instance.vehicleStream = vehicleStream;
    }

    public static void injectPlayService(
            SignedInInteractor instance, PlayService playService) {
        instance.playService = playService;
    }

    public static void injectIntentService(
            SignedInInteractor instance, IntentService intentService) {
        instance.intentService = intentService;
    }

    /**
     * This is last in the injectMembers sequence, so it is set only after every other dependency
     * has been written.
     */
    public static void injectFirebaseUtility(
            SignedInInteractor instance, FirebaseTokenUtility firebaseUtility) {
        instance.firebaseUtility = firebaseUtility;
    }
}
