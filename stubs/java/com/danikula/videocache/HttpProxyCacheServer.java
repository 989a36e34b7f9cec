// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer), which is not served here.
// A small working cache without the local HTTP proxy: a URL whose file is in the cache directory (named by the
// file-name generator) maps to that file's URI; any other URL is handed back as it is and its file is fetched in
// the background, after which the oldest files are removed while the directory holds more than maxCacheSize bytes.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    public static final String TAG = "HttpProxyCacheServer";

    public final File cacheRoot;
    public final long maxCacheSize;
    public final FileNameGenerator fileNameGenerator;
    private final Set<String> pending = ConcurrentHashMap.newKeySet();
    private final ExecutorService loader = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, TAG);
        t.setDaemon(true);
        return t;
    });

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
        this.fileNameGenerator = builder.fileNameGenerator;
    }

    /**
     * The cached file's URI when the URL is cached, else the URL itself (and its file is fetched).
     */
    public String getProxyUrl(String url) {
        File file = new File(cacheRoot, fileNameGenerator.generate(url));
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if ((url.startsWith("http://") || url.startsWith("https://")) && pending.add(url)) {
            loader.execute(() -> fetch(url, file));
        }
        return url;
    }

    void fetch(String url, File file) {
        File part = new File(file.getPath() + ".download");
        try {
            cacheRoot.mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            if (part.renameTo(file)) {
                trim();
            }
        } catch (IOException e) {
            Log.w(TAG, "caching " + url + " failed: " + e);
        } finally {
            part.delete();
            pending.remove(url);
        }
    }

    void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > maxCacheSize && !f.getName().endsWith(".download")) {
                f.delete();
            }
        }
    }

    public static final class Builder {

        File cacheRoot;
        long maxCacheSize = 512 * 1024 * 1024;
        /**
         * The default name here is the hex String.hashCode of the URL, so two URLs with the same
         * hash share one file. The library's default name is an MD5 of the URL.
         */
        FileNameGenerator fileNameGenerator = url -> Integer.toHexString(url.hashCode());

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            this.cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
