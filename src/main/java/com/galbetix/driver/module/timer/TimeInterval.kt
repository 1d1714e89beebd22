package com.galbetix.driver.module.timer

/**
 * The tick interval of a timer, in the timer's TimeUnit; a type of its own so Dagger can bind it
 * apart from any other Long.
 */
class TimeInterval(val interval: Long)
