/*
 * Binds a list of saved favourite texts to a RecyclerView, mixing in native-ad slots that
 * getItemViewType picks per position. Each text row gets a holder whose click listeners read the
 * current item by adapter position and act on it: reopen it in MainActivity for translation, copy,
 * share, speak, or delete it from the favourites table and the list. Speech runs on a new thread
 * through TtsPlayerTask, which swaps the adapter's shared player field. The items list is held by
 * reference from the caller and shrinks in place when a row is deleted.
 */
package app.favourites.speech;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.language.model.LanguageCodes;
import app.model.FavouriteItem;
import app.prefs.AppPreferences;
import app.storage.db.FavouritesDb;

import com.blastvoice.speak.languages.R;
import com.alvolor.different.languages.camera.translators.MainActivity;

import app.utils.AppUtils;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list held by reference, so its order sets adapter positions and the cancel option
     * removes entries from it directly.
     */
    public ArrayList<FavouriteItem> items;
    public Context context;
    public ClipboardManager clipboard;
    public FavouritesDb favouritesDb;
    public AppPreferences settings;

    public FavouriteAdapter(Context context, ArrayList<FavouriteItem> values) {
        settings = new AppPreferences(context);
        this.context = context;
        items = values;
        // This may come back null, so the copy option checks for that before use.
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        favouritesDb = new FavouritesDb(context);
        // The database is opened once here, before any row's cancel option can issue a delete
        // through FavouritesDb.database.
        favouritesDb.open();
    }

    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public ImageView translateButton, addMenuIcon, minusMenuIcon;
        public TextView textView;
        public RelativeLayout menuButtonLayout;
        public LinearLayout speakOption, copyOption, shareOption, cancelOption, liveOption;
        /**
         * Tracks whether this row's menu is shown open. It flips only when the slide animation
         * ends, and it belongs to the holder, not to the item the holder displays.
         */
        public boolean expanded = false;

        public FavouriteViewHolder(View itemView) {
            super(itemView);
            addMenuIcon = itemView.findViewById(R.id.add_menu_id);
            minusMenuIcon = itemView.findViewById(R.id.minus_menu_id);
            menuButtonLayout = itemView.findViewById(R.id.btn_menu_id);
            translateButton = itemView.findViewById(R.id.translate_id_fav);
            textView = itemView.findViewById(R.id.fav_text_id);
            speakOption = itemView.findViewById(R.id.option_speak_id);
            copyOption = itemView.findViewById(R.id.option_Copy_id);
            shareOption = itemView.findViewById(R.id.option_Share_id);
            cancelOption = itemView.findViewById(R.id.option_cancel_id);
            liveOption = itemView.findViewById(R.id.live_id);

            translateButton.setOnClickListener(view -> {
                // The current source-language selection is stored as recent before being replaced
                // by the item's languageIndex. The text is then passed to MainActivity as
                // "fromkey". CLEAR_TOP returns to an existing MainActivity instead of stacking a
                // new one.
                int tempFrom = settings.getSpinnerValueFrom();
                // Both settings references name the same adapter field, so this overwrites the
                // value just saved in tempFrom.
                outerAdapter().settings.setSpinnerValueFrom(outerAdapter().items.get(getAdapterPosition()).languageIndex);

                settings.setRecentFrom(tempFrom);
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("fromkey", outerAdapter().items.get(getAdapterPosition()).text);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            });
            copyOption.setOnClickListener(v -> {
                // A null or empty text only shows a not-found toast. A null clipboard returns
                // without any toast.
                if (!TextUtils.isEmpty(outerAdapter().items.get(getAdapterPosition()).text)) {
                    ClipboardManager clipboard = outerAdapter().clipboard;
                    if (clipboard == null) {
                        return;
                    }
                    // The label "text" is only the clip's description; the item's text is the
                    // copied content.
                    ClipData clip = ClipData.newPlainText("text", outerAdapter().items.get(getAdapterPosition()).text);
                    clipboard.setPrimaryClip(clip);
                    AppUtils.showToast(context, context.getString(R.string.copy_text));
                } else {
                    AppUtils.showToast(context, context.getString(R.string.copy_text_not_found));
                }
            });
            shareOption.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(outerAdapter().items.get(getAdapterPosition()).text)) {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, outerAdapter().items.get(getAdapterPosition()).text);
                    // Without an app that accepts ACTION_SEND, the click does nothing and shows no
                    // toast.
                    if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.text_share)));
                    }
                } else {
                    AppUtils.showToast(context, context.getString(R.string.text_not_found_share));
                }
            });
            speakOption.setOnClickListener(v -> {
                FavouriteAdapter adapter = outerAdapter();
                String src = adapter.items.get(getAdapterPosition()).text;
                // The item's languageIndex is used as an index into LanguageCodes.speakCodes to
                // pick the speech language.
                String targetLanguageCode = LanguageCodes.speakCodes[outerAdapter().items.get(getAdapterPosition()).languageIndex];
                try {
                    // An empty entry in speakCodes marks a language with no speech support, so the
                    // user gets a toast and no request is made.
                    if (targetLanguageCode.equals("")) {
                        AppUtils.showToast(adapter.context, adapter.context.getString(R.string.not_support_for_speak));
                        return;
                    }
                    if (AppUtils.isOnline(adapter.context)) {
                        // The speech service accepts at most 120 characters
                        String query = "&q=" + android.net.Uri.encode(src.length() > 120 ? src.substring(0, 120) : src);
                        // For example, a 150-character text is cut to its first 120 characters
                        // before encoding. The task runs on its own thread because
                        // MediaPlayer.prepare blocks while the audio is fetched.
                        new Thread(new TtsPlayerTask(adapter, query, targetLanguageCode)).start();
                    } else {
                        AppUtils.showToast(adapter.context, adapter.context.getString(R.string.check_net));
                    }
                } catch (Exception ignored) {
                }
            });
            cancelOption.setOnClickListener(v -> {
                // The id is read before the item is removed, because the position stops pointing
                // at it afterwards.
                int id = outerAdapter().items.get(getAdapterPosition()).id;
                // An id of -1 means the item has no database row, so nothing is deleted or
                // removed.
                if (id != -1) {
                    // The where clause is built from the id, so id 7 gives `fav_id`=7. The row is
                    // deleted before the list entry is removed.
                    FavouritesDb.database.delete("dbfavourites", "`fav_id`=" + id, null);
                    // Removing from the shared list before notifying keeps getItemCount in step
                    // with the removal RecyclerView is told about.
                    outerAdapter().items.remove(getAdapterPosition());
                    outerAdapter().notifyItemRemoved(getAdapterPosition());
                }

            });
            menuButtonLayout.setOnClickListener(v -> {
                // The slide plays on the tapped button, and the icons swap only in onAnimationEnd,
                // so the row shows its old state until the animation finishes.
                Animation slide = AnimationUtils.loadAnimation(context, R.anim.slide_btn);
                slide.setAnimationListener(new Animation.AnimationListener() {
                                               @Override
                                               public void onAnimationStart(Animation animation) {
                                               }

                                               @Override
                                               public void onAnimationEnd(Animation animation) {
                                                   // Collapsing hides the live option with INVISIBLE,
                                                   // which keeps its space in the layout, while the two
                                                   // icons switch between VISIBLE and GONE.
                                                   if (expanded) {
                                                       expanded = false;
                                                       addMenuIcon.setVisibility(View.VISIBLE);
                                                       minusMenuIcon.setVisibility(View.GONE);
                                                       liveOption.setVisibility(View.INVISIBLE);
                                                   } else {
                                                       expanded = true;
                                                       addMenuIcon.setVisibility(View.GONE);
                                                       minusMenuIcon.setVisibility(View.VISIBLE);
                                                       liveOption.setVisibility(View.VISIBLE);
                                                   }
                                               }

                                               @Override
                                               public void onAnimationRepeat(Animation animation) {
                                               }
                                           }
                );
                v.startAnimation(slide);
            });
        }

        /**
         * Gives the lambdas an explicit handle on the enclosing adapter. The bare settings and
         * context used elsewhere in this holder resolve to the same instance.
         */
        final FavouriteAdapter outerAdapter() {
            return FavouriteAdapter.this;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A sentinel item marks the slot of a native ad
        if ((items.get(position).id == 1121222
                && items.get(position).text.equals("abc#") && items.get(position).languageIndex == 1121223)) {
            return 1;
        } else {
            return 2;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the native-ad layout. Every other type, including 2, gets a favourite row.
        switch (viewType) {
            case 1:
                return new ListAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.medium_recycler_native_ads, parent, false));
            default:
                return new FavouriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_layout_items, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder, which gives
        // the same result while the list is unchanged.
        switch (getItemViewType(position)) {
            case 1:
                // loadAd is called only when both the stored transaction details and the stored
                // product id are empty strings. Otherwise the ad holder is bound without a load.
                if (settings.getTransactionDetails().equals("") && settings.getProductId().equals("")) {
                    ListAdViewHolder adViewHolder = (ListAdViewHolder) holder;
                    adViewHolder.loadAd(adViewHolder.adFrame, adViewHolder.adView, context);
                }

                break;
            default:
                // The instanceof check guards the cast in case a holder of another type reaches
                // this branch.
                if (holder instanceof FavouriteViewHolder) {
                    ((FavouriteViewHolder) holder).textView.setText(items.get(position).text);
                }

                break;
        }

    }

    @Override
    public int getItemCount() {
        // Ad sentinel entries are counted along with favourites, since both live in the same list.
        return items.size();
    }

    /**
     * Shared with TtsPlayerTask, which stops and releases any previous player and stores its new
     * one here, so a new speak request ends the clip that was playing.
     */
    public MediaPlayer player;
}
