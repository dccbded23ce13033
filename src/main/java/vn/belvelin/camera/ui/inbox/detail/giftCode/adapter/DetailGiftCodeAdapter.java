/*
 * Adapter that lists gift code details, with each row built from item_detail_gift_code.
 * updateItems diffs the new list against the held items and then replaces them.
 * ItemViewHolder.bind draws the background image through Glide and sets the description and usage
 * time in the item's description colour. It then shows either a coloured package name, for package
 * type 2, or a column of text lines built from the item's template list. The context given to the
 * constructor serves all image loading, colour lookups, margins and new views.
 */
package vn.belvelin.camera.ui.inbox.detail.giftCode.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.List;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.data.model.local.GiftCodeDetail;
import vn.belvelin.camera.databinding.ItemDetailGiftCodeBinding;
import vn.belvelin.camera.domain.entities.gift.TemplateNormalPkg;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

public class DetailGiftCodeAdapter extends BaseViewAdapter<GiftCodeDetail, ItemDetailGiftCodeBinding> {

    /**
     * Read by every bind: Glide loading, ContextCompat colour lookups and dp margins use it, and
     * the non-type-2 branch also uses it to create TextViews.
     */
    public final Context adapterContext;

    public DetailGiftCodeAdapter(Context context) {
        this.adapterContext = context;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_detail_gift_code;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder(binding);
    }

    public final void updateItems(List<GiftCodeDetail> newItems) {
        // The diff is taken while items still holds the old rows, and updates are dispatched only
        // after items has been refilled with newItems.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new GiftCodeDiffCallback(this, items, newItems, newItems)
        );
        items.clear();
        items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    public class ItemViewHolder extends BindingViewHolder<GiftCodeDetail, ItemDetailGiftCodeBinding> {
        public final ItemDetailGiftCodeBinding binding;

        public ItemViewHolder(ItemDetailGiftCodeBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bind(GiftCodeDetail giftCodeDetail) {
            GiftCodeDetail item = (GiftCodeDetail) giftCodeDetail;
            binding.giftCodeUsed.setVisibility(item.visibility);
            // DiskCacheStrategy.DATA keeps the fetched source data on disk, and if the load fails
            // the ic_holder_moment drawable is shown instead.
            GlideApp.with(adapterContext)
                    .asBitmap()
                    .load(item.backGroundPrice)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .error(com.example.zxing.R.drawable.ic_holder_moment)
                    .into(binding.backgroundImage);
            // A true marginPrecent gives the package name a 30 dp top margin, otherwise 25 dp.
            // Setting it on every bind stops a recycled holder from keeping the previous row's
            // margin.
            if (item.marginPrecent) {
                UiHelper.setTopMarginDp(adapterContext, binding.packageNameText, 30);
            } else {
                UiHelper.setTopMarginDp(adapterContext, binding.packageNameText, 25);
            }
            // textColorDescription is a colour resource id, resolved through ContextCompat, and it
            // colours both the description and the usage time.
            binding.descriptionText.setTextColor(ContextCompat.getColor(adapterContext, item.textColorDescription));
            binding.descriptionText.setText(item.description);
            binding.subscriptionText.setTextColor(ContextCompat.getColor(adapterContext, item.textColorDescription));
            binding.subscriptionText.setText(item.usageTime);
            // Only packageType 2 shows the package name. Any other value, such as 1, hides the
            // name and lists the template lines. Each branch sets both visibilities because the
            // holder is reused across rows.
            boolean isPackageType = item.packageType == 2;
            if (isPackageType) {
                binding.packageNameText.setTextColor(ContextCompat.getColor(adapterContext, item.textNamePackageColor));
                binding.packageNameText.setText(item.namePackage);
                binding.packageNameText.setVisibility(View.VISIBLE);
                binding.packageDescription.setVisibility(View.GONE);
            } else {
                binding.packageNameText.setVisibility(View.GONE);
                binding.packageDescription.setVisibility(View.VISIBLE);
                // Views from an earlier bind of this holder are dropped first.
                binding.packageDescription.removeAllViews();
                // Each entry becomes one TextView holding its content, added in list order. An
                // empty list leaves the container visible but empty.
                for (TemplateNormalPkg i : (List<TemplateNormalPkg>) item.templateNormalPkgList) {
                    TextView text = new TextView(adapterContext);
                    text.setText(i.getContent());
                    text.setTextAppearance(adapterContext, R.style.V5TextDetailReviewOderDescription);
                    binding.packageDescription.addView(text);
                }
            }
        }
    }
}
