/*
 * Fills a home-screen header from a HomeHeader. It drives an icon through setHiddenDeferred with
 * isGoneIconRight, and it gives each of two text views its text, color, size and font from the
 * header's values. The layout has several root views, so the constructor maps bindings across the
 * roots array and passes roots[0] to the parent. setHomeHeader stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits under the lock and writes every view when either bit is set.
 */
package vn.belvelin.camera.databinding

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import vn.belvelin.camera.presentation.entities.app.HomeHeader
import vn.belvelin.camera.utils.binding.bindTextValue
import vn.belvelin.camera.utils.binding.setHiddenDeferred
import vn.belvelin.camera.utils.binding.setTextFont

class HeaderLableHomeViewBindingImpl : HeaderLableHomeViewBinding {

    // dirty flag
    var mDirtyFlags: Long = -1

    /**
     * All four slots are tagged views: 0 is the subtitle text, 1 the barrier, 2 the image and 3
     * the title text. No view is found by id alone.
     */
    constructor(bindingComponent: DataBindingComponent?, roots: Array<View>): this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, null))
    private constructor(bindingComponent: DataBindingComponent?, roots: Array<View>, bindings: Array<Any>): super(bindingComponent, roots[0]
        , bindings[1] as Barrier?
        , bindings[2] as AppCompatImageView?
        , bindings[3] as TextView?
        , bindings[0] as TextView?
        ) {
        this.barrier.tag = null
        this.imageView.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        // Tags are cleared on every root, matching the mapping across all roots.
        setRootTag(roots)
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only id 76 is accepted, and any other id returns false.
        if (76 == variableId) {
            setHomeHeader(variable as HomeHeader?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setHomeHeader(homeHeader: HomeHeader?) {
        this.mHomeHeader = homeHeader
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val homeHeader = this.mHomeHeader
        // The fields are read only when homeHeader is set, so these defaults (0, null and false)
        // are what the views receive whenever it is null.
        var homeHeaderGetSubTitleFontResId : Int = 0
        var homeHeaderGetColorTitleResId : Int = 0
        var homeHeaderGetTitle : String? = null
        var homeHeaderIsGoneIconRightValue : Boolean = false
        var homeHeaderGetSizeTitleDimenId : Int = 0
        var homeHeaderGetSubTitleResId : Int = 0
        var homeHeaderGetSizeSubTitleDimenId : Int = 0
        var homeHeaderGetTitleFontResId : Int = 0
        var homeHeaderGetColorSubTitleResId : Int = 0

        if ((dirtyFlags and 0x3L) != 0L) {

                if (homeHeader != null) {
                    // read homeHeader.subTitleFontResId
                    homeHeaderGetSubTitleFontResId = homeHeader.idFontSubTitle
                    // read homeHeader.colorTitleResId
                    homeHeaderGetColorTitleResId = homeHeader.colorTitle
                    // read homeHeader.title
                    homeHeaderGetTitle = homeHeader.title
                    // read homeHeader.isGoneIconRight
                    homeHeaderIsGoneIconRightValue = homeHeader.isGoneIconRight
                    // read homeHeader.sizeTitleDimenId
                    homeHeaderGetSizeTitleDimenId = homeHeader.sizeTitle
                    // read homeHeader.subTitleResId
                    homeHeaderGetSubTitleResId = homeHeader.subTitle
                    // read homeHeader.sizeSubTitleDimenId
                    homeHeaderGetSizeSubTitleDimenId = homeHeader.sizeSubTitle
                    // read homeHeader.titleFontResId
                    homeHeaderGetTitleFontResId = homeHeader.idFontTitle
                    // read homeHeader.colorSubTitleResId
                    homeHeaderGetColorSubTitleResId = homeHeader.colorSubTitle

                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            this.imageView.setHiddenDeferred(homeHeaderIsGoneIconRightValue)
            // titleText takes the header's subTitle, colorSubTitle, sizeSubTitle and
            // idFontSubTitle. subtitleText below takes title, colorTitle, sizeTitle and
            // idFontTitle.
            this.titleText.setText(homeHeaderGetSubTitleResId)
            this.titleText.bindTextValue(homeHeaderGetColorSubTitleResId)
            // getDimension already returns pixels for the current display, so the size is passed
            // as COMPLEX_UNIT_PX to avoid scaling it twice. For example, 16dp on a density-2
            // screen gives 32f and is set as 32 pixels.
            this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleText.context.resources.getDimension(homeHeaderGetSizeSubTitleDimenId))
            this.titleText.setTextFont(homeHeaderGetSubTitleFontResId)
            // The title string goes through TextViewBindingAdapter, while titleText above is set
            // from a string resource id.
            TextViewBindingAdapter.setText(this.subtitleText, homeHeaderGetTitle)
            this.subtitleText.bindTextValue(homeHeaderGetColorTitleResId)
            this.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.subtitleText.context.resources.getDimension(homeHeaderGetSizeTitleDimenId))
            this.subtitleText.setTextFont(homeHeaderGetTitleFontResId)
        }
    }
}
