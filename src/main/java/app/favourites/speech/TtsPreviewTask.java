/*
 * Releases any player the adapter still holds, then fetches the given text in the given language
 * and plays it on a new MediaPlayer stored back on the adapter.
 */
package app.favourites.speech;

import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays text once through PinnedAdapter's player. Unlike TtsPlaybackTask, there is no repeat.
 */
public class TtsPreviewTask implements Runnable {
    public final PinnedAdapter adapter;
    public final String language;
    public final String text;

    public TtsPreviewTask(PinnedAdapter adapter, String text, String language) {
        this.adapter = adapter;
        this.text = text;
        this.language = language;

    }

    @Override
    public void run() {
        try {
            // Replacing the adapter's player means a new preview cuts off one still playing.
            // Exceptions during the release are ignored.
            if (adapter.mediaPlayer != null) {
                if (adapter.mediaPlayer.isPlaying()) {
                    adapter.mediaPlayer.stop();
                }
                adapter.mediaPlayer.release();
                adapter.mediaPlayer = null;
            }
        } catch (Exception ex) {
        }
        final String ur = "&q=";
        // The text is URI-encoded as the query value; the language code is appended unchanged.
        String q = ur + Uri.encode(text);
        adapter.mediaPlayer = new MediaPlayer();
        try {
            adapter.mediaPlayer.setDataSource(adapter.context,
                    Uri.parse("https://translate.google.com/translate_tts?ie=UTF-8"
                            + q + "&tl=" + language + "&client=tw-ob"));
            adapter.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Completion does nothing, so the finished player stays in mediaPlayer until the next
            // preview releases it.
            adapter.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            adapter.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            // prepare blocks the calling thread until the stream is ready, after which onPrepared
            // starts playback. Failures are only printed.
            adapter.mediaPlayer.prepare();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
