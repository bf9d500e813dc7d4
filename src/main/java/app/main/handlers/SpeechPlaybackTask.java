/*
 * Speaks a text by streaming text-to-speech audio from Google Translate through a new MediaPlayer
 * kept on the activity. run() first stops any current playback and then builds a translate_tts URL
 * from the encoded text and the target language. It then prepares the player asynchronously and
 * starts it once preparation ends. Setup failures are printed and not rethrown.
 */
package app.main.handlers;

import android.media.MediaPlayer;
import android.net.Uri;

import app.ads.AdUtil;

import com.alvolor.different.languages.camera.translators.MainActivity;

public class SpeechPlaybackTask implements Runnable {
    public final MainActivity activity;
    public final String language;
    public final String text;

    public SpeechPlaybackTask(MainActivity activity, String text, String language) {
        this.activity = activity;
        this.text = text;
        this.language = language;
    }

    @Override
    public void run() {
        try {
            // Any exception from stopping is swallowed, so a new player is still built.
            MainActivity.stopPlayback(this.activity);
        } catch (Exception ignored) {
        }
        // The query is whatever AdUtil.buildQuery returns for "&q=", followed by the encoded text.
        StringBuilder stringBuilder = AdUtil.buildQuery("&q=");
        // Uri.encode percent-escapes the text, so "hi there" becomes "hi%20there", which keeps
        // spaces and '&' from breaking the URL.
        stringBuilder.append(Uri.encode(this.text));
        String query = stringBuilder.toString();
        // The new player replaces the activity's mediaPlayer field, where code on the activity can
        // reach it later.
        this.activity.mediaPlayer = new MediaPlayer();
        try {
            StringBuilder ttsUrl = new StringBuilder();
            // For text "hi" and language "fr", the URL ends with the query, then
            // "&tl=fr&client=tw-ob".
            ttsUrl.append("https://translate.google.com/translate_tts?ie=UTF-8");
            ttsUrl.append(query);
            ttsUrl.append("&tl=");
            ttsUrl.append(this.language);
            ttsUrl.append("&client=tw-ob");
            this.activity.mediaPlayer.setDataSource(this.activity, Uri.parse(ttsUrl.toString()));
            this.activity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Playback starts only here, after the asynchronous preparation has completed.
                    mediaPlayer.start();
                }
            });
            this.activity.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                }
            });
            this.activity.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // does nothing here.
                    return false;
                }
            });
            // prepareAsync returns at once, so run() ends without waiting for the audio to
            // download.
            this.activity.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
