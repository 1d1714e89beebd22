/*
 * Gives tests two kinds of reach. One is to the backend directly, as another client, through one
 * shared OkHttpClient using the driver's bearer token. The other is into the running app through
 * Robolectric shadows and reflection, to bind its service, force a frame, walk its routers and
 * read its dialog. Failures surface as exceptions, so a test stops at the first wrong answer.
 */
package com.galbetix.driver.module.home

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galbetix.driver.module.app.DriverActivity
import com.galbetix.driver.module.signedin.TrackDriverService
import com.uber.rib.core.Router
import com.galbetix.stubs.backend.BackendServer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The backend's API as another device of the driver (or the web portal) uses it, and the app's dialogs. */
object Api {

    private val client = OkHttpClient()

    fun call(backend: BackendServer, token: String, method: String, path: String, json: String? = null): JsonElement {
        // A null json sends no body, which a GET requires.
        val body = json?.let { RequestBody.create(MediaType.get("application/json"), it) }
        val request = Request.Builder().url(backend.apiUrl() + path).header("Authorization", "Bearer $token")
            .method(method, body).build()
        return client.newCall(request).execute().use {
            val text = it.body()!!.string()
            // The body is read before the check, so a failure message carries the server's answer,
            // for example a 401 status followed by the body text.
            check(it.isSuccessful) { "$method $path: ${it.code()} $text" }
            JsonParser.parseString(text)
        }
    }

    /** The system creates TrackDriverService for the app's bind, as a device does. */
    fun bindTrackDriverService() {
        val app = RuntimeEnvironment.getApplication()
        // The service is created once here, and every bind the app then makes to this component
        // receives this one binder.
        val service = Robolectric.buildService(TrackDriverService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TrackDriverService::class.java), service.onBind(Intent()))
    }

    /** Draws the view as the screen does each frame (CTButton starts its progress state only once drawn). */
    fun draw(view: View) = view.draw(Canvas(Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)))

    /** Every router attached under the activity's root. */
    fun routers(activity: DriverActivity): List<Router<*>> {
        // The method is looked up once, made accessible, and reused for every router in the walk.
        val children = Router::class.java.getDeclaredMethod("getChildren").apply { isAccessible = true }
        fun walk(router: Router<*>): List<Router<*>> =
            listOf(router) + (children.invoke(router) as List<*>).flatMap { walk(it as Router<*>) }
        return walk(DriverActivity::class.java.getDeclaredField("rootRouter").apply { isAccessible = true }.get(activity) as Router<*>)
    }

    fun state(backend: BackendServer, token: String): String =
        call(backend, token, "GET", "drivers/self").asJsonObject.get("driver_state").asString

    /** The dialog in front, if it shows. */
    fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    fun message(dialog: Dialog?): String? = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
