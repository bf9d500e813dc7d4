/*
 * Plays text aloud by streaming Google Translate's text-to-speech audio into the activity's single
 * shared MediaPlayer. Each run releases any player left from the previous run, builds a request
 * URL from the text and language code, and prepares a new player. Playback starts in onPrepared.
 * When a clip completes, the adapter's speak helper is called again with index + 1, so the text is
 * heard once per index from 0 up to count - 1. For example, a count of 3 plays indices 0, 1 and 2.
 */
package app.alphabets.listener;

import android.media.MediaPlayer;
import android.net.Uri;

import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

public class SpeakTextTask implements Runnable {
    public final AlphabetsActivity.ItemPagerAdapter owner;
    public final String text;
    public final String language;
    /**
     * Zero-based number of the current play within the repeat sequence.
     */
    public final int index;
    public final int count;

    public SpeakTextTask(AlphabetsActivity.ItemPagerAdapter itemPagerAdapter, String text, String language, int index, int count) {
        this.owner = itemPagerAdapter;
        this.text = text;
        this.language = language;
        this.index = index;
        this.count = count;
    }

    public void run() {
        try {
            // Stops and frees the old player before replacing it; the field is nulled so a failure
            // below does not leave a released player in place.
            if (this.owner.activity.mediaPlayer != null) {
                if (this.owner.activity.mediaPlayer.isPlaying()) {
                    this.owner.activity.mediaPlayer.stop();
                }
                this.owner.activity.mediaPlayer.release();
                this.owner.activity.mediaPlayer = null;
            }
        } catch (Exception unused) {
        }
        // Only spaces are rewritten as %20; every other character goes into the URL unchanged.
        String query = new StringBuilder("&q=").append(this.text.replaceAll(" ", "%20")).toString();
        this.owner.activity.mediaPlayer = new MediaPlayer();
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("https://translate.google.com/translate_tts?ie=UTF-8");
            sb.append(query);
            sb.append("&tl=");
            sb.append(this.language);
            sb.append("&client=tw-ob");
            this.owner.activity.mediaPlayer.setDataSource(this.owner.activity, Uri.parse(sb.toString()));
            this.owner.activity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            // Plays the text again until it has been spoken count times
            this.owner.activity.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The stop condition uses the count held by this task. The next call, however,
                    // receives a repeat count read fresh from the preferences, so a count changed
                    // mid-sequence takes effect from the next step.
                    if (SpeakTextTask.this.index + 1 < SpeakTextTask.this.count) {
                        try {
                            AlphabetsActivity.ItemPagerAdapter.speak(SpeakTextTask.this.owner, Integer.parseInt(SpeakTextTask.this.owner.activity.prefs.getRepeatCount()), SpeakTextTask.this.index + 1, SpeakTextTask.this.text, SpeakTextTask.this.language);
                        } catch (Exception unused) {
                        }
                    }
                }
            });
            this.owner.activity.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                // Returning false makes MediaPlayer go on to call the completion listener after an
                // error, so a failed clip can still trigger the next repeat.
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    return false;
                }
            });
            // prepare() is synchronous and blocks the thread running this task until the stream is
            // ready or fails; failures are only printed.
            this.owner.activity.mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
