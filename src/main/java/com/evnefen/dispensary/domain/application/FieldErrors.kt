package com.evnefen.dispensary.domain.application

/**
 * Per-field validation messages of an error body, e.g. {"errors": {"email": ["taken"]}}.
 */
class FieldErrors(val errors: HashMap<String, MutableList<String>>?) : DomainError() {
    /**
     * Built from the map on every read; the base constructor gets no message.
     */
    override val message: String
        get() = hashMapToString(errors)
}
