/*
 * The service's lifecycle drives the firebase RIB: onCreate builds and attaches the router before
 * any token or message callback, and onDestroy detaches it. Tokens and messages go straight to its
 * interactor, and messages go with this service as their Context.
 */
package com.galbetix.driver.module.services.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Runs the firebase RIB for the life of the service and hands it new tokens and messages.
 */
class DriverMessagingService : FirebaseMessagingService() {

    private lateinit var router: FirebaseRouter

    override fun onCreate() {
        super.onCreate()
        router = FirebaseBuilder(object : FirebaseBuilder.ParentComponent {}).build(this)
        router.attach()
    }

    override fun onDestroy() {
        router.detach()
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        router.interactor.onNewTokenReceived(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        router.interactor.onRemoteMessageReceived(this, message)
    }
}
