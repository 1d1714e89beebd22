/*
 * Manages a driver's vehicles from the profile's vehicles section: list, make current, delete by
 * swipe and add with a photo. Vehicles are created and removed through the API around the UI so
 * that server-side state and failures can be set up. rows(), names() and stars() read the laid-out
 * rows again each time they are called. fillInAndSave() completes the add form with a Camera
 * photo.
 */
package com.galbetix.driver.module.profile.vehicles

import com.galbetix.driver.BackendTest
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.galbetix.driver.R
import com.galbetix.driver.module.history.Deliveries
import com.galbetix.driver.module.profile.Camera
import com.galbetix.driver.module.profile.vehicles.addvehicle.AddVehicleView
import com.galbetix.driver.module.profile.openProfileSection
import com.galbetix.stubs.host.Host
import com.galbetix.toolkit.views.CTButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Each test signs in a new driver, so vehicle lists do not carry over between tests.
 */
@RunWith(RobolectricTestRunner::class)
class VehiclesTest : BackendTest() {

    @Test
    fun listMakeCurrentDeleteAndAddVehicles() {
        // Three vehicles are posted in order before the app starts.
        val token = Host.cacheSignedInDriver(backend, "+15551230401").token!!
        for (car in listOf("Honda Civic", "Ford Focus", "Kia Soul")) {
            // The first vehicle posted becomes current, as the first star check shows.
            Deliveries.call(backend, token, "POST", "drivers/self/vehicles", """{"color":"Red","type":"Car","make_model":"$car"}""")
        }
        val activity = Host.start().get()
        val screen = activity.window.decorView
        openProfileSection(activity, R.id.profile_section_vehicles)
        // A lambda, so the list is found again after screens change. It is null until VehiclesView
        // is attached.
        val list = { Host.find<VehiclesView>(screen)?.findViewById<RecyclerView>(R.id.vehicles_recyclerview) }
        Host.waitUntil { list()?.childCount == 3 }
        // Reads only laid-out children, so at most the rows on screen.
        fun rows() = (0 until list()!!.childCount).map { list()!!.getChildAt(it) }
        fun names() = rows().map { it.findViewById<TextView>(R.id.make_model_label).text.toString() }
        // Compares the drawable's source resource id to tell filled from unfilled stars.
        fun stars() = rows().map { shadowOf((it.findViewById<ImageView>(R.id.star_image_view)).drawable).createdFromResId }
        val filled = R.drawable.filled_star
        val unfilled = R.drawable.unfilled_star
        assertEquals(listOf("Honda Civic", "Ford Focus", "Kia Soul"), names())
        // Only the first vehicle, Honda Civic, is current at the start.
        assertEquals(listOf(filled, unfilled, unfilled), stars())

        // Star: the server makes it current, the list moves the star and the banner names it.
        rows()[1].findViewById<View>(R.id.star_image_view).performClick()
        // The star moves only after the server confirms, so the test waits for it.
        Host.waitUntil { stars() == listOf(unfilled, filled, unfilled) }
        val banner = activity.findViewById<TextView>(R.id.success_banner_text_view)
        assertEquals(View.VISIBLE, banner.visibility)
        // The banner names the starred vehicle, with this exact text.
        assertEquals("Ford Focus added successfully", banner.text.toString())

        // Swipe: cancelling the confirmation keeps the row; confirming deletes it on the server.
        val view = Host.find<VehiclesView>(screen)!!
        // Calls the swipe handler directly with a left swipe, instead of simulating a touch
        // gesture.
        fun swipe(row: Int) = view.SwipeHandler().onSwiped(list()!!.getChildViewHolder(rows()[row]), ItemTouchHelper.LEFT)
        swipe(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Lets the cancel be processed before counting.
        Host.waitUntil { true }
        // Cancelling keeps all three rows.
        assertEquals(3, list()!!.adapter!!.itemCount)
        // A vehicle already gone on the server: its message shows and the row stays.
        val gone = Deliveries.call(backend, token, "GET", "drivers/self/vehicles").asJsonArray[0].asJsonObject
        Deliveries.call(backend, token, "DELETE", "drivers/self/vehicles/" + gone.get("id").asString)
        // Row 0 is Honda Civic. The server no longer has it, so the delete fails.
        swipe(0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)
            ?.text?.toString() == "That vehicle doesn't exist" }
        // After the failure the row stays in the list.
        assertEquals(3, list()!!.adapter!!.itemCount)
        ShadowDialog.getLatestDialog().dismiss()
        // Row 2 is Kia Soul, which still exists, so this delete goes through.
        swipe(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { list()!!.adapter!!.itemCount == 2 }
        // Honda Civic is still shown even though the server deleted it, because the app's list was
        // not reloaded.
        assertEquals(listOf("Honda Civic", "Ford Focus"), names())

        // Add one with a photo taken with the camera.
        activity.findViewById<View>(R.id.add_vehicle_button).performClick()
        // The add screen is a separate view, so the test waits for it before using its form.
        Host.waitUntil { Host.find<AddVehicleView>(screen) != null }
        // Nothing filled in: the photo and each field are flagged, and nothing is sent.
        activity.findViewById<CTButton>(R.id.save_vehicle_button).performClick()
        // The missing photo is shown with its own error view, separate from the three field
        // layouts.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.add_vehicle_image_error).visibility)
        assertEquals(listOf("Required", "Required", "Required"), listOf(R.id.add_vehicle_color_layout,
            R.id.add_vehicle_type_layout, R.id.add_vehicle_make_model_layout)
            .map { activity.findViewById<TextInputLayout>(it).error?.toString() })
        // Takes a photo and fills in the form, then saves with Mazda 3 as the make and model.
        fillInAndSave(activity, "Mazda 3")
        // The add screen closes and the new vehicle is appended as a third row.
        Host.waitUntil { Host.find<AddVehicleView>(screen) == null && list()?.childCount == 3 }
        // The new vehicle goes at the end, after the two rows already shown.
        assertEquals(listOf("Honda Civic", "Ford Focus", "Mazda 3"), names())

        val saved = Deliveries.call(backend, token, "GET", "drivers/self/vehicles").asJsonArray.map { it.asJsonObject }
        // The server holds only Ford Focus, still current, and the new Mazda 3, which is not
        // current.
        assertEquals(listOf(true, false), saved.map { it.get("current").asBoolean })
        // The uploaded photo is served from the backend's files/ path.
        assertEquals(true, saved[1].get("photo_url").asString.startsWith(backend.url() + "files/"))
    }

    @Test
    fun aFirstVehicleReplacesTheEmptyState() {
        // A new driver with no vehicles, so the empty state shows.
        Host.cacheSignedInDriver(backend, "+15551230402")
        val activity = Host.start().get()
        openProfileSection(activity, R.id.profile_section_vehicles)
        // The empty-state container shows while the list itself is hidden.
        Host.waitUntil { activity.findViewById<View>(R.id.no_vehicles_container)?.visibility == View.VISIBLE }
        val list = activity.findViewById<RecyclerView>(R.id.vehicles_recyclerview)
        assertEquals(View.GONE, list.visibility)

        activity.findViewById<View>(R.id.add_vehicle_button).performClick()
        Host.waitUntil { Host.find<AddVehicleView>(activity.window.decorView) != null }
        // A camera that hands back no image: the error shows, and the photo can be taken again.
        activity.findViewById<View>(R.id.add_photo).performClick()
        // Camera returns RESULT_OK with no image, which the app reports in an alert.
        Camera.takePhoto(activity, returnsImage = false)
        Host.waitUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
            ?.text?.toString() == "The camera returned no image" }
        ShadowDialog.getLatestDialog().dismiss()
        // Taking the photo again after the empty result works normally.
        fillInAndSave(activity, "Mazda 3")
        Host.waitUntil { list.childCount == 1 }
        assertEquals(View.VISIBLE, list.visibility)
        // Adding the first vehicle swaps the empty state for the list.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_vehicles_container).visibility)
    }

    /**
     * Must be called with the add screen open. It takes a photo first, because save needs one,
     * then fills all three fields and saves.
     */
    private fun fillInAndSave(activity: Activity, makeModel: String) {
        activity.findViewById<View>(R.id.add_photo).performClick()
        Camera.takePhoto(activity)
        // Waits until the returned photo is shown, so save does not run before the image is set.
        Host.waitUntil { activity.findViewById<View>(R.id.img_vehicle_photo).visibility == View.VISIBLE }
        activity.findViewById<TextInputEditText>(R.id.add_vehicle_color_input).setText("Blue")
        activity.findViewById<TextInputEditText>(R.id.add_vehicle_type_input).setText("Car")
        activity.findViewById<TextInputEditText>(R.id.add_vehicle_make_model_input).setText(makeModel)
        activity.findViewById<CTButton>(R.id.save_vehicle_button).performClick()
    }
}
