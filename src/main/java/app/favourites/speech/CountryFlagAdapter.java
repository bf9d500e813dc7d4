/*
 * Supplies spinner rows, each pairing a flag image with a name taken from two parallel arrays at
 * the same position. The closed spinner and the drop-down list use different layouts, but both
 * read flags[position] and names[position]. Images are loaded through Glide from the values in
 * flags, with results cached on disk but not in memory. A fresh row view is inflated on every
 * call, and any exception while filling it is swallowed, so the row is returned partly or wholly
 * empty.
 */
package app.favourites.speech;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blastvoice.speak.languages.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CountryFlagAdapter extends BaseAdapter {
    public Context context;
    public int flags[];
    public LayoutInflater inflater;
    public String[] names;

    /**
     * Every row reports id 0, and getItem returns null, so callers must look up flags and names by
     * position themselves.
     */
    public long getItemId(int position) {
        return 0;
    }

    public Object getItem(int position) {
        return null;
    }

    public CountryFlagAdapter(Context context, int[] flags, String[] names) {
        this.context = context;
        this.flags = flags;
        this.names = names;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only flags sets the count. If names is shorter, the flag of a trailing row still loads but
     * setText throws and is swallowed, leaving that row without a name.
     */
    public int getCount() {
        return this.flags.length;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The view offered for reuse is ignored; a new row is inflated each time.
        view = this.inflater.inflate(R.layout.layout_spiner_second, null);
        try {
            ImageView imageView = view.findViewById(R.id.image_country_id);
            TextView textView = view.findViewById(R.id.text_name_id);
            // White text applies only to the closed spinner; drop-down
            // rows keep the layout's colour.
            textView.setTextColor(Color.WHITE);
            Glide.with(this.context).load(this.flags[position]).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(imageView);
            textView.setText(this.names[position]);
        } catch (Exception unused) {
        }
        return view;
    }

    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // Drop-down rows use a separate layout and are not forced to white text.
        view = this.inflater.inflate(R.layout.layout_spinner, null);
        try {
            ImageView imageView = view.findViewById(R.id.image_country_id);
            TextView textView = view.findViewById(R.id.text_name_id);
            Glide.with(this.context).load(this.flags[position]).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(imageView);
            textView.setText(this.names[position]);
        } catch (Exception unused) {
        }
        return view;
    }
}
