package ringtone
