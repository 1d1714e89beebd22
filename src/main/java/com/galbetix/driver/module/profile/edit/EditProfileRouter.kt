/*
 * Router that binds the edit-profile view, interactor and component through ViewRouter, adding
 * nothing of its own.
 */
package com.galbetix.driver.module.profile.edit

import com.uber.rib.core.ViewRouter

class EditProfileRouter(
        view: EditProfileView,
        interactor: EditProfileInteractor,
        component: EditProfileBuilder.Component

) : ViewRouter<EditProfileView, EditProfileInteractor>(view, interactor, component)
