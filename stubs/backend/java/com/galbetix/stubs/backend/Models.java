/*
 * Stand-in for the delivery backend (REST API, realtime API and Phoenix socket), which can't be
 * had here: the records it keeps. Public fields are written out by Backend.GSON with the app's own
 * naming policy (lower_case_with_underscores), so the JSON keys are the ones the app's models read;
 * transient fields are server-side only.
 */
package com.galbetix.stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Models {

    private Models() {
    }

    static final class Location {
        double lat;
        double lng;

        Location(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** Serialized as {id, name} (Driver.kitchen); the rest feeds pickup requests and jobs. */
    static final class Kitchen {
        String id, name;
        transient String address, city, state, zipCode, phone;
        transient Location location;

        String fullAddress() {
            return address + ", " + city + ", " + state + " " + zipCode;
        }
    }

    static final class KitchenApproval {
        String id, name, state;

        KitchenApproval(String id, String name, String state) {
            this.id = id;
            this.name = name;
            this.state = state;
        }
    }

    static final class AddressComponents {
        @SerializedName("address_1") String address;
        @SerializedName("address_2") String secondaryAddress = "";
        String city, state, zipCode;
    }

    static final class PickupRequest {
        String name, address;
        AddressComponents addressComponents;
        Location location;
    }

    static final class BankAccount {
        String accountHolderName, accountNickname, last4;
    }

    static final class Customer {
        String name, phoneNumber, profilePictureUrl;
    }

    static final class Pay {
        String displayBase, displayTip, displayFloorContribution, floorContribution, displayTotal;
        int base, tip;
        long total;
    }

    static final class Job {
        String id, orderId, orderNumber, pickupName, pickupAddress, pickupPhone;
        String dropoffAddress, dropoffPhone, dropoffInstructions, endpoint;
        long ttl;
        String state = "processing";
        Location pickupLocation, dropoffLocation;
        int notificationId;
        Customer customer;
        @SerializedName("pay_rate") Pay pay;
        Instant waitingAt, waitUntil;
        String dispatchToken;
        Integer totalAvailableJobs, jobLength;
        String displayJobLength;
        transient String shipCode, offerToken, kitchenId, driverId;
        transient Instant assignedAt, finishedAt;
        transient boolean cancelled;

        boolean open() {
            return !cancelled && finishedAt == null;
        }
    }

    static final class Vehicle {
        String id, color, type, makeModel, photoUrl;
        boolean current;
        Instant createdAt;
    }

    static final class Transfer {
        String id;
        long amount;
        String displayAmount;
        Instant createdAt;
        @SerializedName("date") Instant availableOn;
        String bankAccount;
        @SerializedName("bank_account_last4") String bankAccountLast4;
        String status;
    }

    static final class Asset {
        String url;
        transient byte[] bytes;
        transient String contentType;
    }

    static final class Driver {
        String id, firstName = "", lastName = "", fullName = "", pictureUrl = "", phoneNumber, email;
        @SerializedName("dob") String dateOfBirth;
        @SerializedName("address_1") String address;
        String address2, city, state, zipCode;
        @SerializedName("ssn_last_4") String ssnLast4;
        String dispatchToken, displayVehicle;
        @SerializedName("in_penalty_box") boolean inPenaltyBox;
        Instant penaltyUntil;
        String driverState = "unavailable";
        List<String> roles = new ArrayList<>(List.of("driver"));
        Location location;
        @SerializedName("delivery_job") Job job;
        PickupRequest pickupRequest;
        Kitchen kitchen;
        String kitchenId, stripeManagedAccountId;
        @SerializedName("stripe_bank_account") BankAccount bankAccount;
        String idExpiration, idCardPictureUrl;
        @SerializedName("insurance_expiration") String insuranceExpiration;
        String insuranceCardPictureUrl;
        @SerializedName("phone_number_verified") boolean phoneNumberVerified;
        List<KitchenApproval> kitchenApprovals = new ArrayList<>();

        transient boolean termsAgreed;
        transient String referralCode, phoneCode;
        transient Job assigned;
        transient Instant availableSince;
        transient JsonObject lastPing;
        transient final List<Vehicle> vehicles = new ArrayList<>();
        transient final List<Transfer> transfers = new ArrayList<>();
        transient final Map<String, String> devices = new LinkedHashMap<>();

        boolean online() {
            return driverState.equals("available") || driverState.equals("active")
                    || driverState.equals("arrived") || driverState.equals("busy");
        }
    }
}
