/*
 * Speaks one repetition of a text through the Google Translate text-to-speech service, using the
 * MediaPlayer field of the SpeakTimesAdapter it reaches through the holder. Each run releases any
 * existing player, builds a new one for the text and language, and prepares it. Playback starts
 * once preparing finishes. On completion the task calls holder.speak for the next repetition,
 * until index + 1 reaches total.
 */
package app.favourites.speech;

import android.media.MediaPlayer;
import android.net.Uri;

public class SpeakRequestTask implements Runnable {
    /**
     * index counts repetitions from 0. total is the repeat count in effect when this task was
     * started.
     */
    public final int index;
    public final int total;
    public final String languageCode;
    public final String text;
    public final SpeakTimesAdapter.SpeakTimesViewHolder holder;

    public SpeakRequestTask(SpeakTimesAdapter.SpeakTimesViewHolder speakTimesViewHolder, String text, String languageCode, int index, int total) {
        this.holder = speakTimesViewHolder;
        this.text = text;
        this.languageCode = languageCode;
        this.index = index;
        this.total = total;
    }


    @Override
    public void run() {
        try {
            // The previous player is released before it is replaced, and it is stopped first only
            // if it is still playing.
            if (holder.getOuter().mediaPlayer != null) {
                if (holder.getOuter().mediaPlayer.isPlaying()) {
                    holder.getOuter().mediaPlayer.stop();
                    holder.getOuter().mediaPlayer.release();
                    holder.getOuter().mediaPlayer = null;
                } else {
                    holder.getOuter().mediaPlayer.release();
                    holder.getOuter().mediaPlayer = null;
                }
            }

        } catch (Exception ignored) {
        }
        // Uri.encode percent-escapes the text so spaces and symbols survive inside the query
        // string.
        String uri = new StringBuilder("&q=").append(Uri.encode(text)).toString();
        holder.getOuter().mediaPlayer = new MediaPlayer();
        try {
            holder.getOuter().mediaPlayer.setDataSource(holder.getOuter().context, Uri.parse("https://translate.google.com/translate_tts?ie=UTF-8" + uri + "&tl=" + languageCode + "&client=tw-ob"));
            MediaPlayer mediaPlayer = holder.getOuter().mediaPlayer;
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            holder.getOuter().mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Repeat until the chosen number of times has been spoken
                    if (index + 1 < total) {
                        try {
                            holder.speak(holder,
                                    Integer.parseInt(holder.getOuter().preferences.getRepeatCount()),
                                    index + 1, text, languageCode);
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
            holder.getOuter().mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // Returning false makes MediaPlayer call the completion listener after an
                    // error, so a failed repetition still moves on to the next one.
                    return false;
                }
            });
            // prepare() is synchronous, so it blocks this worker thread while the audio is
            // fetched; onPrepared then starts playback.
            holder.getOuter().mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
