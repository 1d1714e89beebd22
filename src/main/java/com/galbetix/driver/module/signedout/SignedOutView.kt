/*
 * Layout for the welcome screen that gives the interactor its two tap targets as click streams
 * through the WelcomePresenter interface.
 */
package com.galbetix.driver.module.signedout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.galbetix.driver.R
import com.galbetix.toolkit.views.CTButton
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class SignedOutView: LinearLayout, SignedOutInteractor.WelcomePresenter {
    /**
     * Both getters look the view up on every read, so read them only after the children are
     * inflated; each read gives a fresh stream.
     */
    override val openCustomerApp: Observable<Any>
        get() = RxView.clicks(findViewById<TextView>(R.id.open_customer_app_label))

    override val getStarted: Observable<Any>
        get() = RxView.clicks(findViewById<CTButton>(R.id.get_started_button))

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
