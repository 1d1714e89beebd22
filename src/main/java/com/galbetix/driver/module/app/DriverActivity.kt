/*
 * The activity creates the app-level services around itself and hands them to the root RIB when
 * RibActivity asks for its router. It forwards permission and activity results to the services
 * that wait on them. Pushes received while the activity lives, and the actions of job
 * notifications, go to the root interactor. createRouter runs inside super.onCreate, so rootRouter
 * is set before the receiver is registered or handleNotificationIntent reads rootInteractor.
 */
package com.galbetix.driver.module.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ViewGroup
import com.galbetix.driver.module.root.RootBuilder
import com.galbetix.driver.module.root.RootInteractor
import com.galbetix.driver.module.root.RootRouter
import com.uber.rib.core.RibActivity
import com.uber.rib.core.ViewRouter

/**
 * Launcher activity. RibActivity (an AppCompatActivity) builds the root RIB in onCreate through
 * [createRouter], attaches it and adds its view to the content view, hands back presses to it
 * (finishing when it returns false) and detaches it in onDestroy.
 */
class DriverActivity : RibActivity() {

    /**
     * These are built before onCreate, when the activity cannot yet serve as a Context. Each
     * service only stores the reference, and AppPermissionService opens its preferences lazily.
     */
    private val intentService = AppIntentService(this)
    private val smsRetrieverService = AppSmsRetrieverService(this)
    private val mediaService = AppMediaService(this)
    private val permissionService = AppPermissionService(this)
    private val playService = AppPlayService(this)

    private lateinit var rootRouter: RootRouter

    /**
     * Read through the router each time; using it before createRouter throws
     * UninitializedPropertyAccessException.
     */
    private val rootInteractor: RootInteractor
        get() = rootRouter.interactor

    /**
     * Foreground pushes from FirebaseInteractor.
     */
    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A pending-job push with no dispatch_token is ignored, and unknown actions do
            // nothing.
            when (intent.getStringExtra("event_action")) {
                "show_pending_job" -> intent.getStringExtra("dispatch_token")?.let { rootInteractor.showPendingJob(it) }
                "update_timeout_state" -> rootInteractor.syncDriver()
            }
        }
    }

    override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*, *> {
        // The ParentComponent is empty; the root gets everything it needs as build arguments.
        rootRouter = RootBuilder(object : RootBuilder.ParentComponent {}).build(
            parentViewGroup, this, intentService, smsRetrieverService, mediaService, permissionService, playService)
        return rootRouter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered for the activity's lifetime and unregistered in onDestroy, so
        // only pushes sent while it exists are handled here.
        registerReceiver(pushReceiver, IntentFilter("com.galbetix.driver.push_broadcast"))
        // A recreated activity gets the same intent again; the notification was handled already.
        if (savedInstanceState == null) handleNotificationIntent(intent)
    }

    /**
     * When a notification intent reaches the running activity, it arrives here rather than in
     * onCreate, so it is always handled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // AppPermissionService emits on its relays only when this call reaches it.
        permissionService.onRequestPermissionsResult(requestCode, permissions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The phone-number hint picker's result reaches AppSmsRetrieverService only through this
        // call.
        smsRetrieverService.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        unregisterReceiver(pushReceiver)
        // Unregisters the SMS receiver if listenForSms registered it, before super.onDestroy
        // detaches the root.
        smsRetrieverService.stopListening()
        super.onDestroy()
    }

    /**
     * The Accept and Decline actions of the job notification (NotificationProvider.workIntent).
     */
    private fun handleNotificationIntent(intent: Intent?) {
        // Accept needs the dispatch token and is skipped without one; decline needs no token.
        when (intent?.getStringExtra("event_action")) {
            "event_accept" -> intent.getStringExtra("dispatch_token")?.let { rootInteractor.acceptJob(it) }
            "event_decline" -> rootInteractor.declineJob()
        }
    }
}
