package app.favourites.speech;

import android.widget.Filter;

import app.model.RangeSpec;

import java.util.ArrayList;

public class LanguageFilter extends Filter {

    public final LanguageAdapter adapter;

    public LanguageFilter(LanguageAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        // Case-insensitive substring match in the default locale: "eng" matches "English".
        String filterString = charSequence.toString().toLowerCase();
        // An empty query shows a fresh copy of every item.
        if (filterString.isEmpty()) {
            adapter.displayedItems = new ArrayList<>();
            adapter.displayedItems.addAll(adapter.allItems);
        } else {
            ArrayList<RangeSpec> filteredList = new ArrayList<>();
            for (RangeSpec name : adapter.allItems) {
                if (name.name.toLowerCase().contains(filterString)) {
                    filteredList.add(name);
                }
            }
            adapter.displayedItems = new ArrayList<>();
            adapter.displayedItems = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.displayedItems;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // displayedItems is set again here from the results, the same list performFiltering
        // stored.
        adapter.displayedItems = (ArrayList<RangeSpec>) filterResults.values;
        adapter.b_4.b();
    }
}
