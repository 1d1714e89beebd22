/*
 * Stand-in for the delivery backend (REST API, realtime API and Phoenix socket), which can't be
 * had here: the in-memory state and the rules of every endpoint. Every answer is computed from the
 * requests received so far. All methods run under this object's lock.
 */
package com.galbetix.stubs.backend;

import com.galbetix.stubs.backend.Models.Asset;
import com.galbetix.stubs.backend.Models.BankAccount;
import com.galbetix.stubs.backend.Models.Customer;
import com.galbetix.stubs.backend.Models.Driver;
import com.galbetix.stubs.backend.Models.Job;
import com.galbetix.stubs.backend.Models.Kitchen;
import com.galbetix.stubs.backend.Models.KitchenApproval;
import com.galbetix.stubs.backend.Models.Location;
import com.galbetix.stubs.backend.Models.Pay;
import com.galbetix.stubs.backend.Models.PickupRequest;
import com.galbetix.stubs.backend.Models.Transfer;
import com.galbetix.stubs.backend.Models.Vehicle;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Keeps backend state in memory (kitchens, drivers, bearer tokens, SMS codes, jobs, offers keyed
 * by dispatch token, assets) and rejects bad input with ApiException, mostly 422 with a
 * field-to-messages map. A driver goes from unavailable to available, to active when activate
 * takes the offer that dispatch made, to arrived, to busy once the ship code matches, and back to
 * unavailable when the job ends, which also records a transfer. Demand changes call
 * realtime.broadcast if realtime is set, and bankAccount checks tokens with stripe if stripe is
 * set. System properties set the version floor, terms default, bank-account rule, wait time and
 * starting approvals.
 */
final class Backend {

