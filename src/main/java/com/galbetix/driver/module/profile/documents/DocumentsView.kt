/*
 * Documents layout view that doubles as the presenter. Toolbar navigation clicks go through a
 * relay exposed as `back`. Taps on the insurance and license containers become `UploadBehavior`
 * events. `setDriverExpirationInfo` styles each label by whether its date is missing, past or
 * still valid.
 */
package com.galbetix.driver.module.profile.documents

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galbetix.driver.R
import com.galbetix.driver.module.profile.documents.upload.UploadBehavior
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.rib_documents.view.*
import org.joda.time.DateTime

class DocumentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), DocumentsInteractor.DocumentsPresenter {

    private val backRelay: PublishRelay<Any> = PublishRelay.create()

    override fun onFinishInflate() {
        super.onFinishInflate()
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        toolbar.setNavigationOnClickListener {
            // The toolbar itself is emitted; the interactor ignores the value and only reacts to
            // the event.
            backRelay.accept(
                toolbar
            )
        }
    }

    override fun setDriverExpirationInfo(idExpiration: DateTime?, insuranceExpiration: DateTime?) {
        setExpirationDate(insuranceExpiration, documents_insurance_expires_label)
        setExpirationDate(idExpiration, documents_drivers_license_expires_label)
    }

    /**
     * A null date shows the "missing" text in red. A date before now shows "Expired " plus the
     * date as yyyy-MM-dd in red. Any other date shows "Expires " plus the date in the secondary
     * text color.
     */
    private fun setExpirationDate(date: DateTime?, label: TextView) {
        if (date == null) {
            label.setText(R.string.document_missing)
            label.setTextColor(ContextCompat.getColor(context, R.color.red))
            return
        }

        if (date.isBeforeNow) {
            label.text = String.format("Expired %s", date.toString("yyyy-MM-dd"))
            label.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            label.text = String.format("Expires %s", date.toString("yyyy-MM-dd"))
            label.setTextColor(ContextCompat.getColor(context, R.color.cls_text_color_secondary))
        }
    }

    override val back: Observable<Any>
        get() = backRelay.hide()

    override val uploadDocument: Observable<UploadBehavior>
        get() {
            // Each read of this property builds new click observables. The merged stream tags each
            // click with the document type of the container that was tapped.
            return Observable.merge(
                RxView.clicks(documents_insurance_container).map { UploadBehavior.INSURANCE },
                RxView.clicks(documents_drivers_license_container).map { UploadBehavior.DRIVERS_LICENSE }
            )
        }
}
