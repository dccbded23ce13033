/*
 * Binds a GiftCodeInfo.GiftNormalV2 to a gift card: the title, the code text, the service-code
 * colour, the button's enabled state, and a list of description rows. Setting the gift or calling
 * invalidateAll sets dirty bits and requests a rebind. executeBindings clears the bits under the
 * lock and, when bit 0 or bit 2 is set, rebuilds every row from the package templates. The gift's
 * hex colour drives both the service-code paint and the title text colour.
 */
package vn.belvelin.camera.databinding

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.domain.entities.gift.TemplateNormalPkg
import vn.belvelin.camera.utils.exts.loadAsUrl
import vn.belvelin.camera.utils.exts.setTextColorHex
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.reviewOrders.CustomServiceCode
import vn.belvelin.camera.widgets.reviewOrders.DescriptionPackageLinearLayout
import vn.belvelin.camera.widgets.reviewOrders.GroupDescriptionLinearLayout

class ItemGiftcodeNormalV2BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemGiftcodeNormalV2Binding(
    bindingComponent,
    root,
    bindings[4] as ButtonProgressBarView,
    bindings[2] as GroupDescriptionLinearLayout,
    bindings[5] as TextView,
    bindings[1] as TextView
) {

    // Bit 0: gift changed, bit 2: full rebind requested.
    var mDirtyFlags = -1L
    /**
     * The service-code widget in slot 3. Only its paint colour is set here.
     */
    val serviceCodeView: CustomServiceCode

    /**
     * There is no id table, so all 6 slots are found through binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null)
    )

    /**
     * Clears the mapping tags on every bound view and the root card, then forces a full first
     * pass.
     */
    init {
        progressButton.tag = null
        description.tag = null
        (bindings[0] as MaterialCardView).tag = null
        serviceCodeView = bindings[3] as CustomServiceCode
        serviceCodeView.tag = null
        codeText.tag = null
        titleText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stores the gift, marks bit 0 and notifies with id 70, the id setVariable accepts for it.
     */
    override fun setGiftNormalV2(giftNormalV2: GiftCodeInfo.GiftNormalV2?) {
        this.mGiftNormalV2 = giftNormalV2
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(70)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Snapshots and clears the flags atomically.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val giftNormalV2: GiftCodeInfo.GiftNormalV2? = this.mGiftNormalV2
        // The 0x5 mask matches a gift change (bit 0) or a full rebind (bit 2).
        val changed = dirtyFlags and 0x5L
        val giftNormalV2HexColor: String?
        val giftNormalV2PackageName: String?
        val giftNormalV2Subscription: String?
        val giftNormalV2BtnEnable: Boolean
        val giftNormalV2TemplateNormalPkg: List<TemplateNormalPkg>?
        if (changed != 0L && giftNormalV2 != null) {
            giftNormalV2HexColor = giftNormalV2.hexColor
            giftNormalV2PackageName = giftNormalV2.packageName
            giftNormalV2Subscription = giftNormalV2.subscription
            giftNormalV2BtnEnable = giftNormalV2.btnEnable
            giftNormalV2TemplateNormalPkg = giftNormalV2.templateNormalPkg
        } else {
            giftNormalV2HexColor = null
            giftNormalV2BtnEnable = false
            giftNormalV2PackageName = null
            giftNormalV2Subscription = null
            giftNormalV2TemplateNormalPkg = null
        }
        if (changed != 0L) {
            progressButton.buttonProgressBarEnable = giftNormalV2BtnEnable
            val descriptionGroup = description
            // A null template list becomes empty, so the container is just cleared.
            val descriptions = giftNormalV2TemplateNormalPkg.orEmpty()
            // Clearing first stops repeated passes from piling up rows. For example, three
            // templates bound twice still give three rows.
            descriptionGroup.removeAllViews()
            for (pkg in descriptions) {
                val context = descriptionGroup.context
                val icon = pkg.icon
                val isBold = pkg.style.bold
                val content = pkg.content
                // Each template gets its own new row layout, created with the container's context,
                // with its icon loaded from the template's icon value.
                val layout = DescriptionPackageLinearLayout(context)
                val binding = layout.binding
                binding.iconView.loadAsUrl(icon)
                // The template's bold flag chooses between the bold and regular description text
                // styles.
                val style =
                    if (isBold) R.style.V5TextReviewOderDescriptionBold else R.style.V5TextReviewOderDescriptionRegular
                val textDescription = binding.descriptionView
                TextViewCompat.setTextAppearance(textDescription, style)
                textDescription.text = content
                descriptionGroup.addView(layout)
            }
            // With a null colour the service-code and title colour calls are skipped, so both keep
            // whatever colour they last had.
            giftNormalV2HexColor?.let { serviceCodeView.setPaintColor(it) }
            TextViewBindingAdapter.setText(codeText, giftNormalV2Subscription)
            TextViewBindingAdapter.setText(titleText, giftNormalV2PackageName)
            giftNormalV2HexColor?.let { titleText.setTextColorHex(it) }
        }
    }

    /**
     * Stays true until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with bit 2 and schedules a full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Returns true for ids 70 and 104 and false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (70 == variableId) {
            setGiftNormalV2(variable as GiftCodeInfo.GiftNormalV2?)
        } else {
            if (104 != variableId) {
                return false
            }
            // The click listener variable is accepted but not bound to any view.
            val clickListener = variable as View.OnClickListener?
        }
        return true
    }

    /**
     * No observable fields are tracked.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
