/*
 * Acts as the gatekeeper screen's layout and its presenter, turning clicks on the update button
 * into the upgrade stream that the interactor subscribes to once active.
 */
package com.galbetix.driver.module.gatekeeper

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galbetix.driver.R
import com.galbetix.toolkit.views.CTButton
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class GatekeeperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), GatekeeperInteractor.GatekeeperPresenter {

    /**
     * Looks up the button and wraps it anew on each read, so it must be read after inflation.
     */
    override val upgrade: Observable<Any> get() = RxView.clicks(findViewById<CTButton>(R.id.gatekeeper_update_button))
}
