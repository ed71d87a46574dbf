/*
 * Two helpers built on libphonenumber's parse step. One checks a number against a region and the
 * other renders it in E.164 form. Both turn a NumberParseException into false or null, so callers
 * never see the exception.
 */
package com.evnefen.utils

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * True when the text parses as a valid number for the region (two-letter country code).
 */
fun isValidPhoneNumber(phoneUtil: PhoneNumberUtil, phone: CharSequence?, regionCode: String?): Boolean = try {
    // Parsing alone accepts many numbers that are not valid for the region, so the parsed result
    // is also checked.
    phoneUtil.isValidNumber(phoneUtil.parse(phone, regionCode))
} catch (e: NumberParseException) {
    false
}

/**
 * The number in E.164 form (e.g. "+13125550100"), or null when the text does not parse.
 */
fun formatPhoneNumber(phoneUtil: PhoneNumberUtil, phone: CharSequence?, regionCode: String?): String? = try {
    // Formats without checking validity, so text that parses but isn't a valid number still comes
    // back in E.164 form.
    phoneUtil.format(phoneUtil.parse(phone, regionCode), PhoneNumberUtil.PhoneNumberFormat.E164)
} catch (e: NumberParseException) {
    null
}
