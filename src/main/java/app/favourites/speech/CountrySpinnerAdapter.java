/*
 * Adapter that shows a country flag image and name for each spinner row, taking both from two
 * arrays indexed by position. The closed spinner and its open list inflate different layouts, but
 * both must contain the same image and text ids. Glide loads each flag asynchronously into the
 * row's image view.
 */
package app.favourites.speech;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blastvoice.speak.languages.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CountrySpinnerAdapter extends BaseAdapter {
    public Context context;
    /**
     * Indexed in step with names; the row count comes from this array, so names needs at least as
     * many entries.
     */
    public int[] flagIds;
    public String[] names;
    public LayoutInflater inflater;

    public CountrySpinnerAdapter(Context context, int[] flagIds, String[] names) {
        this.context= context;
        this.flagIds = flagIds;
        this.names = names;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return flagIds.length;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        View view2 = this.inflater.inflate(R.layout.layout_spinner,null);
        try {
            ImageView imageViewFlag = view2.findViewById(R.id.image_country_id);
            TextView textViewName = view2.findViewById(R.id.text_name_id);
            // Caches the decoded flag on disk but skips Glide's memory cache, so the image is read
            // back from disk on each bind.
            Glide.with(this.context).load(this.flagIds[position]).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(imageViewFlag);
            textViewName.setText(this.names[position]);
        } catch (Exception unused) {
        }
        return view2;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item object or distinct id; position alone identifies a row.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a separate layout for the closed spinner's selected row, filled the same way as
        // the drop-down rows.
        View view = inflater.inflate(R.layout.layout_spiner_second,null);
        try {
            ImageView imageViewFlag = view.findViewById(R.id.image_country_id);
            TextView textViewName = view.findViewById(R.id.text_name_id);
            Glide.with(this.context).load(this.flagIds[position]).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(imageViewFlag);
            textViewName.setText(this.names[position]);
        } catch (Exception unused) {}
        return view;
    }
}
