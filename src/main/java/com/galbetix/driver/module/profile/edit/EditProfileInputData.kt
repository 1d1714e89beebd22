/*
 * Holds the profile form's values, sets missing or invalid flags for each field when the object is
 * built, and turns the values into a request parameter map. The flags are computed once from the
 * constructor values, so they change only if a caller reassigns them.
 */
package com.galbetix.driver.module.profile.edit

data class EditProfileInputData(
    val firstName: String?,
    val lastName: String?,
    val mobileNumber: String?,
    val email: String?,
    val dob: String?,
    val ssn: String?,
    val address: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?
) {

    var firstNameIsMissing: Boolean = firstName.isNullOrBlank()

    var lastNameIsMissing: Boolean = lastName.isNullOrBlank()

    var mobileNumberIsMissing: Boolean = mobileNumber.isNullOrBlank()

    var emailIsMissing: Boolean = email.isNullOrBlank()

    var dobIsMissing: Boolean = dob.isNullOrBlank()

    /**
     * Only digits are counted: "123-45-6789" has nine digits, so it passes here but fails the
     * four-digit check below, while "1234" does the reverse. A null or blank value fails both
     * checks.
     */
    var ssnIsInvalid: Boolean = ssn.isNullOrBlank() || ssn.replace("[^\\d]".toRegex(), "").length != 9

    var ssnLast4IsInvalid: Boolean =
        ssn.isNullOrBlank() || ssn.replace("[^\\d]".toRegex(), "").length != 4

    var addressIsMissing: Boolean = address.isNullOrBlank()

    var cityIsMissing: Boolean = city.isNullOrBlank()

    var stateIsMissing: Boolean = state.isNullOrBlank()

    var zipCodeIsMissing: Boolean = zipCode.isNullOrBlank()

    /**
     * The fullSsn argument picks which SSN flag counts. The second address line has no flag, so it
     * never blocks validity.
     */
    fun allFieldsValid(fullSsn: Boolean): Boolean {
        return !firstNameIsMissing &&
                !lastNameIsMissing &&
                !mobileNumberIsMissing &&
                !emailIsMissing &&
                !dobIsMissing &&
                ((fullSsn && !ssnIsInvalid) || (!fullSsn && !ssnLast4IsInvalid)) &&
                !addressIsMissing &&
                !cityIsMissing &&
                !stateIsMissing &&
                !zipCodeIsMissing
    }

    /**
     * Null fields are left out of the map, but blank strings are still sent.
     */
    fun toParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        firstName?.let { params["first_name"] = it }
        lastName?.let { params["last_name"] = it }
        mobileNumber?.let { params["phone_number"] = it }
        email?.let { params["email"] = it }
        dob?.let { params["dob"] = it }
        // Only the last four digits are sent, even when a full SSN was entered. Non-digits are
        // stripped first, so "123-45-6789" sends "6789" and "1234-" sends "1234".
        ssn?.let { params["ssn_last_4"] = it.replace("[^\\d]".toRegex(), "").takeLast(4) }
        address?.let { params["address_1"] = it }
        address2?.let { params["address_2"] = it }
        city?.let { params["city"] = it }
        state?.let { params["state"] = it }
        zipCode?.let { params["zip_code"] = it }
        return params
    }
}
