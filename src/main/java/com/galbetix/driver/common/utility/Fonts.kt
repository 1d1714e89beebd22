/*
 * Loads Work Sans typefaces from the app's assets; every call creates a new Typeface from the file
 * with no caching, so callers that reuse a font should keep the result.
 */
package com.galbetix.driver.common.utility

import android.content.Context
import android.graphics.Typeface

class Fonts {

    companion object {

        fun workSansBold(context: Context): Typeface {
            return Typeface.createFromAsset(context.assets, "fonts/worksans-bold.ttf")
        }

        fun workSansSemiBold(context: Context): Typeface {
            return Typeface.createFromAsset(context.assets, "fonts/worksans-semibold.ttf")
        }

        fun workSansExtraBold(context: Context): Typeface {
            return Typeface.createFromAsset(context.assets, "fonts/worksans-extrabold.ttf")
        }

    }

}
