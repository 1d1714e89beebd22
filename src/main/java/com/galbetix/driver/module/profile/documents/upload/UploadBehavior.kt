/*
 * Selects whether an upload is sent as a driver's license or as insurance.
 */
package com.galbetix.driver.module.profile.documents.upload

enum class UploadBehavior {
    DRIVERS_LICENSE,
    INSURANCE
}
