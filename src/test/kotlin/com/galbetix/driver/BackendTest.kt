/*
 * JUnit builds a new instance for each test method, so every test gets its own started server,
 * with Host pointed at it before the test and the server shut down after.
 */
package com.galbetix.driver

import com.galbetix.stubs.backend.BackendServer
import com.galbetix.stubs.host.Host
import org.junit.After
import org.junit.Before

/**
 * A test of the app against its own backend replacement: one server per test, which the app's URL settings point at.
 */
abstract class BackendTest {

    protected val backend: BackendServer = BackendServer().start(0)

    @Before
    fun pointAtBackend() = Host.pointAt(backend.url())

    @After
    fun stopBackend() = backend.shutdown()
}
