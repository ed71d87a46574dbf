/*
 * Six constants that carry no data; a when over them can be exhaustive without an else.
 */
package com.evnefen.auth.login.verify

/**
 * What a verification code confirms: a phone or e-mail at sign-up, a changed phone or e-mail, an
 * e-mail change started elsewhere, or a password reset.
 */
enum class VerificationType {
    PHONE, PHONE_UPDATE, EMAIL, EMAIL_UPDATE, EMAIL_CHANGE, RESET
}
