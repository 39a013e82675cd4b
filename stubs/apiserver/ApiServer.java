// Stand-in of the app's API server for this build: an HTTP server on this machine that keeps the API's state in memory.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the paths that BuildConfig names: {@code v2/}, {@code v2.1/}, {@code v2.2/} (the REST API),
 * {@code static/maintenance} and {@code static/settings}, the web pages under {@code portal/}, {@code sounds/}, {@code users/}, {@code playlists/}, {@code ranking/},
 * {@code premium/}, {@code communities/} and {@code report/}, and {@code files/} (what was uploaded).
 */
public final class ApiServer {
    public static final int DEFAULT_PORT = 18080;

    private static final Gson GSON = new GsonBuilder().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();

    private ApiServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        AccountHandlers.register(router, store);
        UserHandlers.register(router, store);
        PostHandlers.register(router, store);
        PlaylistHandlers.register(router, store);
        CommunityHandlers.register(router, store);
        NewsHandlers.register(router, store);
        LiveHandlers.register(router, store);
        PartyHandlers.register(router, store);
        PointHandlers.register(router, store);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Starts the server on localhost:port (0 picks a free port). */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        ApiServer server = new ApiServer(http, new Store("http://localhost:" + http.getAddress().getPort() + "/"));
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Turns the maintenance state on or off: while on, every API call answers 503. */
    public void setMaintenance(boolean on) {
        synchronized (store) {
            store.maintenance = on;
        }
    }

    /** Sets what the update check answers: "none", "recommended" or "required". */
    public void setServiceUpdate(String update) {
        synchronized (store) {
            store.serviceUpdate = update;
        }
    }

    /** Sets whether the review check asks the device for a review. */
    public void setAskForReview(boolean ask) {
        synchronized (store) {
            store.askForReview = ask;
        }
    }

    /** Puts a campaign popup on a place (the app's place id): the place's popup check answers it from then on. */
    public void setCampaignPopup(int placeId, String picUrl, String message, String buttonCaption, String buttonUrl) {
        JsonObject popup = new JsonObject();
        popup.addProperty("popup_display_id", "place-" + placeId);
        popup.addProperty("pic_url", picUrl);
        popup.addProperty("message", message);
        popup.addProperty("button_caption", buttonCaption);
        popup.addProperty("button_url", buttonUrl);
        synchronized (store) {
            store.campaignPopups.put(placeId, popup);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiServer server = start(port);
        System.out.println("API server listening on http://localhost:" + server.port() + "/");
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String[] first = path.split("/", 2);
            String rest = first.length > 1 ? first[1] : "";
            switch (first[0]) {
                case "v2":
                case "v2.1":
                case "v2.2":
                    api(ex, new Req(store, ex.getRequestMethod(), rest, ex.getRequestURI().getRawQuery(), body,
                            ex.getRequestHeaders().getFirst("Content-Type"),
                            ex.getRequestHeaders().getFirst("Authorization")));
                    return;
                case "files":
                    Store.FileBlob file;
                    synchronized (store) {
                        file = store.files.get(rest.split("/")[0]);
                    }
                    if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, file.type, file.data);
                    return;
                case "static":
                    synchronized (store) {
                        JsonObject o = rest.equals("maintenance") ? store.maintenanceJson()
                                : rest.equals("settings") ? store.settingsJson() : null;
                        if (o == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                        else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                default:
                    String page;
                    synchronized (store) {
                        page = store.page(first[0], rest, ex.getRequestMethod(), body,
                                ex.getRequestHeaders().getFirst("Authorization"));
                    }
                    if (page == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, Req r) throws IOException {
        int status = 200;
        Object out;
        try {
            synchronized (store) {
                if (store.maintenance) throw new ApiError(503, 503, "The service is under maintenance.");
                out = router.dispatch(r);
            }
            if (out == null) out = Store.success();
        } catch (ApiError e) {
            status = e.status;
            out = Store.fail(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = Store.fail(500, "Internal server error: " + e);
        }
        String json = out instanceof JsonElement ? GSON.toJson((JsonElement) out) : GSON.toJson(out);
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
