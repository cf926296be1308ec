/*
 * Streams JSON into StickerPack objects with JsonReader, reading only the top-level
 * "sticker_packs" array and skipping every other key, whatever its shape.
 */
package com.mh.islamicstickerapp.data

import android.util.JsonReader
import java.io.InputStream
import java.io.InputStreamReader

class ContentFileParser {

    companion object {

        // Malformed JSON, or a pack without identifier or name, throws IOException or IllegalStateException.
        fun parseStickerPacks(contentsInputStream: InputStream): List<StickerPack> {
            val reader = JsonReader(InputStreamReader(contentsInputStream))
            val packs = ArrayList<StickerPack>()
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() != "sticker_packs") { reader.skipValue(); continue }
                reader.beginArray()
                while (reader.hasNext()) {
                    val fields = HashMap<String, String>()
                    reader.beginObject()
                    // Every value is read with nextString, so a nested array or object inside a
                    // pack throws IllegalStateException, and a repeated key keeps its last value.
                    while (reader.hasNext()) fields[reader.nextName()] = reader.nextString()
                    reader.endObject()
                    // Only identifier and name are kept; checkNotNull throws IllegalStateException
                    // when either is missing, after the whole pack object has been consumed.
                    packs.add(StickerPack(checkNotNull(fields["identifier"]), checkNotNull(fields["name"])))
                }
                reader.endArray()
            }
            reader.endObject()
            return packs
        }
    }
}
