/*
 * Converts Joda DateTime to and from JSON strings for Gson: reading accepts the ISO-8601 forms
 * Joda's general parser knows, and writing emits DateTime.toString(), which is ISO-8601 with an
 * offset.
 */
package com.galbetix.toolkit.api.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class DateTimeTypeAdapter   : JsonDeserializer<DateTime>,
                              JsonSerializer<DateTime>
{

    override fun deserialize(json: JsonElement?,
                             typeOfT: Type?,
                             context: JsonDeserializationContext?): DateTime
    {
        val stringValue = json?.asString
        // A null element or an empty string falls through to the throw below.
        if (!stringValue.isNullOrEmpty())
        {
            // Accepts date-only and date-time text, with or without an offset; malformed text
            // makes parseDateTime throw IllegalArgumentException.
            val fmt = ISODateTimeFormat.dateTimeParser()
            return fmt.parseDateTime(stringValue)
        }

        throw IllegalArgumentException("Unable to parse JSON element into DateTime")
    }

    override fun serialize(src: DateTime?,
                           typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement
    {
        return JsonPrimitive(src?.toString())
    }
}
