/*
 * Checks that an ActivityButton built from an attribute set with abText shows that label, switches
 * to a progress title with a visible progress bar while active, and restores the label with the
 * bar gone once inactive.
 */
package com.galbetix.driver.common.view

import android.view.View
import com.galbetix.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityButtonTest {

    @Test
    fun aButtonFromALayoutShowsItsProgressTitleThenItsLabelAgain() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.abText, "Save").build()
        val button = ActivityButton(RuntimeEnvironment.getApplication(), attrs)
        assertEquals("Save", button.textView.text.toString())

        button.setButtonState(ActivityButton.active("Saving"))
        assertEquals("Saving", button.textView.text.toString())
        assertEquals(View.VISIBLE, button.progressBar.visibility)

        // No title is given here, so the label from the attributes has to come back.
        button.setButtonState(ActivityButton.inactive())
        assertEquals("Save", button.textView.text.toString())
        assertEquals(View.GONE, button.progressBar.visibility)
    }
}
