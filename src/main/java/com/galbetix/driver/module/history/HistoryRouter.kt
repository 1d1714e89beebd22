package com.galbetix.driver.module.history

import com.uber.rib.core.ViewRouter

/**
 * Adds and removes children of {@link HistoryInteractor}.
 */
class HistoryRouter(
    view: HistoryView,
    interactor: HistoryInteractor,
    component: HistoryBuilder.Component
) : ViewRouter<HistoryView, HistoryInteractor>(view, interactor, component)
