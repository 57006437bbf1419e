package mainui

import app.consent.ConsentManager

// No-op callback.
class EmptyListener : ConsentManager.ConsentCallback
