/*
 * Turns the Stripe SDK's callback-based token calls into RxJava Singles that emit the token id.
 * Each method builds request params from a form-data object inside Single.create, so nothing runs
 * until subscription, and each subscription sends a fresh request. The callback's onSuccess and
 * onError both feed the same emitter, so the Single ends once per request.
 */
package com.galbetix.toolkit.utility

import com.galbetix.driver.module.profile.bank.changebank.ChangeBankAccountData
import com.galbetix.driver.module.profile.edit.EditProfileInputData
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.AccountParams
import com.stripe.android.model.Address
import com.stripe.android.model.BankAccountTokenParams
import com.stripe.android.model.DateOfBirth
import com.stripe.android.model.Token
import io.reactivex.Single
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

class StripeUtility(
    private val stripe: Stripe
) {

    fun createBankAccount(data: ChangeBankAccountData): Single<String> {
        // Single.create routes exceptions thrown in this block, such as the !! on a null account
        // number or holder name, to onError instead of letting them escape.
        return Single.create {
            val bankAccountParams = BankAccountTokenParams(
                "US",
                "USD",
                data.accountNumber!!,
                BankAccountTokenParams.Type.Individual,
                data.accountHolderName!!,
                data.routingNumber
            )

            // A new random key per subscription, so a resubscribe after a failure is sent to
            // Stripe as a separate request rather than matched to the earlier one.
            val idempotencyKey = UUID.randomUUID().toString()

            stripe.createBankAccountToken(bankAccountParams, idempotencyKey, callback = object: ApiResultCallback<Token> {
                override fun onSuccess(result: Token) {
                    Timber.i("Stripe Returned Token")
                    it.onSuccess(result.id)
                }

                override fun onError(e: java.lang.Exception) {
                    Timber.i("Stripe Error")
                    it.onError(e)
                }

            })
        }

    }

    fun createConnectedAccount(data: EditProfileInputData): Single<String> {

        return Single.create { emitter ->
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
            // The input must be yyyy-MM-dd; a malformed or null value throws and ends the Single
            // with onError. For example "1990-07-15" gives DateOfBirth(15, 7, 1990).
            val dob = DateTime.parse(data.dob, formatter)

            val address = Address.Builder()
                .setLine1(data.address)
                .setLine2(data.address2)
                .setCity(data.city)
                .setState(data.state)
                .setPostalCode(data.zipCode)
                .build()

            // The id number keeps only the digits, while the last-4 field takes the last four
            // characters of the raw string, so "123-45-6789" gives "123456789" and "6789".
            val individual = AccountParams.BusinessTypeParams.Individual.Builder()
                .setFirstName(data.firstName)
                .setLastName(data.lastName)
                .setPhone(data.mobileNumber)
                .setEmail(data.email)
                .setDateOfBirth(DateOfBirth(dob.dayOfMonth, dob.monthOfYear, dob.year))
                .setIdNumber(data.ssn?.replace("[^\\d]".toRegex(), ""))
                .setAddress(address)
                .setSsnLast4(data.ssn?.takeLast(4))
                .build()

            val accountParams = AccountParams.create(
                true,
                individual
            )

            val idempotencyKey = UUID.randomUUID().toString()

            stripe.createAccountToken(accountParams, idempotencyKey, callback = object: ApiResultCallback<Token> {
                override fun onSuccess(result: Token) {
                    Timber.i("Stripe Returned Account Token")
                    emitter.onSuccess(result.id)
                }

                override fun onError(e: java.lang.Exception) {
                    Timber.i("Stripe Account Error")
                    emitter.onError(e)
                }
            })
        }

    }
}
