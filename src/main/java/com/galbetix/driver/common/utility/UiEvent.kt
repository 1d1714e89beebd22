/*
 * Names three UI event kinds: click, scroll and empty.
 */
package com.galbetix.driver.common.utility

enum class UiEvent {
  CLICK, SCROLL, EMPTY
}
