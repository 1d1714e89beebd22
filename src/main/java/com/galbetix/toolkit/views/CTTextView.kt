/*
 * Text view that picks a bold, semi-bold or extra-bold face from its first styled attribute when
 * it is created, and otherwise keeps the default typeface.
 */
package com.galbetix.toolkit.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galbetix.driver.R
import com.galbetix.driver.common.utility.Fonts

class CTTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CTTextView).also {
            try {
                // Index 0 of the styleable is read with a default of 0, so 0 and any value other
                // than 1 to 3 leave the typeface unchanged.
                when(it?.getInt(0,0)){
                    1->{
                        typeface = Fonts.workSansBold(context)
                    }
                    2->{
                        typeface = Fonts.workSansSemiBold(context)
                    }
                    3->{
                        typeface = Fonts.workSansExtraBold(context)
                    }
                    else->{ }
                }
            }finally {
                // Recycling in finally returns the typed array even if setting the typeface
                // throws.
                it?.recycle()
            }
        }
    }
}
