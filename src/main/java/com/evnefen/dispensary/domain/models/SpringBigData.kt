/*
 * Declares an empty class with no fields, members or supertype.
 */
package com.evnefen.dispensary.domain.models

class SpringBigData
