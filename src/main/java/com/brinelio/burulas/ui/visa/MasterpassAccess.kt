@file:JvmName("MasterpassAccess")

package com.brinelio.burulas.ui.visa

import app.masterpass.MasterpassRepository
import pelriren.masterpass.MasterPassServices
import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse

/**
 * The repository's token response and SDK services under the call names the visa and
 * subscription payment code uses.
 */
fun MasterpassRepository.getTokenResponse(): MasterpassTokenResponse? = tokenResponse

/**
 * getServices, getMasterPassSdk and getApi all return the same services property; only their names
 * differ.
 */
fun MasterpassRepository.getServices(): MasterPassServices = services

fun MasterpassRepository.getMasterPassSdk(): MasterPassServices = services

fun MasterpassRepository.getApi(): MasterPassServices = services
