/*
 * Shows a filterable list of languages, each row with a name, a flag and two icons, and returns
 * the tapped one to the hosting activity. Rows bind from displayedItems. LanguageFilter searches
 * allItems off the main thread, then replaces displayedItems with its result and notifies
 * observers so every row rebinds.
 */
package app.favourites.speech;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.language.model.LanguageCodes;
import app.model.LanguageItem;

import com.blastvoice.speak.languages.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * Pick list of languages. Tapping a row returns that entry's index value under
 * LanguageCodes.extraKey as the result and closes the activity.
 */
public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The list that rows are bound and clicked from. It starts as the very list passed in; after a
     * filter it is a new list of matches only, so row positions refer to this list and not to
     * allItems.
     */
    public ArrayList<LanguageItem> displayedItems;

    /**
     * The full source the filter always searches. The filter never replaces it, so clearing the
     * query brings back every item.
     */
    public ArrayList<LanguageItem> allItems;
    public Activity activity;

    public LanguageAdapter(Activity activity, ArrayList<LanguageItem> originalItems) {
        this.activity = activity;
        // Both fields share one list at first. LanguageFilter never changes either list in place;
        // it only reassigns displayedItems.
        this.displayedItems = originalItems;
        this.allItems = originalItems;
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.layout_spin_white, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        // flagResId, speakIconResId and voiceIconResId are loaded as Integer values into the flag,
        // speak and voice images respectively.
        languageViewHolder.nameView.setText(displayedItems.get(position).name);
        // Each icon is a resource id loaded through Glide into its ImageView, with disk caching
        // set to ALL and the memory cache skipped for these requests.
        Glide.with(activity).load(displayedItems.get(position).flagResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(languageViewHolder.flagView);
        Glide.with(activity).load(displayedItems.get(position).speakIconResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(languageViewHolder.speakButton);
        Glide.with(activity).load(displayedItems.get(position).voiceIconResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(languageViewHolder.voiceButton);

    }


    @Override
    public Filter getFilter() {
        // A new LanguageFilter is made on each call and holds only this adapter, so no filter
        // state carries over between calls.
        return new LanguageFilter(this);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView speakButton;
        public ImageView voiceButton;
        public ImageView flagView;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            voiceButton = itemView.findViewById(R.id.voice_id);
            speakButton = itemView.findViewById(R.id.speak_id);
            nameView = itemView.findViewById(R.id.text_name_id);
            flagView = itemView.findViewById(R.id.image_country_id);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent returnIntent = new Intent();
                    // getAdapterPosition indexes displayedItems. After filtering, row 0 of a list
                    // narrowed to one match returns that match's own index value, not the first
                    // entry of allItems.
                    returnIntent.putExtra(LanguageCodes.extraKey, getAdapter().displayedItems.get(getAdapterPosition()).index);
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    activity.finish();
                }
            });

        }

        final LanguageAdapter getAdapter() {
            return LanguageAdapter.this;
        }
    }
}
