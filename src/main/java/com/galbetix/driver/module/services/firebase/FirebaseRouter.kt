/*
 * A ServiceRouter binding FirebaseInteractor to FirebaseBuilder.Component, with no behavior of its
 * own.
 */
package com.galbetix.driver.module.services.firebase

import com.galbetix.toolkit.utility.ribs.ServiceRouter

class FirebaseRouter(interactor: FirebaseInteractor, component: FirebaseBuilder.Component)
    : ServiceRouter<FirebaseInteractor, FirebaseBuilder.Component>(interactor, component) {
}
