/*
 * Holds one check, itWorks, which always returns false when called.
 */
package com.galbetix.driver.domain

class TestClass {

    fun itWorks(): Boolean {

        return false
    }
}
