package vn.belvelin.camera.widgets.pinEntry

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText

import androidx.core.content.ContextCompat

import ftel.cmr.camera.R

import kotlin.jvm.JvmOverloads
import kotlin.text.Regex

import vn.belvelin.camera.widgets.inputLayout.FixedKeyboardEditText

/**
 * EditText drawn as maxLength underlined boxes with one character centered in each.
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FixedKeyboardEditText(
    context, attrs
) {

    var strokeWidth: Float = 1f * context.resources.displayMetrics.density
    var focusedStrokeWidth: Float =
        2f * context.resources.displayMetrics.density

    private val linePaint: Paint

    private var boxWidth: Float = 0.toFloat()
    private var boxSpacing: Float = 15f
    private var boxCount: Float = 4f
    private var textOffsetY: Float = 12f
    var maxLength: Int = 4

    var isError: Boolean = false

    internal var pinListener: PinEntryEditTextListener? = null

    init {
        // Copies the text paint so changing line width and color leaves text drawing alone.
        linePaint = Paint(paint)

        linePaint.strokeWidth = strokeWidth

        if (!isInEditMode) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorControlActivated, typedValue, true)
            context.theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)
            context.theme.resolveAttribute(R.attr.colorControlHighlight, typedValue, true)
        }

        // Removes the default background so only the drawn underlines show.
        setBackgroundResource(0)

        boxSpacing *= context.resources.displayMetrics.density
        textOffsetY *= context.resources.displayMetrics.density

        // Reads android:maxLength from XML, 4 if missing, and uses it as the box count.
        maxLength = attrs?.getAttributeIntValue(
            "http://schemas.android.com/apk/res/android", "maxLength", 4
        ) ?: 4
        boxCount = maxLength.toFloat()

        val ec = ComponentListener()
        super.setCustomSelectionActionModeCallback(ec)
        super.setOnTouchListener(ec)
        super.addTextChangedListener(ec)
        super.setOnEditorActionListener(PinEntryEditorActionListener(this))
        // Posted so focus and keyboard requests run after the view is set up.
        super.post(PinEntryDeferredAction(this, PinEntryDeferredAction.DEFER_FOCUS))
    }

    /**
     * The layout listener is tied to attachment so it is never left on a detached tree.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        super.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        super.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private var keyboardVisible = false
    private val keyboardDetectOffset: Int = 100

    /* Rough indicator of keyboard visibility: the keyboard counts as shown when the
     * visible window frame is smaller than the root view by at least the threshold. */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private val keyboardThreshold = keyboardDetectOffset + 48

        private val visibleFrame = Rect()

        override fun onGlobalLayout() {
            // Without a listener nothing would receive the result, so the check is skipped.
            if (this@PinEntryEditText.pinListener == null) {
                return
            }

            // Threshold is 148dp; at density 2 the visible frame must be at least 296px shorter
            // than the root view.
            val kHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, keyboardThreshold.toFloat(), resources.displayMetrics
            ).toInt()

            val contentRect = visibleFrame
            getWindowVisibleDisplayFrame(contentRect)
            val keyboardColliding = rootView.height - (contentRect.bottom - contentRect.top) >= kHeight
            // Only changes are reported, so repeated layouts with the same state fire no
            // callbacks.
            if (keyboardColliding == keyboardVisible)
                return

            keyboardVisible = keyboardColliding
            if (keyboardVisible) {
                this@PinEntryEditText.pinListener?.onKeyboardShown(this@PinEntryEditText)
            } else {
                this@PinEntryEditText.pinListener?.onKeyboardHidden(this@PinEntryEditText)
            }
        }
    }

    /**
     * Box width example: 300px available, 4 boxes, 30px spacing gives (300 - 3*30)/4 = 52.5px
     * each.
     */
    override fun onDraw(canvas: Canvas) {
        val availableWidth: Int =
            width - paddingRight - paddingLeft
        boxWidth = if (boxSpacing < 0) {
            // With negative spacing, boxes and gaps are equal width: count boxes plus count-1
            // gaps.
            availableWidth.toFloat() / (2 * boxCount - 1)
        } else {
            (availableWidth.toFloat() - (boxCount - 1) * boxSpacing) / boxCount
        }

        var startX: Int = paddingLeft
        val bottom: Int = height - paddingBottom

        val text: CharSequence = text ?: return
        val textLength: Int = text.length
        val textWidths = FloatArray(textLength)
        paint.getTextWidths(getText(), 0, textLength, textWidths)

/*
        * Draw the underline of each box and the characters entered so far
        */
        for (i in 0 until boxCount.toInt()) {
            // The box at index textLength is the next one to fill; it gets the focused stroke.
            val isLastPin = i == textLength
            if (isError) {
                val color =
                    ContextCompat.getColor(
                        context, R.color.color_ipl_light_edt_underline_failure
                    )
                linePaint.strokeWidth = strokeWidth
                linePaint.color = color
            } else {
                if (isFocused) {
                    linePaint.strokeWidth = strokeWidth
                    val color = ContextCompat.getColor(context, R.color.color_line_v3)
                    linePaint.color = color
                    if (isLastPin) {
                        linePaint.strokeWidth = focusedStrokeWidth

                        val color = ContextCompat.getColor(context, R.color.link)
                        linePaint.color = color
                    }
                } else {
                    linePaint.strokeWidth = strokeWidth
                    // When unfocused, all underlines are blue only once the entry is full.
                    if (textLength == maxLength) {
                        val color = ContextCompat.getColor(context, R.color.nice_blue)
                        linePaint.color = color
                    } else {
                        val color = ContextCompat.getColor(
                            context, R.color.color_ipl_light_edt_underline_failure
                        )
                        linePaint.color = color
                    }

                }
            }

            canvas.drawLine(
                startX.toFloat(),
                bottom.toFloat(),
                startX.toFloat() + boxWidth,
                bottom.toFloat(),
                linePaint
            )

            // Boxes beyond the entered text get only an underline.
            if (text.length > i) {
                val middle: Float = startX.toFloat() + boxWidth / 2f
                canvas.drawText(
/*
                    	 * Draw the text, masking digits unless the input type is a plain number.
                    	 */

                    if (inputType == InputType.TYPE_CLASS_NUMBER) text

                    else text.toString()
                        .replace(
                            Regex("[0-9]"), "*"
                        ),

                    i,
                    i + 1,
                    middle - textWidths[0] / 2,
                    bottom.toFloat() - textOffsetY,
                    paint
                )
            }

            // Advance is truncated to whole pixels, so rounding can drift across boxes.
            startX += (if (boxSpacing < 0) (2 * boxWidth).toInt() else (boxWidth + boxSpacing).toInt())
        }
    }

    interface PinEntryEditTextListener {
        fun onPinTextChanged(editText: PinEntryEditText, length: Int, text: String)
        fun onKeyboardShown(editText: PinEntryEditText)
        fun onKeyboardHidden(editText: PinEntryEditText)
        fun onPinDone(editText: PinEntryEditText)
    }

    fun setPinEntryEditTextListener(listener: PinEntryEditTextListener?) {
        this.pinListener = listener
    }

    /**
     * Blocks the text selection menu, keeps the cursor at the end, and reports each text change.
     */
    private inner class ComponentListener internal constructor() : android.view.ActionMode.Callback, View.OnTouchListener,
        View.OnFocusChangeListener, TextWatcher {

        override fun onCreateActionMode(mode: android.view.ActionMode, menu: Menu): Boolean {
            // Deny all CAB actions
            return false
        }

        override fun onPrepareActionMode(mode: android.view.ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: android.view.ActionMode, item: MenuItem): Boolean {
            // Deny all CAB actions
            return false
        }

        override fun onDestroyActionMode(mode: android.view.ActionMode) {}

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (v is EditText) {
                v.onFocusChangeListener = this
            }

/*
                * When the user taps the view we move the cursor to the end of the input
                */

            this@PinEntryEditText.post(PinEntryDeferredAction(this@PinEntryEditText,
                PinEntryDeferredAction.DEFER_SET_SELECTION))
            // Returning false lets the normal touch handling still run.
            return false
        }

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (text != null && hasFocus) {
                val text: CharSequence? = this@PinEntryEditText.text
                setSelection(text?.length ?: 0)
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Reports the full length and text after every edit, including a programmatic setText.
         */
        override fun afterTextChanged(s: Editable) {
            this@PinEntryEditText.pinListener?.onPinTextChanged(
                this@PinEntryEditText, s.length, s.toString()
            )
        }
    }

    companion object {
        val defaultValue = 0
    }
}
