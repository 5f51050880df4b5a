package com.brarino.ren.rx.mapper;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap as a PNG file with the given name into the given folder, and hands on the file.
 */
public class ImageFileMapper implements Function<Bitmap, File> {

    private final File dir;
    private final String fileName;

    public ImageFileMapper(File dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
    }

    @Override
    public File apply(Bitmap bitmap) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return file;
    }
}
