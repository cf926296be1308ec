/*
 * Builds an intent with the ENABLE_STICKER_PACK action that asks WhatsApp to add one sticker pack,
 * identified by its pack id, its display name and this app's content-provider authority. The
 * context passed in is cast to Activity, so callers must supply an Activity.
 */
package com.mh.islamicstickerapp.data

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

class WhatsAppController {

    companion object {

        /**
         * The receiving app reads the pack id, authority and name back under these three extra
         * keys.
         */
        val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
        val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
        val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"

        public fun addWithIdentifier(id:String, name:String, context: Context){

            val whatsappIntent = Intent()
            whatsappIntent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            whatsappIntent.putExtra(EXTRA_STICKER_PACK_ID, id)
            // Names the content provider that the receiving app is pointed to for the pack's data.
            whatsappIntent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "com.mh.islamicstickerapp.stickercontentprovider")
            whatsappIntent.putExtra(EXTRA_STICKER_PACK_NAME, name)

            // If no installed app handles the action, a toast tells the user.
            // Request code 200 reaches the caller's onActivityResult.
            try {
                (context as Activity).startActivityForResult(whatsappIntent, 200)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_LONG).show()
            }
        }
    }
}
