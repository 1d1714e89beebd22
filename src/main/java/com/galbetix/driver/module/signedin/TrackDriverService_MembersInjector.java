/*
 * Fills an existing TrackDriverService with a driver network, a driver stream, a location stream
 * and a notification provider. The constructor and create store one Provider per dependency
 * without resolving them. injectMembers resolves each one once per call and assigns it through the
 * matching static method. Each of those methods writes the service's field directly, so that field
 * must not be private while this class shares its package.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.toolkit.api.network.DriverNetwork;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackDriverService_MembersInjector implements MembersInjector<TrackDriverService> {
    private final Provider<DriverNetwork> networkProvider;

    private final Provider<DriverStream> driverStreamProvider;

    private final Provider<LocationStream> locationStreamProvider;

    /**
     * Despite its name, this is a Provider of NotificationProvider; calling get on it yields the
     * object stored in the service's notificationProvider field.
     */
    private final Provider<NotificationProvider> notificationProvider;

    public TrackDriverService_MembersInjector(
            Provider<DriverNetwork> networkProvider,
            Provider<DriverStream> driverStreamProvider,
            Provider<LocationStream> locationStreamProvider,
            Provider<NotificationProvider> notificationProvider) {

        this.networkProvider = networkProvider;

        this.driverStreamProvider = driverStreamProvider;

        this.locationStreamProvider = locationStreamProvider;

        this.notificationProvider = notificationProvider;
    }

    public static MembersInjector<TrackDriverService> create(
            Provider<DriverNetwork> networkProvider,
            Provider<DriverStream> driverStreamProvider,
            Provider<LocationStream> locationStreamProvider,
            Provider<NotificationProvider> notificationProvider) {

        return new TrackDriverService_MembersInjector(
                networkProvider,
                driverStreamProvider,
                locationStreamProvider,
                notificationProvider);
    }

    @Override
    public void injectMembers(TrackDriverService instance) {
        // Providers are read one at a time in this order, so a failure in one leaves earlier
        // fields already set and later ones untouched.
        injectNetwork(instance, networkProvider.get());
        injectDriverStream(instance, driverStreamProvider.get());
        injectLocationStream(instance, locationStreamProvider.get());
        injectNotificationProvider(instance, notificationProvider.get());
    }

    public static void injectNetwork(
            TrackDriverService instance, DriverNetwork network) {
        instance.network = network;
    }

    public static void injectDriverStream(
            TrackDriverService instance, DriverStream driverStream) {
        instance.driverStream = driverStream;
    }

    public static void injectLocationStream(
            TrackDriverService instance, LocationStream locationStream) {
        instance.locationStream = locationStream;
    }

    /**
     * The parameter here is the resolved NotificationProvider, so callers pass the object itself
     * rather than a provider; null is stored without a check.
     */
    public static void injectNotificationProvider(
            TrackDriverService instance, NotificationProvider notificationProvider) {
        instance.notificationProvider = notificationProvider;
    }
}
