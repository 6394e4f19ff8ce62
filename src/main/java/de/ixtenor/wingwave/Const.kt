package de.ixtenor.wingwave

// keys, files and defaults

const val PREFERENCES_FILE = "de.wingwave.preferences"

const val X_AUTH_TOKEN = "YOUR_X_AUTH_TOKEN"

const val MAGIC_TALK_EXTERNAL_FILES_PATH = "/"
