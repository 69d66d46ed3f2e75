/*
 * Builds a QR validation request from a validator-side model and stamps it with the current local
 * time.
 */
package com.brinelio.burulas.data.network.model.qrvalidation.request;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.qr.QrFromValidatorModel;

public final class QrDataKt {
   public static final QrData toQrData(QrFromValidatorModel model) {
      Intrinsics.checkNotNullParameter(model, "<this>");
      Locale locale = Locale.forLanguageTag("tr");
      // The text is year-month-day, a literal T, then 24-hour time, with no zone or milliseconds.
      // It is taken from the device clock in the default zone.
      String dateTime = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)).format(Calendar.getInstance().getTime());
      Intrinsics.checkNotNullExpressionValue(dateTime, "dateFormat.format(date)");
      return new QrData(dateTime, model.latitude, model.longitude, new String(), model.manuelFareType, model.lineId, model.stopId, model.tariffId, model.terminalId);
   }
}
