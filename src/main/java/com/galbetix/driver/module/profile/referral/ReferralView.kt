/*
 * Root view of rib_referral, serving as the interactor's presenter. Toolbar navigation and
 * share-menu clicks go into relays exposed as read-only streams that the interactor subscribes to,
 * while the code text and alerts are set directly on the view.
 */
package com.galbetix.driver.module.profile.referral

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.galbetix.driver.R
import com.galbetix.driver.common.utility.Alert
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import kotlinx.android.synthetic.main.rib_referral.view.*

class ReferralView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ReferralInteractor.ReferralPresenter {

    // PublishRelay never terminates and delivers only to current subscribers, so clicks before the
    // interactor subscribes are lost.
    private val backRelay: PublishRelay<Any> = PublishRelay.create()

    private val shareRelay: PublishRelay<Any> = PublishRelay.create()

    // hide() stops callers from casting back to the relay and pushing events.
    override val back: Observable<Any>
        get() = backRelay.hide()

    override val share: Observable<Any>
        get() = shareRelay.hide()

    // Child views exist only after inflation finishes, so the toolbar is set up here.
    override fun onFinishInflate() {
        super.onFinishInflate()

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        // The toolbar is only a placeholder value; subscribers ignore it.
        toolbar.setNavigationOnClickListener { backRelay.accept(toolbar) }

        toolbar.inflateMenu(R.menu.menu_referral_code)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_item_share -> {
                    shareRelay.accept(toolbar)
                    true
                }
                else -> {
                    // Returning false leaves items other than share unhandled.
                    false
                }
            }
        }
    }

    override fun setReferralCode(referralCode: String?) {
        text_referral_code.text = referralCode
    }

    override fun showAlert(alert: Alert) {
        alert.show(context)
    }
}
