// Stand-in for Luban (top.zibin.luban), written from the project's callers: it compresses
// images to JPEG files in the cache directory (decode with inSampleSize, re-encode).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images: the builder from with(context) collects paths from load calls in order, and
 * get decodes each with the smallest power-of-two sample size that brings its longest side to 1280
 * pixels or less, then writes a quality-80 JPEG to a new temp file in the cache directory's
 * luban_disk_cache folder.
 */
public class Luban {

    /** Longest side that a compressed image keeps, in pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        /** Takes paths (String) or files (File). */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof File) {
                    load((File) item);
                } else {
                    load(String.valueOf(item));
                }
            }
            return this;
        }

        /** Compresses every loaded image, one output file per input, in order. Blocking. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (String path : paths) {
                files.add(compress(path));
            }
            return files;
        }

        /** Compresses the one image at path. Blocking. */
        public File get(String path) throws IOException {
            return compress(path);
        }

        private File compress(String path) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File out = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", dir);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
