/*
 * Exposes empty-state content, spacing, visibility switches and a listener as members of a
 * LinearLayout. Each property setter stores the value in its backing field before throwing
 * NullPointerException, so a caller that catches the exception still reads the new value from the
 * getter. Each setVisible method throws at once.
 */
package vn.belvelin.camera.widgets.viewEmpty

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.LinearLayout

// No views are bound to this class, so every update of its content fails.
class MyEmptyViewV3 : LinearLayout{
    var imgEmptyView: Int = 0
        get() {
            return field
        }
        set(value) {
            field = value
            throw NullPointerException()
        }

    var txtEmptyTitle: String = ""
        set(value) {
            field = value
            throw NullPointerException()
        }

    var txtEmptyDescription: String = ""
        set(value) {
            field = value
            throw NullPointerException()
        }

    var txtHelper: SpannableStringBuilder = SpannableStringBuilder()
        set(value) {
            field = value
            throw NullPointerException()
        }

    var setTopSpace: Float = 0f
        set(value) {
            field = value
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, value)
            throw NullPointerException()
        }

    var setBottomSpace: Float = 0f
        set(value) {
            field = value
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, value)
            throw NullPointerException()
        }

    var txtBtnAct: String = ""
        set(value) {
            field = value
            throw NullPointerException()
        }

    fun setVisibleTitle(isVisible: Boolean){
        throw NullPointerException()
    }
    fun setVisibleDescription(isVisible: Boolean){
        throw NullPointerException()
    }
    fun setVisibleHelper(isVisible: Boolean){
        throw NullPointerException()
    }
    fun setVisibleBtnAct(isVisible: Boolean){
        throw NullPointerException()
    }

    /**
     * A plain nullable field; the interface declares no methods, so it carries no callbacks.
     */
    var listener: MyEmptyViewV3Listener? = null

    interface MyEmptyViewV3Listener {
    }

    /**
     * The only constructor is protected and passes a null Context, so only a subclass can create
     * this view.
     */
    protected constructor() : super(null as Context?)

}
