package com.galbetix.driver.module.profile.edit

/**
 * Chooses the mode the edit profile screen is built in.
 */
enum class EditProfileBehavior {
  /**
   * Edit the user's profile.
   */
  EDIT,

  /**
   * Confirm mode for the profile.
   */
  CONFIRM

}