    /** Same naming policy as the app's GsonProvider; dates as ISO 8601 with millis. */
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Instant.class, (JsonSerializer<Instant>) (src, type, ctx) ->
                    new JsonPrimitive(src.truncatedTo(ChronoUnit.MILLIS).toString()))
            .create();

    static final int TRANSFER_PAGE_SIZE = 10;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Kitchen> kitchens = new LinkedHashMap<>();
    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, Driver> tokens = new HashMap<>();
    private final Map<String, String> authCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Job> jobs = new LinkedHashMap<>();
    private final Map<String, Job> offers = new HashMap<>();
    private final Map<String, Asset> assets = new HashMap<>();
    private final List<JsonElement> logs = new ArrayList<>();
    private int sequence;

    int minVersion = Integer.getInteger("backend.minVersion", 1);
    boolean termsAgreed = Boolean.parseBoolean(System.getProperty("backend.termsAgreed", "true"));
    boolean requireBankAccount = Boolean.getBoolean("backend.requireBankAccount");
    int waitSeconds = Integer.getInteger("backend.waitSeconds", 300);
    List<String> newDriverApprovals;
    Realtime realtime;
    StripeStub stripe;

    Backend() {
        addKitchen("k1", "Downtown Kitchen", "100 Main St", "Indianapolis", "IN", "46204", 39.77, -86.16);
        String approvals = System.getProperty("backend.approvals", "k1");
        newDriverApprovals = approvals.isBlank() ? new ArrayList<>() : Arrays.asList(approvals.split(","));
    }

    synchronized void addKitchen(String id, String name, String address, String city, String state,
                                 String zip, double lat, double lng) {
        Kitchen k = new Kitchen();
        k.id = id;
        k.name = name;
        k.address = address;
        k.city = city;
        k.state = state;
        k.zipCode = zip;
        k.phone = "+1317555" + String.format("%04d", kitchens.size() + 100);
        k.location = new Location(lat, lng);
        kitchens.put(id, k);
    }

    synchronized void clearKitchens() {
        kitchens.clear();
    }

    // region Sign-in and auth

    static String normalizePhone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("\\D", "");
        if (digits.length() == 10) digits = "1" + digits;
        return digits.length() == 11 && digits.startsWith("1") ? "+" + digits : null;
    }

    private String sms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    synchronized String lastCode(String phone) {
        return lastCodes.get(normalizePhone(phone));
    }

    synchronized void requestAuthCode(JsonObject body) {
        String phone = normalizePhone(str(body, "phone_number"));
        if (phone == null) {
            throw ApiException.fields(Map.of("phone_number", List.of("is invalid")));
        }
        authCodes.put(phone, sms(phone));
    }

    synchronized JsonObject signIn(JsonObject body) {
        String phone = normalizePhone(str(body, "phone_number"));
        String code = str(body, "code");
        if (phone == null || code == null || !code.equals(authCodes.get(phone))) {
            throw new ApiException(422, "invalid_code", "The code is incorrect or has expired",
                    "The code is incorrect or has expired");
        }
        authCodes.remove(phone);
        Driver d = byPhone(phone);
        if (d == null) d = newDriver(phone);
        d.phoneNumberVerified = true;
        String token = hex(16);
        tokens.put(token, d);
        JsonObject user = GSON.toJsonTree(d).getAsJsonObject();
        user.addProperty("token", token);
        return obj("user", user);
    }

    private Driver newDriver(String phone) {
        Driver d = new Driver();
        d.id = "drv_" + (++sequence);
        d.phoneNumber = phone;
        d.termsAgreed = termsAgreed;
        d.referralCode = hex(3).toUpperCase(Locale.US);
        for (String id : newDriverApprovals) {
            Kitchen k = kitchens.get(id.trim());
            if (k != null) d.kitchenApprovals.add(new KitchenApproval(k.id, k.name, "active"));
        }
        drivers.put(d.id, d);
        System.out.println("New driver " + d.id + " for " + phone);
        return d;
    }

    synchronized Driver authorize(String header) {
        Driver d = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
        if (d == null) {
            throw new ApiException(401, "unauthorized", "Missing or unknown token", "Please sign in again");
        }
        if (d.inPenaltyBox && !d.penaltyUntil.isAfter(Instant.now())) {
            d.inPenaltyBox = false;
            d.penaltyUntil = null;
        }
        return d;
    }

    /** Puts the driver in the penalty box for this long; the next request after that lifts it. */
    synchronized void penalize(String idOrPhone, int seconds) {
        Driver d = find(idOrPhone);
        d.inPenaltyBox = true;
        d.penaltyUntil = Instant.now().plusSeconds(seconds);
    }

    private Driver byPhone(String phone) {
        for (Driver d : drivers.values()) if (phone != null && phone.equals(d.phoneNumber)) return d;
        return null;
    }

    synchronized Driver find(String idOrPhone) {
        Driver d = drivers.get(idOrPhone);
        if (d == null) d = byPhone(normalizePhone(idOrPhone));
        if (d == null) throw new ApiException(404, "not_found", "No driver " + idOrPhone, "Driver not found");
        return d;
    }

    synchronized void expireSessions(String idOrPhone) {
        Driver d = find(idOrPhone);
        tokens.values().removeIf(t -> t == d);
    }

    synchronized void setTermsAgreed(String idOrPhone, boolean agreed) {
        find(idOrPhone).termsAgreed = agreed;
    }

    synchronized JsonObject gatekeeper(JsonObject body) {
        int version;
        try {
            version = Integer.parseInt(str(body, "version_num"));
        } catch (NumberFormatException e) {
            version = -1;
        }
        if (version < minVersion) {
            throw new ApiException(400, "upgrade_required", "Version " + str(body, "version_num")
                    + " is below the minimum " + minVersion, "Please update the app to continue.");
        }
        return obj("app_id", str(body, "app_id"), "minimum_version", minVersion);
    }

    // endregion

    // region Profile and documents

    /** PATCH drivers/self: profile fields, lat/lng, phone verification and document fields. */
    synchronized Driver patchDriver(Driver d, JsonObject body) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        for (String key : List.of("first_name", "last_name")) {
            if (body.has(key) && isBlank(str(body, key))) errors.put(key, List.of("can't be blank"));
        }
        String email = str(body, "email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", List.of("is invalid"));
        String phone = null;
        if (body.has("phone_number")) {
            phone = normalizePhone(str(body, "phone_number"));
            Driver other = byPhone(phone);
            if (phone == null) errors.put("phone_number", List.of("is invalid"));
            else if (other != null && other != d) errors.put("phone_number", List.of("has already been taken"));
        }
        for (String key : List.of("id_expiration", "insurance_expiration")) {
            if (body.has(key) && !isDate(str(body, key))) errors.put(key, List.of("must be a date like 2030-04-15"));
        }
        if (!errors.isEmpty()) throw ApiException.fields(errors);

        String code = str(body, "phone_number_token_confirmation");
        if (code != null) {
            if (!code.equals(d.phoneCode)) throw new ApiException(422, "invalid_code", "Invalid code", "Invalid code");
            d.phoneCode = null;
            d.phoneNumberVerified = true;
        }
        if (body.has("first_name")) d.firstName = str(body, "first_name").trim();
        if (body.has("last_name")) d.lastName = str(body, "last_name").trim();
        d.fullName = (d.firstName + " " + d.lastName).trim();
        if (email != null) d.email = email;
        if (phone != null && !phone.equals(d.phoneNumber)) {
            d.phoneNumber = phone;
            d.phoneNumberVerified = false;
        }
        if (body.has("dob")) d.dateOfBirth = str(body, "dob");
        if (body.has("ssn_last_4")) d.ssnLast4 = str(body, "ssn_last_4");
        if (body.has("address_1")) d.address = str(body, "address_1");
        if (body.has("address_2")) d.address2 = str(body, "address_2");
        if (body.has("city")) d.city = str(body, "city");
        if (body.has("state")) d.state = str(body, "state");
        if (body.has("zip_code")) d.zipCode = str(body, "zip_code");
        if (body.has("lat") && body.has("lng")) {
            d.location = new Location(body.get("lat").getAsDouble(), body.get("lng").getAsDouble());
        }
        if (body.has("id_expiration")) d.idExpiration = str(body, "id_expiration");
        if (body.has("id_card_picture_url")) d.idCardPictureUrl = str(body, "id_card_picture_url");
        if (body.has("insurance_expiration")) d.insuranceExpiration = str(body, "insurance_expiration");
        if (body.has("insurance_card_picture_url")) d.insuranceCardPictureUrl = str(body, "insurance_card_picture_url");
        if (body.has("send_phone_number_token") && body.get("send_phone_number_token").getAsBoolean()) {
            d.phoneCode = sms(d.phoneNumber);
        }
        return d;
    }

    synchronized Driver stripeAccount(Driver d, JsonObject body) {
        if (isBlank(str(body, "account_token"))) {
            throw ApiException.fields(Map.of("account_token", List.of("can't be blank")));
        }
        patchDriver(d, body);
        if (d.stripeManagedAccountId == null) d.stripeManagedAccountId = "acct_" + hex(8);
        return d;
    }

    synchronized Driver bankAccount(Driver d, JsonObject body) {
        String token = str(body, "account_token");
        String holder = str(body, "account_holder_name");
        if (isBlank(token) || isBlank(holder)) {
            Map<String, List<String>> errors = new LinkedHashMap<>();
            if (isBlank(token)) errors.put("account_token", List.of("can't be blank"));
            if (isBlank(holder)) errors.put("account_holder_name", List.of("can't be blank"));
            throw ApiException.fields(errors);
        }
        // With a Stripe stand-in the token is looked up there, as the real backend asks Stripe.
        JsonObject stripeBank = stripe == null ? null : stripe.tokenBankAccount(token);
        if (stripe != null && stripeBank == null) throw ApiException.fields(Map.of("account_token", List.of("is invalid")));
        BankAccount b = new BankAccount();
        b.accountHolderName = holder;
        b.accountNickname = str(body, "account_nickname") == null ? "" : str(body, "account_nickname");
        // Without one the token is opaque (Stripe keeps the account number); its last four characters stand in.
        b.last4 = stripeBank != null ? stripeBank.get("last4").getAsString()
                : token.length() > 4 ? token.substring(token.length() - 4) : token;
        d.bankAccount = b;
        return d;
    }

    synchronized JsonObject terms(Driver d) {
        return obj("completed", d.termsAgreed);
    }

    synchronized JsonObject referralCode(Driver d) {
        return obj("code", d.referralCode);
    }

    synchronized JsonObject device(Driver d, JsonObject body) {
        String token = str(body, "registration_token");
        if (isBlank(token)) throw ApiException.fields(Map.of("registration_token", List.of("can't be blank")));
        d.devices.put(token, str(body, "app_id"));
        return obj("registration_token", token, "app_id", str(body, "app_id"));
    }

    synchronized JsonObject remoteLog(JsonElement body) {
        logs.add(body);
        System.out.println("Remote log: " + body);
        return obj("received", logs.size());
    }

    synchronized Asset addAsset(byte[] bytes, String contentType, String fileName, String baseUrl) {
        if (bytes == null) throw ApiException.fields(Map.of("asset", List.of("can't be blank")));
        Asset a = new Asset();
        String id = "as_" + (++sequence) + "_" + hex(4);
        a.bytes = bytes;
        a.contentType = contentType == null ? "application/octet-stream" : contentType;
        a.url = baseUrl + "files/" + id + "/" + (fileName == null ? "asset" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        assets.put(id, a);
        return a;
    }

    synchronized Asset asset(String id) {
        return assets.get(id);
    }

    // endregion

    // region Vehicles

    synchronized Vehicle addVehicle(Driver d, JsonObject body) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        for (String key : List.of("color", "type", "make_model")) {
            if (isBlank(str(body, key))) errors.put(key, List.of("can't be blank"));
        }
        if (!errors.isEmpty()) throw ApiException.fields(errors);
        Vehicle v = new Vehicle();
        v.id = "veh_" + (++sequence);
        v.color = str(body, "color");
        v.type = str(body, "type");
        v.makeModel = str(body, "make_model");
        v.photoUrl = str(body, "photo_url") == null ? "" : str(body, "photo_url");
        v.createdAt = Instant.now();
        d.vehicles.add(v);
        // The first vehicle becomes the current one.
        if (d.vehicles.size() == 1 || (body.has("current") && body.get("current").getAsBoolean())) makeCurrent(d, v);
        return v;
    }

    synchronized Vehicle setCurrentVehicle(Driver d, String id) {
        Vehicle v = vehicle(d, id);
        makeCurrent(d, v);
        return v;
    }

    synchronized Vehicle deleteVehicle(Driver d, String id) {
        Vehicle v = vehicle(d, id);
        d.vehicles.remove(v);
        if (v.current) d.displayVehicle = null;
        return v;
    }

    private Vehicle vehicle(Driver d, String id) {
        for (Vehicle v : d.vehicles) if (v.id.equals(id)) return v;
        throw new ApiException(404, "not_found", "No vehicle " + id, "That vehicle doesn't exist");
    }

    private void makeCurrent(Driver d, Vehicle current) {
        for (Vehicle v : d.vehicles) v.current = v == current;
        d.displayVehicle = current.color + " " + current.makeModel;
    }

    // endregion

    // region Work: availability, dispatch, jobs

    synchronized Driver available(Driver d, JsonObject body) {
        JsonArray ids = body.has("kitchen_ids") ? body.getAsJsonArray("kitchen_ids") : new JsonArray();
        String kitchenId = ids.size() > 0 ? ids.get(0).getAsString() : null;
        Kitchen k = kitchenId == null ? null : kitchens.get(kitchenId);
        boolean approved = d.kitchenApprovals.stream().anyMatch(a -> a.id.equals(kitchenId) && a.state.equals("active"));
        if (k == null || !approved) throw ApiException.invalid("You are not approved to work at this kitchen");
        if (!d.driverState.equals("unavailable") && !d.driverState.equals("available")) {
            throw ApiException.invalid("You can't go available while you have a job");
        }
        if (requireBankAccount && d.bankAccount == null) {
            throw new ApiException(422, "no_bank_account", "No bank account",
                    "Add a bank account before you start working", "NO_BANK_ACCOUNT");
        }
        d.driverState = "available";
        d.kitchen = k;
        d.kitchenId = k.id;
        d.availableSince = Instant.now();
        location(d, body);
        demandChanged();
        return d;
    }

    synchronized Driver deactivate(Driver d) {
        if (d.driverState.equals("busy")) {
            throw ApiException.invalid("You have an order on board; finish the delivery first");
        }
        cancelOffer(d);
        if (d.assigned != null) {
            d.assigned.cancelled = true;
            d.assigned = null;
        }
        goUnavailable(d);
        demandChanged();
        return d;
    }

    synchronized Driver activate(Driver d, JsonObject body) {
        String token = str(body, "dispatch_token");
        Job j = token == null ? null : offers.get(token);
        if (j == null || !token.equals(d.dispatchToken)) {
            throw new ApiException(422, "invalid_dispatch_token", "Unknown dispatch token " + token,
                    "This job is no longer available");
        }
        if (!d.driverState.equals("available") && !d.driverState.equals("unavailable")) {
            throw ApiException.invalid("You already have a job");
        }
        offers.remove(token);
        Kitchen k = kitchens.get(j.kitchenId);
        d.dispatchToken = null;
        j.dispatchToken = null;
        j.assignedAt = Instant.now();
        d.assigned = j;
        d.driverState = "active";
        d.kitchen = k;
        d.kitchenId = k.id;
        d.pickupRequest = pickupRequest(k);
        location(d, body);
        demandChanged();
        return d;
    }

    synchronized Driver arrived(Driver d, JsonObject body) {
        if (!d.driverState.equals("active")) throw ApiException.invalid("You are not heading to a kitchen");
        d.driverState = "arrived";
        location(d, body);
        return d;
    }

    /** A repeat of an accepted code returns the driver unchanged (the app retries on reconnect). */
    synchronized Driver ship(Driver d, JsonObject body) {
        String code = str(body, "ship_code");
        if (d.driverState.equals("busy") && d.job != null && d.job.shipCode.equals(code)) return d;
        if (!d.driverState.equals("arrived")) throw ApiException.invalid("You are not at the kitchen");
        if (d.assigned == null || !d.assigned.shipCode.equals(code)) {
            throw ApiException.invalid("That code doesn't match an order for you");
        }
        d.assigned.state = "in_progress";
        d.job = d.assigned;
        d.driverState = "busy";
        demandChanged();
        return d;
    }

    synchronized Job updateJob(Driver d, String jobId, JsonObject body) {
        Job j = jobs.get(jobId);
        if (j == null || !d.id.equals(j.driverId) || j.cancelled) {
            throw new ApiException(404, "not_found", "No job " + jobId, "That job doesn't exist");
        }
        location(d, body);
        String event = str(body, "event");
        Instant now = Instant.now();
        if ("waiting".equals(event)) {
            if (j.state.equals("waiting")) return j;
            if (!j.state.equals("in_progress")) throw ApiException.invalid("The order is not on its way");
            j.state = "waiting";
            j.waitingAt = now;
            j.waitUntil = now.plusSeconds(waitSeconds);
        } else if ("complete".equals(event)) {
            if (j.state.equals("completed")) return j;
            if (!j.state.equals("in_progress") && !j.state.equals("waiting")) {
                throw ApiException.invalid("The order can't be completed now");
            }
            finish(d, j, "completed");
        } else if ("exception".equals(event)) {
            if (j.state.equals("exception")) return j;
            if (!j.state.equals("waiting") || now.isBefore(j.waitUntil)) {
                throw ApiException.invalid("Wait for the customer until "
                        + j.waitUntil.truncatedTo(ChronoUnit.SECONDS) + " first");
            }
            finish(d, j, "exception");
        } else {
            throw ApiException.invalid("Unknown event " + event);
        }
        return j;
    }

    private void finish(Driver d, Job j, String state) {
        j.state = state;
        j.finishedAt = Instant.now();
        j.jobLength = (int) Math.max(1, (Duration.between(j.assignedAt, j.finishedAt).getSeconds() + 59) / 60);
        j.displayJobLength = j.jobLength + " min";
        // The next offer (if one was dispatched meanwhile) rides on the finished job for "keep working".
        j.dispatchToken = d.dispatchToken;
        j.totalAvailableJobs = (int) offers.values().stream().filter(o -> o.kitchenId.equals(j.kitchenId)).count();
        Transfer t = new Transfer();
        t.id = "tr_" + (++sequence);
        t.amount = j.pay.total;
        t.displayAmount = money(j.pay.total);
        t.createdAt = j.finishedAt;
        t.availableOn = j.finishedAt.plus(2, ChronoUnit.DAYS);
        if (d.bankAccount != null) {
            t.bankAccount = d.bankAccount.accountNickname;
            t.bankAccountLast4 = d.bankAccount.last4;
        }
        d.transfers.add(0, t);
        d.job = null;
        d.assigned = null;
        goUnavailable(d);
        demandChanged();
    }

    private void goUnavailable(Driver d) {
        d.driverState = "unavailable";
        d.kitchen = null;
        d.kitchenId = null;
        d.pickupRequest = null;
        d.availableSince = null;
    }

    private void cancelOffer(Driver d) {
        if (d.dispatchToken != null) {
            Job offered = offers.remove(d.dispatchToken);
            if (offered != null) offered.cancelled = true;
            d.dispatchToken = null;
        }
    }

    /** The server's side of a job offer: a new order at the driver's kitchen, offered to the driver. */
    synchronized Job dispatch(String idOrPhone) {
        Driver d = find(idOrPhone);
        String kitchenId = d.kitchenId;
        if (kitchenId == null) {
            kitchenId = d.kitchenApprovals.stream().filter(a -> a.state.equals("active") && kitchens.containsKey(a.id))
                    .map(a -> a.id).findFirst().orElseThrow(() -> ApiException.invalid("The driver has no approved kitchen"));
        }
        Kitchen k = kitchens.get(kitchenId);
        cancelOffer(d);
        int n = ++sequence;
        Job j = new Job();
        j.id = "job_" + n;
        j.orderId = "ord_" + n;
        j.orderNumber = String.valueOf(1000 + n);
        j.pickupName = k.name;
        j.pickupAddress = k.fullAddress();
        j.pickupPhone = k.phone;
        j.dropoffAddress = (10 * n) + " Oak St, " + k.city + ", " + k.state + " " + k.zipCode;
        j.dropoffPhone = "+1317556" + String.format("%04d", n % 10000);
        j.dropoffInstructions = "Ring the bell at " + (10 * n) + " Oak St";
        j.endpoint = "delivery_jobs/" + j.id;
        j.ttl = 60;
        j.pickupLocation = k.location;
        j.dropoffLocation = new Location(k.location.lat + 0.01 * (1 + n % 5), k.location.lng - 0.01 * (1 + n % 3));
        j.notificationId = n;
        j.customer = new Customer();
        j.customer.name = "Customer " + j.orderNumber;
        j.customer.phoneNumber = j.dropoffPhone;
        j.pay = pay(500, 100 * (n % 5));
        j.dispatchToken = hex(12);
        j.offerToken = j.dispatchToken;
        j.shipCode = String.format("%04d", random.nextInt(10000));
        j.kitchenId = k.id;
        j.driverId = d.id;
        jobs.put(j.id, j);
        offers.put(j.dispatchToken, j);
        d.dispatchToken = j.dispatchToken;
        System.out.println("Dispatch " + j.id + " (order #" + j.orderNumber + ") to " + d.phoneNumber
                + ": token " + j.dispatchToken + ", kitchen ticket ship code " + j.shipCode);
        demandChanged();
        return j;
    }

    synchronized String shipCode(String dispatchToken) {
        for (Job j : jobs.values()) {
            if (dispatchToken.equals(j.offerToken) || dispatchToken.equals(j.id)) return j.shipCode;
        }
        return null;
    }

    synchronized JsonObject ping(Driver d, JsonObject body) {
        JsonObject ping = body.has("ping") ? body.getAsJsonObject("ping") : new JsonObject();
        location(d, ping);
        d.lastPing = ping;
        return obj("driver_id", d.id, "driver_state", d.driverState);
    }

    private void location(Driver d, JsonObject body) {
        if (body.has("location") && body.get("location").isJsonObject()) {
            JsonObject l = body.getAsJsonObject("location");
            d.location = new Location(l.get("lat").getAsDouble(), l.get("lng").getAsDouble());
        }
    }

    private PickupRequest pickupRequest(Kitchen k) {
        PickupRequest p = new PickupRequest();
        p.name = k.name;
        p.address = k.fullAddress();
        p.addressComponents = new Models.AddressComponents();
        p.addressComponents.address = k.address;
        p.addressComponents.city = k.city;
        p.addressComponents.state = k.state;
        p.addressComponents.zipCode = k.zipCode;
        p.location = k.location;
        return p;
    }

    private static Pay pay(int base, int tip) {
        Pay p = new Pay();
        p.base = base;
        p.tip = tip;
        p.total = base + tip;
        p.displayBase = money(base);
        p.displayTip = money(tip);
        p.floorContribution = "0";
        p.displayFloorContribution = money(0);
        p.displayTotal = money(p.total);
        return p;
    }

    // endregion

    // region History, earnings, transfers

    /** job_length in seconds, as the app reads it. */
    synchronized List<JsonObject> pastJobs(Driver d) {
        return jobs.values().stream()
                .filter(j -> d.id.equals(j.driverId) && j.finishedAt != null)
                .sorted(Comparator.comparing((Job j) -> j.finishedAt).reversed())
                .map(j -> obj("id", j.id, "pay_rate", j.pay,
                        "job_length", Duration.between(j.assignedAt, j.finishedAt).getSeconds(), "pickup_name", j.pickupName,
                        "pickup_address", j.pickupAddress, "assigned_at", j.assignedAt))
                .collect(Collectors.toList());
    }

    /** The last seven days, oldest first, from the pay of the jobs finished on each day. */
    synchronized JsonObject dailySummary(Driver d) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        JsonArray days = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            LocalDate day = today.minusDays(i);
            long total = jobs.values().stream()
                    .filter(j -> d.id.equals(j.driverId) && j.finishedAt != null
                            && j.finishedAt.atZone(zone).toLocalDate().equals(day))
                    .mapToLong(j -> j.pay.total).sum();
            days.add(obj("total", total, "date", day.toString(),
                    "day", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US),
                    "day_abbr", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US),
                    "display_amount", money(total)));
        }
        return obj("summary", days);
    }

    synchronized JsonObject transfers(Driver d, int offset) {
        Instant now = Instant.now();
        for (Transfer t : d.transfers) {
            t.status = t.bankAccountLast4 == null ? "failed" : t.availableOn.isAfter(now) ? "pending" : "completed";
        }
        int from = Math.min(Math.max(offset, 0), d.transfers.size());
        int to = Math.min(from + TRANSFER_PAGE_SIZE, d.transfers.size());
        return obj("list", d.transfers.subList(from, to),
                "meta", obj("total", d.transfers.size(), "limit", TRANSFER_PAGE_SIZE, "offset", from));
    }

    // endregion

    // region Kitchen demand (realtime)

    private void demandChanged() {
        if (realtime != null) realtime.broadcast();
    }

    /**
     * {demand: the kitchens approved for the driver named by the topic's last ":" segment (every
     * kitchen if none matches), kitchens: every kitchen}, each in the app's KitchenDemand form.
     */
    synchronized JsonObject demand(String topic) {
        Driver d = drivers.get(topic.substring(topic.lastIndexOf(':') + 1));
        JsonArray demand = new JsonArray();
        JsonArray all = new JsonArray();
        for (Kitchen k : kitchens.values()) {
            JsonObject kd = kitchenDemand(k);
            all.add(kd);
            if (d == null || d.kitchenApprovals.stream().anyMatch(a -> a.id.equals(k.id))) demand.add(kd);
        }
        return obj("demand", demand, "kitchens", all);
    }

    private JsonObject kitchenDemand(Kitchen k) {
        JsonArray available = new JsonArray();
        int working = 0;
        for (Driver d : drivers.values()) {
            if (!k.id.equals(d.kitchenId) || !d.online()) continue;
            working++;
            if (!d.driverState.equals("available")) continue;
            available.add(obj("location", d.location == null ? k.location : d.location, "id", d.id,
                    "full_name", d.fullName,
                    "distance_from_kitchen", d.location == null ? 0.0 : miles(d.location, k.location),
                    "available_in_lot_at", d.availableSince));
        }
        long open = jobs.values().stream().filter(j -> j.kitchenId.equals(k.id) && j.open()).count();
        return obj("working_count", working, "timestamp", System.currentTimeMillis(), "name", k.name, "id", k.id,
                "demand_ratio", (double) open / Math.max(1, available.size()), "open_order_count", open,
                "available_drivers", available, "available_count", available.size());
    }

    // endregion

    // region Helpers

    /** {k1: v1, k2: v2, ...}, values written by GSON. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private static boolean isDate(String s) {
        try {
            LocalDate.parse(s);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String money(long cents) {
        return String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100);
    }

    private static double miles(Location a, Location b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(h));
    }

    private static final SecureRandom IDS = new SecureRandom();

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        IDS.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // endregion
}
