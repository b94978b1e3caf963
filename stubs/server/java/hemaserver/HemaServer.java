/*
 * Stand-in for the app's server (the one behind Contract.BASE_URL), which can't be had: a small HTTP server on a localhost
 * port that answers the paths http/ServiceApi names from in-memory state. Not part of the app; the tests start it in-process.
 */
package hemaserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Starts the stand-in and routes each request by its path to the {@link Route} registered for it.
 * <p>
 * Registration point: every class of package hemaserver whose name ends in "Routes" and that implements {@link Routes} is
 * found on the class path at start and its {@code addTo(server)} called, so each group of paths lives in its own XxxRoutes file
 * and a new group touches no other. Handlers run one at a time (they hold the store's lock), so the store needs no further locking.
 */
public final class HemaServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private HemaServer(Store store) {
        this.store = store;
    }

    /** Starts on the given port (0 = any free port) with a fresh store loaded from the data file. */
    public static HemaServer start(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        HemaServer server = new HemaServer(new Store());
        for (String name : routeClassNames()) {
            try {
                Class<?> type = Class.forName("hemaserver." + name, true, HemaServer.class.getClassLoader());
                if (Routes.class.isAssignableFrom(type) && !type.isInterface()) {
                    ((Routes) type.getDeclaredConstructor().newInstance()).addTo(server);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + name, e);
            }
        }
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "hemaserver");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        return server;
    }

    /** Starts on the port of system property hemaserver.port (default 8090) and keeps running. */
    public static void main(String[] args) throws Exception {
        HemaServer server = start(Integer.getInteger("hemaserver.port", 8090));
        System.out.println("[hemaserver] listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Registers the handler of one path, written as ServiceApi writes it (no leading slash, no query). */
    public void route(String path, Route route) {
        if (routes.put(path, route) != null) throw new IllegalStateException("path registered twice: " + path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Route route = routes.get(path);
            if (route == null) {
                System.out.println("[hemaserver] no route for " + exchange.getRequestMethod() + " /" + path);
                send(exchange, 404, "text/plain; charset=UTF-8", ("no route for /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(store, exchange);
            Object answer;
            int state = 0;
            String message = "ok";
            synchronized (store) {
                try {
                    answer = route.answer(call);
                } catch (Refusal refusal) {
                    answer = null;
                    state = refusal.state;
                    message = refusal.getMessage();
                }
            }
            if (answer instanceof Raw) {
                Raw raw = (Raw) answer;
                send(exchange, raw.status, raw.type, raw.bytes);
                return;
            }
            send(exchange, 200, "application/json; charset=UTF-8", envelope(state, message, answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The one place the envelope {"state", "message", "data"} is written. */
    static String envelope(int state, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("state", state);
        body.put("message", message);
        body.put("data", data);
        return GSON.toJson(body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Simple names of the classes named *Routes in package hemaserver, from a class directory or a jar. */
    private static List<String> routeClassNames() throws IOException {
        List<String> names = new ArrayList<>();
        URL self = HemaServer.class.getClassLoader().getResource("hemaserver/HemaServer.class");
        if (self == null) throw new IllegalStateException("hemaserver classes not found on the class path");
        List<String> files = new ArrayList<>();
        if ("jar".equals(self.getProtocol())) {
            JarFile jar = ((JarURLConnection) self.openConnection()).getJarFile();
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                String entry = e.nextElement().getName();
                if (entry.startsWith("hemaserver/") && entry.indexOf('/', 11) < 0) files.add(entry.substring(11));
            }
        } else {
            try {
                String[] list = new File(self.toURI()).getParentFile().list();
                if (list != null) Collections.addAll(files, list);
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
        }
        for (String file : files) {
            if (file.endsWith("Routes.class") && !file.contains("$")) names.add(file.substring(0, file.length() - 6));
        }
        Collections.sort(names);
        return names;
    }
}
