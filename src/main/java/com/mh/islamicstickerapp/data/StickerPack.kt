/*
 * Holds a sticker pack's identifier and display name, as read by ContentFileParser.
 */
package com.mh.islamicstickerapp.data

class StickerPack(val identifier: String, val name: String)
