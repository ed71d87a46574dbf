/*
 * Declares an empty Serializable class with no fields or members.
 */
package com.evnefen.dispensary.domain.models

import java.io.Serializable
class UserOfferRelationships : Serializable
