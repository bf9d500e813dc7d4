/*
 * Plays one round of text on the adapter's shared player and, when it ends, asks
 * SpeakAdapter.speak to start the next round until the repeat count is reached. run releases any
 * earlier player, builds the stream URL from the encoded text and the language code, and prepares
 * synchronously; onPrepared then starts playback.
 */
package app.favourites.speech;

import android.media.MediaPlayer;
import android.net.Uri;

public class TtsPlaybackTask implements Runnable {

    public final int total;
    /**
     * Zero-based round number. With total 3, rounds 0, 1 and 2 play, and round 2's completion
     * stops because 3 < 3 is false.
     */
    public final int index;
    public final String language;
    public final String text;
    public final SpeakAdapter.SpeakViewHolder holder;

    public TtsPlaybackTask(SpeakAdapter.SpeakViewHolder holder, String text, String language, int index, int total) {
        this.holder = holder;
        this.text = text;
        this.language = language;
        this.index = index;
        this.total = total;

    }

    @Override
    public void run() {
        try {
            // Releasing first keeps a single player per adapter. Errors here are ignored, so a new
            // player is still made.
            if (holder.getAdapter().player != null) {
                if (holder.getAdapter().player.isPlaying()) {
                    holder.getAdapter().player.stop();
                }
                holder.getAdapter().player.release();
                holder.getAdapter().player = null;
            }
        } catch (Exception ex) {
        }
        final String ur = "&q=";
        // The text is URI-encoded before it is appended, so spaces and non-ASCII characters
        // survive as the query value.
        String q = ur + Uri.encode(text);
        holder.getAdapter().player = new MediaPlayer();
        try {
            holder.getAdapter().player.setDataSource(holder.getAdapter().context,
                    Uri.parse("https://translate.google.com/translate_tts?ie=UTF-8"
                            + q + "&tl=" + language + "&client=tw-ob"));
            holder.getAdapter().player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            holder.getAdapter().player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // repeat until the chosen number of times is reached
                    if (index + 1 < total) {
                        try {
                            // The next round's total is read again from preferences. Changing the
                            // count during playback moves where the chain stops, while this
                            // round's check used the old total.
                            SpeakAdapter.SpeakViewHolder.speak(holder, Integer.parseInt(holder.getAdapter().prefs.getRepeatCount()), (index + 1), text, language);
                        } catch (Exception ex) {

                        }
                    }
                }
            });
            holder.getAdapter().player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            // prepare blocks this worker thread until the stream is ready, then onPrepared starts
            // it. A failure is only printed, and that round does not play.
            holder.getAdapter().player.prepare();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
