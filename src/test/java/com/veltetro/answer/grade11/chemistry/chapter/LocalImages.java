/*
 * Puts an HttpServer on a free loopback port and makes the Picasso singleton fetch everything from
 * it, through an OkHttp interceptor that rewrites each URL's scheme, host and port. Each distinct
 * request path gets a fixed width, 20 plus its order of first request, so tests can tell which
 * address a bitmap came from. Tests can set gate to hold responses and read held to see that a
 * request arrived. idleUntil advances the main looper while downloads run on other threads.
 */
package com.veltetro.answer.grade11.chemistry.chapter;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Cache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.shadows.ShadowLooper;

/**
 * Gives Picasso a server on 127.0.0.1 in place of the image hosts. Each address gets a JPEG of a
 * width of its own, 8 pixels high, so a row's bitmap tells which address it came from.
 */
final class LocalImages {
    /**
     * Static, so one server serves every test; later install calls only reset the gate.
     */
    private static HttpServer server;
    /**
     * Paths in order of first request, guarded by their own lock since each request runs on a pool
     * thread.
     */
    private static final List<String> paths = new ArrayList<>();
    /** While set, the server holds every answer back until it opens. */
    static volatile CountDownLatch gate;
    /** How many requests have been held back by a gate so far. */
    static final AtomicInteger held = new AtomicInteger();

    private LocalImages() {}

    static void install(Context context) throws IOException {
        gate = null;
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One thread per waiting request, so a request held on the gate does not stop others being
        // answered.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", LocalImages::serve);
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // Keeps the path and query, so the path still identifies the image.
            HttpUrl local = request.url().newBuilder().scheme("http").host("127.0.0.1")
                    .port(server.getAddress().getPort()).build();
            return chain.proceed(request.newBuilder().url(local).build());
        }).build();
        // No memory cache, so a load is never answered from a bitmap Picasso decoded earlier.
        Picasso.setSingletonInstance(new Picasso.Builder(context.getApplicationContext())
                .memoryCache(Cache.NONE).downloader(new OkHttp3Downloader(client)).build());
    }

    private static int widthOf(String path) {
        synchronized (paths) {
            if (!paths.contains(path)) {
                paths.add(path);
            }
            // The first path seen is 20 pixels wide and the second 21; a repeated path keeps its
            // width.
            return 20 + paths.indexOf(path);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            // Read once, so a test clearing the gate meanwhile cannot change which latch this
            // request waits on.
            CountDownLatch wait = gate;
            if (wait != null) {
                held.incrementAndGet();
                // After 30 seconds the response is sent anyway.
                wait.await(30, TimeUnit.SECONDS);
            }
            byte[] body = jpeg(widthOf(exchange.getRequestURI().getRawPath()));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (InterruptedException e) {
            // An interrupted wait ends the exchange with no response.
            exchange.close();
        }
    }

    static byte[] jpeg(int width) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An all-black image of the given width; JPEG keeps the dimensions, so the decoded
        // bitmap's width matches.
        ImageIO.write(new BufferedImage(width, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    static int bitmapWidth(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Returns -1 when the view shows no bitmap, such as before any load.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    /** Runs the main looper, with its clock, until done holds; Picasso batches on a 200 ms delay. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each moving the looper clock 250 ms, past Picasso's batch delay, and
        // sleeping 10 ms so download threads can run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }
}
