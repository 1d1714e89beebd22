/*
 * Names the three tabs the navigation screen routes between.
 */
package com.galbetix.driver.module.navigation

enum class NavigationPage {
    HOME, HISTORY, PROFILE
}
