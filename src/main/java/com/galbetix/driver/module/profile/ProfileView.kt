/*
 * Binds the driver profile layout to its interactor as the ProfilePresenter: each menu row is
 * exposed as a stream of its clicks, and setDriver fills the header from a Driver. Nothing is
 * cached, so every accessor and every setDriver call looks its views up again with findViewById,
 * which only finds them after the layout has been inflated. The version label is filled once, when
 * inflation finishes.
 */
package com.galbetix.driver.module.profile

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.galbetix.driver.R
import com.galbetix.driver.common.utility.asPhoneNumber
import com.galbetix.toolkit.model.Driver
import com.jakewharton.rxbinding2.view.RxView

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable

class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle),
    ProfileInteractor.ProfilePresenter {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The format string receives the fixed version name and number as its two arguments.
        findViewById<TextView>(R.id.profile_app_version_label).text = context.resources.getString(R.string.profile_version, "4.6.0", 721)
    }

    /**
     * Each read builds a new clicks stream for the row, and subscribing to it installs the row's
     * click listener, replacing any listener set by an earlier subscription.
     */
    override val editProfile: Observable<Any>
        get() = RxView.clicks(findViewById<LinearLayout>(R.id.profile_section_edit_profile))

    override val viewDocuments: Observable<Any>
        get() = RxView.clicks(findViewById<LinearLayout>(R.id.profile_section_documents))

    override val viewVehicles: Observable<Any>
        get() = RxView.clicks(findViewById<LinearLayout>(R.id.profile_section_vehicles))

    override val viewReferralCode: Observable<Any>
        get() = RxView.clicks(findViewById<LinearLayout>(R.id.profile_section_referral_code))

    override val viewTransfers: Observable<Any>
        get() = RxView.clicks(findViewById<LinearLayout>(R.id.profile_section_transfers))

    override val viewBankAccount: Observable<Any>
        get() = RxView.clicks(findViewById<LinearLayout>(R.id.profile_section_bank_account))

    override val signOut: Observable<Any>
        get() = RxView.clicks(findViewById<LinearLayout>(R.id.profile_section_logout))

    override fun setDriver(driver: Driver) {
        findViewById<TextView>(R.id.profile_full_name_label).text = driver.fullName
        findViewById<TextView>(R.id.profile_email_label).text = driver.email
        findViewById<TextView>(R.id.profile_phone_number_label).text = driver.phoneNumber.asPhoneNumber()

        // A verified phone number gets a green check and an unverified one a red cross; the tint
        // is applied as a single-colour state list, so it holds in every view state.
        val color = if (driver.phoneNumberVerified) {
            ContextCompat.getColor(context, R.color.cls_green)
        } else {
            ContextCompat.getColor(context, R.color.cls_red)
        }

        val drawable = if (driver.phoneNumberVerified) {
            ContextCompat.getDrawable(context, R.drawable.baseline_check_black_24)
        } else {
            ContextCompat.getDrawable(context, R.drawable.baseline_close_black_24)
        }

        ImageViewCompat.setImageTintList(findViewById<ImageView>(R.id.profile_phone_number_verified_image), ColorStateList.valueOf(color))
        findViewById<ImageView>(R.id.profile_phone_number_verified_image).setImageDrawable(drawable)

        // Glide fetches the picture asynchronously and draws it into the circular avatar.
        Glide.with(context).load(driver.pictureUrl).into(findViewById<CircleImageView>(R.id.profile_avatar_image_view))
    }
}
