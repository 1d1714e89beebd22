/*
 * Shows a button that can swap its label for a spinning progress drawable, with an idle, a
 * progress and a disabled state that setState switches between. A progress request made before the
 * first onDraw is recorded and then replayed from onDraw. While in progress the label is saved and
 * cleared, clicks are turned off, and each frame is drawn through drawProgress. The spinner
 * drawable is created lazily and stopped on idle or disable.
 */
package com.galbetix.toolkit.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.galbetix.driver.R
import com.galbetix.driver.common.utility.Fonts

class CTButton : AppCompatButton {

    enum class State {
        PROGRESS, IDLE, DISABLE
    }

    var mSpinningBarColor =0
    var mSpinningBarWidth = 8f
    var mPaddingProgress:Float = 24f
    private var mState = State.IDLE
    private var progress = -1
    /**
     * Label saved when progress begins and put back by stopAnimation.
     */
    private var mText = text.toString()
    /**
     * Stays false until the first onDraw, so startAnimation can tell whether the view has been
     * drawn yet.
     */
    private var layoutDone = false
    private var shouldStartAnimation = false
    private var mAnimatedDrawable: CTProgressDrawable? = null

    constructor(context: Context) : super(context) {
        commonInit(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        commonInit(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        commonInit(context)
    }

    private fun commonInit(context: Context) {
        setTypeface(Fonts.workSansBold(context))
        mSpinningBarColor=ContextCompat.getColor(context,R.color.cls_white)
    }

    /**
     * The pending start runs before the state check, so the same frame that starts progress also
     * reaches drawProgress.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        layoutDone = true
        if (shouldStartAnimation) {
            startAnimation()
        }
        if (mState === State.PROGRESS) {
            drawProgress(canvas)
        }
    }
    fun setSpinningBarColor(color:Int) {
        mSpinningBarColor=color
        // Also updates a drawable that already exists, so a running spinner changes colour without
        // being recreated.
        mAnimatedDrawable?.setLoadingBarColor(color)
    }
    fun setState(state: State){
        when(state){
            State.PROGRESS->{
                startAnimation()
            }

            State.IDLE->{
                stopAnimation()
            }
            State.DISABLE->{
                disable()
            }
        }
    }
    fun dispose() {
        mAnimatedDrawable?.dispose()
    }
    private fun stopAnimation() {
        shouldStartAnimation = false
        // The early return stops an idle button's current text from being overwritten by an older
        // saved label.
        if (mState === State.IDLE) return
        mState = State.IDLE
        text = mText
        this.isClickable = true
        mAnimatedDrawable?.stop()
    }
    private fun startAnimation() {
        if (mState === State.PROGRESS) return
        // A request made before the first draw is kept in shouldStartAnimation, and onDraw replays
        // it.
        if (!layoutDone) {
            shouldStartAnimation = true
            return
        } else {
            shouldStartAnimation = false
        }

        mState = State.PROGRESS
        // The label is saved before it is cleared so that stopAnimation can restore it.
        mText = text.toString()
        text = null
        isClickable = false
    }
    private fun disable() {
        if (mState === State.DISABLE) return
        mState = State.DISABLE
        mAnimatedDrawable?.stop()
        isClickable = false
    }
    private fun drawProgress(canvas: Canvas){
        val animated = mAnimatedDrawable
        // With no drawable, or one that is not running, a new one is built and started without
        // being drawn this frame. Later frames pass progress to it and draw it.
        if (animated == null || !animated.isRunning) {
            mAnimatedDrawable = CTProgressDrawable(this,mSpinningBarWidth,mSpinningBarColor)
            // Square area centered horizontally, inset by the progress padding
            val offset = (width - height) / 2
            val padding = mPaddingProgress.toInt()
            // For width 300, height 100 and padding 24: offset is 100, and the bounds are left
            // 124, top 24, right 176, bottom 76, a 52 by 52 square.
            val left = offset + padding
            val right = width - offset - padding
            val bottom = height - padding
            mAnimatedDrawable?.setBounds(left, padding, right, bottom)
            // Setting this view as the callback lets the drawable's invalidations redraw the
            // button.
            mAnimatedDrawable?.callback = this
            mAnimatedDrawable?.start()
        } else {
            animated.progress = progress
            animated.draw(canvas)
        }
    }
}
