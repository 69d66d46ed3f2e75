/*
 * Starts 3D validation on the web view and sends the results to a listener bound to this view
 * model.
 */
package com.brinelio.burulas.ui.telteren

import pelriren.masterpass.attributes.MasterPassWebView

fun TelteRenViewModel.validatePayment3DCoroutine(model: MasterPassWebView) {
    masterPassRepository.masterPassServices().validateTransaction3D(model, 
        Validate3DListener(this)
    )
}
