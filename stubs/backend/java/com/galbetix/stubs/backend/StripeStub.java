/*
 * Stand-in for Stripe's API server (https://api.stripe.com), which can't be had here. It answers the
 * token requests that stripe-android 16 makes for this app: POST /v1/tokens with bank_account[...]
 * fields (a bank account token) or account[...] fields (a Connect account token), each answered with
 * a token in Stripe's JSON shape computed from the request, or with Stripe's error shape when a field
 * is wrong. The SDK's URL is fixed and it only speaks HTTPS (HttpsURLConnection), so this serves
 * HTTPS for api.stripe.com with a certificate it makes itself, behind an HTTP CONNECT tunnel: a
 * device that sends api.stripe.com through proxy() and trusts socketFactory() reaches it unchanged.
 * The backend stand-in asks tokenBankAccount() what a token holds, as the real backend asks Stripe.
 */
package com.galbetix.stubs.backend;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StripeStub {

    public static final String HOST = "api.stripe.com";

    private final Map<String, JsonObject> bankAccounts = new HashMap<>();
    private final HeldCertificate certificate =
            new HeldCertificate.Builder().addSubjectAlternativeName(HOST).build();
    private MockWebServer server;

    /** Starts on the loopback interface; port 0 picks any free port. */
    public StripeStub start(int port) throws IOException {
        server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }

            /** MockWebServer reads this before a tunnel's CONNECT to learn that TLS starts after it. */
            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The HTTP proxy that tunnels to this server. */
    public Proxy proxy() {
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), server.getPort()));
    }

    /** Trusts the platform's certificates and this server's. */
    public SSLSocketFactory socketFactory() {
        return new HandshakeCertificates.Builder().addPlatformTrustedCertificates()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory();
    }

    /** The bank account a token issued here stands for, or null for an unknown token. */
    public synchronized JsonObject tokenBankAccount(String tokenId) {
        return bankAccounts.get(tokenId);
    }

    private MockResponse handle(RecordedRequest request) {
        if (request.getMethod().equals("CONNECT")) {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        String auth = request.getHeader("Authorization");
        // Only a Bearer header with a publishable key passes here; Stripe also takes secret keys,
        // and Basic authentication with the key as the user name.
        if (auth == null || !auth.startsWith("Bearer pk_")) {
            return error(401, "invalid_request_error", null, null, "Invalid API Key provided");
        }
        if (!request.getMethod().equals("POST") || !request.getPath().equals("/v1/tokens")) {
            return error(404, "invalid_request_error", null, null,
                    "Unrecognized request URL (" + request.getMethod() + ": " + request.getPath() + ")");
        }
        Map<String, String> form = form(request.getBody().readUtf8());
        if (form.keySet().stream().anyMatch(k -> k.startsWith("bank_account["))) return bankAccountToken(form);
        if (form.keySet().stream().anyMatch(k -> k.startsWith("account["))) return accountToken(form);
        return error(400, "invalid_request_error", null, null, "You must supply either a card, account, bank account or pii");
    }

    private synchronized MockResponse bankAccountToken(Map<String, String> form) {
        String country = form.getOrDefault("bank_account[country]", "");
        String currency = form.getOrDefault("bank_account[currency]", "").toLowerCase();
        String number = form.getOrDefault("bank_account[account_number]", "");
        String routing = form.getOrDefault("bank_account[routing_number]", "");
        // Stripe takes bank accounts of many countries and currencies; this one turns down every
        // account that is not a US account in USD.
        if (!country.equals("US") || !currency.equals("usd")) {
            return error(400, "invalid_request_error", "bank_account[country]", "invalid_country",
                    "This app takes US bank accounts in USD only");
        }
        if (!routing.matches("\\d{9}")) {
            return error(400, "invalid_request_error", "bank_account[routing_number]", "routing_number_invalid",
                    "Routing number must have 9 digits");
        }
        // Any 4 to 17 digits pass here, while Stripe in test mode takes only its test account
        // numbers, as this message says.
        if (!number.matches("\\d{4,17}")) {
            return error(400, "invalid_request_error", "bank_account[account_number]", "account_number_invalid",
                    "You must use a test bank account number in test mode. Try 000123456789 or see more options at https://stripe.com/docs/connect/testing#account-numbers.");
        }
        // bank_name is fixed here, and fingerprint is a Java string hash of routing and account
        // number; Stripe names the bank from the routing number and computes its own fingerprint.
        JsonObject bank = Backend.obj("id", "ba_" + Backend.hex(12), "object", "bank_account",
                "account_holder_name", form.get("bank_account[account_holder_name]"),
                "account_holder_type", form.get("bank_account[account_holder_type]"),
                "bank_name", "STRIPE TEST BANK", "country", country, "currency", currency,
                "fingerprint", Integer.toHexString((routing + number).hashCode()),
                "last4", number.substring(number.length() - 4), "routing_number", routing, "status", "new");
        JsonObject token = token("btok_", "bank_account");
        token.add("bank_account", bank);
        bankAccounts.put(token.get("id").getAsString(), bank);
        return respond(200, token);
    }

    private MockResponse accountToken(Map<String, String> form) {
        String type = form.get("account[business_type]");
        if (type == null) {
            return error(400, "invalid_request_error", "account[business_type]", "parameter_missing",
                    "Missing required param: account[business_type].");
        }
        if (!"true".equals(form.get("account[tos_shown_and_accepted]"))) {
            return error(400, "invalid_request_error", "account[tos_shown_and_accepted]", "parameter_missing",
                    "The account's terms of service must be shown and accepted");
        }
        return respond(200, token("ct_", "account"));
    }

    private JsonObject token(String prefix, String type) {
        // client_ip is always loopback here, where Stripe reports the address the request came
        // from.
        return Backend.obj("id", prefix + Backend.hex(12), "object", "token", "client_ip", "127.0.0.1",
                "created", System.currentTimeMillis() / 1000, "livemode", false, "type", type, "used", false);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static MockResponse error(int status, String type, String param, String code, String message) {
        JsonObject error = Backend.obj("type", type, "message", message);
        if (param != null) error.addProperty("param", param);
        if (code != null) error.addProperty("code", code);
        return respond(status, Backend.obj("error", error));
    }

    private static MockResponse respond(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setHeader("Request-Id", "req_" + Long.toHexString(System.nanoTime())).setBody(body.toString());
    }
}
