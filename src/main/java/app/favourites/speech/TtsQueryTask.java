/*
 * Plays speech for a HistoryAdapter item on a worker thread, using the adapter's mediaPlayer field
 * as the single shared player. Unlike TtsPlayerTask, it receives raw text and builds the encoded
 * query itself, then streams from the same remote speech endpoint. Any player already in the field
 * is stopped and released first.
 */
package app.favourites.speech;

import android.media.MediaPlayer;
import android.net.Uri;

import app.ads.AdUtil;

public class TtsQueryTask implements Runnable {
    public final String text;
    public final String language;
    public final HistoryAdapter adapter;

    public TtsQueryTask(HistoryAdapter adapter, String text, String language) {
        this.adapter = adapter;
        this.text = text;
        this.language = language;
    }

    @Override
    public void run() {
        try {
            if (adapter.mediaPlayer != null) {
                if (adapter.mediaPlayer.isPlaying()) {
                    adapter.mediaPlayer.stop();
                }
                adapter.mediaPlayer.release();
                adapter.mediaPlayer = null;
            }
        } catch (Exception ignored) {
        }
        // The text is URL-encoded after the "&q=" prefix, and no length cap is applied here. For
        // example, "see you" is appended as "see%20you".
        String query = AdUtil.buildQuery("&q=").append(Uri.encode(text)).toString();
        // The new player is stored on the adapter before it is prepared, so a later task finds it
        // in the field and can release it.
        adapter.mediaPlayer = new MediaPlayer();
        try {
            adapter.mediaPlayer.setDataSource(adapter.context,
                    Uri.parse(
                            "https://translate.google.com/translate_tts?ie=UTF-8"
                                    +
                                    query
                                    + "&tl=" + language + "&client=tw-ob"));
            adapter.mediaPlayer.setOnPreparedListener(this::onPrepared);
            adapter.mediaPlayer.setOnCompletionListener(mp -> {

            });
            adapter.mediaPlayer.setOnErrorListener((mp, what, extra) -> false);
            // prepare blocks this thread while the audio is fetched. Any failure is only printed,
            // so the user sees no message.
            adapter.mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Playback starts only once the player reports that it is prepared.
     */
    private void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
