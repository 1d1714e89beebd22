/*
 * Bottom-navigation layout that turns menu selections into a stream of NavigationPage values and
 * holds the current tab's view in a FrameLayout container. The listener set up after inflation
 * pushes the chosen page into a relay that presenters read through page. The router fills and
 * clears the container with addPage and removeAllPages.
 */
package com.galbetix.driver.module.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galbetix.driver.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class NavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), NavigationInteractor.NavigationPresenter {

    /**
     * A BehaviorRelay replays its latest page to each new subscriber, so a late subscriber still
     * learns the current tab.
     */
    private val pageRelay: Relay<NavigationPage> = BehaviorRelay.create<NavigationPage>()

    override val page: Observable<NavigationPage> get() = pageRelay.hide()

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<BottomNavigationView>(R.id.navigation_bottom_bar)
            .setOnNavigationItemSelectedListener(object :
                BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.action_navigation_history -> {
                            pageRelay.accept(
                                NavigationPage.HISTORY
                            )
                            true
                        }
                        R.id.action_navigation_home -> {
                            pageRelay.accept(
                                NavigationPage.HOME
                            )
                            true
                        }
                        R.id.action_navigation_profile -> {
                            pageRelay.accept(
                                NavigationPage.PROFILE
                            )
                            true
                        }
                        else -> false
                    }
                }
            })
        // Seeds the relay with HOME so the first subscriber gets a page even before any tap.
        pageRelay.accept(NavigationPage.HOME)
    }

    fun addPage(view: View) {
        val container = findViewById<FrameLayout>(R.id.navigation_container)
        container.addView(view)
    }

    fun removeAllPages() {
        val container = findViewById<FrameLayout>(R.id.navigation_container)
        container.removeAllViews()
    }
}
