package app.scan

import java.io.Serializable

/** Where the card lies in the OCR image; CardInfo only keeps it. */
class CardLocation : Serializable
