/*
 * A CoordinatorLayout acting as the root presenter, whose viewContainer looks up the inner
 * ViewGroup with id root_container again on every call.
 */
package com.galbetix.driver.module.root

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.galbetix.driver.R

class RootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : CoordinatorLayout(context, attrs, defStyle), RootInteractor.RootPresenter {

    fun viewContainer(): ViewGroup {
        return findViewById(R.id.root_container)
    }
}
