/*
 * Keeps a stack of screen ViewProviders and shows the top one as the last child of rootViewGroup,
 * so only that screen's view is attached. Push-style calls remove the current view, tell the old
 * top it is hidden, push, then build and add the new top's view. Pop-style calls remove the view,
 * tell the old top it is removed, pop, then rebuild the view of the entry now on top. The Behavior
 * passed along picks the exit and enter animations, and null means no animation.
 */
package com.galbetix.driver.common.utility

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.galbetix.driver.R
import com.uber.rib.core.screenstack.ScreenStackBase
import com.uber.rib.core.screenstack.ViewProvider
import java.util.ArrayDeque
import java.util.Deque

/**
 * The last child of rootViewGroup is taken to be the current screen's view, and removeCurrentView
 * drops it without checking which provider built it.
 */
class BackStack(private val rootViewGroup : ViewGroup): ScreenStackBase {

    /**
     * ArrayDeque push, peek and pop all work on the head, so the head is the top screen, and
     * peekFirst reads the same element.
     */
    private val backStack : Deque<ViewProvider> = ArrayDeque<ViewProvider>()

    private val isEmpty: Boolean
        get() = backStack.isEmpty()

    override fun size(): Int {
        return backStack.size
    }

    /**
     * PUSH and PRESENT fade the old view out and slide the new one in from the right or bottom;
     * BACK and CANCEL slide the old view out to the right or bottom and fade the revealed one in.
     */
    enum class Behavior {
        PUSH,
        BACK,
        PRESENT,
        CANCEL
    }

    /**
     * Pops size - index times and leaves index entries: size 5 with index 2 pops three times and
     * leaves two, and an index at or above size pops nothing.
     */
    override fun popBackTo(index: Int, shouldAnimate: Boolean) {
        for (currentIndex in backStack.size - 1 downTo index) {
            popScreen(shouldAnimate)
        }
    }

    override fun pushScreen(viewProvider: ViewProvider) {
        pushScreen(viewProvider, true)
    }

    override fun pushScreen(viewProvider: ViewProvider, shouldAnimate: Boolean) {
        // The old top must still be at the head when informCurrentViewHidden peeks, so it is
        // notified before the push.
        removeCurrentView(Behavior.PUSH)
        informCurrentViewHidden()
        backStack.push(viewProvider)
        addCurrentView(Behavior.PUSH)
        informCurrentViewAppeared()
    }

    fun presentScreen(viewProvider: ViewProvider) {
        removeCurrentView(Behavior.PRESENT)
        informCurrentViewHidden()
        backStack.push(viewProvider)
        addCurrentView(Behavior.PRESENT)
        informCurrentViewAppeared()
    }

    fun showScreen(viewProvider: ViewProvider) {
        removeCurrentView(null)
        informCurrentViewHidden()
        backStack.push(viewProvider)
        addCurrentView(null)
        informCurrentViewAppeared()
    }

    override fun popScreen() {
        popScreen(true)
    }

    override fun popScreen(shouldAnimate: Boolean) {
        if (backStack.isEmpty()) {
            return
        }

        // true slides the old view out to the right, while false uses the PUSH exit, a fade-out;
        // the revealed entry's view is built again through buildView, not reused.
        removeCurrentView(if (shouldAnimate) Behavior.BACK else Behavior.PUSH)
        informCurrentViewRemoved()
        backStack.pop()
        addCurrentView(Behavior.BACK)
        informCurrentViewAppeared()
    }

    fun dismissScreen() {
        if (backStack.isEmpty()) {
            return
        }

        // Follows the same steps as popScreen, with the CANCEL animations.
        removeCurrentView(Behavior.CANCEL)
        informCurrentViewRemoved()
        backStack.pop()
        addCurrentView(Behavior.CANCEL)
        informCurrentViewAppeared()
    }

    fun clearScreen() {
        if (backStack.isEmpty()) { return }

        // Follows the same steps as popScreen, with no animation on either view.
        removeCurrentView(null)
        informCurrentViewRemoved()
        backStack.pop()
        addCurrentView(null)
        informCurrentViewAppeared()
    }

    override fun handleBackPress(): Boolean {
        // The no-argument overload passes false, and shouldAnimate is not forwarded to
        // onBackPress.
        return handleBackPress(false)
    }

    override fun handleBackPress(shouldAnimate: Boolean): Boolean {
        // peekFirst returns null on an empty stack, and the back press is then reported as not
        // handled.
        val currentViewController: ViewProvider? = backStack.peekFirst()
        return currentViewController?.onBackPress() ?: false
    }

    private fun addCurrentView(behavior: Behavior?) {
        // On an empty stack, or when buildView returns null, nothing is added.
        val viewProvider = backStack.peek()
        viewProvider?.let {
            val view = it.buildView(rootViewGroup)

            if (null != view) {
                var animation: Animation? = null
                if(behavior != null) {
                    when (behavior) {
                        BackStack.Behavior.PUSH -> {
                            animation = AnimationUtils.loadAnimation(view.context, R.anim.slide_from_right)
                        }
                        BackStack.Behavior.BACK,
                        BackStack.Behavior.CANCEL -> {
                            animation = AnimationUtils.loadAnimation(view.context, R.anim.fade_in)
                        }
                        BackStack.Behavior.PRESENT -> {
                            animation = AnimationUtils.loadAnimation(view.context, R.anim.slide_from_bottom)
                        }
                    }
                }
                if (null != animation) {
                    view.startAnimation(animation)
                }

                rootViewGroup.addView(view)
            }
        }
    }

    private fun removeCurrentView(behavior: Behavior?) {
        val childCount = rootViewGroup.childCount
        if (childCount > 0) {
            val view = rootViewGroup.getChildAt(childCount - 1)
            val context = view.context
            var animation: Animation? = null
            if(behavior != null) {
                when (behavior) {
                    Behavior.PUSH,
                    Behavior.PRESENT -> {
                        animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
                    }
                    Behavior.BACK -> {
                        animation = AnimationUtils.loadAnimation(context, R.anim.slide_to_right)
                    }
                    BackStack.Behavior.CANCEL -> {
                        animation = AnimationUtils.loadAnimation(context, R.anim.slide_to_bottom)
                    }
                }
            }
            if (null != animation) {
                view.startAnimation(animation)
            }

            rootViewGroup.removeViewAt(childCount - 1)
        }
    }

    /**
     * Each inform method peeks at the head, so it notifies whichever entry is on top when it is
     * called; callers place these calls before or after push and pop on purpose.
     */
    private fun informCurrentViewAppeared() {
        val viewProvider = backStack.peek()
        viewProvider?.onViewAppeared()
    }

    private fun informCurrentViewHidden() {
        val viewProvider = backStack.peek()
        viewProvider?.onViewHidden()
    }

    private fun informCurrentViewRemoved() {
        val viewProvider = backStack.peek()
        viewProvider?.onViewRemoved()
    }

}
