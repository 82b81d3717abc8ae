// Stand-in for a small disk cache library (com.cache.disk, not served), used by the app's CacheManager for
// the response cache. One file per key in the cache folder: an edit writes "<name>.tmp", completeEdit
// renames it over "<name>" on success or deletes it; get opens "<name>".
package com.cache.disk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DiskCache {
    private final File directory;

    private DiskCache(File directory) {
        this.directory = directory;
    }

    public static DiskCache open(File directory) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create cache folder " + directory);
        }
        return new DiskCache(directory);
    }

    /** The value of key, or null when it is not stored. */
    public synchronized Snapshot get(String key) throws IOException {
        File file = cleanFile(key);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new Snapshot(key, new InputStream[]{new FileInputStream(file)});
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public synchronized Editor edit(String key) throws IOException {
        return new Editor(this, new Entry(key));
    }

    public static void completeEdit(DiskCache cache, Editor editor, boolean success) throws IOException {
        synchronized (cache) {
            File dirty = cache.dirtyFile(editor.entry.key);
            if (success && dirty.exists()) {
                File clean = cache.cleanFile(editor.entry.key);
                if (clean.exists() && !clean.delete()) {
                    throw new IOException("cannot replace " + clean);
                }
                if (!dirty.renameTo(clean)) {
                    throw new IOException("cannot rename " + dirty);
                }
            } else {
                dirty.delete();
            }
        }
    }

    public synchronized boolean remove(String key) throws IOException {
        File file = cleanFile(key);
        return file.exists() && file.delete();
    }

    /** Each value is written straight to its own file, so there is nothing held back to flush. */
    public synchronized void flush() throws IOException {
    }

    private File cleanFile(String key) {
        return new File(directory, fileName(key));
    }

    private File dirtyFile(String key) {
        return new File(directory, fileName(key) + ".tmp");
    }

    /** The hex MD5 of the key, so any key gives a valid file name. */
    private static String fileName(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(Charset.forName("UTF-8")));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b & 0xff));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Entry {
        public final String key;

        Entry(String key) {
            this.key = key;
        }
    }

    public static final class Snapshot {
        public final String key;
        public final InputStream[] inputStreams;

        Snapshot(String key, InputStream[] inputStreams) {
            this.key = key;
            this.inputStreams = inputStreams;
        }
    }

    public static final class Editor {
        public final DiskCache cache;
        public final Entry entry;
        /** Set when writing to the value's file failed. */
        public boolean hasErrors;
        public boolean committed;

        Editor(DiskCache cache, Entry entry) {
            this.cache = cache;
            this.entry = entry;
        }

        /** A stream to the value's temporary file. A failed write sets hasErrors instead of throwing. */
        public OutputStream newOutputStream() throws IOException {
            return new FilterOutputStream(new FileOutputStream(cache.dirtyFile(entry.key))) {
                @Override
                public void write(int oneByte) {
                    try {
                        out.write(oneByte);
                    } catch (IOException e) {
                        hasErrors = true;
                    }
                }

                @Override
                public void write(byte[] buffer, int offset, int length) {
                    try {
                        out.write(buffer, offset, length);
                    } catch (IOException e) {
                        hasErrors = true;
                    }
                }

                @Override
                public void flush() {
                    try {
                        out.flush();
                    } catch (IOException e) {
                        hasErrors = true;
                    }
                }

                @Override
                public void close() {
                    try {
                        out.close();
                    } catch (IOException e) {
                        hasErrors = true;
                    }
                }
            };
        }
    }
}
