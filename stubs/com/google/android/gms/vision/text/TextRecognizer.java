// Stand-in for Play-services vision's TextRecognizer, handing on to Debian's Tesseract:
// detect(frame) writes the frame's bitmap to a PNG, runs `tesseract <png> stdout -l eng tsv` and
// groups the words into Tesseract's blocks, each with its box and its lines joined by "\n". client
// is the engine client, release() releases the recognizer.
package com.google.android.gms.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import b.d.b.b.i.j.n;

import com.google.android.gms.vision.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextRecognizer {
    public final n client;

    public TextRecognizer(n client, Object unused) {
        this.client = client;
    }

    public SparseArray<TextBlock> detect(Frame frame) {
        // Frames holding only imageData are refused here, though the real recognizer reads those
        // too.
        if (frame.bitmap == null) throw new IllegalArgumentException("No bitmap in the frame");
        File png = null;
        try {
            png = File.createTempFile("frame", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                frame.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Reads English only, while the real recognizer reads text in any Latin-script
            // language.
            Process process = new ProcessBuilder(client.b().getPath(), png.getPath(), "stdout", "-l", "eng", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            Map<Integer, Rect> boxes = new LinkedHashMap<>();
            Map<Integer, Map<String, StringBuilder>> lines = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                reader.readLine();
                String row;
                while ((row = reader.readLine()) != null) {
                    // level page block paragraph line word left top width height conf text
                    String[] f = row.split("\t", 12);
                    if (f.length < 12) continue;
                    int level = Integer.parseInt(f[0]);
                    int block = Integer.parseInt(f[2]);
                    if (level == 2) {
                        int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
                        boxes.put(block, new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9])));
                    } else if (level == 5 && !f[11].trim().isEmpty()) {
                        Map<String, StringBuilder> blockLines = lines.computeIfAbsent(block, k -> new LinkedHashMap<>());
                        StringBuilder line = blockLines.computeIfAbsent(f[3] + "/" + f[4], k -> new StringBuilder());
                        if (line.length() > 0) line.append(' ');
                        line.append(f[11].trim());
                    }
                }
            }
            process.waitFor();
            SparseArray<TextBlock> blocks = new SparseArray<>();
            for (Map.Entry<Integer, Map<String, StringBuilder>> block : lines.entrySet()) {
                blocks.append(blocks.size(), new TextBlock(boxes.get(block.getKey()), String.join("\n", block.getValue().values())));
            }
            return blocks;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Text recognition failed", e);
        } finally {
            if (png != null) png.delete();
        }
    }

    /**
     * Does nothing here; the real recognizer frees its native detector.
     */
    public void release() {
    }
}
