/*
 * Stand-in for the delivery backend that the driver app talks to (the REST API behind DriverApi,
 * the realtime REST API behind RealtimeApi and the realtime Phoenix websocket), which can't be had
 * here. One okhttp MockWebServer serves all three:
 *   <base>api/               DriverApi base URL        (API_URL / "base_url")
 *   <base>realtime/api/      RealtimeApi base URL      (REALTIME_URL / "realtime_url")
 *   ws://host:port/socket/websocket   Phoenix socket   (WEBSOCKET_URL)
 *   <base>files/<id>/<name>  uploaded assets (no auth, so image loaders can fetch them)
 *   POST <base>admin/dispatch {phone_number | driver_id}  offers a new job to a driver
 * Requests under api/ and realtime/api/ carry "Authorization: Bearer <token>" from drivers/token;
 * only gatekeeper, drivers/authcode, drivers/token and logger/logs go without it.
 */
package com.galbetix.stubs.backend;

import com.galbetix.stubs.backend.Models.Asset;
import com.galbetix.stubs.backend.Models.Driver;
import com.galbetix.stubs.backend.Models.Job;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendServer {

    /** MockWebServer logs every request at INFO; only its warnings are kept. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(Level.WARNING);
    }

    private final Backend backend = new Backend();
    private final Realtime realtime = new Realtime(backend);
    private MockWebServer server;

    public BackendServer() {
        backend.realtime = realtime;
    }

    // region Lifecycle

    /** Starts on the loopback interface; port 0 picks any free port. */
    public BackendServer start(int port) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    /** http://127.0.0.1:port/ */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort() + "/";
    }

    public String apiUrl() {
        return url() + "api/";
    }

    public String realtimeUrl() {
        return url() + "realtime/api/";
    }

    public String websocketUrl() {
        return "ws://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort() + "/socket/websocket";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    // endregion

    // region Seeding and test hooks

    public void addKitchen(String id, String name, String address, String city, String state, String zip,
                           double lat, double lng) {
        backend.addKitchen(id, name, address, city, state, zip, lat, lng);
    }

    public void clearKitchens() {
        backend.clearKitchens();
    }

    /** Kitchens a driver created from now on is approved ("active") for; none = no approvals. */
    public void setNewDriverApprovals(String... kitchenIds) {
        synchronized (backend) {
            backend.newDriverApprovals = Arrays.asList(kitchenIds);
        }
    }

    /** Gatekeeper answers 400 to any version_num below this. */
    public void setMinVersion(int minVersion) {
        synchronized (backend) {
            backend.minVersion = minVersion;
        }
    }

    /** Terms flag given to drivers created from now on. */
    public void setTermsAgreed(boolean agreed) {
        synchronized (backend) {
            backend.termsAgreed = agreed;
        }
    }

    /** Terms flag of an existing driver (the terms are signed on an outside web page). */
    public void setTermsAgreed(String driverIdOrPhone, boolean agreed) {
        backend.setTermsAgreed(driverIdOrPhone, agreed);
    }

    /** When set, going available without a bank account fails with code NO_BANK_ACCOUNT. */
    public void setRequireBankAccount(boolean require) {
        synchronized (backend) {
            backend.requireBankAccount = require;
        }
    }

    /** Bank account tokens are then looked up in this Stripe stand-in. */
    public void setStripe(StripeStub stripe) {
        synchronized (backend) {
            backend.stripe = stripe;
        }
    }

    /** How long a driver waits at the door before the job may be marked undeliverable. */
    public void setWaitSeconds(int seconds) {
        synchronized (backend) {
            backend.waitSeconds = seconds;
        }
    }

    /** Offers a new job at the driver's kitchen; drivers/self then shows the dispatch token. */
    public String dispatchJob(String driverIdOrPhone) {
        return backend.dispatch(driverIdOrPhone).offerToken;
    }

    /** The ship code on the kitchen ticket of the job offered with this token (or of this job id). */
    public String shipCode(String dispatchTokenOrJobId) {
        return backend.shipCode(dispatchTokenOrJobId);
    }

    /** The last code sent by "SMS" to this phone number (sign-in or phone verification). */
    public String lastAuthCode(String phone) {
        return backend.lastCode(phone);
    }

    /** The push tokens the driver's devices registered, token -> app id. */
    public java.util.Map<String, String> devices(String driverIdOrPhone) {
        synchronized (backend) {
            return new java.util.LinkedHashMap<>(backend.find(driverIdOrPhone).devices);
        }
    }

    /** Puts the driver in the penalty box for this many seconds; it ends by itself. */
    public void penalize(String driverIdOrPhone, int seconds) {
        backend.penalize(driverIdOrPhone, seconds);
    }

    /** Ends the driver's sessions: its tokens get 401 from now on. */
    public void expireSessions(String driverIdOrPhone) {
        backend.expireSessions(driverIdOrPhone);
    }

    /** The last realtime drivers/ping body's "ping" {state, location, kitchen_id, job_id}; null before any. */
    public JsonObject lastPing(String driverIdOrPhone) {
        synchronized (backend) {
            JsonObject ping = backend.find(driverIdOrPhone).lastPing;
            return ping == null ? null : ping.deepCopy();
        }
    }

    // endregion

    // region HTTP

    private static final Pattern VEHICLE = Pattern.compile("drivers/self/vehicles/([^/]+)");
    private static final Pattern VEHICLE_CURRENT = Pattern.compile("drivers/self/vehicles/([^/]+)/current");
    private static final Pattern DELIVERY_JOB = Pattern.compile("delivery_jobs/([^/]+)");
    private static final Pattern FILE = Pattern.compile("/files/([^/]+)/.*");

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String method = request.getMethod();
        String path = url.encodedPath();
        try {
            if (path.equals("/socket/websocket")) {
                return new MockResponse().withWebSocketUpgrade(realtime);
            }
            Matcher file = FILE.matcher(path);
            if (method.equals("GET") && file.matches()) {
                Asset a = backend.asset(file.group(1));
                if (a == null) throw new ApiException(404, "not_found", "No file " + path, "File not found");
                return new MockResponse().setHeader("Content-Type", a.contentType).setBody(new Buffer().write(a.bytes));
            }
            if (method.equals("POST") && path.equals("/admin/dispatch")) {
                JsonObject body = json(request);
                String who = Backend.str(body, "driver_id") != null ? Backend.str(body, "driver_id") : Backend.str(body, "phone_number");
                Job j = backend.dispatch(who);
                return ok(Backend.obj("dispatch_token", j.offerToken, "job_id", j.id, "ship_code", j.shipCode));
            }
            if (method.equals("POST") && path.equals("/realtime/api/drivers/ping")) {
                return ok(backend.ping(auth(request), json(request)));
            }
            if (path.startsWith("/api/")) {
                return api(request, method, path.substring("/api/".length()), url);
            }
            throw new ApiException(404, "not_found", "No route " + method + " " + path, "Not found");
        } catch (ApiException e) {
            return respond(e.status, e.body());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return respond(500, new ApiException(500, "server_error", e.toString(), "Something went wrong").body());
        }
    }

    private MockResponse api(RecordedRequest request, String method, String route, HttpUrl url) {
        switch (method + " " + route) {
            case "POST gatekeeper":
                return ok(backend.gatekeeper(json(request)));
            case "POST drivers/authcode":
                backend.requestAuthCode(json(request));
                return ok(new JsonObject());
            case "POST drivers/token":
                return ok(backend.signIn(json(request)));
            case "POST logger/logs":
                return ok(backend.remoteLog(JsonParser.parseString(body(request))));
            default:
                break;
        }
        Driver d = auth(request);
        switch (method + " " + route) {
            case "GET drivers/self":
                return ok(d);
            case "PATCH drivers/self":
                return ok(backend.patchDriver(d, json(request)));
            case "PUT drivers/self/available":
                return ok(backend.available(d, json(request)));
            case "PUT drivers/self/deactivate":
                return ok(backend.deactivate(d));
            case "PUT drivers/self/activate":
                return ok(backend.activate(d, json(request)));
            case "PUT drivers/self/arrived":
                return ok(backend.arrived(d, json(request)));
            case "POST drivers/self/ship":
                return ok(backend.ship(d, json(request)));
            case "GET drivers/self/vehicles":
                return ok(d.vehicles);
            case "POST drivers/self/vehicles":
                return ok(backend.addVehicle(d, json(request)));
            case "GET drivers/self/past_jobs":
                return ok(backend.pastJobs(d));
            case "GET drivers/self/terms":
                return ok(backend.terms(d));
            case "POST drivers/self/devices":
                return ok(backend.device(d, json(request)));
            case "POST drivers/self/bank_account":
                return ok(backend.bankAccount(d, json(request)));
            case "POST drivers/self/stripe_account_token":
                return ok(backend.stripeAccount(d, json(request)));
            case "GET drivers/self/transfers":
                String offset = url.queryParameter("offset");
                return ok(backend.transfers(d, offset == null ? 0 : Integer.parseInt(offset)));
            case "GET drivers/self/referral_code":
                return ok(backend.referralCode(d));
            case "GET drivers/self/daily_summary":
                return ok(backend.dailySummary(d));
            case "POST assets":
                return ok(upload(request, d));
            default:
                break;
        }
        Matcher m;
        if (method.equals("DELETE") && (m = VEHICLE.matcher(route)).matches()) {
            return ok(backend.deleteVehicle(d, m.group(1)));
        }
        if (method.equals("PATCH") && (m = VEHICLE_CURRENT.matcher(route)).matches()) {
            return ok(backend.setCurrentVehicle(d, m.group(1)));
        }
        if (method.equals("PATCH") && (m = DELIVERY_JOB.matcher(route)).matches()) {
            return ok(backend.updateJob(d, m.group(1), json(request)));
        }
        throw new ApiException(404, "not_found", "No route " + method + " /api/" + route, "Not found");
    }

    private Driver auth(RecordedRequest request) {
        return backend.authorize(request.getHeader("Authorization"));
    }

    /** Reads the multipart part named "asset" and stores it under a URL on this server. */
    private Asset upload(RecordedRequest request, Driver d) {
        String type = String.valueOf(request.getHeader("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) throw ApiException.invalid("Expected a multipart/form-data body");
        byte[] body = request.getBody().readByteArray();
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.matches("(?is).*name=\"asset\".*")) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher contentType = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                return backend.addAsset(Arrays.copyOfRange(body, headersEnd + 4, next),
                        contentType.find() ? contentType.group(1).trim() : null,
                        name.find() ? name.group(1) : null,
                        "http://" + request.getHeader("Host") + "/");
            }
            start = next + 2;
        }
        return backend.addAsset(null, null, null, null);
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) if (data[i + j] != target[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String body(RecordedRequest request) {
        return request.getBody().readUtf8();
    }

    private static JsonObject json(RecordedRequest request) {
        String body = body(request);
        return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    /** Serialized under the state lock, so no other request changes the records meanwhile. */
    private MockResponse ok(Object body) {
        synchronized (backend) {
            return respond(200, body instanceof JsonElement ? (JsonElement) body : Backend.GSON.toJsonTree(body));
        }
    }

    private static MockResponse respond(int status, JsonElement json) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(json.toString());
    }

    // endregion

    /** Runs the server on the port given as first argument (default 8080) until killed. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in running.");
        System.out.println("API_URL = " + server.apiUrl());
        System.out.println("REALTIME_URL = " + server.realtimeUrl());
        System.out.println("WEBSOCKET_URL = " + server.websocketUrl());
        System.out.println("Offer a job: curl -X POST -d '{\"phone_number\":\"+15551234567\"}' " + server.url() + "admin/dispatch");
        new CountDownLatch(1).await();
    }
}
