/*
 * Narrows a list of place search entries to those whose names contain a typed query, ignoring
 * accents and case, and shows the matches with the matched part in bold. getFilter builds one
 * Filter on first use and returns it after that. performFiltering runs each entry of sourcePlaces
 * through clone(), keeps the names that contain the query and stores the normalized query on each
 * kept entry. publishResults passes that list to replaceItems, which diffs it against the shown
 * items, swaps them and dispatches the changes, then tells the listener whether any place matched.
 * A null or empty sourcePlaces or query always yields an empty list.
 */
package vn.belvelin.camera.ui.addCamera.sme.searchPlace.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.model.server.place.PlaceInfoResponse.PlaceInfoSearch;
import vn.belvelin.camera.databinding.ItemSearchPlaceBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.clone.ObjClone;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.utils.algorithm.VNCharacterUtils;
import vn.belvelin.camera.widgets.AppTypefaceSpan;

public class SearchPlaceAdapter extends BaseViewAdapter<PlaceInfoSearch, ItemSearchPlaceBinding> implements Filterable {

    public Listener listener;
    /**
     * Raw list whose elements performFiltering casts to both ObjClone and PlaceInfoSearch; this
     * class never assigns it, so filtering yields nothing until a caller sets it.
     */
    public List sourcePlaces;
    public Context context;
    public android.widget.Filter filter;


    public interface Listener extends AbsListener {

        void onPlaceClicked(String placeId);

        void onFilterResult(boolean hasResults);
    }

    public SearchPlaceAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_place;
    }

    @Override
    public Filter getFilter() {
        // The Filter is built once and kept in the field, so every call after the first returns
        // the same instance.
        if (filter == null) {
            filter = new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence query) {
                    FilterResults results = new FilterResults();
                    ArrayList<ObjClone> itemsFiltered = new ArrayList<>();
                    // An empty result still carries a list in values, so replaceItems clears the
                    // rows instead of receiving null.
                    if (sourcePlaces == null || sourcePlaces.size() <= 0 || query == null || query.length() <= 0) {
                        results.values = new ArrayList<PlaceInfoSearch>();
                        results.count = 0;
                    } else {
                        for (ObjClone obj : (List<ObjClone>) sourcePlaces) {
                            itemsFiltered.add((ObjClone) obj.clone());
                        }
                        ArrayList<PlaceInfoSearch> places = new ArrayList<>();
                        // Match on accent-free, upper-cased names
                        for (ObjClone obj : itemsFiltered) {
                            PlaceInfoSearch place = (PlaceInfoSearch) obj;
                            String source = VNCharacterUtils.removeAccent(place.placeName).toUpperCase();
                            // Both sides are accent-stripped and upper-cased, so the match ignores
                            // case and accents.
                            String target = VNCharacterUtils.removeAccent(query.toString()).toUpperCase();
                            boolean isFilter = StringUtils.contains(source, target);
                            if (!isFilter) continue;
                            // The stored query is the upper-cased, accent-free form; bind
                            // lower-cases both sides again before locating it.
                            place.query = target;
                            places.add(place);
                        }
                        results.values = places;
                        results.count = places.size();
                    }
                    return results;
                }

                @Override
                public void publishResults(CharSequence query, FilterResults results) {
                    // The filtered list replaces the rows even when it is empty.
                    replaceItems((List<PlaceInfoSearch>) results.values);
                    // The listener hears nothing for an empty query, so clearing the search does
                    // not report "no results".
                    if (query != null && query.length() > 0)
                        if (listener != null) {
                            listener.onFilterResult(results.count != 0);
                        }
                }
            };
        }
        return filter;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new SearchPlaceViewHolder((ItemSearchPlaceBinding) binding);
    }

    public void replaceItems(List<PlaceInfoSearch> newItems) {
        // Two rows count as the same content only when both placeId and query are equal, so typing
        // more letters redraws a row that is still shown, which moves its bold range.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BaseDiff<PlaceInfoSearch>(items, newItems) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                PlaceInfoSearch oldItem = getItem(oldItemPosition);
                PlaceInfoSearch newItem = newItems.get(newItemPosition);
                return oldItem.placeId.equals(newItem.placeId) && StringUtils.equals(oldItem.query, newItem.query);
            }
        });
        // The item list is swapped after the diff is computed and before it is dispatched, so the
        // notifications the adapter receives already refer to the new list.
        items.clear();
        items.addAll(newItems);
        result.dispatchUpdatesTo(this);
    }

    public class SearchPlaceViewHolder extends BindingViewHolder<PlaceInfoSearch, ItemSearchPlaceBinding> {

        public SearchPlaceViewHolder(ItemSearchPlaceBinding binding) {
            super(binding);
            // The position is read when the row is clicked, so the id reported is for whichever
            // item the row shows at that moment.
            itemView.setOnClickListener(v -> listener.onPlaceClicked(getItem(getBindingAdapterPosition()).placeId)
            );
        }

        @Override
        public void bind(PlaceInfoSearch item) {
            TextView textView = binding.placeText;
            Context context = SearchPlaceAdapter.this.context;
            SpannableStringBuilder builder = new SpannableStringBuilder(item.placeName);

            // Bold the part of the name that matches the query
            if (item.query != null && item.query.length() > 0 && !item.query.trim().equals("")) {
                String sourceString = VNCharacterUtils.removeAccent(item.placeName);
                String targetString = VNCharacterUtils.removeAccent(item.query);
                sourceString = sourceString.toLowerCase(Locale.US);
                targetString = targetString.toLowerCase(Locale.US);

                // Example: name "Ha Noi" and query "NOI" become "ha noi" and "noi", so start is 3
                // and end is 6, and characters 3 to 5 are bolded.
                int start = sourceString.indexOf(targetString);
                int end = start + targetString.length();

                // When the query is not found, indexOf returns -1 and the whole name is set in the
                // regular font instead.
                if (start < 0 || end < 0) {
                    builder.setSpan(new AppTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)), 0, item.placeName.length(), 33);

                } else {
                    builder.setSpan(new AppTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_pro_text_bold)), start, end, 33);
                }

            } else {
                builder.setSpan(new AppTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)), 0, item.placeName.length(), 33);
            }
            textView.setText(builder);

        }
    }
}
