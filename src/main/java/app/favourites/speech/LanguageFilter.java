package app.favourites.speech;

import android.widget.Filter;

import app.model.LanguageItem;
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
        // An empty query shows a fresh copy of every item. The shown list is left alone here,
        // off the main thread; publishResults swaps the new one in.
        ArrayList<LanguageItem> shownItems;
        if (filterString.isEmpty()) {
            shownItems = new ArrayList<>();
            shownItems.addAll(adapter.allItems);
        } else {
            ArrayList<LanguageItem> filteredList = new ArrayList<>();
            for (LanguageItem name : adapter.allItems) {
                if (name.name.toLowerCase().contains(filterString)) {
                    filteredList.add(name);
                }
            }
            shownItems = new ArrayList<>();
            shownItems = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = shownItems;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // displayedItems is set here, on the main thread, from the list performFiltering built.
        adapter.displayedItems = (ArrayList<LanguageItem>) filterResults.values;
        adapter.mObservable.notifyChanged();
    }
}
